/*
 * Serializable holder for one trip order that can be picked when asking for an invoice: its
 * service type, id, pickup and destination addresses, order time and paid amount, plus a selection
 * flag. Six fields carry @ParamNames names that match the field names. The flag isselect carries
 * no such name and is changed only through its setter or the full constructor.
 */
package com.branedex.dadaopassenger.menu.wallet.invoice.draw.bean;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

import java.io.Serializable;
import java.math.BigDecimal;

public class DrawInvoiceBean extends BaseBean implements Serializable {

    public DrawInvoiceBean() {
    }

    /**
     * Fills every field in one call, including the selection flag, so a caller can build a row
     * already marked as chosen or not.
     */
    public DrawInvoiceBean(int serviceType, int id, String reservationAddress, String destinationAddress, long orderTime, BigDecimal realAmount, boolean isselect) {
        this.serviceType = serviceType;
        this.id = id;
        this.reservationAddress = reservationAddress;
        this.destinationAddress = destinationAddress;
        this.orderTime = orderTime;
        this.realAmount = realAmount;
        this.isselect = isselect;
    }

    @ParamNames("serviceType")
    private int serviceType;
    @ParamNames("id")
    private int id;
    @ParamNames("reservationAddress")
    private String reservationAddress;
    @ParamNames("destinationAddress")
    private String destinationAddress;
    @ParamNames("orderTime")
    private long orderTime;
    @ParamNames("realAmount")
    private BigDecimal realAmount;

    /**
     * The getter follows the boolean bean pattern "is" + property, which yields the doubled name
     * isIsselect.
     */
    private boolean isselect;

    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getReservationAddress() {
        return reservationAddress;
    }

    public void setReservationAddress(String reservationAddress) {
        this.reservationAddress = reservationAddress;
    }

    public String getDestinationAddress() {
        return destinationAddress;
    }

    public void setDestinationAddress(String destinationAddress) {
        this.destinationAddress = destinationAddress;
    }

    public long getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    public BigDecimal getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(BigDecimal realAmount) {
        this.realAmount = realAmount;
    }

    public boolean isIsselect() {
        return isselect;
    }

    public void setIsselect(boolean isselect) {
        this.isselect = isselect;
    }

    @Override
    public String toString() {
        // Addresses are wrapped in single quotes and a null one prints as null. The amount prints
        // through BigDecimal.toString, so a value such as 12.50 keeps its scale.
        return "DrawInvoiceBean{" +
                "serviceType=" + serviceType +
                ", id=" + id +
                ", reservationAddress='" + reservationAddress + '\'' +
                ", destinationAddress='" + destinationAddress + '\'' +
                ", orderTime=" + orderTime +
                ", realAmount=" + realAmount +
                ", isselect=" + isselect +
                '}';
    }
}
