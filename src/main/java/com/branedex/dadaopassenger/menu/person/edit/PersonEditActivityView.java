/*
 * A marker view contract for the profile edit screen that adds nothing to BaseActivityView.
 */
package com.branedex.dadaopassenger.menu.person.edit;

import com.branedex.common.ui.baseview.BaseActivityView;

public interface PersonEditActivityView extends BaseActivityView {
}
