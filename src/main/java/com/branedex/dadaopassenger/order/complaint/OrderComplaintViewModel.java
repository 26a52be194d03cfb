/*
 * Backs the complaint screen. init shows the driver's name and avatar from the order. commitClick
 * sends the typed complaint and closes the screen once the request succeeds.
 */
package com.branedex.dadaopassenger.order.complaint;

import android.databinding.ObservableField;
import android.text.TextUtils;

import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.utils.imageload.ShowImageUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityOrderComplaintBinding;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.order.bean.OrderBean;
import com.branedex.dadaopassenger.order.params.ComplaintParams;

public class OrderComplaintViewModel extends BaseViewModel<ActivityOrderComplaintBinding, OrderComplaintView> {

    /**
     * Driver name shown by the layout, which sees this model through the setViewModel call in
     * init.
     */
    public ObservableField<String> mDriverName = new ObservableField<>();

    private OrderBean mOrderBean;

    public OrderComplaintViewModel(ActivityOrderComplaintBinding binding, OrderComplaintView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        getmBinding().setViewModel(this);
        mOrderBean = getmView().getOrderBean();

        // The order's driver name is the fallback. A non-empty call name in the driver details
        // replaces it, and without driver details the fallback stays.
        String driverName = mOrderBean.getDriverName();
        if (mOrderBean.getOrderDriverDo() != null) {
            if (!TextUtils.isEmpty(mOrderBean.getOrderDriverDo().getCallName())) {
                driverName = mOrderBean.getOrderDriverDo().getCallName();

            }

            if (!TextUtils.isEmpty(mOrderBean.getOrderDriverDo().getDriverHeader())) {

                // Loads the avatar as a circle, passing the default head icon resource; with no
                // avatar URL the layout's own image is left as it is.
                ShowImageUtils.showImageViewToCircle(getmView().getmActivity(), mOrderBean.getOrderDriverDo().getDriverHeader(),
                        R.mipmap.ic_order_defaulthead, getmBinding().driverIcon);
            }
        }
        mDriverName.set(driverName);
    }

    public void commitClick() {

        String content = getmBinding().content.getText().toString();
        // TextUtils.isEmpty treats null and empty text alike, so a blank box sends nothing and the
        // screen stays open.
        if (mOrderBean == null || TextUtils.isEmpty(content)) {
            return;
        }
        ComplaintParams params = new ComplaintParams(mOrderBean.getId(), mOrderBean.getOrderNo(), mOrderBean.getMemberId(),
                mOrderBean.getDriverId(), content);
        RetrofitRequest.getInstance().complaint(this,params, new RetrofitRequest.ResultListener() {
            @Override
            public void onSuccess(Result result) {
                getmView().getmActivity().finish();
            }
        });
    }
}
