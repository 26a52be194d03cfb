/*
 * Binds each ExpressDetailBean to an item row and draws the tracking timeline, with the first row
 * marked as the current step. Rows are created in onCreateViewHolder and filled in the inner
 * holder's onBindViewHolder.
 */
package com.branedex.dadaopassenger.menu.wallet.invoice.record.detail.express;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.adapter.BaseRecylerViewHolder;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ItemExpressDetailBinding;
import com.branedex.dadaopassenger.menu.wallet.invoice.record.detail.express.bean.ExpressDetailBean;

public class ExpressDetailAdapter extends BaseRecyclerViewAdapter<ExpressDetailBean>{

    private ExpressDetailActivity activity;

    public ExpressDetailAdapter(ExpressDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ExpressDetailHolder(parent,R.layout.item_express_detail);
    }
    class ExpressDetailHolder extends BaseRecylerViewHolder<ExpressDetailBean, ItemExpressDetailBinding> {
        public ExpressDetailHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(int position, ExpressDetailBean bean) {
            mBinding.setBean(bean);
            // Row 0 gets a 10 pixel top margin on the point, the selected point state, a hidden
            // line and the main page color on its text. INVISIBLE keeps the line's space, so the
            // row layout stays aligned with the others.
            if (position == 0){
                LinearLayout.LayoutParams  params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0,10,0,0);
                mBinding.ivPoint.setLayoutParams(params);
                mBinding.ivPoint.setSelected(true);
                mBinding.vLine.setVisibility(View.INVISIBLE);
                mBinding.txtDateContent.setTextColor(ResUtils.getColor(R.color.color_main_page));
            }else{
                // Every row after the first shows the connecting line and an unselected point.
                mBinding.vLine.setVisibility(View.VISIBLE);
                mBinding.ivPoint.setSelected(false);
            }
        }
    }
}
