/*
 * Contract the view model uses to reach its fragment: the host main view and the city chooser for
 * the start or end city.
 */
package com.branedex.dadaopassenger.main.frag.chengji;

import com.branedex.common.ui.baseview.BaseFragView;
import com.branedex.dadaopassenger.main.MainActivityView;

public interface PreSelectView extends BaseFragView {
    MainActivityView getMainView();

    /**
     * requestCode comes back to PreSelectFrag.onActivityResult, where 110 sets the start and 111
     * the end.
     */
    void startChooseAddressActivity(String startCity,String endCity,int requestCode);

    void startChooseEndAddressActivity(String startCity,String endCity,int requestCode);
}
