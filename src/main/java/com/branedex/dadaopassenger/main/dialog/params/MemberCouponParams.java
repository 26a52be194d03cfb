/*
 * Holds the request body for claiming an activity's coupon or cash, each field sent under its own
 * name.
 */
package com.branedex.dadaopassenger.main.dialog.params;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

import java.math.BigDecimal;

/**
 * Request body for taking the coupon or cash of an activity.
 */
public class MemberCouponParams extends BaseBean {

    @ParamNames("memberId")
    private int memberId;
    @ParamNames("activityId")
    private int activityId;
    @ParamNames("couponId")
    private int couponId;
    /**
     * A BigDecimal, so the amount keeps the decimal digits it was built with.
     */
    @ParamNames("amount")
    private BigDecimal amount;

    /**
     * Three ints come first, so swapping memberId, activityId or couponId still compiles; keep the
     * call sites in this order.
     */
    public MemberCouponParams(int memberId, int activityId, int couponId, BigDecimal amount) {
        this.memberId = memberId;
        this.activityId = activityId;
        this.couponId = couponId;
        this.amount = amount;
    }
}
