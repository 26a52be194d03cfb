/*
 * Shows a list of evaluation entries, one row each, formatting every ShunFengEvaluateBean's value
 * and times into a localized tip string inside the person footer layout.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.person.adapter;

import android.view.ViewGroup;

import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.adapter.BaseRecylerViewHolder;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ItemSfcPersonFootBinding;
import com.branedex.dadaopassenger.main.frag.shunfeng.person.bean.ShunFengEvaluateBean;

public class ShunFengEvaluateAdapter extends BaseRecyclerViewAdapter<ShunFengEvaluateBean> {
    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TripHolder(parent, R.layout.item_sfc_person_foot);
    }


    /**
     * Holder for one row; the same item_sfc_person_foot layout is inflated for every view type.
     */
    class TripHolder extends BaseRecylerViewHolder<ShunFengEvaluateBean, ItemSfcPersonFootBinding> {
        public TripHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(int position, ShunFengEvaluateBean shunFengEvaluateBean) {
            // The format string receives value first and times second, so its placeholders must
            // take them in that order.
            mBinding.tvEvaluate.setText(String.format(ResUtils.getString(R.string.tip_evaluate_info), shunFengEvaluateBean.getValue(), shunFengEvaluateBean.getTimes()));
        }
    }
}
