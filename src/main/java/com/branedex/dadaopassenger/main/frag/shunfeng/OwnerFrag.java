/*
 * Owner-side list page for ride-share trips, built like the passenger page: a refresh-only list
 * using OwnerSFCTripAdapter and an OwnerViewModel, with a parent ShunFengView bound from outside.
 * Pull-to-refresh, error retry and resuming while visible all call checkOwnerCertificate on the
 * view model. Becoming visible calls setUserVisible.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.basefragment.BaseListFragment;
import com.branedex.dadaopassenger.main.frag.shunfeng.adapter.OwnerSFCTripAdapter;

public class OwnerFrag extends BaseListFragment<OwnerViewModel> implements OwnerView{

    /**
     * Stays null unless bindShunFengView is called; the view model reads it through
     * getShunfengView.
     */
    private ShunFengView shunFengView;
    /**
     * Saved from setUserVisibleHint so that onResume reloads only the page the user can see.
     */
    private boolean isVisibleToUser;

    public void bindShunFengView(ShunFengView shunFengView){
        this.shunFengView = shunFengView;
    }

    @Override
    public OwnerViewModel setmViewModel() {
        return new OwnerViewModel(mBaseBinding,this);
    }


    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return new LinearLayoutManager(getmActivity());
    }

    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        return new OwnerSFCTripAdapter();
    }

    @Override
    public void onFragStart(Bundle savedInstanceState) {
        getmViewModel().init();
    }

    @Override
    public boolean setRecyclerLoadMoreEnable() {
        return false;
    }

    @Override
    public boolean setRecyclerRefreshEnable() {
        return true;
    }

    @Override
    public ShunFengView getShunfengView() {
        return shunFengView;
    }

    @Override
    public OwnerSFCTripAdapter getAdapter() {
        // The cast relies on setRecyclerViewAdapter returning an OwnerSFCTripAdapter.
        return (OwnerSFCTripAdapter) mAdapter;
    }

    @Override
    public void onRecyclerRefresh() {
        super.onRecyclerRefresh();
        getmViewModel().checkOwnerCertificate();
    }

    @Override
    public void errorRefresh(View v) {
        super.errorRefresh(v);
        getmViewModel().checkOwnerCertificate();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        this.isVisibleToUser = isVisibleToUser;
        super.setUserVisibleHint(isVisibleToUser);
        // getmViewModel can still be null when the hint arrives before the view model is set up.
        if (isVisibleToUser && getmViewModel() != null){
            getmViewModel().setUserVisible();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isVisibleToUser){
            getmViewModel().checkOwnerCertificate();
        }
    }
}
