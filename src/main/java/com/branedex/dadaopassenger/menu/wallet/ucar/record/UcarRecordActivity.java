/*
 * Lists the user's past card purchases in a vertical RecyclerView. The base list screen supplies
 * the binding, the view model fetches the records, and UcarRecordAdapter draws one row per record.
 * A refresh reruns the same fetch, and paging is switched off.
 */
package com.branedex.dadaopassenger.menu.wallet.ucar.record;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.baseactivity.BaseListActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;

public class UcarRecordActivity extends BaseListActivity<UcarRecordActivityViewModel> implements UcarRecordActivityView {

    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return new LinearLayoutManager(getmActivity());
    }

    @Override
    public boolean setRecyclerLoadMoreEnable() {
        // Load-more is off, which matches the view model's request: it takes no page and returns
        // the whole list.
        return false;
    }

    @Override
    public void onRecyclerRefresh() {
        super.onRecyclerRefresh();

        // After the base refresh handling runs, the whole list is fetched again.
        getmViewModel().init();
    }

    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        return new UcarRecordAdapter(this);
    }

    @Override
    public UcarRecordAdapter getAdapter() {
        // The cast holds as long as mAdapter is the instance built by setRecyclerViewAdapter.
        return (UcarRecordAdapter) mAdapter;
    }

    @Override
    protected UcarRecordActivityViewModel setViewModel() {
        return new UcarRecordActivityViewModel(mBaseBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle(ResUtils.getString(R.string.tip_buy_record));

        getmViewModel().init();
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, UcarRecordActivity.class));
    }

}
