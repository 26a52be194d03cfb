/*
 * Fills an order panel and handles its clicks. init shows the first fee's total, the client from
 * history or a prompt, the time from the order parameters and the first fee's car image. The
 * amount click opens fee details for that first fee, and create order goes to the main view. The
 * person click asks the fragment to open client selection, whose result comes back through
 * setClient. The time click shows a picker whose choice is displayed and passed to the main view.
 */
package com.branedex.dadaopassenger.main.frag.daijia;

import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.TimeUtils;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.utils.ResUtils;
import com.branedex.common.utils.imageload.ShowImageUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.database.DBHelper;
import com.branedex.dadaopassenger.database.entity.HistoryClientEntity;
import com.branedex.dadaopassenger.databinding.FragMainDaijiaBinding;
import com.branedex.dadaopassenger.main.bean.FeeBean;
import com.branedex.dadaopassenger.order.feedetail.create.CreateOrderFeeDetailActivity;
import com.branedex.dadaopassenger.order.params.OrderParams;
import com.branedex.dadaopassenger.utils.PickerViewUtils;

import java.util.ArrayList;

public class DaijiaFragViewModel extends BaseViewModel<FragMainDaijiaBinding, DaijiaFragView> {
    /**
     * Null until the first time click; the current picker is handed to the helper on each call and
     * replaced by the one it returns.
     */
    private OptionsPickerView mOptionsTimePicker = null;
    /**
     * Label for the client: the name, or the phone when the name is empty.
     */
    private String client;
    /**
     * Total of the first fee as text, for example 25.5f becomes "25.5"; stays null when the fee
     * list is null or empty.
     */
    public ObservableField<String> mFeeStr = new ObservableField<>();
    private FeeBean feeBean;
    public DaijiaFragViewModel(FragMainDaijiaBinding mBinding, DaijiaFragView mView) {
        super(mBinding,mView);
    }

    @Override
    protected void init() {
        // The binding gets this view model first so that layout expressions can reach mFeeStr and
        // the click methods.
        getmBinding().setViewModel(this);
        ArrayList<FeeBean> mFeeList = getmView().getFeeList();
        // Only the first fee is used; a null or empty list leaves feeBean null, so amountClick
        // then does nothing.
        if (mFeeList != null && mFeeList.size() > 0){
            feeBean = mFeeList.get(0);
            float totalFee = feeBean.getTotalFee();
            mFeeStr.set(String.valueOf(totalFee));
        }
        String phone = OrderParams.getInstance().getOrderPhone();
        // A client stored for the order phone fills the label; with none, the prompt for ordering
        // on behalf of another person is shown.
        HistoryClientEntity entity = DBHelper.getInstance().getHistoryClient(phone);
        if (entity != null){
            client = TextUtils.isEmpty(entity.getClientName()) ? entity.getClientPhone() : entity.getClientName();
        }
        // The appointment flag must be a numeric string: 1 shows the stored reservation time, and
        // any other value shows "now" and disables the time row.
        if (1 == Integer.valueOf(OrderParams.getInstance().getAppointmentFlag())) {
            long time = OrderParams.getInstance().getReservationTime();
            // A time of 0 or less leaves the text as the layout set it.
            if (time > 0) {
                getmBinding().textTime.setText(TimeUtils.millis2String(time));
            }
        }else {
            getmBinding().textTime.setText(ResUtils.getString(getmView().getmActivity(),R.string.main_now));
            getmBinding().layoutTime.setEnabled(false);
        }
        if (TextUtils.isEmpty(client)){
            getmBinding().textSelectPerson.setText(ResUtils.getString(getmView().getmActivity(),R.string.main_call_daijia_for_other));
        }else {
            getmBinding().textSelectPerson.setText(client);
        }
        if (getmView().getFeeList() != null && getmView().getFeeList().size() > 0) {
            ShowImageUtils.showImageView(getmView().getmActivity(), getmView().getFeeList().get(0).getImageUrl(), 0, getmBinding().itemCar);
        }

    }

    public void amountClick(){
        if (feeBean != null){
            CreateOrderFeeDetailActivity.start(getmView().getmActivity(),feeBean);
        }
    }

    /**
     * The phone is given to the main view; the label shows the name, or the phone when the name is
     * null or empty.
     */
    void setClient(String name, String phone) {
        getmView().getMainView().setClientPhone(phone);
        client = TextUtils.isEmpty(name) ? phone : name;
        getmBinding().textSelectPerson.setText(client);
        getmBinding().textSelectPerson.setText(client);
    }

    public void createOrderClick(){
        getmView().getMainView().createOrder();
    }

    public void selectPersonClick(){
        getmView().startSelectClient();
    }

    public void selectTimeClick() {
        // The listener callbacks use the field, which holds the returned picker by the time the
        // user can press a button.
        mOptionsTimePicker = PickerViewUtils.showDefaultTimePicker(getmView().getmActivity(), mOptionsTimePicker, new PickerViewUtils.OnTimePickerListener() {
            @Override
            public void onTimeSelected(int options, long time) {
                // The chosen time in milliseconds is shown formatted and passed on to the main
                // view.
                getmBinding().textTime.setText(TimeUtils.millis2String(time));
                getmView().getMainView().setReservationTime(time);
            }

            @Override
            public void onSureClick(View view) {
                // returnData hands the current selection back before the dialog closes; cancel
                // only dismisses, so no time is set.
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
