/*
 * Holds state and helpers shared by the fragments that extend it: the current content state, the
 * error and loading beans shown by the overlays, visibility and readiness flags for deferred
 * loading, a loading dialog that closes after a delay, and an offline snackbar. setUserVisibleHint
 * updates mIsVisible and calls onVisible, which calls loadData, or calls onInvisible. The two
 * canNotLoad checks combine the visibility, prepared and first-load flags, so loadData can skip
 * calls made before the views are ready.
 */
package com.branedex.common.ui.basefragment;

import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.branedex.common.R;
import com.branedex.common.ui.bean.ErrorBean;
import com.branedex.common.ui.bean.LoadBean;
import com.branedex.common.ui.widget.dialog.LoadingDialog;
import com.branedex.common.utils.ResUtils;

import java.lang.ref.SoftReference;

public class BaseMvvmFragment extends Fragment {

    /**
     * Held through a SoftReference so the drawable can be reclaimed; onDestroy stops it if it is
     * still running and drops the reference.
     */
    protected SoftReference<AnimationDrawable> mLoadingDrawable;
    protected boolean mIsVisible = false;
    protected boolean mIsPrepared = false;
    /**
     * canNotLoad and canNotLoadWhenViewPager both return true whenever this is false.
     */
    protected boolean mIsFirst = true;

    // 内容区域状态 0 正在加载  1 内容区域 2请求错误 3 空数据
    protected int mContentType;

    // 加载错误数据
    protected ErrorBean mErrorBean;
    protected LoadBean mLoadBean;

    public void setErrorBean(ErrorBean errorBean) {
        // Each overload creates the default error bean on first use and then copies only non-empty
        // fields, so a bean with no image keeps the current image.
        if (mErrorBean == null) {
            mErrorBean = new ErrorBean(getResources().getString(R.string.load_error), ResUtils.getDrawable(getContext(), R.drawable.ic_load_error));
        }
        if (!TextUtils.isEmpty(errorBean.getMsg())) {
            mErrorBean.setMsg(errorBean.getMsg());
        }
        if (errorBean.getImg() != null) {
            mErrorBean.setImg(errorBean.getImg());
        }
    }

    public void setErrorBean(String msg) {
        if (mErrorBean == null) {
            mErrorBean = new ErrorBean(getResources().getString(R.string.load_error), ResUtils.getDrawable(getContext(), R.drawable.ic_load_error));
        }
        if (!TextUtils.isEmpty(msg)) {
            mErrorBean.setMsg(msg);
        }
    }

    public void setErrorBean(int errorRes) {
        if (mErrorBean == null) {
            mErrorBean = new ErrorBean(getResources().getString(R.string.load_error), ResUtils.getDrawable(getContext(), R.drawable.ic_load_error));
        }
        // The resource id is turned into text; an empty result leaves the current message
        // unchanged.
        String msg = ResUtils.getString(errorRes);

        if (!TextUtils.isEmpty(msg)) {
            mErrorBean.setMsg(msg);
        }
    }


    public void setLoadBean(LoadBean loadBean) {
        // Same pattern as the error beans: create the default on first use, then copy only the
        // message and image that are set.
        if (mLoadBean == null) {
            mLoadBean = new LoadBean(getResources().getString(R.string.loading), ResUtils.getDrawable(getContext(), R.drawable.bg_anim_common_loading));
        }
        if (!TextUtils.isEmpty(loadBean.getMsg())) {
            mLoadBean.setMsg(loadBean.getMsg());
        }
        if (loadBean.getImg() != null) {
            mLoadBean.setImg(loadBean.getImg());
        }
    }

    public void setMargins(View v, int l, int t, int r, int b) {
        // Margins apply only when the view's params support them, and otherwise nothing changes;
        // requestLayout makes the new margins take effect.
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) v.getLayoutParams()).setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    /**
     * 显示加载
     *
     * @param show true 显示
     * @param msg  显示的文本
     */
    public void showProgress(boolean show, String msg) {
        if (show) {
            LoadingDialog.showLoading(getContext(), msg, false);
        } else {
            //延迟间隔
            Handler handler = new Handler();
            // Dismissal is posted 500 ms later on a Handler bound to the calling thread's Looper,
            // which that thread must have; showing happens at once.
            handler.postDelayed(LoadingDialog::stopLoading, 500);
        }
    }

    /**
     * 网络改变处理
     *
     * @param view     镶嵌显示控件
     * @param isCanUse true 可用
     */
    protected void onNetWorkChange(View view, boolean isCanUse) {
        // A null host view leaves any current snackbar as it is.
        if (view == null) {
            return;
        }
        if (!isCanUse) {
            // While offline, an indefinite snackbar stays up; its action dismisses it and opens
            // the wireless settings screen.
            SnackbarUtils.with(view).setMessage("当前网络连接不可用")
                    .setMessageColor(Color.WHITE)
                    .setDuration(Snackbar.LENGTH_INDEFINITE)
                    .setAction("去打开", ResUtils.getColor(getActivity(), R.color.colorPrimary), v -> {
                        SnackbarUtils.dismiss();
                        NetworkUtils.openWirelessSettings();
                    }).show();
            return;
        }
        // Once the network is back, the snackbar shown by this utility is dismissed.
        SnackbarUtils.dismiss();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each hint change toggles mIsVisible and calls onVisible or onInvisible, so loadData runs
        // every time the page becomes visible unless it checks the guards below.
        if (getUserVisibleHint()) {
            mIsVisible = true;
            onVisible();
        } else {
            mIsVisible = false;
            onInvisible();
        }
    }

    protected void onVisible() {
        loadData();
    }

    protected void loadData() {

    }

    protected void onInvisible() {
    }

    /**
     * 不可见、未准备好或非首次时不加载（用于 ViewPager）
     */
    protected boolean canNotLoadWhenViewPager() {
        // Example: visible and prepared but mIsFirst false gives true, so loading is skipped.
        if (!mIsVisible || !mIsPrepared || !mIsFirst) {
            return true;
        } else {
            return false;
        }
    }

    protected boolean canNotLoad() {
        // Ignores visibility and returns true when not yet prepared or when mIsFirst is false.
        if (!mIsPrepared || !mIsFirst) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes any loading dialog still showing, then stops the held animation and drops its
        // reference.
        LoadingDialog.stopLoading();
        if (mLoadingDrawable != null) {
            if (mLoadingDrawable.get() != null && mLoadingDrawable.get().isRunning()) {
                mLoadingDrawable.get().stop();
            }
            mLoadingDrawable = null;
        }
    }
}
