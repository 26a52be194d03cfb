/*
 * Lets the view model fetch the fee list the activity was started with.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.publish;

import com.branedex.common.ui.baseview.BaseActivityView;
import com.branedex.dadaopassenger.main.bean.FeeBean;

import java.util.ArrayList;

public interface PublishTripActivityView extends BaseActivityView {
    ArrayList<FeeBean> getFeeList();
}
