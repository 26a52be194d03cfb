/*
 * Lists previously used clients, one row per database entity. Each Holder inflates
 * item_client_info and binds a single text field for its row.
 */
package com.branedex.dadaopassenger.main.adapter;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.adapter.BaseRecylerViewHolder;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.database.entity.HistoryClientEntity;
import com.branedex.dadaopassenger.databinding.ItemClientInfoBinding;

public class HistoryClientAdapter extends BaseRecyclerViewAdapter<HistoryClientEntity> {

    @NonNull
    @Override
    public BaseRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(parent, R.layout.item_client_info);
    }

    private class Holder extends BaseRecylerViewHolder<HistoryClientEntity, ItemClientInfoBinding> {

        public Holder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
        }

        @Override
        protected void onBindViewHolder(int i, HistoryClientEntity data) {
            // Name and phone are joined as "name (phone)": a name A and phone 123 give "A (123)".
            // Through string concatenation, a null field prints as the word null.
            mBinding.clientInfo.setText(data.getClientName() + " (" + data.getClientPhone() + ")");
        }
    }
}
