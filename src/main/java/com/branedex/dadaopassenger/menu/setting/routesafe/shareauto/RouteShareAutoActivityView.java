/*
 * Marker view contract for the auto-share screen; it adds nothing to BaseActivityView.
 */
package com.branedex.dadaopassenger.menu.setting.routesafe.shareauto;

import com.branedex.common.ui.baseview.BaseActivityView;

public interface RouteShareAutoActivityView extends BaseActivityView {
}
