/*
 * Lets the view model read the buy type and existing card the activity was launched with.
 */
package com.branedex.dadaopassenger.menu.wallet.ucar;

import com.branedex.common.ui.baseview.BaseActivityView;
import com.branedex.dadaopassenger.menu.wallet.ucar.myucar.bean.MyUcarBean;

public interface BuyUcarActivityView extends BaseActivityView {
    int getBuyType();
    MyUcarBean getMyUcarBean();
}
