/*
 * Builds a binding for a footer layout that has no variables and no expressions, so its only work
 * is finding the banner ImageView by id and exposing it as ivSfcpic. The dirty flag records just
 * the full rebind that the constructor requests. executeBindings clears that flag and sets nothing
 * on the view. Instances come from the inflate overloads or from bind, which checks the root's
 * layout tag first.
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
import android.widget.ImageView;

import com.branedex.dadaopassenger.R;

/**
 * Binding for frag_client_sfc_foot, the footer under the passenger's ride-share trips: one banner
 * image that ClientViewModel fills from the ad request. No variables and no expressions.
 */
public class FragClientSfcFootBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root; the banner is found by its id.
        sViewsWithIds.put(R.id.iv_sfcpic, 1);
    }

    @NonNull
    public final ImageView ivSfcpic;
    /**
     * Starts as all ones, so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragClientSfcFootBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 is the root, which this class does not keep, and 1 is the banner taken from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.ivSfcpic = (ImageView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag, the full rebind; executeBindings reads it but has nothing to
            // bind.
            mDirtyFlags = 0x1L;
        }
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
        // The layout declares no variables.
        boolean variableSet = true;
        // Returns true for any id, even though nothing is stored.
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
            // Clearing the flag is the whole pass; hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragClientSfcFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragClientSfcFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragClientSfcFootBinding>inflate(inflater, R.layout.frag_client_sfc_foot, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragClientSfcFootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragClientSfcFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result directly, so the new view still goes
        // through the tag check in bind.
        return bind(inflater.inflate(R.layout.frag_client_sfc_foot, null, false), bindingComponent);
    }

    @NonNull
    public static FragClientSfcFootBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragClientSfcFootBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of frag_client_sfc_foot carries this tag; any other view, a child of it
        // included, makes bind throw.
        if (!"layout/frag_client_sfc_foot_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragClientSfcFootBinding(bindingComponent, view);
    }
}
