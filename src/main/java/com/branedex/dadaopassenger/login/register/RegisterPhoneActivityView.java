/*
 * View contract that lets the view model read the flow type.
 */
package com.branedex.dadaopassenger.login.register;

import com.branedex.common.ui.baseview.BaseActivityView;

public interface RegisterPhoneActivityView extends BaseActivityView {

    int getPhoneType();

}
