/*
 * Binds the phone-number registration screen to a RegisterPhoneActivityViewModel. The constructor
 * looks up the layout's views once. After that, setViewmode and invalidateAll set bits in
 * mDirtyFlags and request a rebind, and executeBindings later takes and clears those bits under
 * the lock and updates only the views they cover. The protocol text comes from the view model. The
 * next button gets one OnClickListener, whose callback reads mViewmode at click time, so a new
 * view model takes effect without re-attaching the listener.
 */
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.login.register.RegisterPhoneActivityViewModel;

public class ActivityRegisterPhoneBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings walks only this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Views that have an id but no binding expression get slots 3 to 7 of the bindings array.
     * Slots 0 to 2 go to the views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.register_phone_info, 3);
        sViewsWithIds.put(R.id.register_phone_info2, 4);
        sViewsWithIds.put(R.id.login_phone, 5);
        sViewsWithIds.put(R.id.ll_protocol, 6);
        sViewsWithIds.put(R.id.checkbox, 7);
    }
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final LinearLayout llProtocol;
    @NonNull
    public final LinearLayout loginLinear;
    @NonNull
    public final EditText loginPhone;
    @NonNull
    public final TextView protocol;
    @NonNull
    public final Button registerNext;
    @NonNull
    public final TextView registerPhoneInfo;
    @NonNull
    public final TextView registerPhoneInfo2;
    /**
     * May be null; every read in this class checks for null before calling into it.
     */
    @Nullable
    private RegisterPhoneActivityViewModel mViewmode;
    /**
     * Created once in the constructor with source id 1 and attached only to registerNext.
     */
    @Nullable
    private final View.OnClickListener mCallback85;

    // bit 0x1: viewmode changed, bit 0x2: full rebind
    private long mDirtyFlags = -1L;

    /**
     * The third super argument, 0, means no observable fields are tracked, which matches
     * onFieldChange always returning false.
     */
    public ActivityRegisterPhoneBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.checkbox = (CheckBox) bindings[7];
        this.llProtocol = (LinearLayout) bindings[6];
        this.loginLinear = (LinearLayout) bindings[0];
        // The tag was only needed so mapBindings could place this view in its slot.
        this.loginLinear.setTag(null);
        this.loginPhone = (EditText) bindings[5];
        this.protocol = (TextView) bindings[1];
        this.protocol.setTag(null);
        this.registerNext = (Button) bindings[2];
        this.registerNext.setTag(null);
        this.registerPhoneInfo = (TextView) bindings[3];
        this.registerPhoneInfo2 = (TextView) bindings[4];
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        mCallback85 = new OnClickListener(this, 1);
        // Schedules the first full pass; only a full pass attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (288 == variableId) {
            setViewmode((RegisterPhoneActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The views are not touched here. This only marks bit 0x1 and schedules executeBindings, which
     * does the update later. Null is allowed.
     */
    public void setViewmode(@Nullable RegisterPhoneActivityViewModel Viewmode) {
        this.mViewmode = Viewmode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(288);
        super.requestRebind();
    }
    @Nullable
    public RegisterPhoneActivityViewModel getViewmode() {
        return mViewmode;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen together under the lock. A setViewmode arriving mid-pass
        // therefore sets fresh bits and schedules another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodeSetText = null;
        android.text.SpannableString viewmodeSetTextVal = null;
        com.branedex.dadaopassenger.login.register.RegisterPhoneActivityViewModel viewmode = mViewmode;

        // Either bit triggers this. For example, flags 0x1 after setViewmode gives 0x1 & 0x3 = 1,
        // and flags 0x2 after invalidateAll gives 2.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model, viewmodeSetTextVal stays null and null is what reaches
                // the adapter below. Otherwise the view model's setText turns the fixed literal
                // into the SpannableString shown.
                if (viewmode != null) {
                    viewmodeSetText = "同意《示例平台用户注册信息协议》";
                    viewmodeSetTextVal = viewmode.setText(viewmodeSetText);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.protocol, viewmodeSetTextVal);
        }
        // Skipped when only setViewmode ran (0x1). The listener need not change, because the
        // callback reads mViewmode itself.
        if ((dirtyFlags & 0x2L) != 0) {
            this.registerNext.setOnClickListener(mCallback85);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmode
        com.branedex.dadaopassenger.login.register.RegisterPhoneActivityViewModel viewmode = mViewmode;
        // viewmode != null
        boolean viewmodeJavaLangObjectNull = false;

        viewmodeJavaLangObjectNull = (viewmode) != (null);
        if (viewmodeJavaLangObjectNull) {
            viewmode.nextClick();
        }
    }

    @NonNull
    public static ActivityRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRegisterPhoneBinding)DataBindingUtil.inflate(inflater, R.layout.activity_register_phone, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_register_phone, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRegisterPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterPhoneBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string. Any other view, or one whose tag is null,
        // throws with the tag that was found.
        if (!"layout/activity_register_phone_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
            return new ActivityRegisterPhoneBinding(bindingComponent, view);

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
