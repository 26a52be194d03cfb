/*
 * Hosts the city picker screen. It inflates the city layout, pairs it with a ChooseCityViewModel
 * built from the content binding, and starts that model when the activity starts. Callers open it
 * with startForResult and receive the picked city as the activity result.
 */
package com.branedex.dadaopassenger.main.addrselector.city;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityChooseCityBinding;

public class ChooseCityActivity extends BaseActivity<ActivityChooseCityBinding, ChooseCityViewModel> implements ChooseCityView {
    @Override
    protected int setContentResId() {
        return R.layout.activity_choose_city;
    }

    @Override
    protected ChooseCityViewModel setViewModel() {
        return new ChooseCityViewModel(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        getmViewModel().init();
    }

    public static void startForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, ChooseCityActivity.class), requestCode);
    }
}
