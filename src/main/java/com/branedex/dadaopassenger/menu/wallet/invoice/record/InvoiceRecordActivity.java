/*
 * Screen listing the user's invoice records as a paged, pull-to-refresh list. It plugs placeholder
 * header and footer layouts, a vertical linear layout and an InvoiceRecordAdapter into
 * BaseListMoreActivity. On start it sets the title and calls the view model's init, which runs the
 * first load. After that, refresh, load-more and error retry each let the base class act first,
 * then ask the view model for the page given by getPage() and getPageSize() at that moment.
 */
package com.branedex.dadaopassenger.menu.wallet.invoice.record;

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
 * 展示发票记录列表
 */

public class InvoiceRecordActivity extends BaseListMoreActivity<LayoutDefalutBinding, LayoutDefalutBinding, InvoiceRecordActivityViewModel> implements
        InvoiceRecordActivityView {
    /**
     * Header and footer both use the same default placeholder layout.
     */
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
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle(ResUtils.getString(R.string.tip_invoice_record));

        getmViewModel().init();
    }

    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return new LinearLayoutManager(getmActivity());
    }

    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        return new InvoiceRecordAdapter(this);
    }

    /**
     * mAdapter holds whatever setRecyclerViewAdapter returned, always an InvoiceRecordAdapter
     * here, so this cast holds while that method stays as it is.
     */
    @Override
    public InvoiceRecordAdapter getAdapter() {
        return (InvoiceRecordAdapter) mAdapter;
    }

    @Override
    public void errorRefresh(View view) {
        super.errorRefresh(view);
        // The base handler runs first; the fetch then uses the page values as they stand after it.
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
    protected InvoiceRecordActivityViewModel setViewModel() {
        // Passes the base binding and this activity, as the view interface, to the view model.
        return new InvoiceRecordActivityViewModel(mBaseBinding, this);
    }

    public static void start(Activity activity, int serviceType) {
        Intent intent = new Intent(activity, InvoiceRecordActivity.class);
        Bundle bundle = new Bundle();
        // The service type travels in the extras under the key "servicetype".
        bundle.putInt("servicetype", serviceType);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }


    public static void start(Activity activity) {
        // Opens the screen with no extras.
        Intent intent = new Intent(activity, InvoiceRecordActivity.class);
        activity.startActivity(intent);
    }


}
