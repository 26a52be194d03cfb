package com.branedex.dadaopassenger.menu.wallet.withdraw.choosebank.bean;

import com.branedex.common.ui.widget.indexable.IndexableBean;

/**
 * A bank (card type) a withdrawal card can belong to; the bank list is indexed by name.
 */
public class ChooseBankBean extends IndexableBean {

    private String bankCode;
    private String bankName;
    /**
     * cardType is an Integer, so it can be null when no value was set.
     */
    private Integer cardType;

    public String getBankCode() {
        return bankCode;
    }

    public String getBankName() {
        return bankName;
    }

    public Integer getCardType() {
        return cardType;
    }

    @Override
    public String getFieldIndexBy() {
        return bankName;
    }

    /**
     * The index field is bankName itself, so setFieldIndexBy overwrites the bank's name. The bank
     * list is indexed by that same value.
     */
    @Override
    public void setFieldIndexBy(String indexField) {
        this.bankName = indexField;
    }
}
