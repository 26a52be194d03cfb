/*
 * Lists the bound bank cards using WithdrawAdapter with a vertical linear layout, with
 * pull-to-refresh on and load-more off. The view model does the fetching. This fragment triggers a
 * reload on every resume, pull refresh and error retry. Resume and retry first select content
 * state 0; pull refresh does not.
 */
package com.branedex.dadaopassenger.menu.wallet.withdraw.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.basefragment.BaseListFragment;
import com.branedex.dadaopassenger.menu.wallet.withdraw.bean.BankCardBean;

public class WithdrawFrag extends BaseListFragment<WithdrawFragViewModel> implements WithdrawFragView {

    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return new LinearLayoutManager(getmActivity());
    }

    @Override
    public BaseRecyclerViewAdapter<BankCardBean> setRecyclerViewAdapter() {
        return new WithdrawAdapter(getmActivity());
    }

    @Override
    public WithdrawAdapter getAdapter() {
        // Assumes mAdapter is the instance built by setRecyclerViewAdapter, which is a
        // WithdrawAdapter.
        return (WithdrawAdapter) mAdapter;
    }

    @Override
    public WithdrawFragViewModel setmViewModel() {
        return new WithdrawFragViewModel(mBaseBinding, this);
    }

    @Override
    public void onFragStart(Bundle bundle) {
        // Only wires the adapter listeners; the first load comes from onResume.
        getmViewModel().init();
    }


    @Override
    public void errorRefresh(View view) {
        super.errorRefresh(view);
        showContent(0);
        getmViewModel().loadData();
    }

    @Override
    public void onRecyclerRefresh() {
        super.onRecyclerRefresh();
        getmViewModel().loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        showContent(0);
        // Reloads on every return to this screen, so the list reflects cards changed elsewhere.
        getmViewModel().loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the host activity, not this fragment, from Messenger.
        Messenger.getDefault().unregister(getmActivity());
    }
    @Override
    public boolean setRecyclerLoadMoreEnable() {
        return false;
    }

    @Override
    public boolean setRecyclerRefreshEnable() {
        return true;
    }

}
