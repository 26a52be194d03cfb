package com.branedex.dadaopassenger.launcher.guide;

import com.branedex.common.ui.baseview.BaseActivityView;

/**
 * 引导
 **/
public interface GuideActivityView extends BaseActivityView {
}
