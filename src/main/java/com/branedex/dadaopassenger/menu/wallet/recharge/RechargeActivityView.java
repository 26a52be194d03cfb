/*
 * Marker view contract for the recharge page; adds no methods.
 */
package com.branedex.dadaopassenger.menu.wallet.recharge;

import com.branedex.common.ui.baseview.BaseActivityView;

public interface RechargeActivityView extends BaseActivityView {
}
