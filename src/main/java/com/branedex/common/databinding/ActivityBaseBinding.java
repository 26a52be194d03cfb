/*
 * Binds a screen made of a drawer root, a linear container, a navigation view and two included
 * sub-layouts (toolbar and content), exposing each as a field. The static inflate and bind
 * factories check the root view's tag. The constructor then maps the views by index from the
 * static include and id tables, registers the two includes as child bindings and marks everything
 * dirty. The lock-guarded mDirtyFlags bitmask is shared by the change callbacks,
 * hasPendingBindings and executeBindings: 0x1 tracks the toolbar, 0x2 the content, and 4 marks a
 * full invalidation. All rebinding work is handed to the two child bindings.
 */
package com.branedex.common.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.branedex.common.R;

public class ActivityBaseBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final DrawerLayout drawer;
    @Nullable
    public final BaseContentBinding includeContent;
    @Nullable
    public final BaseToolbarBinding includeToolbar;
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final NavigationView navigation;
    private long mDirtyFlags;

    public ActivityBaseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves two local observable slots, matching the ids 0 (toolbar) and 1 (content)
        // that onFieldChange dispatches on.
        super(bindingComponent, root, 2);
        // Starting at -1 sets every bit, so the binding counts as pending until invalidateAll at
        // the end narrows it to 4.
        mDirtyFlags = -1L;
        // mapBindings walks the root's view tree into a 5-slot array: 0 is the drawer, 1 the
        // linear root, 2 and 3 the toolbar and content bindings declared in sIncludes, and 4 the
        // navigation view found through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        drawer = (DrawerLayout) bindings[0];
        // Clearing the tag drops the layout marker that mapBindings used to locate this view.
        drawer.setTag(null);
        includeContent = (BaseContentBinding) bindings[3];
        // Registering the include as a contained binding makes this binding its parent, so the
        // include's changes and rebinds route through here.
        setContainedBinding(includeContent);
        includeToolbar = (BaseToolbarBinding) bindings[2];
        setContainedBinding(includeToolbar);
        llRoot = (LinearLayout) bindings[1];
        llRoot.setTag(null);
        navigation = (NavigationView) bindings[4];
        // Stores this binding on the root view so DataBindingUtil can later look the binding up
        // from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean result = false;
        // The binding's own dirty bits short-circuit to true under the lock. Otherwise the result
        // is true if either include still has pending work, with the toolbar checked first.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                result = true;
                return result;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            result = true;
        } else if (includeContent.hasPendingBindings()) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 lies above the per-include bits 0x1 and 0x2, so a full invalidation is kept apart
            // from a single include change. Both children are invalidated too, and requestRebind
            // schedules the pass instead of running it now.
            mDirtyFlags = 4;
        }
        includeToolbar.invalidateAll();
        includeContent.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to both includes so any lifecycle-aware data they observe follows
        // the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        includeContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Every variable id is reported as set, and nothing is stored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number, 0 for the toolbar and 1 for the content; any other id
        // reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeIncludeToolbar((BaseToolbarBinding) object, fieldId);
            case 1:
                return onChangeIncludeContent((BaseContentBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeToolbar(BaseToolbarBinding IncludeToolbar, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized (this) {
                // Sets the toolbar bit; returning true tells the caller a rebind is needed, while
                // a nonzero fieldId is ignored.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludeContent(BaseContentBinding IncludeContent, int fieldId) {
        // Follows the same rule as the toolbar callback but sets bit 0x2 for the content include.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under one lock means a change that arrives during the
        // pass sets fresh bits and triggers another pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the children have bindings to run, so each is executed in place, toolbar first; the
        // snapshot of the flags is not consulted.
        executeBindingsOn(includeToolbar);
        executeBindingsOn(includeContent);
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root when attachToRoot is true, and
        // builds this binding from the view.
        return DataBindingUtil.<ActivityBaseBinding>inflate(inflater, com.branedex.dadaopassenger.R.layout.activity_base, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the tag check still applies.
        return bind(inflater.inflate(com.branedex.dadaopassenger.R.layout.activity_base, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBaseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, including one whose tag is null,
        // throws here so its indexes are never mapped wrongly.
        if (!"layout/activity_base_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBaseBinding(bindingComponent, view);
    }
    static {
        // The include table has 5 slots, like the bindings array. Entry 1, the linear root, hosts
        // both includes and fills slots 2 and 3 with the base_toolbar and base_content layouts.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"base_toolbar", "base_content"},
            new int[] {2, 3},
            new int[] {R.layout.base_toolbar, R.layout.base_content});
        sViewsWithIds = new SparseIntArray();
        // The navigation view carries no binding tag, so it is found by its resource id and placed
        // in slot 4.
        sViewsWithIds.put(R.id.navigation, 4);
    }
}
