/*
 * Contract the zhuanche view model uses to reach the main view, read the fee list and open client
 * selection.
 */
package com.branedex.dadaopassenger.main.frag.zhuanche;

import com.branedex.common.ui.baseview.BaseFragView;
import com.branedex.dadaopassenger.main.MainActivityView;
import com.branedex.dadaopassenger.main.bean.FeeBean;

import java.util.ArrayList;

public interface ZhuancheFragView extends BaseFragView {
    MainActivityView getMainView();

    ArrayList<FeeBean> getFeeList();

    void startSelectClient();
}
