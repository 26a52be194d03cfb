/*
 * Connects the account-safety screen's layout to an AccountSafeActivityViewMode by capturing a
 * root ScrollView and four SuperTextView rows, then turning a tap on each row into one call on the
 * current view model. The constructor creates four click listeners with ids 1 to 4, and
 * invalidateAll sets bit 0x2 so the first executeBindings pass attaches them. setViewmode only
 * stores the model and sets bit 0x1. The callbacks read mViewmode when a tap arrives, so replacing
 * the model needs no listener work. mDirtyFlags is the shared state, and it is only changed under
 * the object's lock.
 */
package com.branedex.dadaopassenger.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.branedex.common.ui.widget.text.SuperTextView;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.menu.setting.accountsafe.AccountSafeActivityViewMode;

public class ActivityAccountSafeBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.ScrollView rootScrollView;
    // variables
    @Nullable
    private AccountSafeActivityViewMode mViewmode;
    /**
     * Pending-work bits: 0x1 means the view model was replaced and 0x2 means a full rebind. The -1
     * start value is replaced by invalidateAll before the constructor returns.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    public final SuperTextView tvCertificate;
    @NonNull
    public final SuperTextView tvModifyPhone;
    @NonNull
    public final SuperTextView tvSetPayPsw;
    @NonNull
    public final SuperTextView tvSetPsw;
    /**
     * Each listener passes taps to _internalCallbackOnClick with its own id: 3 for setPayPsw, 2
     * for setPsw, 4 for modifyPhone and 1 for certificate.
     */
    private final android.view.View.OnClickListener setPayPswClickListener;
    private final android.view.View.OnClickListener setPswClickListener;
    private final android.view.View.OnClickListener modifyPhoneClickListener;
    private final android.view.View.OnClickListener certificateClickListener;

    public ActivityAccountSafeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The five slots are filled from layout tags, and sViewsWithIds is null, so no view is
        // found by id. Each index below must match its tag's slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootScrollView = (android.widget.ScrollView) bindings[0];
        this.rootScrollView.setTag(null);
        this.tvCertificate = (SuperTextView) bindings[1];
        this.tvCertificate.setTag(null);
        this.tvModifyPhone = (SuperTextView) bindings[4];
        this.tvModifyPhone.setTag(null);
        this.tvSetPayPsw = (SuperTextView) bindings[3];
        this.tvSetPayPsw.setTag(null);
        this.tvSetPsw = (SuperTextView) bindings[2];
        this.tvSetPsw.setTag(null);
        setRootTag(root);
        // listeners
        this.setPayPswClickListener = new OnClickListener(this, 3);
        this.setPswClickListener = new OnClickListener(this, 2);
        this.modifyPhoneClickListener = new OnClickListener(this, 4);
        this.certificateClickListener = new OnClickListener(this, 1);
        // Sets bit 0x2 and schedules a rebind, so no row has a click listener until
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the flags instead of ORing them, so a pending 0x1 is dropped. That
            // costs nothing, because executeBindings does all its work under 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings runs, and again after
            // any setViewmode or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 288 is the same id that setViewmode passes to notifyPropertyChanged. Any other id
        // changes nothing and returns false, and a value of the wrong type fails the cast with
        // ClassCastException.
        if (288 == variableId) {
            setViewmode((AccountSafeActivityViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmode(@Nullable AccountSafeActivityViewMode Viewmode) {
        this.mViewmode = Viewmode;
        synchronized(this) {
            // Only bit 0x1 is set, and executeBindings does not act on it. The new model takes
            // effect at the next tap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(288);
        super.requestRebind();
    }
    @Nullable
    public AccountSafeActivityViewMode getViewmode() {
        return mViewmode;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a racing setViewmode either lands
        // before the copy or leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewmode
        AccountSafeActivityViewMode viewmode = mViewmode;

        // Trace: after the constructor the copy is 0x2, so the listeners are attached. After a
        // later setViewmode the copy is 0x1, 0x1 & 0x2 is 0, and nothing is redone.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvCertificate.setOnClickListener(this.certificateClickListener);
            this.tvModifyPhone.setOnClickListener(this.modifyPhoneClickListener);
            this.tvSetPayPsw.setOnClickListener(this.setPayPswClickListener);
            this.tvSetPsw.setOnClickListener(this.setPswClickListener);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // viewmode
        AccountSafeActivityViewMode viewmode = mViewmode;
        // viewmode != null
        boolean viewmodeJavaLangObjectNull = false;



        // Example: a tap on tvSetPsw arrives as sourceId 2 and calls setpswClick. While the view
        // model is null, every case does nothing, so the tap is dropped.
        switch(sourceId) {
            case 3: {
                // viewmode
                viewmodeJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull) {


                    viewmode.setpaypswClick();
                }
            }
            break;
            case 2: {
                // viewmode
                viewmodeJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull) {


                    viewmode.setpswClick();
                }
            }
            break;
            case 4: {
                // viewmode
                viewmodeJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull) {


                    viewmode.modifyphoneClick();
                }
            }
            break;
            case 1: {
                // viewmode
                viewmodeJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull) {


                    viewmode.certificateClick();
                }
            }
            break;
        }
    }
    @NonNull
    public static ActivityAccountSafeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAccountSafeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityAccountSafeBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_account_safe, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAccountSafeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAccountSafeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_account_safe, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAccountSafeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAccountSafeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or one with a null tag, throws RuntimeException naming the
        // tag it found.
        if (!"layout/activity_account_safe_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAccountSafeBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so no field change ever asks for a rebind from here.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }
}
