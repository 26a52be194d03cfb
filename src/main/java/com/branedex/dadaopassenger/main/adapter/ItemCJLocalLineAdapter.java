/*
 * Lists same-city lines in a RecyclerView. Each Holder inflates item_cjzx_local_line and binds the
 * pickup type and the start and end addresses from its bean, with no click handling and no per-row
 * state.
 */
package com.branedex.dadaopassenger.main.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.ViewGroup;

import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.adapter.BaseRecylerViewHolder;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ItemCjzxLocalLineBinding;
import com.branedex.dadaopassenger.main.bean.CJZXLocalLineBean;
import com.branedex.dadaopassenger.main.enums.PickupTypeEnum;

/**
 * 城际专线页面同城线路列表适配器
 *
 */
public class ItemCJLocalLineAdapter extends BaseRecyclerViewAdapter<CJZXLocalLineBean> {

    private Context mContext;

    public ItemCJLocalLineAdapter(Context context){
        super();
        this.mContext = context;
    }
    @NonNull
    @Override
    public BaseRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(parent, R.layout.item_cjzx_local_line);
    }

    private class Holder extends BaseRecylerViewHolder<CJZXLocalLineBean, ItemCjzxLocalLineBinding> {

        public Holder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
        }

        /**
         * The pickup type label is looked up in PickupTypeEnum.Type's map using the bean's shuttle
         * type. The shown text therefore depends on that map holding a key equal to the value.
         */
        @Override
        protected void onBindViewHolder(int i, CJZXLocalLineBean data) {
            //使用 data 取对应数据
            mBinding.pickupType.setText(PickupTypeEnum.Type.getMap().get(data.getShuttleType()));
            mBinding.start.setText(data.getStartAddress());
            mBinding.end.setText(data.getEndAddress());

        }
    }
}
