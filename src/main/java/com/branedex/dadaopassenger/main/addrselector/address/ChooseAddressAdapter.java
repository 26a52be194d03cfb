/*
 * Shows PoiItem entries as address rows, binding each item to the layout and choosing a leading
 * icon by whether it carries a POI id.
 */
package com.branedex.dadaopassenger.main.addrselector.address;

import android.app.Activity;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.amap.api.services.core.PoiItem;
import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.adapter.BaseRecylerViewHolder;
import com.branedex.common.utils.imageload.ShowImageUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ItemChooseAddressBinding;

public class ChooseAddressAdapter extends BaseRecyclerViewAdapter<PoiItem> {

    /**
     * Context passed to ShowImageUtils when loading row icons.
     */
    Activity mActivity;


    public ChooseAddressAdapter(Activity activity) {
        mActivity = activity;
    }

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ChooseAddressHolder(parent, R.layout.item_choose_address);
    }

    private class ChooseAddressHolder extends BaseRecylerViewHolder<PoiItem, ItemChooseAddressBinding> {
        ChooseAddressHolder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
        }

        @Override
        protected void onBindViewHolder(int position, PoiItem bean) {
            mBinding.setPoi(bean);
            // TextUtils.isEmpty treats null and empty ids alike, so any item without a POI id gets
            // the ic_index_time1 icon and any item with one gets ic_index_place. The same resource
            // serves as both placeholder and image.
            if (TextUtils.isEmpty(bean.getPoiId())) {
                ShowImageUtils.showImageView(mActivity,R.mipmap.ic_index_time1,R.mipmap.ic_index_time1,mBinding.ivRecent);
            } else {
                ShowImageUtils.showImageView(mActivity,R.mipmap.ic_index_place,R.mipmap.ic_index_place,mBinding.ivRecent);
            }
        }
    }

}
