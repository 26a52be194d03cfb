/*
 * Builds one data-bound row per list item, and the layout draws the fields.
 */
package com.branedex.dadaopassenger.menu.setting.provision;

import android.view.ViewGroup;

import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.adapter.BaseRecylerViewHolder;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ItemLawProvisionBinding;
import com.branedex.dadaopassenger.menu.setting.provision.bean.LawProvisionBean;

public class LawProvisionAdapter extends BaseRecyclerViewAdapter<LawProvisionBean> {
    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // There is only one row type, so viewType is ignored and every row uses
        // item_law_provision.
        return new LawProvisionHolder(parent,R.layout.item_law_provision);
    }
    public class LawProvisionHolder extends BaseRecylerViewHolder<LawProvisionBean,ItemLawProvisionBinding>
    {
        public LawProvisionHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(int position, LawProvisionBean item) {
            // Only the binding's bean variable is set; the layout decides which fields of the item
            // appear.
            mBinding.setBean(item);
        }
    }
}
