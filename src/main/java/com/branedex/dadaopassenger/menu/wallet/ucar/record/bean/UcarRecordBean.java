/*
 * Holds one card purchase record from the records request: price, purchase date, grade, validity
 * and amount actually paid, all kept as strings. Each ParamNames key matches its field name, and
 * the class is Serializable.
 */
package com.branedex.dadaopassenger.menu.wallet.ucar.record.bean;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

import java.io.Serializable;

public class UcarRecordBean extends BaseBean implements Serializable {

    /**
     * All five values stay as text, so this class does no date parsing or price arithmetic.
     */
    @ParamNames("price") private String price;
    @ParamNames("buyDate") private String buyDate;
    @ParamNames("grade") private String grade;
    @ParamNames("validMonth") private String validMonth;//有效期
    @ParamNames("realPrice") private String realPrice;//实际花费

    /**
     * Every field starts null until a setter fills it.
     */
    public UcarRecordBean() {

    }

    /**
     * All parameters are Strings in declaration order, so a call with the arguments out of order
     * still compiles.
     */
    public UcarRecordBean(String price, String buyDate, String grade, String validMonth, String realPrice) {
        this.price = price;
        this.buyDate = buyDate;
        this.grade = grade;
        this.validMonth = validMonth;
        this.realPrice = realPrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getBuyDate() {
        return buyDate;
    }

    public void setBuyDate(String buyDate) {
        this.buyDate = buyDate;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getValidMonth() {
        return validMonth;
    }

    public void setValidMonth(String validMonth) {
        this.validMonth = validMonth;
    }

    public String getRealPrice() {
        return realPrice;
    }

    public void setRealPrice(String realPrice) {
        this.realPrice = realPrice;
    }

    @Override
    public String toString() {
        // Each value is single-quoted, so a missing date shows as buyDate='null'.
        return "UcarRecordBean{" +
                "price='" + price + '\'' +
                ", buyDate='" + buyDate + '\'' +
                ", grade='" + grade + '\'' +
                ", validMonth='" + validMonth + '\'' +
                ", realPrice='" + realPrice + '\'' +
                '}';
    }
}
