/*
 * Lets the view model reach the list fragment's adapter and pass the last bought grade.
 */
package com.branedex.dadaopassenger.menu.wallet.ucar.fragment;

import com.branedex.common.ui.baseview.BaseListFragView;

interface UcarFragView extends BaseListFragView {
    UcarAdapter getAdapter();

    /**
     * 最终购买的等级
     */
    void setLastBuyGrade(String s);
}
