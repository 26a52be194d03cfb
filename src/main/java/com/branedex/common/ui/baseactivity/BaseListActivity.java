package com.branedex.common.ui.baseactivity;

import android.view.View;

import com.branedex.common.R;
import com.branedex.common.databinding.ActivityBaseListBinding;
import com.branedex.common.databinding.BaseToolbarBinding;
import com.branedex.common.databinding.IncludeLoadBinding;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.ui.widget.xrecyclerview.XRecyclerView;

/**
 * Base of the paged list screens: activity_base_list is the frame (toolbar, then an XRecyclerView
 * with the loading/error view over it). The subclass gives the layout manager and adapter; pulling
 * down reloads page 1 (onRecyclerRefresh) and the end of the list asks for the next page
 * (onRecyclerLoadMore). Its view model gets mBaseBinding.
 *
 * @param <VM> the screen's view model
 */
public abstract class BaseListActivity<VM extends BaseViewModel> extends BaseListFrameActivity<ActivityBaseListBinding, VM> {

    /**
     * Must be the layout that generates ActivityBaseListBinding; otherwise the mBaseBinding field
     * reads below fail with a ClassCastException.
     */
    @Override
    protected int frameLayoutId() {
        return R.layout.activity_base_list;
    }

    @Override
    protected BaseToolbarBinding frameToolbar() {
        return mBaseBinding.includeToolbar;
    }

    @Override
    protected IncludeLoadBinding frameLoad() {
        return mBaseBinding.includeContent.includeLoad;
    }

    /**
     * The tip snackbar and the network notice attach to this view.
     */
    @Override
    protected View frameContent() {
        return mBaseBinding.includeContent.getRoot();
    }

    /**
     * Read on every showContent and paging call, so it must return the same list each time.
     */
    @Override
    public XRecyclerView getXRecyclerView() {
        return mBaseBinding.includeContent.xrv;
    }
}
