/*
 * Has no members beyond BaseActivityView.
 */
package com.branedex.dadaopassenger.menu.person;

import com.branedex.common.ui.baseview.BaseActivityView;

public interface PersonActivityView extends BaseActivityView {
}
