/*
 * Holds typed references to the five views of the frag_owner_sfc_foot layout: two headings, two
 * lists and the enclosing root. It binds no variables and attaches no listeners, so its dirty-flag
 * cycle only records and clears a pending pass. Instances are built through the static inflate or
 * bind methods, and both paths end in a check of the root view's layout tag before construction.
 */
package com.branedex.dadaopassenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branedex.dadaopassenger.R;

public class FragOwnerSfcFootBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps the two headings and two lists to slots 1 to 4 by view id; slot 0 is the root,
        // layoutFooter.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_nearby, 1);
        sViewsWithIds.put(R.id.gv_nearby, 2);
        sViewsWithIds.put(R.id.tv_acrosscity, 3);
        sViewsWithIds.put(R.id.gv_acrosscity, 4);
    }

    @NonNull
    public final RecyclerView gvAcrosscity;
    @NonNull
    public final RecyclerView gvNearby;
    @NonNull
    public final LinearLayout layoutFooter;
    @NonNull
    public final TextView tvAcrosscity;
    @NonNull
    public final TextView tvNearby;

    public FragOwnerSfcFootBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns a 5-slot array indexed as above; the casts below depend on each slot holding the
        // declared view type, so layout or id-map changes must keep the indices in step.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.gvAcrosscity = (RecyclerView) bindings[4];
        this.gvNearby = (RecyclerView) bindings[2];
        this.layoutFooter = (LinearLayout) bindings[0];
        // Only the root sits in slot 0 without an id entry, so its tag is the one cleared here.
        this.layoutFooter.setTag(null);
        this.tvAcrosscity = (TextView) bindings[3];
        this.tvNearby = (TextView) bindings[1];
        setRootTag(root);
        // Sets flag 0 and requests a pass, which for this layout only clears the flag again.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x1, the sole flag, marks a refresh as pending until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True between invalidateAll and the next executeBindings, false afterwards.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored here; the method returns true for every id passed in.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Nothing is bound to data, so a pass only resets the flags, which ends the pending
            // state hasPendingBindings reports.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragOwnerSfcFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes the app-wide default component; the next overload lets DataBindingUtil inflate
        // and bind in one call, adding the view to root only if attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragOwnerSfcFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragOwnerSfcFootBinding>inflate(inflater, R.layout.frag_owner_sfc_foot, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragOwnerSfcFootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragOwnerSfcFootBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.frag_owner_sfc_foot, null, false), bindingComponent);
    }

    @NonNull
    public static FragOwnerSfcFootBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragOwnerSfcFootBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // A root inflated from frag_owner_sfc_foot carries this tag; any other view is rejected,
        // with its actual tag in the message.
        if (!"layout/frag_owner_sfc_foot_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragOwnerSfcFootBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
