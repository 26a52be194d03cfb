/*
 * Binds one contact row to an UrgentContactBean. The name goes into a text view and the selected
 * flag into a checkbox, while two bean flags decide whether the checkbox and the back image are
 * visible. setBean and the bean's change notifications mark mDirtyFlags and request a rebind.
 * executeBindings then clears the flags, reads the bean and applies text, checked state and both
 * visibilities in one step. The static inflate and bind methods build an instance from the
 * item_urgent_contact layout.
 */
package com.branedex.dadaopassenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.menu.setting.urgentcontact.bean.UrgentContactBean;

public class ItemUrgentContactBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final ImageView contactBack;
    @NonNull
    public final RelativeLayout llItemPlate;
    @NonNull
    public final TextView tvContactName;
    @Nullable
    private UrgentContactBean mBean;
    /**
     * Bit 1 marks a changed bean and bit 2 a full invalidation. Higher bits are only set locally
     * inside executeBindings to pick branches.
     */
    private long mDirtyFlags = -1;

    public ItemUrgentContactBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Slot 0 is the root row, 1 the name, 2 the checkbox and 3 the back image. Each tag is
        // cleared once its view is mapped.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.checkbox = (CheckBox) bindings[2];
        this.checkbox.setTag(null);
        this.contactBack = (ImageView) bindings[3];
        this.contactBack.setTag(null);
        this.llItemPlate = (RelativeLayout) bindings[0];
        this.llItemPlate.setTag(null);
        this.tvContactName = (TextView) bindings[1];
        this.tvContactName.setTag(null);
        setRootTag(root);
        // Leaves the flags at 2, so the first pass sets text, checked state and visibility even
        // with no bean.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 20 is the only variable id accepted; other ids return false and leave the binding
        // unchanged.
        if (20 == variableId) {
            setBean((UrgentContactBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable UrgentContactBean Bean) {
        // Subscribes to the bean in observable slot 0 before storing it, so later notifications
        // from it reach onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Nullable
    public UrgentContactBean getBean() {
        return this.mBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBean((UrgentContactBean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeBean(UrgentContactBean bean, int fieldId) {
        // Only field id 0 marks the bean dirty; other field ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        boolean beanCanselected = false;
        int beanIsCanselectedViewGONEViewVISIBLE = 0;
        String beanName = null;
        // The snapshot is copied and cleared under the lock, so changes made during the pass set
        // new bits and schedule another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UrgentContactBean Bean = this.mBean;
        boolean beanSelected = false;
        int beanIsSwitchselectedViewGONEViewVISIBLE = 0;
        int beanCanselected1 = 0;
        if ((dirtyFlags & 3) != 0) {
            if (Bean != null) {
                beanSelected = Bean.isSelected();
                beanName = Bean.getName();
                beanCanselected = Bean.isCanselected();
            }
            // beanCanselected1 is 1 when the contact cannot be selected and 0 when it can. A null
            // bean counts as not selectable because beanCanselected stays false.
            beanCanselected1 = beanCanselected ? 0 : 1;
            if ((dirtyFlags & 3) != 0) {
                if (beanCanselected1 != 0) {
                    // 136 includes bits 8 and 128, while 68 includes bits 4 and 64. Only bit 4 is
                    // read below, so isSwitchselected is consulted only for a selectable contact.
                    dirtyFlags |= 136;
                } else {
                    dirtyFlags |= 68;
                }
            }
            // the back arrow is shown only for contacts that cannot be selected
            beanIsCanselectedViewGONEViewVISIBLE = beanCanselected1 != 0 ? 0 : 8;
        }
        // z is true when bit 4 was set and the bean's isSwitchselected is false. For example, a
        // selectable contact with isSwitchselected false gives z true, so its checkbox is hidden.
        boolean z = (dirtyFlags & 4) != 0 && (Bean != null ? !Bean.isSwitchselected() : true);
        if ((dirtyFlags & 3) != 0) {
            // the checkbox is hidden when the contact cannot be selected or switching is off
            boolean hideCheckbox = beanCanselected1 != 0 ? true : z;
            if ((dirtyFlags & 3) != 0) {
                if (hideCheckbox) {
                    dirtyFlags |= 32;
                } else {
                    dirtyFlags |= 16;
                }
            }
            // 8 is View.GONE and 0 is View.VISIBLE. A contact that cannot be selected gets 8 here,
            // and a selectable one with isSwitchselected true gets 0.
            beanIsSwitchselectedViewGONEViewVISIBLE = hideCheckbox ? 8 : 0;
        }
        if ((dirtyFlags & 3) != 0) {
            // All four views update in one block, so the checked state is written even while the
            // checkbox is gone.
            CompoundButtonBindingAdapter.setChecked(this.checkbox, beanSelected);
            this.checkbox.setVisibility(beanIsSwitchselectedViewGONEViewVISIBLE);
            this.contactBack.setVisibility(beanIsCanselectedViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.tvContactName, beanName);
        }
    }

    @NonNull
    public static ItemUrgentContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUrgentContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemUrgentContactBinding) DataBindingUtil.inflate(inflater, R.layout.item_urgent_contact, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemUrgentContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUrgentContactBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and routes through bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.item_urgent_contact, null, false), bindingComponent);
    }

    @NonNull
    public static ItemUrgentContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUrgentContactBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout; any other tag throws a RuntimeException
        // showing the tag found.
        if ("layout/item_urgent_contact_0".equals(view.getTag())) {
            return new ItemUrgentContactBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
