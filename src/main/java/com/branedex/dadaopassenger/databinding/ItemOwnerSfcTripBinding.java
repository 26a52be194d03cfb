/*
 * Holds the six text views of a published-trip row so the caller can fill them from its own data;
 * the layout has no expressions, so no value is bound here. Construction maps seven slots and
 * assigns each field from the slot its id was given. It then stores the binding on the root and
 * schedules a pass that only clears the dirty flag. All inflate overloads lead to the constructor,
 * either directly through bind or through DataBindingUtil.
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
import android.widget.TextView;

import com.branedex.dadaopassenger.R;

/**
 * Binding for item_owner_sfc_trip, one trip the owner published: trip count, type label, time,
 * status and start/end address. OwnerSFCTripAdapter fills every view from the order bean, so no
 * variable is declared.
 */
public class ItemOwnerSfcTripBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The slot of each view that is looked up by id; the other slots are found by tag.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 are found by id and must match the indexes the constructor reads; e.g.
        // tv_time is put at 3 and read back from bindings[3] as tvTime.
        sViewsWithIds.put(R.id.tv_trip_no, 1);
        sViewsWithIds.put(R.id.tv_type, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.tv_status, 4);
        sViewsWithIds.put(R.id.tv_start, 5);
        sViewsWithIds.put(R.id.tv_end, 6);
    }

    @NonNull
    public final TextView tvEnd;
    @NonNull
    public final TextView tvStart;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTripNo;
    @NonNull
    public final TextView tvType;
    /**
     * All bits are set until the constructor narrows the flags to 0x1; hasPendingBindings stays
     * true until a pass clears them.
     */
    private long mDirtyFlags = -1L;

    public ItemOwnerSfcTripBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0, taken from its layout tag suffix, plus the six ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // Fields are assigned by slot, not in slot order; a view of another type at one of these
        // ids fails the TextView cast.
        this.tvEnd = (TextView) bindings[6];
        this.tvStart = (TextView) bindings[5];
        this.tvStatus = (TextView) bindings[4];
        this.tvTime = (TextView) bindings[3];
        this.tvTripNo = (TextView) bindings[1];
        this.tvType = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it, so several invalidations before it
        // runs collapse into one pass.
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
        // Accepts any id and stores nothing, as there is no variable to take it.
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
            // Taking and clearing under the lock keeps a flag set in the meantime for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Nothing is bound: the views are filled by the code that holds this binding.
    }

    @NonNull
    public static ItemOwnerSfcTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOwnerSfcTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemOwnerSfcTripBinding>inflate(inflater, R.layout.item_owner_sfc_trip, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOwnerSfcTripBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOwnerSfcTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false leaves the root's layout_ attributes unresolved;
        // prefer the ViewGroup overload for list rows.
        return bind(inflater.inflate(R.layout.item_owner_sfc_trip, null, false), bindingComponent);
    }

    @NonNull
    public static ItemOwnerSfcTripBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOwnerSfcTripBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag is set on this layout's root only, so a view of any other layout throws here.
        if (!"layout/item_owner_sfc_trip_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOwnerSfcTripBinding(bindingComponent, view);
    }
}
