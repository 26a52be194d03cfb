/*
 * Screen for the automatic route-sharing setting. It gives BaseActivity its layout and a view
 * model, sets the action bar title, and then hands loading and switching to the view model's init.
 * The view model registers Messenger handlers against this activity, and onDestroy removes them,
 * so they end with the screen.
 */
package com.branedex.dadaopassenger.menu.setting.routesafe.shareauto;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityRouteShareAutoBinding;

public class RouteShareAutoActivity extends BaseActivity<ActivityRouteShareAutoBinding,RouteShareAutoActivityViewMode> implements RouteShareAutoActivityView {

    @Override
    protected int setContentResId() {
        return R.layout.activity_route_share_auto;
    }

    @Override
    protected RouteShareAutoActivityViewMode setViewModel() {
        return new RouteShareAutoActivityViewMode(mContentBinding,this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle(ResUtils.getString(R.string.tip_auto_share_route));
        // init runs after the title is set. It binds the view model and starts the first server
        // load.
        getmViewModel().init();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view model registers its Messenger handlers with this activity as the recipient, so
        // this call drops them.
        Messenger.getDefault().unregister(this);
    }

    public static void start(Activity activity){
        Intent intent = new Intent(activity,RouteShareAutoActivity.class);
        activity.startActivity(intent);
    }
}
