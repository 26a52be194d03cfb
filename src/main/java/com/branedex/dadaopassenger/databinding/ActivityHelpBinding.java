/*
 * Binds the activity_help layout to a HelpViewModel and turns taps on four LinearLayout rows into
 * view model calls. The constructor maps seven views, clears binding tags on the root and the four
 * rows, and creates four click callbacks with source ids 1 to 4. executeBindings attaches them
 * when refresh bit 2 is set. Each tap reaches _internalCallbackOnClick, which switches on the
 * source id and reads mViewModel at that moment. It then calls the matching view model method, or
 * skips the call when no view model is set.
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
import android.widget.RelativeLayout;

import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.order.help.HelpViewModel;

public class ActivityHelpBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    public final RelativeLayout layoutPublic;
    @NonNull
    public final LinearLayout layoutTip;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private HelpViewModel mViewModel;
    /**
     * Bit 1 marks a replaced view model and bit 2 a full refresh. Starting at -1 keeps every bit
     * set until the first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @Nullable
    private final View.OnClickListener mCallback64;
    @Nullable
    private final View.OnClickListener mCallback62;
    @Nullable
    private final View.OnClickListener mCallback63;
    @Nullable
    private final View.OnClickListener mCallback61;

    static {
        // layout_tip and layout_public are located by id into slots 5 and 6 and exposed as public
        // fields. Slots 1 to 4 are the tagged rows that receive listeners.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_tip, 5);
        sViewsWithIds.put(R.id.layout_public, 6);
    }

    public ActivityHelpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.layoutPublic = (RelativeLayout) bindings[6];
        this.layoutTip = (LinearLayout) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Each callback carries the source id that _internalCallbackOnClick switches on, and that
        // id matches its row. For example, mCallback61 (id 1) goes on mboundView1 and mCallback64
        // (id 4) on mboundView4.
        this.mCallback64 = new OnClickListener(this, 4);
        this.mCallback62 = new OnClickListener(this, 2);
        this.mCallback63 = new OnClickListener(this, 3);
        this.mCallback61 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, replacing a pending bit 1 with bit 2, which is the
            // only bit executeBindings tests.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 287 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (287 == variableId) {
            setViewModel((HelpViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable HelpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        // This marks bit 1, but executeBindings acts only on bit 2, so no listener is reattached.
        // The new model is reached because each click reads mViewModel.
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(287);
        super.requestRebind();
    }

    @Nullable
    public HelpViewModel getViewModel() {
        return this.mViewModel;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The bits are copied and reset in one locked step, so a change made during this pass
            // is kept for the next one.
            this.mDirtyFlags = 0L;
        }
        HelpViewModel viewModel = this.mViewModel;
        // The listeners do not depend on the view model's value, so only a full refresh attaches
        // them.
        if ((dirtyFlags & 2) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback61);
            this.mboundView2.setOnClickListener(this.mCallback62);
            this.mboundView3.setOnClickListener(this.mCallback63);
            this.mboundView4.setOnClickListener(this.mCallback64);
        }
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean byteCodeExpVModelNotNull1;
        boolean byteCodeExpVModelNotNull3;
        boolean byteCodeExpVModelNotNull0;
        boolean byteCodeExpVModelNotNull4;
        // The source id selects the action: 1 calls call110Click, 2 call120Click, 3
        // safeServiceClick and 4 urgentContactClick. Any other id matches no case and does
        // nothing.
        switch (sourceId) {
            case 1:
                // Each case rereads mViewModel, so the model current at tap time is used and a
                // null one makes the tap a no-op.
                HelpViewModel viewModel1 = this.mViewModel;
                if (viewModel1 != null) {
                    byteCodeExpVModelNotNull1 = true;
                } else {
                    byteCodeExpVModelNotNull1 = false;
                }
                if (byteCodeExpVModelNotNull1) {
                    viewModel1.call110Click();
                }
                break;
            case 2:
                HelpViewModel viewModel2 = this.mViewModel;
                if (viewModel2 != null) {
                    byteCodeExpVModelNotNull3 = true;
                } else {
                    byteCodeExpVModelNotNull3 = false;
                }
                if (byteCodeExpVModelNotNull3) {
                    viewModel2.call120Click();
                }
                break;
            case 3:
                HelpViewModel viewModel3 = this.mViewModel;
                if (viewModel3 != null) {
                    byteCodeExpVModelNotNull0 = true;
                } else {
                    byteCodeExpVModelNotNull0 = false;
                }
                if (byteCodeExpVModelNotNull0) {
                    viewModel3.safeServiceClick();
                }
                break;
            case 4:
                HelpViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    byteCodeExpVModelNotNull4 = true;
                } else {
                    byteCodeExpVModelNotNull4 = false;
                }
                if (byteCodeExpVModelNotNull4) {
                    viewModel.urgentContactClick();
                }
                break;
        }
    }

    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil.inflate creates the binding, and attachToRoot decides
        // whether the root is added to that parent.
        return (ActivityHelpBinding) DataBindingUtil.inflate(inflater, R.layout.activity_help, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and then handed to bind, so a view lacking the
        // expected tag fails there.
        return bind(inflater.inflate(R.layout.activity_help, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityHelpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHelpBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_help_0 is accepted. Anything else throws a
        // RuntimeException naming the tag found.
        if ("layout/activity_help_0".equals(view.getTag())) {
            return new ActivityHelpBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * No observed fields are registered (the constructor passes 0), so there is nothing to react
     * to and false is returned.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
