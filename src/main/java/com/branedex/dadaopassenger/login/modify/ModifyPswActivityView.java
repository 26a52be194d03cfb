/*
 * Gives the view model the launch extras of the password screen.
 */
package com.branedex.dadaopassenger.login.modify;

import com.branedex.common.ui.baseview.BaseActivityView;

public interface ModifyPswActivityView extends BaseActivityView{
    int getPswType();
    String getVerifyCode();
}
