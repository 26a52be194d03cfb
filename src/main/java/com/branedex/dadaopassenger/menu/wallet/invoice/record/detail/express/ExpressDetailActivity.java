/*
 * Shows express tracking steps as a list with a fixed header and footer, built on the shared
 * list-with-more activity. The view model is created with the base binding, started from
 * onActivityStart, and fills the list through setRecyclerData. The activity supplies the layout
 * manager, adapter and header binding. Pull refresh and load more are switched off, but each
 * reload path still asks the view model to load the current page and page size.
 */
package com.branedex.dadaopassenger.menu.wallet.invoice.record.detail.express;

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
import com.branedex.dadaopassenger.databinding.ActivityExpressDetailHeadBinding;

public class ExpressDetailActivity extends BaseListMoreActivity<ActivityExpressDetailHeadBinding, LayoutDefalutBinding, ExpressDetailActivityViewModel> implements ExpressDetailActivityView {


    @Override
    public void onActivityStart(Bundle bundle) {
        mActionBarBean.setTitle(ResUtils.getString(R.string.tip_express_info));
        getmViewModel().init();
    }

    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return new LinearLayoutManager(getmActivity());
    }

    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        return new ExpressDetailAdapter(this);
    }

    @Override
    public ExpressDetailAdapter getAdapter() {
        // The cast relies on mAdapter holding the adapter built in setRecyclerViewAdapter.
        return (ExpressDetailAdapter) mAdapter;
    }

    @Override
    public ActivityExpressDetailHeadBinding getHeaderBinding() {
        return mHeaderBinding;
    }
    @Override
    public void errorRefresh(View view) {
        // Each reload hook runs the base handling first, then reloads with getPage and
        // getPageSize.
        super.errorRefresh(view);
        getmViewModel().loadData(getPage(),getPageSize());
    }

    @Override
    public void onRecyclerLoadMore() {
        super.onRecyclerLoadMore();
        getmViewModel().loadData(getPage(),getPageSize());
    }

    @Override
    public void onRecyclerRefresh() {
        super.onRecyclerRefresh();
        getmViewModel().loadData(getPage(),getPageSize());
    }

    @Override
    public boolean setRecyclerRefreshEnable() {
        return false;
    }

    @Override
    public boolean setRecyclerLoadMoreEnable() {
        return false;
    }

    @Override
    public int setFooterResId() {
        return R.layout.layout_defalut;
    }

    @Override
    public int setHeaderResId() {
        return R.layout.activity_express_detail_head;
    }

    @Override
    protected ExpressDetailActivityViewModel setViewModel() {
        return new ExpressDetailActivityViewModel(mBaseBinding,this);
    }

    /**
     * No extras are sent, so this page is not told which invoice it belongs to.
     */
    public static void start(Activity activity){
        Intent intent = new Intent(activity,ExpressDetailActivity.class);
        activity.startActivity(intent);
    }
}
