/*
 * Binds a screen with a linear root that contains a progress web view and no includes or
 * variables. The factories check the root view's tag before constructing. The constructor maps the
 * two views into slots and invalidates once. mDirtyFlags, guarded by the binding's lock, is the
 * only state: invalidateAll sets it to 1, and executeBindings clears it without binding anything.
 */
package com.branedex.common.databinding;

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

import com.branedex.common.R;
import com.branedex.common.ui.web.ProgressWebView;

public class ActivityBaseWebviewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ProgressWebView webview;
    private long mDirtyFlags;

    public ActivityBaseWebviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 local observable slots, since nothing in this layout is observed.
        super(bindingComponent, root, 0);
        // All bits start set so the binding is pending until invalidateAll sets the flags to 1.
        mDirtyFlags = -1L;
        // Two slots: 0 is the linear root and 1 is the web view, found by id through
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        mboundView0 = (LinearLayout) bindings[0];
        // Drops the marker tag that mapBindings used to locate the root.
        mboundView0.setTag(null);
        webview = (ProgressWebView) bindings[1];
        // Stores this binding on the root view for lookup through DataBindingUtil.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // With no includes to ask, the only source of pending work is a nonzero flag value.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the single full-invalidation bit. requestRebind schedules a pass, which just
            // clears it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is reported as set; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so every field change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are cleared under the lock, and nothing else is bound.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityBaseWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBaseWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the web view layout, optionally attaches it to root, and builds
        // this binding.
        return DataBindingUtil.<ActivityBaseWebviewBinding>inflate(inflater, com.branedex.dadaopassenger.R.layout.activity_base_webview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBaseWebviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBaseWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind so the tag is still checked.
        return bind(inflater.inflate(com.branedex.dadaopassenger.R.layout.activity_base_webview, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBaseWebviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBaseWebviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag, or with a null tag, throws rather than being mapped.
        if (!"layout/activity_base_webview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBaseWebviewBinding(bindingComponent, view);
    }
    static {
        // Null because the layout has no includes.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The web view has no binding tag, so it is mapped by its resource id into slot 1.
        sViewsWithIds.put(R.id.webview, 1);
    }
}
