/*
 * Seat-map grid in which position 0 is always the driver's seat and every other position is looked
 * up in seatList by its index as a string. A value of "select" shows the selected image with the
 * price, "sell" shows the sold image with no price, and any other or missing entry, or a null map,
 * shows the seat label with the price. setPrice and setSeatNum do not refresh, so they take effect
 * only on the next bind; setSelectSeat refreshes all rows.
 */
package com.branedex.dadaopassenger.main.frag.chengji.adapter;

import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ConvertUtils;
import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.adapter.BaseRecylerViewHolder;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ItemCjzxSeatBinding;

import java.util.HashMap;

public class TakeSelectSeatAdapter extends BaseRecyclerViewAdapter<String> {
    /**
     * Keys are positions as decimal strings, values are status words; null until setSelectSeat is
     * called.
     */
    private HashMap<String, String> seatList;
    private float price;
    private int seatNum;

    public void setSelectSeat(HashMap<String, String> selectSeat) {
        seatList = selectSeat;
        notifyDataSetChanged();
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setSeatNum(int seatNum) {
        this.seatNum = seatNum;
    }

    @NonNull
    @Override
    public BaseRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TakeSelectSeatAdapter.Holder(parent, R.layout.item_cjzx_seat);
    }

    private class Holder extends BaseRecylerViewHolder<String, ItemCjzxSeatBinding> {

        public Holder(ViewGroup parent, int resId) {
            super(parent, resId);
        }

        @Override
        protected void onBindViewHolder(final int position, String bean) {
            // Only an even seat count adds 30dp horizontal and 15dp vertical padding; an odd count
            // leaves the layout's own padding.
            if (seatNum % 2 == 0) {
                mBinding.llSeat.setPadding(ConvertUtils.dp2px(30),
                        ConvertUtils.dp2px(15),
                        ConvertUtils.dp2px(30),
                        ConvertUtils.dp2px(15));
            }
            // Alternating gravity lays seats out as two columns: even positions to the left, odd
            // to the right, e.g. 0 left, 1 right, 2 left.
            if (position % 2 == 0) {
                mBinding.llSeat.setGravity(Gravity.LEFT);
            } else {
                mBinding.llSeat.setGravity(Gravity.RIGHT);
            }

            //首位固定为司机的驾驶座
            if (position == 0) {
                mBinding.message.setText("");
                mBinding.price.setText("");
                mBinding.message.setBackgroundResource(R.mipmap.seat_driver);
            } else {
                if (position != 0 && seatList != null) {
                    // The key is the position as text, e.g. position 3 looks up "3".
                    if (seatList.containsKey(String.valueOf(position)) && seatList.get(String.valueOf(position)).equals("select")) {
                        mBinding.message.setBackgroundResource(R.mipmap.seat_selected);
                        mBinding.message.setText("");
                        // The float is concatenated directly, so a price of 25 shows as "25.0元".
                        mBinding.price.setText(price + "元");
                        mBinding.price.setTextColor(ResUtils.getColor(R.color.color_seat_selected));
                    } else if (seatList.containsKey(String.valueOf(position)) && seatList.get(String.valueOf(position)).equals("sell")) {
                        mBinding.message.setBackgroundResource(R.mipmap.seat_sell);
                        mBinding.message.setText("");
                        mBinding.price.setText("");
                    } else {
                        // Any seat without a known status is free: it shows its own label and the
                        // price.
                        mBinding.message.setText(bean);
                        mBinding.price.setText(price + "元");
                        mBinding.message.setBackgroundResource(R.mipmap.seat_unselected);
                        mBinding.price.setTextColor(ResUtils.getColor(R.color.color_seat_unselected));
                    }
                } else {
                    // With no status map yet, every non-driver seat is drawn as free.
                    mBinding.message.setText(bean);
                    mBinding.price.setText(price + "元");
                    mBinding.message.setBackgroundResource(R.mipmap.seat_unselected);
                    mBinding.price.setTextColor(ResUtils.getColor(R.color.color_seat_unselected));
                }
            }
        }
    }
}
