/*
 * Shows one balance log entry from a BalanceDetailBean. setBean stores the bean, registers it for
 * change notices and marks bit 1 dirty, while invalidateAll marks bit 2. On the next rebind,
 * executeBindings reads the flags under a lock. If either bit is set, it writes the log type name
 * into the first text view, and prefixes the serial number and the computed remaining balance with
 * string resources. tvUseMoney and tvCreateTime are only exposed and are never written here.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.menu.wallet.balance.detail.bean.BalanceDetailBean;

import java.math.BigDecimal;

public class ItemBalanceDetailBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    private BalanceDetailBean mBean;
    @NonNull
    public final LinearLayout llBalanceDetail;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView3;
    /**
     * Bit 1 means the bean or its contents changed, bit 2 means a full invalidation; -1 has all
     * bits set until the constructor's invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvCreateTime;
    @NonNull
    public final TextView tvUseMoney;

    static {
        // Views with ids get fixed slots 4 and 5; slots 1 to 3 are found through the layout's
        // binding tags and slot 0 is the root, giving the array size of 6 below.
        sViewsWithIds.put(R.id.tv_use_money, 4);
        sViewsWithIds.put(R.id.tv_create_time, 5);
    }

    public ItemBalanceDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observable slot, which setBean fills with the bean.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.llBalanceDetail = (LinearLayout) bindings[0];
        this.llBalanceDetail.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvBalance = (TextView) bindings[2];
        this.tvBalance.setTag(null);
        this.tvCreateTime = (TextView) bindings[5];
        this.tvUseMoney = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    protected void executeBindings() {
        String logTypeName = null;
        String serialNumberText = null;
        String balanceText = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BalanceDetailBean bean = this.mBean;
        // Mask 3 covers both bits, so either a new bean or a full invalidation rebuilds every
        // text.
        if ((dirtyFlags & 3) != 0) {
            BigDecimal useMoney = null;
            String serialNumber = null;
            BigDecimal moneyBefore = null;
            // With a null bean every value stays null; the type-name view is set to null and the
            // other two texts become their prefixes followed by the text null.
            if (bean != null) {
                useMoney = bean.getUseMoney();
                logTypeName = bean.getLogTypeName();
                serialNumber = bean.getSerialNumber();
                moneyBefore = bean.getMoneyBefore();
            }
            // The prefix comes from tip_serial_number; a null serial number is appended as the
            // text null.
            serialNumberText = this.mboundView3.getResources().getString(R.string.tip_serial_number) + serialNumber;
            // remaining balance = balance before the operation minus the amount used
            BigDecimal balance = moneyBefore != null ? moneyBefore.subtract(useMoney) : null;
            // When moneyBefore is set, useMoney must be set too, since subtract takes no null.
            // setScale(2) has no rounding mode, so it throws ArithmeticException if the balance
            // needs rounding. For example, 100.50 minus 20.25 gives 80.25, and 100 minus 20 gives
            // 80, shown as 80.00.
            String balanceValue = String.valueOf(balance != null ? balance.setScale(2) : null);
            balanceText = this.tvBalance.getResources().getString(R.string.tip_balance_info) + balanceValue;
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, logTypeName);
            TextViewBindingAdapter.setText(this.mboundView3, serialNumberText);
            TextViewBindingAdapter.setText(this.tvBalance, balanceText);
        }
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
        // 20 is the only variable id this binding accepts; the value must be a BalanceDetailBean
        // or null, otherwise the cast throws ClassCastException.
        if (20 == variableId) {
            setBean((BalanceDetailBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable BalanceDetailBean Bean) {
        // Registering before storing moves the slot-0 listener from any previous bean to this one,
        // so edits on the old bean no longer mark this binding dirty.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Tells observers of this binding that variable 20 changed, then schedules a rebind rather
        // than binding at once.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Nullable
    public BalanceDetailBean getBean() {
        return this.mBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBean((BalanceDetailBean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeBean(BalanceDetailBean Bean, int fieldId) {
        // Only fieldId 0, a change reported for the whole bean, marks it dirty; a change reported
        // for a single property returns false and leaves the texts as they are.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @NonNull
    public static ItemBalanceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBalanceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemBalanceDetailBinding) DataBindingUtil.inflate(inflater, R.layout.item_balance_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemBalanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBalanceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_balance_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ItemBalanceDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBalanceDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Requires the root tag layout/item_balance_detail_0; otherwise a RuntimeException names
        // the tag found.
        if ("layout/item_balance_detail_0".equals(view.getTag())) {
            return new ItemBalanceDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
