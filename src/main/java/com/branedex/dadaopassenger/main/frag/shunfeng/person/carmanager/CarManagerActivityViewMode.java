/*
 * Backs the car management screen: init hands itself to the layout binding as its viewmode
 * variable, and addcarClick opens the add-car screen from the host activity.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.person.carmanager;

import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.dadaopassenger.databinding.ActivityCarManagerBinding;
import com.branedex.dadaopassenger.main.frag.shunfeng.person.carmanager.addcar.AddCarActivity;

public class CarManagerActivityViewMode extends BaseViewModel<ActivityCarManagerBinding, CarManagerActivityView> {
    public CarManagerActivityViewMode(ActivityCarManagerBinding mBinding, CarManagerActivityView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        getmBinding().setViewmode(this);
    }

    /**
     * Starts AddCarActivity without a car, so it opens in add mode.
     */
    public void addcarClick() {
        AddCarActivity.start(getmView().getmActivity());
    }

}
