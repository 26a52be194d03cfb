/*
 * Shows bank cards in a list. Each row binds its BankCardBean to the item layout and loads the
 * card's icon as a circle into two image views. Long presses on a row are reported to a single
 * listener set from outside.
 */
package com.branedex.dadaopassenger.menu.wallet.withdraw.fragment;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.adapter.BaseRecylerViewHolder;
import com.branedex.common.utils.imageload.ShowImageUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ItemWithdrawBinding;
import com.branedex.dadaopassenger.menu.wallet.withdraw.bean.BankCardBean;

class WithdrawAdapter extends BaseRecyclerViewAdapter<BankCardBean> {
    private Activity mActivity;
    /**
     * Must be set before any row is long-pressed, because the row handler calls it without a null
     * check.
     */
    private OnLongClickListener onLongClickListener;

    WithdrawAdapter(Activity activity) {
        mActivity = activity;
    }

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UrgentContactHolder(parent, R.layout.item_withdraw);
    }

    public void setOnLongClickListener(OnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }

    public interface OnLongClickListener {
        void onLongClick(View view, BankCardBean cardBean);
    }

    private class UrgentContactHolder extends BaseRecylerViewHolder<BankCardBean, ItemWithdrawBinding> {

        UrgentContactHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(int position, BankCardBean bean) {
            mBinding.setBean(bean);
            // The same icon feeds both imgBank and bgBank, with ic_empty passed as the fallback
            // resource.
            ShowImageUtils.showImageViewToCircle(mActivity,bean.getImageIcon(),R.mipmap.ic_empty,mBinding.imgBank);
            ShowImageUtils.showImageViewToCircle(mActivity,bean.getImageIcon(),R.mipmap.ic_empty,mBinding.bgBank);
            mBinding.llBankCard.setOnLongClickListener(v -> {
                onLongClickListener.onLongClick(v, bean);
                // Returning true consumes the long press, so the row's normal click does not also
                // fire.
                return true;
            });
        }


    }

}
