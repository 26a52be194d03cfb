/*
 * Wraps a subclass's data-bound content layout in a shared frame that also holds loading, error
 * and empty overlays, and switches between them through four numeric content states. onCreateView
 * inflates the frame and nests the content view inside rlContent. onActivityCreated then shows the
 * content state, builds and binds the default error and loading beans, obtains the view model, and
 * calls onFragStart and loadData in that order. showContent sets view visibility for a state,
 * showProgress sends a request either to the modal dialog or to the in-frame loader, and onDestroy
 * unbinds the view model.
 */
package com.branedex.common.ui.basefragment;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ToastUtils;
import com.branedex.common.R;
import com.branedex.common.databinding.FragBaseBinding;
import com.branedex.common.ui.baseview.BaseFragView;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.ui.bean.ErrorBean;
import com.branedex.common.ui.bean.LoadBean;
import com.branedex.common.utils.SnackbarUtils;

public abstract class BaseFragment<AV extends ViewDataBinding, VM extends BaseViewModel> extends BaseMvvmFragment implements BaseFragView {

    protected FragBaseBinding mBaseBinding;
    protected AV mContentBinding;
    protected VM mViewModel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The frame is inflated against container but not attached; the fragment manager attaches
        // the returned root.
        mBaseBinding = DataBindingUtil.inflate(inflater, R.layout.frag_base, container, false);
        // Content is inflated with no parent, so it gets no parent layout params; the next lines
        // give it full-size RelativeLayout params before it is added to rlContent.
        mContentBinding = DataBindingUtil.inflate(inflater, setContentResId(), null, false);
        // A null binding leaves the frame without a content view; showContent checks
        // mContentBinding for null before touching it.
        if (mContentBinding != null && mContentBinding.getRoot() != null) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            mContentBinding.getRoot().setLayoutParams(layoutParams);
            mBaseBinding.rlContent.addView(mContentBinding.getRoot());
        }
        return mBaseBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // mContentType starts at 0, so asking for state 1 here gets past the equality check and
        // hides the loader overlay; a later showContent(0) then takes effect.
        showContent(1);
        // Builds and binds the error and loading beans, replacing any bean that setErrorBean
        // created earlier.
        init();
        // Marked prepared before loadData runs, so canNotLoad() called from an overriding loadData
        // returns false while mIsFirst is still true.
        mIsPrepared = true;
        // The view model is obtained before onFragStart and loadData so both can use mViewModel.
        mViewModel = setViewModel();
        onFragStart(savedInstanceState);
        loadData();
    }

    private void init() {
        mErrorBean = new ErrorBean(getResources().getString(R.string.load_error),
                ContextCompat.getDrawable(getActivity(), R.drawable.ic_load_error));
        mLoadBean = new LoadBean(getResources().getString(R.string.loading),
                ContextCompat.getDrawable(getActivity(), R.drawable.bg_anim_common_loading));
        mBaseBinding.includeLoad.setError(mErrorBean);
        mBaseBinding.includeLoad.setLoad(mLoadBean);
        // Tapping the error or empty panel calls errorRefresh, which does nothing here; a subclass
        // overrides it to act on the tap.
        mBaseBinding.includeLoad.llError.setOnClickListener(this::errorRefresh);
    }

    public VM getmViewModel() {
        return mViewModel;
    }

    public AV getmContentBinding() {
        return mContentBinding;
    }

    @Override
    public FragmentActivity getmActivity() {
        return getActivity();
    }

    @Override
    public FragmentManager getmChildFragmentManager() {
        return getChildFragmentManager();
    }

    @Override
    public void noAuth() {

    }

    /**
     * Called once from onActivityCreated; the returned model is unbound and cleared in onDestroy.
     */
    protected abstract VM setViewModel();

    @Override
    public void showContent(int contentType) {
        // Returns early when the state is unchanged, so repeated calls with the same value touch
        // no view and do not restart the animation.
        if (mContentType == contentType) {
            return;
        }
        // The state is stored before the switch, so a value outside 0 to 3 is recorded but changes
        // no view.
        mContentType = contentType;
        // 0 正在加载  1 内容区域 2请求错误 3 空数据
        switch (contentType) {
            // State 1 shows the content, hides the loading and error panels and the rlLoad
            // overlay, and stops the animation if a subclass supplies one.
            case 1:
                if ((mContentBinding != null) && (mContentBinding.getRoot().getVisibility() != View.VISIBLE)) {
                    mContentBinding.getRoot().setVisibility(View.VISIBLE);
                }
                if (mBaseBinding.includeLoad.llLoading.getVisibility() != View.GONE) {
                    mBaseBinding.includeLoad.llLoading.setVisibility(View.GONE);
                }
                if (getmLoadingDrawable() != null) {
                    if (getmLoadingDrawable().isRunning()) {
                        getmLoadingDrawable().stop();
                    }
                }
                if (mBaseBinding.includeLoad.llError.getVisibility() != View.GONE) {
                    mBaseBinding.includeLoad.llError.setVisibility(View.GONE);
                }
                if (mBaseBinding.includeLoad.rlLoad.getVisibility() != View.GONE) {
                    mBaseBinding.includeLoad.rlLoad.setVisibility(View.GONE);
                }
                break;
            // State 0 hides the content and shows the loading panel inside rlLoad; the animation
            // starts only when getmLoadingDrawable is overridden.
            case 0:
                if (mBaseBinding.includeLoad.llLoading.getVisibility() != View.VISIBLE) {
                    mBaseBinding.includeLoad.llLoading.setVisibility(View.VISIBLE);
                }
                if (getmLoadingDrawable() != null) {
                    if (!getmLoadingDrawable().isRunning()) {
                        getmLoadingDrawable().start();
                    }
                }
                if (mBaseBinding.includeLoad.llError.getVisibility() != View.GONE) {
                    mBaseBinding.includeLoad.llError.setVisibility(View.GONE);
                }
                if ((mContentBinding != null) && (mContentBinding.getRoot().getVisibility() != View.GONE)) {
                    mContentBinding.getRoot().setVisibility(View.GONE);
                }
                if (mBaseBinding.includeLoad.rlLoad.getVisibility() != View.VISIBLE) {
                    mBaseBinding.includeLoad.rlLoad.setVisibility(View.VISIBLE);
                }
                break;
            // States 2 and 3 show the same error panel and differ only in the message written into
            // mErrorBean: load_error for 2, load_no_data for 3.
            case 2:
                if (mBaseBinding.includeLoad.llError.getVisibility() != View.VISIBLE) {
                    mBaseBinding.includeLoad.llError.setVisibility(View.VISIBLE);
                }
                if (mBaseBinding.includeLoad.llLoading.getVisibility() != View.GONE) {
                    mBaseBinding.includeLoad.llLoading.setVisibility(View.GONE);
                }
                if (getmLoadingDrawable() != null) {
                    if (getmLoadingDrawable().isRunning()) {
                        getmLoadingDrawable().stop();
                    }
                }
                if ((mContentBinding != null) && (mContentBinding.getRoot().getVisibility() != View.GONE)) {
                    mContentBinding.getRoot().setVisibility(View.GONE);
                }
                // Overwrites only the message and keeps whatever image the error bean already
                // holds.
                setErrorBean(R.string.load_error);
                if (mBaseBinding.includeLoad.rlLoad.getVisibility() != View.VISIBLE) {
                    mBaseBinding.includeLoad.rlLoad.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                if (mBaseBinding.includeLoad.llError.getVisibility() != View.VISIBLE) {
                    mBaseBinding.includeLoad.llError.setVisibility(View.VISIBLE);
                }
                if (mBaseBinding.includeLoad.llLoading.getVisibility() != View.GONE) {
                    mBaseBinding.includeLoad.llLoading.setVisibility(View.GONE);
                }
                if (getmLoadingDrawable() != null) {
                    if (getmLoadingDrawable().isRunning()) {
                        getmLoadingDrawable().stop();
                    }
                }
                if ((mContentBinding != null) && (mContentBinding.getRoot().getVisibility() != View.GONE)) {
                    mContentBinding.getRoot().setVisibility(View.GONE);
                }
                setErrorBean(R.string.load_no_data);
                if (mBaseBinding.includeLoad.rlLoad.getVisibility() != View.VISIBLE) {
                    mBaseBinding.includeLoad.rlLoad.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public void showTip(String msg) {
        // The snackbar is anchored on rlContent, the frame area that holds the content view.
        SnackbarUtils.LongSnackbar(mBaseBinding.rlContent, msg).show();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showLong(msg);
    }

    @Override
    public void onNetChange(boolean isCanUse) {
        // rlContent hosts the persistent offline snackbar.
        onNetWorkChange(mBaseBinding.rlContent, isCanUse);
    }

    @Override
    public void showProgress(boolean show, int contentType) {
        showProgress(show, null, contentType);
    }

    @Override
    public void showProgress(boolean show, String msg, int contentType) {
        // With show true, type 0 opens the modal loading dialog, type 1 moves the frame to state
        // 0, and any other type does nothing. With show false only the dialog is closed, after a
        // delay, and the frame state stays as it is, so callers use showContent to leave state 0.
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
        }
    }

    /**
     * Returns null here, so showContent skips starting or stopping any animation; a subclass
     * overrides this to return its drawable.
     */
    protected AnimationDrawable getmLoadingDrawable() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinds and clears the view model, so getmViewModel returns null afterwards.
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
