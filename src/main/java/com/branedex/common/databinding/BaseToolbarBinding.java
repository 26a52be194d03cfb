/*
 * Holds the toolbar of base_toolbar and the binding of its included action bar layout. The toolbar
 * is the root (slot 0) and the include binding is slot 1; the constructor registers the include as
 * local field 0, stores the binding on the root and schedules a first bind. The layout itself has
 * no expressions, so invalidation, the lifecycle owner and pending bindings are all passed on to
 * includeActionbar.
 */
package com.branedex.common.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.branedex.common.R;

/**
 * Binding for base_toolbar: the toolbar at the top of every base activity, holding the included
 * action bar (includeActionbar) that an ActionBarBean fills.
 */
public class BaseToolbarBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Its pending bindings run inside this binding's executeBindings.
     */
    @NonNull
    public final LayoutActionbarBaseBinding includeActionbar;
    /**
     * The root view itself, slot 0.
     */
    @NonNull
    public final Toolbar toolbar;
    private long mDirtyFlags;

    public BaseToolbarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field per included binding, in the order of onFieldChange.
        super(bindingComponent, root, 1);
        mDirtyFlags = -1L;
        // Two slots: 0 the toolbar root, 1 the action bar include; there are no id-only views, so
        // sViewsWithIds is null.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        toolbar = (Toolbar) bindings[0];
        toolbar.setTag(null);
        includeActionbar = (LayoutActionbarBaseBinding) bindings[1];
        // Makes includeActionbar local field 0, the only case onFieldChange handles.
        setContainedBinding(includeActionbar);
        setRootTag(root);
        // Dirties both this binding and the include and schedules the first bind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending while the action bar still has unbound changes, even when this binding is clean.
        if (includeActionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-rebind bit; the lower bits track the includes.
            mDirtyFlags = 0x2L;
        }
        // A full invalidate reaches the action bar too.
        includeActionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Lets the action bar observe LiveData with the same owner.
        includeActionbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only the include is observed; any other local field id is a no-op.
        switch (localFieldId) {
            case 0:
                // field id 0: the whole included binding changed
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the action bar's pending bindings now, inside this pass.
        executeBindingsOn(includeActionbar);
    }

    @NonNull
    public static BaseToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<BaseToolbarBinding>inflate(inflater, R.layout.base_toolbar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BaseToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Detached inflate, then the tag check in bind.
        return bind(inflater.inflate(R.layout.base_toolbar, null, false), bindingComponent);
    }

    @NonNull
    public static BaseToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseToolbarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from base_toolbar carries this tag; any other view throws.
        if (!"layout/base_toolbar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BaseToolbarBinding(bindingComponent, view);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // layout_actionbar_base sits under the toolbar in slot 0; its binding goes to slot 1.
        sIncludes.setIncludes(0,
            new String[] {"layout_actionbar_base"},
            new int[] {1},
            new int[] {R.layout.layout_actionbar_base});
        // No ids need mapping beyond the include.
        sViewsWithIds = null;
    }
}
