/*
 * Shows fare estimates per service item, highlights the row at mSelectPosition, and opens fee
 * detail screens from the highlighted row. Callers set the selection with setSelectPosition and
 * the full list with setFeeList. A tap on the selected row's amount area opens TongFeedNewActivity
 * with the whole list when the item name equals the main_call_all string and a list was supplied.
 * Otherwise it opens CreateOrderFeeDetailActivity with that row's bean. Taps on other rows do
 * nothing.
 */
package com.branedex.dadaopassenger.main.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.adapter.BaseRecylerViewHolder;
import com.branedex.common.utils.ResUtils;
import com.branedex.common.utils.imageload.ShowImageUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ItemServiceItemAmountBinding;
import com.branedex.dadaopassenger.main.bean.FeeBean;
import com.branedex.dadaopassenger.order.feedetail.create.CreateOrderFeeDetailActivity;
import com.branedex.dadaopassenger.order.feedetail.tongfeed.TongFeedNewActivity;

import java.util.ArrayList;

public class ServiceItemAmountAdapter extends BaseRecyclerViewAdapter<FeeBean> {

    private Context mContext;
    private ArrayList<FeeBean> feeList;
    /**
     * Position of the highlighted row, 0 by default. setSelectPosition only stores the value, so
     * colors change only when rows are rebound.
     */
    private int mSelectPosition = 0;

    public void setSelectPosition(int selectPosition) {
        mSelectPosition = selectPosition;
    }

    public ServiceItemAmountAdapter() {

    }

    public ServiceItemAmountAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public BaseRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(parent, R.layout.item_service_item_amount);
    }

    public void setFeeList(ArrayList<FeeBean> feeList) {
        this.feeList = feeList;
    }

    private class Holder extends BaseRecylerViewHolder<FeeBean, ItemServiceItemAmountBinding> {

        public Holder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
        }

        @Override
        protected void onBindViewHolder(int i, FeeBean data) {
            //使用 data取对应数据
            ShowImageUtils.showImageView(mContext,data.getImageUrl(),0,mBinding.itemCar);
            // The combined item replaces the URL image loaded just above with the bundled
            // ic_one_call icon. It also shows llTypeAmount and suffixes the amount with 元起>.
            if (data.getItemName().equals(ResUtils.getString(R.string.main_call_all))){
                mBinding.llTypeAmount.setVisibility(View.VISIBLE);
                mBinding.itemYuan.setText("元起>");
                ShowImageUtils.showImageView(mContext,R.mipmap.ic_one_call,0,mBinding.itemCar);
            }else {
                mBinding.llTypeAmount.setVisibility(View.GONE);
                mBinding.itemYuan.setText("元");
            }
            mBinding.itemTitle.setText(data.getItemName());
            mBinding.itemAmount.setText(String.valueOf(data.getTotalFee()));
            // A pdFlag of 1 labels the amount as a fixed price (一口价). Any other value labels it as
            // an estimate (预计).
            if (data.getPdFlag() == 1){
                mBinding.itemText.setText("一口价");
            }else {
                mBinding.itemText.setText("预计");
            }
            if (i == mSelectPosition){
                // The selected row gets main text color on its labels and the main page color on
                // the amount. Every other row uses secondary text color on all four views.
                mBinding.itemTitle.setTextColor(ResUtils.getColor(mContext,R.color.color_text_main));
                mBinding.itemText.setTextColor(ResUtils.getColor(mContext,R.color.color_text_main));
                mBinding.itemYuan.setTextColor(ResUtils.getColor(mContext,R.color.color_text_main));
                mBinding.itemAmount.setTextColor(ResUtils.getColor(mContext,R.color.color_main_page));
            }else {
                mBinding.itemTitle.setTextColor(ResUtils.getColor(mContext,R.color.color_text_second));
                mBinding.itemText.setTextColor(ResUtils.getColor(mContext,R.color.color_text_second));
                mBinding.itemYuan.setTextColor(ResUtils.getColor(mContext,R.color.color_text_second));
                mBinding.itemAmount.setTextColor(ResUtils.getColor(mContext,R.color.color_text_second));
            }
            mBinding.llAmount.setOnClickListener(v -> {
                // The position captured at bind is compared with mSelectPosition at tap time. The
                // cast to Activity requires the adapter to have been built with the Context
                // constructor, passing an Activity.
                if (i == mSelectPosition){
                    if (data.getItemName().equals(ResUtils.getString(R.string.main_call_all)) && feeList != null){
                        TongFeedNewActivity.start((Activity) mContext,feeList);
                    }else {
                        CreateOrderFeeDetailActivity.start((Activity) mContext,data);
                    }
                }
            });
        }
    }
}
