/*
 * Shows the signed-in user's past orders as a paged list that supports pull-to-refresh and
 * load-more, using the list scaffolding of BaseListMoreActivity. Each fetch is delegated to
 * HistoryOrderViewModel.loadData with the page and page size currently held by the activity, and
 * HistoryOrderAdapter renders the rows. The view model registers Messenger handlers against this
 * activity, so the activity must unregister them when it is destroyed. The right action-bar text
 * opens the invoice screen.
 */
package com.branedex.dadaopassenger.menu.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.databinding.LayoutDefalutBinding;
import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.baseactivity.BaseListMoreActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.menu.wallet.invoice.InvoiceActivity;

/**
 * 历史订单
 */

public class HistoryOrderActivity extends BaseListMoreActivity<LayoutDefalutBinding, LayoutDefalutBinding, HistoryOrderViewModel> implements HistoryOrderView {


    @Override
    protected HistoryOrderViewModel setViewModel() {
        return new HistoryOrderViewModel(mBaseBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // The title and right text are set before init so the action bar is configured when the
        // view model starts its first load.
        mActionBarBean.setTitle(ResUtils.getString(this, R.string.order_history_my));
        mActionBarBean.setRightTv(ResUtils.getString(this, R.string.order_history_invoice));
        mActionbarBaseBinding.rightTv.setTextColor(ResUtils.getColor(this, R.color.color_title));
        getmViewModel().init();

    }

    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return new LinearLayoutManager(getmActivity());
    }

    @Override
    public int setHeaderResId() {
        return R.layout.layout_defalut;
    }

    @Override
    public int setFooterResId() {
        return R.layout.layout_defalut;
    }

    @Override
    public boolean setRecyclerLoadMoreEnable() {
        return true;
    }

    @Override
    public boolean setRecyclerRefreshEnable() {
        return true;
    }

    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        return new HistoryOrderAdapter();
    }


    /**
     * The cast holds only because setRecyclerViewAdapter creates a HistoryOrderAdapter, and the
     * view model relies on this typed getter to attach its click listener.
     */
    @Override
    public HistoryOrderAdapter getAdapter() {
        return (HistoryOrderAdapter) mAdapter;
    }


    /**
     * The refresh, load-more and error-retry handlers all call the base method first and then read
     * getPage(), so the request uses the page number as it stands after the base class has handled
     * the event.
     */
    @Override
    public void onRecyclerRefresh() {
        super.onRecyclerRefresh();
        getmViewModel().loadData(getPage(), getPageSize());
    }

    @Override
    public void onRecyclerLoadMore() {
        super.onRecyclerLoadMore();
        getmViewModel().loadData(getPage(), getPageSize());
    }

    @Override
    public void errorRefresh(View v) {
        super.errorRefresh(v);
        getmViewModel().loadData(getPage(), getPageSize());
    }

    @Override
    protected void onRightTvActionClick(View v) {
        InvoiceActivity.start(this);
    }

    /**
     * This removes the "200" and "17" reload handlers and any other Messenger registrations tied
     * to this activity, so callbacks do not reach a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Messenger.getDefault().unregister(this);
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, HistoryOrderActivity.class);
        activity.startActivity(intent);
    }
}
