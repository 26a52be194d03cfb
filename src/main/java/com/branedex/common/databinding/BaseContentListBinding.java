/*
 * Holds the views of base_content_list: the XRecyclerView at slot 2 and the included loading/error
 * binding at slot 1, under a root RelativeLayout at slot 0. The constructor maps the tree,
 * registers the include, stores the binding on the root and schedules a first bind. The layout has
 * no expressions, so invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings only
 * pass state to or from includeLoad. Every inflate overload ends in bind or DataBindingUtil, which
 * build the binding from the tagged root.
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
import android.widget.RelativeLayout;

import com.branedex.common.R;
import com.branedex.common.ui.widget.xrecyclerview.XRecyclerView;

/**
 * Binding for base_content_list, the content area of activity_base_list: the list (xrv) with the
 * included loading/error view over it.
 */
public class BaseContentListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final IncludeLoadBinding includeLoad;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * The list itself; it is found through its id, since no expression binds it.
     */
    @NonNull
    public final XRecyclerView xrv;
    private long mDirtyFlags;

    public BaseContentListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field per included binding, in the order of onFieldChange.
        super(bindingComponent, root, 1);
        // All bits are set, so the binding is dirty until invalidateAll narrows them.
        mDirtyFlags = -1L;
        // Returns a 3-slot array filled from sIncludes and sViewsWithIds; the casts below depend
        // on those slot numbers.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        mboundView0 = (RelativeLayout) bindings[0];
        // Clears the compiler's marker tag from the root once the root has been mapped.
        mboundView0.setTag(null);
        xrv = (XRecyclerView) bindings[2];
        includeLoad = (IncludeLoadBinding) bindings[1];
        setContainedBinding(includeLoad);
        setRootTag(root);
        // Must run after the fields are set, since it calls includeLoad.invalidateAll.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // A full invalidate also dirties the include, so the next pass rebinds both.
        includeLoad.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the owner down so LiveData expressions in the include follow the same lifecycle.
        includeLoad.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id reports no change.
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
            // The bits only mark pending work; they are cleared and the include is then bound
            // whatever they held.
            mDirtyFlags = 0;
        }
        // Binds the include within this pass instead of on its own schedule.
        executeBindingsOn(includeLoad);
    }

    @NonNull
    public static BaseContentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent may return null when the app has set none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseContentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<BaseContentListBinding>inflate(inflater, R.layout.base_content_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BaseContentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseContentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root's layout params are dropped; bind then checks the tag.
        return bind(inflater.inflate(R.layout.base_content_list, null, false), bindingComponent);
    }

    @NonNull
    public static BaseContentListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BaseContentListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the one the compiler gives this layout's root, before
        // any cast runs.
        if (!"layout/base_content_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BaseContentListBinding(bindingComponent, view);
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"include_load"},
            new int[] {1},
            new int[] {R.layout.include_load});
        sViewsWithIds = new SparseIntArray();
        // Maps the xrv id to slot 2, where the constructor reads the list.
        sViewsWithIds.put(R.id.xrv, 2);
    }
}
