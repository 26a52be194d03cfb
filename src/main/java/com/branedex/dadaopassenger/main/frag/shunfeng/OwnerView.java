/*
 * Lets OwnerViewModel reach its list fragment, the parent ride-share view and the typed owner trip
 * adapter.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng;

import com.branedex.common.ui.baseview.BaseListFragView;
import com.branedex.dadaopassenger.main.frag.shunfeng.adapter.OwnerSFCTripAdapter;

public interface OwnerView extends BaseListFragView {

    ShunFengView getShunfengView();
    OwnerSFCTripAdapter getAdapter();

}
