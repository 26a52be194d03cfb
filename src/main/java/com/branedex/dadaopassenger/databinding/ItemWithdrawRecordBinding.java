/*
 * Turns one WithdrawRecordBean into four strings for a row of the withdraw record list. setBean or
 * setVariable stores the bean, observes it in slot 0 and sets dirty bit 0x1; a change notice for
 * the whole bean sets the same bit, and a full invalidation sets 0x2. executeBindings takes and
 * clears those flags under the lock. When either bit is set, it derives the bank line, the
 * formatted time, the two-decimal amount and the state name, and writes them into the TextViews in
 * slots 1 to 4. The factories all end in the constructor, which maps those views.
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

import com.branedex.common.utils.StringUtils;
import com.branedex.dadaopassenger.BR;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.menu.wallet.withdraw.record.bean.WithdrawRecordBean;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Binding for item_withdraw_record, one withdrawal in the withdraw record list: the bank and
 * the card's last four digits, the time, the amount and the state, all read from the
 * WithdrawRecordBean set with setBean.
 */
public class ItemWithdrawRecordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Left empty, so no view is looked up by id; all five slots come from the views' binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slot 1 shows the bank line, 2 the time, 3 the amount and 4 the state name, matching the
     * order of the setText calls.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // variables
    @Nullable
    private WithdrawRecordBean mBean;

    // 0x1L: bean, 0x2L: invalidateAll
    private long mDirtyFlags = -1L;

    /**
     * Every mapped view is a bound view, so each one has its tag cleared and none is exposed as a
     * public field.
     */
    public ItemWithdrawRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 observed slot: 0 bean.
        super(bindingComponent, root, 1);
        // 5 slots hold the root plus the four text views; adding a bound view needs a larger
        // count.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Leaves only 0x2 set, which passes the 0x3 mask. With no bean, the first pass writes an
        // empty bank text and null for the other three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (BR.bean == variableId) {
            setBean((WithdrawRecordBean) variable);
        } else {
            // Any other variable id returns false and leaves mBean as it was.
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable WithdrawRecordBean Bean) {
        // The observer moves from the previous bean to this one.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            // Set even when the same bean is passed again, so a repeat call still redraws all four
            // texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Nullable
    public WithdrawRecordBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 holds the bean registered by setBean; no other slot is observed.
                return onChangeBean((WithdrawRecordBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBean(WithdrawRecordBean Bean, int fieldId) {
        // Only a change of the whole value (BR._all) is followed.
        if (fieldId == BR._all) {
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
        synchronized (this) {
            // Read and cleared under one lock, so a setBean racing the writes below sets a new bit
            // and schedules its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WithdrawRecordBean bean = mBean;
        String bankText = null;
        String timeText = null;
        String moneyText = null;
        String beanStatusName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            String beanBankName = null;
            String beanCardNo = null;
            BigDecimal beanMoney = null;
            // 0 stands for no time; the check further down turns it into a null time text.
            long beanCreateTime = 0;
            // With a null bean every field stays null or 0, including beanStatusName.
            if (bean != null) {
                beanBankName = bean.getBankName();
                beanCardNo = bean.getCardNo();
                beanMoney = bean.getMoney();
                beanCreateTime = bean.getCreateTime();
                beanStatusName = bean.getStatusName();
            }
            // "招商银行（尾号1234）": only the last four digits of the card are shown.
            String cardTail = beanCardNo != null && beanCardNo.length() > 4
                    ? beanCardNo.substring(beanCardNo.length() - 4) : beanCardNo;
            // A card number of four characters or fewer is kept whole, so cardNo "123" gives
            // "（尾号123）". A null or empty card drops the bracket, and a null bank name becomes "",
            // so bankText is never null.
            bankText = (beanBankName != null ? beanBankName : "")
                    + (cardTail != null && cardTail.length() > 0 ? "（尾号" + cardTail + "）" : "");
            // Only positive times are formatted. 0 (also the null-bean value) and negative values
            // give null, which is what the time view receives.
            timeText = beanCreateTime > 0 ? StringUtils.millis2StringFormat(beanCreateTime, "yyyy-MM-dd HH:mm") : null;
            // The amount is rounded half up to two places before 元 is added: 12.345 becomes
            // "12.35元" and 100 becomes "100.00元". toPlainString keeps the digits out of exponent
            // form.
            moneyText = beanMoney != null ? beanMoney.setScale(2, RoundingMode.HALF_UP).toPlainString() + "元" : null;
        }
        // Uses the same mask as the computation above, so the four views are written only in a
        // pass that derived their strings.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, bankText);
            TextViewBindingAdapter.setText(this.mboundView2, timeText);
            TextViewBindingAdapter.setText(this.mboundView3, moneyText);
            TextViewBindingAdapter.setText(this.mboundView4, beanStatusName);
        }
    }

    @NonNull
    public static ItemWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which creates this binding for the layout's root.
        return DataBindingUtil.<ItemWithdrawRecordBinding>inflate(inflater, R.layout.item_withdraw_record, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root directly.
        return bind(inflater.inflate(R.layout.item_withdraw_record, null, false), bindingComponent);
    }

    @NonNull
    public static ItemWithdrawRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemWithdrawRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of item_withdraw_record carries this tag; any other view is refused.
        if (!"layout/item_withdraw_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemWithdrawRecordBinding(bindingComponent, view);
    }
}
