/*
 * Holds references to the advert screen's three views, a root FrameLayout, an ImageView and a
 * TextView, with no view model and no click listeners. The root comes from its layout tag in slot
 * 0, and the other two come from sViewsWithIds in slots 1 and 2, so only the root has its tag
 * cleared. Its rebinding cycle only clears the pending flag, so running it changes nothing on
 * screen.
 */
package com.branedex.dadaopassenger.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.branedex.dadaopassenger.R;

public class ActivityAdverBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_adpic, 1);
        sViewsWithIds.put(R.id.btn_time, 2);
    }
    /**
     * Single pending bit 0x1, set only by invalidateAll. The -1 start value is replaced in the
     * constructor.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.TextView btnTime;
    @NonNull
    public final android.widget.ImageView ivAdpic;
    @NonNull
    private final android.widget.FrameLayout rootFrameLayout;

    public ActivityAdverBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the tagged root, and 1 and 2 are found by id through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.btnTime = (android.widget.TextView) bindings[2];
        this.ivAdpic = (android.widget.ImageView) bindings[1];
        this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
        this.rootFrameLayout.setTag(null);
        setRootTag(root);
        // Schedules one pass that only clears the flag, and hasPendingBindings reports true until
        // that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock, and no view is touched because this class
        // has nothing to bind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityAdverBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAdverBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityAdverBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_adver, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAdverBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAdverBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_adver, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAdverBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAdverBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or one with a null tag, throws RuntimeException naming the
        // tag it found.
        if (!"layout/activity_adver_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAdverBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so no field change ever requests a rebind.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }
}
