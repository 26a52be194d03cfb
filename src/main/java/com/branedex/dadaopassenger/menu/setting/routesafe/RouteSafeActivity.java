/*
 * Hosts the route-safety settings screen. It sets the title, hands the content binding to its view
 * model, and starts the view model's init, which loads the share status and registers for updates.
 * On destroy it unregisters this activity from the messenger.
 */
package com.branedex.dadaopassenger.menu.setting.routesafe;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityRouteSafeBinding;

public class RouteSafeActivity extends BaseActivity<ActivityRouteSafeBinding,RouteSafeActivityViewMode> implements RouteSafeActivityView {
    @Override
    protected RouteSafeActivityViewMode setViewModel() {
        return new RouteSafeActivityViewMode(mContentBinding,this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle(ResUtils.getString(R.string.tip_route_safe));
        getmViewModel().init();
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_route_safe;
    }

    public static void start(Activity mActivity)
    {
        Intent intent = new Intent(mActivity,RouteSafeActivity.class);
        mActivity.startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view model registered this same activity as the receiver for the "11" messages, so
        // this stops updates reaching a destroyed screen.
        Messenger.getDefault().unregister(this);
    }
}
