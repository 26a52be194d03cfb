/*
 * List screen for choosing orders to invoice. The base list activity supplies a refreshable
 * RecyclerView with load-more, backed by a DrawInvoiceAdapter, plus a default header and a footer
 * that holds the selection summary; the view model does the loading and the selection. The footer
 * is hidden on start and made visible by the view model after a successful load. Refresh,
 * load-more and error-retry each let the base class run first, then ask the view model for the
 * page the base class reports.
 */
package com.branedex.dadaopassenger.menu.wallet.invoice.draw;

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
import com.branedex.dadaopassenger.databinding.ActivityInvoiceDrawFootBinding;

public class DrawInvoiceActivity extends BaseListMoreActivity<LayoutDefalutBinding,ActivityInvoiceDrawFootBinding,DrawInvoiceActivityViewModel>
        implements DrawInvoiceActivityView {

    @Override
    protected DrawInvoiceActivityViewModel setViewModel() {
        return new DrawInvoiceActivityViewModel(mBaseBinding, this);
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, DrawInvoiceActivity.class));
    }

    /**
     * The array is stored under "servicetype" and read back by getServiceType; the other start
     * method sends no extras.
     */
    public static void start(Activity activity, int[] servicetype) {
        Intent intent = new Intent(activity, DrawInvoiceActivity.class);
        Bundle bundle = new Bundle();
        bundle.putIntArray("servicetype", servicetype);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public void onActivityStart(Bundle mSavedInstanceState) {
        mActionBarBean.setTitle(ResUtils.getString(R.string.tip_invoice_route_draw));
        getFootBinding().llInvoiceDrawFoot.setVisibility(View.GONE);
        getmViewModel().init();
    }

    @Override
    public int setHeaderResId() {
        return R.layout.layout_defalut;
    }

    @Override
    public int setFooterResId() {
        return R.layout.activity_invoice_draw_foot;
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
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return new LinearLayoutManager(getmActivity());
    }

    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        return new DrawInvoiceAdapter(this);
    }

    /**
     * The cast holds because setRecyclerViewAdapter always creates a DrawInvoiceAdapter.
     */
    @Override
    public DrawInvoiceAdapter getAdapter() {
        return (DrawInvoiceAdapter) mAdapter;
    }

    @Override
    public ActivityInvoiceDrawFootBinding getFootBinding() {
        return mFooterBinding;
    }

    /**
     * Returns null when the screen was opened without extras, so the view model's request is then
     * built with a null service-type array.
     */
    @Override
    public int[] getServiceType() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            return bundle.getIntArray("servicetype");
        }
        return null;
    }

    /**
     * The reload comes after super so that it uses the paging state left by the base class.
     */
    @Override
    public void errorRefresh(View view) {
        super.errorRefresh(view);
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
}
