/*
 * Drives the ucar screen. init binds this object to the layout so clicks reach the public click
 * methods. It then shows the reservation row only for appointment orders and fills a horizontal
 * list with the fees from the view. The first fee is reported to the main view at once. Each tap
 * highlights the tapped fee and reports it as well. Creating an order and choosing a time are
 * passed to the main view, and a chosen time is also written into the reservation text.
 */
package com.branedex.dadaopassenger.main.frag.ucar;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.dadaopassenger.databinding.FragMainUcarBinding;
import com.branedex.dadaopassenger.main.adapter.ServiceItemAmountAdapter;
import com.branedex.dadaopassenger.main.bean.FeeBean;
import com.branedex.dadaopassenger.order.params.OrderParams;
import com.branedex.dadaopassenger.utils.PickerViewUtils;

import java.util.ArrayList;

public class UcarFragViewModel extends BaseViewModel<FragMainUcarBinding,UcarFragView> {
    private ServiceItemAmountAdapter mAdapter;
    private ArrayList<FeeBean> mFeeList;
    private OptionsPickerView mOptionsTimePicker = null;

    public UcarFragViewModel(FragMainUcarBinding binding, UcarFragView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        getmBinding().setViewModel(this);

        initData();
        initFeeXrv();
    }

    private void initData() {
        // Only a flag equal to 1 shows the reservation row. Any other value hides it.
        if (1 == Integer.valueOf(OrderParams.getInstance().getAppointmentFlag())){
            getmBinding().layoutReservation.setVisibility(View.VISIBLE);
            long reservationTimeMillis = OrderParams.getInstance().getReservationTime();
            // A time of zero or less counts as unset, so the text keeps its layout default.
            if (reservationTimeMillis > 0){
                getmBinding().textReservationTime.setText(TimeUtils.millis2String(reservationTimeMillis));
            }
        } else {
            getmBinding().layoutReservation.setVisibility(View.GONE);
        }
    }

    private void initFeeXrv() {
        mFeeList = getmView().getFeeList();
        LinearLayoutManager manager = new LinearLayoutManager(getmView().getmActivity(),LinearLayoutManager.HORIZONTAL,false);
        getmBinding().xrv.setLayoutManager(manager);
        mAdapter = new ServiceItemAmountAdapter(getmView().getmActivity());
        mAdapter.setData(mFeeList);
        getmBinding().xrv.setAdapter(mAdapter);

        // A null or empty list reports no fee to the main view until the user taps one.
        if (mFeeList != null && mFeeList.size() > 0) {
            selectItem(mFeeList.get(0));
        }

        mAdapter.setOnItemClickListener((position, bean) -> {
            // The selection is stored before the redraw, so the highlight moves to the tapped
            // item.
            mAdapter.setSelectPosition(position);
            mAdapter.notifyDataSetChanged();
            selectItem(bean);
        });
    }

    private void selectItem(FeeBean bean) {
        getmView().getMainView().onItemSelected(bean);
    }

    public void createOrderClick(){
        getmView().getMainView().createOrder();
    }

    /***************************************** Time picker *************************************/
    public void selectTimeClick(){
        // The picker returned here is stored and passed back on the next click. The listener below
        // uses that stored field to close it.
        mOptionsTimePicker = PickerViewUtils.showDefaultTimePicker(getmView().getmActivity(), mOptionsTimePicker, new PickerViewUtils.OnTimePickerListener() {
            @Override
            public void onTimeSelected(int type, long millis) {
                // Writes the time in two places: on screen, and into the main view's order data.
                getmBinding().textReservationTime.setText(TimeUtils.millis2String(millis));
                getmView().getMainView().setReservationTime(millis);
            }

            @Override
            public void onSureClick(View view) {
                // Reads the selection back from the wheels before closing the picker.
                mOptionsTimePicker.returnData();
                mOptionsTimePicker.dismiss();
            }

            @Override
            public void onCancelClick(View view) {
                mOptionsTimePicker.dismiss();
            }
        });
    }
}
