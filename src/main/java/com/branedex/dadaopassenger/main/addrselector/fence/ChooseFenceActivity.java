/*
 * Hosts the screen where a passenger picks a start or end point on a map, optionally limited to a
 * fence area. The caller's extras (area code, fence points, line bean and request code) are read
 * back through the ChooseFenceView getters, and the map view's lifecycle calls are forwarded to
 * the view model. onActivityStart sets the title from isStart, then calls setUpMap before init, so
 * the map is created before init moves its camera or draws on it.
 */
package com.branedex.dadaopassenger.main.addrselector.fence;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityChooseFenceBinding;
import com.branedex.dadaopassenger.main.bean.CJZXLineBean;

public class ChooseFenceActivity extends BaseActivity<ActivityChooseFenceBinding, ChooseFenceViewModel> implements ChooseFenceView {
    private static final String KEY_AD_CODE = "key_ad_code";
    private static final String KEY_POINTS = "key_points";
    private static final String KEY_REQUEST_CODE = "key_request_code";

    @Override
    protected int setContentResId() {
        return R.layout.activity_choose_fence;
    }

    @Override
    protected ChooseFenceViewModel setViewModel() {
        return new ChooseFenceViewModel(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle(ResUtils.getString(isStart() ? R.string.cjzx_select_start : R.string.cjzx_select_end));
        mActionbarBaseBinding.title.setTextSize(14);
        getmViewModel().setUpMap(savedInstanceState);
        getmViewModel().init();
    }

    /**
     * The request code is also stored as an extra because the started activity has no other way to
     * read it; isStart depends on it.
     */
    public static void startForResult(Activity activity, String adCode, CJZXLineBean lineBean, String points, int requestCode) {
        Intent intent = new Intent(activity, ChooseFenceActivity.class);
        intent.putExtra(KEY_AD_CODE, adCode);
        intent.putExtra(KEY_POINTS, points);
        intent.putExtra(CJZXLineBean.class.getName(), lineBean);
        intent.putExtra(KEY_REQUEST_CODE, requestCode);
        activity.startActivityForResult(intent, requestCode);

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getmViewModel().onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getmViewModel().onResume();
    }

    @Override
    protected void onPause() {
        // The map is paused before the activity's own pause and destroyed before super.onDestroy,
        // while onResume forwards only after super.
        getmViewModel().onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        getmViewModel().onDestroy();
        super.onDestroy();
    }

    @Override
    public void setActionTitle(String title) {
        mActionBarBean.setTitle(title);
    }

    @Override
    public String getAdCode() {
        return getIntent().getStringExtra(KEY_AD_CODE);
    }

    @Override
    public CJZXLineBean getCjzxLineBean() {
        return getIntent().getParcelableExtra(CJZXLineBean.class.getName());
    }

    @Override
    public String getPoints() {
        return getIntent().getStringExtra(KEY_POINTS);
    }

    @Override
    public int getRequestCode() {
        // Defaults to 0 when the extra is absent, which makes isStart false.
        return getIntent().getIntExtra(KEY_REQUEST_CODE, 0);
    }

    @Override
    public boolean isStart() {
        // request code 100 means the start point is being chosen
        return getRequestCode() == 100;
    }
}
