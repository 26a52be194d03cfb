/*
 * Shows a multi-select list of demand options. The checked flag lives on each DemandBean:
 * setCheckedPosition flips it, the holder renders it, and getCheckedStr joins the labels of all
 * checked items.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.adapter;

import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.blankj.utilcode.util.StringUtils;
import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.adapter.BaseRecylerViewHolder;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ItemSfcDemandBinding;
import com.branedex.dadaopassenger.main.frag.shunfeng.bean.DemandBean;

public class DemandAdapter extends BaseRecyclerViewAdapter<DemandBean> {

    /**
     * Holds the last joined result and is rebuilt from empty on every getCheckedStr call.
     */
    private String mCheckedStr = "";

    public void setCheckedPosition(int mCheckPosition) {
        // The marked row is toggled here once; the full refresh then rebinds every row.
        if (mCheckPosition >= 0 && mCheckPosition < getData().size()) {
            DemandBean bean = getData().get(mCheckPosition);
            bean.setChecked(!bean.isChecked());
        }
        notifyDataSetChanged();
    }

    // 获取已经选中的数据内容
    public String getCheckedStr() {
        // Example: if "A" and "C" are checked, the loop builds "A,C,", and the trailing comma is
        // cut to give "A,C". With nothing checked the string stays empty, so the demand-title
        // placeholder is returned instead.
        mCheckedStr = "";
        for (DemandBean bean : getData()) {
            if (bean.isChecked()) {
                mCheckedStr += bean.getData() + ",";
            }
        }
        if (mCheckedStr.endsWith(",")) {
            mCheckedStr = mCheckedStr.substring(0, mCheckedStr.length() - 1);
        }
        return StringUtils.isEmpty(mCheckedStr) ? ResUtils.getString(R.string.tip_demand_title) : mCheckedStr;
    }

    @NonNull
    @Override
    public BaseRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(parent, R.layout.item_sfc_demand);
    }

    private class Holder extends BaseRecylerViewHolder<DemandBean, ItemSfcDemandBinding> {

        public Holder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);

        }

        @Override
        protected void onBindViewHolder(int position, DemandBean data) {
            mBinding.message.setText(data.getData());
            // Every row shows the checked state stored in its data.
            mBinding.message.setChecked(data.isChecked());
        }
    }

}
