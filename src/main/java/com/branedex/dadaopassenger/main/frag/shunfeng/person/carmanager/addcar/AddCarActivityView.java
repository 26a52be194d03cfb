/*
 * Adds to BaseActivityView one query for the car being edited, which is null when adding a new
 * car.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.person.carmanager.addcar;

import com.branedex.common.ui.baseview.BaseActivityView;
import com.branedex.dadaopassenger.main.frag.shunfeng.person.carmanager.bean.CarInfoBean;

public interface AddCarActivityView extends BaseActivityView {

    CarInfoBean getCarInfoBean();
}
