/*
 * Hosts the screen where a passenger rates a ride. It binds the evaluation layout to its view
 * model, sets the title, and starts the view model's loading in onActivityStart. The trip being
 * rated arrives in the launching Intent as a parcelable keyed by the TripMatchBean class name, and
 * getTripMatchBean reads it back for the view model.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.evaluate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivitySfcOrderEvaluateBinding;
import com.branedex.dadaopassenger.main.frag.shunfeng.bean.TripMatchBean;

public class SfcEvaluateActivity extends BaseActivity<ActivitySfcOrderEvaluateBinding, SfcEvaluateViewModel>
        implements SfcEvaluateView {

    @Override
    protected SfcEvaluateViewModel setViewModel() {
        return new SfcEvaluateViewModel(mContentBinding, this);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_sfc_order_evaluate;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle(getString(R.string.sfc_evaluate_client));
        getmViewModel().init();
    }

    /**
     * Finishes the calling activity right after launching, so pressing back from the evaluation
     * does not return to it.
     */
    public static void start(Activity activity, TripMatchBean tripMatchBean) {
        Intent intent = new Intent(activity, SfcEvaluateActivity.class);
        intent.putExtra(TripMatchBean.class.getName(), tripMatchBean);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public TripMatchBean getTripMatchBean() {
        // Reads the key that start writes; getParcelableExtra gives null when the screen was
        // launched without that extra.
        return getIntent().getParcelableExtra(TripMatchBean.class.getName());
    }
}
