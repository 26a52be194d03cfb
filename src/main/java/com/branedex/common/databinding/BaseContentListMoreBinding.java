/*
 * Holds the views of base_content_list_more: a LinearLayout root (slot 0) around a RelativeLayout
 * (slot 1) that holds the list and the included loading/error view, plus header and footer frames.
 * The constructor maps six slots, registers the include as local field 0, stores the binding on
 * the root and schedules a first bind. As the layout has no expressions, the overrides only
 * forward invalidation, the lifecycle owner and pending work to includeLoad. The static inflate
 * and bind methods build the binding from a root that carries this layout's tag.
 */
package com.branedex.common.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.branedex.common.R;
import com.branedex.common.ui.widget.xrecyclerview.XRecyclerView;

/**
 * Binding for base_content_list_more, the content area of activity_base_list_more: a fixed header
 * (flHeader) above the list, the list (xrv) with the loading/error view over it, and a fixed
 * footer (flFooter) below.
 */
public class BaseContentListMoreBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout flFooter;
    @NonNull
    public final FrameLayout flHeader;
    @NonNull
    public final IncludeLoadBinding includeLoad;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Inner RelativeLayout in slot 1, the parent that sIncludes names for include_load.
     */
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    public final XRecyclerView xrv;
    private long mDirtyFlags;

    public BaseContentListMoreBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field per included binding, in the order of onFieldChange.
        super(bindingComponent, root, 1);
        mDirtyFlags = -1L;
        // Six slots: 0 and 1 the two layouts, 2 the include, 3 to 5 the header, list and footer
        // placed by sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        mboundView0 = (LinearLayout) bindings[0];
        // The two container layouts lose their compiler marker tags once mapped.
        mboundView0.setTag(null);
        mboundView1 = (RelativeLayout) bindings[1];
        mboundView1.setTag(null);
        flHeader = (FrameLayout) bindings[3];
        xrv = (XRecyclerView) bindings[4];
        flFooter = (FrameLayout) bindings[5];
        // The include binding is built by mapBindings from the sIncludes entry, not looked up by
        // id.
        includeLoad = (IncludeLoadBinding) bindings[2];
        setContainedBinding(includeLoad);
        setRootTag(root);
        // Runs last, after includeLoad is assigned, since it invalidates the include too.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty include alone keeps this binding pending.
        if (includeLoad.hasPendingBindings()) {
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
        includeLoad.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the include's LiveData observation on the same owner as this binding.
        includeLoad.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            // Clears its own bits under the lock, then binds the include outside it.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeLoad);
    }

    @NonNull
    public static BaseContentListMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseContentListMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into the given parent; with attachToRoot true the tree is added to it.
        return DataBindingUtil.<BaseContentListMoreBinding>inflate(inflater, R.layout.base_content_list_more, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BaseContentListMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseContentListMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached; bind checks the tag before building the binding.
        return bind(inflater.inflate(R.layout.base_content_list_more, null, false), bindingComponent);
    }

    @NonNull
    public static BaseContentListMoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseContentListMoreBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws for a view not inflated from base_content_list_more, since the slot casts would
        // fail on any other tree.
        if (!"layout/base_content_list_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BaseContentListMoreBinding(bindingComponent, view);
    }

    static {
        // Six slots, matching the count passed to mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // include_load is a child of slot 1, the inner RelativeLayout, not of the root; its
        // binding goes to slot 2.
        sIncludes.setIncludes(1,
            new String[] {"include_load"},
            new int[] {2},
            new int[] {R.layout.include_load});
        // Views with ids but no expressions, each with the slot it is placed in.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_header, 3);
        sViewsWithIds.put(R.id.xrv, 4);
        sViewsWithIds.put(R.id.fl_footer, 5);
    }
}
