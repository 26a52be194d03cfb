/*
 * Extends the base view contract with the phone number this login screen was opened for.
 */
package com.branedex.dadaopassenger.login.login;

import com.branedex.common.ui.baseview.BaseActivityView;

public interface LoginActivityView extends BaseActivityView {
    String getUserName();
}
