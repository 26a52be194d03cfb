/*
 * Empty view contract for the urgent-contact screen, adding nothing to BaseActivityView.
 */
package com.branedex.dadaopassenger.menu.setting.urgentcontact;

import com.branedex.common.ui.baseview.BaseActivityView;

public interface UrgentContactActivityView extends BaseActivityView {

}
