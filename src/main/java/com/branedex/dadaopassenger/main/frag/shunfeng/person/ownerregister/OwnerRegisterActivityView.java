/*
 * Contract the view model uses to ask whether to prefill from the server.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.person.ownerregister;

import com.branedex.common.ui.baseview.BaseActivityView;

public interface OwnerRegisterActivityView extends BaseActivityView{


    boolean isOwnerRegister();
}
