/*
 * Supplies the hot-city header section of the indexable city list as a three-column grid inside a
 * single row. The base adapter sees only the first city, which makes one header row, while the
 * whole list feeds the nested grid adapter built on each bind. Clicks on a grid cell reach the
 * listener set through setOnItemHeaderClickListener.
 */
package com.branedex.dadaopassenger.main.frag.chengji.city;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ConvertUtils;
import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.adapter.BaseRecylerViewHolder;
import com.branedex.common.ui.callback.PerfectClickListener;
import com.branedex.common.ui.widget.xrecyclerview.SpaceItemDecoration;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.database.entity.CjzxCityEntity;
import com.branedex.dadaopassenger.databinding.ItemCjzxCityBinding;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.indexablerv.IndexableHeaderAdapter;

public class HotCityAdapter extends IndexableHeaderAdapter<CjzxCityEntity> {
    /**
     * Guards the one-time addition of the spacing decoration; repeated additions would pile up
     * extra spacing on each rebind.
     */
    private boolean mHasAddDivide = false;
    private Context mContext;
    private List<CjzxCityEntity> mCityList;
    private OnItemHeaderClickListener<CjzxCityEntity> mOnItemHeaderClickListener;

    public HotCityAdapter(Context context, String index, String title, List<CjzxCityEntity> cityList) {
        // Only the one-item sublist reaches the base adapter, so it shows a single row whatever
        // the list size; a null or empty list gives it an empty list.
        super(index, title, cityList != null && cityList.size() > 0 ? cityList.subList(0, 1) : new ArrayList<>());
        mContext = context;
        mCityList = cityList;
    }

    public void setOnItemHeaderClickListener(OnItemHeaderClickListener<CjzxCityEntity> onItemHeaderClickListener) {
        mOnItemHeaderClickListener = onItemHeaderClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_cjzx_address_head, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindContentViewHolder(RecyclerView.ViewHolder holder, CjzxCityEntity entity) {
        Holder myHolder = (Holder) holder;
        // Nested scrolling is disabled so the inner grid does not scroll on its own inside the
        // outer list.
        myHolder.xrv.setNestedScrollingEnabled(false);
        myHolder.xrv.setLayoutManager(new GridLayoutManager(mContext, 3));
        CityAdapter cityAdapter = new CityAdapter();
        cityAdapter.setData(mCityList);
        myHolder.xrv.setAdapter(cityAdapter);
        if (!mHasAddDivide) {
            mHasAddDivide=true;
            myHolder.xrv.addItemDecoration(new SpaceItemDecoration(ConvertUtils.dp2px(10), ResUtils.getColor(R.color.color_title)));
        }
    }

    @Override
    public int getItemViewType() {
        // Distinct from HistoryCityAdapter's 2, keeping the two header sections' rows apart in the
        // outer list.
        return 1;
    }

    private class Holder extends RecyclerView.ViewHolder {
        RecyclerView xrv;

        public Holder(View itemView) {
            super(itemView);
            xrv = (RecyclerView) itemView.findViewById(R.id.xrv);
        }
    }

    private class CityAdapter extends BaseRecyclerViewAdapter<CjzxCityEntity> {

        @Override
        public @NonNull
        BaseRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(parent, R.layout.item_cjzx_city);
        }

        private class Holder extends BaseRecylerViewHolder<CjzxCityEntity, ItemCjzxCityBinding> {

            public Holder(ViewGroup parent, int layoutId) {
                super(parent, layoutId);
            }

            @Override
            protected void onBindViewHolder(final int position, final CjzxCityEntity data) {
                mBinding.tvCity.setText(data.getCityName());
                mBinding.tvCity.setOnClickListener(new PerfectClickListener() {
                    @Override
                    protected void onNoDoubleClick(View v) {
                        // Reports the tapped cell's index within the grid together with its city
                        // entity.
                        mOnItemHeaderClickListener.onItemClick(v, position, data);
                    }
                });
            }
        }
    }
}
