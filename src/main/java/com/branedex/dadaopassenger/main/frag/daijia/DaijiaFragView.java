/*
 * Lets the panel's view model reach the main screen, read its fee list and open client selection.
 */
package com.branedex.dadaopassenger.main.frag.daijia;

import com.branedex.common.ui.baseview.BaseFragView;
import com.branedex.dadaopassenger.main.MainActivityView;
import com.branedex.dadaopassenger.main.bean.FeeBean;

import java.util.ArrayList;

public interface DaijiaFragView extends BaseFragView {
    MainActivityView getMainView();
    ArrayList<FeeBean> getFeeList();
    void startSelectClient();
}
