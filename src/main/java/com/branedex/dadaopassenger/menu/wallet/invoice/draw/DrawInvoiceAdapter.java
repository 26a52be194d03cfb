/*
 * Binds one order per row of the draw-invoice list. Each row gets its bean and the screen's view
 * model, a checkbox listener that routes changes to setSelect, a month header and a formatted
 * order time. The adapter reaches the view model through the activity passed to its constructor.
 */
package com.branedex.dadaopassenger.menu.wallet.invoice.draw;

import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.TimeUtils;
import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.adapter.BaseRecylerViewHolder;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ItemInvoiceDrawBinding;
import com.branedex.dadaopassenger.menu.wallet.invoice.draw.bean.DrawInvoiceBean;

import java.text.SimpleDateFormat;

public class DrawInvoiceAdapter extends BaseRecyclerViewAdapter<DrawInvoiceBean> {

    /**
     * Kept so the screen's view model can be reached at bind time.
     */
    private DrawInvoiceActivity activity;

    public DrawInvoiceAdapter(DrawInvoiceActivity activity) {
        this.activity=activity;
    }

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new InvoiceHolder(parent, R.layout.item_invoice_draw);
    }

    class InvoiceHolder extends BaseRecylerViewHolder<DrawInvoiceBean, ItemInvoiceDrawBinding> {

        public InvoiceHolder(ViewGroup parent, int layoutResId) {
            super(parent, layoutResId);
        }

        @Override
        protected void onBindViewHolder(int position, DrawInvoiceBean bean) {
            mBinding.setBean(bean);
            mBinding.setViewmodel((DrawInvoiceActivityViewModel) activity.getmViewModel());

            // The listener is set on every bind, so a toggle reports the bean currently bound to
            // this row.
            mBinding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                ((DrawInvoiceActivityViewModel) activity.getmViewModel()).setSelect(bean,isChecked,getData());
            });

            // 同月的订单只在第一条显示月份
            String month= TimeUtils.millis2String(bean.getOrderTime(),new SimpleDateFormat("MM月"));
            // The header is shown when this row's month differs from the previous row's month.
            if (position==0||!month.equals(TimeUtils.millis2String(getData().get(position-1).getOrderTime(),new SimpleDateFormat("MM月")))) {
                mBinding.tvMonth.setVisibility(View.VISIBLE);
                mBinding.tvMonth.setText(month);
            }else {
                mBinding.tvMonth.setVisibility(View.GONE);
            }
            // Formatted with the default locale, so the weekday name follows the device language.
            mBinding.tvTime.setText(TimeUtils.millis2String(bean.getOrderTime(),new SimpleDateFormat("yyyy.MM.dd E HH:mm")));
        }
    }
}
