/*
 * Shows a paged, pull-to-refresh list of activity offers, drawn bottom up. The base list screen
 * tracks the page. Each refresh, load-more or error retry asks ExerciseViewModel for the page the
 * base now reports. The view model sends results back through setRecyclerData or addRecyclerData.
 * onActivityStart styles the list and then calls the view model's init, which wires item clicks
 * and starts the first load.
 */
package com.branedex.dadaopassenger.message.exercise;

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

import java.util.List;

public class ExerciseActivity extends BaseListMoreActivity<LayoutDefalutBinding, LayoutDefalutBinding, ExerciseViewModel>
        implements ExerciseView {


    /**
     * Read-flag values as they arrive on each item; the adapter and view model compare item flags
     * against these strings.
     */
    public static final String TYPE_UNREAD = "0";
    public static final String TYPE_READ = "1";

    @Override
    protected ExerciseViewModel setViewModel() {
        return new ExerciseViewModel(mBaseBinding, this);
    }

    @Override
    public void errorRefresh(View v) {
        super.errorRefresh(v);
        // super runs first so the base can set its page state; the reload then asks for whatever
        // page and size the base reports.
        getmViewModel().loadData(getPage(), getPageSize());
    }

    @Override
    public void onRecyclerLoadMore() {
        super.onRecyclerLoadMore();
        // Same order as the retry: the base updates the page counter, then that page is requested.
        getmViewModel().loadData(getPage(), getPageSize());
    }

    @Override
    public void onRecyclerRefresh() {
        super.onRecyclerRefresh();
        // The base handles the refresh first, and the view model treats a reported page of 1 or
        // lower as a fresh start.
        getmViewModel().loadData(getPage(), getPageSize());
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle(ResUtils.getString(R.string.tip_exercise));
        mBaseBinding.includeContent.xrv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBaseBinding.includeContent.xrv.setLoadMoreGone();
        setMargins(mBaseBinding.includeContent.xrv, 0, 0, 0, 20);
        // Called last because it attaches the click listener to the adapter and fires the first
        // page request.
        getmViewModel().init();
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
    public boolean setRecyclerRefreshEnable() {
        return true;
    }

    @Override
    public boolean setRecyclerLoadMoreEnable() {
        return true;
    }

    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        // The third argument reverses the layout, so item 0 sits at the bottom and later items
        // stack upward; ExerciseAdapter's header grouping depends on this.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getmActivity(), LinearLayoutManager.VERTICAL, true);
        return layoutManager;
    }


    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        return new ExerciseAdapter(this);
    }


    @Override
    public ExerciseAdapter getExerciseAdapter() {
        // The cast holds because setRecyclerViewAdapter always builds an ExerciseAdapter.
        return (ExerciseAdapter) mAdapter;
    }


    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, ExerciseActivity.class));
    }

    /**
     * Appends a later page. refreshComplete comes first so the loading indicator stops even for an
     * empty page. A null or empty page adds no rows but still calls showContent(1), and nothing
     * happens while the adapter is absent.
     */
    @Override
    public void addRecyclerData(List dataSet) {
        mBaseBinding.includeContent.xrv.refreshComplete();
        if (mAdapter != null) {
            if (dataSet == null || dataSet.size() == 0) {
                showContent(1);
            } else {
                mAdapter.addAll(dataSet);
                showContent(1);
            }
        }
    }
}
