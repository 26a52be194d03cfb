/*
 * Contract the estimate view model uses to read the FeeBean from its host screen.
 */
package com.branedex.dadaopassenger.order.feedetail.create;

import com.branedex.common.ui.baseview.BaseActivityView;
import com.branedex.dadaopassenger.main.bean.FeeBean;

public interface CreateOrderFeeDetailView extends BaseActivityView {

    FeeBean getFeeBean();
}
