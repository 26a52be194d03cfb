/*
 * Binds the owner registration layout to an OwnerRegisterActivityViewMode: it looks up sixteen
 * views once at construction, fills the protocol text from the view model and sends two clicks to
 * it. Setters and invalidateAll record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views they
 * cover. Click listeners reach the view model through _internalCallbackOnClick, which reads
 * mViewmode at click time, so a view model set after the listeners are attached is still used. The
 * static inflate and bind methods create instances.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branedex.common.ui.widget.xrecyclerview.XRecyclerView;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.main.frag.shunfeng.person.ownerregister.OwnerRegisterActivityViewMode;

public class ActivityOwnerRegisterBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings returns, and the constructor
        // reads the same slots, so a number here must match the cast there. For example,
        // R.id.edt_city goes to slot 5, which becomes edtCity. Slots 0 to 3 are not listed because
        // they hold views found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_city, 4);
        sViewsWithIds.put(R.id.edt_city, 5);
        sViewsWithIds.put(R.id.rl_owner_name, 6);
        sViewsWithIds.put(R.id.edt_owner_name, 7);
        sViewsWithIds.put(R.id.rl_id_card, 8);
        sViewsWithIds.put(R.id.edt_id_card, 9);
        sViewsWithIds.put(R.id.rl_phone, 10);
        sViewsWithIds.put(R.id.edt_phone, 11);
        sViewsWithIds.put(R.id.edt_driver_license, 12);
        sViewsWithIds.put(R.id.rv_certificate, 13);
        sViewsWithIds.put(R.id.ll_bottom, 14);
        sViewsWithIds.put(R.id.checkbox, 15);
    }

    // views
    @NonNull
    public final Button btnCertificate;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final EditText edtCity;
    @NonNull
    public final TextView edtDriverLicense;
    @NonNull
    public final EditText edtIdCard;
    @NonNull
    public final EditText edtOwnerName;
    @NonNull
    public final EditText edtPhone;
    @NonNull
    public final LinearLayout llBottom;
    @NonNull
    private final RelativeLayout root;
    @NonNull
    public final TextView protocol;
    @NonNull
    public final LinearLayout rlCity;
    @NonNull
    public final LinearLayout rlDriverLicense;
    @NonNull
    public final LinearLayout rlIdCard;
    @NonNull
    public final LinearLayout rlOwnerName;
    @NonNull
    public final LinearLayout rlPhone;
    @NonNull
    public final XRecyclerView rvCertificate;
    // variables
    @Nullable
    private OwnerRegisterActivityViewMode mViewmode;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full refresh. The field starts at -1 (all bits
     * set), but the constructor's invalidateAll replaces it with 0x2 before any binding pass.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback97;
    /**
     * Both listeners are built in the constructor: mCallback97 reports source id 2 and mCallback96
     * reports source id 1 to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback96;

    /**
     * Assigns rather than ORs, so a pending 0x1 bit is dropped. Nothing is lost, because 0x2 alone
     * makes executeBindings redo both the protocol text (mask 0x3) and the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still waiting for executeBindings, which resets the
     * flags to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 288 is accepted, and it is cast to the view model. Any other id returns
     * false so the caller knows the variable is not part of this layout, and a value of the wrong
     * type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (288 == variableId) {
            setViewmode((OwnerRegisterActivityViewMode) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model, then sets bit 0x1 under the lock so the next executeBindings recomputes
     * the protocol text. Null is allowed: it leads to null text and to clicks that do nothing.
     */
    public void setViewmode(@Nullable OwnerRegisterActivityViewMode Viewmode) {
        this.mViewmode = Viewmode;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(288);
        super.requestRebind();
    }

    @Nullable
    public OwnerRegisterActivityViewMode getViewmode() {
        return mViewmode;
    }

    /**
     * The super call registers no observed fields, so no field change can trigger a rebind here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Casts each mapped slot to its widget type and clears the tags of the tag-found views. It
     * then builds the two click listeners and calls invalidateAll, so the first pass attaches them
     * and sets the text.
     */
    public ActivityOwnerRegisterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.btnCertificate = (Button) bindings[3];
        this.btnCertificate.setTag(null);
        this.checkbox = (CheckBox) bindings[15];
        this.edtCity = (EditText) bindings[5];
        this.edtDriverLicense = (TextView) bindings[12];
        this.edtIdCard = (EditText) bindings[9];
        this.edtOwnerName = (EditText) bindings[7];
        this.edtPhone = (EditText) bindings[11];
        this.llBottom = (LinearLayout) bindings[14];
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.protocol = (TextView) bindings[2];
        this.protocol.setTag(null);
        this.rlCity = (LinearLayout) bindings[4];
        this.rlDriverLicense = (LinearLayout) bindings[1];
        this.rlDriverLicense.setTag(null);
        this.rlIdCard = (LinearLayout) bindings[8];
        this.rlOwnerName = (LinearLayout) bindings[6];
        this.rlPhone = (LinearLayout) bindings[10];
        this.rvCertificate = (XRecyclerView) bindings[13];
        // Stores this binding on the root view's tag.
        setRootTag(root);
        // listeners
        mCallback97 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback96 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Must run after the listeners are built, because the first binding pass attaches them.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared inside the lock, so changes made during this pass set
        // new bits for a later pass instead of being lost. Example: after setViewmode alone the
        // flags are 0x1, so the text block (mask 0x3) runs and the listener block (mask 0x2) is
        // skipped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OwnerRegisterActivityViewMode viewmode = mViewmode;
        android.text.SpannableString viewmodeSetTextActivityOwnerRegisterDotProtocolDotResourcesDotGetStringRStringTipOwnerProtocol = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // With no view model the SpannableString stays null, and null is passed to the
            // protocol TextView.
            if (viewmode != null) {
                // read activity.protocol.resources.getString(R.string.tip_owner_protocol)
                java.lang.String activityProtocolResourcesGetStringRStringTipOwnerProtocol = protocol.getResources().getString(R.string.tip_owner_protocol);


                // read viewmode.setText(activity.protocol.resources.getString(R.string.tip_owner_protocol))
                viewmodeSetTextActivityOwnerRegisterDotProtocolDotResourcesDotGetStringRStringTipOwnerProtocol = viewmode.setText(activityProtocolResourcesGetStringRStringTipOwnerProtocol);
            }
        }
        // Listeners are attached only on a full refresh (bit 0x2), which the constructor's
        // invalidateAll supplies.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnCertificate.setOnClickListener(mCallback97);
            this.rlDriverLicense.setOnClickListener(mCallback96);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.protocol, viewmodeSetTextActivityOwnerRegisterDotProtocolDotResourcesDotGetStringRStringTipOwnerProtocol);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id picks the handler: 2 from btnCertificate calls certificateClick, and 1
        // from rlDriverLicense calls licenseDateClick. mViewmode is copied to a local and checked
        // once, so a click made while no view model is set does nothing.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewmode != null
                boolean viewmodeJavaLangObjectNull = false;
                // viewmode
                OwnerRegisterActivityViewMode viewmode = mViewmode;


                viewmodeJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull) {



                    viewmode.certificateClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewmode != null
                boolean viewmodeJavaLangObjectNull = false;
                // viewmode
                OwnerRegisterActivityViewMode viewmode = mViewmode;


                viewmodeJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull) {



                    viewmode.licenseDateClick();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityOwnerRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.activity_owner_register through DataBindingUtil, attaching to root when
     * asked, and casts the result to this class.
     */
    @NonNull
    public static ActivityOwnerRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (ActivityOwnerRegisterBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_owner_register,
                root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOwnerRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then hands the view to bind, which checks its
     * tag.
     */
    @NonNull
    public static ActivityOwnerRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_owner_register, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityOwnerRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOwnerRegisterBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's marker string and throws RuntimeException
        // naming the tag found. A view from another layout would otherwise fail in the
        // constructor's casts.
        if (!"layout/activity_owner_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
            return new ActivityOwnerRegisterBinding(bindingComponent, view);
    }
}
