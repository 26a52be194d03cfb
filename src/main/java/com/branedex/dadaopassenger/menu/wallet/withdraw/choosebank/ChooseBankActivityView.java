/*
 * Marker contract for the bank picker; adds nothing to BaseActivityView.
 */
package com.branedex.dadaopassenger.menu.wallet.withdraw.choosebank;

import com.branedex.common.ui.baseview.BaseActivityView;

interface  ChooseBankActivityView extends BaseActivityView{

}
