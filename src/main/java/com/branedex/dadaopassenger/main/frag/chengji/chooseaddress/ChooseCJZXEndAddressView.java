/*
 * Contract the view model uses to reach its activity: the header binding, the line-list adapter,
 * and the three launch extras.
 */
package com.branedex.dadaopassenger.main.frag.chengji.chooseaddress;

import com.branedex.common.ui.baseview.BaseListMoreActivityView;
import com.branedex.dadaopassenger.databinding.HeaderChooseCjzxAddressBinding;
import com.branedex.dadaopassenger.main.adapter.ItemCJLocalLineAdapter;

public interface ChooseCJZXEndAddressView extends BaseListMoreActivityView {
    HeaderChooseCjzxAddressBinding getHeaderBinding();
    ItemCJLocalLineAdapter getAdapter();
    String getAdCode();
    String getCategory();
    int getRequestCode();
}
