/*
 * Holds the views of the date picker layout. The constructor maps the root and nine id-listed
 * views into a ten-slot array and exposes them as public fields for the code that drives the
 * picker. Nothing is data-bound: there is no variable, no observable is registered, and
 * executeBindings only clears the single invalidation flag.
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
import com.contrarywind.view.WheelView;

/**
 * Binding for layout_cjzx_date, the custom layout of the intercity departure date picker:
 * a title bar with cancel and confirm, and the "timepicker" row whose wheels (year ...
 * second) the TimePickerView takes by id. PreSelectViewModel finds tv_cancel and tv_sure.
 */
public class LayoutCjzxDateBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots follow the id table: 1 and 2 are the two buttons, 3 is the wheel row, and 4 to 9 are
     * the wheels from year to second. Each index must agree with the cast in the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_cancel, 1);
        sViewsWithIds.put(R.id.tv_sure, 2);
        sViewsWithIds.put(R.id.timepicker, 3);
        sViewsWithIds.put(R.id.year, 4);
        sViewsWithIds.put(R.id.month, 5);
        sViewsWithIds.put(R.id.day, 6);
        sViewsWithIds.put(R.id.hour, 7);
        sViewsWithIds.put(R.id.min, 8);
        sViewsWithIds.put(R.id.second, 9);
    }

    // views
    @NonNull
    public final WheelView day;
    @NonNull
    public final WheelView hour;
    @NonNull
    public final WheelView min;
    @NonNull
    public final WheelView month;
    @NonNull
    public final WheelView second;
    /**
     * The container that holds the six wheels.
     */
    @NonNull
    public final LinearLayout timepicker;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvSure;
    @NonNull
    public final WheelView year;
    @NonNull
    private final LinearLayout mboundView0;

    // 0x1L: invalidateAll
    private long mDirtyFlags = -1L;

    public LayoutCjzxDateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 10 slots cover indices 0 to 9; adding a view needs both a new table entry and a larger
        // count.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        // Each cast relies on the view type the layout uses for that id; a mismatch fails here
        // with a ClassCastException.
        this.day = (WheelView) bindings[6];
        this.hour = (WheelView) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the views found by id are left as inflated.
        this.mboundView0.setTag(null);
        this.min = (WheelView) bindings[8];
        this.month = (WheelView) bindings[5];
        this.second = (WheelView) bindings[9];
        this.timepicker = (LinearLayout) bindings[3];
        this.tvCancel = (TextView) bindings[1];
        this.tvSure = (TextView) bindings[2];
        this.year = (WheelView) bindings[4];
        setRootTag(root);
        // Sets 0x1, so a pass is reported as pending until executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            // Clearing the flag is all the pass does, since no view depends on it.
            mDirtyFlags = 0;
        }

    }

    @NonNull
    public static LayoutCjzxDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCjzxDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which creates this binding for the layout's root.
        return DataBindingUtil.<LayoutCjzxDateBinding>inflate(inflater, R.layout.layout_cjzx_date, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutCjzxDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCjzxDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root directly.
        return bind(inflater.inflate(R.layout.layout_cjzx_date, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutCjzxDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCjzxDateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of layout_cjzx_date carries this tag; any other view is refused.
        if (!"layout/layout_cjzx_date_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutCjzxDateBinding(bindingComponent, view);
    }
}
