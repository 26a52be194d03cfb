/*
 * Lists preset messages with single selection. The checked position is set from outside and every
 * row is rebound; the row bound at that position records its text for getCheckedStr.
 */
package com.branedex.dadaopassenger.main.frag.taxi;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.adapter.BaseRecylerViewHolder;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ItemTaxiMessageBinding;

public class TaxiMessageAdapter extends BaseRecyclerViewAdapter<String> {
    /**
     * Defaults to 0, so the first row starts checked.
     */
    private int mCheckPosition;
    private String mCheckStr;

    public void setCheckedPosition(int position) {
        this.mCheckPosition = position;
        // A full rebind clears the old row and lets the new row record its text.
        notifyDataSetChanged();
    }

    public String getCheckedStr() {
        // Stays null until the checked row has been bound at least once.
        return mCheckStr;
    }

    @NonNull
    @Override
    public BaseRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new Holder(viewGroup, R.layout.item_taxi_message);
    }

    private class Holder extends BaseRecylerViewHolder<String, ItemTaxiMessageBinding> {

        public Holder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(int position, String data) {

            mBinding.message.setText(data);
            if (mCheckPosition == position) {
                mCheckStr = data;
                mBinding.message.setChecked(true);
            } else {
                mBinding.message.setChecked(false);
            }


        }


    }


}
