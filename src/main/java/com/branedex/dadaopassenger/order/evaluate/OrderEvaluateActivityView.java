/*
 * Lets the evaluation view model fetch the order being rated from its activity.
 */
package com.branedex.dadaopassenger.order.evaluate;

import com.branedex.common.ui.baseview.BaseActivityView;
import com.branedex.dadaopassenger.order.bean.OrderBean;

public interface OrderEvaluateActivityView extends BaseActivityView {

    OrderBean getOrderBean();
}
