/*
 * Hosts the car brand picker. It binds the choose-brand layout, hides the toolbar and hands all
 * work to a ChooseBrandViewModel built over the binding and this activity.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.person.carmanager.addcar.choosebrand;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityChooseBrandBinding;

public class ChooseBrandActivity extends BaseActivity<ActivityChooseBrandBinding, ChooseBrandViewModel> implements ChooseBrandActivityView {
    @Override
    protected ChooseBrandViewModel setViewModel() {
        return new ChooseBrandViewModel(mContentBinding,this);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_choose_brand;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        showToolbar(false);
        // init binds the layout, starts loading brands, wires the keyword box and registers the
        // listener that closes this screen.
        getmViewModel().init();
    }

    public static void start(Activity mContext){
        mContext.startActivity(new Intent(mContext,ChooseBrandActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops Messenger registrations held for this activity as recipient.
        Messenger.getDefault().unregister(this);
    }
}
