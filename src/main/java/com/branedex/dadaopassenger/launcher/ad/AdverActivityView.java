/*
 * Marker view contract for the ad screen; it adds nothing to BaseActivityView.
 */
package com.branedex.dadaopassenger.launcher.ad;

import com.branedex.common.ui.baseview.BaseActivityView;

public interface AdverActivityView extends BaseActivityView {

}
