/*
 * Shows each UrgentContactBean as one item_urgent_contact row and reports checkbox toggles to a
 * listener. A single adapter-wide switch status is written into every bean each time its row is
 * bound. setSwitchStatus changes that status and rebinds all rows. A toggle reaches
 * OnCheckChangeListener only when the new checked state differs from the bean's stored selection,
 * so a change that only matches the stored state is not reported.
 */
package com.branedex.dadaopassenger.menu.setting.urgentcontact.fragment;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.adapter.BaseRecylerViewHolder;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ItemUrgentContactBinding;
import com.branedex.dadaopassenger.menu.setting.urgentcontact.bean.UrgentContactBean;

/**
 * @desc 紧急联系人适配器
 */

class UrgentContactAdapter extends BaseRecyclerViewAdapter<UrgentContactBean> {

    private OnLongClickListener onLongClickListener;
    private OnCheckChangeListener onCheckChangeListener;

    private boolean switchStatus;
    private Activity mActivity;

    UrgentContactAdapter(Activity activity) {
        mActivity = activity;
    }

    /**
     * notifyDataSetChanged rebinds every visible row, and each bind copies the new status into
     * that row's bean.
     */
    public void setSwitchStatus(boolean switchStatus){
        this.switchStatus = switchStatus;
        notifyDataSetChanged();
    }

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new UrgentContactHolder(parent, R.layout.item_urgent_contact);
    }

    public void setOnLongClickListener(OnLongClickListener onLongClickListener) {
        this.onLongClickListener = onLongClickListener;
    }

    public void setOnCheckChangeListener(OnCheckChangeListener onCheckChangeListener) {
        this.onCheckChangeListener = onCheckChangeListener;
    }

    public interface OnLongClickListener {
        void onLongClick(View view, UrgentContactBean bean);
    }

    public interface OnCheckChangeListener {
        /**
         * isChecked is the checkbox's new state; the bean still holds its old selection when this
         * is called.
         */
        void onCheckChange(View view, UrgentContactBean bean, boolean isChecked);
    }

    private class UrgentContactHolder extends BaseRecylerViewHolder<UrgentContactBean, ItemUrgentContactBinding> {

        UrgentContactHolder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
        }

        @Override
        protected void onBindViewHolder(int position, UrgentContactBean bean) {
            // Every bind overwrites the bean's switch flag with the adapter's switchStatus, so a
            // value set on the bean elsewhere does not survive a rebind.
            bean.setSwitchselected(switchStatus);
            mBinding.setBean(bean);
            // A new listener replaces the one left from the row's previous bean, so a recycled row
            // reports for the bean now bound to it.
            mBinding.checkbox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // The listener fires only when isChecked differs from bean.isSelected(). For
                // example, a bean with selected true whose box is set to true is ignored.
                if (bean.isSelected() != isChecked) {
                    // This relies on setOnCheckChangeListener having been called first; the view
                    // model does this in init.
                    onCheckChangeListener.onCheckChange(mBinding.checkbox, bean, isChecked);
                }
            });
        }
    }

}
