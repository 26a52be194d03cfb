/*
 * Lets the verification view model read the screen's type, phone, verify code and passwords, and
 * replace the code.
 */
package com.branedex.dadaopassenger.login.register.verify;

import com.branedex.common.ui.baseview.BaseActivityView;

public interface RegisterVerifyActivityView extends BaseActivityView{

    int getVerifyType();
    String getVerifyCode();
    void setVerifyCode(String verifycode);
    String getRegisterPhone();
    String getPsw();
    String getPsw2();
}
