/*
 * Builds the main page's service grid. Each Holder sizes its cell to a square one third of the
 * screen width, shows the service name, and loads the icon from the bean's image URL. Id 9 is the
 * exception and uses a bundled drawable instead.
 */
package com.branedex.dadaopassenger.main.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.adapter.BaseRecylerViewHolder;
import com.branedex.common.utils.imageload.ShowImageUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ItemMainServiceBinding;
import com.branedex.dadaopassenger.main.bean.ServiceBean;

public class MainServiceAdapter extends BaseRecyclerViewAdapter<ServiceBean> {

    private Context mContext;

    public MainServiceAdapter() {

    }

    public MainServiceAdapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public BaseRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(parent, R.layout.item_main_service);
    }

    private class Holder extends BaseRecylerViewHolder<ServiceBean, ItemMainServiceBinding> {

        public Holder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
        }

        @Override
        protected void onBindViewHolder(int i, ServiceBean data) {
            //使用 data 取对应数据
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ScreenUtils.getScreenWidth() / 3, ScreenUtils.getScreenWidth() / 3);
            // Width and height are both the screen width divided by 3, so three cells fill a row.
            // On a 1080 px wide screen, each cell is 360 by 360.
            mBinding.layoutItem.setLayoutParams(layoutParams);
            if (!TextUtils.isEmpty(data.getClassName())) {
                mBinding.serviceName.setText(data.getClassName());
            }
            //后台传过来的安全防控图片需要替换
            if (data.getId() == 9) {
                // Id 9 is checked before the URL, so it shows the local ic_index_safe icon even
                // when an image URL is present.
                mBinding.serviceIcon.setImageResource(R.mipmap.ic_index_safe);
            } else if (!TextUtils.isEmpty(data.getImgUrl())) {
                // Other ids load their URL through ShowImageUtils. When the URL is empty, no image
                // is set in this bind.
                ShowImageUtils.showImageView(mContext, data.getImgUrl(), 0, mBinding.serviceIcon);
            }
        }
    }
}
