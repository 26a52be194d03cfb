/*
 * Lets the view model read the brand id whose car models it should load.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.person.carmanager.addcar.choosebrand.choosemodel;

import com.branedex.common.ui.baseview.BaseActivityView;

interface ChooseModelActivityView extends BaseActivityView {

    int getBrandId();
}
