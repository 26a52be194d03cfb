/*
 * Drives the start/end panel from the shared OrderParams singleton. init binds itself and the
 * order params, syncs the radio labels and reservation-time text, then selects the now or later
 * radio from the stored appointment flag. Choosing a radio, picking a time or tapping an address
 * field calls back into the main activity view, which does the locating, address search and
 * reservation bookkeeping. Service type 7 changes the radio labels, the default time text, the
 * keyword for address searches and whether a later choice counts as a reservation.
 */
package com.branedex.dadaopassenger.main.frag.startend;

import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.FragMainStartendBinding;
import com.branedex.dadaopassenger.order.params.OrderParams;
import com.branedex.dadaopassenger.utils.PickerViewUtils;

public class StartEndViewModel extends BaseViewModel<FragMainStartendBinding, StartEndFragView> {

    /**
     * Keyword passed to the address search only when service type 7 is combined with the matching
     * radio.
     */
    public final static String mAirCategory = "机场"; //机场
    /**
     * Created by PickerViewUtils on the first time pick and passed back on later picks so the same
     * picker is reused.
     */
    private OptionsPickerView mOptionsTimePicker = null;

    public StartEndViewModel(FragMainStartendBinding binding, StartEndFragView view) {
        super(binding, view);

    }

    @Override
    protected void init() {
        getmBinding().setViewModel(this);
        getmBinding().setOrderParams(OrderParams.getInstance());

        // setNowlater runs before setCheckStatus so labels and time text are in place before the
        // radio is selected. The listener is attached only afterwards, so this initial selection
        // does not reach the main view's reservation flag.
        setNowlater();
        setCheckStatus();

        // On each later change the labels and time text are refreshed first. The later radio shows
        // the time row and, except under service type 7, marks the order as a reservation in the
        // main view.
        getmBinding().radioGroup.setOnCheckedChangeListener((radioGroup1, i) -> {

            setNowlater();

            if (i == R.id.radio_later) {
                getmBinding().layoutReservationTime.setVisibility(View.VISIBLE);
                if (OrderParams.getInstance().getServiceType() == 7) {
                    getmView().getMainView().setReservationFlag(false);

                } else {
                    getmView().getMainView().setReservationFlag(true);
                }
            } else {
                getmBinding().layoutReservationTime.setVisibility(View.GONE);
                getmView().getMainView().setReservationFlag(false);
            }
        });

    }


    //--------------------------------------------view事件--------------------------------------------


    public void locatingClick() {//重新定位
        getmView().getMainView().startLocating();
    }


    public void selectTimeClick() {//选择时间
        // A picked time is shown, stored through the main view and always flags the order as a
        // reservation there, whatever the service type.
        mOptionsTimePicker = PickerViewUtils.showDefaultTimePicker(getmView().getmActivity(), mOptionsTimePicker, new PickerViewUtils.OnTimePickerListener() {
            @Override
            public void onTimeSelected(int index, long time) {
                getmBinding().textReservationTime.setText(TimeUtils.millis2String(time));
                getmView().getMainView().setReservationTime(time);
                getmView().getMainView().setReservationFlag(true);
            }

            @Override
            public void onSureClick(View view) {
                // returnData hands the picker's current selection to its select listener before
                // the picker is closed.
                mOptionsTimePicker.returnData();
                mOptionsTimePicker.dismiss();
            }

            @Override
            public void onCancelClick(View view) {
                mOptionsTimePicker.dismiss();
            }
        });
    }


    public void selectStartClick() {//搜索起点
        // Only service type 7 with the now radio checked searches the start point with the
        // keyword; otherwise null is passed.
        String keyword = null;
        if (OrderParams.getInstance().getServiceType() == 7 &&
                getmBinding().radioNow.isChecked()) {//香港接机
            keyword = mAirCategory;
        }
        getmView().getMainView().chooseStart(keyword);
    }

    public void selectEndClick() {//搜索终点
        String keyword = null;
        // Mirror of the start search: the keyword is used only under service type 7 with the later
        // radio checked.
        if (OrderParams.getInstance().getServiceType() == 7 &&
                getmBinding().radioLater.isChecked()) {//香港送机
            keyword = mAirCategory;
        }
        getmView().getMainView().chooseEnd(keyword);
    }

    public void setNowlater() {//设置当前订单类型选择状态、预约发车时间
        // A stored time above zero is always shown formatted. At zero, which
        // setReservationFlag(false) produces, the text falls back to the now label under service
        // type 7 or to the reservation-time prompt otherwise.
        long time = OrderParams.getInstance().getReservationTime();

        if (time > 0) {
            getmBinding().textReservationTime.setText(TimeUtils.millis2String(time));
        } else {
            if (OrderParams.getInstance().getServiceType() == 7) {
                getmBinding().textReservationTime.setText(ResUtils.getString(R.string.main_now));
            } else {
                getmBinding().textReservationTime.setText(ResUtils.getString(R.string.main_reservation_time));
            }
        }

        if (OrderParams.getInstance().getServiceType() == 7) {//香港接送机
            getmBinding().radioNow.setText(ResUtils.getString(R.string.main_hk_come));//香港 接机
            getmBinding().radioLater.setText(ResUtils.getString(R.string.main_hk_go));//香港 送机
            // Under service type 7 the main view is told to locate to the airport only while the
            // now radio is checked, and false otherwise.
            if (getmBinding().radioNow.isChecked()) {
                getmView().getMainView().locateToAirPort(true);
            } else {
                getmView().getMainView().locateToAirPort(false);
            }

        } else {
            getmBinding().radioNow.setText(ResUtils.getString(R.string.main_now));
            getmBinding().radioLater.setText(ResUtils.getString(R.string.main_reservation));
        }

    }

    public void setCheckStatus() {//当前订单类型选择状态
        // Flag "1" selects the later radio and shows the time row; any other value, including
        // null, selects the now radio.
        if (TextUtils.equals(OrderParams.getInstance().getAppointmentFlag(), String.valueOf(1))) {//预约
            getmBinding().layoutReservationTime.setVisibility(View.VISIBLE);
            if (OrderParams.getInstance().getServiceType() == 7) {
                setReservationFlag(false);
            } else {
                setReservationFlag(true);
            }
            // Clearing first makes the following setChecked register as a change even when that
            // radio was already checked, so an attached listener runs again.
            getmBinding().radioGroup.clearCheck();
            getmBinding().radioLater.setChecked(true);
        } else {//非预约
            getmBinding().layoutReservationTime.setVisibility(View.GONE);
            setReservationFlag(false);
            getmBinding().radioGroup.clearCheck();
            getmBinding().radioNow.setChecked(true);
        }
    }

    /**
     * Writes "1" or "0" into OrderParams only. Clearing the flag also resets the stored
     * reservation time to 0, so setNowlater then shows the fallback text.
     */
    void setReservationFlag(boolean flag) {//设置参数 AppointmentFlag
        String isReservation = null;
        if (flag) {
            isReservation = String.valueOf(1);
        } else {
            isReservation = String.valueOf(0);
            OrderParams.getInstance().setReservationTime(0L);
        }
        OrderParams.getInstance().setAppointmentFlag(isReservation);
    }


}
