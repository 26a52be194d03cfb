/*
 * Declares the callbacks the driver-match order view model uses: title, right-action visibility
 * and trip relation id.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.order;

import com.branedex.common.ui.baseview.BaseActivityView;

/**
 * 描述 ：司乘匹配订单界面
 */

public interface SFCOrderDriverView extends BaseActivityView {

    void setActionBarTitle(String status);

    void setActionRightVisible(boolean visible);

    /**获取行程关联Id*/
    int getTripRelationId();
}
