/*
 * Connects the balance screen's layout to a BalanceActivityViewMode. The constructor puts the
 * inflated views into fields, and taps on tvRecharge and tvWithdraw reach _internalCallbackOnClick
 * through listeners tagged with source ids 1 and 2. Those ids lead to rechargeClick or
 * withdrawalClick on whatever view model is set when the tap happens. mDirtyFlags is a bit set
 * guarded by the object's lock: invalidateAll and setViewmode set bits and request a rebind, and
 * executeBindings takes and clears them. Only bit 0x2 causes work, which is attaching the two
 * listeners.
 */
package com.branedex.dadaopassenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.menu.wallet.balance.BalanceActivityViewMode;

public class ActivityBalanceBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tv_balance is looked up by id, and it goes to slot 3 of the bindings array, after
        // the three views the layout marks by tag.
        sViewsWithIds.put(R.id.tv_balance, 3);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.widget.TextView tvBalance;
    @NonNull
    public final com.branedex.common.ui.widget.text.SuperTextView tvRecharge;
    @NonNull
    public final com.branedex.common.ui.widget.text.SuperTextView tvWithdraw;
    // variables
    @Nullable
    private BalanceActivityViewMode mViewmode;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback154;
    @Nullable
    private final android.view.View.OnClickListener mCallback155;

    public ActivityBalanceBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Asks for 4 slots. Slots 0 to 2 hold the tagged root, tvRecharge and tvWithdraw, and slot
        // 3 comes from sViewsWithIds. A cast below throws ClassCastException if the layout's view
        // types differ.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBalance = (android.widget.TextView) bindings[3];
        this.tvRecharge = (com.branedex.common.ui.widget.text.SuperTextView) bindings[1];
        this.tvRecharge.setTag(null);
        this.tvWithdraw = (com.branedex.common.ui.widget.text.SuperTextView) bindings[2];
        this.tvWithdraw.setTag(null);
        setRootTag(root);
        // listeners
        mCallback154 = new OnClickListener(this, 1);
        // These source ids are the case labels in _internalCallbackOnClick. executeBindings gives
        // id 1 to tvRecharge and id 2 to tvWithdraw.
        mCallback155 = new OnClickListener(this, 2);
        // Replaces the all-ones starting value of mDirtyFlags with just 0x2 and schedules the
        // first bind, which attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so a pending 0x1 bit is dropped. Nothing is
                // lost, because executeBindings acts only on 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings. It is true again after
            // any setViewmode, because 0x1 stays set until the next bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 288 is the only variable id this binding accepts. Any other id returns false and changes
        // nothing, and a value of the wrong type under 288 throws ClassCastException.
        if (288 == variableId) {
            setViewmode((BalanceActivityViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmode(@Nullable BalanceActivityViewMode Viewmode) {
        this.mViewmode = Viewmode;
        synchronized(this) {
            // Bit 0x1 triggers a rebind that does nothing in executeBindings. A new view model
            // still takes effect because the click handler reads mViewmode at tap time. Passing
            // null makes both buttons ignore taps.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(288);
        super.requestRebind();
    }
    @Nullable
    public BalanceActivityViewMode getViewmode() {
        return mViewmode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits inside the lock, so bits set by another thread during
            // binding survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BalanceActivityViewMode viewmode = mViewmode;
        // Listeners are attached only on a full invalidation. The same two listener objects are
        // reused on every pass.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvRecharge.setOnClickListener(mCallback154);
            this.tvWithdraw.setOnClickListener(mCallback155);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmode
        BalanceActivityViewMode viewmode = mViewmode;
        // viewmode != null
        boolean viewmodeJavaLangObjectNull = false;



        switch(sourceId) {
            // Id 1 comes from tvRecharge. With no view model set, the tap is ignored rather than
            // throwing.
            case 1: {
                // viewmode != null
                viewmodeJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull) {




                    viewmode.rechargeClick();
                }
                break;
            }
            // Id 2 comes from tvWithdraw. Any other id matches no case and does nothing.
            case 2: {
                // viewmode != null
                viewmodeJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull) {




                    viewmode.withdrawalClick();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, and the cast expects
        // R.layout.activity_balance to map to this class.
        return (ActivityBalanceBinding) DataBindingUtil.inflate(inflater, R.layout.activity_balance, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_balance, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBalanceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBalanceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry the tag "layout/activity_balance_0". A view from any other
        // layout fails here with a RuntimeException that shows the tag it found.
        if (!"layout/activity_balance_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBalanceBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmode
        flag 1 (0x2L): null
        flag mapping end*/
}
