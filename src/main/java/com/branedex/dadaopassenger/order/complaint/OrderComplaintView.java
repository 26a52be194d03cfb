/*
 * Lets the complaint view model fetch the order being complained about from its activity.
 */
package com.branedex.dadaopassenger.order.complaint;

import com.branedex.common.ui.baseview.BaseActivityView;
import com.branedex.dadaopassenger.order.bean.OrderBean;

public interface OrderComplaintView extends BaseActivityView {

    OrderBean getOrderBean();
}
