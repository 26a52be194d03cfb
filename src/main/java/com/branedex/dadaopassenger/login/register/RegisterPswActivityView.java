/*
 * View contract through which the view model reads the launch extras and requests a GPS prompt.
 */
package com.branedex.dadaopassenger.login.register;

import com.branedex.common.ui.baseview.BaseActivityView;

public interface RegisterPswActivityView extends BaseActivityView {

    int getPswType();

    String getRegisterPhone();

    String getVerifyCode();

    void openGps();

}
