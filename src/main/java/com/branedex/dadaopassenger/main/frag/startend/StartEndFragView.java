/*
 * Contract the start/end view model uses to reach the main activity view.
 */
package com.branedex.dadaopassenger.main.frag.startend;

import com.branedex.common.ui.baseview.BaseFragView;
import com.branedex.dadaopassenger.main.MainActivityView;

public interface StartEndFragView extends BaseFragView {

    MainActivityView getMainView();
}
