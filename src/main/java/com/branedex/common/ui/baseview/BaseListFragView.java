/*
 * Contract for a fragment that shows a paged list in an XRecyclerView. The implementer supplies
 * the layout manager, adapter, page state and refresh and load-more flags, and receives data and
 * the refresh and load-more callbacks.
 */
package com.branedex.common.ui.baseview;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.widget.xrecyclerview.XRecyclerView;

import java.util.List;

/**
 * The set-prefixed methods that return a value are queried from the implementer, not used to
 * assign state.
 */
public interface BaseListFragView extends BaseView {

    /**
     * Receives the fragment's saved instance state Bundle.
     */
    void onFragStart(Bundle savedInstanceState);

    FragmentActivity getmActivity();

    /**
     * 获取XRecyclerView
     */
    XRecyclerView getXRecyclerView();

    /**
     * 获取页面容量
     */
    int getPageSize();

    /**
     * 设置页面容量
     */
    void setPageSize(int pageSize);

    /**
     * 获取当前页码
     */
    int getPage();

    /**
     * 设置当前页码
     */
    void setPage(int page);

    /**
     * 设置是否支持刷新
     */
    boolean setRecyclerRefreshEnable();

    /**
     * 设置是否支持加载
     */
    boolean setRecyclerLoadMoreEnable();

    /**
     * 设置RecyclerView的LayoutManager
     */
    RecyclerView.LayoutManager setRecyclerViewLayoutManager();

    /**
     * 设置RecyclerView的Adapter
     */
    BaseRecyclerViewAdapter setRecyclerViewAdapter();

    /**
     * 添加数据到Adapter
     */
    void addRecyclerData(List data);

    /**
     * Raw List parameter, so no element type is checked.
     */
    void setRecyclerData(List data);

    /**
     * 刷新回调
     */
    void onRecyclerRefresh();

    /**
     * 加载更多回调
     */
    void onRecyclerLoadMore();

}
