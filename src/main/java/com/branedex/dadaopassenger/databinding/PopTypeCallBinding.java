/*
 * Wraps an inflated pop_type_call layout so callers reach its cancel ImageView, XRecyclerView and
 * Button through typed final fields instead of searching the view tree. The static inflate
 * overloads inflate the layout and funnel into bind, which checks the root's tag before running
 * the constructor. The constructor resolves the views through mapBindings, using the id table
 * filled in the static block. The layout declares no variables, so the dirty-flag cycle only sets
 * and clears a flag.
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.branedex.common.ui.widget.xrecyclerview.XRecyclerView;
import com.branedex.dadaopassenger.R;

public class PopTypeCallBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnCertificate;
    @NonNull
    public final ImageView ivCancel;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true before the first
     * executeBindings; it is read and written only inside synchronized (this).
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final XRecyclerView xrvTypeCar;

    public PopTypeCallBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 4 covers the root plus the three views with ids; each cast below must use the slot
        // given for that id in sViewsWithIds.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        btnCertificate = (Button) bindings[3];
        ivCancel = (ImageView) bindings[1];
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        xrvTypeCar = (XRecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there is no variable that could be dirty.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static PopTypeCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopTypeCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PopTypeCallBinding) DataBindingUtil.inflate(inflater, R.layout.pop_type_call, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopTypeCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopTypeCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and without attaching, then goes through bind so the tag
        // check still applies.
        return bind(inflater.inflate(R.layout.pop_type_call, null, false), bindingComponent);
    }

    @NonNull
    public static PopTypeCallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopTypeCallBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag throws a RuntimeException naming that tag, and so does a null tag, because
        // equals with a null argument returns false.
        if ("layout/pop_type_call_0".equals(view.getTag())) {
            return new PopTypeCallBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cancel, 1);
        sViewsWithIds.put(R.id.xrv_type_car, 2);
        sViewsWithIds.put(R.id.btn_certificate, 3);
    }
}
