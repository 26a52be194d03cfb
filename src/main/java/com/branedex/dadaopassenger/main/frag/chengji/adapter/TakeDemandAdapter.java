package com.branedex.dadaopassenger.main.frag.chengji.adapter;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.adapter.BaseRecylerViewHolder;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ItemCjzxDemandBinding;
import com.branedex.dadaopassenger.main.frag.shunfeng.bean.DemandBean;

/**
 * Multi-select list: each DemandBean keeps its own checked state, and the adapter toggles the
 * clicked row's.
 */
public class TakeDemandAdapter extends BaseRecyclerViewAdapter<DemandBean> {
    private String mCheckedStr  = "";
    public void setCheckedPosition(int position) {
        // The clicked row is toggled here once; the full refresh then rebinds every row.
        DemandBean bean = getData().get(position);
        bean.setChecked(!bean.isChecked());
        notifyDataSetChanged();
    }

    /**
     * Rebuilt from every item's checked flag on each call, joined with commas; returns "" when
     * nothing is checked.
     */
    public String getCheckedStr() {
        mCheckedStr = "";
        for(DemandBean bean : getData()){
            if(bean.isChecked()) mCheckedStr += bean.getData() + ",";
        }
        // Drops only the single trailing separator, so "a,b," becomes "a,b".
        if(mCheckedStr.endsWith(",")) mCheckedStr = mCheckedStr.substring(0,mCheckedStr.length() - 1);
        return mCheckedStr;
    }

    @NonNull
    @Override
    public BaseRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TakeDemandAdapter.Holder(parent, R.layout.item_cjzx_demand);
    }

    private class Holder extends BaseRecylerViewHolder<DemandBean, ItemCjzxDemandBinding> {

        public Holder(ViewGroup parent, int resId) {
            super(parent, resId);
        }

        @Override
        protected void onBindViewHolder(final int position, DemandBean bean) {
            mBinding.message.setText(bean.getData());
            // Every row shows the checked state stored in its data.
            mBinding.message.setChecked(bean.isChecked());
        }
    }
}
