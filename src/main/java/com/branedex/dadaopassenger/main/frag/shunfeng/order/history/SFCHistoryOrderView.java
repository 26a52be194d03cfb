/*
 * Lets the history view model reach the list adapter to set its row click handling.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.order.history;

import com.branedex.common.ui.baseview.BaseListMoreActivityView;

/**
 * 描述 ：司机顺丰招车历史订单界面
 */

public interface SFCHistoryOrderView extends BaseListMoreActivityView {

    SFCHistoryOrderAdapter getAdapter();
}
