/*
 * Shows, in a refreshable list without load-more, the orders behind one invoice record passed in
 * through the launching intent. The activity supplies the linear layout manager, the adapter and
 * the record bean. Its view model fetches the orders on start and on each pull-to-refresh, and
 * hands them back through setRecyclerData.
 */
package com.branedex.dadaopassenger.menu.wallet.invoice.record.detail.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.baseactivity.BaseListActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.menu.wallet.invoice.record.bean.InvoiceRecordBean;

public class InvoiceOrderActivity extends BaseListActivity<InvoiceOrderActivityViewModel> implements InvoiceOrderActivityView {



    @Override
    public boolean setRecyclerLoadMoreEnable() {
        return false;
    }

    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return new LinearLayoutManager(getmActivity());
    }

    @Override
    public void onRecyclerRefresh() {
        super.onRecyclerRefresh();
        // Refresh reloads from scratch through the view model's init, after the base class has
        // done its own refresh handling.
        getmViewModel().init();
    }

    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        return new InvoiceOrderAdapter(this);
    }

    @Override
    public InvoiceOrderAdapter getAdapter() {
        // Casts the adapter the base list keeps in mAdapter; setRecyclerViewAdapter above creates
        // it as an InvoiceOrderAdapter.
        return (InvoiceOrderAdapter) mAdapter;
    }

    @Override
    public InvoiceRecordBean getInvoiceRecordBean() {
        Bundle bundle = getIntent().getExtras();
        // With no extras at all, an empty bean is returned; if extras exist but lack the key,
        // getSerializable yields null. The key must match the one start writes.
        if (bundle!=null) {
            return (InvoiceRecordBean) bundle.getSerializable("invoicerecordbean");
        }else{
            return new InvoiceRecordBean();
        }
    }

    @Override
    protected InvoiceOrderActivityViewModel setViewModel() {
        return new InvoiceOrderActivityViewModel(mBaseBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle(ResUtils.getString(R.string.tip_draw_detail));
        getmViewModel().init();
    }

    public static void start(Activity activity, InvoiceRecordBean invoiceRecordBean) {
        Intent intent = new Intent(activity, InvoiceOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("invoicerecordbean", invoiceRecordBean);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

}
