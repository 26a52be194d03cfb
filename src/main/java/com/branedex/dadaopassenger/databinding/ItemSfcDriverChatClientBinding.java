/*
 * Binds one incoming chat line to its ChatBean, writing only the content text and handing the
 * other views to the caller. setBean stores the bean, sets flag 0x1 and schedules a pass, while
 * invalidateAll sets 0x2. executeBindings takes both flags under the lock. When either is set, it
 * rereads the content and writes it, or writes null if no bean is set. If the bean is observable,
 * a change notice from it marks 0x1 again through onFieldChange, so the text follows the bean
 * without another setBean.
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

import com.branedex.dadaopassenger.BR;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.message.chat.bean.ChatBean;

/**
 * Binding for item_sfc_driver_chat_client: a message from the passenger, shown to the user who is
 * the ride-share driver. The content text is bound to the ChatBean; the time row, its text and the
 * head image are looked up by id for ChatAdapter.
 */
public class ItemSfcDriverChatClientBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 1 is the content text, mapped by its tag; 2 to 4 have no expressions.
        sViewsWithIds.put(R.id.ll_time, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.iv_head, 4);
    }

    // views
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final LinearLayout llTime;
    @NonNull
    public final TextView tvTime;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // variables
    @Nullable
    private ChatBean mBean;

    // 0x1L: bean, 0x2L: invalidateAll
    private long mDirtyFlags = -1L;

    public ItemSfcDriverChatClientBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 observed slot: 0 bean.
        super(bindingComponent, root, 1);
        // Five slots: 0 is the root, from its layout tag suffix; 1 is the content text, by tag; 2
        // to 4 are found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivHead = (ImageView) bindings[4];
        this.llTime = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // With the layout tag cleared, another bind() on this same root fails the tag check.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // Drops the binding tag of the content view once it is held.
        this.mboundView1.setTag(null);
        this.tvTime = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces a pending 0x1, but 0x2 alone passes the 0x3 mask, so the content
            // is still reread from whatever bean is set.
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
        // Other ids return false, telling the caller the value was not applied.
        if (BR.bean == variableId) {
            setBean((ChatBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable ChatBean Bean) {
        // The observer moves from the previous bean to this one.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            // OR keeps a pending 0x2, so a full rebind is not lost when the bean changes too.
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's own observers that bean changed.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Nullable
    public ChatBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot, holding the bean registered in setBean.
        switch (localFieldId) {
            case 0:
                return onChangeBean((ChatBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBean(ChatBean Bean, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatBean bean = mBean;
        String beanContent = null;

        // E.g. setBean on an already bound row leaves 0x1; 0x1 & 0x3 = 1, so the content is read
        // again.
        if ((dirtyFlags & 0x3L) != 0) {
            if (bean != null) {
                // read bean.content
                beanContent = bean.getContent();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean leaves beanContent null, so the text view is blanked.
            TextViewBindingAdapter.setText(this.mboundView1, beanContent);
        }
    }

    @NonNull
    public static ItemSfcDriverChatClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSfcDriverChatClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemSfcDriverChatClientBinding>inflate(inflater, R.layout.item_sfc_driver_chat_client, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSfcDriverChatClientBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSfcDriverChatClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent leaves the root's layout_ attributes unresolved; use the ViewGroup
        // overload for list rows.
        return bind(inflater.inflate(R.layout.item_sfc_driver_chat_client, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSfcDriverChatClientBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSfcDriverChatClientBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of item_sfc_driver_chat_client carries this tag; any other view is refused.
        if (!"layout/item_sfc_driver_chat_client_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSfcDriverChatClientBinding(bindingComponent, view);
    }
}
