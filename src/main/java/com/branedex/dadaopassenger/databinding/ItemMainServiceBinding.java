/*
 * Holds view references for a service entry row, with layoutItem as the root plus serviceIcon and
 * serviceName, and it has no bound variables or observables. Its dirty flag only records whether a
 * pass is pending: invalidateAll sets 0x1, and executeBindings clears it without touching any
 * view. setVariable accepts any id and stores nothing. The inflate and bind factories create it,
 * and bind first checks the root's layout tag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branedex.dadaopassenger.R;

public class ItemMainServiceBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout layoutItem;
    @NonNull
    public final ImageView serviceIcon;
    @NonNull
    public final TextView serviceName;

    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        // The icon and name are found by id and placed in slots 1 and 2; slot 0 is the tagged
        // root.
        sViewsWithIds.put(R.id.service_icon, 1);
        sViewsWithIds.put(R.id.service_name, 2);
    }

    public ItemMainServiceBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Zero observable slots, so no object is ever registered for onFieldChange.
        super(bindingComponent, root, 0);
        // -1 marks a pass as pending until invalidateAll narrows it to 0x1.
        this.mDirtyFlags = -1;

        final Object[] bindings =
                mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);

        this.layoutItem = (LinearLayout) bindings[0];
        this.layoutItem.setTag(null);
        this.serviceIcon = (ImageView) bindings[1];
        this.serviceName = (TextView) bindings[2];

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    protected boolean onFieldChange(int fieldId, Object value, int changeType) {
        // Always returns false, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Returns true for every variable id and discards the value, so a caller cannot tell an
        // unknown id from an accepted one.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; the binding writes nothing to serviceIcon or serviceName.
            final long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemMainServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMainServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemMainServiceBinding) DataBindingUtil.inflate(inflater, R.layout.item_main_service, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMainServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMainServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind validates the root tag.
        return bind(inflater.inflate(R.layout.item_main_service, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMainServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemMainServiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root view without this layout's binding tag, and reports the tag it found.
        if (!"layout/item_main_service_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMainServiceBinding(bindingComponent, view);
    }

}
