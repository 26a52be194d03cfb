/*
 * Marker contract for the login entry screen that adds nothing to BaseActivityView.
 */
package com.branedex.dadaopassenger.login;

import com.branedex.common.ui.baseview.BaseActivityView;

public interface LoginMainActivityView extends BaseActivityView {
}
