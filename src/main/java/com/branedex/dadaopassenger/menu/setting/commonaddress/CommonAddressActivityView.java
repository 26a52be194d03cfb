package com.branedex.dadaopassenger.menu.setting.commonaddress;

import com.branedex.common.ui.baseview.BaseActivityView;

/**
 * 常用地址设置
 */
public interface CommonAddressActivityView extends BaseActivityView {
}
