/*
 * Hosts the start/end address panel of the main screen: it supplies the layout, creates a
 * StartEndViewModel over its binding and runs the model's init when the fragment starts. The main
 * activity view is either handed in through bind or taken lazily from the hosting activity.
 * setNowlater lets outside code push refreshed order-type state into the model.
 */
package com.branedex.dadaopassenger.main.frag.startend;

import android.os.Bundle;

import com.branedex.common.ui.basefragment.BaseFragment;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.FragMainStartendBinding;
import com.branedex.dadaopassenger.main.MainActivityView;

public class StartEndFrag extends BaseFragment<FragMainStartendBinding, StartEndViewModel>
        implements StartEndFragView{

    private MainActivityView mMainActivityView;



    @Override
    public int setContentResId() {
        return R.layout.frag_main_startend;
    }

    @Override
    protected StartEndViewModel setViewModel() {
        return new StartEndViewModel(mContentBinding,this);
    }

    @Override
    public void onFragStart(Bundle savedInstance) {
        getmViewModel().init();
    }






    /**
     * Stores the host view for getMainView and returns no arguments bundle.
     */
    public Bundle bind(MainActivityView mainActivityView) {
        this.mMainActivityView = mainActivityView;
        return null;
    }

    @Override
    public MainActivityView getMainView() {
        // Falls back to the activity only when nothing was bound, and caches it for later calls.
        if (mMainActivityView == null && getActivity() instanceof MainActivityView) {
            mMainActivityView = (MainActivityView) getActivity();
        }
        return mMainActivityView;
    }

    public void setNowlater() {
        if(getmViewModel() != null){
            getmViewModel().setNowlater();//设置当前订单类型选择状态
            getmViewModel().setCheckStatus();
        }
    }


}
