/*
 * Request body for an invoice over a set of orders: invoice and title type codes, title, content,
 * amount, duty number, receiver, a five-part postal address and the order ids, all set by the
 * constructor with no setters or getters.
 */
package com.branedex.dadaopassenger.menu.wallet.invoice.draw.apply.params;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

import java.math.BigDecimal;

/**
 * Request body for applying for an invoice over a set of orders.
 */
public class InvoiceApplyParams extends BaseBean {

    /** "0" paper */
    @ParamNames("invoiceType")
    private String invoiceType;
    /** "0" person, "1" company */
    @ParamNames("titleType")
    private String titleType;
    @ParamNames("invoiceTitle")
    private String invoiceTitle;
    @ParamNames("invoiceContent")
    private String invoiceContent;
    /**
     * Amount is taken as passed; nothing here checks it against the orders listed in orderIds.
     */
    @ParamNames("invoiceAmount")
    private BigDecimal invoiceAmount;
    @ParamNames("dutyNumber")
    private String dutyNumber;
    @ParamNames("receiveName")
    private String receiveName;
    @ParamNames("receivePhone")
    private String receivePhone;
    /**
     * The postal address is split into province, city, area, address and detailAddress, all free
     * Strings with no checks.
     */
    @ParamNames("province")
    private String province;
    @ParamNames("city")
    private String city;
    @ParamNames("area")
    private String area;
    @ParamNames("address")
    private String address;
    @ParamNames("detailAddress")
    private String detailAddress;
    /**
     * Boxed Integer array, so entries may be null; the caller's array itself is stored, not a
     * copy.
     */
    @ParamNames("orderIds")
    private Integer[] orderIds;

    /**
     * Fourteen parameters, twelve of them Strings with the BigDecimal amount fifth, so swaps among
     * the Strings compile without warning.
     */
    public InvoiceApplyParams(String invoiceType, String titleType, String invoiceTitle, String invoiceContent, BigDecimal invoiceAmount, String dutyNumber, String receiveName, String receivePhone, String province, String city, String area, String address, String detailAddress, Integer[] orderIds) {
        this.invoiceType = invoiceType;
        this.titleType = titleType;
        this.invoiceTitle = invoiceTitle;
        this.invoiceContent = invoiceContent;
        this.invoiceAmount = invoiceAmount;
        this.dutyNumber = dutyNumber;
        this.receiveName = receiveName;
        this.receivePhone = receivePhone;
        this.province = province;
        this.city = city;
        this.area = area;
        this.address = address;
        this.detailAddress = detailAddress;
        this.orderIds = orderIds;
    }
}
