/*
 * Shows the fee choices for one service type and connects them to the hosting main view through
 * its view model. The caller uses bind to store the main view and to build a Bundle holding the
 * fee list. getFeeList later reads that list from the fragment's arguments under the same key, so
 * that Bundle has to become the arguments. When the fragment starts, it runs the view model's
 * init.
 */
package com.branedex.dadaopassenger.main.frag.ucar;

import android.os.Bundle;

import com.branedex.common.ui.basefragment.BaseFragment;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.FragMainUcarBinding;
import com.branedex.dadaopassenger.main.MainActivityView;
import com.branedex.dadaopassenger.main.bean.FeeBean;

import java.util.ArrayList;

public class UcarFrag extends BaseFragment<FragMainUcarBinding,UcarFragViewModel> implements UcarFragView {
    private MainActivityView mMainActivityView;
    private String KEY_DATA = "data";

    @Override
    protected UcarFragViewModel setViewModel() {
        return new UcarFragViewModel(mContentBinding,this);
    }

    @Override
    public void onFragStart(Bundle savedInstanceState) {
        getmViewModel().init();
    }

    /**
     * Keeps the main view and packs feeList under KEY_DATA. The returned Bundle is not attached to
     * this fragment here.
     */
    public Bundle bind(MainActivityView view, ArrayList<FeeBean> feeList){
        mMainActivityView = view;
        Bundle data = new Bundle();
        data.putParcelableArrayList(KEY_DATA,feeList);
        return data;
    }

    @Override
    public MainActivityView getMainView() {
        // Set by bind, or taken from the host activity when the system recreated the fragment.
        if (mMainActivityView == null && getActivity() instanceof MainActivityView) {
            mMainActivityView = (MainActivityView) getActivity();
        }
        return mMainActivityView;
    }

    @Override
    public ArrayList<FeeBean> getFeeList() {
        // With no arguments set, this returns null. The view model then shows an empty list and
        // selects nothing.
        Bundle data = getArguments();
        if (data != null) {
            return data.getParcelableArrayList(KEY_DATA);
        }
        return null;
    }

    @Override
    public int setContentResId() {
        return R.layout.frag_main_ucar;
    }
}
