/*
 * Marker view contract for the invoice screen; it adds nothing to BaseActivityView.
 */
package com.branedex.dadaopassenger.menu.wallet.invoice;

import com.branedex.common.ui.baseview.BaseActivityView;

public interface InvoiceActivityView extends BaseActivityView {
}
