/*
 * Contract the evaluation view model uses to get the trip being rated from its host screen.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.evaluate;

import com.branedex.common.ui.baseview.BaseActivityView;
import com.branedex.dadaopassenger.main.frag.shunfeng.bean.TripMatchBean;

public interface SfcEvaluateView extends BaseActivityView {
    TripMatchBean getTripMatchBean();
}
