/*
 * Shows the ucar tier list with pull-to-refresh and no paging, and remembers the tier the adapter
 * reports as selected. Data loads through UcarFragViewModel on every resume, every pull refresh
 * and every error retry, and the view model pushes the result back through setRecyclerData.
 * getUcarBean gives callers the current choice, which may come from the adapter's automatic pick
 * rather than from a tap.
 */
package com.branedex.dadaopassenger.menu.wallet.ucar.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.basefragment.BaseListFragment;
import com.branedex.dadaopassenger.menu.wallet.ucar.fragment.bean.UcarBean;

public class UcarFrag extends BaseListFragment<UcarFragViewModel> implements UcarFragView {
    private UcarBean mUcarBean;

    /**
     * Kept as a string and parsed when the adapter is built, so it must hold an integer; "0" means
     * no earlier purchase.
     */
    private String mLastBuyGrade = "0";//上次购买等级

    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return new LinearLayoutManager(getmActivity());
    }

    @Override
    public BaseRecyclerViewAdapter<UcarBean> setRecyclerViewAdapter() {
        // The adapter receives whatever grade the field holds at the moment the adapter is
        // created.
        return new UcarAdapter(getmActivity(), Integer.parseInt(mLastBuyGrade));
    }

    @Override
    public UcarAdapter getAdapter() {
        return (UcarAdapter) mAdapter;
    }

    @Override
    public void setLastBuyGrade(String lastBuyGrade) {
        mLastBuyGrade = lastBuyGrade;
    }

    @Override
    public UcarFragViewModel setmViewModel() {
        return new UcarFragViewModel(mBaseBinding, this);
    }

    @Override
    public void onFragStart(Bundle savedInstanceState) {
        getmViewModel().init();
        getXRecyclerView().setVerticalScrollBarEnabled(false);
        // The listener is set only when the adapter exists; it overwrites mUcarBean with each
        // reported bean, including the auto-selected one.
        if (getAdapter() != null)
            getAdapter().setOnItemClickListener((position, mUcarBean) -> this.mUcarBean = mUcarBean);
    }

    public UcarBean getUcarBean() {
        return mUcarBean;
    }

    @Override
    public void errorRefresh(View v) {
        super.errorRefresh(v);
        // Switches to state 0 before reloading, the same step onResume takes.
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
        //刷新
        showContent(0);
        // Reloads on every resume, so returning to the screen fetches the list again.
        getmViewModel().loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showProgress(boolean show, int status) {
        // Status 0 shows the progress indicator and status 1 switches to content state 0; any
        // other status with show true does nothing, and show false hides the indicator.
        if (show) {
            switch (status) {
                case 0:
                    showProgress(true, null);
                    break;
                case 1:
                    showContent(0); //刷新界面
                    break;
            }
        } else {
            showProgress(false, null);
        }
    }

    /**
     * Paging is off and pull refresh is on, since the whole list comes from one request.
     */
    @Override
    public boolean setRecyclerLoadMoreEnable() {
        return false;
    }

    @Override
    public boolean setRecyclerRefreshEnable() {
        return true;
    }
}
