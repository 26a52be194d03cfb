/*
 * Hosts the city picker screen, which lists cities usable as a start or end point. Callers open it
 * with start or startForResult. Both store a start/end flag as an Intent extra, and startForResult
 * also stores a start adcode. The ChooseZXCityView getters read these extras back for the view
 * model. The base activity inflates the layout and builds the view model, and onActivityStart then
 * hands control to the view model's init.
 */
package com.branedex.dadaopassenger.main.addrselector.zxcity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityChooseZxcityBinding;

public class ChooseZXCityActivity extends BaseActivity<ActivityChooseZxcityBinding, ChooseZXCityViewModel> implements ChooseZXCityView {
    /**
     * Extra keys shared by the launch helpers and the getters below. The writer and the reader
     * must use the same key, or the getter falls back to its default.
     */
    private static final String KEY_START_ADCODE="start_ad_code";
    private static final String KEY_END_ADCODE="end_ad_code";
    private static final String KEY_IS_START_POINT="is_start_point";

    @Override
    protected int setContentResId() {
        return R.layout.activity_choose_zxcity;
    }

    @Override
    protected ChooseZXCityViewModel setViewModel() {
        return new ChooseZXCityViewModel(mContentBinding,this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        getmViewModel().init();
    }

    /**
     * Stores only the flag, so getStartAdCode returns null for a screen opened this way.
     */
    public static void start(Activity mActivity, boolean isStartPoint){
        Intent intent = new Intent(mActivity,ChooseZXCityActivity.class);
        intent.putExtra(KEY_IS_START_POINT,isStartPoint);
        mActivity.startActivity(intent);
    }

    /**
     * The requestCode is passed straight to startActivityForResult for the caller to match later.
     */
    public static void startForResult(Activity activity,boolean isStartPoint,String startAdCode,int requestCode){
        Intent intent = new Intent(activity,ChooseZXCityActivity.class);
        intent.putExtra(KEY_IS_START_POINT,isStartPoint);
        intent.putExtra(KEY_START_ADCODE,startAdCode);
        activity.startActivityForResult(intent,requestCode);
    }

    @Override
    public boolean isStartPoint() {
        // When the extra is missing this returns false, so the screen treats the choice as an end
        // point.
        return getIntent().getBooleanExtra(KEY_IS_START_POINT,false);
    }

    @Override
    public String getStartAdCode() {
        return getIntent().getStringExtra(KEY_START_ADCODE);
    }

    @Override
    public String getEndAdCode() {
        return getIntent().getStringExtra(KEY_END_ADCODE);
    }
}
