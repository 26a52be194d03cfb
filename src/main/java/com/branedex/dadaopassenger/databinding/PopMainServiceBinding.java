/*
 * Holds direct references to the views of the main service popup layout: a title bar, a close
 * container and a RecyclerView. The layout has no variables and no observable fields, so the
 * binding only finds the views once in the constructor. Each rebind just clears the single dirty
 * bit.
 */
package com.branedex.dadaopassenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.branedex.dadaopassenger.R;

public class PopMainServiceBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout closeAllService;
    @NonNull
    public final RelativeLayout layoutTitle;
    @NonNull
    private final LinearLayout mboundView0;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The three id views take slots 1–3 of the array filled by mapBindings; slot 0 is the root
        // LinearLayout.
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.close_all_service, 2);
        sViewsWithIds.put(R.id.service_all, 3);
    }

    @NonNull
    public final RecyclerView serviceAll;

    public PopMainServiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero local observable slots, since nothing in this layout is observed.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Four slots: the root plus the three views listed above.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.closeAllService = (LinearLayout) bindings[2];
        this.layoutTitle = (RelativeLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once the root is captured, the tag used to locate it is cleared.
        this.mboundView0.setTag(null);
        this.serviceAll = (RecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, since no expression depends on any other state.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        boolean z = false;
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                z = true;
            }
        }
        return z;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observables are ever registered, so no field change triggers a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No views are updated; the rebind only clears the pending flag so hasPendingBindings turns
     * false.
     */
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static PopMainServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopMainServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PopMainServiceBinding) DataBindingUtil.inflate(inflater, R.layout.pop_main_service, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopMainServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopMainServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.pop_main_service, null, false), bindingComponent);
    }

    @NonNull
    public static PopMainServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopMainServiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view makes bind throw.
        if ("layout/pop_main_service_0".equals(view.getTag())) {
            return new PopMainServiceBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
