/*
 * Marker view contract for the invoice-rule page; it adds no methods.
 */
package com.branedex.dadaopassenger.menu.wallet.invoice.rule;

import com.branedex.common.ui.baseview.BaseActivityView;

public interface InvoiceRuleActivityView extends BaseActivityView{
}
