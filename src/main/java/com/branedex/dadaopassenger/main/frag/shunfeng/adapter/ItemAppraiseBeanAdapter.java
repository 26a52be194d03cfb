/*
 * Shows rating tags as a list and outlines in orange each tag whose id is in the selected list,
 * leaving the rest gray.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.adapter;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.adapter.BaseRecylerViewHolder;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ItemAppraiseBinding;
import com.branedex.dadaopassenger.order.bean.AppraiseBean;

import java.util.List;

/**
 * 评价标签Adapter
 */


public class ItemAppraiseBeanAdapter extends BaseRecyclerViewAdapter<AppraiseBean> {

    /**
     * Read only at bind time, so a change shows only once rows are rebound.
     */
    private List<Integer> evaluateIds;

    /**
     * The caller's list is kept by reference and nothing is refreshed here. The caller must
     * trigger a rebind for the new selection to appear.
     */
    public void setSelectIds(List<Integer> evaluateIds) {
        this.evaluateIds = evaluateIds;
    }

    @NonNull
    @Override
    public BaseRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return new Holder(parent, R.layout.item_appraise);
    }

    private class Holder extends BaseRecylerViewHolder<AppraiseBean, ItemAppraiseBinding> {

        public Holder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);

        }

        @Override
        protected void onBindViewHolder(int position, AppraiseBean data) {
            mBinding.evaluateText.setText(data.getContent());

            // A null or empty selection makes every tag gray. For example, with ids [3, 5], the
            // tag with id 5 turns orange and the tag with id 4 stays gray.
            if (evaluateIds != null && evaluateIds.size() > 0) {
                if (evaluateIds.contains(data.getId())) {
                    mBinding.evaluateText.setBackgroundResource(R.drawable.bg_stroke_orange);
                } else {
                    mBinding.evaluateText.setBackgroundResource(R.drawable.bg_stroke_gray);
                }
            } else {
                mBinding.evaluateText.setBackgroundResource(R.drawable.bg_stroke_gray);
            }

        }
    }

}
