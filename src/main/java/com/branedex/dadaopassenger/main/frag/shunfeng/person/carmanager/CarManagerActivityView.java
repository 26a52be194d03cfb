/*
 * Marks the car management screen's view contract; it adds nothing to BaseActivityView.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.person.carmanager;

import com.branedex.common.ui.baseview.BaseActivityView;

public interface CarManagerActivityView extends BaseActivityView {
}
