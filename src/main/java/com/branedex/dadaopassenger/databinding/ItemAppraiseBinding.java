/*
 * Connects the item_appraise layout to code. A static bind or inflate call checks the root view's
 * tag, and the constructor takes the root LinearLayout and the evaluate_text TextView from the
 * mapped view array. Callers then set text on evaluateText themselves. No variables are bound, so
 * the dirty flags only record whether a rebind is pending, and executeBindings just clears them.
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

public class ItemAppraiseBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final TextView evaluateText;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll call narrows it to 1, and
     * executeBindings resets it to 0, which is what hasPendingBindings reads.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.evaluate_text, 1);
    }

    public ItemAppraiseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: index 0 for the root layout and index 1 for evaluate_text, as set in the
        // static block; no included layouts are mapped.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.evaluateText = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    protected void executeBindings() {
        long dirtyFlags;
        // The flags are swapped out under the same lock invalidateAll and hasPendingBindings take,
        // so an invalidation arriving during a pass sets fresh bits for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * This layout declares no variables; every id is reported as handled and the value is
     * discarded.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @NonNull
    public static ItemAppraiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAppraiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemAppraiseBinding) DataBindingUtil.inflate(inflater, R.layout.item_appraise, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and then binds the detached root through bind, so a wrong root tag
     * surfaces as the RuntimeException there.
     */
    @NonNull
    public static ItemAppraiseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_appraise, null, false), bindingComponent);
    }

    @NonNull
    public static ItemAppraiseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemAppraiseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/item_appraise_0; any other view, including one with
        // no tag, is rejected.
        if ("layout/item_appraise_0".equals(view.getTag())) {
            return new ItemAppraiseBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * No observable objects are registered, so no field change ever triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
