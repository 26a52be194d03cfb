/*
 * Builds the binding for the invoice rule layout and routes clicks on its five rule rows to the
 * view mode. The inflate and bind factories end in the constructor, which takes the six tagged
 * views from mapBindings and creates five click callbacks numbered 1 to 5. invalidateAll then
 * marks a full rebind, and the next executeBindings attaches those callbacks. A click comes back
 * through _internalCallbackOnClick, which picks the view mode method by source id. The view mode
 * can be set or replaced at any time, because a click reads it only when it happens.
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
import com.branedex.dadaopassenger.BR;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.menu.wallet.invoice.rule.InvoiceRuleActivityViewMode;

/**
 * Binds the invoice rule screen: one row per service, each click going to the view
 * model's matching rule method.
 */
public class ActivityInvoiceRuleBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every view in this layout carries a binding tag, so none is looked up by id and all six
     * slots come from tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final SuperTextView tvRuleCard;
    @NonNull
    public final SuperTextView tvRuleCzc;
    @NonNull
    public final SuperTextView tvRuleDj;
    @NonNull
    public final SuperTextView tvRuleKc;
    @NonNull
    public final SuperTextView tvRuleSfc;
    // variables
    @Nullable
    private InvoiceRuleActivityViewMode mViewmode;
    // listeners, one per clickable view; the number is the source id passed back
    @NonNull
    private final View.OnClickListener mCallback1;
    /**
     * Callback N is attached to the view in slot N, so source id 2 always means tvRuleCzc.
     */
    @NonNull
    private final View.OnClickListener mCallback2;
    @NonNull
    private final View.OnClickListener mCallback3;
    @NonNull
    private final View.OnClickListener mCallback4;
    @NonNull
    private final View.OnClickListener mCallback5;
    /**
     * 0x1: viewmode, 0x2: full rebind.
     * The constructor's invalidateAll replaces the initial -1.
     */
    private long mDirtyFlags = -1L;

    public ActivityInvoiceRuleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument is the count of observed fields, which is zero here; this matches
        // onFieldChange never reacting.
        super(bindingComponent, root, 0);
        // 6 slots: the tagged views (binding_N, the root is 0) and then the views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The binding tag has already been used by mapBindings, so clearing it leaves the view's
        // tag free for other code.
        this.mboundView0.setTag(null);
        this.tvRuleKc = (SuperTextView) bindings[1];
        this.tvRuleKc.setTag(null);
        this.tvRuleCzc = (SuperTextView) bindings[2];
        this.tvRuleCzc.setTag(null);
        this.tvRuleDj = (SuperTextView) bindings[3];
        this.tvRuleDj.setTag(null);
        this.tvRuleSfc = (SuperTextView) bindings[4];
        this.tvRuleSfc.setTag(null);
        this.tvRuleCard = (SuperTextView) bindings[5];
        this.tvRuleCard.setTag(null);
        // Stores this binding on the root view so that a later lookup from the view can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback5 = new OnClickListener(this, 5);
        // Runs last, after the five callbacks exist, so the rebind it requests has listeners to
        // attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: a full rebind covers the variable too, so any pending 0x1
            // bit is dropped.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts. After setViewmode, for example, 0x1 stays set until the next
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // setVariable(BR.viewmode, vm) stores vm and returns true. A variable object of another
        // type fails the cast with a ClassCastException.
        if (BR.viewmode == variableId) {
            setViewmode((InvoiceRuleActivityViewMode) variable);
        }
        else {
            // Any other id is not a variable of this layout.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewmode(@Nullable InvoiceRuleActivityViewMode Viewmode) {
        this.mViewmode = Viewmode;
        synchronized (this) {
            // Only bit 0x1 is set, and executeBindings acts only on 0x2, so a new view mode
            // changes no view; the next click simply uses it.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's viewmode property are told of the change before the rebind
        // is requested.
        notifyPropertyChanged(BR.viewmode);
        super.requestRebind();
    }

    @Nullable
    public InvoiceRuleActivityViewMode getViewmode() {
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
        InvoiceRuleActivityViewMode viewmode = mViewmode;
        // The listeners never change, so they are attached on a full rebind only; a click reads
        // the variable at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvRuleKc.setOnClickListener(mCallback1);
            this.tvRuleCzc.setOnClickListener(mCallback2);
            this.tvRuleDj.setOnClickListener(mCallback3);
            this.tvRuleSfc.setOnClickListener(mCallback4);
            this.tvRuleCard.setOnClickListener(mCallback5);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read once, so every branch below uses the same instance even if setViewmode runs during
        // the click.
        InvoiceRuleActivityViewMode viewmode = mViewmode;
        // With no viewmode set, a click does nothing.
        switch (sourceId) {
            // Case numbers match the ids given in the constructor. A click on tvRuleDj, in slot 3,
            // arrives as 3 and calls ruledjClick. An unknown id matches no case and does nothing.
            case 1: {
                // tvRuleKc
                if (viewmode != null) {
                    viewmode.rulekcClick();
                }
                break;
            }
            case 2: {
                // tvRuleCzc
                if (viewmode != null) {
                    viewmode.ruleczcClick();
                }
                break;
            }
            case 3: {
                // tvRuleDj
                if (viewmode != null) {
                    viewmode.ruledjClick();
                }
                break;
            }
            case 4: {
                // tvRuleSfc
                if (viewmode != null) {
                    viewmode.rulesfcClick();
                }
                break;
            }
            case 5: {
                // tvRuleCard
                if (viewmode != null) {
                    viewmode.rulecardClick();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityInvoiceRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent when none is passed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInvoiceRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflating through DataBindingUtil with the parent lets the layout params come from root
        // while attachToRoot decides whether the view is added.
        return DataBindingUtil.<ActivityInvoiceRuleBinding>inflate(inflater, R.layout.activity_invoice_rule, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityInvoiceRuleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInvoiceRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so root layout params are not resolved, then goes through bind
        // and its tag check.
        return bind(inflater.inflate(R.layout.activity_invoice_rule, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityInvoiceRuleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInvoiceRuleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view is rejected.
        if (!"layout/activity_invoice_rule_0".equals(view.getTag())) {
            // The message includes the tag actually found, which shows which layout the view came
            // from.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInvoiceRuleBinding(bindingComponent, view);
    }
}
