/*
 * Lists ride types with their fare in a RecyclerView and marks which rows are selected. Each
 * FeeBean is bound by its item name. The carpool entry shows a fixed price for the seat count held
 * in OrderParams, and the taxi entry shows metered pricing with no amount. Every other entry shows
 * an estimated total in yuan. Checkbox taps go to the inherited item click listener, while the
 * checked state comes from a position-keyed map handed in through setSelect.
 */
package com.branedex.dadaopassenger.main.adapter;

import android.support.annotation.NonNull;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.adapter.BaseRecylerViewHolder;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ItemTypeCallBinding;
import com.branedex.dadaopassenger.main.bean.FeeBean;
import com.branedex.dadaopassenger.order.params.OrderParams;

import java.util.HashMap;

public class TypeCallAdapter extends BaseRecyclerViewAdapter<FeeBean> {
    /**
     * Selected rows keyed by adapter position; null or empty means no row is checked.
     */
    private HashMap<Integer, FeeBean> feeBeanHashMap;

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView only reuses a
        // holder for the same position.
        return position;
    }

    @NonNull
    @Override
    public BaseRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new Holder(viewGroup, R.layout.item_type_call);
    }

    private class Holder extends BaseRecylerViewHolder<FeeBean, ItemTypeCallBinding>{

        public Holder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
        }

        @Override
        protected void onBindViewHolder(int position, FeeBean feeBean) {

            // The coupon label is hidden on every row whatever the fee type.
            mBinding.tvCoupon.setVisibility(View.GONE);

           if (feeBean.getItemName().equals("拼车")){
               mBinding.tvTypeCar.setText(feeBean.getItemName());
               mBinding.tvEstimate.setText("一口价("+ OrderParams.getInstance().getOrderMembers()+"座)");
               mBinding.tvEstimate.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);
               mBinding.tvOtherAmount.setText(""+feeBean.getTotalFee());
               mBinding.tvUnit.setText(" 元");
           }else if (feeBean.getItemName().equals("出租车")){
               mBinding.tvTypeCar.setText(feeBean.getItemName());
               mBinding.tvEstimate.setText("计价器计价");
               mBinding.tvEstimate.setTextSize(TypedValue.COMPLEX_UNIT_SP,16);
               mBinding.tvOtherAmount.setVisibility(View.GONE);
               mBinding.tvUnit.setVisibility(View.GONE);
           }else {
               mBinding.tvTypeCar.setText(feeBean.getItemName());
               mBinding.tvEstimate.setText("预计 ");
               mBinding.tvEstimate.setTextSize(TypedValue.COMPLEX_UNIT_SP,13);
               mBinding.tvOtherAmount.setText(""+feeBean.getTotalFee());
               mBinding.tvUnit.setText(" 元");
           }

            // The listener captures this bind's position and bean, so a tap reports the row as it
            // was last bound.
            mBinding.cbSelect.setOnClickListener(v -> {
                itemClickListener.onClick(position,feeBean);
            });

            if (feeBeanHashMap != null && feeBeanHashMap.size() > 0 && feeBeanHashMap.containsKey(position)) {
                mBinding.cbSelect.setChecked(true);
            }else {
                mBinding.cbSelect.setChecked(false);
            }
        }
    }

    public void setSelect(HashMap<Integer, FeeBean> feeBeanHashMap){
        this.feeBeanHashMap = feeBeanHashMap;
    }
}
