/*
 * View contract for the add/edit screen, exposing the contact passed in for editing.
 */
package com.branedex.dadaopassenger.menu.setting.urgentcontact.add;

import com.branedex.common.ui.baseview.BaseActivityView;
import com.branedex.dadaopassenger.menu.setting.urgentcontact.bean.UrgentContactBean;

public interface AddUrgentContactActivityView extends BaseActivityView {
    /**
     * Returns the contact to edit, or null when adding one.
     */
    UrgentContactBean getUrgentContactBean();

}
