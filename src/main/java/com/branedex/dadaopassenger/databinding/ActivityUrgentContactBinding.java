/*
 * Binds the urgent-contact screen's root and its add button to a view model, whose only role here
 * is to receive taps on that button. There are no observable fields and no data-driven text.
 * executeBindings therefore only attaches the click listener on a full rebind, and the listener
 * looks up the current view model when the tap happens.
 */
package com.branedex.dadaopassenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.branedex.common.ui.widget.text.SuperTextView;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.menu.setting.urgentcontact.UrgentContactActivityViewMode;

public class ActivityUrgentContactBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 view model replaced, 0x2 full rebind; invalidateAll in the constructor replaces
     * the -1 start value with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final SuperTextView tvUrgentContactAdd;
    @Nullable
    private UrgentContactActivityViewMode mViewmode;
    @Nullable
    private final View.OnClickListener mCallback84;

    static {
        sIncludes = null;
        // There are no id-only views; mapBindings finds both views by their binding tags.
        sViewsWithIds = null;
    }

    public ActivityUrgentContactBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, which is why onFieldChange never asks for a rebind.
        super(bindingComponent, root, 0);
        // Two slots: 0 is the root and 1 is the add button.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvUrgentContactAdd = (SuperTextView) bindings[1];
        this.tvUrgentContactAdd.setTag(null);
        setRootTag(root);
        // listeners
        mCallback84 = new OnClickListener(this, 1);
        // Sets the full-rebind bit so the first pass attaches the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // 288: viewmode
        if (288 == variableId) {
            // Any other id returns false and changes nothing.
            setViewmode((UrgentContactActivityViewMode) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewmode(@Nullable UrgentContactActivityViewMode Viewmode) {
        this.mViewmode = Viewmode;
        synchronized (this) {
            // executeBindings does not test 0x1, but the listener reads mViewmode at click time,
            // so a new view model takes effect without redrawing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(288);
        super.requestRebind();
    }

    @Nullable
    public UrgentContactActivityViewMode getViewmode() {
        return mViewmode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UrgentContactActivityViewMode Viewmode = mViewmode;
        // Only a full rebind attaches the listener; later passes leave it in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvUrgentContactAdd.setOnClickListener(mCallback84);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        UrgentContactActivityViewMode Viewmode = mViewmode;
        // Copying into a local makes the null check and the call use the same object; with no view
        // model the tap is ignored.
        if (Viewmode != null) {
            Viewmode.urgentcontactaddClick();
        }
    }
    @NonNull
    public static ActivityUrgentContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUrgentContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityUrgentContactBinding)DataBindingUtil.<ActivityUrgentContactBinding>inflate(inflater, R.layout.activity_urgent_contact, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUrgentContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUrgentContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_urgent_contact, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityUrgentContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUrgentContactBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views that were not inflated from activity_urgent_contact before they are cast
        // into slots.
        if (!"layout/activity_urgent_contact_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUrgentContactBinding(bindingComponent, view);
    }
}
