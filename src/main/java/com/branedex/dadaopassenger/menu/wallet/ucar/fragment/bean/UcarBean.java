/*
 * Holds one ucar tier, with each field bound to the key named in its ParamNames annotation.
 * Amounts are stored both as BigDecimal values and as separate preformatted strings, and neither
 * form is derived from the other here. UcarAdapter displays priceStr and parses grade to decide
 * whether a tier can be bought. The bean can be built empty and filled through setters, or filled
 * at once through the full constructor. It is Serializable, so it can pass through Java
 * serialization.
 */
package com.branedex.dadaopassenger.menu.wallet.ucar.fragment.bean;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

import java.io.Serializable;
import java.math.BigDecimal;

public class UcarBean extends BaseBean implements Serializable {
    /**
     * Each ParamNames key is spelled exactly like the field it annotates.
     */
    @ParamNames("id")
    private int id;
    @ParamNames("itemId")
    private int itemId;
    @ParamNames("companyId")
    private int companyId;
    @ParamNames("price")
    private BigDecimal price;
    @ParamNames("value")
    private BigDecimal value;
    @ParamNames("totalValue")
    private BigDecimal totalValue;
    @ParamNames("discount")
    private BigDecimal discount;
    /**
     * Display text used as the argument of the tip_ucar_amount format in UcarAdapter; nothing here
     * computes it from price.
     */
    @ParamNames("priceStr")
    private String priceStr;
    @ParamNames("valueStr")
    private String valueStr;
    @ParamNames("totalValueStr")
    private String totalValueStr;
    @ParamNames("discountStr")
    private String discountStr;
    @ParamNames("companyName")
    private String companyName;
    /**
     * Stored as a string, but UcarAdapter parses it with Integer.parseInt and compares it to the
     * last bought grade, so it must be a decimal integer whenever a grade has been bought.
     */
    @ParamNames("grade")
    private String grade;
    @ParamNames("monthAmount")
    private int monthAmount;
    @ParamNames("dayAmount")
    private int dayAmount;
    @ParamNames("status")
    private String status;

    /**
     * Empty constructor for building the bean field by field through the setters.
     */
    public UcarBean() {
    }

    /**
     * Assigns all sixteen fields in declared order; the object and string arguments are stored as
     * given, so a null passed in stays null.
     */
    public UcarBean(int id, int itemId, int companyId, BigDecimal price, BigDecimal value, BigDecimal totalValue, BigDecimal discount, String priceStr, String valueStr, String totalValueStr, String discountStr, String companyName, String grade, int monthAmount, int dayAmount, String status) {
        this.id = id;
        this.itemId = itemId;
        this.companyId = companyId;
        this.price = price;
        this.value = value;
        this.totalValue = totalValue;
        this.discount = discount;
        this.priceStr = priceStr;
        this.valueStr = valueStr;
        this.totalValueStr = totalValueStr;
        this.discountStr = discountStr;
        this.companyName = companyName;
        this.grade = grade;
        this.monthAmount = monthAmount;
        this.dayAmount = dayAmount;
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public BigDecimal getValue() {
        return value;
    }

    public void setValue(BigDecimal value) {
        this.value = value;
    }

    public BigDecimal getTotalValue() {
        return totalValue;
    }

    public void setTotalValue(BigDecimal totalValue) {
        this.totalValue = totalValue;
    }

    public BigDecimal getDiscount() {
        return discount;
    }

    public void setDiscount(BigDecimal discount) {
        this.discount = discount;
    }

    public String getPriceStr() {
        return priceStr;
    }

    public void setPriceStr(String priceStr) {
        this.priceStr = priceStr;
    }

    public String getValueStr() {
        return valueStr;
    }

    public void setValueStr(String valueStr) {
        this.valueStr = valueStr;
    }

    public String getTotalValueStr() {
        return totalValueStr;
    }

    public void setTotalValueStr(String totalValueStr) {
        this.totalValueStr = totalValueStr;
    }

    public String getDiscountStr() {
        return discountStr;
    }

    public void setDiscountStr(String discountStr) {
        this.discountStr = discountStr;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * Returns the raw string; callers that compare grades convert it themselves, as UcarAdapter
     * does.
     */
    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public int getMonthAmount() {
        return monthAmount;
    }

    public void setMonthAmount(int monthAmount) {
        this.monthAmount = monthAmount;
    }

    public int getDayAmount() {
        return dayAmount;
    }

    public void setDayAmount(int dayAmount) {
        this.dayAmount = dayAmount;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Lists every field in declared order and wraps string fields in single quotes, so a null
     * grade prints as grade='null'. BigDecimal values use their own toString, so 12.50 keeps its
     * scale and prints as 12.50.
     */
    @Override
    public String toString() {
        return "UcarBean{" +
                "id=" + id +
                ", itemId=" + itemId +
                ", companyId=" + companyId +
                ", price=" + price +
                ", value=" + value +
                ", totalValue=" + totalValue +
                ", discount=" + discount +
                ", priceStr='" + priceStr + '\'' +
                ", valueStr='" + valueStr + '\'' +
                ", totalValueStr='" + totalValueStr + '\'' +
                ", discountStr='" + discountStr + '\'' +
                ", companyName='" + companyName + '\'' +
                ", grade='" + grade + '\'' +
                ", monthAmount=" + monthAmount +
                ", dayAmount=" + dayAmount +
                ", status='" + status + '\'' +
                '}';
    }
}
