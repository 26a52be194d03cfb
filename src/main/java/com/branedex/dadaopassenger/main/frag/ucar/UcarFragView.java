/*
 * Contract the ucar view model uses to reach the hosting main view and the fee list handed to its
 * fragment.
 */
package com.branedex.dadaopassenger.main.frag.ucar;

import com.branedex.common.ui.baseview.BaseFragView;
import com.branedex.dadaopassenger.main.MainActivityView;
import com.branedex.dadaopassenger.main.bean.FeeBean;

import java.util.ArrayList;

public interface UcarFragView extends BaseFragView {
    MainActivityView getMainView();

    ArrayList<FeeBean> getFeeList();
}
