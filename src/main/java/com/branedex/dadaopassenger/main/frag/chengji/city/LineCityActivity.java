/*
 * Screen for picking a line city, launched for a result; it only wires the layout and view model
 * and exposes the start ad code from its launch intent.
 */
package com.branedex.dadaopassenger.main.frag.chengji.city;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityLineCityBinding;

public class LineCityActivity extends BaseActivity<ActivityLineCityBinding, LineCityViewModel>
        implements LineCityView {
    public static final String KEY_START_AD_CODE = "start_ad_code";
    @Override
    protected LineCityViewModel setViewModel() {
        return new LineCityViewModel(mContentBinding, this);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_line_city;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        getmViewModel().init();
    }

    /**
     * A null or empty adCode makes the screen list start cities, and any other value lists end
     * cities for that start code; the chosen city comes back under requestCode.
     */
    public static void startForResult(Activity activity, String adCode, int requestCode) {
        Intent intent = new Intent(activity, LineCityActivity.class);
        intent.putExtra(KEY_START_AD_CODE, adCode);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public String getStartAdCode() {
        return getIntent().getStringExtra(KEY_START_AD_CODE);
    }
}
