/*
 * Contract the view model uses to reach the address screen: its header binding, its adapter, and
 * the launch options read from the intent.
 */
package com.branedex.dadaopassenger.main.addrselector.address;

import com.branedex.common.ui.baseview.BaseListMoreActivityView;
import com.branedex.dadaopassenger.databinding.HeaderChooseAddressBinding;

public interface ChooseAddressView extends BaseListMoreActivityView {
    HeaderChooseAddressBinding getHeaderBinding();

    ChooseAddressAdapter getAdapter();

    String initAdCode();

    String getCategory();

    int getRequestCode();

    boolean isLockCity();

    boolean isHideSetAddress();
}
