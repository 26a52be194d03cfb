/*
 * Lets the help view model read the screen's order id and phone.
 */
package com.branedex.dadaopassenger.order.help;

import com.branedex.common.ui.baseview.BaseActivityView;

public interface HelpView extends BaseActivityView {

    int getOrderId();

    String getMemberPhone();

}
