/*
 * Shows one safety prompt row from a SafePromptBean, pushing four strings into four text views
 * that are found only by binding tags. setBean records the bean, sets flag 0x1 and schedules a
 * pass; invalidateAll sets 0x2 instead. executeBindings takes the flags under the lock. When
 * either flag is set, it reads the bean's type name, memo, money and creation time, turns money
 * and time into display text and writes all four views; a null bean writes null to each. If the
 * bean is observable, a whole-object change notice from it re-enters this path through
 * onFieldChange.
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
import android.widget.TextView;

import com.branedex.common.utils.StringUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.message.safeprompt.bean.SafePromptBean;

/**
 * Binding for item_safe_prompt, one entry of the safety prompt list: its type name, memo, amount
 * and time, all from the bean.
 */
public class ItemSafePromptBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Every mapped view is found by its binding tag.
        sViewsWithIds = null;
    }

    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @Nullable
    private SafePromptBean mBean;
    private long mDirtyFlags = -1L;

    public ItemSafePromptBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed slot, index 0, holds the bean's change listener.
        super(bindingComponent, root, 1);
        // Five slots: the root at 0 and the four text views at 1 to 4, all located by their
        // binding tags; the root is not kept in a field.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView1 = (TextView) bindings[1];
        // Drops the binding tag once the view is held in its field.
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind flag; the 0x3 mask in executeBindings lets it through even
            // when no bean has been set.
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
            setBean((SafePromptBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable SafePromptBean Bean) {
        // Moves change listening from the previous bean to this one; with null, only the old
        // listener is removed.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            // OR keeps a pending 0x2 from invalidateAll, so both reasons survive to the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's own observers that its bean property changed.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Nullable
    public SafePromptBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBean((SafePromptBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBean(SafePromptBean Bean, int fieldId) {
        // Only a whole-object change (field id 0) marks the row dirty.
        if (fieldId == 0) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SafePromptBean bean = mBean;
        String beanLogTypeName = null;
        String beanMemo = null;
        String beanUseMoneyText = null;
        String beanCreateTimeText = null;

        // E.g. right after construction the flags are 0x2; 0x2 & 0x3 = 2, so the views are written
        // even before setBean is called.
        if ((dirtyFlags & 0x3L) != 0) {
            if (bean != null) {
                // read bean.logTypeName
                beanLogTypeName = bean.getLogTypeName();
                // read bean.memo
                beanMemo = bean.getMemo();
                // A null amount gives null text, which blanks the view, instead of calling
                // toPlainString on null; otherwise the amount follows the ¥ sign.
                beanUseMoneyText = bean.getUseMoney() == null ? null : "¥" + bean.getUseMoney().toPlainString();
                // The pattern asks for date and time to the minute, with no seconds.
                beanCreateTimeText = StringUtils.millis2StringFormat(bean.getCreateTime(), "yyyy-MM-dd HH:mm");
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean, all four views get null and are blanked.
            TextViewBindingAdapter.setText(this.mboundView1, beanLogTypeName);
            TextViewBindingAdapter.setText(this.mboundView2, beanMemo);
            TextViewBindingAdapter.setText(this.mboundView3, beanUseMoneyText);
            TextViewBindingAdapter.setText(this.mboundView4, beanCreateTimeText);
        }
    }

    @NonNull
    public static ItemSafePromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSafePromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemSafePromptBinding>inflate(inflater, R.layout.item_safe_prompt, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSafePromptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSafePromptBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent leaves the root's layout_ attributes unresolved; use the ViewGroup
        // overload for rows placed in a list.
        return bind(inflater.inflate(R.layout.item_safe_prompt, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSafePromptBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSafePromptBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this layout's root carries the tag; any other view throws, naming the tag it had.
        if (!"layout/item_safe_prompt_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSafePromptBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
