/*
 * Computes and formats the fee breakdown of an existing order for data binding. init must run
 * first: it caches the OrderBean from the view, binds it, and derives mTotalAmount and mPayAmount
 * with BigDecimal. The string getters the layout calls then read that cached order. chargeRule
 * fetches the list of per-service pricing pages and opens the one whose name matches the current
 * service in a web view.
 */
package com.branedex.dadaopassenger.order.feedetail;

import android.databinding.ObservableDouble;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.blankj.utilcode.util.TimeUtils;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.ui.web.WebviewActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityOrderFeeDetailBinding;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.menu.setting.provision.bean.LawProvisionBean;
import com.branedex.dadaopassenger.order.bean.OrderBean;
import com.branedex.dadaopassenger.order.params.OrderParams;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class OrderFeeDetailViewModel extends BaseViewModel<ActivityOrderFeeDetailBinding ,OrderFeeDetailView > {

    /**
     * Set only in init. Every getter except getIsNeedCalDisOrder reads it without a null check, so
     * they assume init has run with an order present.
     */
    private OrderBean mOrderBean;

    public ObservableDouble mDiscount = new ObservableDouble();
    public ObservableField<String> mPayAmount = new ObservableField<>();
    public ObservableField<String> mTotalAmount = new ObservableField<>();

    public OrderFeeDetailViewModel(ActivityOrderFeeDetailBinding mBinding, OrderFeeDetailView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        mOrderBean = getmView().getOrderBean();

        getmBinding().setOrderBean(mOrderBean);
        getmBinding().setViewModel(this);

        mDiscount.set(getmView().getDiscountAmount());
        // Each value goes through String.valueOf so BigDecimal gets its short decimal form. For
        // example, 0.1 becomes exactly 0.1 rather than the long binary expansion that new
        // BigDecimal(0.1) would give.
        BigDecimal orderFee = new BigDecimal(String.valueOf(mOrderBean.getOrderFee()));
        BigDecimal addFee = new BigDecimal(String.valueOf(mOrderBean.getAddAmount()));
        BigDecimal roadToll = new BigDecimal(String.valueOf(mOrderBean.getRoadToll()));
        BigDecimal otherCharge = new BigDecimal(String.valueOf(mOrderBean.getOtherCharges()));
        BigDecimal benefit = new BigDecimal(String.valueOf(mDiscount.get()));
        BigDecimal offsetFee = new BigDecimal(String.valueOf(mOrderBean.getOffsetFee()));
        // Total = order fee + add amount + road toll + other charges; for example, 30.5 + 2.0 +
        // 5.0 + 0.0 gives "37.5".
        mTotalAmount.set(orderFee.add(addFee).add(roadToll).add(otherCharge).toString());
        // Pay = total minus discount minus offset fee, with the total parsed back from its string;
        // for example, 37.5 − 10 − 0 = 27.5.
        BigDecimal payFee = new BigDecimal(mTotalAmount.get()).subtract(benefit).subtract(offsetFee);

        // Negative results are clamped to zero, so a discount of 40 on a total of 37.5 shows "0".
        if(payFee.floatValue() < 0){
            payFee = new BigDecimal(0);
        }

        mPayAmount.set(payFee.toString());
    }

    public void chargeRule(){
        RetrofitRequest.getInstance().getServiceTypeChargeList(this, new RetrofitRequest.ResultListener<List<LawProvisionBean>>() {
            @Override
            public void onSuccess(Result<List<LawProvisionBean>> result) {
                // Opens only the first entry whose name equals the current service name; if no
                // entry matches, nothing happens.
                for(LawProvisionBean bean : result.getData()){
                    if(bean.getName().equals(OrderParams.getInstance().getServiceName())){
                        WebviewActivity.start(getmView().getmActivity(), "https://api.example/" + bean.getUrl());
                        break;
                    }
                }
            }
        });
    }

    public String getOrderTime(){
        // Formats the order timestamp, in milliseconds, as a date only, using the device locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return TimeUtils.millis2String(mOrderBean.getOrderTime(),format);
    }

    public String getStartStr(){
        String content = String.format(ResUtils.getString(R.string.fee_start_content),(int)mOrderBean.getContainMinute(),mOrderBean.getContainKilometer());

        return content;
    }

    public String getDistanceFeeStr(){
        String distance = String.format(ResUtils.getString(R.string.fee_distance),mOrderBean.getRealDistance());

        return distance;
    }

    public String getStartDistanceStr(){
        String start = String.format(ResUtils.getString(R.string.fee_start_distance),mOrderBean.getContainKilometer());

        return start;
    }

    public String getNormalDistanceStr(){
        // Shows the distance beyond the included kilometres, or 0 when the real distance is within
        // them; for example, 12.5 real with 10 included gives 2.5.
        String distance = String.format(ResUtils.getString(R.string.fee_normal_distance),mOrderBean.getRealDistance() > mOrderBean.getContainKilometer() ? (mOrderBean.getRealDistance() - mOrderBean.getContainKilometer()) : 0);

        return distance;
    }

    public String getTimeFeeStr(){
        // Adds ride time and waiting time after cutting each to int; for example, 20.7 and 3.9
        // give 20 + 3 = 23.
        String timeFee = String.format(ResUtils.getString(R.string.fee_time),(int)mOrderBean.getConsumeTime() + (int)(mOrderBean.getWaitingTime()));

        return timeFee;
    }

    public String getStartTimeStr(){
        String startTime = String.format(ResUtils.getString(R.string.fee_start_time),(int)mOrderBean.getContainMinute());

        return startTime;
    }

    public String getNormalTimeStr(){
        // Compares whole minutes only and leaves out waiting time; for example, 25 consumed with
        // 15 included gives 10, while 12 with 15 gives 0.
        String normalTime = String.format(ResUtils.getString(R.string.fee_normal_time),(int)mOrderBean.getConsumeTime() > (int)(mOrderBean.getContainMinute()) ? ((int)mOrderBean.getConsumeTime() - (int)mOrderBean.getContainMinute()) : 0);

        return normalTime;
    }

    public String getWaitTimeStr(){
        String waitTime = String.format(ResUtils.getString(R.string.fee_wait_time),(int)(mOrderBean.getWaitingTime()));

        return waitTime;
    }

    public String getPayTypeStr(){
        // Maps payment type codes "1" through "5" to their label strings. TextUtils.equals accepts
        // a null type, and any other code makes the method return null.
        if(TextUtils.equals("1",mOrderBean.getPaymentType())){
            return ResUtils.getString(getmView().getmActivity(),R.string.order_pay_balance);
        }
        if(TextUtils.equals("2",mOrderBean.getPaymentType())){
            return ResUtils.getString(getmView().getmActivity(),R.string.order_pay_alipay);
        }
        if(TextUtils.equals("3",mOrderBean.getPaymentType())){
            return ResUtils.getString(getmView().getmActivity(),R.string.order_pay_wechat);
        }
        if(TextUtils.equals("4",mOrderBean.getPaymentType())){
            return ResUtils.getString(getmView().getmActivity(),R.string.order_pay_driver);
        }
        if(TextUtils.equals("5",mOrderBean.getPaymentType())){
            return ResUtils.getString(getmView().getmActivity(),R.string.order_pay_offline);
        }

        return null;
    }

    /**
     * Decides by the order's service type. Type 1 gives true only when the spell-order value is 0;
     * types 2, 3, 4, 7 and 8 give true; any other type, or a missing order, gives false.
     */
    public boolean getIsNeedCalDisOrder(){
        if(null != mOrderBean){
            switch (mOrderBean.getServiceType()){
                case 1:
                    return Integer.valueOf(mOrderBean.getSpellOrder()) == 0 ? true : false;
                case 2:
                case 3:
                case 4:
                case 7:
                case 8:
                    return true;
            }
        }

        return false;
    }
}
