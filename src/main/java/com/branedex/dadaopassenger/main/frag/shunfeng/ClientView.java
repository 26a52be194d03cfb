/*
 * Lets ClientViewModel reach its list fragment, the parent ride-share view and the typed trip
 * adapter.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng;

import com.branedex.common.ui.baseview.BaseListFragView;
import com.branedex.dadaopassenger.main.frag.shunfeng.adapter.ClientSFCTripAdapter;

public interface ClientView extends BaseListFragView {

    ShunFengView getShunfengView();

    ClientSFCTripAdapter getAdapter();
}
