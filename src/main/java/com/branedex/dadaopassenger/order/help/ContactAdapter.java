/*
 * Supplies urgent-contact rows to a list view. setData swaps in the list and triggers a refresh.
 * getView inflates a data-bound row only when no recycled view is passed in, and stores the
 * binding in the view's tag so a recycled row reuses it instead of inflating again.
 */
package com.branedex.dadaopassenger.order.help;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ItemUrgentContactBinding;
import com.branedex.dadaopassenger.menu.setting.urgentcontact.bean.UrgentContactBean;

import java.util.List;

public class ContactAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private List<UrgentContactBean> mContact;
    private Context mContext;

    public ContactAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the list by reference and notifies observers. It must be called before the adapter
     * is shown, because getCount and getItem read the list without a null check.
     */
    public void setData(List<UrgentContactBean> contact) {
        mContact = contact;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mContact.size();
    }

    @Override
    public UrgentContactBean getItem(int position) {
        return mContact.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id names a slot in the current list rather than a
        // particular contact.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        UrgentContactBean item = mContact.get(position);
        ItemUrgentContactBinding binding;
        View view;
        // A null convertView means there is no row to recycle. The new row's binding goes into its
        // tag, which the else branch casts back, so every row this adapter hands out must carry
        // that tag.
        if (convertView == null) {
            binding = DataBindingUtil.inflate(mInflater, R.layout.item_urgent_contact, null, false);
            view = binding.getRoot();
            view.setTag(binding);
        } else {
            binding = (ItemUrgentContactBinding) convertView.getTag();
            view = convertView;
        }
        // Set on every bind, whether the row is new or recycled, before the bean is attached to
        // the binding.
        binding.llItemPlate.setBackground(ResUtils.getDrawable(mContext, R.drawable.bg_transparent));
        binding.setBean(item);
        return view;
    }
}
