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
import android.widget.TextView;

import com.branedex.dadaopassenger.BR;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.login.login.LoginActivityViewModel;

/**
 * Binds the password login screen: the password field, the login button (nextClick) and
 * the "forgot password" text (forgetpswClick).
 */
public class ActivityLoginBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that no expression touches are found by their ids; their slots follow the
        // tagged ones.
        sViewsWithIds = new SparseIntArray();
        // Slot 3 must match the index read in the constructor and stay below the count passed to
        // mapBindings. The tagged views take slots 0 to 2.
        sViewsWithIds.put(R.id.password, 3);
    }
    // views
    @NonNull
    public final Button loginNext;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final EditText password;
    @NonNull
    public final TextView tvForgetPsw;
    // variables
    @Nullable
    private LoginActivityViewModel mViewmode;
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

    public ActivityLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 4 slots: the tagged views (binding_N, the root is 0) and then the views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.loginNext = (Button) bindings[1];
        this.loginNext.setTag(null);
        this.tvForgetPsw = (TextView) bindings[2];
        this.tvForgetPsw.setTag(null);
        // password was found by its id, not by a binding tag, so it has no tag to clear.
        this.password = (EditText) bindings[3];
        // This records the binding on the root view, which is how DataBindingUtil.getBinding finds
        // it later.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // invalidateAll comes last so that every final field, the listeners included, is assigned
        // before a rebind can read it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: a full rebind covers everything, so a pending 0x1 is
            // dropped.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // A nonzero value means executeBindings has not yet consumed a change.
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
            // The cast throws ClassCastException if an object of another type is passed under the
            // viewmode id.
            setViewmode((LoginActivityViewModel) variable);
        }
        else {
            // Any other id is not a variable of this layout.
            variableSet = false;
        }
        // A false result tells the caller that the id names no variable of this layout.
        return variableSet;
    }

    public void setViewmode(@Nullable LoginActivityViewModel Viewmode) {
        // Null is accepted; clicks then do nothing.
        this.mViewmode = Viewmode;
        synchronized (this) {
            // Nothing in executeBindings reads 0x1 here, so a new viewmode takes effect only
            // through the click path.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmode);
        super.requestRebind();
    }

    @Nullable
    public LoginActivityViewModel getViewmode() {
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
        LoginActivityViewModel viewmode = mViewmode;
        // The listeners never change, so they are attached on a full rebind only; a click reads
        // the variable at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            // On the first pass invalidateAll has left 0x2, so the listeners are attached. A later
            // setViewmode leaves only 0x1; since 0x1 & 0x2 is 0, they are not attached again.
            this.loginNext.setOnClickListener(mCallback1);
            this.tvForgetPsw.setOnClickListener(mCallback2);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        LoginActivityViewModel viewmode = mViewmode;
        // With no viewmode set, a click does nothing.
        switch (sourceId) {
            // Source ids match the numbers given to OnClickListener in the constructor. Any other
            // id matches no case and does nothing.
            case 1: {
                // loginNext
                if (viewmode != null) {
                    viewmode.nextClick();
                }
                break;
            }
            case 2: {
                // tvForgetPsw
                if (viewmode != null) {
                    viewmode.forgetpswClick();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This uses the default component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root supplies layout params for the layout's top view, and with attachToRoot it also
        // becomes its parent.
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent, the layout_ attributes of the root view are not turned into layout
        // params here.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view is rejected.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            // The message carries the tag that was found, or null for a view from no data-bound
            // layout.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
}
