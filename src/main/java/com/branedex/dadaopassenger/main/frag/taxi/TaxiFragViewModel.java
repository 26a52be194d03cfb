/*
 * Runs the taxi panel. init binds itself, configures both pop-ups, fills the panel from
 * OrderParams and forwards the by-meter switch to the main view. The extra-fare wheel and the
 * message grid only stage a choice; their confirm buttons copy it into the panel text and the main
 * view. Time picks, order creation and the by-meter toggle also go through the main view, and this
 * model reads OrderParams without writing to it.
 */
package com.branedex.dadaopassenger.main.frag.taxi;

import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.utils.ResUtils;
import com.branedex.common.utils.imageload.ShowImageUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.FragMainTaxiBinding;
import com.branedex.dadaopassenger.order.params.OrderParams;
import com.branedex.dadaopassenger.utils.PickerViewUtils;

import java.util.ArrayList;

public class TaxiFragViewModel extends BaseViewModel<FragMainTaxiBinding, TaxiFragView> {
    private TaxiMessageAdapter mMessageAdapter;
    /**
     * Label of the wheel selection. It starts at the first entry, "0元", to match
     * setCurrentItem(0).
     */
    private String mAddAmountStr = "0元";
    private OptionsPickerView mOptionsTimePicker = null;

    public TaxiFragViewModel(FragMainTaxiBinding binding, TaxiFragView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        getmBinding().setViewModel(this);
        initPop();
        initData();
        // Attached after initData has set the switch from OrderParams, so the initial state is not
        // echoed to the main view.
        getmBinding().btnTaxiByMeter.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            getmView().getMainView().setTaxiByMeter(isChecked);
        });
    }

    private void initPop() {

        //加价
        ArrayList<String> list = new ArrayList<>();
        // Builds eleven labels from 0 to 20 in steps of 2; for example, index 3 is "6元".
        for (int i = 0; i <= 20; i += 2) {
            list.add(i + "元");
        }

        getmView().getPopAddAmountBinding().wheelview.setCyclic(false);
        getmView().getPopAddAmountBinding().wheelview.setTextSize(16);
        getmView().getPopAddAmountBinding().wheelview.setDividerColor(ResUtils.getColor(getmView().getmActivity(), R.color.color_text_divide));
        getmView().getPopAddAmountBinding().wheelview.setTextColorCenter(ResUtils.getColor(getmView().getmActivity(), R.color.color_text_main));
        getmView().getPopAddAmountBinding().wheelview.setTextColorOut(ResUtils.getColor(getmView().getmActivity(), R.color.color_text_second));
        getmView().getPopAddAmountBinding().wheelview.setAdapter(new ArrayWheelAdapter<>(list));
        // mAddAmountStr keeps the last selection even after cancel, so a later confirm sends that
        // value.
        getmView().getPopAddAmountBinding().wheelview.setOnItemSelectedListener(index -> {
            mAddAmountStr = list.get(index);
        });
        getmView().getPopAddAmountBinding().wheelview.setCurrentItem(0);

        getmView().getPopAddAmountBinding().tvCancel.setOnClickListener(view -> getmView().showAddAmountPop(false));
        getmView().getPopAddAmountBinding().tvSure.setOnClickListener(view -> {
            // Confirm acts only while the pop-up is on screen.
            if (getmView().getPopAddAmountBinding().getRoot().isShown()) {
                getmBinding().textAddAmount.setText(mAddAmountStr);
                // Strips the unit suffix, so "6元" is sent as "6".
                getmView().getMainView().setAddAmount(mAddAmountStr.split("元")[0]);
                getmView().showAddAmountPop(false);
            }
        });


        //加价留言
        ArrayList<String> messageList = new ArrayList<>();
        messageList.add(ResUtils.getString(R.string.main_add_message1));
        messageList.add(ResUtils.getString(R.string.main_add_message2));
        messageList.add(ResUtils.getString(R.string.main_add_message3));
        messageList.add(ResUtils.getString(R.string.main_add_message4));

        getmView().getPopTaxiMessageBinding().xrv.setPullRefreshEnabled(false);
        getmView().getPopTaxiMessageBinding().xrv.setNestedScrollingEnabled(false);
        getmView().getPopTaxiMessageBinding().xrv.setLoadMoreGone();
        // Two-column grid of the four preset messages.
        getmView().getPopTaxiMessageBinding().xrv.setLayoutManager(new GridLayoutManager(getmView().getmActivity(), 2));
        mMessageAdapter = new TaxiMessageAdapter();
        mMessageAdapter.setData(messageList);
        getmView().getPopTaxiMessageBinding().xrv.setAdapter(mMessageAdapter);
        getmView().getPopTaxiMessageBinding().tvCancel.setOnClickListener(view -> popCancelClick());
        getmView().getPopTaxiMessageBinding().tvSure.setOnClickListener(view -> popSureClick());


        // A tap only moves the checked position; the adapter records the text when it rebinds.
        mMessageAdapter.setOnItemClickListener((position, bean) -> mMessageAdapter.setCheckedPosition(position));

    }


    private void initData() {
        // The flags are parsed as integers, so they must hold numeric strings. "1" shows the
        // reservation row, and the time is filled in only when it is above zero.
        if (1 == Integer.valueOf(OrderParams.getInstance().getAppointmentFlag())) {
            getmBinding().layoutReservation.setVisibility(View.VISIBLE);
            if (OrderParams.getInstance().getReservationTime() > 0) {
                getmBinding().textReservationTime.setText(TimeUtils.millis2String(OrderParams.getInstance().getReservationTime()));
            }
        } else {
            getmBinding().layoutReservation.setVisibility(View.GONE);
        }

        getmBinding().btnTaxiByMeter.setChecked(Integer.valueOf(OrderParams.getInstance().getTakeTaxi()) == 1);

        // The amount is shown only when the add flag is 1 and the amount parses above zero; for
        // example, "4" becomes "4元".
        if (1 == Integer.valueOf(OrderParams.getInstance().getAddFlag())
                && Float.valueOf(OrderParams.getInstance().getAddAmount()) > 0) {
            getmBinding().textAddAmount.setText(OrderParams.getInstance().getAddAmount() + "元");
        }

        if (!TextUtils.isEmpty(OrderParams.getInstance().getTakeMessages())) {
            getmBinding().textAddMessage.setText(OrderParams.getInstance().getTakeMessages());
        }

        // Only the first fee entry's image is shown for the car.
        if (getmView().getFeeList() != null && getmView().getFeeList().size() > 0) {
            ShowImageUtils.showImageView(getmView().getmActivity(), getmView().getFeeList().get(0).getImageUrl(), 0, getmBinding().itemCar);
        }


    }

    //--------------------------------------------view事件--------------------------------------------

    public void createOrderClick() {
        getmView().getMainView().createOrder();
    }

    public void selectTimeClick() {
        mOptionsTimePicker = PickerViewUtils.showDefaultTimePicker(getmView().getmActivity(), mOptionsTimePicker, new PickerViewUtils.OnTimePickerListener() {
            @Override
            public void onTimeSelected(int index, long time) {
                getmBinding().textReservationTime.setText(TimeUtils.millis2String(time));
                getmView().getMainView().setReservationTime(time);
            }

            @Override
            public void onSureClick(View view) {
                mOptionsTimePicker.returnData();
                mOptionsTimePicker.dismiss();
            }

            @Override
            public void onCancelClick(View view) {
                mOptionsTimePicker.dismiss();
            }
        });
    }

    public void selectMessageClick() {
        getmView().showTaxiMessagePop(true);
    }

    public void selectAddAmountClick() {
        getmView().showAddAmountPop(true);
    }

    public void selectByMeterClick() {

        // Flipping the switch fires its change listener, so the main view receives the new state.
        if (getmBinding().btnTaxiByMeter.isChecked()) {
            getmBinding().btnTaxiByMeter.setChecked(false);
        } else {
            getmBinding().btnTaxiByMeter.setChecked(true);
        }

    }


    public void popCancelClick() {
        getmView().showTaxiMessagePop(false);
    }

    public void popSureClick() {
        if (getmView().getPopTaxiMessageBinding().getRoot().isShown()) {
            // Uses the adapter's recorded text, which is the row at the checked position (the
            // first row by default) once that row has been bound.
            getmBinding().textAddMessage.setText(mMessageAdapter.getCheckedStr());
            getmView().getMainView().setAddMessage(mMessageAdapter.getCheckedStr());
            getmView().showTaxiMessagePop(false);
        }

    }


}
