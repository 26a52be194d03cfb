/*
 * Binds a layout holding a NestedScrollView and an XRecyclerView to a TongFeedViewModel variable,
 * but no view reads that variable. The binding therefore only looks up the views and keeps the
 * model reference. The base class is told of zero observable slots, onFieldChange returns false
 * for every call, and executeBindings just consumes the dirty bits. The list view is exposed as
 * tongOrderRecycler so callers can fill it directly.
 */
package com.branedex.dadaopassenger.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.order.feedetail.tongfeed.TongFeedViewModel;

public class ActivityCreateTongOrderFeeDetailBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // tong_order_recycler has an id but no expression, so it is assigned binding slot 1 and
        // found by its id instead of by a binding tag.
        sViewsWithIds.put(R.id.tong_order_recycler, 1);
    }
    // views
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;
    @NonNull
    public final com.branedex.common.ui.widget.xrecyclerview.XRecyclerView tongOrderRecycler;
    // variables
    @Nullable
    private TongFeedViewModel mViewModel;
    /**
     * Only bit 0x2, the full refresh, is ever set. Starting at -1L makes the binding report
     * pending work until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityCreateTongOrderFeeDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots are tracked, which matches onFieldChange returning false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tongOrderRecycler = (com.branedex.common.ui.widget.xrecyclerview.XRecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only the viewModel id. Any other id returns false and the value is ignored.
        boolean variableSet = true;
        // 287: viewModel
        if (287 == variableId) {
            setViewModel((TongFeedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable TongFeedViewModel viewModel) {
        // Stores the reference only. No dirty bit is set and no rebind is requested, which matches
        // executeBindings reading nothing from it.
        this.mViewModel = viewModel;
    }
    @Nullable
    public TongFeedViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock so hasPendingBindings reports false
        // afterwards. No view is written.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityCreateTongOrderFeeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCreateTongOrderFeeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                                  boolean attachToRoot,
                                                                  @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityCreateTongOrderFeeDetailBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater,
         R.layout.activity_create_tong_order_fee_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCreateTongOrderFeeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCreateTongOrderFeeDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                                  @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the view is detached. bind then verifies the root tag
        // before building the binding.
        return bind(inflater.inflate(R.layout.activity_create_tong_order_fee_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCreateTongOrderFeeDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCreateTongOrderFeeDetailBinding bind(@NonNull View view,
                                                               @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, throwing before a binding is
        // built.
        if (!"layout/activity_create_tong_order_fee_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCreateTongOrderFeeDetailBinding(bindingComponent, view);
    }
}
