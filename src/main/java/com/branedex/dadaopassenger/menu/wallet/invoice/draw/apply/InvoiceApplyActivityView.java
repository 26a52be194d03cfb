package com.branedex.dadaopassenger.menu.wallet.invoice.draw.apply;

import com.branedex.common.ui.baseview.BaseActivityView;

import java.util.ArrayList;

/**
 * <p>描述：申请开票界面->定义View接口<br>
 * <p>
 */

public interface InvoiceApplyActivityView extends BaseActivityView{

    /**
     * 开票金额
     * @return
     */
    String getInvoiceAmount();

    /**
     * 订单id
     * @return
     */
    ArrayList<Integer> getorderIdlist();
}
