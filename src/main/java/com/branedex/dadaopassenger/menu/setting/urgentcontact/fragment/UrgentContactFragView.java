package com.branedex.dadaopassenger.menu.setting.urgentcontact.fragment;

import com.branedex.common.ui.baseview.BaseListFragView;

/**
 * Gives the view model access to the list adapter on top of the base list-view contract.
 */
interface UrgentContactFragView extends BaseListFragView {
    UrgentContactAdapter getAdapter();
}
