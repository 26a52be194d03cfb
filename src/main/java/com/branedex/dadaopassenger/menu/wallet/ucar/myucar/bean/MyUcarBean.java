/*
 * Holds one card's details as returned by the card-info request. These are an id, remaining and
 * used counts, a price and a grade kept as text, and a BigDecimal discount. Each field's
 * ParamNames key equals the field name, and the class is Serializable so it can travel as an
 * Intent extra.
 */
package com.branedex.dadaopassenger.menu.wallet.ucar.myucar.bean;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

import java.io.Serializable;
import java.math.BigDecimal;

public class MyUcarBean extends BaseBean implements Serializable {
    @ParamNames("cardId") private int cardId;//卡ID
    @ParamNames("monthRemain") private int monthRemain;
    @ParamNames("price") private String price;//价格
    @ParamNames("grade") private String grade;//等级
    @ParamNames("dayUse") private int dayUse;//当天使用次数
    /**
     * BigDecimal keeps a value such as 0.85 with its exact digits, which a double would not.
     */
    @ParamNames("discount") private BigDecimal discount;//乘车折扣
    @ParamNames("monthUse") private int monthUse;//一个月使用次数

    /**
     * Leaves every int at 0 and leaves price, grade and discount null until setters fill them.
     */
    public MyUcarBean() {

    }

    /**
     * Takes its values in declaration order. Swapping two of the int arguments would still compile
     * but would mix up the counts.
     */
    public MyUcarBean(int cardId, int monthRemain, String price, String grade, int dayUse, BigDecimal discount, int monthUse) {
        this.cardId = cardId;
        this.monthRemain = monthRemain;
        this.price = price;
        this.grade = grade;
        this.dayUse = dayUse;
        this.discount = discount;
        this.monthUse = monthUse;
    }

    public int getCardId() {
        return cardId;
    }

    public void setCardId(int cardId) {
        this.cardId = cardId;
    }

    public int getMonthRemain() {
        return monthRemain;
    }

    public void setMonthRemain(int monthRemain) {
        this.monthRemain = monthRemain;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public int getDayUse() {
        return dayUse;
    }

    public void setDayUse(int dayUse) {
        this.dayUse = dayUse;
    }

    public BigDecimal getDiscount() {
        return discount;
    }

    public void setDiscount(BigDecimal discount) {
        this.discount = discount;
    }

    public int getMonthUse() {
        return monthUse;
    }

    public void setMonthUse(int monthUse) {
        this.monthUse = monthUse;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and numbers are not, so a null price prints as
        // price='null'.
        return "MyUcarBean{" +
                "cardId=" + cardId +
                ", monthRemain=" + monthRemain +
                ", price='" + price + '\'' +
                ", grade='" + grade + '\'' +
                ", dayUse=" + dayUse +
                ", discount=" + discount +
                ", monthUse=" + monthUse +
                '}';
    }
}
