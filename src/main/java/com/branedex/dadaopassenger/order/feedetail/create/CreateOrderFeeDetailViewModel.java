/*
 * Formats an estimated fee breakdown for data binding. It combines per-service figures from the
 * passed FeeBean, trip distance and duration from the FeeParams singleton, and the service name
 * and type from the OrderParams singleton. init must run first to cache and bind the FeeBean.
 * chargeRule works as on the order screen, opening the pricing page whose name matches the current
 * service.
 */
package com.branedex.dadaopassenger.order.feedetail.create;

import android.databinding.ObservableField;
import android.view.View;

import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.ui.web.WebviewActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityCreateOrderFeeDetailBinding;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.main.bean.FeeBean;
import com.branedex.dadaopassenger.main.params.FeeParams;
import com.branedex.dadaopassenger.menu.setting.provision.bean.LawProvisionBean;
import com.branedex.dadaopassenger.order.params.OrderParams;

import java.util.List;

public class CreateOrderFeeDetailViewModel extends BaseViewModel<ActivityCreateOrderFeeDetailBinding ,CreateOrderFeeDetailView > {

    private FeeBean mFeeBean;

    public ObservableField<String> mServiceName = new ObservableField<>();

    public CreateOrderFeeDetailViewModel(ActivityCreateOrderFeeDetailBinding mBinding, CreateOrderFeeDetailView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        mFeeBean = getmView().getFeeBean();

        // Without a FeeBean nothing is bound, and the layout variables stay unset.
        if(mFeeBean == null){
            return;
        }
        getmBinding().setFeeBean(mFeeBean);
        getmBinding().setViewModel(this);
        mServiceName.set(OrderParams.getInstance().getServiceName());


        // The layoutUcar section is shown only for service type 8 and hidden for every other type.
        if(OrderParams.getInstance().getServiceType() == 8){
            getmBinding().layoutUcar.setVisibility(View.VISIBLE);
        }else{
            getmBinding().layoutUcar.setVisibility(View.GONE);
        }
    }

    public void chargeRule(){
        RetrofitRequest.getInstance().getServiceTypeChargeList(this, new RetrofitRequest.ResultListener<List<LawProvisionBean>>() {
            @Override
            public void onSuccess(Result<List<LawProvisionBean>> result) {
                for(LawProvisionBean bean : result.getData()){
                    if(bean.getName().equals(OrderParams.getInstance().getServiceName())){
                        WebviewActivity.start(getmView().getmActivity(), "https://api.example/" + bean.getUrl());
                        break;
                    }
                }
            }
        });
    }

    public String getStartStr(){
        String content = String.format(ResUtils.getString(R.string.fee_start_content),(int)mFeeBean.getContainMinute(),mFeeBean.getContainKilometer());

        return content;
    }

    public String getDistanceFeeStr(){
        // Distance comes from FeeParams, not from the FeeBean.
        String distance = String.format(ResUtils.getString(R.string.fee_distance),FeeParams.getInstance().getDistance());

        return distance;
    }

    public String getStartDistanceStr(){
        String start = String.format(ResUtils.getString(R.string.fee_start_distance),mFeeBean.getContainKilometer());

        return start;
    }

    public String getNormalDistanceStr(){
        // Extra distance beyond the included kilometres; for example, 8 with 10 included gives -2,
        // which the next line turns into 0.
        float distance = FeeParams.getInstance().getDistance() - mFeeBean.getContainKilometer();

        distance = distance < 0 ? 0 : distance;
        String dis = String.format(ResUtils.getString(R.string.fee_normal_distance),distance);

        return dis;
    }

    public String getTimeFeeStr(){
        // Duration is cut to whole minutes; the estimate has no waiting time to add.
        String timeFee = String.format(ResUtils.getString(R.string.fee_time),(int)FeeParams.getInstance().getDuration());

        return timeFee;
    }

    public String getStartTimeStr(){
        String startTime = String.format(ResUtils.getString(R.string.fee_start_time),(int)mFeeBean.getContainMinute());

        return startTime;
    }

    public String getNormalTimeStr(){
        // For example, a duration of 25.8 with 15 included minutes gives 25 − 15 = 10; a duration
        // at or under the included minutes gives 0.
        String normalTime = String.format(ResUtils.getString(R.string.fee_normal_time),(int)FeeParams.getInstance().getDuration() > (int)(mFeeBean.getContainMinute()) ? ((int)FeeParams.getInstance().getDuration() - (int)mFeeBean.getContainMinute()) : 0);

        return normalTime;
    }

    /**
     * Same rule as on the order screen, but the caller supplies the spell-order value and the
     * service type comes from OrderParams. Type 1 gives true only when spellOrder is 0; types 2,
     * 3, 4, 7 and 8 give true; others give false.
     */
    public boolean getIsNeedCalDisOrder(int spellOrder){
        switch (OrderParams.getInstance().getServiceType()){
            case 1:
                return spellOrder == 0 ? true : false;
            case 2:
            case 3:
            case 4:
            case 7:
            case 8:
                return true;
        }
        return false;
    }
}
