/*
 * Binds each SafePromptBean to one row inflated from item_safe_prompt, using data binding.
 * onCreateViewHolder does not consult viewType, so every row uses the same holder and layout. The
 * holder passes the row's bean straight to the binding, and the layout then fills its views from
 * it.
 */
package com.branedex.dadaopassenger.message.safeprompt;

import android.app.Activity;
import android.view.ViewGroup;

import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.adapter.BaseRecylerViewHolder;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ItemSafePromptBinding;
import com.branedex.dadaopassenger.message.safeprompt.bean.SafePromptBean;

public class SafePromptAdapter extends BaseRecyclerViewAdapter<SafePromptBean> {

    Activity mActivity;

    public SafePromptAdapter(Activity activity){
        mActivity=activity;
    }

    @Override
    public BaseRecylerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row gets the same holder type and layout.
        return new ChooseAddressHolder(parent, R.layout.item_safe_prompt);
    }
    private class ChooseAddressHolder extends BaseRecylerViewHolder<SafePromptBean, ItemSafePromptBinding> {

        ChooseAddressHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        protected void onBindViewHolder(int position, SafePromptBean data) {
            // The binding receives the whole bean, and the layout's expressions pick the fields to
            // show.
            mBinding.setBean(data);
        }
    }
}
