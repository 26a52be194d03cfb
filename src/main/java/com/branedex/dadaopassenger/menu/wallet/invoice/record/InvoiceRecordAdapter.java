/*
 * Binds each invoice record to the item_invoice_record layout. Each row gets its record bean and
 * the activity's view model through data binding, and the adapter itself formats the apply time
 * into the time field.
 */
package com.branedex.dadaopassenger.menu.wallet.invoice.record;

import android.view.ViewGroup;

import com.blankj.utilcode.util.TimeUtils;
import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.adapter.BaseRecylerViewHolder;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ItemInvoiceRecordBinding;
import com.branedex.dadaopassenger.menu.wallet.invoice.record.bean.InvoiceRecordBean;

import java.text.SimpleDateFormat;

/**
 * 历史发票记录适配器
 */

public class InvoiceRecordAdapter extends BaseRecyclerViewAdapter<InvoiceRecordBean> {

    /**
     * Kept so that each row can reach the activity's view model.
     */
    private InvoiceRecordActivity activity;

    public InvoiceRecordAdapter(InvoiceRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InvoiceHolder(parent, R.layout.item_invoice_record);
    }

    class InvoiceHolder extends BaseRecylerViewHolder<InvoiceRecordBean, ItemInvoiceRecordBinding> {

        public InvoiceHolder(ViewGroup parent, int itemResId) {
            super(parent, itemResId);
        }

        @Override
        protected void onBindViewHolder(int position, InvoiceRecordBean data) {
            mBinding.setBean(data);
            mBinding.setViewmodel(activity.getmViewModel());

            // millis2String reads the apply time as epoch milliseconds. A new SimpleDateFormat is
            // built on each bind, giving year, month and day with Chinese unit characters, then
            // 24-hour hours and minutes.
            mBinding.tvTime.setText(TimeUtils.millis2String(data.getApplyTime(), new SimpleDateFormat("yyyy年MM月dd日 HH:mm")));
        }
    }
}
