/*
 * Contract the fee-detail view model uses to read the order and discount from its host screen.
 */
package com.branedex.dadaopassenger.order.feedetail;

import com.branedex.common.ui.baseview.BaseActivityView;
import com.branedex.dadaopassenger.order.bean.OrderBean;

public interface OrderFeeDetailView extends BaseActivityView {

    OrderBean getOrderBean();

    double getDiscountAmount();
}
