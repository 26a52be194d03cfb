/*
 * The fragment's contract: access to the main activity view, and a hook that receives an inflated
 * header binding.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng;

import com.branedex.common.ui.baseview.BaseFragView;
import com.branedex.dadaopassenger.databinding.FragShunFengHeadBinding;
import com.branedex.dadaopassenger.main.MainActivityView;

public interface ShunFengView extends BaseFragView {

    MainActivityView getMainView();

    void setHeadBinding(FragShunFengHeadBinding headBinding);
}
