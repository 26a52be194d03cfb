package com.branedex.common.ui.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Holder of one data-bound row: inflates the row layout into parent and keeps its binding in
 * mBinding; subclasses fill the row in onBindViewHolder.
 */
public abstract class BaseRecylerViewHolder<T, D extends ViewDataBinding> extends RecyclerView.ViewHolder {

    protected D mBinding;

    public BaseRecylerViewHolder(ViewGroup parent, int layoutId) {
        super(inflate(parent, layoutId));
        // Returns the binding created in inflate, or null for a layout without data binding.
        // Callers and onBaseBindViewHolder must allow for mBinding being null.
        mBinding = DataBindingUtil.getBinding(itemView);
    }

    /**
     * Fills the row for the item at position.
     */
    protected abstract void onBindViewHolder(int position, T bean);

    /**
     * Called by BaseRecyclerViewAdapter; the pending bindings run at once so the row is complete
     * before it is measured.
     */
    void onBaseBindViewHolder(int position, T bean) {
        onBindViewHolder(position, bean);
        if (mBinding != null) {
            mBinding.executePendingBindings();
        }
    }

    private static View inflate(ViewGroup parent, int layoutId) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Not attached here because RecyclerView adds the row itself. parent is passed only so the
        // row gets the right layout params.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, false);
        // A layout without data binding still gets a row, only without a binding.
        return binding != null ? binding.getRoot() : inflater.inflate(layoutId, parent, false);
    }
}
