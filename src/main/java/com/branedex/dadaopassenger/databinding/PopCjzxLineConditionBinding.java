/*
 * Holds typed references to the views of pop_cjzx_line_condition and binds no data. With no
 * variables and no observed fields, executeBindings only clears the dirty flag. Callers reach the
 * two RadioGroups and their six buttons through the public fields and drive checks and listeners
 * on them directly.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.branedex.dadaopassenger.R;

/**
 * Binding for pop_cjzx_line_condition, the filter popup under the intercity line list header:
 * a group of departure-time slots and a group of carpool/charter; LineListActivity shows one
 * group at a time and listens to their checked changes.
 */
public class PopCjzxLineConditionBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id fixes its view's slot in the bindings array, e.g. group_time goes to 1 and
        // radio_baoche to 8; slot 0 is the root, found by its layout tag.
        sViewsWithIds.put(R.id.group_time, 1);
        sViewsWithIds.put(R.id.radio_all_day, 2);
        sViewsWithIds.put(R.id.radio_morning, 3);
        sViewsWithIds.put(R.id.radio_afternoon, 4);
        sViewsWithIds.put(R.id.radio_night, 5);
        sViewsWithIds.put(R.id.group_pd, 6);
        sViewsWithIds.put(R.id.radio_pinche, 7);
        sViewsWithIds.put(R.id.radio_baoche, 8);
    }

    // views
    @NonNull
    public final RadioGroup groupPd;
    @NonNull
    public final RadioGroup groupTime;
    @NonNull
    public final RadioButton radioAfternoon;
    @NonNull
    public final RadioButton radioAllDay;
    @NonNull
    public final RadioButton radioBaoche;
    @NonNull
    public final RadioButton radioMorning;
    @NonNull
    public final RadioButton radioNight;
    @NonNull
    public final RadioButton radioPinche;
    @NonNull
    private final LinearLayout mboundView0;

    // 0x1L: invalidateAll
    private long mDirtyFlags = -1L;

    public PopCjzxLineConditionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots: the root plus the eight views listed above.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.groupPd = (RadioGroup) bindings[6];
        this.groupTime = (RadioGroup) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root is cleared, since it alone was found by tag; setRootTag below then puts
        // this binding in that tag.
        this.mboundView0.setTag(null);
        this.radioAfternoon = (RadioButton) bindings[4];
        this.radioAllDay = (RadioButton) bindings[2];
        this.radioBaoche = (RadioButton) bindings[8];
        this.radioMorning = (RadioButton) bindings[3];
        this.radioNight = (RadioButton) bindings[5];
        this.radioPinche = (RadioButton) bindings[7];
        setRootTag(root);
        // Turns the all-ones starting value into the single invalidateAll bit, so
        // hasPendingBindings is true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1L is the only flag this binding has.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True between an invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, yet every id is answered with true while nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered (the super call passes 0), so nothing here reacts to field
        // changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Consuming the flag is the whole pass; afterwards hasPendingBindings reports false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

    }

    @NonNull
    public static PopCjzxLineConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with the default component, attaching to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopCjzxLineConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding from the inflated root.
        return DataBindingUtil.<PopCjzxLineConditionBinding>inflate(inflater, R.layout.pop_cjzx_line_condition, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopCjzxLineConditionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopCjzxLineConditionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.pop_cjzx_line_condition, null, false), bindingComponent);
    }

    @NonNull
    public static PopCjzxLineConditionBinding bind(@NonNull View view) {
        // Uses the default component; throws from the overload below when the view is not this
        // layout's root.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopCjzxLineConditionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of pop_cjzx_line_condition carries this tag; any other view is refused.
        if (!"layout/pop_cjzx_line_condition_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopCjzxLineConditionBinding(bindingComponent, view);
    }
}
