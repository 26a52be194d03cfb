/*
 * Urgent-contact list screen built on BaseListFragment with a vertical list, pull-to-refresh
 * enabled and load-more disabled. It creates the adapter and view model, and it has the view model
 * wire listeners when the fragment starts. Each resume, pull-to-refresh and error retry reloads
 * the contacts from the server. Before reloading, resume and refresh clear the view model's first
 * flag. A host can drive selection mode through setChecked and read the joined ids through
 * getCheckedId.
 */
package com.branedex.dadaopassenger.menu.setting.urgentcontact.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.basefragment.BaseListFragment;
import com.branedex.dadaopassenger.menu.setting.urgentcontact.bean.UrgentContactBean;

/**
 * @desc 紧急联系人列表
 */

public class UrgentContactFrag extends BaseListFragment<UrgentContactFragViewModel> implements UrgentContactFragView {


    private Activity activity;

    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return new LinearLayoutManager(getmActivity());
    }

    @Override
    public BaseRecyclerViewAdapter<UrgentContactBean> setRecyclerViewAdapter() {
        return new UrgentContactAdapter(getmActivity());
    }

    @Override
    public UrgentContactAdapter getAdapter() {
        // The cast relies on setRecyclerViewAdapter returning an UrgentContactAdapter.
        return (UrgentContactAdapter) mAdapter;
    }

    @Override
    public boolean setRecyclerRefreshEnable() {
        return true;
    }

    @Override
    public boolean setRecyclerLoadMoreEnable() {
        return false;
    }


    @Override
    public UrgentContactFragViewModel setmViewModel() {
        return new UrgentContactFragViewModel(mBaseBinding, this);
    }

    @Override
    public void onFragStart(Bundle savedInstanceState) {
        getmViewModel().init();
    }

    @Override
    public void errorRefresh(View view) {
        super.errorRefresh(view);
        // Unlike refresh and resume, a retry leaves the view model's first flag as it is.
        showContent(0);
        getmViewModel().loadData();
    }

    @Override
    public void onRecyclerRefresh() {
        super.onRecyclerRefresh();
        // Clearing the flag stops loadData from ignoring the response when a list is already held.
        getmViewModel().setIsfirst(false);
        showContent(0);
        getmViewModel().loadData();
    }


    @Override
    public void onResume() {
        super.onResume();
        // This runs each time the fragment becomes visible, including on return from the add/edit
        // screen. The view model also calls it directly after a delete to reload the list.
        getmViewModel().setIsfirst(false);
        showContent(0);
        getmViewModel().loadData();
    }

    /**
     * Does nothing while getmViewModel() returns null. Otherwise it passes the three flags to the
     * view model and then rebinds all rows with the new switch status.
     */
    public void setChecked(boolean switchstatus,boolean canselected,boolean isfrtst) {
        if(getmViewModel()!=null){
            getmViewModel().setChecked(switchstatus,canselected,isfrtst);
            getAdapter().setSwitchStatus(switchstatus);
        }
    }
    public String getCheckedId(){
        if(getmViewModel()!=null){
            return getmViewModel().getCheckedId();
        }
        // With no view model, the fragment reports an empty id string.
        return "";
    }



}
