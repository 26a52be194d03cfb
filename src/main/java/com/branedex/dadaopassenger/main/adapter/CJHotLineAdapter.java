/*
 * Binds hot-line beans into RecyclerView rows: onCreateViewHolder inflates item_cjzx_hot_line into
 * a Holder, and the Holder's onBindViewHolder takes a position and a bean and writes the line name
 * and a vehicle count into the binding.
 */
package com.branedex.dadaopassenger.main.adapter;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.adapter.BaseRecylerViewHolder;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ItemCjzxHotLineBinding;
import com.branedex.dadaopassenger.main.bean.CJZXHotLineBean;

/**
 * 城际专线页面推荐线路列表适配器
 *
 */
public class CJHotLineAdapter extends BaseRecyclerViewAdapter<CJZXHotLineBean> {

    @NonNull
    @Override
    public BaseRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(parent, R.layout.item_cjzx_hot_line);
    }

    private class Holder extends BaseRecylerViewHolder<CJZXHotLineBean, ItemCjzxHotLineBinding> {

        public Holder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
        }

        @Override
        protected void onBindViewHolder(int i, CJZXHotLineBean data) {
            //使用 data 取对应数据
            mBinding.line.setText(data.getLineName());
            // The count is wrapped in full-width parentheses with the 辆 suffix, so a sum of 5
            // shows as （5辆）.
            mBinding.carCount.setText("（"+data.getSum()+"辆）");
        }
    }
}
