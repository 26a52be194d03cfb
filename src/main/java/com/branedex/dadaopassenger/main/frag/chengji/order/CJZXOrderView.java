/*
 * Declares the callbacks an order view model uses to read the launch order id and shuttle type,
 * set the title, reach the pre-pay popup binding, and show or hide that popup.
 */
package com.branedex.dadaopassenger.main.frag.chengji.order;

import com.branedex.common.ui.baseview.BaseActivityView;
import com.branedex.dadaopassenger.databinding.PopCjzxPrePayBinding;

public interface CJZXOrderView extends BaseActivityView {

    /**
     * 获取订单ID
     */
    int getOrderId();

    /**
     * 获取班车类型
     */
    String getShuttleType();

    /**
     * Set ActionBar Title
     */
    void setActionBarTitle(String title);

    /**
     * 获取PopCjzxPrePayBinding
     */
    PopCjzxPrePayBinding getPopCjzxPrePayBinding();

    /**
     * 显示隐藏支付页面
     */
    void showPayPopWindow(boolean show);
}
