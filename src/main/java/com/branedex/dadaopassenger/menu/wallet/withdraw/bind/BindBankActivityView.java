package com.branedex.dadaopassenger.menu.wallet.withdraw.bind;

import com.branedex.common.ui.baseview.BaseActivityView;

/**
 * 银行卡绑定
 */
public interface BindBankActivityView extends BaseActivityView {

}
