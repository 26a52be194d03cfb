/*
 * Binds the item_sfc_person_foot layout, a linear layout whose one child with an id is an evaluate
 * text view, exposed as tvEvaluate. Construction runs through bind, which rejects views whose root
 * tag is not this layout's tag, and then the constructor maps the child into a typed field. With
 * no variables or observed fields, the rebind cycle only sets and clears a pending flag.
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

public class ItemSfcPersonFootBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The child goes in slot 1 because slot 0 belongs to the root. This is why mapBindings is
        // asked for two slots.
        sViewsWithIds.put(R.id.tv_evaluate, 1);
    }

    /**
     * Starts with every bit set. invalidateAll then narrows it to 0x1 while construction is still
     * running.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvEvaluate;

    public ItemSfcPersonFootBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the root once and fills an array of size 2: the root at index 0 and tv_evaluate at
        // index 1.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag held the layout marker that bind checked. Clearing it means the same view
        // cannot pass bind again.
        this.mboundView0.setTag(null);
        this.tvEvaluate = (TextView) bindings[1];
        // Attaches this binding to the root view so the view can later lead back to it.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Requests a rebind pass. Here that pass only resets mDirtyFlags, since no view depends on
        // a variable.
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
        // Accepts any id and returns true without storing the value, because this layout has no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0 to super), so there is
        // never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flag is read and reset in a single locked step, so hasPendingBindings reports
            // false once this pass has run.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemSfcPersonFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSfcPersonFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil inflates the layout and builds the binding, and
        // attachToRoot decides whether the view is added to that parent.
        return (ItemSfcPersonFootBinding) DataBindingUtil.<ItemSfcPersonFootBinding>inflate(inflater, R.layout.item_sfc_person_foot, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSfcPersonFootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSfcPersonFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent and false means the view is not attached anywhere. The
        // caller must add binding.getRoot() themselves.
        return bind(inflater.inflate(R.layout.item_sfc_person_foot, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSfcPersonFootBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSfcPersonFootBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view that was never inflated from this layout, or one already bound (its tag was
        // cleared to null), fails here with a RuntimeException.
        if (!"layout/item_sfc_person_foot_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSfcPersonFootBinding(bindingComponent, view);
    }
}
