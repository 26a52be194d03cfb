/*
 * Connects the bank-card binding form to a BindBankActivityViewMode. The constructor puts sixteen
 * views of the layout into fields, of which llBank and btnBindSure are the only ones given click
 * listeners. A tap reaches _internalCallbackOnClick with source id 1 for llBank or 2 for
 * btnBindSure, which calls bankClick or bindsureClick on the view model current at that moment.
 * The EditText fields are exposed for the caller to read and fill; no input is bound in either
 * direction here. mDirtyFlags, guarded by the object's lock, records pending work: invalidateAll
 * sets 0x2 and setViewmode ORs in 0x1. executeBindings clears both but acts only on 0x2.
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
import com.branedex.dadaopassenger.menu.wallet.withdraw.bind.BindBankActivityViewMode;

public class ActivityBankBindBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edt_bank, 3);
        sViewsWithIds.put(R.id.back_bank, 4);
        sViewsWithIds.put(R.id.ll_bank_deposit, 5);
        sViewsWithIds.put(R.id.edt_bank_deposit, 6);
        sViewsWithIds.put(R.id.ll_bank_card_no, 7);
        sViewsWithIds.put(R.id.edt_bank_card_no, 8);
        sViewsWithIds.put(R.id.ll_bank_real_name, 9);
        sViewsWithIds.put(R.id.edt_bank_real_name, 10);
        sViewsWithIds.put(R.id.ll_bank_obligate_phone, 11);
        sViewsWithIds.put(R.id.edt_bank_obligate_phone, 12);
        sViewsWithIds.put(R.id.ll_identify_code, 13);
        sViewsWithIds.put(R.id.edt_identify_code, 14);
        // Thirteen views are found by id and stored in slots 3 to 15. Slots 0 to 2 are left for
        // the root, llBank and btnBindSure, which the layout marks by tag.
        sViewsWithIds.put(R.id.tv_identify_code, 15);
    }
    // views
    @NonNull
    public final android.widget.ImageView backBank;
    @NonNull
    public final android.widget.Button btnBindSure;
    @NonNull
    public final android.widget.TextView edtBank;
    @NonNull
    public final android.widget.EditText edtBankCardNo;
    @NonNull
    public final android.widget.EditText edtBankDeposit;
    @NonNull
    public final android.widget.EditText edtBankObligatePhone;
    @NonNull
    public final android.widget.EditText edtBankRealName;
    @NonNull
    public final android.widget.EditText edtIdentifyCode;
    @NonNull
    public final android.widget.LinearLayout llBank;
    @NonNull
    public final android.widget.LinearLayout llBankCardNo;
    @NonNull
    public final android.widget.LinearLayout llBankDeposit;
    @NonNull
    public final android.widget.LinearLayout llBankObligatePhone;
    @NonNull
    public final android.widget.LinearLayout llBankRealName;
    @NonNull
    public final android.widget.LinearLayout llIdentifyCode;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.branedex.common.ui.widget.vefify.CountDownTextView tvIdentifyCode;
    // variables
    @Nullable
    private BindBankActivityViewMode mViewmode;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    public ActivityBankBindBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array size, 16, must cover the highest slot used above, 15. Each cast below assumes
        // the layout's view at that slot has the stated type, otherwise construction throws
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.backBank = (android.widget.ImageView) bindings[4];
        this.btnBindSure = (android.widget.Button) bindings[2];
        // Only views found by tag have their tags cleared here. Views found by id keep whatever
        // tags the layout gave them.
        this.btnBindSure.setTag(null);
        this.edtBank = (android.widget.TextView) bindings[3];
        this.edtBankCardNo = (android.widget.EditText) bindings[8];
        this.edtBankDeposit = (android.widget.EditText) bindings[6];
        this.edtBankObligatePhone = (android.widget.EditText) bindings[12];
        this.edtBankRealName = (android.widget.EditText) bindings[10];
        this.edtIdentifyCode = (android.widget.EditText) bindings[14];
        this.llBank = (android.widget.LinearLayout) bindings[1];
        this.llBank.setTag(null);
        this.llBankCardNo = (android.widget.LinearLayout) bindings[7];
        this.llBankDeposit = (android.widget.LinearLayout) bindings[5];
        this.llBankObligatePhone = (android.widget.LinearLayout) bindings[11];
        this.llBankRealName = (android.widget.LinearLayout) bindings[9];
        this.llIdentifyCode = (android.widget.LinearLayout) bindings[13];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // tvIdentifyCode is only held as a field; nothing in this class starts or drives its
        // countdown.
        this.tvIdentifyCode = (com.branedex.common.ui.widget.vefify.CountDownTextView) bindings[15];
        setRootTag(root);
        // listeners
        mCallback74 = new OnClickListener(this, 2);
        // The field names and the ids run in opposite order: mCallback74 carries id 2
        // (btnBindSure) and mCallback73 carries id 1 (llBank). The ids, not the field names,
        // choose the case in _internalCallbackOnClick.
        mCallback73 = new OnClickListener(this, 1);
        // Overwrites the all-ones initial flags with 0x2 and requests the first bind, which
        // attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing clears any pending 0x1 bit. This is harmless, since
                // only 0x2 leads to work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. So this is true right after construction and after
            // each setViewmode until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 288 is handled. Anything else returns false and leaves mViewmode
        // unchanged, so callers can try several bindings with the same id.
        if (288 == variableId) {
            setViewmode((BindBankActivityViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmode(@Nullable BindBankActivityViewMode Viewmode) {
        this.mViewmode = Viewmode;
        synchronized(this) {
            // This bit marks a pending bind, but executeBindings does no work for it. The new view
            // model matters only because clicks read mViewmode when they fire, and a null one
            // makes both taps do nothing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(288);
        super.requestRebind();
    }
    @Nullable
    public BindBankActivityViewMode getViewmode() {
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
            // Reading and zeroing the bits in one locked step keeps a bit set by another thread
            // mid-bind for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindBankActivityViewMode viewmode = mViewmode;
        // The listeners are attached only when a full invalidation is pending, and the same
        // listener objects are reused each time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnBindSure.setOnClickListener(mCallback74);
            this.llBank.setOnClickListener(mCallback73);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmode
        BindBankActivityViewMode viewmode = mViewmode;
        // viewmode != null
        boolean viewmodeJavaLangObjectNull = false;



        switch(sourceId) {
            // Id 1 comes from llBank. When no view model is set, the tap is dropped instead of
            // throwing NullPointerException.
            case 1: {
                // viewmode != null
                viewmodeJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull) {




                    viewmode.bankClick();
                }
                break;
            }
            // Id 2 comes from btnBindSure. Ids outside 1 and 2 match no case and are ignored.
            case 2: {
                // viewmode != null
                viewmodeJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull) {




                    viewmode.bindsureClick();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityBankBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBankBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.activity_bank_bind and returns its binding, which is
        // cast to this class.
        return (ActivityBankBindBinding) DataBindingUtil.inflate(inflater, R.layout.activity_bank_bind, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBankBindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBankBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then runs the tag check in bind. The
        // root's layout parameters from the XML are therefore not applied to any parent.
        return bind(inflater.inflate(R.layout.activity_bank_bind, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBankBindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBankBindBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged "layout/activity_bank_bind_0" is accepted. Any other tag, including
        // none, throws a RuntimeException that quotes the tag found.
        if (!"layout/activity_bank_bind_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBankBindBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmode
        flag 1 (0x2L): null
        flag mapping end*/
}
