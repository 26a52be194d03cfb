/*
 * Wraps the layout_update_force layout in a ViewDataBinding. The layout has a LinearLayout root,
 * two TextViews (text and cancel) and a divider View. The three child views are public final
 * fields, while the root stays private. Instances come from the inflate overloads or from bind,
 * which rejects a view lacking this layout's tag. Construction maps the views, registers the
 * binding on the root and schedules a rebind. executeBindings then only resets the dirty flag,
 * since no variables exist.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branedex.dadaopassenger.R;

public class LayoutUpdateForceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 belongs to
        // the root, so these slots run 1 to 3. The count of 4 passed in the constructor must stay
        // one above the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text, 1);
        sViewsWithIds.put(R.id.divide, 2);
        sViewsWithIds.put(R.id.cancel, 3);
    }
    @NonNull
    public final TextView cancel;
    @NonNull
    public final View divide;
    @NonNull
    public final TextView text;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Starts as -1 so hasPendingBindings is true from the start. Every access holds this object's
     * lock.
     */
    private long mDirtyFlags = -1L;

    public LayoutUpdateForceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills slot 0 with the root and slots 1 to 3 with text, divide and cancel, following the
        // table above. If a view in the layout has a different type, the matching cast below
        // throws ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.cancel = (TextView) bindings[3];
        this.divide = (View) bindings[2];
        this.rootView = (LinearLayout) bindings[0];
        // Removes the layout marker tag from the root after it has been mapped.
        this.rootView.setTag((Object) null);
        this.text = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static LayoutUpdateForceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Hands the layout id to DataBindingUtil. The view is attached to root only when attachToRoot
     * is true.
     */
    @NonNull
    public static LayoutUpdateForceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutUpdateForceBinding) DataBindingUtil.<LayoutUpdateForceBinding>inflate(inflater, R.layout.layout_update_force, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutUpdateForceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached from any parent, then goes through bind so the tag check still applies.
     */
    @NonNull
    public static LayoutUpdateForceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_update_force, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutUpdateForceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The equals call is made on the literal, so a view with a null tag fails the check instead of
     * throwing NullPointerException.
     */
    @NonNull
    public static LayoutUpdateForceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/layout_update_force_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutUpdateForceBinding(bindingComponent, view);
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Ignores the id and value and reports success for every variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroes the flags under the lock. The binding holds no variables, so no view is updated here.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
