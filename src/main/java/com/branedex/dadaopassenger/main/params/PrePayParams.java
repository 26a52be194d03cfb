/*
 * Holds a prepay request: an id, a payment type string, a discount amount and a member coupon id.
 * With no constructor declared, these start as 0, null, 0.0 and 0; each setter stores its value
 * and then notifies with its own fixed id.
 */
package com.branedex.dadaopassenger.main.params;

import android.databinding.Bindable;

import com.branedex.common.ui.bean.BaseBean;

public class PrePayParams extends BaseBean {

    private int id;
    private String paymentType;
    private float discountAmount;
    private int memberCouponId;

    @Bindable
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
        notifyPropertyChanged(129);
    }
    @Bindable
    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
        notifyPropertyChanged(189);
    }
    @Bindable
    public float getDiscountAmount() {
        return discountAmount;
    }

    /**
     * Any float is stored, zero or negative included, as nothing here limits the discount.
     */
    public void setDiscountAmount(float discountAmount) {
        this.discountAmount = discountAmount;
        notifyPropertyChanged(82);
    }
    @Bindable
    public int getMemberCouponId() {
        return memberCouponId;
    }

    public void setMemberCouponId(int memberCouponId) {
        this.memberCouponId = memberCouponId;
        notifyPropertyChanged(152);
    }
}
