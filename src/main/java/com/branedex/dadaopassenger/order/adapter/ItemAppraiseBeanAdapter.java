/*
 * Adapts a list of AppraiseBean items for a RecyclerView, showing each item's content as a tag
 * that looks selected when its id is in a caller-supplied list. The ids are held by reference and
 * read only at bind time, so the list must be rebound for a change to appear.
 */
package com.branedex.dadaopassenger.order.adapter;

import android.graphics.Color;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.adapter.BaseRecylerViewHolder;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ItemAppraiseBinding;
import com.branedex.dadaopassenger.order.bean.AppraiseBean;

import java.util.List;

public class ItemAppraiseBeanAdapter extends BaseRecyclerViewAdapter<AppraiseBean> {

    /**
     * Ids drawn in the selected style; when null or empty, every item uses the unselected style.
     */
    private List<Integer> evaluateIds;

    public void setSelectIds(List<Integer> evaluateIds) {
        this.evaluateIds = evaluateIds;
    }

    @NonNull
    @Override
    public BaseRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is not consulted.
        return new Holder(parent, R.layout.item_appraise);
    }

    private class Holder extends BaseRecylerViewHolder<AppraiseBean, ItemAppraiseBinding> {

        public Holder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(int position, AppraiseBean data) {
            mBinding.evaluateText.setText(data.getContent());
            // Every branch sets both background and text color, because recycled holders would
            // otherwise keep a previous item's look.
            if (evaluateIds != null && evaluateIds.size() > 0) {
                if (evaluateIds.contains(data.getId())) {
                    mBinding.evaluateText.setBackgroundResource(R.drawable.bg_stroke_orange);
                    mBinding.evaluateText.setTextColor(Color.WHITE);
                } else {
                    mBinding.evaluateText.setBackgroundResource(R.drawable.bg_stroke_gray);
                    mBinding.evaluateText.setTextColor(Color.BLACK);
                }
            } else {
                mBinding.evaluateText.setBackgroundResource(R.drawable.bg_stroke_gray);
                mBinding.evaluateText.setTextColor(Color.BLACK);
            }
        }
    }
}
