/*
 * Binds one bank-card row to a BankCardBean, writing the card type name, bank name and card number
 * into three text views. The row also holds two image views, which the binding exposes but never
 * writes. setBean and the bean's notifications set mDirtyFlags and request a rebind, and
 * executeBindings clears the flags and applies the texts. The static inflate and bind methods
 * build an instance from the item_withdraw layout.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.menu.wallet.withdraw.bean.BankCardBean;

public class ItemWithdrawBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView bgBank;
    @NonNull
    public final ImageView imgBank;
    @NonNull
    public final FrameLayout llBankCard;
    @NonNull
    public final TextView tvBankBranch;
    @NonNull
    public final TextView tvBankName;
    @NonNull
    public final TextView tvCardNo;
    @Nullable
    private BankCardBean mBean;
    /**
     * Bit 1 marks a changed bean and bit 2 a full invalidation; -1 holds until the constructor
     * sets 2.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.img_bank, 4);
        sViewsWithIds.put(R.id.bg_bank, 5);
    }

    public ItemWithdrawBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Six slots: 0 is the root frame, 1 the bank name, 2 the card type text, 3 the card
        // number, and 4 and 5 the two images mapped by id.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.bgBank = (ImageView) bindings[5];
        this.imgBank = (ImageView) bindings[4];
        this.llBankCard = (FrameLayout) bindings[0];
        this.llBankCard.setTag(null);
        this.tvBankBranch = (TextView) bindings[2];
        this.tvBankBranch.setTag(null);
        this.tvBankName = (TextView) bindings[1];
        this.tvBankName.setTag(null);
        this.tvCardNo = (TextView) bindings[3];
        this.tvCardNo.setTag(null);
        setRootTag(root);
        // Sets the flags to 2, so the three texts are written on the first pass even before a bean
        // arrives.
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
        // 20 is the only accepted variable id; any other returns false without touching the
        // binding.
        if (20 == variableId) {
            setBean((BankCardBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable BankCardBean Bean) {
        // Registers the bean in observable slot 0 before storing it, so its notifications reach
        // onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Nullable
    public BankCardBean getBean() {
        return this.mBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBean((BankCardBean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeBean(BankCardBean bean, int fieldId) {
        // Only field id 0 marks the bean dirty; other ids return false and trigger no rebind.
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
        // Copying and clearing under the lock means a setBean during this pass sets a fresh bit
        // and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BankCardBean Bean = this.mBean;
        String beanCardNo = null;
        String beanBankName = null;
        String beanCardType = null;
        // With a null bean all three strings stay null, and the text views are still set because
        // mask 3 matched. tvBankBranch receives the card type name.
        if ((dirtyFlags & 3) != 0 && Bean != null) {
            beanCardNo = Bean.getCardNo();
            beanBankName = Bean.getBankName();
            beanCardType = Bean.getCardTypeName();
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.tvBankBranch, beanCardType);
            TextViewBindingAdapter.setText(this.tvBankName, beanBankName);
            TextViewBindingAdapter.setText(this.tvCardNo, beanCardNo);
        }
    }

    @NonNull
    public static ItemWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemWithdrawBinding) DataBindingUtil.inflate(inflater, R.layout.item_withdraw, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the tag check applies here too.
        return bind(inflater.inflate(R.layout.item_withdraw, null, false), bindingComponent);
    }

    @NonNull
    public static ItemWithdrawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWithdrawBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag throws a RuntimeException
        // that shows the tag found.
        if ("layout/item_withdraw_0".equals(view.getTag())) {
            return new ItemWithdrawBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
