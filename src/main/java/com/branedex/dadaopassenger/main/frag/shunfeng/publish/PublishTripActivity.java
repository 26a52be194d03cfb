/*
 * Screen for publishing a trip, built on BaseActivity with a PublishTripActivityViewModel that
 * receives the content binding and this activity as its view. start packs the caller's fee list
 * into the intent under the key "data", and getFeeList reads it back for the view model. Leaving
 * by the toolbar's left action or by the hardware back key calls initOrderParams on the view
 * model.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.publish;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityPublishTripBinding;
import com.branedex.dadaopassenger.main.bean.FeeBean;

import java.util.ArrayList;

public class PublishTripActivity extends BaseActivity<ActivityPublishTripBinding, PublishTripActivityViewModel> implements PublishTripActivityView {

    public static void start(Activity activity, ArrayList<FeeBean> feeArray) {
        Intent intent = new Intent(activity, PublishTripActivity.class);
        Bundle bundle = new Bundle();
        // The key must match the one read in getFeeList.
        bundle.putParcelableArrayList("data", feeArray);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_publish_trip;
    }

    @Override
    protected PublishTripActivityViewModel setViewModel() {
        return new PublishTripActivityViewModel(mContentBinding, this);
    }

    @Override
    protected void onLeftActionClick(View v) {
        super.onLeftActionClick(v);
        getmViewModel().initOrderParams();

    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle(ResUtils.getString(R.string.tip_trip_publish));
        getmViewModel().init();
    }

    @Override
    public ArrayList<FeeBean> getFeeList() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Also null when extras exist but hold no "data" entry, since getParcelableArrayList
            // returns null for a missing key.
            return extras.getParcelableArrayList("data");
        }
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK){
            // Runs before the base handling of the key, which may then close the screen.
            getmViewModel().initOrderParams();
        }
        return super.onKeyDown(keyCode, event);
    }
}
