/*
 * Marker view type for the settings screen, adding nothing to the base activity view.
 */
package com.branedex.dadaopassenger.menu.setting;

import com.branedex.common.ui.baseview.BaseActivityView;

public interface SettingActivityView extends BaseActivityView{
}
