/*
 * Holds one bank card's data in plain fields, each tagged with a @ParamNames value equal to its
 * own field name. It offers an empty constructor, an all-fields constructor, getter and setter
 * pairs, and a toString that prints every field. The class is Serializable, and its serial warning
 * is suppressed because no serialVersionUID is declared.
 */
package com.branedex.dadaopassenger.menu.wallet.withdraw.bean;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

import java.io.Serializable;

/**
 * With no declared serialVersionUID, Java derives one from the class shape, so adding, removing or
 * retyping a field changes it and stops older serialized instances from being read back.
 */
@SuppressWarnings("serial")
public class BankCardBean extends BaseBean implements Serializable {
    @ParamNames("imageIcon")
    private String imageIcon;
    @ParamNames("imageBg")
    private String imageBg;
    /**
     * A primitive int, so an unset id reads as 0 rather than null.
     */
    @ParamNames("id")
    private int id;
    @ParamNames("cardOwner")
    private String cardOwner;
    @ParamNames("bindPhone")
    private String bindPhone;
    @ParamNames("cardNo")
    private String cardNo;
    @ParamNames("bankCode")
    private String bankCode;
    @ParamNames("bankName")
    private String bankName;
    /**
     * Boxed Integer, so an unset card type stays null and getCardType returns null; unboxing that
     * value into an int would throw.
     */
    @ParamNames("cardType")
    private Integer cardType;
    @ParamNames("cardTypeName")
    private String cardTypeName;

    /**
     * Leaves every String and cardType null and id at 0 until setters run.
     */
    public BankCardBean() {

    }

    /**
     * Arguments are positional and many are adjacent Strings, so swapping, for example, cardOwner
     * and bindPhone still compiles and silently stores the wrong values.
     */
    public BankCardBean(String imageIcon, String imageBg, int id, String cardOwner, String bindPhone, String cardNo, String bankCode, String bankName, Integer cardType, String cardTypeName) {
        this.imageIcon = imageIcon;
        this.imageBg = imageBg;
        this.id = id;
        this.cardOwner = cardOwner;
        this.bindPhone = bindPhone;
        this.cardNo = cardNo;
        this.bankCode = bankCode;
        this.bankName = bankName;
        this.cardType = cardType;
        this.cardTypeName = cardTypeName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImageIcon() {
        return imageIcon;
    }

    public void setImageIcon(String imageIcon) {
        this.imageIcon = imageIcon;
    }

    public String getImageBg() {
        return imageBg;
    }

    public void setImageBg(String imageBg) {
        this.imageBg = imageBg;
    }

    public String getCardOwner() {
        return cardOwner;
    }

    public void setCardOwner(String cardOwner) {
        this.cardOwner = cardOwner;
    }

    public String getBindPhone() {
        return bindPhone;
    }

    public void setBindPhone(String bindPhone) {
        this.bindPhone = bindPhone;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getBankCode() {
        return bankCode;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public Integer getCardType() {
        return cardType;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    public String getCardTypeName() {
        return cardTypeName;
    }

    public void setCardTypeName(String cardTypeName) {
        this.cardTypeName = cardTypeName;
    }

    @Override
    public String toString() {
        // Prints id first and then the rest in declaration order, with String values in quotes; a
        // null String prints as 'null' in quotes, and a null cardType prints as cardType=null.
        return "BankCardBean{" +
                "id=" + id +
                ", imageIcon='" + imageIcon + '\'' +
                ", imageBg='" + imageBg + '\'' +
                ", cardOwner='" + cardOwner + '\'' +
                ", bindPhone='" + bindPhone + '\'' +
                ", cardNo='" + cardNo + '\'' +
                ", bankCode='" + bankCode + '\'' +
                ", bankName='" + bankName + '\'' +
                ", cardType=" + cardType +
                ", cardTypeName='" + cardTypeName + '\'' +
                '}';
    }
}
