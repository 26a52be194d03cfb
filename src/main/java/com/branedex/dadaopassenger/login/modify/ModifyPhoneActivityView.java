/*
 * View contract for the phone screen, adding nothing to BaseActivityView.
 */
package com.branedex.dadaopassenger.login.modify;

import com.branedex.common.ui.baseview.BaseActivityView;

public interface ModifyPhoneActivityView extends BaseActivityView{
}
