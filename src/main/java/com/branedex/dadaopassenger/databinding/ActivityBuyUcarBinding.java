/*
 * Connects the buy-Ucar screen's layout to a BuyUcarActivityViewMode and routes one button's taps
 * to it. The constructor maps seven views, including the radio group and its two buttons, which
 * are only exposed as fields for the caller to read. btnBuyUcar gets the single listener, and a
 * tap calls buyucarClick on whatever view model is set at tap time. Pending work is kept in
 * mDirtyFlags under the object's lock. invalidateAll sets 0x2, setViewmode ORs in 0x1, and
 * executeBindings clears both but reacts only to 0x2.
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
import com.branedex.dadaopassenger.menu.wallet.ucar.BuyUcarActivityViewMode;

public class ActivityBuyUcarBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.ll_bottom, 3);
        sViewsWithIds.put(R.id.rg_effect_type, 4);
        sViewsWithIds.put(R.id.rb_effect_promptly, 5);
        // Five views are looked up by id into slots 2 to 6. Slots 0 and 1 hold the root and
        // btnBuyUcar, found by tag.
        sViewsWithIds.put(R.id.rb_effect_next_month, 6);
    }
    // views
    @NonNull
    public final android.widget.Button btnBuyUcar;
    @NonNull
    public final android.widget.LinearLayout llBottom;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.RadioButton rbEffectNextMonth;
    @NonNull
    public final android.widget.RadioButton rbEffectPromptly;
    @NonNull
    public final android.widget.RadioGroup rgEffectType;
    @NonNull
    public final android.widget.ScrollView scrollView;
    // variables
    @Nullable
    private BuyUcarActivityViewMode mViewmode;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback17;

    public ActivityBuyUcarBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots cover indices 0 to 6. A view type in the layout that differs from a cast
        // below makes construction throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnBuyUcar = (android.widget.Button) bindings[1];
        this.btnBuyUcar.setTag(null);
        this.llBottom = (android.widget.LinearLayout) bindings[3];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbEffectNextMonth = (android.widget.RadioButton) bindings[6];
        this.rbEffectPromptly = (android.widget.RadioButton) bindings[5];
        this.rgEffectType = (android.widget.RadioGroup) bindings[4];
        this.scrollView = (android.widget.ScrollView) bindings[2];
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 1);
        // Replaces the all-ones starting flags with 0x2 and schedules the first bind, which
        // attaches the button's listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment discards a pending 0x1 bit, which is harmless because
                // executeBindings does nothing for it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any bit is set. That is the case after construction
            // and after setViewmode, until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 288 is the only one accepted. A value of the wrong type for it throws
        // ClassCastException, and other ids return false.
        if (288 == variableId) {
            setViewmode((BuyUcarActivityViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmode(@Nullable BuyUcarActivityViewMode Viewmode) {
        this.mViewmode = Viewmode;
        synchronized(this) {
            // No binding step reads this bit. The new view model is used only because the click
            // handler reads mViewmode at tap time, so setting null makes the button ignore taps.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(288);
        super.requestRebind();
    }
    @Nullable
    public BuyUcarActivityViewMode getViewmode() {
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
            dirtyFlags = mDirtyFlags;
            // The bits are taken and zeroed in one locked step, so a bit set by another thread
            // during binding is kept for the next pass.
            mDirtyFlags = 0;
        }
        BuyUcarActivityViewMode viewmode = mViewmode;
        // Only a full invalidation attaches the listener, and the same listener object is reused
        // each time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnBuyUcar.setOnClickListener(mCallback17);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmode != null
        boolean viewmodeJavaLangObjectNull = false;
        // viewmode
        BuyUcarActivityViewMode viewmode = mViewmode;



        // viewmode != null
        viewmodeJavaLangObjectNull = (viewmode) != (null);
        // There is no switch on sourceId here. With one listener, any source id leads to
        // buyucarClick, and a missing view model turns the tap into a no-op.
        if (viewmodeJavaLangObjectNull) {




            viewmode.buyucarClick();
        }
    }

    @NonNull
    public static ActivityBuyUcarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBuyUcarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.activity_buy_ucar and returns the binding for it, cast
        // to this class.
        return (ActivityBuyUcarBinding) DataBindingUtil.inflate(inflater, R.layout.activity_buy_ucar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBuyUcarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBuyUcarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then checks the tag in bind. Layout
        // parameters that need a parent are therefore not applied.
        return bind(inflater.inflate(R.layout.activity_buy_ucar, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBuyUcarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBuyUcarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/activity_buy_ucar_0". Any other view, including one
        // with no tag, throws a RuntimeException that shows the tag found.
        if (!"layout/activity_buy_ucar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBuyUcarBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmode
        flag 1 (0x2L): null
        flag mapping end*/
}
