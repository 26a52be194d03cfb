/*
 * Wraps a demand row, a check box inside a frame root, for a caller that sets it up by hand. With
 * no variables, the binding only locates views and clears a dirty flag in each pass. The
 * constructor maps two slots, clears the root's layout tag, stores itself on the root and
 * schedules the first pass; the inflate overloads all lead there.
 */
package com.branedex.dadaopassenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import com.branedex.dadaopassenger.R;

/**
 * Binding for item_sfc_demand, one ride-share demand ("有大件行李" ...) in the demand popup.
 * DemandAdapter sets the text and toggles the check box; the row itself takes the click.
 */
public class ItemSfcDemandBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 is the check box, found by id; slot 0, the root, comes from the _0 suffix of its
        // layout tag.
        sViewsWithIds.put(R.id.message, 1);
    }

    // views
    @NonNull
    public final CheckBox message;
    @NonNull
    private final FrameLayout mboundView0;

    // 0x1L: invalidateAll
    private long mDirtyFlags = -1L;

    public ItemSfcDemandBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots, one more than the highest index used.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Since this tag is cleared, calling bind() again on the same root fails the tag check.
        this.mboundView0.setTag(null);
        // Any view but a CheckBox at id message fails this cast.
        this.message = (CheckBox) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules the pass rather than running it, so repeated calls before it runs cost one
        // pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Takes any id and keeps nothing; there is no variable here.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock turns hasPendingBindings false until the next invalidation.
            mDirtyFlags = 0;
        }

    }

    @NonNull
    public static ItemSfcDemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSfcDemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemSfcDemandBinding>inflate(inflater, R.layout.item_sfc_demand, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSfcDemandBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSfcDemandBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent leaves the root's layout_ attributes unresolved; the ViewGroup overload
        // avoids that for list rows.
        return bind(inflater.inflate(R.layout.item_sfc_demand, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSfcDemandBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSfcDemandBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of item_sfc_demand carries this tag; any other view is refused.
        if (!"layout/item_sfc_demand_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSfcDemandBinding(bindingComponent, view);
    }
}
