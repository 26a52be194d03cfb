/*
 * Lets the safety-service view model set the title and read the order id and phone.
 */
package com.branedex.dadaopassenger.order.help.clientservice;

import com.branedex.common.ui.baseview.BaseActivityView;

public interface ClientServiceView extends BaseActivityView {

    void setActionTitle(String title);

    int getOrderId();

    String getMemberPhone();
}
