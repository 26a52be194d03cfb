/*
 * Binds the frag_main_safe layout, whose root RelativeLayout holds one ProgressWebView exposed as
 * the public webview field. Every static inflate and bind method ends in the constructor, either
 * directly or through DataBindingUtil, and bind first checks that the view carries the tag
 * "layout/frag_main_safe_0". The class declares no bound variables, so its dirty-flag cycle only
 * marks a pending rebind on creation and clears it in executeBindings. Callers drive the web view
 * themselves.
 */
package com.branedex.dadaopassenger.databinding;

import android.view.View;

import com.branedex.dadaopassenger.R;

public class FragMainSafeBinding extends android.databinding.ViewDataBinding {
        
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Puts the webview id at slot 1 of the array that mapBindings returns, so the constructor can
     * find that view by id; slot 0 is the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.webview, 1);
    }
    // views
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;
    @android.support.annotation.NonNull
    public final com.branedex.common.ui.web.ProgressWebView webview;

        public FragMainSafeBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has two slots: index 0 is the root RelativeLayout and index 1 is the web view.
        // The zero passed to super matches onFieldChange having no cases.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's layout tag is cleared once the root has been mapped; setRootTag below then
        // attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.webview = (com.branedex.common.ui.web.ProgressWebView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses; once set, hasPendingBindings returns true
                // until executeBindings clears the flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
                // The layout has no variables, so every id and value is accepted, nothing is
                // stored, and the result is always true.
                boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the same lock, so a rebind requested during
            // the pass sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @android.support.annotation.NonNull
    public static FragMainSafeBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static FragMainSafeBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragMainSafeBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.frag_main_safe, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static FragMainSafeBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static FragMainSafeBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, so the tag check
        // applies here too.
        return bind(inflater.inflate(R.layout.frag_main_safe, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static FragMainSafeBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static FragMainSafeBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with no tag, fails this check with a
        // RuntimeException that reports the tag it found.
        if (!"layout/frag_main_safe_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragMainSafeBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
