/*
 * Binds the add-urgent-contact layout to a contact bean and a view model. The bean's name and
 * phone are written into the two edit fields, and a tap on one text view is passed to the view
 * model. Setters and the bean's change callback set bits in a dirty mask and request a rebind;
 * executeBindings takes and clears the mask and updates only the views whose inputs changed. Text
 * flows one way, from the bean into the fields; this binding registers no listener that copies
 * typed text back.
 */
package com.branedex.dadaopassenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.menu.setting.urgentcontact.add.AddUrgentContactActivityViewMode;
import com.branedex.dadaopassenger.menu.setting.urgentcontact.bean.UrgentContactBean;

public class ActivityUrgentContactAddBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 bean replaced or changed, 0x2 view model replaced, 0x4 full rebind. The
     * constructor's invalidateAll replaces the -1 start value with 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final EditText edtUrgentContactName;
    @NonNull
    public final EditText edtUrgentContactTel;
    @NonNull
    public final LinearLayout llUrgentContactName;
    @NonNull
    public final LinearLayout llUrgentContactPhone;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private UrgentContactBean mBean;
    @Nullable
    private AddUrgentContactActivityViewMode mViewmode;
    /**
     * Source id 1; this is the only listener, so the click method does not switch on the id.
     */
    @Nullable
    private final View.OnClickListener mCallback115;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_urgent_contact_name, 4);
        sViewsWithIds.put(R.id.ll_urgent_contact_phone, 5);
    }

    public ActivityUrgentContactAddBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, slot 0, which is used for the bean.
        super(bindingComponent, root, 1);
        // Six slots: 0 is the root, 1 to 3 are the name field, the clickable text and the phone
        // field, and 4 and 5 are the id-only rows.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.edtUrgentContactName = (EditText) bindings[1];
        this.edtUrgentContactName.setTag(null);
        this.edtUrgentContactTel = (EditText) bindings[3];
        this.edtUrgentContactTel.setTag(null);
        this.llUrgentContactName = (LinearLayout) bindings[4];
        this.llUrgentContactPhone = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback115 = new OnClickListener(this, 1);
        // A full rebind makes the first pass fill both fields and attach the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone passes both masks tested in executeBindings.
            mDirtyFlags = 0x4L;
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
        // Ids this layout does not declare return false and change nothing.
        boolean variableSet = true;
        // 288: viewmode, 20: bean
        if (288 == variableId) {
            setViewmode((AddUrgentContactActivityViewMode) variable);
        } else if (20 == variableId) {
            setBean((UrgentContactBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewmode(@Nullable AddUrgentContactActivityViewMode Viewmode) {
        this.mViewmode = Viewmode;
        synchronized (this) {
            // No mask in executeBindings tests 0x2, so a new view model redraws nothing; the click
            // handler picks it up when the view is tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(288);
        super.requestRebind();
    }

    @Nullable
    public AddUrgentContactActivityViewMode getViewmode() {
        return mViewmode;
    }

    public void setBean(@Nullable UrgentContactBean Bean) {
        // Slot 0 sends the bean's change events to onChangeBean; null drops the previous
        // subscription.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Nullable
    public UrgentContactBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBean((UrgentContactBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBean(UrgentContactBean Bean, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            // Only property id 0, a whole-bean change, triggers a rebind; a change to a single
            // property returns false and leaves the fields as they are.
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits that are set during this pass for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String beanGetPhone = null;
        AddUrgentContactActivityViewMode Viewmode = mViewmode;
        String beanGetName = null;
        UrgentContactBean Bean = mBean;

        // 0x5 means the bean changed or a full rebind. With a null bean both strings stay null, so
        // both fields are cleared.
        if ((dirtyFlags & 0x5L) != 0) {

                // read bean.getPhone()
                beanGetPhone = (Bean != null) ? Bean.getPhone() : null;
                // read bean.getName()
                beanGetName = (Bean != null) ? Bean.getName() : null;
        }

        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.edtUrgentContactName, beanGetName);
            TextViewBindingAdapter.setText(this.edtUrgentContactTel, beanGetPhone);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on a full rebind; the handler reads mViewmode when tapped, so it never
            // needs to be attached again.
            this.mboundView2.setOnClickListener(mCallback115);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        AddUrgentContactActivityViewMode Viewmode1 = mViewmode;
        // The local copy makes the null check and the call use the same view model; with none set
        // the tap does nothing.
        if (Viewmode1 != null) {
            Viewmode1.contactaddressClick();
        }
    }
    @NonNull
    public static ActivityUrgentContactAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUrgentContactAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityUrgentContactAddBinding)DataBindingUtil.<ActivityUrgentContactAddBinding>inflate(inflater, R.layout.activity_urgent_contact_add, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUrgentContactAddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUrgentContactAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_urgent_contact_add, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityUrgentContactAddBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUrgentContactAddBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views that were not inflated from activity_urgent_contact_add before their
        // children are cast into slots.
        if (!"layout/activity_urgent_contact_add_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUrgentContactAddBinding(bindingComponent, view);
    }
}
