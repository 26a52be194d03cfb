package com.branedex.dadaopassenger.menu.setting.accountsafe;

import com.branedex.common.ui.baseview.BaseActivityView;

/**
 * 账号安全
 */
public interface AccountSafeActivityView extends BaseActivityView {
}
