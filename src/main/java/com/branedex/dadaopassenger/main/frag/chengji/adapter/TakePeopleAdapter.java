/*
 * Single-choice list of passenger-count strings in which setCheckedPosition stores the chosen
 * index and rebinds every row, and each row is checked only when its position matches.
 */
package com.branedex.dadaopassenger.main.frag.chengji.adapter;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.adapter.BaseRecylerViewHolder;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ItemCjzxPeopleBinding;

public class TakePeopleAdapter extends BaseRecyclerViewAdapter<String> {
    /**
     * -1 means no choice yet.
     */
    private int mCheckPosition = -1;

    public void setCheckedPosition(int checkedPosition) {
        mCheckPosition = checkedPosition;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(parent, R.layout.item_cjzx_people);
    }

    private class Holder extends BaseRecylerViewHolder<String, ItemCjzxPeopleBinding> {

        public Holder(ViewGroup parent, int resId) {
            super(parent, resId);
        }

        @Override
        protected void onBindViewHolder(final int position, String bean) {
            // The first bind turns the unset -1 into 0, so row 0 is checked by default; a later
            // setCheckedPosition(-1) also shows as row 0.
            if (mCheckPosition == -1) mCheckPosition = 0;
            mBinding.message.setText(bean);
            mBinding.message.setChecked(mCheckPosition == position);
        }
    }
}
