/*
 * Lets the order view model read the launch arguments (the order and the call-all and from-history
 * flags), set the action bar title, and reach and show the pay popup's binding.
 */
package com.branedex.dadaopassenger.order;

import com.branedex.common.ui.baseview.BaseActivityView;
import com.branedex.dadaopassenger.databinding.PopOrderPayBinding;
import com.branedex.dadaopassenger.order.bean.OrderBean;

public interface OrderActivityView extends BaseActivityView {
    void setActionBarTitle(String title);

    OrderBean getOrderBean();
    boolean isCallAll();

    boolean fromHistory();


    PopOrderPayBinding getPopOrderPayBinding();

    void showPayPopWindow(boolean show);





}
