/*
 * Face screen contract that adds nothing beyond the base activity view.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.face;

import com.branedex.common.ui.baseview.BaseActivityView;

public interface FaceView extends BaseActivityView {
}
