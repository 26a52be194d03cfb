/*
 * Binds a view inflated from item_chat_driver. mapBindings fills five slots: the head image and
 * the time row are exposed for the caller, and the single tagged text view receives the content of
 * an observed ChatBean. setBean and onChangeBean set dirty bits under the object's lock and
 * request a rebind. executeBindings takes and clears the bits atomically, then writes the content
 * only when bit 0x1 or 0x2 is set.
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

/**
 * Binding for item_chat_driver, a chat message from the driver: head image on the left and the
 * bubble with the bean's content; the time row is set by ChatAdapter.
 */
public class ItemChatDriverBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The slot of each view that is looked up by id; the other slots are found by tag.
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and slot 1 is the tagged message text view, so these ids take slots 2
        // to 4, matching the count of five given to mapBindings.
        sViewsWithIds.put(R.id.ll_time, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
        sViewsWithIds.put(R.id.iv_head, 4);
    }

    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final LinearLayout llTime;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final TextView tvTime;
    @Nullable
    private ChatBean mBean;
    /**
     * Every bit stays set until the constructor's invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemChatDriverBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local: the bean, under local id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivHead = (ImageView) bindings[4];
        this.llTime = (LinearLayout) bindings[2];
        this.mboundView1 = (TextView) bindings[1];
        // The lookup tag is needed only while mapping, so it is removed from the view afterwards.
        this.mboundView1.setTag(null);
        this.tvTime = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 forces a full pass, so executeBindings writes the content even when the bean
            // has not changed since the last pass.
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
            setBean((ChatBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable ChatBean Bean) {
        // This runs before the field is stored so that the listener leaves the old bean; with a
        // null bean nothing is observed, and the text is set to null on the next pass.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the variable with BR id 20 as changed to any listener on this binding.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Nullable
    public ChatBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Any local id other than 0 falls through and returns false, so no rebind is asked
                // for.
                return onChangeBean((ChatBean) object, fieldId);
        }
        return false;
    }

    /**
     * Field ids other than 0 return false, so a change to a single property of the bean leaves the
     * text as it is until a whole-object change or a new setBean.
     */
    private boolean onChangeBean(ChatBean Bean, int fieldId) {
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
            // The flags are copied and zeroed in one locked step, so a bit set during the pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatBean bean = mBean;
        String beanContent = null;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2 is nonzero, so the
        // content is read even though the bean bit is clear.
        if ((dirtyFlags & 0x3L) != 0) {
            if (bean != null) {
                // read bean.content
                beanContent = bean.getContent();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, beanContent);
        }
    }

    @NonNull
    public static ItemChatDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChatDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemChatDriverBinding>inflate(inflater, R.layout.item_chat_driver, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemChatDriverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChatDriverBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and handed to bind, so its layout tag is checked.
        return bind(inflater.inflate(R.layout.item_chat_driver, null, false), bindingComponent);
    }

    @NonNull
    public static ItemChatDriverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChatDriverBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root that carries exactly this layout's tag passes; a null tag also fails and
        // appears as null in the message.
        if (!"layout/item_chat_driver_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChatDriverBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
