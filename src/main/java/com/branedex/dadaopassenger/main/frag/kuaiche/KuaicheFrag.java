/*
 * Gives KuaicheFragViewModel a screen to drive: the two fee lists, two full-screen popups shown
 * from the bottom, and a client picker. bind keeps the MainActivityView and packs both fee lists
 * into a Bundle, and the list getters read them back from the fragment arguments. On start the
 * fragment builds both popups and then calls the view model's init. A client picked in
 * SelectClientActivity is passed on to the view model through setClient.
 */
package com.branedex.dadaopassenger.main.frag.kuaiche;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.branedex.common.ui.basefragment.BaseFragment;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.FragMainKuaicheBinding;
import com.branedex.dadaopassenger.databinding.PopPersonCountBinding;
import com.branedex.dadaopassenger.databinding.PopTypeCallBinding;
import com.branedex.dadaopassenger.main.MainActivityView;
import com.branedex.dadaopassenger.main.bean.FeeBean;
import com.branedex.dadaopassenger.main.clientselect.SelectClientActivity;

import java.util.ArrayList;

public class KuaicheFrag extends BaseFragment<FragMainKuaicheBinding, KuaicheFragViewModel> implements KuaicheFragView {

    /**
     * Bundle keys shared by bind and the two list getters; changing one side alone makes the
     * getters return null.
     */
    private String KEY_DATA = "data";
    private String KEY_ONE_CALL_DATA = "one_call_data";

    private MainActivityView mMainActivityView;
    private PopupWindow mPopwindow;
    private PopPersonCountBinding mPersonCountBinding;
    private PopupWindow mTypePopwindow;
    private PopTypeCallBinding mTypeCallBinding;

    @Override
    protected KuaicheFragViewModel setViewModel() {
        return new KuaicheFragViewModel(mContentBinding, this);
    }

    @Override
    public void onFragStart(Bundle savedInstanceState) {
        initSelectPersonPopWindow();
        initSelectorTypePopWindow();

        getmViewModel().init();
    }

    /**
     * The fee lists reach getFeeList and getFeeOneCallList only if the returned Bundle is set as
     * this fragment's arguments; bind itself does not set it.
     */
    public Bundle bind(MainActivityView activityView, ArrayList<FeeBean> feeList, ArrayList<FeeBean> feeOneCallList) {
        mMainActivityView = activityView;

        Bundle args = new Bundle();
        args.putParcelableArrayList(KEY_DATA, feeList);
        args.putParcelableArrayList(KEY_ONE_CALL_DATA, feeOneCallList);
        return args;
    }

    @Override
    public MainActivityView getMainView() {
        // Falls back to the hosting activity when bind was not called on this instance, and caches
        // it for later calls.
        if (mMainActivityView == null && getActivity() instanceof MainActivityView) {
            mMainActivityView = (MainActivityView) getActivity();
        }
        return mMainActivityView;
    }

    @Override
    public ArrayList<FeeBean> getFeeList() {
        // Returns null when no arguments were set, or when the key is absent from them.
        Bundle args = getArguments();
        if (args != null)
            return args.getParcelableArrayList(KEY_DATA);
        return null;
    }

    @Override
    public ArrayList<FeeBean> getFeeOneCallList() {
        Bundle args = getArguments();
        if (args != null)
            return args.getParcelableArrayList(KEY_ONE_CALL_DATA);
        return null;
    }

    @Override
    public void showSelectPersonPopwindow(boolean show) {
        // Does nothing when the popup was never built, which happens if no activity was attached
        // when onFragStart ran.
        if (mPopwindow != null) {
            if (show) {
                mPopwindow.showAtLocation(mContentBinding.getRoot(), Gravity.BOTTOM, 0, 0);
            } else
                mPopwindow.dismiss();
        }
    }

    @Override
    public PopPersonCountBinding getPopPersonCountBinding() {
        return mPersonCountBinding;
    }

    @Override
    public void showSelectTypePopwindow(boolean show) {
        if (mTypePopwindow != null) {
            if (show)
                mTypePopwindow.showAtLocation(mContentBinding.getRoot(), Gravity.BOTTOM, 0, 0);
            else
                mTypePopwindow.dismiss();
        }
    }

    @Override
    public PopTypeCallBinding getPopTypeCallBinding() {
        return mTypeCallBinding;
    }

    @Override
    public void startSelectClient() {
        // The request code must match the one checked in onActivityResult, or the picked client is
        // ignored.
        startActivityForResult(new Intent(getmActivity(), SelectClientActivity.class), 102);
    }

    private void initSelectPersonPopWindow() {
        // Built once; later calls keep the existing window and binding. MATCH_PARENT in both
        // directions makes the popup cover the whole screen.
        if (mPopwindow == null && getmActivity() != null) {
            mPopwindow = new PopupWindow(getmActivity());
            mPopwindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mPopwindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            mPersonCountBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.pop_person_count, null, false);
            mPopwindow.setContentView(mPersonCountBinding.getRoot());
            // A fully transparent background with outside touches off and focus on, so the popup
            // itself takes touches and the back key.
            mPopwindow.setBackgroundDrawable(new ColorDrawable(0));
            mPopwindow.setOutsideTouchable(false);
            mPopwindow.setFocusable(true);
        }
    }

    private void initSelectorTypePopWindow() {
        if (mTypePopwindow == null && getmActivity() != null) {
            mTypePopwindow = new PopupWindow(getmActivity());
            mTypePopwindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mTypePopwindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            mTypeCallBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.pop_type_call, null, false);
            mTypePopwindow.setContentView(mTypeCallBinding.getRoot());
            mTypePopwindow.setBackgroundDrawable(new ColorDrawable(0));
            mTypePopwindow.setOutsideTouchable(false);
            mTypePopwindow.setFocusable(true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for this request is handled; the name and phone extras go to
        // the view model unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 102) {
            String name = data.getStringExtra("name");
            String phone = data.getStringExtra("phone");

            getmViewModel().setClient(name, phone);
        }
    }

    @Override
    public int setContentResId() {
        return R.layout.frag_main_kuaiche;
    }

}
