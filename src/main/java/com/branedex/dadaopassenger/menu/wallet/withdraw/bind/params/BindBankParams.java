/*
 * Carries the fields sent when binding a bank card: owner name, bound phone number, card number,
 * bank code and name, card type and branch. Every field is tagged with @ParamNames holding a key
 * equal to its own name. The class extends BaseBean. It can be filled all at once through the
 * seven-argument constructor, or built empty and filled through setters. toString prints all seven
 * fields.
 */
package com.branedex.dadaopassenger.menu.wallet.withdraw.bind.params;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

/**
 * 绑定银行卡
 */
public class BindBankParams extends BaseBean {
    /**
     *姓名
     */
    @ParamNames("cardOwner")
    private String cardOwner;
    /**
     * 绑定的手机号码
     */
    @ParamNames("bindPhone")
    private String bindPhone;
    /**
     * 银行卡号
     */
    @ParamNames("cardNo")
    private String cardNo;
    /**
     * 银行 代码 Like: 1021
     */
    @ParamNames("bankCode")
    private String bankCode;
    /**
     * 银行名称 Like: 建设银行
     */
    @ParamNames("bankName")
    private String bankName;
    /**
     * 	卡的标识
     */
    @ParamNames("cardType")
    private Integer cardType;
    /**
     * 	银行支行
     */
    @ParamNames("bankBranch")
    private String bankBranch;

    /**
     * 绑定实体
     *
     * @param cardOwner 姓名
     * @param bindPhone 绑定手机
     * @param cardNo  银行卡号
     * @param bankCode 银行代码
     * @param bankName 银行名字
     * @param cardType 卡的标识
     * @param bankBranch 支行名字
     */
    public BindBankParams(String cardOwner, String bindPhone, String cardNo, String bankCode, String bankName, Integer cardType, String bankBranch) {
        // Stores each argument as given, with no checks or trimming, so any of them may be null.
        // cardType is a boxed Integer, so it can be null too.
        this.cardOwner = cardOwner;
        this.bindPhone = bindPhone;
        this.cardNo = cardNo;
        this.bankCode = bankCode;
        this.bankName = bankName;
        this.cardType = cardType;
        this.bankBranch = bankBranch;
    }

    /**
     * Leaves every field null, so the setters must fill them before the object is sent.
     */
    public BindBankParams() {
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

    /**
     * Returns null when the card type was never set.
     */
    public Integer getCardType() {
        return cardType;
    }

    public void setCardType(Integer cardType) {
        this.cardType = cardType;
    }

    public String getBankBranch() {
        return bankBranch;
    }

    public void setBankBranch(String bankBranch) {
        this.bankBranch = bankBranch;
    }

    @Override
    public String toString() {
        // Builds the text by plain concatenation, so null fields appear as the word null. String
        // fields are wrapped in single quotes; cardType is not.
        return "BindBankParams{" +
                "cardOwner='" + cardOwner + '\'' +
                ", bindPhone='" + bindPhone + '\'' +
                ", cardNo='" + cardNo + '\'' +
                ", bankCode='" + bankCode + '\'' +
                ", bankName='" + bankName + '\'' +
                ", cardType=" + cardType +
                ", bankBranch='" + bankBranch + '\'' +
                '}';
    }
}
