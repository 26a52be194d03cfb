/*
 * Carries the request fields for a paged coupon query. It extends PageParams with a coupon status
 * string, an overdue flag and an optional nested Coupon filter, and tags each field with
 * @ParamNames to give the name it is sent under. Callers build one with a constructor, can attach
 * a Coupon through setCoupon, and then hand it to the request layer.
 */
package com.branedex.dadaopassenger.menu.wallet.coupon.params;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.params.PageParams;

/**
 * 类描述:优惠券分页查询请求参数
 */

public class CouponPageParams extends PageParams{

    @ParamNames("status")
    private String status;

    @ParamNames("beOverdue")
    private boolean beOverdue;

    /**
     * Stays null unless setCoupon is called, because no constructor fills it.
     */
    @ParamNames("coupon")
    private Coupon coupon;


    public CouponPageParams() {

    }

    public CouponPageParams(String status) {
        this.status = status;
    }

    /**
     * Page number and size keep whatever PageParams sets by default; only the four-argument
     * constructor passes them to the superclass.
     */
    public CouponPageParams(String status, boolean beOverdue) {
        this.status = status;
        this.beOverdue = beOverdue;
    }

    public CouponPageParams(Integer pageNum, Integer pageSize, String status, boolean beOverdue) {
        super(pageNum,pageSize);
        this.status = status;
        this.beOverdue = beOverdue;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Coupon getCoupon() {
        return coupon;
    }

    public void setCoupon(Coupon coupon) {
        this.coupon = coupon;
    }

    @Override
    public String toString() {
        return "CouponPageParams{" +
                "status='" + status + '\'' +
                ", beOverdue=" + beOverdue +
                '}';
    }

    /**
     * Nested filter sent under the name "coupon". Both fields are Integer, so an unset type stays
     * null rather than 0.
     */
    public static class Coupon {

        @ParamNames("couponType")
        private Integer couponType;

        @ParamNames("serviceType")
        private Integer serviceType;

        public Coupon() {

        }

        public Coupon(Integer couponType, Integer serviceType) {
            this.couponType = couponType;
            this.serviceType = serviceType;
        }

        public Integer getCouponType() {
            return couponType;
        }

        public void setCouponType(Integer couponType) {
            this.couponType = couponType;
        }

        public Integer getServiceType() {
            return serviceType;
        }

        public void setServiceType(Integer serviceType) {
            this.serviceType = serviceType;
        }

        @Override
        public String toString() {
            return "Coupon{" +
                    "couponType=" + couponType +
                    ", serviceType=" + serviceType +
                    '}';
        }
    }

}
