/*
 * Contract for a fragment-backed view: extends BaseView with a start callback, the host activity,
 * the child fragment manager and a content layout resource id.
 */
package com.branedex.common.ui.baseview;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

public interface BaseFragView extends BaseView {


    void onFragStart(Bundle savedInstanceState);

    FragmentActivity getmActivity();

    FragmentManager getmChildFragmentManager();

    int setContentResId();

}
