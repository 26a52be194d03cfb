/*
 * Shows the withdrawal records as a paged list with pull-to-refresh and load-more. The base list
 * activity keeps the page number and page size. On first start, on error retry, on load-more and
 * on refresh, this class lets the base class run first, then asks the view model for whatever page
 * the base class now holds. The view model reports back through WithdrawRecordActivityView, which
 * this class implements, and the adapter created here renders the rows.
 */
package com.branedex.dadaopassenger.menu.wallet.withdraw.record;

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

/**
 * Paged list of the user's withdrawals, opened from the withdraw screen's action bar.
 */
public class WithdrawRecordActivity extends BaseListMoreActivity<LayoutDefalutBinding, LayoutDefalutBinding, WithdrawRecordActivityViewModel>
        implements WithdrawRecordActivityView {

    @Override
    public int setHeaderResId() {
        // Header and footer both use the shared default layout, which matches the
        // LayoutDefalutBinding type arguments.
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
        mActionBarBean.setTitle(ResUtils.getString(R.string.tip_withdraw_record));
        // The title is set before init, and init starts the first page load with the base class's
        // current page and size.
        getmViewModel().init();
    }

    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return new LinearLayoutManager(getmActivity());
    }

    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        return new WithdrawRecordAdapter();
    }

    @Override
    public WithdrawRecordAdapter getAdapter() {
        // The cast holds because setRecyclerViewAdapter is what creates this adapter.
        return (WithdrawRecordAdapter) mAdapter;
    }

    @Override
    public void errorRefresh(View v) {
        super.errorRefresh(v);
        // super runs first; the page read afterwards is the one the retry loads.
        getmViewModel().loadData(getPage(), getPageSize());
    }

    @Override
    public void onRecyclerLoadMore() {
        super.onRecyclerLoadMore();
        // super runs first, then the page it leaves is requested; if that load fails, the view
        // model steps the page back.
        getmViewModel().loadData(getPage(), getPageSize());
    }

    @Override
    public void onRecyclerRefresh() {
        super.onRecyclerRefresh();
        getmViewModel().loadData(getPage(), getPageSize());
    }

    @Override
    protected WithdrawRecordActivityViewModel setViewModel() {
        // The view model gets the activity's base binding and this activity as the view it calls
        // back.
        return new WithdrawRecordActivityViewModel(mBaseBinding, this);
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, WithdrawRecordActivity.class));
    }
}
