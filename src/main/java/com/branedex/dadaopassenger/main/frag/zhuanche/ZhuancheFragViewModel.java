/*
 * Drives the zhuanche screen. It works like the ucar screen and adds a passenger label. initData
 * looks up the saved client for the order phone and shows that client's name, or the phone when
 * the name is empty. The appointment flag shows either the reservation row or the call-for-other
 * row, never both. Each fee selection is reported to the main view and also refreshes the
 * passenger labels. When the fragment returns a picked client, setClient updates the main view's
 * phone and both labels.
 */
package com.branedex.dadaopassenger.main.frag.zhuanche;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.database.DBHelper;
import com.branedex.dadaopassenger.database.entity.HistoryClientEntity;
import com.branedex.dadaopassenger.databinding.FragMainZhuancheBinding;
import com.branedex.dadaopassenger.main.adapter.ServiceItemAmountAdapter;
import com.branedex.dadaopassenger.main.bean.FeeBean;
import com.branedex.dadaopassenger.order.params.OrderParams;
import com.branedex.dadaopassenger.utils.PickerViewUtils;

import java.util.ArrayList;

public class ZhuancheFragViewModel extends BaseViewModel<FragMainZhuancheBinding,ZhuancheFragView> {
    private ServiceItemAmountAdapter mAdapter;
    private ArrayList<FeeBean> mFeeList;
    private OptionsPickerView mOptionsTimePicker = null;
    /**
     * Passenger label: the client's name, or the phone when the name is empty. It stays null until
     * a saved client is found or one is picked.
     */
    private String client;

    public ZhuancheFragViewModel(FragMainZhuancheBinding binding, ZhuancheFragView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        getmBinding().setViewModel(this);

        initData();
        initFeeXrv();
    }

    private void initData() {
        //init client
        String clientPhone = OrderParams.getInstance().getOrderPhone();
        // When no saved client matches, client stays null and the default call-for-other text is
        // shown.
        HistoryClientEntity entity = DBHelper.getInstance().getHistoryClient(clientPhone);
        if (entity != null) {
            // For example, a saved entry with an empty name shows its phone number instead.
            client = TextUtils.isEmpty(entity.getClientName()) ? entity.getClientPhone() : entity.getClientName();
        }

        // A flag of 1 shows reservation time and hides call-for-other. Any other value does the
        // reverse.
        if (1 == Integer.valueOf(OrderParams.getInstance().getAppointmentFlag())){
            getmBinding().layoutReservation.setVisibility(View.VISIBLE);
            getmBinding().layoutCallForOther.setVisibility(View.GONE);
            long reservationTimeMillis = OrderParams.getInstance().getReservationTime();
            // A time of zero or less is treated as unset and leaves the text as it is.
            if (reservationTimeMillis > 0){
                getmBinding().textReservationTime.setText(TimeUtils.millis2String(reservationTimeMillis));
            }
        } else {
            getmBinding().layoutReservation.setVisibility(View.GONE);
            getmBinding().layoutCallForOther.setVisibility(View.VISIBLE);
        }
    }

    private void initFeeXrv() {
        mFeeList = getmView().getFeeList();
        LinearLayoutManager manager = new LinearLayoutManager(getmView().getmActivity(),LinearLayoutManager.HORIZONTAL,false);
        getmBinding().xrv.setLayoutManager(manager);
        mAdapter = new ServiceItemAmountAdapter(getmView().getmActivity());
        mAdapter.setData(mFeeList);
        getmBinding().xrv.setAdapter(mAdapter);

        // A null or empty list selects nothing, so the passenger labels stay unset until a fee is
        // tapped.
        if (mFeeList != null && mFeeList.size() > 0) {
            selectItem(mFeeList.get(0));
        }

        mAdapter.setOnItemClickListener((position, bean) -> {
            // The position is set before notifyDataSetChanged, so the redraw highlights the tapped
            // fee.
            mAdapter.setSelectPosition(position);
            mAdapter.notifyDataSetChanged();
            selectItem(bean);
        });
    }

    private void selectItem(FeeBean bean) {
        getmView().getMainView().onItemSelected(bean);
        //设置乘车人信息
        if (TextUtils.isEmpty(client)) {
            getmBinding().forOtherText.setText(ResUtils.getString(getmView().getmActivity(),R.string.main_call_for_other));
        } else {
            getmBinding().forOtherText.setText(client);
            getmBinding().textSelectPerson.setText(client);
        }
    }

    public void createOrderClick(){
        getmView().getMainView().createOrder();
    }

    public void callForOtherClick() {
        // Opens the same client selection as selectPersonClick. The result comes back through
        // setClient.
        getmView().startSelectClient();
    }

    /***************************************** Time picker *************************************/
    public void selectTimeClick(){
        // The returned picker is stored and passed back on the next click. The callbacks below
        // close it through that field.
        mOptionsTimePicker = PickerViewUtils.showDefaultTimePicker(getmView().getmActivity(), mOptionsTimePicker, new PickerViewUtils.OnTimePickerListener() {
            @Override
            public void onTimeSelected(int type, long millis) {
                getmBinding().textReservationTime.setText(TimeUtils.millis2String(millis));
                getmView().getMainView().setReservationTime(millis);
            }

            @Override
            public void onSureClick(View view) {
                // Reads the wheel selection back before dismissing.
                mOptionsTimePicker.returnData();
                mOptionsTimePicker.dismiss();
            }

            @Override
            public void onCancelClick(View view) {
                mOptionsTimePicker.dismiss();
            }
        });
    }

    public void selectPersonClick() {
        getmView().startSelectClient();
    }

    public void setClient(String name,String phone){
        // The main view always receives the phone, even when the label shows the name. Both labels
        // are updated directly, not through selectItem.
        getmView().getMainView().setClientPhone(phone);
        client = TextUtils.isEmpty(name) ? phone : name;
        getmBinding().forOtherText.setText(client);
        getmBinding().textSelectPerson.setText(client);
    }
}
