/*
 * Lets the view model read the start ad code handed to the screen.
 */
package com.branedex.dadaopassenger.main.frag.chengji.city;

import com.branedex.common.ui.baseview.BaseActivityView;

public interface LineCityView extends BaseActivityView {
    String getStartAdCode();
}
