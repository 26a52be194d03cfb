/*
 * Marker view contract for the card screen; it adds nothing to BaseActivityView.
 */
package com.branedex.dadaopassenger.menu.wallet.ucar.myucar;

import com.branedex.common.ui.baseview.BaseActivityView;

public interface MyUcarActivityView extends BaseActivityView {
}
