/*
 * Renders ChatBean rows using four layouts: a client and a driver layout for each value of the
 * ride-type flag fixed at construction. Each row's type string is parsed to an int view type,
 * where 0 selects a client layout and any other value a driver layout. Every holder binds the bean
 * and a time label built by getTime. The label's bar is hidden when the row at position + 1 has
 * the same label, so a run of messages with equal labels shows one bar.
 */
package com.branedex.dadaopassenger.message.chat;

import android.text.format.DateUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.adapter.BaseRecylerViewHolder;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ItemChatClientBinding;
import com.branedex.dadaopassenger.databinding.ItemChatDriverBinding;
import com.branedex.dadaopassenger.databinding.ItemSfcDriverChatClientBinding;
import com.branedex.dadaopassenger.databinding.ItemSfcDriverChatDriverBinding;
import com.branedex.dadaopassenger.message.chat.bean.ChatBean;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class ChatAdapter extends BaseRecyclerViewAdapter<ChatBean> {
    private ChatActivity activity;

    /**
     * Chosen once at construction. Changing it later would not rebuild holders already created.
     */
    private boolean isSfcDriver;

    public ChatAdapter(ChatActivity activity, boolean isSfcDriver) {
        this.activity = activity;
        this.isSfcDriver = isSfcDriver;
    }

    /**
     * These values must match the type strings ChatActivityViewModel writes: "0" or "1".
     */
    public static final int TYPE_CLIENT = 0;
    public static final int TYPE_DRIVER = 1;
    /**
     * The list is drawn bottom up, so the next row stands above this one: a row's time bar shows
     * unless the next row has the same label, one time bar a run of equal labels.
     */
    private boolean sameTimeAsNext(int position, String time) {
        // The row at the last index has no next row, so its time bar always shows.
        return position + 1 < getData().size() && StringUtils.equals(time, getTime(getData().get(position + 1).getCreateTime()));
    }

    @Override
    public int getItemViewType(int position) {
        // The type string is parsed on every call. A non-numeric or null type throws, so each bean
        // must carry a digit string.
        return Integer.parseInt(getData().get(position).getType());
    }

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Only 0 is tested. Any other view type, not just 1, gets the driver-side layout.
        if(isSfcDriver){
            if(i == TYPE_CLIENT){
                return new SfcDriverClientHolder(viewGroup, R.layout.item_sfc_driver_chat_client);
            }else{
                return new SfcDriverDriverHolder(viewGroup, R.layout.item_sfc_driver_chat_driver);
            }
        }else{
            if(i == TYPE_CLIENT){
                return new ClientHolder(viewGroup,R.layout.item_chat_client);
            }else{
                return new DriverHolder(viewGroup,R.layout.item_chat_driver);
            }
        }
    }


    class ClientHolder extends BaseRecylerViewHolder<ChatBean, ItemChatClientBinding>{

        public ClientHolder(ViewGroup parent,int layoutID) {
            super(parent,layoutID);
        }

        @Override
        protected void onBindViewHolder(int position, ChatBean bean) {
            mBinding.setBean(bean);
            String nowtime = getTime(bean.getCreateTime());
            // Hides this row's time bar when the row above carries the same label, for example two
            // messages both labelled at 14:05 on the same day.
            mBinding.llTime.setVisibility(sameTimeAsNext(position, nowtime) ? View.GONE : View.VISIBLE);
            mBinding.tvTime.setText(nowtime);
        }
    }

    class DriverHolder extends BaseRecylerViewHolder<ChatBean, ItemChatDriverBinding>{

        public DriverHolder(ViewGroup parent,int layoutID) {
            super(parent,layoutID);

        }

        @Override
        protected void onBindViewHolder(int position, ChatBean bean) {
            mBinding.setBean(bean);
            String nowtime = getTime(bean.getCreateTime());
            // The same time-bar rule as the client row: hidden when the row at position + 1 has an
            // equal label.
            mBinding.llTime.setVisibility(sameTimeAsNext(position, nowtime) ? View.GONE : View.VISIBLE);
            mBinding.tvTime.setText(nowtime);
        }
    }

    class SfcDriverClientHolder extends BaseRecylerViewHolder<ChatBean, ItemSfcDriverChatClientBinding> {

        public SfcDriverClientHolder(ViewGroup parent, int layoutID) {
            super(parent, layoutID);
        }

        @Override
        protected void onBindViewHolder(int position, ChatBean bean) {
            mBinding.setBean(bean);
            String nowtime = getTime(bean.getCreateTime());
            // The ride-type client row applies the same time-bar grouping as the other holders.
            mBinding.llTime.setVisibility(sameTimeAsNext(position, nowtime) ? View.GONE : View.VISIBLE);
            mBinding.tvTime.setText(nowtime);
        }
    }

    class SfcDriverDriverHolder extends BaseRecylerViewHolder<ChatBean, ItemSfcDriverChatDriverBinding> {

        public SfcDriverDriverHolder(ViewGroup parent, int layoutID) {
            super(parent, layoutID);

        }

        @Override
        protected void onBindViewHolder(int position, ChatBean bean) {
            mBinding.setBean(bean);
            String nowtime = getTime(bean.getCreateTime());
            // The ride-type driver row applies the same time-bar grouping as the other holders.
            mBinding.llTime.setVisibility(sameTimeAsNext(position, nowtime) ? View.GONE : View.VISIBLE);
            mBinding.tvTime.setText(nowtime);
        }
    }


    /**
     * Joins a day-resolution relative phrase from DateUtils (such as today or yesterday, or a date
     * when further back) with local HH:mm. Labels match only for the same day and minute, so a
     * message at 14:05 and one at 14:06 on the same day get separate bars.
     */
    private String getTime(long createTime) {
        String relativeTime = DateUtils.getRelativeTimeSpanString(createTime, System.currentTimeMillis()
                , DateUtils.DAY_IN_MILLIS, DateUtils.FORMAT_SHOW_DATE).toString();
        String realTime = TimeUtils.millis2String(createTime, new SimpleDateFormat("HH:mm", Locale.getDefault()));
        return relativeTime + " " + realTime;
    }
}
