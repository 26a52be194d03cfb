/*
 * Shows the user's history orders in a vertical list that supports refresh and load-more. The
 * paging hooks each call the base class and then the view model's loadData, which rebuilds the
 * whole list. Row taps are wired up by the view model through getAdapter. Messenger registrations
 * for this activity are removed on destroy.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.order.history;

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

/**
 * 描述 ：历史订单界面
 */

public class SFCHistoryOrderActivity
        extends BaseListMoreActivity<LayoutDefalutBinding, LayoutDefalutBinding, SFCHistoryOrderViewModel>
        implements SFCHistoryOrderView {

    @Override
    protected SFCHistoryOrderViewModel setViewModel() {
        return new SFCHistoryOrderViewModel(mBaseBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // Sets the title before init, because init fires the first load.
        mActionBarBean.setTitle(ResUtils.getString(this, R.string.order_history_my));
        getmViewModel().init();
    }

    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return new LinearLayoutManager(getmActivity());
    }

    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        // The base class keeps this adapter as mAdapter; getAdapter casts it back.
        return new SFCHistoryOrderAdapter();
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
    public int setFooterResId() {
        // Header and footer both use the same default layout resource.
        return R.layout.layout_defalut;
    }

    @Override
    public int setHeaderResId() {
        return R.layout.layout_defalut;
    }

    @Override
    public SFCHistoryOrderAdapter getAdapter() {
        return (SFCHistoryOrderAdapter) mAdapter;
    }

    @Override
    public void onRecyclerRefresh() {
        super.onRecyclerRefresh();
        // Refresh, load-more and error-retry all call the same loadData, which fetches no page
        // index.
        getmViewModel().loadData();
    }

    @Override
    public void onRecyclerLoadMore() {
        super.onRecyclerLoadMore();
        getmViewModel().loadData();
    }

    @Override
    public void errorRefresh(View view) {
        super.errorRefresh(view);
        getmViewModel().loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters this activity from the default Messenger after the base teardown.
        Messenger.getDefault().unregister(this);
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, SFCHistoryOrderActivity.class);
        activity.startActivity(intent);
    }
}
