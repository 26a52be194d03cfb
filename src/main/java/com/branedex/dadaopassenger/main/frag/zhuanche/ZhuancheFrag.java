/*
 * Shows the fee choices for one service type and also lets the user choose the passenger the order
 * is for. bind stores the main view and returns a Bundle with the fee list, and getFeeList reads
 * that list back from the fragment's arguments. startSelectClient opens the client selection
 * screen for a result. onActivityResult takes the returned name and phone and hands them to the
 * view model's setClient. The main view falls back to the host activity when bind was not called
 * on this instance.
 */
package com.branedex.dadaopassenger.main.frag.zhuanche;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.branedex.common.ui.basefragment.BaseFragment;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.FragMainZhuancheBinding;
import com.branedex.dadaopassenger.main.MainActivityView;
import com.branedex.dadaopassenger.main.bean.FeeBean;
import com.branedex.dadaopassenger.main.clientselect.SelectClientActivity;

import java.util.ArrayList;

public class ZhuancheFrag extends BaseFragment<FragMainZhuancheBinding, ZhuancheFragViewModel> implements ZhuancheFragView {
    private MainActivityView mMainActivityView;
    private String KEY_DATA = "data";

    @Override
    protected ZhuancheFragViewModel setViewModel() {
        return new ZhuancheFragViewModel(mContentBinding,this);
    }

    @Override
    public MainActivityView getMainView() {
        // Uses the host activity when bind did not supply a main view, as when the system
        // recreates the fragment.
        if (mMainActivityView == null && getActivity() instanceof MainActivityView) {
            mMainActivityView = (MainActivityView) getActivity();
        }
        return mMainActivityView;
    }

    @Override
    public void onFragStart(Bundle savedInstanceState) {
        getmViewModel().init();
    }

    public Bundle bind(MainActivityView view, ArrayList<FeeBean> feeList){
        mMainActivityView = view;
        Bundle data = new Bundle();
        data.putParcelableArrayList(KEY_DATA,feeList);
        return data;
    }

    @Override
    public ArrayList<FeeBean> getFeeList() {
        // Returns null when no arguments were set.
        Bundle data = getArguments();
        if (data != null) {
            return data.getParcelableArrayList(KEY_DATA);
        }
        return null;
    }

    @Override
    public void startSelectClient() {
        // Request code 102 must match the check in onActivityResult, or the chosen client is never
        // applied.
        startActivityForResult(new Intent(getmActivity(), SelectClientActivity.class), 102);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result or any other request code is ignored. The name and phone extras are
        // read only on success.
        if (resultCode == Activity.RESULT_OK && requestCode == 102){
            String name = data.getStringExtra("name");
            String phone = data.getStringExtra("phone");
            getmViewModel().setClient(name,phone);
        }
    }

    @Override
    public int setContentResId() {
        return R.layout.frag_main_zhuanche;
    }
}
