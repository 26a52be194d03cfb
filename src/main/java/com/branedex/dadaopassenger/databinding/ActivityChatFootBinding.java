package com.branedex.dadaopassenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.branedex.dadaopassenger.BR;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.message.chat.ChatActivityViewModel;

/**
 * Binds the chat footer: the message field and the send button, whose click goes to the
 * view model's sendClick.
 */
public class ActivityChatFootBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings resolves no include slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that no expression touches are found by their ids; their slots follow the
        // tagged ones.
        sViewsWithIds = new SparseIntArray();
        // Slot 2 must match the cast of bindings[2] in the constructor; slot 1 is the tagged send
        // button.
        sViewsWithIds.put(R.id.edt_content, 2);
    }
    // views
    @NonNull
    public final Button btnSend;
    @NonNull
    public final EditText edtContent;
    @NonNull
    private final LinearLayout mboundView0;
    // variables
    @Nullable
    private ChatActivityViewModel mViewmodel;
    // listeners, one per clickable view; the number is the source id passed back
    @NonNull
    private final View.OnClickListener mCallback1;
    /**
     * 0x1: viewmodel, 0x2: full rebind.
     * The constructor's invalidateAll replaces the initial -1.
     */
    private long mDirtyFlags = -1L;

    public ActivityChatFootBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, so onFieldChange is never reached with a real change.
        super(bindingComponent, root, 0);
        // 3 slots: the tagged views (binding_N, the root is 0) and then the views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout's marker tag; setRootTag below then links the root to this binding for
        // DataBindingUtil.getBinding.
        this.mboundView0.setTag(null);
        this.btnSend = (Button) bindings[1];
        this.btnSend.setTag(null);
        this.edtContent = (EditText) bindings[2];
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs after mCallback1 is assigned, so the first pass never attaches a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: a full rebind covers every other flag.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any flag, even a lone 0x1 from setViewmodel, waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewmodel is accepted; a value of another type fails the cast with
        // ClassCastException.
        if (BR.viewmodel == variableId) {
            setViewmodel((ChatActivityViewModel) variable);
        }
        else {
            // Any other id is not a variable of this layout.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable ChatActivityViewModel Viewmodel) {
        // Null is accepted; the send button then does nothing until a view model is set again.
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            // Bit 0x1 alone changes no view, since executeBindings acts only on 0x2; the next
            // click reads the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Nullable
    public ChatActivityViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and cleared under the lock; a change made during this pass is kept for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChatActivityViewModel viewmodel = mViewmodel;
        // The listeners never change, so they are attached on a full rebind only; a click reads
        // the variable at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnSend.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ChatActivityViewModel viewmodel = mViewmodel;
        // With no viewmodel set, a click does nothing.
        switch (sourceId) {
            // 1 is the id given to mCallback1 in the constructor; any other id is ignored.
            case 1: {
                // btnSend
                if (viewmodel != null) {
                    viewmodel.sendClick();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityChatFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChatFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityChatFootBinding>inflate(inflater, R.layout.activity_chat_foot, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityChatFootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChatFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root's layout parameters from a parent are not applied
        // and nothing is attached.
        return bind(inflater.inflate(R.layout.activity_chat_foot, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityChatFootBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChatFootBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view is rejected.
        if (!"layout/activity_chat_foot_0".equals(view.getTag())) {
            // A view with no tag also ends here, since equals on the literal returns false for
            // null.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChatFootBinding(bindingComponent, view);
    }
}
