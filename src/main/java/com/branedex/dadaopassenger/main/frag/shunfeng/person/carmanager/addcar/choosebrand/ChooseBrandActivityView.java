/*
 * Marker view contract for the brand screen that adds nothing to BaseActivityView.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.person.carmanager.addcar.choosebrand;

import com.branedex.common.ui.baseview.BaseActivityView;

interface ChooseBrandActivityView extends BaseActivityView {
}
