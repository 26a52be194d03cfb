package com.branedex.common.ui.baseactivity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.branedex.common.R;
import com.branedex.common.databinding.BaseToolbarBinding;
import com.branedex.common.databinding.IncludeLoadBinding;
import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.baseview.BaseListActivityView;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.ui.widget.xrecyclerview.XRecyclerView;

import java.util.List;

/**
 * What BaseListActivity and BaseListMoreActivity share: a frame layout (toolbar, then an
 * XRecyclerView with the loading/error view over it) whose parts each names, paging, refresh and
 * load-more, and the content states. Pulling down reloads page 1 (onRecyclerRefresh) and the end
 * of the list asks for the next page (onRecyclerLoadMore).
 *
 * @param <B>  binding of the frame layout (mBaseBinding, which the view model gets)
 * @param <VM> the screen's view model
 */
public abstract class BaseListFrameActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseMvvmActivity
        implements BaseListActivityView {

    protected B mBaseBinding;
    protected VM mViewModel;

    protected RecyclerView.LayoutManager mLayoutManager;
    protected BaseRecyclerViewAdapter mAdapter;
    /**
     * The page only counts up through onRecyclerLoadMore and goes back to 1 through refresh,
     * errorRefresh or setPage. Nothing caps it.
     */
    protected int mPage = 1;//网络分页请求参数默认页码
    protected int mPageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBaseBinding = DataBindingUtil.setContentView(this, frameLayoutId());
        initToolbar(frameToolbar());
        // Runs before initLoad and initRecyclerView, so header and footer bindings already exist
        // when the adapter is created.
        onFrameCreated();
        initLoad(frameLoad());
        // mContentType starts at 0, so this hides the loading view that the layout shows.
        showContent(1);
        // setRecyclerViewLayoutManager and setRecyclerViewAdapter run here, while mViewModel is
        // still null.
        initRecyclerView();
        setStatusBar();
        mViewModel = setViewModel();
        onActivityStart(savedInstanceState);
    }

    protected abstract int frameLayoutId();

    protected abstract BaseToolbarBinding frameToolbar();

    protected abstract IncludeLoadBinding frameLoad();

    /** The area under the toolbar, where tips show. */
    protected abstract View frameContent();

    /** Runs once the frame is set, before the list is. */
    protected void onFrameCreated() {
    }

    private void initRecyclerView() {
        XRecyclerView xrv = getXRecyclerView();
        // setRecyclerLoadMoreEnable is read twice, so an override must return the same value each
        // time.
        xrv.setPullRefreshEnabled(setRecyclerRefreshEnable());
        xrv.setLoadingMoreEnabled(setRecyclerLoadMoreEnable());
        // Without load-more the list may sit in a scrolling parent, so it does not scroll itself.
        if (!setRecyclerLoadMoreEnable()) {
            xrv.setNestedScrollingEnabled(false);
            xrv.setHasFixedSize(false);
            xrv.setItemAnimator(new DefaultItemAnimator());
        }
        xrv.setLayoutManager(mLayoutManager = setRecyclerViewLayoutManager());
        xrv.setAdapter(mAdapter = setRecyclerViewAdapter());
        xrv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                onRecyclerRefresh();
            }

            @Override
            public void onLoadMore() {
                onRecyclerLoadMore();
            }
        });
    }

    /**
     * Called once in onCreate, after the list is set up and before onActivityStart.
     */
    protected abstract VM setViewModel();

    public VM getmViewModel() {
        return mViewModel;
    }

    @Override
    public void showToolbar(boolean isShow) {
        frameToolbar().getRoot().setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean setRecyclerRefreshEnable() {
        return true;
    }

    @Override
    public boolean setRecyclerLoadMoreEnable() {
        return true;
    }

    /**
     * Pull-down: back to page 1. Subclasses call super and then load getPage().
     */
    @Override
    public void onRecyclerRefresh() {
        mPage = 1;
    }

    /**
     * End of the list: the next page. Subclasses call super and then load getPage(); a failed load
     * steps back with setPage.
     */
    @Override
    public void onRecyclerLoadMore() {
        // Incremented before the load. A failed load has to call setPage to step back, or the next
        // load-more skips a page.
        mPage++;
    }

    @Override
    public int getPage() {
        return mPage;
    }

    @Override
    public int getPageSize() {
        return mPageSize;
    }

    @Override
    public void setPage(int page) {
        // Zero or negative pages fall back to 1.
        mPage = page > 0 ? page : 1;
    }

    @Override
    public void setPageSize(int pageSize) {
        // Non-positive sizes are ignored.
        if (pageSize > 0) {
            mPageSize = pageSize;
        }
    }

    /**
     * Replaces the list (page 1): ends the refresh and re-allows load-more.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void setRecyclerData(List data) {
        XRecyclerView xrv = getXRecyclerView();
        // The pull-down spinner ends even when there is no adapter. reset clears an earlier
        // noMoreLoading, so a fresh page 1 can load more again.
        xrv.refreshComplete();
        xrv.reset();
        if (mAdapter == null) {
            return;
        }
        mAdapter.setData(data);
        // An empty first page shows the empty state, which hides the list.
        if (data == null || data.size() == 0) {
            showContent(3);
        } else {
            showContent(1);
        }
    }

    /**
     * Appends a page; an empty page means the end of the list.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void addRecyclerData(List data) {
        XRecyclerView xrv = getXRecyclerView();
        xrv.refreshComplete();
        if (mAdapter == null) {
            return;
        }
        if (data == null || data.size() == 0) {
            // An empty page after earlier rows marks the end of the list. With no rows at all the
            // screen shows the empty state. Either way mPage keeps the empty page's number.
            if (mAdapter.getData() != null && mAdapter.getData().size() > 0) {
                showContent(1);
                xrv.noMoreLoading();
            } else {
                showContent(3);
            }
        } else {
            // reset runs only when rows arrive, so an earlier noMoreLoading is cleared only by a
            // page that has data.
            xrv.reset();
            mAdapter.addAll(data);
            showContent(1);
        }
    }

    @Override
    public void showContent(int contentType) {
        // Repeating the current state is ignored.
        if (mContentType == contentType) {
            return;
        }
        mContentType = contentType;
        IncludeLoadBinding load = frameLoad();
        XRecyclerView xrv = getXRecyclerView();
        // 0 正在加载  1 内容区域 2请求错误 3 空数据
        switch (contentType) {
            case 1:
                BaseActivity.setVisible(xrv, true);
                BaseActivity.setVisible(load.llLoading, false);
                startLoadingAnimation(false);
                BaseActivity.setVisible(load.llError, false);
                BaseActivity.setVisible(load.rlLoad, false);
                break;
            case 0:
                BaseActivity.setVisible(load.llLoading, true);
                startLoadingAnimation(true);
                BaseActivity.setVisible(load.llError, false);
                BaseActivity.setVisible(xrv, false);
                BaseActivity.setVisible(load.rlLoad, true);
                break;
            case 2:
            case 3:
                // Error and empty list share the error view; a click on it retries.
                BaseActivity.setVisible(load.llError, true);
                BaseActivity.setVisible(load.llLoading, false);
                startLoadingAnimation(false);
                BaseActivity.setVisible(xrv, false);
                setErrorBean(contentType == 2 ? R.string.load_error : R.string.load_no_data);
                BaseActivity.setVisible(load.rlLoad, true);
                break;
        }
    }

    @Override
    public void showTip(String msg) {
        showSnackTip(frameContent(), msg);
    }

    @Override
    public void onNetChange(boolean isConnected) {
        onNetWorkChange(frameContent(), isConnected);
    }

    @Override
    public void showProgress(boolean show, int contentType) {
        showProgress(show, null, contentType);
    }

    @Override
    public void showProgress(boolean show, String msg, int contentType) {
        if (show) {
            // 0 加载对话框  1 内容区域加载状态
            switch (contentType) {
                case 0:
                    showProgress(true, msg);
                    break;
                case 1:
                    showContent(0);
                    break;
            }
        } else {
            showProgress(false, msg);
            // A list that is still loading shows its content again once the request is over.
            if (mContentType == 0) {
                showContent(1);
            }
        }
    }

    /**
     * 错误重新加载: from page 1. Subclasses call super and then load getPage().
     *
     * @param view 组件
     */
    @Override
    public void errorRefresh(View view) {
        mPage = 1;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The adapter is cleared and dropped before the view model is unbound.
        if (mAdapter != null) {
            mAdapter.clear();
            mAdapter = null;
        }
        if (mViewModel != null) {
            mViewModel.unBind();
            mViewModel = null;
        }
    }
}
