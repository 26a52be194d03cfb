/*
 * Connects one record row's views to a UcarRecordBean, writing the bean's price, purchase date and
 * real price into three text views. setBean and change notifications from the bean set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later reads and clears those bits and pushes
 * the texts. The static inflate and bind methods build an instance from the item_ucar_record
 * layout, and the constructor schedules the first binding pass.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.menu.wallet.ucar.record.bean.UcarRecordBean;

public class ItemUcarRecordBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RelativeLayout llWithdrawRecord;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @Nullable
    private UcarRecordBean mBean;
    /**
     * Bit 1 marks a changed bean and bit 2 a full invalidation. The starting value of -1 sets
     * every bit until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    public ItemUcarRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, which setBean uses as slot 0 for the bean.
        super(bindingComponent, root, 1);
        // Four views come back in layout order: index 0 is the root row and 1 to 3 are the text
        // views. Each tag only served to locate its view, so it is cleared once mapped.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.llWithdrawRecord = (RelativeLayout) bindings[0];
        this.llWithdrawRecord.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 2, so the first executeBindings pass writes all three texts even
        // before any bean is set.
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
        // 20 is the only variable id this binding accepts; any other id changes nothing and
        // returns false.
        if (20 == variableId) {
            setBean((UcarRecordBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable UcarRecordBean Bean) {
        // Subscribes to the bean in observable slot 0 so its change notifications reach
        // onFieldChange. It runs before mBean is stored.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Nullable
    public UcarRecordBean getBean() {
        return this.mBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBean((UcarRecordBean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeBean(UcarRecordBean bean1, int fieldId) {
        // Only field id 0 marks the bean dirty. Notifications for other ids return false, so no
        // rebind follows from them.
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
        // Flags are copied and cleared under the lock, so a setBean arriving during this pass sets
        // a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        UcarRecordBean Bean = this.mBean;
        String stringFormatTipUcarAmount3 = null;
        String entBuydate = null;
        String entPrice3 = null;
        // Mask 3 matches either the bean bit (1) or the invalidation bit (2), so a new bean and
        // invalidateAll both refresh all three texts.
        if ((dirtyFlags & 3) != 0) {
            if (Bean != null) {
                stringFormatTipUcarAmount3 = Bean.getPrice();
                entBuydate = Bean.getBuyDate();
                entPrice3 = Bean.getRealPrice();
            }
            // The price is inserted as the single argument of the tip_ucar_amount resource string,
            // and the result goes to the first text view.
            stringFormatTipUcarAmount3 = String.format(this.mboundView1.getResources().getString(R.string.tip_ucar_amount), new Object[]{stringFormatTipUcarAmount3});
            // The real price gets the tip_money_unit string as a prefix. With a null bean, Java
            // concatenation renders the missing value as the text null after the unit, while
            // entBuydate stays null.
            entPrice3 = this.mboundView3.getResources().getString(R.string.tip_money_unit) + entPrice3;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, stringFormatTipUcarAmount3);
            TextViewBindingAdapter.setText(this.mboundView2, entBuydate);
            TextViewBindingAdapter.setText(this.mboundView3, entPrice3);
        }
    }

    @NonNull
    public static ItemUcarRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUcarRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding; the cast holds because
        // item_ucar_record is bound by this class.
        return (ItemUcarRecordBinding) DataBindingUtil.inflate(inflater, R.layout.item_ucar_record, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemUcarRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUcarRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check below still
        // applies.
        return bind(inflater.inflate(R.layout.item_ucar_record, null, false), bindingComponent);
    }

    @NonNull
    public static ItemUcarRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUcarRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view tagged for this layout is accepted; any other tag, including none,
        // throws a RuntimeException naming the tag found.
        if ("layout/item_ucar_record_0".equals(view.getTag())) {
            return new ItemUcarRecordBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
