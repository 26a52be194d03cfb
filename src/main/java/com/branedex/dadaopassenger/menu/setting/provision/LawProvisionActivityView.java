/*
 * Lets the view model reach the typed adapter and the requested list type.
 */
package com.branedex.dadaopassenger.menu.setting.provision;

import com.branedex.common.ui.baseview.BaseListActivityView;

public interface LawProvisionActivityView extends BaseListActivityView {
    LawProvisionAdapter getAdapter();
    int getType();
}
