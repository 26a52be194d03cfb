/*
 * Binds each invoice order to an item_invoice_order row. It fills the data-bound bean and view
 * model, and sets the title-type and time texts in code.
 */
package com.branedex.dadaopassenger.menu.wallet.invoice.record.detail.order;

import android.view.ViewGroup;

import com.blankj.utilcode.util.TimeUtils;
import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.adapter.BaseRecylerViewHolder;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ItemInvoiceOrderBinding;
import com.branedex.dadaopassenger.menu.wallet.invoice.record.detail.bean.InvoiceOrderBean;

import java.text.SimpleDateFormat;

public class InvoiceOrderAdapter extends BaseRecyclerViewAdapter<InvoiceOrderBean> {
    /**
     * Kept so each holder can reach the activity's view model during binding.
     */
    InvoiceOrderActivity activity;

    public InvoiceOrderAdapter(InvoiceOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderDetailHolder(parent, R.layout.item_invoice_order);
    }

    public class OrderDetailHolder extends BaseRecylerViewHolder<InvoiceOrderBean, ItemInvoiceOrderBinding> {


        public OrderDetailHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);

        }

        @Override
        protected void onBindViewHolder(int position, InvoiceOrderBean bean) {
            mBinding.setBean(bean);
            mBinding.setViewmodel(activity.getmViewModel());
            // Title type "0" shows the individual label; every other value shows the company
            // label.
            mBinding.tvType.setText(ResUtils.getString(bean.getTitleType().equals("0")?R.string.tip_type_people:R.string.tip_type_company));
            // The order date is in epoch millis and is formatted with a year-month-day hour:minute
            // pattern using Chinese date markers; a new formatter is built on every bind.
            mBinding.tvTime.setText(TimeUtils.millis2String(bean.getOrderDate(), new SimpleDateFormat("yyyy年MM月dd日 HH:mm")));
        }
    }
}
