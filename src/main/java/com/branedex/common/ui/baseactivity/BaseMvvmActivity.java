package com.branedex.common.ui.baseactivity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.content.res.AppCompatResources;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.branedex.common.BR;
import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.common.R;
import com.branedex.common.databinding.BaseToolbarBinding;
import com.branedex.common.databinding.IncludeLoadBinding;
import com.branedex.common.databinding.LayoutActionbarBaseBinding;
import com.branedex.common.ui.baseactivity.manager.ActivityManager;
import com.branedex.common.ui.bean.ActionBarBean;
import com.branedex.common.ui.bean.ErrorBean;
import com.branedex.common.ui.bean.LoadBean;
import com.branedex.common.ui.callback.PerfectClickListener;
import com.branedex.common.ui.widget.dialog.LoadingDialog;

/**
 * What BaseActivity, BaseListActivity and BaseListMoreActivity share, as BaseMvvmFragment does for
 * the fragments: the action bar and its bean, the loading dialog, the loading and error beans,
 * tips, the network notice, the log-in loss, and the list of open screens.
 */
public abstract class BaseMvvmActivity extends AppCompatActivity {

    /**
     * The login screen of the app this module runs in, relative to the app's package. The common
     * module cannot name the app's classes, so noAuth opens it by name.
     */
    private static final String LOGIN_ACTIVITY = ".login.LoginMainActivity";

    protected ActionBarBean mActionBarBean;
    protected LayoutActionbarBaseBinding mActionbarBaseBinding;

    /**
     * True between onResume and onPause. A screen returning from a picker it started sets it
     * itself in onActivityResult.
     */
    protected boolean mIsFront;

    // 内容区域状态 0 正在加载  1 内容区域 2请求错误 3 空数据
    protected int mContentType;

    // 加载错误数据
    protected ErrorBean mErrorBean;
    protected LoadBean mLoadBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added on create and removed in onDestroy, so finishAll reaches every screen built on
        // these bases.
        ActivityManager.addActivity(this);
    }

    /**
     * Fills the toolbar from a fresh ActionBarBean (back arrow, primary colour) and wires its three
     * actions to onLeftActionClick, onRightTvActionClick and onRightActionClick.
     */
    protected void initToolbar(BaseToolbarBinding toolbarBinding) {
        // The frame brings its own toolbar, so a window action bar from the theme would be a second
        // bar above it.
        ActionBar windowBar = getSupportActionBar();
        if (windowBar != null) {
            // Hiding the window bar keeps the theme's action bar from showing as a second bar
            // above the frame's toolbar.
            windowBar.hide();
        }
        mActionbarBaseBinding = toolbarBinding.includeActionbar;
        mActionBarBean = new ActionBarBean();
        mActionBarBean.setLeft(AppCompatResources.getDrawable(this, R.drawable.common_ic_back));
        mActionBarBean.setBgColor(ContextCompat.getColor(this, R.color.colorPrimary));
        // Only bgColor changes are handled here; the other bean properties reach the views through
        // data binding.
        mActionBarBean.addOnPropertyChangedCallback(new android.databinding.Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(android.databinding.Observable sender, int propertyId) {
                if (propertyId == BR.bgColor) {
                    onActionBarColorChanged(toolbarBinding);
                }
            }
        });
        mActionbarBaseBinding.setActionbar(mActionBarBean);
        // The callback fires only on later changes, so the starting colour is applied once by
        // hand.
        onActionBarColorChanged(toolbarBinding);
        mActionbarBaseBinding.leftLayout.setOnClickListener(this::onLeftActionClick);
        // The two right actions go through PerfectClickListener's onNoDoubleClick; the left one
        // uses a plain listener.
        mActionbarBaseBinding.rightTv.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                onRightTvActionClick(v);
            }
        });
        mActionbarBaseBinding.rightLayout.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                onRightActionClick(v);
            }
        });
    }

    /**
     * The toolbar takes the bar's colour, and the title turns dark on a light bar (the white bars
     * of the login screens) so that it stays readable.
     */
    private void onActionBarColorChanged(BaseToolbarBinding toolbarBinding) {
        int color = mActionBarBean.getBgColor();
        toolbarBinding.toolbar.setBackgroundColor(color);
        // A weighted average of the channels, from 0 to 1. White gives (0.299+0.587+0.114)·255/255
        // = 1.0, so the bar counts as light and the title turns dark. Pure red gives 0.299, so the
        // title keeps color_title.
        double luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255;
        // Alpha must be above 128, so a translucent bar keeps the title colour even when the bar
        // is light.
        boolean light = Color.alpha(color) > 128 && luminance > 0.7;
        mActionbarBaseBinding.title.setTextColor(light
                ? ContextCompat.getColor(this, R.color.common_text_main)
                : ContextCompat.getColor(this, R.color.color_title));
    }

    /**
     * Binds the loading and error beans to the include_load view; a click on the error view calls
     * errorRefresh.
     */
    protected void initLoad(IncludeLoadBinding includeLoad) {
        // New beans on every call. The error text starts as load_error until setErrorBean changes
        // it.
        mErrorBean = new ErrorBean(getString(R.string.load_error), ContextCompat.getDrawable(this, R.drawable.ic_load_error));
        mLoadBean = new LoadBean(getString(R.string.loading), ContextCompat.getDrawable(this, R.drawable.bg_anim_common_loading));
        includeLoad.setError(mErrorBean);
        includeLoad.setLoad(mLoadBean);
        includeLoad.llError.setOnClickListener(this::errorRefresh);
    }

    public abstract void errorRefresh(View view);

    /**
     * Sets the error view's text; an empty string keeps the current one.
     */
    protected void setErrorBean(int errorRes) {
        // errorRes must be a valid string resource; getString throws Resources.NotFoundException
        // otherwise.
        String msg = getString(errorRes);
        if (mErrorBean != null && !TextUtils.isEmpty(msg)) {
            mErrorBean.setMsg(msg);
        }
    }

    /**
     * The loading view's animation, started while the loading view shows.
     */
    protected AnimationDrawable getmLoadingDrawable() {
        Drawable drawable = mLoadBean != null ? mLoadBean.getImg() : null;
        // Only an AnimationDrawable can run. Any other image gives null, and startLoadingAnimation
        // then does nothing.
        return drawable instanceof AnimationDrawable ? (AnimationDrawable) drawable : null;
    }

    protected void startLoadingAnimation(boolean start) {
        AnimationDrawable drawable = getmLoadingDrawable();
        if (drawable == null) {
            return;
        }
        // The isRunning checks keep repeated calls from restarting or re-stopping the animation.
        if (start && !drawable.isRunning()) {
            drawable.start();
        } else if (!start && drawable.isRunning()) {
            drawable.stop();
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
            LoadingDialog.showLoading(this, msg, false);
        } else {
            // Closing waits 500 ms, so a quick show then hide does not flash the dialog.
            new Handler().postDelayed(LoadingDialog::stopLoading, 500);
        }
    }

    /**
     * A tip at the bottom of the view's screen.
     */
    protected void showSnackTip(View view, String msg) {
        // A null view or an empty message shows nothing.
        if (view == null || TextUtils.isEmpty(msg)) {
            return;
        }
        Snackbar.make(view, msg, Snackbar.LENGTH_LONG).show();
    }

    public void showToast(String msg) {
        ToastUtils.showLong(msg);
    }

    /**
     * 网络改变处理
     *
     * @param view     镶嵌显示控件
     * @param isCanUse true 可用
     */
    protected void onNetWorkChange(View view, boolean isCanUse) {
        if (view == null) {
            return;
        }
        if (!isCanUse) {
            // Stays until the network returns or the user taps the action, which opens the
            // wireless settings.
            SnackbarUtils.with(view).setMessage(getString(R.string.common_net_unavailable))
                    .setMessageColor(Color.WHITE)
                    .setDuration(Snackbar.LENGTH_INDEFINITE)
                    .setAction(getString(R.string.common_net_open), ContextCompat.getColor(this, R.color.colorPrimary), v -> {
                        SnackbarUtils.dismiss();
                        NetworkUtils.openWirelessSettings();
                    }).show();
            return;
        }
        // Dismisses whichever snackbar SnackbarUtils is showing, which includes the network
        // notice.
        SnackbarUtils.dismiss();
    }

    /**
     * The server no longer accepts the login (code 403): the login flag is cleared and the login
     * screen opens. A screen that overrides noAuth opens the login itself after calling super, so
     * then only the flag is cleared here, and the login screen does not open twice.
     */
    public void noAuth() {
        // The flag is cleared before the override check, so it is cleared in both cases.
        PreferenceImpl.getClientPreference().setIsLogin(false);
        if (overridesNoAuth()) {
            return;
        }
        Intent intent = new Intent();
        intent.setClassName(this, getPackageName() + LOGIN_ACTIVITY);
        // When the app has no screen under that name, nothing opens, and startActivity is never
        // called, so it cannot throw ActivityNotFoundException.
        if (getPackageManager().resolveActivity(intent, 0) != null) {
            startActivity(intent);
        }
    }

    private boolean overridesNoAuth() {
        try {
            // getMethod finds the public noAuth, and its declaring class is the most derived one
            // that declares it. A declaration in any of the listed base classes does not count as
            // an override.
            Class<?> declaring = getClass().getMethod("noAuth").getDeclaringClass();
            return declaring != BaseMvvmActivity.class
                    && declaring != BaseActivity.class
                    && declaring != BaseListActivity.class
                    && declaring != BaseListMoreActivity.class;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    public AppCompatActivity getmActivity() {
        return this;
    }

    /**
     * Values are in pixels. Views whose layout params have no margins are left unchanged.
     */
    public void setMargins(View v, int l, int t, int r, int b) {
        if (v.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) v.getLayoutParams()).setMargins(l, t, r, b);
            v.requestLayout();
        }
    }

    /**
     * Left icon of the action bar; goes back by default.
     */
    protected void onLeftActionClick(View view) {
        onBackPressed();
    }

    /**
     * Right icon of the action bar.
     */
    protected void onRightActionClick(View view) {
    }

    /**
     * Right text of the action bar.
     */
    protected void onRightTvActionClick(View view) {
    }

    /**
     * Colours the status bar like the action bar (Android 5 and later).
     */
    protected void setStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mIsFront = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        mIsFront = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes a loading dialog of this screen at once, before its window goes.
        LoadingDialog.stopLoading();
        startLoadingAnimation(false);
        // Removed last, after the dialog and the animation are stopped.
        ActivityManager.removeActivity(this);
    }
}
