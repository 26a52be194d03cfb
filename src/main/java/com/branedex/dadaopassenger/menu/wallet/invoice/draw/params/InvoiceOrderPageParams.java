/*
 * Request parameters for paging through a member's orders that can be invoiced, adding a member id
 * and a service-type filter to the page fields of PageParams.
 */
package com.branedex.dadaopassenger.menu.wallet.invoice.draw.params;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.params.PageParams;

import java.util.Arrays;

/**
 * 申请发票的订单分页请求参数
 */

public class InvoiceOrderPageParams extends PageParams {

    public InvoiceOrderPageParams() {
    }

    /**
     * No super call here, so page and pageSize keep whatever the PageParams no-arg constructor
     * leaves.
     */
    public InvoiceOrderPageParams(int memberId, int[] serviceTypes) {
        this.memberId = memberId;
        this.serviceTypes = serviceTypes;
    }

    public InvoiceOrderPageParams(Integer page, Integer pageSize, int memberId, int[] serviceTypes) {
        super(page, pageSize);
        this.memberId = memberId;
        this.serviceTypes = serviceTypes;
    }

    @ParamNames("memberId")
    private int memberId;
    @ParamNames("serviceTypes")
    private int[] serviceTypes;

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public int[] getServiceTypes() {
        return serviceTypes;
    }

    public void setServiceTypes(int[] serviceTypes) {
        this.serviceTypes = serviceTypes;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the contents, e.g. [1, 2], rather than the array's identity; page
        // fields are left out.
        return "InvoiceOrderPageParams{" +
                "memberId=" + memberId +
                ", serviceTypes=" + Arrays.toString(serviceTypes) +
                '}';
    }
}
