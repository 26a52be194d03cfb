/*
 * Connects the invoice-application layout to an InvoiceApplyActivityViewMode. It locates the
 * layout's views once, exposes them as final fields, and forwards taps on the area TextView and
 * the next Button to the view model. Binding state is a bitmask in mDirtyFlags: invalidateAll and
 * setViewmode set bits and request a rebind, then executeBindings takes and clears the mask under
 * the same lock and attaches the two click listeners when bit 0x2 is set. Each listener carries a
 * source id that _internalCallbackOnClick uses to pick the view-model call, reading the current
 * view model at tap time. Instances come from the static inflate and bind methods, and bind
 * rejects any root without this layout's tag.
 */
package com.branedex.dadaopassenger.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;

import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.menu.wallet.invoice.draw.apply.InvoiceApplyActivityViewMode;

/**
 * Implements OnClickListener.Listener so the listeners built in the constructor route their clicks
 * back into _internalCallbackOnClick.
 */
public class ActivityInvoiceApplyBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps layout ids to slots in the array that mapBindings fills; slots 3 to 21 are found by
        // id, while slots 0, 1 and 2 are absent here because those views are found by their
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_invoice_head_type, 3);
        sViewsWithIds.put(R.id.rg_invoice_head_type, 4);
        sViewsWithIds.put(R.id.rb_company, 5);
        sViewsWithIds.put(R.id.rb_people, 6);
        sViewsWithIds.put(R.id.ll_invoice_head, 7);
        sViewsWithIds.put(R.id.edt_invoice_head, 8);
        sViewsWithIds.put(R.id.ll_invoice_duty, 9);
        sViewsWithIds.put(R.id.edt_invoice_duty, 10);
        sViewsWithIds.put(R.id.ll_invoice_content, 11);
        sViewsWithIds.put(R.id.edt_invoice_content, 12);
        sViewsWithIds.put(R.id.ll_invoice_amount, 13);
        sViewsWithIds.put(R.id.edt_invoice_amount, 14);
        sViewsWithIds.put(R.id.ll_invoice_consignee, 15);
        sViewsWithIds.put(R.id.edt_invoice_consignee, 16);
        sViewsWithIds.put(R.id.ll_consignee_phone, 17);
        sViewsWithIds.put(R.id.edt_consignee_phone, 18);
        sViewsWithIds.put(R.id.ll_consignee_area, 19);
        sViewsWithIds.put(R.id.ll_consignee_address, 20);
        sViewsWithIds.put(R.id.edt_consignee_address, 21);
    }

    // views
    @NonNull
    public final android.widget.EditText edtConsigneeAddress;
    @NonNull
    public final android.widget.TextView edtConsigneeArea;
    @NonNull
    public final android.widget.EditText edtConsigneePhone;
    @NonNull
    public final android.widget.EditText edtInvoiceAmount;
    @NonNull
    public final android.widget.EditText edtInvoiceConsignee;
    @NonNull
    public final android.widget.EditText edtInvoiceContent;
    @NonNull
    public final android.widget.EditText edtInvoiceDuty;
    @NonNull
    public final android.widget.EditText edtInvoiceHead;
    @NonNull
    public final android.widget.LinearLayout llConsigneeAddress;
    @NonNull
    public final android.widget.LinearLayout llConsigneeArea;
    @NonNull
    public final android.widget.LinearLayout llConsigneePhone;
    @NonNull
    public final android.widget.LinearLayout llInvoiceAmount;
    @NonNull
    public final android.widget.LinearLayout llInvoiceConsignee;
    @NonNull
    public final android.widget.LinearLayout llInvoiceContent;
    @NonNull
    public final android.widget.LinearLayout llInvoiceDuty;
    @NonNull
    public final android.widget.LinearLayout llInvoiceHead;
    @NonNull
    public final android.widget.LinearLayout llInvoiceHeadType;
    @NonNull
    public final Button loginNext;
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.widget.RadioButton rbCompany;
    @NonNull
    public final android.widget.RadioButton rbPeople;
    @NonNull
    public final android.widget.RadioGroup rgInvoiceHeadType;
    // variables
    @Nullable
    private InvoiceApplyActivityViewMode mViewmode;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback141;
    @Nullable
    private final android.view.View.OnClickListener mCallback142;

    public ActivityInvoiceApplyBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Asks for 22 slots, one more than the highest index (21) used, so the nineteen id-mapped
        // views and the three tagged views all fit.
        final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.edtConsigneeAddress = (android.widget.EditText) bindings[21];
        this.edtConsigneeArea = (android.widget.TextView) bindings[1];
        // Slots 1, 2 and 0 are the views reached through binding tags rather than ids; each one's
        // tag is cleared once the view is captured.
        this.edtConsigneeArea.setTag(null);
        this.edtConsigneePhone = (android.widget.EditText) bindings[18];
        this.edtInvoiceAmount = (android.widget.EditText) bindings[14];
        this.edtInvoiceConsignee = (android.widget.EditText) bindings[16];
        this.edtInvoiceContent = (android.widget.EditText) bindings[12];
        this.edtInvoiceDuty = (android.widget.EditText) bindings[10];
        this.edtInvoiceHead = (android.widget.EditText) bindings[8];
        this.llConsigneeAddress = (android.widget.LinearLayout) bindings[20];
        this.llConsigneeArea = (android.widget.LinearLayout) bindings[19];
        this.llConsigneePhone = (android.widget.LinearLayout) bindings[17];
        this.llInvoiceAmount = (android.widget.LinearLayout) bindings[13];
        this.llInvoiceConsignee = (android.widget.LinearLayout) bindings[15];
        this.llInvoiceContent = (android.widget.LinearLayout) bindings[11];
        this.llInvoiceDuty = (android.widget.LinearLayout) bindings[9];
        this.llInvoiceHead = (android.widget.LinearLayout) bindings[7];
        this.llInvoiceHeadType = (android.widget.LinearLayout) bindings[3];
        this.loginNext = (Button) bindings[2];
        this.loginNext.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.rbCompany = (android.widget.RadioButton) bindings[5];
        this.rbPeople = (android.widget.RadioButton) bindings[6];
        this.rgInvoiceHeadType = (android.widget.RadioGroup) bindings[4];
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback141 = new OnClickListener(this, 1);
        // Source id 1 belongs to the area TextView's listener (mCallback141) and 2 to the next
        // Button's (mCallback142); these ids are the case labels in _internalCallbackOnClick.
        mCallback142 = new OnClickListener(this, 2);
        // Ends construction with flag 0x2 set, so the first executeBindings attaches both
        // listeners even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, so a pending 0x1 from setViewmode is dropped; nothing
                // is lost because executeBindings only tests 0x2.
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
        // Only variable id 288 is accepted; any other id returns false and changes nothing, while
        // a value of the wrong type fails in the cast with a ClassCastException.
        if (288 == variableId) {
            setViewmode((InvoiceApplyActivityViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmode(@Nullable InvoiceApplyActivityViewMode Viewmode) {
        // Clicks read mViewmode when they fire, so a new view model takes effect at once without
        // the listeners being reattached.
        this.mViewmode = Viewmode;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed; since executeBindings only acts on 0x2, a
            // pass triggered by this bit alone clears the mask and touches no views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(288);
        super.requestRebind();
    }
    @Nullable
    public InvoiceApplyActivityViewMode getViewmode() {
        return mViewmode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the super constructor was told there are zero observed fields, so
        // no field change can be reported here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the mask in one synchronized block means a flag set while the
            // pass runs is kept for the next rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final InvoiceApplyActivityViewMode viewmode = mViewmode;
        // Listeners are attached only after a full invalidation (0x2), for example once after
        // construction; a plain setViewmode (0x1) does not reattach them.
        if ((dirtyFlags & 0x2L) != 0) {

            this.edtConsigneeArea.setOnClickListener(mCallback141);
            this.loginNext.setOnClickListener(mCallback142);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id other than 1 or 2 matches no case, so that click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmode
                InvoiceApplyActivityViewMode viewmode = mViewmode;
                // viewmode != null
                boolean viewmodeJavaLangObjectNull = false;



                viewmodeJavaLangObjectNull = (viewmode) != (null);
                // A tap before any setViewmode, or after it was set to null, does nothing.
                if (viewmodeJavaLangObjectNull) {



                    viewmode.selectAreaClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewmode
                InvoiceApplyActivityViewMode viewmode = mViewmode;
                // viewmode != null
                boolean viewmodeJavaLangObjectNull = false;



                viewmodeJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull) {



                    viewmode.nextClick();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityInvoiceApplyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Without a component argument, the one from DataBindingUtil.getDefaultComponent is passed
        // on.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInvoiceApplyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.activity_invoice_apply with root as parent, attaches
        // only when attachToRoot is true, and returns the binding for the new view.
        return android.databinding.DataBindingUtil.<ActivityInvoiceApplyBinding>inflate(inflater, R.layout.activity_invoice_apply, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityInvoiceApplyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInvoiceApplyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the view to bind, which checks
        // its tag.
        return bind(inflater.inflate(R.layout.activity_invoice_apply, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityInvoiceApplyBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInvoiceApplyBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view, including one with no tag, throws
        // a RuntimeException whose message shows the tag found.
        if (!"layout/activity_invoice_apply_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInvoiceApplyBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewmode
        flag 1 (0x2L): null
    flag mapping end*/
}
