/*
 * Hosts the car-model picker screen. start puts the brand id into the intent extras, and
 * getBrandId reads it back for the view model. onActivityStart hides the toolbar and then calls
 * the view model's init.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.person.carmanager.addcar.choosebrand.choosemodel;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityChooseModelBinding;

public class ChooseModelActivity extends BaseActivity<ActivityChooseModelBinding, ChooseModelViewModel>
        implements ChooseModelActivityView {


    @Override
    protected ChooseModelViewModel setViewModel() {
        return new ChooseModelViewModel(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        showToolbar(false);
        getmViewModel().init();
    }


    /**
     * The "brandid" key written here must match the key getBrandId reads, or the screen loads with
     * brand id 0.
     */
    public static void start(Activity activity, int brandId) {
        Intent intent = new Intent(activity, ChooseModelActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("brandid", brandId);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }


    @Override
    protected int setContentResId() {
        return R.layout.activity_choose_model;
    }

    @Override
    public int getBrandId() {
        // Returns 0 when there are no extras at all or when the key is absent.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null)
            return bundle.getInt("brandid", 0);
        return 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any registrations held for this activity from the default Messenger once it is
        // destroyed.
        Messenger.getDefault().unregister(this);
    }
}
