/*
 * Contract for an activity-backed view: adds a start callback with saved state, a toolbar toggle
 * and an activity accessor to BaseView.
 */
package com.branedex.common.ui.baseview;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public interface BaseActivityView extends BaseView {


    void onActivityStart(Bundle savedInstanceState);

    /**
     * 是否显示Toolbar
     */
    void showToolbar(boolean isShow);

    /**
     * 获取当前activity
     */
    AppCompatActivity getmActivity();


}
