/*
 * Drives the fee-option screen: init binds itself to the layout, resolves a label for the order's
 * phone from stored client history, then fills a horizontal list with the fragment's fee beans.
 * Each selection, the first item automatically and then taps, goes to the main view and refreshes
 * the person label. Client picks and reservation-time picks also go to the main view. The client
 * field is shared state: initData and setClient write it, and selectItem reads it.
 */
package com.branedex.dadaopassenger.main.frag.chengji;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.database.DBHelper;
import com.branedex.dadaopassenger.database.entity.HistoryClientEntity;
import com.branedex.dadaopassenger.databinding.FragMainChengjiBinding;
import com.branedex.dadaopassenger.main.adapter.ServiceItemAmountAdapter;
import com.branedex.dadaopassenger.main.bean.FeeBean;
import com.branedex.dadaopassenger.order.params.OrderParams;
import com.branedex.dadaopassenger.utils.PickerViewUtils;

import java.util.ArrayList;

public class ChengjiFragViewModel extends BaseViewModel<FragMainChengjiBinding,ChengjiFragView>{

    private OptionsPickerView mOptionsTimePicker = null;
    private ServiceItemAmountAdapter mAdapter;
    private ArrayList<FeeBean> mFeeList;
    /**
     * Label for the person line: the client's name, or the phone when the name is empty; while
     * empty, the call-for-other string is shown instead.
     */
    private String client;

    public ChengjiFragViewModel(FragMainChengjiBinding binding, ChengjiFragView view) {
        super(binding,view);
    }

    @Override
    protected void init() {
        getmBinding().setViewModel(this);
        // initData must run first because initFeeXrv selects the first item, and selectItem reads
        // client to set the label.
        initData();
        initFeeXrv();
    }

    private void initData() {
        String phone= OrderParams.getInstance().getOrderPhone();
        HistoryClientEntity clientEntity=DBHelper.getInstance().getHistoryClient(phone);
        if (clientEntity!=null){
            // A stored client with an empty name and phone P gets label P; with no stored client,
            // client stays null.
            if (TextUtils.isEmpty(clientEntity.getClientName())){
                client=clientEntity.getClientPhone();
            }else {
                client=clientEntity.getClientName();
            }
        }
    }

    private void initFeeXrv(){
        mFeeList=getmView().getFeeList();
        LinearLayoutManager layoutManager=new LinearLayoutManager(getmView().getmActivity(), OrientationHelper.HORIZONTAL,false);
        getmBinding().xrv.setLayoutManager(layoutManager);
        mAdapter=new ServiceItemAmountAdapter(getmView().getmActivity());
        mAdapter.setData(mFeeList);
        getmBinding().xrv.setAdapter(mAdapter);
        // A null or empty list selects nothing, so the main view gets no onItemSelected until a
        // tap.
        if(mFeeList!=null&&mFeeList.size()>0){
            selectItem(mFeeList.get(0));

        }
        mAdapter.setOnItemClickListener((position, bean) -> {
            // The adapter's selected position is set and every row redrawn before the bean is
            // forwarded.
            mAdapter.setSelectPosition(position);
            mAdapter.notifyDataSetChanged();
            selectItem(bean);
        });

    }

    private void selectItem(FeeBean bean){
        getmView().getMainView().onItemSelected(bean);
        if (TextUtils.isEmpty(client)){
            getmBinding().textSelectPerson.setText(ResUtils.getString(getmView().getmActivity(), R.string.main_call_for_other));
        }else {
            getmBinding().textSelectPerson.setText(client);
        }
    }

    void setClient(String name,String phone){
        // The phone is always forwarded, even when the name becomes the label.
        getmView().getMainView().setClientPhone(phone);
        if(TextUtils.isEmpty(name)){
            client=phone;
        }else {
            client=name;
        }
        getmBinding().textSelectPerson.setText(client);
    }

    public void createOrderClick(){
        getmView().getMainView().createOrder();
    }

    public void selectPersonClick(){
        getmView().startSelectClient();
    }

    public void selectTimeClick(){
        // The current picker is passed in and the returned one kept, so each later click hands
        // over the instance from the previous click.
        mOptionsTimePicker= PickerViewUtils.showDefaultTimePicker(getmView().getmActivity(), mOptionsTimePicker, new PickerViewUtils.OnTimePickerListener() {
            @Override
            public void onTimeSelected(int position, long date) {
                // The chosen time, in milliseconds, is shown as text and sent unchanged to the
                // main view.
                getmBinding().textReservationTime.setText(TimeUtils.millis2String(date));
                getmView().getMainView().setReservationTime(date);
            }

            @Override
            public void onSureClick(View view) {
                // returnData hands the picker's current choice to its listener before the picker
                // closes; cancel closes it without reporting a choice.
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
