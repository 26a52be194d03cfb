/*
 * Shows the urgent-contact screen, opened through start(). setViewModel supplies a ViewModel tied
 * to mContentBinding and to this activity as its view, and setContentResId names the layout.
 * onActivityStart titles the action bar and calls the ViewModel's init, which binds the ViewModel
 * into that layout.
 */
package com.branedex.dadaopassenger.menu.setting.urgentcontact;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityUrgentContactBinding;

public class UrgentContactActivity extends BaseActivity<ActivityUrgentContactBinding, UrgentContactActivityViewMode>
        implements UrgentContactActivityView {


    @Override
    protected UrgentContactActivityViewMode setViewModel() {
        // Passing this as the view lets the ViewModel reach the hosting activity through
        // getmActivity, which it needs to launch the add screen.
        return new UrgentContactActivityViewMode(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle(ResUtils.getString(R.string.tip_urgent_contact));
        getmViewModel().init();
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, UrgentContactActivity.class));
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_urgent_contact;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
