/*
 * Shows a chat message's text from a ChatBean. setBean registers the bean for change notices,
 * stores it and marks bit 1 dirty, while invalidateAll marks bit 2. executeBindings copies the
 * bean's content into the first TextView when either bit is set. The head image, time row and time
 * text are exposed for callers and are not written here.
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
import com.branedex.dadaopassenger.message.chat.bean.ChatBean;

public class ItemChatClientBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    private ChatBean mBean;
    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final LinearLayout llTime;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * Bit 1 means the bean changed, bit 2 a full invalidation; the starting -1 is replaced by 2 in
     * the constructor.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView tvTime;

    static {
        // ll_time, tv_time and iv_head get slots 2, 3 and 4; slot 1, the message text, is found
        // through its binding tag, and slot 0 is the root.
        sViewsWithIds.put(R.id.ll_time, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.iv_head, 4);
    }

    public ItemChatClientBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot is reserved, later filled by setBean.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivHead = (ImageView) bindings[4];
        this.llTime = (LinearLayout) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvTime = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ChatBean bean = this.mBean;
        String chatContent = null;
        // A null bean leaves the content null, so the text view is set to null rather than keeping
        // the text of an earlier bean.
        if ((dirtyFlags & 3) != 0 && bean != null) {
            chatContent = bean.getContent();
        }
        // Mask 3 means either a new bean or a full invalidation rewrites the text.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, chatContent);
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
        // 20 is the only id handled; the value must be a ChatBean or null, otherwise the cast
        // throws ClassCastException.
        if (20 == variableId) {
            setBean((ChatBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable ChatBean Bean) {
        // updateRegistration moves the slot-0 listener from the old bean to this one before the
        // field is replaced, so only the current bean can mark this binding dirty.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Reports variable 20 as changed to anyone observing this binding, then schedules the
        // rebind rather than running it now.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Nullable
    public ChatBean getBean() {
        return this.mBean;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBean((ChatBean) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeBean(ChatBean Bean, int fieldId) {
        // fieldId 0 means the whole bean changed; other property ids return false and trigger no
        // rebind, so a content change only shows up when reported as a whole-object change.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @NonNull
    public static ItemChatClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChatClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemChatClientBinding) DataBindingUtil.inflate(inflater, R.layout.item_chat_client, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemChatClientBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChatClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_chat_client, null, false), bindingComponent);
    }

    @NonNull
    public static ItemChatClientBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChatClientBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must be tagged layout/item_chat_client_0; any other tag throws
        // RuntimeException.
        if ("layout/item_chat_client_0".equals(view.getTag())) {
            return new ItemChatClientBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
