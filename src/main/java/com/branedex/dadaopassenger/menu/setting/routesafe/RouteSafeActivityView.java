/*
 * Marker view type tying this screen to its view model.
 */
package com.branedex.dadaopassenger.menu.setting.routesafe;

import com.branedex.common.ui.baseview.BaseActivityView;

public interface RouteSafeActivityView extends BaseActivityView {
}
