/*
 * Declares the contract the fare-breakdown view model uses to fetch the fee list from its host
 * activity.
 */
package com.branedex.dadaopassenger.order.feedetail.tongfeed;

import com.branedex.common.ui.baseview.BaseListMoreActivityView;
import com.branedex.dadaopassenger.main.bean.FeeBean;

import java.util.ArrayList;

public interface TongFeedView extends BaseListMoreActivityView {

    /**
     * 获取车费列表
     */
    ArrayList<FeeBean> getFeeList();
}
