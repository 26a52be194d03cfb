/*
 * Gathers a complaint about an order: the order (by id and by number), the member and driver
 * involved, and the complaint text. Fields are tagged with @ParamNames under their own names, and
 * every getter is @Bindable for data-binding layouts. toString prints all five fields, with the
 * String values wrapped in single quotes.
 */
package com.branedex.dadaopassenger.order.params;

import android.databinding.Bindable;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

public class ComplaintParams extends BaseBean {


    /**
     * The ids are primitive ints, so an instance built with the empty constructor reports 0 for
     * each until it is set.
     */
    @ParamNames("orderId")
    private int orderId;
    @ParamNames("orderNo")
    private String orderNo;
    @ParamNames("memberId")
    private int memberId;
    @ParamNames("driverId")
    private int driverId;
    @ParamNames("content")
    private String content;

    public ComplaintParams() {
    }

    /**
     * Fields are assigned in argument order; orderId and orderNo are stored side by side, and
     * nothing here checks that they name the same order.
     */
    public ComplaintParams(int orderId, String orderNo, int memberId, int driverId, String content) {
        this.orderId = orderId;
        this.orderNo = orderNo;
        this.memberId = memberId;
        this.driverId = driverId;
        this.content = content;
    }

    @Bindable
    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    @Bindable
    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    @Bindable
    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    @Bindable
    public int getDriverId() {
        return driverId;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "ComplaintParams{" +
                "orderId=" + orderId +
                ", orderNo='" + orderNo + '\'' +
                ", memberId=" + memberId +
                ", driverId=" + driverId +
                ", content='" + content + '\'' +
                '}';
    }
}
