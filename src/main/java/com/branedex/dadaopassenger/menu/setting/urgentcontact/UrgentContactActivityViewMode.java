/*
 * Drives the urgent-contact screen. init puts this ViewModel into the layout binding so the layout
 * can call urgentcontactaddClick, which opens the add screen from the hosting activity.
 */
package com.branedex.dadaopassenger.menu.setting.urgentcontact;

import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.dadaopassenger.databinding.ActivityUrgentContactBinding;
import com.branedex.dadaopassenger.menu.setting.urgentcontact.add.AddUrgentContactActivity;

public class UrgentContactActivityViewMode extends BaseViewModel<ActivityUrgentContactBinding, UrgentContactActivityView> {

    public UrgentContactActivityViewMode(ActivityUrgentContactBinding contentBinding, UrgentContactActivityView view) {
        super(contentBinding, view);
    }

    @Override
    protected void init() {
        getmBinding().setViewmode(this);
    }

    /**
     * Uses the one-argument start, so the add screen gets no extras and treats the entry as a new
     * contact.
     */
    public void urgentcontactaddClick(){
        AddUrgentContactActivity.start(getmView().getmActivity());
    }
}
