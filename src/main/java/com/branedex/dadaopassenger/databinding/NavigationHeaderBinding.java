/*
 * Wraps the navigation_header layout in a ViewDataBinding. The root LinearLayout is itself public
 * as llInfo, next to an ImageView (imgHead) and a TextView (tvName). Callers build it with
 * inflate, or with bind on a view that still carries this layout's marker tag. The constructor
 * fills the three fields from mapBindings, registers itself on the root and requests a rebind. The
 * dirty flag lets hasPendingBindings report work until executeBindings clears it, because the
 * class holds no variables.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branedex.dadaopassenger.R;

public class NavigationHeaderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Registers img_head at slot 1 and tv_name at slot 2. Slot 0 is the root, which is why the
        // constructor asks mapBindings for 3 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_head, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
    }
    @NonNull
    public final ImageView imgHead;
    @NonNull
    public final LinearLayout llInfo;
    @NonNull
    public final TextView tvName;

    /**
     * Any nonzero value means a rebind is pending. The initial -1 keeps that true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public NavigationHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array size must equal the highest slot in the table plus one. For example, adding a
        // view at slot 3 would need a size of 4 and an extra read of bindings[3].
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.imgHead = (ImageView) bindings[1];
        this.llInfo = (LinearLayout) bindings[0];
        // Clears the marker tag on llInfo, which is the root view.
        this.llInfo.setTag((Object) null);
        this.tvName = (TextView) bindings[2];
        // Registers this binding on the root so the data binding library can find it from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates the layout and returns the binding for it, attaching to root only
     * when asked.
     */
    @NonNull
    public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (NavigationHeaderBinding) DataBindingUtil.<NavigationHeaderBinding>inflate(inflater, R.layout.navigation_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, so layout parameters from a parent are
     * not applied before bind runs.
     */
    @NonNull
    public static NavigationHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.navigation_header, null, false), bindingComponent);
    }

    @NonNull
    public static NavigationHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The tag must match exactly. Any other value, or null, throws RuntimeException instead of
     * building a binding.
     */
    @NonNull
    public static NavigationHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/navigation_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NavigationHeaderBinding(bindingComponent, view);
    }

    /**
     * Writes the flag under the lock, then schedules executeBindings through requestRebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any id without storing anything.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the dirty flags under the lock. There are no expressions to evaluate afterwards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
