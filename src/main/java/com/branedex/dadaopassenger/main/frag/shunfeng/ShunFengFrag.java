/*
 * Hosts the ride-share screen. It creates ShunFengViewModel over the content binding and starts it
 * in onFragStart, and it gets the main activity view from bind or, failing that, from the host
 * activity.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng;

import android.os.Bundle;

import com.branedex.common.ui.basefragment.BaseFragment;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.FragShunFengBinding;
import com.branedex.dadaopassenger.databinding.FragShunFengHeadBinding;
import com.branedex.dadaopassenger.main.MainActivityView;

/**搭人顺风车*/
public class ShunFengFrag extends BaseFragment<FragShunFengBinding, ShunFengViewModel> implements ShunFengView {
    private MainActivityView mMainActivityView;

    @Override
    protected ShunFengViewModel setViewModel() {
        return new ShunFengViewModel(mContentBinding, this);
    }

    @Override
    public void onFragStart(Bundle savedInstanceState) {
        getmViewModel().init();
    }

    @Override
    public int setContentResId() {
        return R.layout.frag_shun_feng;
    }

    /**
     * Stores the main view for getMainView and always returns null.
     */
    public Bundle bind(MainActivityView mainActivityView) {
        this.mMainActivityView = mainActivityView;
        return null;
    }

    @Override
    public MainActivityView getMainView() {
        // Falls back to the host activity only when bind was not called and the activity
        // implements MainActivityView.
        if (mMainActivityView == null && getActivity() instanceof MainActivityView) {
            mMainActivityView = (MainActivityView) getActivity();
        }
        return mMainActivityView;
    }

    @Override
    public void setHeadBinding(FragShunFengHeadBinding headBinding) {
        // Gives a header inflated elsewhere this fragment's view model.
        headBinding.setViewModel(getmViewModel());
    }
}
