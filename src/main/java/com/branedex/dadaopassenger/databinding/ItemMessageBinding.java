/*
 * Binds one conversation row: the other party's name, the content and the service-type text are
 * written from a bean, and the type text is hidden unless the bean asks for it. setBean, or a
 * whole-object change notification from the bean, sets flag 0x1; invalidateAll sets 0x2; either
 * makes the next executeBindings pass read the bean and update the three private views. Four more
 * views are exposed for the caller to fill. The bean is the only watched observable, registered in
 * local slot 0. Every static inflate and bind method ends in the constructor.
 */
package com.branedex.dadaopassenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.message.bean.MessageBean;

/**
 * Binding for item_message, one conversation in the message centre: who it is with, the kind of
 * service (shown when showType is set) and the last content from the bean; head icon, time and
 * unread dot are set by MessageAdapter.
 */
public class ItemMessageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The slot of each view that is looked up by id; the other slots are found by tag.
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 6 go to the views looked up by id; slots 1 to 3 are the tagged views that
        // receive bean text.
        sViewsWithIds.put(R.id.iv_head, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.iv_read, 6);
    }

    @NonNull
    public final ImageView ivHead;
    @NonNull
    public final ImageView ivRead;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final TextView tvTime;
    @Nullable
    private MessageBean mBean;
    /**
     * Starts with every bit set, so a pass is pending before invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves the observable slot that setBean registers the bean in.
        super(bindingComponent, root, 1);
        // Seven slots; slot 0 is the root and is not kept in a field.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivHead = (ImageView) bindings[4];
        this.ivRead = (ImageView) bindings[6];
        this.mboundView1 = (TextView) bindings[1];
        // Clears binding tags only on the three bean-driven views; the id-mapped views keep
        // theirs.
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTime = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the refresh-all flag; with no bean yet, the next pass clears all three texts
            // and hides the type text.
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
            setBean((MessageBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable MessageBean Bean) {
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
    public MessageBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered observable, so any other slot falls through to
                // false.
                return onChangeBean((MessageBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBean(MessageBean Bean, int fieldId) {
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
        MessageBean bean = mBean;
        String beanChatWithName = null;
        String beanContent = null;
        String beanClassName = null;
        // Defaults to GONE, so a null bean hides the service-type text.
        int beanShowTypeVisibility = View.GONE;

        // 0x3 covers both flags; after setBean alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so
        // the bean is read.
        if ((dirtyFlags & 0x3L) != 0) {
            if (bean != null) {
                // read bean.chatWithName
                beanChatWithName = bean.getChatWithName();
                // read bean.content
                beanContent = bean.getContent();
                // read bean.className
                beanClassName = bean.getClassName();
                // VISIBLE only when showType is true and className is non-empty: showType true
                // with an empty className gives GONE, and showType false hides it whatever
                // className holds.
                beanShowTypeVisibility = bean.isShowType() && !TextUtils.isEmpty(beanClassName) ? View.VISIBLE : View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one.
            TextViewBindingAdapter.setText(this.mboundView1, beanChatWithName);
            TextViewBindingAdapter.setText(this.mboundView2, beanContent);
            TextViewBindingAdapter.setText(this.mboundView3, beanClassName);
            // The text is written even when the view is then hidden; visibility alone decides
            // whether it shows.
            this.mboundView3.setVisibility(beanShowTypeVisibility);
        }
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil finds the binding class for this layout id through the app's mapper.
        return DataBindingUtil.<ItemMessageBinding>inflate(inflater, R.layout.item_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, so the root's layout_ attributes have no
        // container to resolve against.
        return bind(inflater.inflate(R.layout.item_message, null, false), bindingComponent);
    }

    @NonNull
    public static ItemMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from item_message carries this tag; a child view or a row of
        // another layout throws.
        if (!"layout/item_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMessageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
