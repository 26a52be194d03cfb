/*
 * Contract the view model uses to reach its fragment: the host main view, the fee list from the
 * arguments, and the client chooser.
 */
package com.branedex.dadaopassenger.main.frag.chengji;

import com.branedex.common.ui.baseview.BaseFragView;
import com.branedex.dadaopassenger.main.MainActivityView;
import com.branedex.dadaopassenger.main.bean.FeeBean;

import java.util.ArrayList;

public interface ChengjiFragView extends BaseFragView{
    MainActivityView getMainView();

    ArrayList<FeeBean> getFeeList();

    void startSelectClient();
}
