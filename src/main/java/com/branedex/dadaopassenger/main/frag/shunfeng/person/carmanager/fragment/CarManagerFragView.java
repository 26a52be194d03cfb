/*
 * Lets the car list view model reach the fragment's adapter, typed as CarManagerAdapter, to attach
 * its row click handler.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.person.carmanager.fragment;

import com.branedex.common.ui.baseview.BaseListFragView;

interface CarManagerFragView extends BaseListFragView {
    CarManagerAdapter getAdapter();
}
