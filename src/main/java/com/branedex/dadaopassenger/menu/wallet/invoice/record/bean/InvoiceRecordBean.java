/*
 * Holds one invoice application as read-only data: there are no setters, and each getter returns
 * its stored value unchanged. The codes in invoiceType, titleType and invoiceStatus are kept as
 * text, not numbers, so they must be compared as strings.
 */
package com.branedex.dadaopassenger.menu.wallet.invoice.record.bean;

import com.branedex.common.ui.bean.BaseBean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * An invoice the user applied for. Serializable: it is passed to the detail screens.
 */
public class InvoiceRecordBean extends BaseBean implements Serializable {

    /**
     * Fixed at 1 so an instance written into an Intent or Bundle reads back as the same class;
     * changing it makes earlier serialized forms unreadable.
     */
    private static final long serialVersionUID = 1L;

    private int id;
    /** "0" paper, else electronic */
    private String invoiceType;
    /** "0" person, "1" company */
    private String titleType;
    /** "1" drawn */
    private String invoiceStatus;
    private String invoiceTitle;
    private String invoiceContent;
    /**
     * BigDecimal keeps the amount's exact decimal places; it stays null if no value was filled in.
     */
    private BigDecimal invoiceAmount;
    private String dutyNumber;
    private String receiveName;
    private String receivePhone;
    private String detailAddress;
    /** time span of the orders, as text */
    private String orderTimeZoom;
    /** number of orders */
    private int orderNumber;
    /**
     * Stays 0 if no value was filled in.
     */
    private long applyTime;

    public int getId() {
        return id;
    }

    public String getInvoiceType() {
        return invoiceType;
    }

    public String getTitleType() {
        return titleType;
    }

    public String getInvoiceStatus() {
        return invoiceStatus;
    }

    public String getInvoiceTitle() {
        return invoiceTitle;
    }

    public String getInvoiceContent() {
        return invoiceContent;
    }

    public BigDecimal getInvoiceAmount() {
        return invoiceAmount;
    }

    public String getDutyNumber() {
        return dutyNumber;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public String getReceivePhone() {
        return receivePhone;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getOrderTimeZoom() {
        return orderTimeZoom;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    public long getApplyTime() {
        return applyTime;
    }
}
