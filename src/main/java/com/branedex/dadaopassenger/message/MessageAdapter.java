/*
 * Binds MessageBean items to the item_message row. The bean goes to the data binding, the icon
 * comes from the bean's resource id, the creation time is shown as a relative date, and a marker
 * appears on unread items.
 */
package com.branedex.dadaopassenger.message;

import android.app.Activity;
import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;

import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.adapter.BaseRecylerViewHolder;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ItemMessageBinding;
import com.branedex.dadaopassenger.message.bean.MessageBean;

public class MessageAdapter extends BaseRecyclerViewAdapter<MessageBean> {

    Activity mActivity;



    public MessageAdapter(Activity mActivity) {
        this.mActivity = mActivity;


    }

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same holder and row layout.
        return new MessageAdapter.ChooseAddressHolder(parent, R.layout.item_message);
    }

    private class ChooseAddressHolder extends BaseRecylerViewHolder<MessageBean, ItemMessageBinding> {

        ChooseAddressHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(int position, MessageBean item) {
            mBinding.setBean(item);
            mBinding.ivHead.setImageResource(item.getResIcon());
            long curMillis = System.currentTimeMillis();
            // With day resolution, anything less than a day apart is reported at day granularity
            // rather than in minutes or hours. The creation time is treated as epoch milliseconds
            // and compared with the current clock.
            CharSequence ss = DateUtils.getRelativeTimeSpanString(item.getCreateTime(),curMillis,DateUtils.DAY_IN_MILLIS,DateUtils.FORMAT_SHOW_DATE);
            mBinding.tvTime.setText(ss.toString());
            // The unread marker is hidden once the item is read and shown otherwise; GONE also
            // frees its space in the row.
            mBinding.ivRead.setVisibility(item.isRead()?View.GONE:View.VISIBLE);

        }
    }

}
