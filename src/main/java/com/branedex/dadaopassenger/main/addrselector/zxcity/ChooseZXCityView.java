/*
 * Contract through which the city picker's view model reads the screen's launch options from its
 * host activity.
 */
package com.branedex.dadaopassenger.main.addrselector.zxcity;

import com.branedex.common.ui.baseview.BaseActivityView;

public interface ChooseZXCityView extends BaseActivityView {
    boolean isStartPoint();
    String getStartAdCode();
    String getEndAdCode();
}
