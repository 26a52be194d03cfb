/*
 * Marker contract for the wallet screen, adding nothing to BaseActivityView.
 */
package com.branedex.dadaopassenger.menu.wallet;

import com.branedex.common.ui.baseview.BaseActivityView;

public interface WalletActivityView extends BaseActivityView {
}
