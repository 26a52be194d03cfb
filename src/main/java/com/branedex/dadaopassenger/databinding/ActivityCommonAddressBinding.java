/*
 * Connects the common-address settings screen's two address rows to a
 * CommonAddressActivityViewMode. The constructor maps the root and both rows, creates two click
 * callbacks and marks the binding dirty. executeBindings attaches the listeners on a full
 * invalidate. Each click goes through _internalCallbackOnClick by source id and calls the matching
 * view-model method if one is set. Nothing in the layout observes fields, so setViewmode only
 * records the reference and triggers a pass that changes no views.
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
import android.widget.LinearLayout;

import com.branedex.common.ui.widget.text.SuperTextView;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.menu.setting.commonaddress.CommonAddressActivityViewMode;

public class ActivityCommonAddressBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback49;
    @Nullable
    private final View.OnClickListener mCallback50;
    @Nullable
    private CommonAddressActivityViewMode mViewmode;
    @NonNull
    public final SuperTextView tvCompanyAddress;
    @NonNull
    public final SuperTextView tvHomeAddress;
    /**
     * Bit 1 means the view model was replaced and bit 2 means a full invalidate. The initial -1 is
     * replaced by 2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ActivityCommonAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are registered, which is why onFieldChange never
        // reports a change.
        super(bindingComponent, root, 0);
        // All three views are found by their binding tags: slot 0 is the root, slot 1 the home row
        // and slot 2 the company row.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCompanyAddress = (SuperTextView) bindings[2];
        this.tvCompanyAddress.setTag(null);
        this.tvHomeAddress = (SuperTextView) bindings[1];
        this.tvHomeAddress.setTag(null);
        setRootTag(root);
        // Source id 1 routes to the home-address handler and source id 2 to the company-address
        // handler.
        this.mCallback49 = new OnClickListener(this, 1);
        this.mCallback50 = new OnClickListener(this, 2);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The pending bits are replaced with 2, which is the only bit executeBindings acts on.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 288 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (288 == variableId) {
            setViewmode((CommonAddressActivityViewMode) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewmode(@Nullable CommonAddressActivityViewMode Viewmode) {
        this.mViewmode = Viewmode;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Listeners observing this binding are notified under the same id that setVariable
        // accepts.
        notifyPropertyChanged(288);
        super.requestRebind();
    }

    @Nullable
    public CommonAddressActivityViewMode getViewmode() {
        return this.mViewmode;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are copied and cleared under the lock, so bits set during the pass trigger
            // another pass.
            this.mDirtyFlags = 0;
        }
        CommonAddressActivityViewMode Viewmode = this.mViewmode;
        // For example, a setViewmode call leaves flags at 1, and since 1 & 2 is 0 nothing is
        // attached. Only a pass that follows invalidateAll installs the listeners, which then read
        // mViewmode on each click.
        if ((dirtyFlags & 2) != 0) {
            this.tvCompanyAddress.setOnClickListener(this.mCallback50);
            this.tvHomeAddress.setOnClickListener(this.mCallback49);
        }
    }

    /**
     * The view model is read at click time, so a later setViewmode takes effect without
     * reattaching listeners. With no view model set, the click is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean javaLangObjectNullViewmode = false;
        switch (sourceId) {
            case 1:
                CommonAddressActivityViewMode Viewmode = this.mViewmode;
                if (Viewmode != null) {
                    javaLangObjectNullViewmode = true;
                }
                if (javaLangObjectNullViewmode) {
                    Viewmode.homeaddressClick();
                    return;
                }
                return;
            case 2:
                CommonAddressActivityViewMode Viewmode2 = this.mViewmode;
                if (Viewmode2 != null) {
                    javaLangObjectNullViewmode = true;
                }
                if (javaLangObjectNullViewmode) {
                    Viewmode2.companyaddressClick();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @NonNull
    public static ActivityCommonAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommonAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCommonAddressBinding) DataBindingUtil.inflate(inflater, R.layout.activity_common_address, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCommonAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommonAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This inflates detached from any parent and then validates the root tag in bind.
        return bind(inflater.inflate(R.layout.activity_common_address, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCommonAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCommonAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout tag is rejected with a RuntimeException that includes the tag
        // it actually had.
        if ("layout/activity_common_address_0".equals(view.getTag())) {
            return new ActivityCommonAddressBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
