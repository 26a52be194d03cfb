/*
 * Connects the wallet screen layout to a WalletActivityViewMode. The constructor finds a
 * ScrollView root and five SuperTextViews, and executeBindings then gives each text view its own
 * numbered click listener. Every listener routes back into _internalCallbackOnClick, which reads
 * the current view mode at click time and calls the matching click method on it. mDirtyFlags holds
 * the shared state: bit 0x1 marks a new view mode and bit 0x2 marks a full refresh. Setters raise
 * bits and request a rebind, and executeBindings consumes them.
 */
package com.branedex.dadaopassenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import com.branedex.common.ui.widget.text.SuperTextView;
import com.branedex.dadaopassenger.menu.wallet.WalletActivityViewMode;

public class ActivityWalletBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both stay null because the layout has no included layouts and no views found only by id, so
     * every bound view comes from the tagged slots read in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final SuperTextView tvBalance;
    @NonNull
    public final SuperTextView tvCoupon;
    @NonNull
    public final SuperTextView tvDetail;
    @NonNull
    public final SuperTextView tvInvoice;
    @NonNull
    public final SuperTextView tvMyUcar;
    @NonNull
    private final ScrollView mboundView0;
    // variables
    @Nullable
    private WalletActivityViewMode mViewmode;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback3;
    // Dirty flag
    private long mDirtyFlags = -1L;

    public ActivityWalletBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are six slots, one per tagged view: slot 0 is the root and slots 1 to 5 are the
        // text views. Each cast below relies on this index order.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (ScrollView) bindings[0];
        // The tag that marked this view for lookup is cleared once the view is found, and each
        // view below does the same.
        this.mboundView0.setTag(null);
        this.tvBalance = (SuperTextView) bindings[1];
        this.tvBalance.setTag(null);
        this.tvCoupon = (SuperTextView) bindings[2];
        this.tvCoupon.setTag(null);
        this.tvDetail = (SuperTextView) bindings[4];
        this.tvDetail.setTag(null);
        this.tvInvoice = (SuperTextView) bindings[5];
        this.tvInvoice.setTag(null);
        this.tvMyUcar = (SuperTextView) bindings[3];
        this.tvMyUcar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Schedules the first binding pass, so the listeners get attached even if no view mode is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits are dropped and only the
                // full-refresh bit that executeBindings checks is left.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction, or after any setter, until executeBindings resets
            // the flags to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 288 is the id for the viewmode variable. Any other id returns false, telling the caller
        // this layout has no such variable, and the object is not used.
        if (288 == variableId) {
            setViewmode((WalletActivityViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null view mode is accepted, and clicks then do nothing. Bit 0x1 alone does not re-attach
     * listeners, because they read mViewmode at click time.
     */
    public void setViewmode(@Nullable WalletActivityViewMode Viewmode) {
        this.mViewmode = Viewmode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(288);
        super.requestRebind();
    }
    @Nullable
    public WalletActivityViewMode getViewmode() {
        return mViewmode;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the same lock the setters use, so a bit set during
        // this pass is kept for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WalletActivityViewMode viewmode = mViewmode;
        //android:onClick
        if ((dirtyFlags & 0x2L) != 0) {

            // Listener ids: tvBalance 1, tvCoupon 2, tvMyUcar 3, tvDetail 4, tvInvoice 5.
            this.tvBalance.setOnClickListener(mCallback1);
            this.tvCoupon.setOnClickListener(mCallback2);
            this.tvDetail.setOnClickListener(mCallback4);
            this.tvInvoice.setOnClickListener(mCallback5);
            this.tvMyUcar.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A sourceId outside 1 to 5 matches no case, and the click is dropped.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                WalletActivityViewMode viewmode = mViewmode;
                // viewmode.couponClick()
                boolean viewmodeJavaLangObjectNull = false;
                viewmodeJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull) {



                    viewmode.couponClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                WalletActivityViewMode viewmode = mViewmode;
                // viewmode.balanceClick()
                boolean viewmodeJavaLangObjectNull = false;
                viewmodeJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull) {



                    viewmode.balanceClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                WalletActivityViewMode viewmode = mViewmode;
                // viewmode.invoiceClick()
                boolean viewmodeJavaLangObjectNull = false;
                viewmodeJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull) {



                    viewmode.invoiceClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                WalletActivityViewMode viewmode = mViewmode;
                // viewmode.buyucarClick()
                boolean viewmodeJavaLangObjectNull = false;
                viewmodeJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull) {



                    viewmode.buyucarClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                WalletActivityViewMode viewmode = mViewmode;
                // viewmode.myucarClick()
                boolean viewmodeJavaLangObjectNull = false;
                viewmodeJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull) {



                    viewmode.myucarClick();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityWalletBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWalletBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityWalletBinding)android.databinding.DataBindingUtil.<ActivityWalletBinding>inflate(inflater, com.branedex.dadaopassenger.R.layout.activity_wallet, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWalletBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
            }
    @NonNull
    public static ActivityWalletBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attaches nothing, then goes through bind so the layout tag
        // is checked.
        return bind(inflater.inflate(com.branedex.dadaopassenger.R.layout.activity_wallet, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityWalletBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWalletBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root tag must match this layout exactly. Any other view throws here, before any
        // field is cast.
        if (!"layout/activity_wallet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWalletBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observed fields, so no field change ever asks for a
        // rebind.
        return false;
    }
}
