/*
 * Shared view contract covering progress, content, toast and tip display, retry after error, and
 * network and auth callbacks.
 */
package com.branedex.common.ui.baseview;

import android.view.View;

public interface BaseView {

    /**
     * 显示Progress
     */
    void showProgress(boolean isShow, String loadTip, int type);

    /**
     * Overload without tip text; BaseSubscriber calls it with type 0 to hide progress, and
     * BaseViewModel passes its own progress type.
     */
    void showProgress(boolean isShow, int type);

    /**
     * 显示页面内容
     */
    void showContent(int type);

    /**
     * 显示Toast
     */
    void showToast(String msg);

    /**
     * 显示提示
     */
    void showTip(String msg);

    /**
     * 错误后刷新
     */
    void errorRefresh(View view);

    /**
     * 网络连接状态回调
     */
    void onNetChange(boolean isConnected);

    /**
     * 登录状态回调
     */
    void noAuth();



}
