/*
 * Passenger-side list page for ride-share trips: a refresh-only list with no load-more, whose
 * ClientViewModel fills a header, a footer and the rows. A parent ShunFengView is handed in
 * through bindShunFengView and read by the view model during init. Data reloads on
 * pull-to-refresh, on the error retry, on resume while visible, and when the page becomes visible.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.basefragment.BaseListFragment;
import com.branedex.dadaopassenger.main.frag.shunfeng.adapter.ClientSFCTripAdapter;

public class ClientFrag extends BaseListFragment<ClientViewModel> implements ClientView{

    /**
     * Set through bindShunFengView and null until then; if it is still null when init runs, the
     * header binding is not passed on.
     */
    private ShunFengView shunFengView;

    /**
     * Last value from setUserVisibleHint, read in onResume so only a visible page reloads.
     */
    private boolean isVisibleToUser;

    public void bindShunFengView(ShunFengView shunFengView){
        this.shunFengView = shunFengView;
    }

    @Override
    public ClientViewModel setmViewModel() {
        return new ClientViewModel(mBaseBinding,this);
    }


    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return new LinearLayoutManager(getmActivity());
    }

    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        return new ClientSFCTripAdapter();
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
    public ClientSFCTripAdapter getAdapter() {
        // The cast relies on setRecyclerViewAdapter returning a ClientSFCTripAdapter.
        return (ClientSFCTripAdapter) mAdapter;
    }

    @Override
    public void onRecyclerRefresh() {
        super.onRecyclerRefresh();
        getmViewModel().loadData();
    }

    @Override
    public void errorRefresh(View v) {
        super.errorRefresh(v);
        getmViewModel().loadData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        this.isVisibleToUser = isVisibleToUser;
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before the view model exists, hence the null check.
        if (isVisibleToUser && getmViewModel() != null){
            getmViewModel().setUserVisible();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isVisibleToUser){
            getmViewModel().loadData();
        }
    }
}
