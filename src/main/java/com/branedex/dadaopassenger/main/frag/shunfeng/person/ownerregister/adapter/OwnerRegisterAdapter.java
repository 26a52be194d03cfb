/*
 * Shows a list of certificate slots in a RecyclerView, one row per OwnerRegiserItemBean, using the
 * item_owner_register layout. Each holder binds the bean to its data-binding layout. It then shows
 * either a placeholder add image, when the item has no icon path, or the icon itself loaded into a
 * 150 by 90 dp view. Clicks on a row's container go to the single listener set through
 * setOnItemClickListener, along with the row's image view and its position.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.person.ownerregister.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.adapter.BaseRecylerViewHolder;
import com.branedex.common.utils.imageload.ShowImageUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ItemOwnerRegisterBinding;
import com.branedex.dadaopassenger.main.frag.shunfeng.person.ownerregister.bean.OwnerRegiserItemBean;

public class OwnerRegisterAdapter extends BaseRecyclerViewAdapter<OwnerRegiserItemBean> {

    /**
     * Kept for the image loader, which runs in the holders; they are inner classes and read this
     * field from the adapter.
     */
    private Context context;

    public OwnerRegisterAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public BaseRecylerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OwnerRegisterHolder(parent, R.layout.item_owner_register);
    }

    private class OwnerRegisterHolder extends BaseRecylerViewHolder<OwnerRegiserItemBean, ItemOwnerRegisterBinding> {

        public OwnerRegisterHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(int position, OwnerRegiserItemBean item) {
            mBinding.setBean(item);
            // Null and empty paths both count as a slot with no image yet.
            if (StringUtils.isEmpty(item.getCertificateIcon())) {
                mBinding.certificateIcon.setImageResource(R.mipmap.ic_owner_register_add);
            } else {
                // Sizes are given in dp and converted to pixels for the screen density. The
                // horizontal centring rule is added to the same params object after it has been
                // set on the view.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ConvertUtils.dp2px(150), ConvertUtils.dp2px(90));
                mBinding.certificateIcon.setLayoutParams(layoutParams);
                layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                mBinding.certificateIcon.setScaleType(ImageView.ScaleType.FIT_XY);
                ShowImageUtils.showImageView(context, String.valueOf(item.getCertificateIcon()), R.mipmap.ic_default, mBinding.certificateIcon);
            }
            // The listener gets the icon view rather than the clicked container, and the position
            // captured at bind time. It is called directly, so a listener must be set before any
            // row can be clicked.
            mBinding.llItemCertificate.setOnClickListener(v -> itemClickListener.ItemClick(mBinding.certificateIcon, position));
        }
    }

    private OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void ItemClick(View v, int position);
    }
}
