/*
 * Plain mutable carrier of a chat push. Every field has a getter and a setter with no change
 * notification, so views bound to it do not refresh on their own. All fields are strings,
 * including the sender id and the order number.
 */
package com.branedex.dadaopassenger.message.chat.bean;

import com.branedex.common.ui.bean.BaseBean;

/**
 * Content of a chat push (message type 14): who sent what, for which order.
 */
public class ChatJpushBean extends BaseBean {

    private String sendId;
    private String sendName;
    private String orderNo;
    /** "0": the sender is a carpool driver */
    private String type;
    private String msg;

    public String getSendId() {
        return sendId;
    }

    public void setSendId(String sendId) {
        this.sendId = sendId;
    }

    public String getSendName() {
        return sendName;
    }

    public void setSendName(String sendName) {
        this.sendName = sendName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
