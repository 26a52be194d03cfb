package com.branedex.common.ui.baseactivity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.RelativeLayout;

import com.branedex.common.R;
import com.branedex.common.databinding.ActivityBaseBinding;
import com.branedex.common.ui.baseview.BaseActivityView;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;

/**
 * Base of the data-bound screens: activity_base is the frame (toolbar, content, a drawer) and the
 * layout from setContentResId() goes into its content area, with the loading/error view over it.
 * The subclass's view model (setViewModel) is created before onActivityStart runs.
 *
 * @param <AV> binding of the screen's own layout (mContentBinding)
 * @param <VM> the screen's view model
 */
public abstract class BaseActivity<AV extends ViewDataBinding, VM extends BaseViewModel> extends BaseMvvmActivity
        implements BaseActivityView {

    protected ActivityBaseBinding mBaseBinding;
    protected AV mContentBinding;
    protected VM mViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The toolbar and content bindings below all come from this frame, so it must be set
        // first.
        mBaseBinding = DataBindingUtil.setContentView(this, R.layout.activity_base);
        initToolbar(mBaseBinding.includeToolbar);
        mContentBinding = DataBindingUtil.inflate(getLayoutInflater(), setContentResId(), null, false);
        // A layout without data binding gives no binding; the frame then stays empty.
        if (mContentBinding != null) {
            // Inflated without a parent, the root keeps none of its XML layout params, so it is
            // sized here to fill rlContent.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.MATCH_PARENT);
            mContentBinding.getRoot().setLayoutParams(layoutParams);
            mBaseBinding.includeContent.rlContent.addView(mContentBinding.getRoot());
        }
        // initLoad creates the load bean that showContent's animation calls use, so it has to come
        // before showContent(1).
        initLoad(mBaseBinding.includeContent.includeLoad);
        // mContentType starts at 0, so this hides the loading view that the layout shows.
        showContent(1);
        setStatusBar();
        // The view model is created after both bindings and the load view exist, so setViewModel
        // can use mBaseBinding and mContentBinding. It is created before the drawer is set up.
        mViewModel = setViewModel();
        // The drawer stays shut unless the screen sets it up (MainActivity's menu).
        mBaseBinding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        setDrawerContentView();
        onActivityStart(savedInstanceState);
    }

    /**
     * 内容布局
     */
    protected abstract int setContentResId();

    /**
     * Called once in onCreate, after the bindings exist and before onActivityStart.
     */
    protected abstract VM setViewModel();

    /**
     * Sets up the navigation drawer; the base leaves it locked shut.
     */
    protected void setDrawerContentView() {
    }

    /**
     * Null before setViewModel runs in onCreate and again after onDestroy.
     */
    public VM getmViewModel() {
        return mViewModel;
    }

    @Override
    public void showToolbar(boolean isShow) {
        // GONE, not INVISIBLE, so the content moves up into the toolbar's space.
        mBaseBinding.includeToolbar.getRoot().setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showContent(int contentType) {
        // Repeating the current state is ignored.
        if (mContentType == contentType) {
            return;
        }
        mContentType = contentType;
        // Null when the layout has no data binding; setVisible skips a null view.
        View content = mContentBinding != null ? mContentBinding.getRoot() : null;
        // 0 正在加载  1 内容区域 2请求错误 3 空数据
        switch (contentType) {
            case 1:
                setVisible(content, true);
                setVisible(mBaseBinding.includeContent.includeLoad.llLoading, false);
                startLoadingAnimation(false);
                setVisible(mBaseBinding.includeContent.includeLoad.llError, false);
                setVisible(mBaseBinding.includeContent.includeLoad.rlLoad, false);
                break;
            case 0:
                setVisible(mBaseBinding.includeContent.includeLoad.llLoading, true);
                startLoadingAnimation(true);
                setVisible(mBaseBinding.includeContent.includeLoad.llError, false);
                setVisible(content, false);
                setVisible(mBaseBinding.includeContent.includeLoad.rlLoad, true);
                break;
            case 2:
            case 3:
                // The error and the empty state share the error view; only the text differs, and
                // a click on either retries through errorRefresh.
                setVisible(mBaseBinding.includeContent.includeLoad.llError, true);
                setVisible(mBaseBinding.includeContent.includeLoad.llLoading, false);
                startLoadingAnimation(false);
                setVisible(content, false);
                setErrorBean(contentType == 2 ? R.string.load_error : R.string.load_no_data);
                setVisible(mBaseBinding.includeContent.includeLoad.rlLoad, true);
                break;
        }
    }

    /**
     * Shared with BaseListFrameActivity. A null view is skipped, and setVisibility is called only
     * when the visibility actually changes.
     */
    static void setVisible(View view, boolean visible) {
        int visibility = visible ? View.VISIBLE : View.GONE;
        if (view != null && view.getVisibility() != visibility) {
            view.setVisibility(visibility);
        }
    }

    @Override
    public void showTip(String msg) {
        showSnackTip(mBaseBinding.includeContent.rlContent, msg);
    }

    @Override
    public void onNetChange(boolean isConnected) {
        onNetWorkChange(mBaseBinding.includeContent.rlContent, isConnected);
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
            // Hiding closes the dialog; a loading view shown with type 1 stays until the screen
            // shows another state.
            showProgress(false, msg);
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The view model is unbound after super.onDestroy and cleared, so getmViewModel returns
        // null from here on.
        if (mViewModel != null) {
            mViewModel.unBind();
            mViewModel = null;
        }
    }
}
