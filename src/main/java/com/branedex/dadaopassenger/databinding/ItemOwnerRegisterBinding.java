/*
 * Binds one certificate block: its text is written from a bean, while the block container and the
 * picture are exposed for the caller to fill and click. setBean, or a whole-object change
 * notification from the bean, sets flag 0x1; invalidateAll sets 0x2; either makes the next
 * executeBindings pass read the certificate text into the private text view. The bean is the only
 * watched observable, registered in local slot 0. Every static inflate and bind method ends in the
 * constructor.
 */
package com.branedex.dadaopassenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.main.frag.shunfeng.person.ownerregister.bean.OwnerRegiserItemBean;

/**
 * Binding for item_owner_register, one certificate to upload when registering as a ride-share
 * owner: the picture (certificateIcon, set by OwnerRegisterAdapter) and the bean's certificate
 * text; the whole block (llItemCertificate) is clickable.
 */
public class ItemOwnerRegisterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The slot of each view that is looked up by id; the other slots are found by tag.
        sViewsWithIds = new SparseIntArray();
        // Slots 2 and 3 go to the views looked up by id; slot 1 is the tagged text view fed by the
        // bean.
        sViewsWithIds.put(R.id.ll_item_certificate, 2);
        sViewsWithIds.put(R.id.certificate_icon, 3);
    }

    @NonNull
    public final ImageView certificateIcon;
    @NonNull
    public final LinearLayout llItemCertificate;
    @NonNull
    private final TextView mboundView1;
    @Nullable
    private OwnerRegiserItemBean mBean;
    /**
     * Starts with every bit set, so a pass is pending before invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemOwnerRegisterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves the observable slot that setBean registers the bean in.
        super(bindingComponent, root, 1);
        // Four slots; slot 0 is the root and is not kept in a field.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.certificateIcon = (ImageView) bindings[3];
        this.llItemCertificate = (LinearLayout) bindings[2];
        this.mboundView1 = (TextView) bindings[1];
        // Clears the binding tag only on the bean-driven text view; the id-mapped views keep
        // theirs.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the refresh-all flag; with no bean yet, the next pass writes null to the
            // certificate text.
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
        // 20 is the id of the bean variable in BR; any other id is refused with false.
        if (20 == variableId) {
            setBean((OwnerRegiserItemBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable OwnerRegiserItemBean Bean) {
        // Drops the listener on any previous bean and listens to the new one in slot 0; null only
        // removes the old registration.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that its bean property, id 20, changed.
        notifyPropertyChanged(20);
        // Schedules executeBindings instead of running it now, so several setBean calls before the
        // next frame lead to one pass.
        super.requestRebind();
    }

    @Nullable
    public OwnerRegiserItemBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered observable, so any other slot falls through to
                // false.
                return onChangeBean((OwnerRegiserItemBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBean(OwnerRegiserItemBean Bean, int fieldId) {
        // Only a whole-object change (field id 0) marks the row dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied into a local so the whole pass reads one bean even if setBean runs meanwhile.
        OwnerRegiserItemBean bean = mBean;
        String beanCertificateText = null;

        // 0x3 covers both flags; after setBean alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so
        // the bean is read.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean the text stays null and the view is cleared below.
            if (bean != null) {
                // read bean.certificateText
                beanCertificateText = bean.getCertificateText();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one.
            TextViewBindingAdapter.setText(this.mboundView1, beanCertificateText);
        }
    }

    @NonNull
    public static ItemOwnerRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOwnerRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil finds the binding class for this layout id through the app's mapper.
        return DataBindingUtil.<ItemOwnerRegisterBinding>inflate(inflater, R.layout.item_owner_register, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOwnerRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOwnerRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, so the root's layout_ attributes have no
        // container to resolve against.
        return bind(inflater.inflate(R.layout.item_owner_register, null, false), bindingComponent);
    }

    @NonNull
    public static ItemOwnerRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOwnerRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from item_owner_register carries this tag; a child view or a row of
        // another layout throws.
        if (!"layout/item_owner_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemOwnerRegisterBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
