/*
 * Base fragment for paged lists. It inflates a fixed frame that holds an XRecyclerView and the
 * loading, error and empty overlays, builds the list from overridable hooks, and keeps a page
 * number and page size for requests. onActivityCreated shows the content, configures the list,
 * obtains the view model, and runs onFragStart and loadData. The default pull-to-refresh handler
 * resets the page to 1 and the default load-more handler adds one. Results come back through
 * setRecyclerData, which replaces the rows, or addRecyclerData, which appends them, and each picks
 * the content or empty state from the data. onDestroy clears the adapter and unbinds the view
 * model.
 */
package com.branedex.common.ui.basefragment;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.branedex.common.R;
import com.branedex.common.databinding.FragBaseListBinding;
import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.baseview.BaseListFragView;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.ui.bean.ErrorBean;
import com.branedex.common.ui.bean.LoadBean;
import com.branedex.common.ui.widget.xrecyclerview.XRecyclerView;
import com.branedex.common.utils.ResUtils;
import com.branedex.common.utils.SnackbarUtils;

import java.util.List;

public abstract class BaseListFragment<VM extends BaseViewModel> extends BaseMvvmFragment implements BaseListFragView {

    protected FragBaseListBinding mBaseBinding;
    protected VM mViewModel;

    protected RecyclerView.LayoutManager mLayoutManager;
    protected BaseRecyclerViewAdapter mAdapter;
    /**
     * Page numbers start at 1; setPage turns anything at or below 0 back into 1.
     */
    protected int mPage = 1;//网络分页请求参数默认页码
    /**
     * Rows requested per page; setPageSize ignores values of 0 or less, so the size stays
     * positive.
     */
    protected int mPageSize = 10;

    public abstract VM setmViewModel();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBaseBinding = DataBindingUtil.inflate(inflater, R.layout.frag_base_list, container, false);
        return mBaseBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        showContent(1);
        init();
        mViewModel = setmViewModel();
        // Set after the view model, so an overriding onFragStart or loadData sees both the model
        // and the prepared flag.
        mIsPrepared = true;
        onFragStart(savedInstanceState);
        loadData();
        // Records state 0 without touching any view, so the next showContent(1), for example from
        // setRecyclerData with rows, passes the equality check and runs the content branch.
        mContentType=0;
    }

    private void init() {
        mErrorBean = new ErrorBean(getString(R.string.load_error), ResUtils.getDrawable(getActivity(), R.drawable.ic_load_error));
        mLoadBean = new LoadBean(getString(R.string.loading), ResUtils.getDrawable(getActivity(), R.drawable.bg_anim_common_loading));
        mBaseBinding.includeLoad.setError(mErrorBean);
        mBaseBinding.includeLoad.setLoad(mLoadBean);
        mBaseBinding.includeLoad.llError.setOnClickListener(this::errorRefresh);
        initRecyclerView();
    }

    private void initRecyclerView() {
        // The refresh and load-more switches come from overridable hooks; by default
        // pull-to-refresh is off and load-more is on.
        mBaseBinding.xrv.setPullRefreshEnabled(setRecyclerRefreshEnable());
        mBaseBinding.xrv.setLoadingMoreEnabled(setRecyclerLoadMoreEnable());
        // With load-more off, nested scrolling is turned off, the list is not treated as fixed
        // size so its height can follow its items, and the default item animator is set.
        if (!setRecyclerLoadMoreEnable()) {
            mBaseBinding.xrv.setNestedScrollingEnabled(false);
            mBaseBinding.xrv.setHasFixedSize(false);
            mBaseBinding.xrv.setItemAnimator(new DefaultItemAnimator());
        }
        // The layout manager and adapter are kept in fields so the paging and data methods reach
        // the same instances the list uses.
        mBaseBinding.xrv.setLayoutManager(mLayoutManager = setRecyclerViewLayoutManager());
        mBaseBinding.xrv.setAdapter(mAdapter = setRecyclerViewAdapter());
        // Both callbacks go through overridable methods whose defaults only change mPage and
        // request nothing.
        mBaseBinding.xrv.setLoadingListener(new XRecyclerView.LoadingListener() {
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

    public VM getmViewModel() {
        return mViewModel;
    }

    @Override
    public FragmentActivity getmActivity() {
        return getActivity();
    }

    @Override
    public void noAuth() {

    }

    @Override
    public boolean setRecyclerLoadMoreEnable() {
        return true;
    }

    @Override
    public boolean setRecyclerRefreshEnable() {
        return false;
    }

    @Override
    public XRecyclerView getXRecyclerView() {
        return mBaseBinding.xrv;
    }

    @Override
    public void onRecyclerRefresh() {
        // Refresh starts over from page 1.
        mPage = 1;
    }

    @Override
    public void onRecyclerLoadMore() {
        // Load-more moves forward one page, for example from 1 to 2; nothing here sets an upper
        // limit.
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
        // setPage(0) or setPage(-3) gives 1, and setPage(4) gives 4.
        if (page <= 0) {
            mPage = 1;
        } else {
            mPage = page;
        }
    }

    @Override
    public void setPageSize(int pageSize) {
        // Non-positive sizes are ignored: setPageSize(0) keeps the current value, 10 by default.
        if (pageSize > 0) {
            mPageSize = pageSize;
        }
    }

    @Override
    public void setRecyclerData(List data) {
        // The list's refresh state is completed and reset first, even when there is no adapter.
        mBaseBinding.xrv.refreshComplete();
        mBaseBinding.xrv.reset();
        if (mAdapter != null) {
            // The adapter gets the data before the checks, so the size test below reads what the
            // adapter holds after the replace.
            mAdapter.setData(data);
            // With null or empty data, if the adapter still reports rows, the list stays in state
            // 1 when load-more is on (state 3 otherwise) and is marked as having no more pages. If
            // the adapter is empty too, state 3 is shown.
            if ((data == null) || (data.size() == 0)) {
                if ((mAdapter.getData() != null) && (mAdapter.getData().size() > 0)) {
                    if (setRecyclerLoadMoreEnable()) {
                        showContent(1);
                    } else {
                        showContent(3);
                    }
                    mBaseBinding.xrv.noMoreLoading();
                } else {
                    showContent(3);
                    return;
                }
            } else {
                // Any non-empty page shows the content.
                showContent(1);
            }
        }
    }

    @Override
    public void addRecyclerData(List data) {
        // Only the refresh indicator is completed here; reset() runs only when rows arrive, and an
        // empty page ends with noMoreLoading instead.
        mBaseBinding.xrv.refreshComplete();
        if (mAdapter != null) {
            // Example: page 3 comes back empty while 20 rows are shown; with load-more on, the
            // list stays in state 1 and is told no more pages follow. If no rows are shown at all,
            // state 3 appears.
            if ((data == null) || (data.size() == 0)) {
                if ((mAdapter.getData() != null) && (mAdapter.getData().size() > 0)) {
                    if (setRecyclerLoadMoreEnable()) {
                        showContent(1);
                    } else {
                        showContent(3);
                    }
                    mBaseBinding.xrv.noMoreLoading();
                } else {
                    showContent(3);
                    return;
                }
            } else {
                mBaseBinding.xrv.reset();
                // New rows are appended to those the adapter already holds.
                mAdapter.addAll(data);
                showContent(1);
            }
        }
    }

    @Override
    public void showContent(int contentType) {
        // Logs every requested state, including those the check below skips.
        LogUtils.i(contentType);
        if (mContentType == contentType) {
            return;
        }
        mContentType = contentType;
        // 0 正在加载  1 内容区域 2请求错误 3 空数据
        switch (contentType) {
            // State 1 shows the list container and hides rlLoad, the overlay that holds both the
            // loading and error panels.
            case 1:
                if (mBaseBinding.container.getVisibility() != View.VISIBLE) {
                    mBaseBinding.container.setVisibility(View.VISIBLE);
                }
                if (mBaseBinding.includeLoad.llLoading.getVisibility() != View.GONE) {
                    mBaseBinding.includeLoad.llLoading.setVisibility(View.GONE);
                }
                if (getmLoadingDrawable() != null && getmLoadingDrawable().isRunning()) {
                    getmLoadingDrawable().stop();
                }
                if (mBaseBinding.includeLoad.llError.getVisibility() != View.GONE) {
                    mBaseBinding.includeLoad.llError.setVisibility(View.GONE);
                }
                if (mBaseBinding.rlLoad.getVisibility() != View.GONE) {
                    mBaseBinding.rlLoad.setVisibility(View.GONE);
                }
                break;
            // State 0 hides the container and shows the loading panel inside rlLoad; the animation
            // steps run only if getmLoadingDrawable is overridden.
            case 0:
                if (mBaseBinding.includeLoad.llLoading.getVisibility() != View.VISIBLE) {
                    mBaseBinding.includeLoad.llLoading.setVisibility(View.VISIBLE);
                }
                if (getmLoadingDrawable() != null && !getmLoadingDrawable().isRunning()) {
                    getmLoadingDrawable().start();
                }
                if (mBaseBinding.includeLoad.llError.getVisibility() != View.GONE) {
                    mBaseBinding.includeLoad.llError.setVisibility(View.GONE);
                }
                if (mBaseBinding.container.getVisibility() != View.GONE) {
                    mBaseBinding.container.setVisibility(View.GONE);
                }
                if (mBaseBinding.rlLoad.getVisibility() != View.VISIBLE) {
                    mBaseBinding.rlLoad.setVisibility(View.VISIBLE);
                }
                break;
            // States 2 and 3 show the same error panel and differ only in the message written into
            // mErrorBean.
            case 2:
                if (mBaseBinding.includeLoad.llError.getVisibility() != View.VISIBLE) {
                    mBaseBinding.includeLoad.llError.setVisibility(View.VISIBLE);
                }
                if (mBaseBinding.includeLoad.llLoading.getVisibility() != View.GONE) {
                    mBaseBinding.includeLoad.llLoading.setVisibility(View.GONE);
                }
                if (getmLoadingDrawable() != null && getmLoadingDrawable().isRunning()) {
                    getmLoadingDrawable().stop();
                }
                if (mBaseBinding.container.getVisibility() != View.GONE) {
                    mBaseBinding.container.setVisibility(View.GONE);
                }
                setErrorBean(R.string.load_error);
                if (mBaseBinding.rlLoad.getVisibility() != View.VISIBLE) {
                    mBaseBinding.rlLoad.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                if (mBaseBinding.includeLoad.llError.getVisibility() != View.VISIBLE) {
                    mBaseBinding.includeLoad.llError.setVisibility(View.VISIBLE);
                }
                if (mBaseBinding.includeLoad.llLoading.getVisibility() != View.GONE) {
                    mBaseBinding.includeLoad.llLoading.setVisibility(View.GONE);
                }
                if (getmLoadingDrawable() != null && getmLoadingDrawable().isRunning()) {
                    getmLoadingDrawable().stop();
                }
                if (mBaseBinding.container.getVisibility() != View.GONE) {
                    mBaseBinding.container.setVisibility(View.GONE);
                }
                setErrorBean(R.string.load_no_data);
                if (mBaseBinding.rlLoad.getVisibility() != View.VISIBLE) {
                    mBaseBinding.rlLoad.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void showTip(String msg) {
        // The snackbar is anchored on the list container.
        SnackbarUtils.LongSnackbar(mBaseBinding.container, msg).show();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showLong(msg);
    }

    @Override
    public void onNetChange(boolean isCanUse) {
        onNetWorkChange(mBaseBinding.container, isCanUse);
    }

    @Override
    public void showProgress(boolean show, int contentType) {
        showProgress(show, null, contentType);
    }

    @Override
    public void showProgress(boolean show, String msg, int contentType) {
        // With show true, type 0 opens the dialog, type 1 moves the frame to state 0, and any
        // other type does nothing. With show false the dialog closes after its delay and the frame
        // also returns to state 1.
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
            showContent(1);
        }
    }

    /**
     * Returns null by default, so showContent leaves animations alone unless a subclass returns
     * its drawable.
     */
    protected AnimationDrawable getmLoadingDrawable() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The adapter is cleared and dropped before the view model is unbound; with mAdapter null,
        // setRecyclerData and addRecyclerData then skip their adapter branches.
        if (mAdapter != null) {
            mAdapter.clear();
            mAdapter = null;
        }
        if (mViewModel != null) {
            mViewModel.unBind();
            mViewModel = null;
        }
    }

    /**
     * 错误重新加载
     *
     * @param view 组件
     */
    @Override
    public void errorRefresh(View view) {
    }
}
