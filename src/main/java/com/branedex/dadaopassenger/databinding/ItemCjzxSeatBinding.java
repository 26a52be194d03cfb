/*
 * Wraps one inflated seat cell and exposes its root column and two text views as fields. The
 * constructor maps the root by its layout tag and the two text views by their ids, then tags the
 * root with this binding; every static inflate and bind method ends there. The one dirty flag only
 * records that a refresh is pending, and executeBindings clears it without writing anything, so
 * the caller sets text and state on these views directly.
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

import com.branedex.dadaopassenger.R;

/**
 * Binding for item_cjzx_seat, one seat of the intercity seat plan: the root column (llSeat), the
 * seat picture with its number (message) and its price. TakeSelectSeatAdapter fills all three.
 */
public class ItemCjzxSeatBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The slot of each view that is looked up by id; the other slots are found by tag.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the casts in the constructor: message is read from bindings[1]
        // and price from bindings[2].
        sViewsWithIds.put(R.id.message, 1);
        sViewsWithIds.put(R.id.price, 2);
    }

    @NonNull
    public final LinearLayout llSeat;
    @NonNull
    public final TextView message;
    @NonNull
    public final TextView price;
    /**
     * Starts with every bit set, so hasPendingBindings is true before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemCjzxSeatBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are watched.
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root, found by its tag; 1 and 2 come from the id table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.llSeat = (LinearLayout) bindings[0];
        // Only the root's binding tag is cleared; message and price were found by id and are left
        // untouched.
        this.llSeat.setTag(null);
        this.message = (TextView) bindings[1];
        this.price = (TextView) bindings[2];
        // Stores this binding on the root so DataBindingUtil.getBinding can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 only marks a refresh as pending; requestRebind then schedules executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Resets the flag under the lock invalidateAll uses, so hasPendingBindings turns false
            // after this pass.
            mDirtyFlags = 0;
        }
        // Nothing is bound: the views are filled by the code that holds this binding.
    }

    @NonNull
    public static ItemCjzxSeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCjzxSeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil finds the binding class for this layout id through the app's mapper.
        return DataBindingUtil.<ItemCjzxSeatBinding>inflate(inflater, R.layout.item_cjzx_seat, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCjzxSeatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCjzxSeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, so the root's layout_ attributes have no
        // container to resolve against.
        return bind(inflater.inflate(R.layout.item_cjzx_seat, null, false), bindingComponent);
    }

    @NonNull
    public static ItemCjzxSeatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCjzxSeatBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The constructor clears this tag on the root, so a second bind on the same view throws,
        // as does any view of another layout.
        if (!"layout/item_cjzx_seat_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCjzxSeatBinding(bindingComponent, view);
    }
}
