/*
 * Extends the base list view contract so the view model can reach the activity's CarManagerAdapter
 * directly.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.person;

import com.branedex.common.ui.baseview.BaseListActivityView;
import com.branedex.dadaopassenger.main.frag.shunfeng.person.carmanager.fragment.CarManagerAdapter;

public interface SfcPersonActivityView extends BaseListActivityView {
    public CarManagerAdapter getAdapter();
}
