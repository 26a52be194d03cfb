/*
 * View contract for the city picker; it adds no methods beyond BaseActivityView.
 */
package com.branedex.dadaopassenger.main.addrselector.city;

import com.branedex.common.ui.baseview.BaseActivityView;

public interface ChooseCityView extends BaseActivityView {
}
