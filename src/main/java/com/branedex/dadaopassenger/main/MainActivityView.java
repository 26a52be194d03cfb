/*
 * Defines the contract that the main activity offers to its view model. It covers action-bar and
 * drawer-header updates, the service popup and its binding, the mode flag and launch extras, and
 * setters for trip fields. Those fields are reservation, start and end, fare item, phone,
 * passenger count, meter, extra amount and message, and MainActivity passes each of them back to
 * the view model.
 */
package com.branedex.dadaopassenger.main;

import com.branedex.common.ui.baseview.BaseActivityView;
import com.branedex.dadaopassenger.databinding.PopMainServiceBinding;
import com.branedex.dadaopassenger.main.bean.FeeBean;

public interface MainActivityView extends BaseActivityView {
    void setActionBarTitle(String title);

    void setActionBarLeftBack(boolean needBack);

    void showServicePopwindow(boolean show);

    PopMainServiceBinding getPopMainServiceBinding();

    void updateNavigationHead();

    void startLocating();

    void setReservationFlag(boolean isReservation);

    void setReservationTime(long time);

    void chooseEnd(String address);

    void chooseStart(String address);

    int getMode();

    void setMode(int mode);

    void onItemSelected(FeeBean item);

    void createOrder();

    void setClientPhone(String phone);

    void setClientCount(int personNum);

    void setTaxiByMeter(boolean isTaking);

    void setAddAmount(String addAmount);

    void setAddMessage(String addMessage);

    void updateMessageStatus(boolean isRead);

    boolean IsRegister();

    int getServiceType();

    void locateToAirPort(boolean locateToAirPort);

    void openGps();
}
