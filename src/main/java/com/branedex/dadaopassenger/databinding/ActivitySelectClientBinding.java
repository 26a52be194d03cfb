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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branedex.common.ui.widget.xrecyclerview.XRecyclerView;
import com.branedex.dadaopassenger.BR;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.main.clientselect.SelectClientViewModel;

/**
 * Binds the rider selection screen: the name and phone fields, the contacts button
 * (contactClick), and the history section with its clear text (historyClearClick) and list.
 */
public class ActivitySelectClientBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that no expression touches are found by their ids; their slots follow the
        // tagged ones.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edt_client_name, 3);
        sViewsWithIds.put(R.id.edt_client_tel, 4);
        sViewsWithIds.put(R.id.layout_history, 5);
        sViewsWithIds.put(R.id.client_xrv, 6);
    }
    // views
    @NonNull
    public final XRecyclerView clientXrv;
    @NonNull
    public final EditText edtClientName;
    @NonNull
    public final EditText edtClientTel;
    @NonNull
    public final LinearLayout layoutHistory;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvContact;
    @NonNull
    public final TextView tvHistoryClear;
    // variables
    @Nullable
    private SelectClientViewModel mViewModel;
    // listeners, one per clickable view; the number is the source id passed back
    @NonNull
    private final View.OnClickListener mCallback1;
    @NonNull
    private final View.OnClickListener mCallback2;
    /**
     * 0x1: viewModel, 0x2: full rebind.
     * The constructor's invalidateAll replaces the initial -1.
     */
    private long mDirtyFlags = -1L;

    /**
     * Wraps a root already inflated from activity_select_client. The casts below throw
     * ClassCastException if a view in the layout changes type, for example the list no longer
     * being an XRecyclerView.
     */
    public ActivitySelectClientBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 7 slots: the tagged views (binding_N, the root is 0) and then the views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        // 7 = the root, 2 tagged views (slots 1 and 2) and 4 views found by id (slots 3 to 6). An
        // id slot in the static block must stay below the count passed to mapBindings.
        this.mboundView0 = (LinearLayout) bindings[0];
        // The binding_N tag was only needed to find the slot, and clearing it leaves the view's
        // tag free. Slots 3 to 6 were found by id, so their tags are left as they are.
        this.mboundView0.setTag(null);
        this.tvContact = (TextView) bindings[1];
        this.tvContact.setTag(null);
        this.tvHistoryClear = (TextView) bindings[2];
        this.tvHistoryClear.setTag(null);
        this.edtClientName = (EditText) bindings[3];
        this.edtClientTel = (EditText) bindings[4];
        this.layoutHistory = (LinearLayout) bindings[5];
        this.clientXrv = (XRecyclerView) bindings[6];
        // Links the root to this binding, so DataBindingUtil.getBinding on the root returns this
        // object.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. The 0x2 bit makes executeBindings do everything, so
            // any other pending bit is superseded.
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
        if (BR.viewModel == variableId) {
            setViewModel((SelectClientViewModel) variable);
        }
        else {
            // Any other id is not a variable of this layout.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is written before the flag is raised, so a rebind that sees 0x1 also sees the new
     * value. No view reads it in executeBindings; only the two clicks use it.
     */
    public void setViewModel(@Nullable SelectClientViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public SelectClientViewModel getViewModel() {
        return mViewModel;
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
        SelectClientViewModel viewModel = mViewModel;
        // The listeners never change, so they are attached on a full rebind only; a click reads
        // the variable at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvContact.setOnClickListener(mCallback1);
            this.tvHistoryClear.setOnClickListener(mCallback2);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read once, so the null check and the call use the same reference even if setViewModel
        // runs in between. Case numbers must equal the ones given to the listeners in the
        // constructor; an unknown id does nothing.
        SelectClientViewModel viewModel = mViewModel;
        // With no viewModel set, a click does nothing.
        switch (sourceId) {
            case 1: {
                // tvContact
                if (viewModel != null) {
                    viewModel.contactClick();
                }
                break;
            }
            case 2: {
                // tvHistoryClear
                if (viewModel != null) {
                    viewModel.historyClearClick();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivitySelectClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding class for this layout id. With attachToRoot true,
        // the root is added to the given parent.
        return DataBindingUtil.<ActivitySelectClientBinding>inflate(inflater, R.layout.activity_select_client, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySelectClientBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root gets no layout params from one; bind then checks
        // the tag.
        return bind(inflater.inflate(R.layout.activity_select_client, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySelectClientBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySelectClientBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view is rejected.
        if (!"layout/activity_select_client_0".equals(view.getTag())) {
            // getTag() is null for an untagged view, and the message then shows "null".
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // bindingComponent may be null and is passed on unchanged.
        return new ActivitySelectClientBinding(bindingComponent, view);
    }
}
