/*
 * Shows a paged, pull-to-refresh list of notices, drawn bottom up. It mirrors the exercise screen:
 * the base list screen tracks the page, and each refresh, load-more or error retry asks
 * NoticeViewModel for the page the base now reports. Results come back through setRecyclerData or
 * addRecyclerData. onActivityStart styles the list and then calls init, which wires clicks, loads
 * the first page and clears the notification.
 */
package com.branedex.dadaopassenger.message.notice;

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

public class NoticeActivity extends BaseListMoreActivity<LayoutDefalutBinding, LayoutDefalutBinding, NoticeViewModel>
        implements NoticeView {


    /**
     * Read-flag values compared against each notice's flag by the adapter and view model.
     */
    public static final String TYPE_UNREAD = "0";
    public static final String TYPE_READ = "1";

    @Override
    protected NoticeViewModel setViewModel() {
        return new NoticeViewModel(mBaseBinding, this);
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
        // The base updates the page counter before that page is requested.
        getmViewModel().loadData(getPage(), getPageSize());
    }

    @Override
    public void onRecyclerRefresh() {
        super.onRecyclerRefresh();
        // After the base handles the refresh, the view model treats a reported page of 1 or lower
        // as a fresh start.
        getmViewModel().loadData(getPage(), getPageSize());
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle(ResUtils.getString(R.string.tip_notice));
        mBaseBinding.includeContent.xrv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBaseBinding.includeContent.xrv.setLoadMoreGone();
        setMargins(mBaseBinding.includeContent.xrv, 0, 0, 0, 20);
        // Called last because it attaches the click listener to the adapter and sends the first
        // request.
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
        // The reversed layout puts item 0 at the bottom; NoticeAdapter's header grouping assumes
        // this order.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getmActivity(), LinearLayoutManager.VERTICAL, true);
        return layoutManager;
    }


    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        return new NoticeAdapter(this);
    }


    @Override
    public NoticeAdapter getNoticeAdapter() {
        // The cast holds because setRecyclerViewAdapter always builds a NoticeAdapter.
        return (NoticeAdapter) mAdapter;
    }


    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, NoticeActivity.class));
    }

    @Override
    public void addRecyclerData(List dataSet) {
        // Stops the loading indicator before anything else, so an empty or failed page does not
        // leave it spinning.
        mBaseBinding.includeContent.xrv.refreshComplete();
        if (mAdapter != null) {
            // A null or empty page adds no rows but still shows content, and nothing happens while
            // the adapter is absent.
            if (dataSet == null || dataSet.size() == 0) {
                showContent(1);
            } else {
                mAdapter.addAll(dataSet);
                showContent(1);
            }
        }
    }
}
