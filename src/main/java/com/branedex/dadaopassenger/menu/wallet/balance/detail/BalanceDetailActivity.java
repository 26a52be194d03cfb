/*
 * Paged list of balance movements with pull-to-refresh and load-more, built on
 * BaseListMoreActivity with the default layout as header and footer. Refresh, load-more and error
 * retry each let the base class handle the event first. Each then calls loadData with the page and
 * page size the base class reports afterwards, so paging state lives in the base class. The view
 * model's init loads the first page once on start.
 */
package com.branedex.dadaopassenger.menu.wallet.balance.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.branedex.common.databinding.LayoutDefalutBinding;
import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.baseactivity.BaseListMoreActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;

public class BalanceDetailActivity extends BaseListMoreActivity<LayoutDefalutBinding, LayoutDefalutBinding, BalanceDetailActivityViewModel>
        implements BalanceDetailActivityView {
    @Override
    public int setHeaderResId() {
        return R.layout.layout_defalut;
    }

    @Override
    public int setFooterResId() {
        return R.layout.layout_defalut;

    }

    @Override
    public boolean setRecyclerRefreshEnable() {
        return true;
    }

    @Override
    public boolean setRecyclerLoadMoreEnable() {
        return true;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle(ResUtils.getString(R.string.tip_balance_detail));
        getmViewModel().init();
    }

    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return new LinearLayoutManager(getmActivity());
    }

    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        return new BalanceDetailAdapter();
    }

    @Override
    public BalanceDetailAdapter getAdapter() {
        // Narrows the base adapter to BalanceDetailAdapter, the type created in
        // setRecyclerViewAdapter.
        return (BalanceDetailAdapter) mAdapter;
    }


    @Override
    public void errorRefresh(View v) {
        super.errorRefresh(v);
        // Retry after an error reloads whatever page the base class reports once its own handling
        // is done.
        getmViewModel().loadData(getPage(), getPageSize());
    }

    @Override
    public void onRecyclerLoadMore() {
        super.onRecyclerLoadMore();
        getmViewModel().loadData(getPage(), getPageSize());
    }

    @Override
    public void onRecyclerRefresh() {
        super.onRecyclerRefresh();
        getmViewModel().loadData(getPage(), getPageSize());
    }
    @Override
    protected BalanceDetailActivityViewModel setViewModel() {
        // Passes mBaseBinding, the list layout binding, because the view model is typed on
        // ActivityBaseListMoreBinding rather than on a content binding.
        return new BalanceDetailActivityViewModel(mBaseBinding, this);
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, BalanceDetailActivity.class));
    }

}
