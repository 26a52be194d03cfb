package com.branedex.dadaopassenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branedex.dadaopassenger.BR;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.login.LoginMainActivityViewModel;

/**
 * Binds the first login screen: the phone field, the agreement check box with the
 * protocol link (its text comes from the view model's setText, which also makes the link clickable),
 * the next button (nextClick) and the register text (registerClick).
 */
public class ActivityLoginMainBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that no expression touches are found by their ids; their slots follow the
        // tagged ones.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.login_phone, 4);
        // Slots 4 and 5 must match the indices read in the constructor and stay below the count of
        // 6. The tagged views take 0 to 3.
        sViewsWithIds.put(R.id.checkbox, 5);
    }
    // views
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final Button loginNext;
    @NonNull
    public final EditText loginPhone;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView protocol;
    @NonNull
    public final TextView tvRegister;
    // variables
    @Nullable
    private LoginMainActivityViewModel mViewmode;
    // listeners, one per clickable view; the number is the source id passed back
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;
    /**
     * 0x1: viewmode, 0x2: full rebind.
     * The constructor's invalidateAll replaces the initial -1.
     */
    private long mDirtyFlags = -1L;

    public ActivityLoginMainBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 6 slots: the tagged views (binding_N, the root is 0) and then the views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.protocol = (TextView) bindings[1];
        this.protocol.setTag(null);
        this.loginNext = (Button) bindings[2];
        this.loginNext.setTag(null);
        this.tvRegister = (TextView) bindings[3];
        this.tvRegister.setTag(null);
        // loginPhone and checkbox were found by id, not by a binding tag, so no tag is cleared on
        // them.
        this.loginPhone = (EditText) bindings[4];
        this.checkbox = (CheckBox) bindings[5];
        // This records the binding on the root view so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // invalidateAll comes last so that both listeners are assigned before any rebind reads
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. The 0x3 mask in executeBindings still matches 0x2, so
            // the protocol text is rebuilt on a full rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value means a change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewmode == variableId) {
            // Passing a non-LoginMainActivityViewModel under this id throws ClassCastException at
            // the cast.
            setViewmode((LoginMainActivityViewModel) variable);
        }
        else {
            // Any other id is not a variable of this layout.
            variableSet = false;
        }
        // A false result means the id names no variable of this layout.
        return variableSet;
    }

    public void setViewmode(@Nullable LoginMainActivityViewModel Viewmode) {
        this.mViewmode = Viewmode;
        synchronized (this) {
            // Setting 0x1 makes the next pass rebuild the protocol text from the new viewmode.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmode);
        super.requestRebind();
    }

    @Nullable
    public LoginMainActivityViewModel getViewmode() {
        return mViewmode;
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
        LoginMainActivityViewModel viewmode = mViewmode;
        SpannableString protocolText = null;
        // read viewmode.setText("同意《乘客服务协议》"): the text after the first two characters
        // becomes the protocol link.
        if ((dirtyFlags & 0x3L) != 0) {
            // The 0x3 mask is set by either a full rebind or a new viewmode. A null viewmode
            // leaves protocolText null.
            if (viewmode != null) {
                protocolText = viewmode.setText("同意《乘客服务协议》");
            }
            // This call runs even with a null viewmode, so setting viewmode to null blanks the
            // protocol line.
            TextViewBindingAdapter.setText(this.protocol, protocolText);
        }
        // The listeners never change, so they are attached on a full rebind only; a click reads
        // the variable at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            // In the first pass the flags are 0x2, so the text is set and the listeners are
            // attached. After setViewmode the flags are 0x1: 0x1 & 0x3 is nonzero, so the text is
            // rebuilt, but 0x1 & 0x2 is 0, so the listeners are kept.
            this.loginNext.setOnClickListener(mCallback1);
            this.tvRegister.setOnClickListener(mCallback2);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        LoginMainActivityViewModel viewmode = mViewmode;
        // With no viewmode set, a click does nothing.
        switch (sourceId) {
            // Source ids match the numbers given to OnClickListener in the constructor. Ids 1 and
            // 2 are the only ones handled.
            case 1: {
                // loginNext
                if (viewmode != null) {
                    viewmode.nextClick();
                }
                break;
            }
            case 2: {
                // tvRegister
                if (viewmode != null) {
                    viewmode.registerClick();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root supplies layout params for the top view, and with attachToRoot it also becomes its
        // parent.
        return DataBindingUtil.<ActivityLoginMainBinding>inflate(inflater, R.layout.activity_login_main, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the root view's layout_ attributes are not turned into layout params
        // here.
        return bind(inflater.inflate(R.layout.activity_login_main, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLoginMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginMainBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view is rejected.
        if (!"layout/activity_login_main_0".equals(view.getTag())) {
            // The message carries the tag found, or null for a view from no data-bound layout.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginMainBinding(bindingComponent, view);
    }
}
