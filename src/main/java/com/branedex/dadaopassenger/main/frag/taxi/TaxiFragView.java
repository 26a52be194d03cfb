/*
 * Contract the taxi view model uses to reach the main view, the fee list, both pop-up bindings and
 * their show and hide switches.
 */
package com.branedex.dadaopassenger.main.frag.taxi;

import com.branedex.common.ui.baseview.BaseFragView;
import com.branedex.dadaopassenger.databinding.PopAddAmountBinding;
import com.branedex.dadaopassenger.databinding.PopTaxiMessageBinding;
import com.branedex.dadaopassenger.main.MainActivityView;
import com.branedex.dadaopassenger.main.bean.FeeBean;

import java.util.ArrayList;

public interface TaxiFragView extends BaseFragView {
    MainActivityView getMainView();

    ArrayList<FeeBean> getFeeList();

    void showAddAmountPop(boolean isShow);

    void showTaxiMessagePop(boolean isShow);

    /**
     * Null until the fragment has built its pop-ups.
     */
    PopAddAmountBinding getPopAddAmountBinding();

    PopTaxiMessageBinding getPopTaxiMessageBinding();
}
