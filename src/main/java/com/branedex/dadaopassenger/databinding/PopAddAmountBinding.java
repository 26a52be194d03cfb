/*
 * Wraps the pop_add_amount layout in a ViewDataBinding. The layout has a LinearLayout root, four
 * TextViews (cancel, title, tip, sure) and a WheelView from the contrarywind wheel library. Only
 * the root is private. Construction goes through inflate or bind. bind accepts only a view tagged
 * as this layout, then the constructor pulls each view from the array mapBindings fills. The
 * binding registers itself on the root and marks itself dirty. executeBindings just consumes the
 * flag, because no variables are declared.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.branedex.dadaopassenger.R;

public class PopAddAmountBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to a slot in the mapBindings array: cancel 1, title 2, tip 3, sure 4,
        // wheel 5. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_tip, 3);
        sViewsWithIds.put(R.id.tv_sure, 4);
        sViewsWithIds.put(R.id.wheelview, 5);
    }
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvSure;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final WheelView wheelview;
    @NonNull
    private final LinearLayout rootView;

    /**
     * Shared between the binding methods under this object's lock. Its -1 start means pending
     * until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public PopAddAmountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Asks for 6 slots, one more than the highest slot (5) in the table.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootView = (LinearLayout) bindings[0];
        // Strips the layout marker tag that bind matched, leaving the root untagged for that
        // purpose.
        this.rootView.setTag((Object) null);
        this.tvCancel = (TextView) bindings[1];
        // The fields are read by slot, not in table order: tvSure comes from slot 4, set by
        // tv_sure above.
        this.tvSure = (TextView) bindings[4];
        this.tvTip = (TextView) bindings[3];
        this.tvTitle = (TextView) bindings[2];
        // The cast requires the wheelview element in the layout to be a WheelView, or a subclass
        // of it.
        this.wheelview = (WheelView) bindings[5];
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static PopAddAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets DataBindingUtil inflate the layout, optionally attaching it to root, and cast the
     * result to this type.
     */
    @NonNull
    public static PopAddAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PopAddAmountBinding) DataBindingUtil.<PopAddAmountBinding>inflate(inflater, R.layout.pop_add_amount, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopAddAmountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, then validates the result in bind.
     */
    @NonNull
    public static PopAddAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.pop_add_amount, null, false), bindingComponent);
    }

    @NonNull
    public static PopAddAmountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A missing or mismatched tag throws RuntimeException, with the tag's value appended to the
     * message.
     */
    @NonNull
    public static PopAddAmountBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/pop_add_amount_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopAddAmountBinding(bindingComponent, view);
    }

    /**
     * Flags everything dirty under the lock, then requests a rebind outside the lock.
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
     * Reports every variable as set, although none is stored.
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
     * Resets the flags to 0 under the lock. No view values are computed from them.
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
