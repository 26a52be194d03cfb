/*
 * Declares what the passenger order view model can ask of its screen: the title, the pay popup's
 * visibility and binding, and the trip relation id.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.order;

import com.branedex.common.ui.baseview.BaseActivityView;
import com.branedex.dadaopassenger.databinding.PopSfcPayBinding;

/**
 * 描述 ：乘客顺丰出租代叫车订单界面
 */

public interface SFCOrderClientView extends BaseActivityView {

    void setActionBarTitle(String status);

    void showPayPopWindow(boolean isShow);

    /**支付弹窗*/
    PopSfcPayBinding getPopSfcPayBinding();

    /**获取行程关联Id*/
    int getTripRelationId();
}
