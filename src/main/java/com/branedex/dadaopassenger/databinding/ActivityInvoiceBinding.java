/*
 * Connects the invoice menu layout to an InvoiceActivityViewMode, exposing four SuperTextView rows
 * and forwarding a tap on each to its own view-model method. Because sViewsWithIds is null, all
 * five views, the root ScrollView included, are located through binding tags. Dirty state lives in
 * mDirtyFlags: invalidateAll sets 0x2 and setViewmode ORs in 0x1, and executeBindings swaps the
 * mask to zero under the lock and attaches the four listeners only when 0x2 was set.
 * _internalCallbackOnClick reads the view model at tap time and ignores taps while none is set.
 */
package com.branedex.dadaopassenger.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.menu.wallet.invoice.InvoiceActivityViewMode;

/**
 * Implements OnClickListener.Listener so the four listeners built in the constructor route their
 * clicks into _internalCallbackOnClick.
 */
public class ActivityInvoiceBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // No views are looked up by id; mapBindings fills every slot from tagged views.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    public final com.branedex.common.ui.widget.text.SuperTextView tvInvoiceCar;
    @NonNull
    public final com.branedex.common.ui.widget.text.SuperTextView tvInvoiceDaijia;
    @NonNull
    public final com.branedex.common.ui.widget.text.SuperTextView tvInvoiceHistory;
    @NonNull
    public final com.branedex.common.ui.widget.text.SuperTextView tvInvoiceRule;
    // variables
    @Nullable
    private InvoiceActivityViewMode mViewmode;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback221;
    @Nullable
    private final android.view.View.OnClickListener mCallback222;
    @Nullable
    private final android.view.View.OnClickListener mCallback220;
    @Nullable
    private final android.view.View.OnClickListener mCallback223;

    public ActivityInvoiceBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 is the root ScrollView and 1 to 4 are the car, daijia, history and rule
        // rows, and each tag is cleared once its view is captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInvoiceCar = (com.branedex.common.ui.widget.text.SuperTextView) bindings[1];
        this.tvInvoiceCar.setTag(null);
        this.tvInvoiceDaijia = (com.branedex.common.ui.widget.text.SuperTextView) bindings[2];
        this.tvInvoiceDaijia.setTag(null);
        this.tvInvoiceHistory = (com.branedex.common.ui.widget.text.SuperTextView) bindings[3];
        this.tvInvoiceHistory.setTag(null);
        this.tvInvoiceRule = (com.branedex.common.ui.widget.text.SuperTextView) bindings[4];
        this.tvInvoiceRule.setTag(null);
        setRootTag(root);
        // listeners
        mCallback221 = new OnClickListener(this, 2);
        mCallback222 = new OnClickListener(this, 3);
        mCallback220 = new OnClickListener(this, 1);
        mCallback223 = new OnClickListener(this, 4);
        // Ends construction with flag 0x2 set, so the first executeBindings attaches all four
        // listeners even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, dropping any pending 0x1; nothing is lost because
                // executeBindings only tests 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // setViewmode or invalidateAll until the next pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 288 is accepted; other ids return false and change nothing, and a
        // wrongly typed value throws in the cast.
        if (288 == variableId) {
            setViewmode((InvoiceActivityViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmode(@Nullable InvoiceActivityViewMode Viewmode) {
        // Taps read mViewmode when they fire, so a new view model is used at once without
        // reattaching listeners.
        this.mViewmode = Viewmode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(288);
        super.requestRebind();
    }
    @Nullable
    public InvoiceActivityViewMode getViewmode() {
        return mViewmode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the super constructor was told there are zero observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the mask under one lock keeps any flag set during the pass for
            // the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final InvoiceActivityViewMode viewmode = mViewmode;
        // A plain setViewmode (0x1) skips this block; only a full invalidation (0x2) attaches the
        // listeners.
        if ((dirtyFlags & 0x2L) != 0) {

            // Trace: a tap on tvInvoiceCar runs mCallback220 with id 1, which reaches case 1 and
            // calls invoicekcClick, while tvInvoiceDaijia runs mCallback221 with id 2 and reaches
            // invoicedjClick.
            this.tvInvoiceCar.setOnClickListener(mCallback220);
            this.tvInvoiceDaijia.setOnClickListener(mCallback221);
            this.tvInvoiceHistory.setOnClickListener(mCallback222);
            this.tvInvoiceRule.setOnClickListener(mCallback223);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The cases appear in the order 2, 3, 1, 4, which has no effect on dispatch; an id outside
        // 1 to 4 matches nothing and the tap is ignored.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewmode
                InvoiceActivityViewMode viewmode = mViewmode;
                // viewmode != null
                boolean viewmodeJavaLangObjectNull = false;



                viewmodeJavaLangObjectNull = (viewmode) != (null);
                // Without a view model, the tap does nothing.
                if (viewmodeJavaLangObjectNull) {



                    viewmode.invoicedjClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewmode
                InvoiceActivityViewMode viewmode = mViewmode;
                // viewmode != null
                boolean viewmodeJavaLangObjectNull = false;



                viewmodeJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull) {



                    viewmode.invoicehistoryClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewmode
                InvoiceActivityViewMode viewmode = mViewmode;
                // viewmode != null
                boolean viewmodeJavaLangObjectNull = false;



                viewmodeJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull) {



                    viewmode.invoicekcClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewmode
                InvoiceActivityViewMode viewmode = mViewmode;
                // viewmode != null
                boolean viewmodeJavaLangObjectNull = false;



                viewmodeJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull) {



                    viewmode.invoiceruleClick();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityInvoiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInvoiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.activity_invoice with root as parent, attaches only
        // when attachToRoot is true, and returns the binding for the new view.
        return android.databinding.DataBindingUtil.<ActivityInvoiceBinding>inflate(inflater, R.layout.activity_invoice, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityInvoiceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInvoiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so bind's tag check decides whether a
        // binding is created.
        return bind(inflater.inflate(R.layout.activity_invoice, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityInvoiceBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInvoiceBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view lacking this layout's tag, including one with no tag, throws a RuntimeException
        // showing the tag that was found.
        if (!"layout/activity_invoice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInvoiceBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewmode
        flag 1 (0x2L): null
    flag mapping end*/
}
