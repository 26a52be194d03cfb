/*
 * Holds one order listed under an invoice as read-only data; the amount is a BigDecimal so money
 * keeps exact decimals.
 */
package com.branedex.dadaopassenger.menu.wallet.invoice.record.detail.bean;

import com.branedex.common.ui.bean.BaseBean;

import java.math.BigDecimal;

/**
 * An order covered by an invoice.
 */
public class InvoiceOrderBean extends BaseBean {

    /** "0" person, "1" company */
    private String titleType;
    private String serviceName;
    private String reservationAddress;
    private String destinationAddress;
    private BigDecimal orderAmount;
    /**
     * Stays 0 if no value was filled in.
     */
    private long orderDate;

    public String getTitleType() {
        return titleType;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getReservationAddress() {
        return reservationAddress;
    }

    public String getDestinationAddress() {
        return destinationAddress;
    }

    public BigDecimal getOrderAmount() {
        return orderAmount;
    }

    public long getOrderDate() {
        return orderDate;
    }
}
