/*
 * Lets the coupon view model reach the list's CouponAdapter and the service type the screen was
 * opened with.
 */
package com.branedex.dadaopassenger.menu.wallet.coupon;

import com.branedex.common.ui.baseview.BaseListMoreActivityView;

/**
 * description: 优惠券列表
 *
 */
public interface CouponActivityView extends BaseListMoreActivityView {

    CouponAdapter getAdapter();

    int getServiceType();
}
