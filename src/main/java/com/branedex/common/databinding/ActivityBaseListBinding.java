/*
 * Binds a list screen whose coordinator root holds a private linear container with two included
 * sub-layouts, a toolbar and a list content area. The bind and inflate factories verify the root
 * tag and then construct the binding. The constructor maps the views into four index slots,
 * attaches the includes as children and schedules a full rebind. The lock-guarded mDirtyFlags
 * bitmask records a toolbar change as 0x1, a content change as 0x2 and a full invalidation as 4.
 * hasPendingBindings, invalidateAll and executeBindings all forward to the two includes.
 */
package com.branedex.common.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.branedex.common.R;

public class ActivityBaseListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CoordinatorLayout clRoot;
    @Nullable
    public final BaseContentListBinding includeContent;
    @Nullable
    public final BaseToolbarBinding includeToolbar;
    @NonNull
    private final LinearLayout mboundView1;
    private long mDirtyFlags;

    public ActivityBaseListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two local observable slots are reserved: 0 for the toolbar include and 1 for the list
        // content include.
        super(bindingComponent, root, 2);
        // All bits start set so the binding reads as pending until invalidateAll replaces the
        // value with 4.
        mDirtyFlags = -1L;
        // The view tree is mapped into 4 slots: 0 coordinator root, 1 inner linear layout, and 2
        // and 3 the toolbar and list content includes; no view is looked up by id.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        clRoot = (CoordinatorLayout) bindings[0];
        // Removes the marker tag that mapBindings read, leaving the view's tag free.
        clRoot.setTag(null);
        includeContent = (BaseContentListBinding) bindings[3];
        // Makes this binding the parent of the include so include changes and rebinds flow through
        // it.
        setContainedBinding(includeContent);
        includeToolbar = (BaseToolbarBinding) bindings[2];
        setContainedBinding(includeToolbar);
        mboundView1 = (LinearLayout) bindings[1];
        mboundView1.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        boolean result = false;
        // Local dirty bits answer true at once while the lock is held. Otherwise the toolbar is
        // asked first, then the list content.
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
            // Resets the flags to the single full-invalidation bit 4, which is kept separate from
            // the include bits 0x1 and 0x2. It then invalidates both includes and schedules,
            // rather than runs, a rebind.
            mDirtyFlags = 4;
        }
        includeToolbar.invalidateAll();
        includeContent.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Gives both includes the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        includeContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Reports success for any variable id without storing anything.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 and 1 are the slots reserved in the constructor; unknown slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeIncludeToolbar((BaseToolbarBinding) object, fieldId);
            case 1:
                return onChangeIncludeContent((BaseContentListBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeIncludeToolbar(BaseToolbarBinding IncludeToolbar, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized (this) {
                // Records a toolbar change in bit 0x1 and returns true to request a rebind; any
                // nonzero fieldId is ignored.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIncludeContent(BaseContentListBinding IncludeContent, int fieldId) {
        // Same rule as for the toolbar, but the list content include is recorded in bit 0x2.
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
        // The swap to 0 happens under the lock, so a change during the pass sets new bits and
        // causes another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Binding work lives only in the includes, so they are run in place, toolbar first, and
        // the flag snapshot is never read.
        executeBindingsOn(includeToolbar);
        executeBindingsOn(includeContent);
    }

    @NonNull
    public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the list layout, optionally attaches it to root, and returns
        // this binding for it.
        return DataBindingUtil.<ActivityBaseListBinding>inflate(inflater, com.branedex.dadaopassenger.R.layout.activity_base_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBaseListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind so the tag is still checked.
        return bind(inflater.inflate(com.branedex.dadaopassenger.R.layout.activity_base_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBaseListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBaseListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's tag, including a null tag, throws instead of being
        // mapped.
        if (!"layout/activity_base_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBaseListBinding(bindingComponent, view);
    }
    static {
        // 4 slots match the bindings array. Slot 1, the linear layout, hosts the base_toolbar
        // include in slot 2 and the base_content_list include in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"base_toolbar", "base_content_list"},
            new int[] {2, 3},
            new int[] {R.layout.base_toolbar, R.layout.base_content_list});
        // Null because every mapped view here is reached through a tag or an include, not by id.
        sViewsWithIds = null;
    }
}
