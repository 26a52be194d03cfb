/*
 * Ties the settings layout to a settings view model by turning clicks on nine rows into calls on
 * that model. The constructor maps the layout's views into twelve slots, builds one listener per
 * clickable row with source ids 1 to 9, and marks a full rebind. The first executeBindings pass
 * then attaches those listeners. Later, each click lands in _internalCallbackOnClick, which picks
 * the model method by source id. mViewmode is the only variable and can be replaced at any time,
 * because a click reads it afresh.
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
import android.widget.ScrollView;

import com.branedex.common.ui.widget.text.SuperTextView;
import com.branedex.dadaopassenger.BR;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.menu.setting.SettingActivityViewMode;

/**
 * Binds the settings screen: one row per entry, each click going to the view model's
 * matching method; the two switch rows and the version row are set up by the view model.
 */
public class ActivitySettingBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that no expression touches are found by their ids; their slots follow the
        // tagged ones.
        sViewsWithIds = new SparseIntArray();
        // Slots 10 and 11 come after the root (0) and the nine clickable rows (1 to 9). These two
        // rows get no listener here.
        sViewsWithIds.put(R.id.tv_realtime_road, 10);
        sViewsWithIds.put(R.id.tv_voice_prompt, 11);
    }
    // views
    @NonNull
    public final Button btnLoginOut;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    public final SuperTextView tvAboutAccount;
    @NonNull
    public final SuperTextView tvAboutUs;
    @NonNull
    public final SuperTextView tvAccountSafe;
    @NonNull
    public final SuperTextView tvLawProvision;
    @NonNull
    public final SuperTextView tvRealtimeRoad;
    @NonNull
    public final SuperTextView tvRouteSafe;
    @NonNull
    public final SuperTextView tvUrgentContact;
    @NonNull
    public final SuperTextView tvUsualAdress;
    @NonNull
    public final SuperTextView tvVersionUpdate;
    @NonNull
    public final SuperTextView tvVoicePrompt;
    // variables
    @Nullable
    private SettingActivityViewMode mViewmode;
    // listeners, one per clickable view; the number is the source id passed back
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;
    @NonNull
    private final View.OnClickListener mCallback3;
    @NonNull
    private final View.OnClickListener mCallback4;
    @NonNull
    private final View.OnClickListener mCallback5;
    @NonNull
    private final View.OnClickListener mCallback6;
    @NonNull
    private final View.OnClickListener mCallback7;
    @NonNull
    private final View.OnClickListener mCallback8;
    @NonNull
    private final View.OnClickListener mCallback9;
    /**
     * 0x1: viewmode, 0x2: full rebind.
     * The constructor's invalidateAll replaces the initial -1.
     */
    private long mDirtyFlags = -1L;

    /**
     * Expects a root whose tag is layout/activity_setting_0; the static bind method checks this
     * before calling.
     */
    public ActivitySettingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 12 slots: the tagged views (binding_N, the root is 0) and then the views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.mboundView0 = (ScrollView) bindings[0];
        // mapBindings has already read each tagged view's tag. Clearing it once the view sits in
        // its field leaves the tag free; the root's tag is set again by setRootTag below.
        this.mboundView0.setTag(null);
        this.tvAccountSafe = (SuperTextView) bindings[1];
        this.tvAccountSafe.setTag(null);
        this.tvUsualAdress = (SuperTextView) bindings[2];
        this.tvUsualAdress.setTag(null);
        this.tvUrgentContact = (SuperTextView) bindings[3];
        this.tvUrgentContact.setTag(null);
        this.tvRouteSafe = (SuperTextView) bindings[4];
        this.tvRouteSafe.setTag(null);
        this.tvVersionUpdate = (SuperTextView) bindings[5];
        this.tvVersionUpdate.setTag(null);
        this.tvLawProvision = (SuperTextView) bindings[6];
        this.tvLawProvision.setTag(null);
        this.tvAboutUs = (SuperTextView) bindings[7];
        this.tvAboutUs.setTag(null);
        this.tvAboutAccount = (SuperTextView) bindings[8];
        this.tvAboutAccount.setTag(null);
        this.btnLoginOut = (Button) bindings[9];
        this.btnLoginOut.setTag(null);
        // Views found by id had no binding tag, so no tag is cleared for slots 10 and 11.
        this.tvRealtimeRoad = (SuperTextView) bindings[10];
        this.tvVoicePrompt = (SuperTextView) bindings[11];
        // Stores this binding on the root view, so the binding can later be looked up from the
        // view itself.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback7 = new OnClickListener(this, 7);
        mCallback8 = new OnClickListener(this, 8);
        mCallback9 = new OnClickListener(this, 9);
        // Runs last, so all nine listeners exist before any rebind pass reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, so a pending 0x1 is dropped. That is harmless because
            // 0x2 covers everything; for example, 0x1 becomes 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending. After only setViewmode the flags are 0x1, so this
            // returns true even though executeBindings then changes no view.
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
            // A value of the wrong type fails this cast with ClassCastException. A null passes and
            // clears the model.
            setViewmode((SettingActivityViewMode) variable);
        }
        else {
            // Any other id is not a variable of this layout.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewmode(@Nullable SettingActivityViewMode Viewmode) {
        // The field is written outside the lock; only the dirty flags are guarded.
        this.mViewmode = Viewmode;
        synchronized (this) {
            // OR keeps a pending full rebind. Calling setViewmode before the first pass turns 0x2
            // into 0x3, so the listeners are still attached.
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that the viewmode property changed.
        notifyPropertyChanged(BR.viewmode);
        // Schedules executeBindings rather than running it here, so several changes can share one
        // pass.
        super.requestRebind();
    }

    @Nullable
    public SettingActivityViewMode getViewmode() {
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
        SettingActivityViewMode viewmode = mViewmode;
        // The listeners never change, so they are attached on a full rebind only; a click reads
        // the variable at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            // Listener n goes on slot n, so the source ids follow the order of the rows in the
            // layout.
            this.tvAccountSafe.setOnClickListener(mCallback1);
            this.tvUsualAdress.setOnClickListener(mCallback2);
            this.tvUrgentContact.setOnClickListener(mCallback3);
            this.tvRouteSafe.setOnClickListener(mCallback4);
            this.tvVersionUpdate.setOnClickListener(mCallback5);
            this.tvLawProvision.setOnClickListener(mCallback6);
            this.tvAboutUs.setOnClickListener(mCallback7);
            this.tvAboutAccount.setOnClickListener(mCallback8);
            this.btnLoginOut.setOnClickListener(mCallback9);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read once, so the null check and the call below use the same model even if setViewmode
        // runs meanwhile.
        SettingActivityViewMode viewmode = mViewmode;
        // With no viewmode set, a click does nothing.
        switch (sourceId) {
            // A source id outside 1 to 9 matches no case and the click is ignored.
            case 1: {
                // tvAccountSafe
                if (viewmode != null) {
                    viewmode.accountsafeClick();
                }
                break;
            }
            case 2: {
                // tvUsualAdress
                if (viewmode != null) {
                    viewmode.usualadressClick();
                }
                break;
            }
            case 3: {
                // tvUrgentContact
                if (viewmode != null) {
                    viewmode.urgentcontactClick();
                }
                break;
            }
            case 4: {
                // tvRouteSafe
                if (viewmode != null) {
                    viewmode.routesafeClick();
                }
                break;
            }
            case 5: {
                // tvVersionUpdate
                if (viewmode != null) {
                    viewmode.versionupdateClick();
                }
                break;
            }
            case 6: {
                // tvLawProvision
                if (viewmode != null) {
                    viewmode.lawprovisionClick();
                }
                break;
            }
            case 7: {
                // tvAboutUs
                if (viewmode != null) {
                    viewmode.aboutusClick();
                }
                break;
            }
            case 8: {
                // tvAboutAccount
                if (viewmode != null) {
                    viewmode.aboutAccountClick();
                }
                break;
            }
            case 9: {
                // btnLoginOut
                if (viewmode != null) {
                    viewmode.loginoutClick();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component when the caller gives none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate under the given parent, attach only if attachToRoot is
        // true, and build this binding.
        return DataBindingUtil.<ActivitySettingBinding>inflate(inflater, R.layout.activity_setting, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, so the root's layout params from the XML are
        // not resolved against a parent. The tag check then runs in bind.
        return bind(inflater.inflate(R.layout.activity_setting, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view) {
        // Same default component as the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySettingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view is rejected.
        if (!"layout/activity_setting_0".equals(view.getTag())) {
            // A view with no tag reports "null" in the message, because string concatenation turns
            // the null tag into that text.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySettingBinding(bindingComponent, view);
    }
}
