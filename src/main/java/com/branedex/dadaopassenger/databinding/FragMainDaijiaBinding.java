/*
 * Binds the views of the frag_main_daijia layout to a DaijiaFragViewModel. It writes the model's
 * mFeeStr text into the fee TextView and sends clicks on four views to the model's click methods.
 * setViewModel, field-change callbacks and invalidateAll set bits in mDirtyFlags under the object
 * lock and request a rebind. executeBindings later takes and clears that mask and applies only the
 * parts whose bits are set. Each click listener carries a source id back into
 * _internalCallbackOnClick, which reads the current model at click time. The static inflate and
 * bind methods build an instance from the layout or from an already inflated view whose root tag
 * must match.
 */
package com.branedex.dadaopassenger.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.main.frag.daijia.DaijiaFragViewModel;

/**
 * Implements the click Listener interface so that each listener object made in the constructor can
 * call back into this binding with its own source id.
 */
public class FragMainDaijiaBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have ids but no binding expression get fixed slots 6 to 9 in the bindings
        // array. The root and the bound views hold slots 0 to 5, and the constructor reads every
        // view back by these indices.
        sViewsWithIds.put(R.id.cardview, 6);
        sViewsWithIds.put(R.id.text_time, 7);
        sViewsWithIds.put(R.id.text_select_person, 8);
        sViewsWithIds.put(R.id.item_car, 9);
    }
    // views
    @NonNull
    public final android.widget.Button btnCall;
    @NonNull
    public final android.support.v7.widget.CardView cardview;
    @NonNull
    public final android.widget.ImageView itemCar;
    @NonNull
    public final android.widget.LinearLayout layoutPerson;
    @NonNull
    public final android.widget.LinearLayout layoutTime;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout layoutAmount;
    @NonNull
    private final android.widget.TextView textFee;
    @NonNull
    public final android.widget.TextView textSelectPerson;
    @NonNull
    public final android.widget.TextView textTime;
    // variables
    @Nullable
    private DaijiaFragViewModel mViewModel;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener amountListener;
    /**
     * Created once in the constructor and never replaced, so attaching it again on a later pass
     * would change nothing.
     */
    @Nullable
    private final android.view.View.OnClickListener createOrderListener;
    @Nullable
    private final android.view.View.OnClickListener selectTimeListener;
    @Nullable
    private final android.view.View.OnClickListener selectPersonListener;

    /**
     * The 1 passed to super is the number of observable registrations this binding can hold; slot
     * 0 is used for mFeeStr. mapBindings walks the view tree and fills 10 slots, using tags for
     * the bound views and sViewsWithIds for the rest.
     */
    public FragMainDaijiaBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnCall = (android.widget.Button) bindings[5];
        // Clears the tag that mapBindings used to find this view, so the view's tag is free again.
        this.btnCall.setTag(null);
        this.cardview = (android.support.v7.widget.CardView) bindings[6];
        this.itemCar = (android.widget.ImageView) bindings[9];
        this.layoutPerson = (android.widget.LinearLayout) bindings[2];
        this.layoutPerson.setTag(null);
        this.layoutTime = (android.widget.LinearLayout) bindings[1];
        this.layoutTime.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutAmount = (android.widget.LinearLayout) bindings[3];
        this.layoutAmount.setTag(null);
        this.textFee = (android.widget.TextView) bindings[4];
        this.textFee.setTag(null);
        this.textSelectPerson = (android.widget.TextView) bindings[8];
        this.textTime = (android.widget.TextView) bindings[7];
        // Links this binding to its root view, so DataBindingUtil.getBinding can find it from that
        // view.
        setRootTag(root);
        // listeners
        amountListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        createOrderListener = new android.databinding.generated.callback.OnClickListener(this, 4);
        selectTimeListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        selectPersonListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Marks the bindings dirty, so the first executeBindings attaches the listeners and reads
        // the fee text.
        invalidateAll();
    }

    /**
     * Assigning 0x4 is enough and needs no OR. executeBindings tests the listeners with 0x4 and
     * the fee text with 0x7, and 0x4 & 0x7 is non-zero, so both run.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending. The mask is read under the same lock that the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 287 is accepted and sent to setViewModel. Any other id returns false and
     * changes nothing. A non-DaijiaFragViewModel object throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (287 == variableId) {
            setViewModel((DaijiaFragViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2 so the next pass re-reads mFeeStr from the new model and moves the slot 0
     * registration to its field. A null model makes the fee text null and turns clicks into
     * no-ops.
     */
    public void setViewModel(@Nullable DaijiaFragViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(287);
        super.requestRebind();
    }
    @Nullable
    public DaijiaFragViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Called when a registered observable reports a change. Slot 0 is the mFeeStr registration
     * made in executeBindings, and the return value tells the base class whether to schedule a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMFeeStr((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMFeeStr(android.databinding.ObservableField<String> ViewModelMFeeStr, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField reports from set. Any other id
        // leaves the mask alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is copied and cleared in one locked step. Bits set while this pass runs therefore
     * stay in mDirtyFlags for the next pass and are not lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMFeeStrGet = null;
        com.branedex.dadaopassenger.main.frag.daijia.DaijiaFragViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelMFeeStr = null;

        // 0x7 joins three bits: mFeeStr changed (0x1), new model (0x2) and full invalidation
        // (0x4). After setViewModel the mask is 0x2, so the text is re-read but the listeners are
        // not attached again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mFeeStr
                    viewModelMFeeStr = viewModel.mFeeStr;
                }
                // Registration runs even when the field is null, so a null model drops the
                // observer from the old model's field.
                updateRegistration(0, viewModelMFeeStr);

                if (viewModelMFeeStr != null) {
                    // read viewModel.mFeeStr.get()
                    viewModelMFeeStrGet = viewModelMFeeStr.get();
                }
        }
        // Listeners are attached only on full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnCall.setOnClickListener(createOrderListener);
            this.layoutPerson.setOnClickListener(selectPersonListener);
            this.layoutTime.setOnClickListener(selectTimeListener);
            this.layoutAmount.setOnClickListener(amountListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textFee, viewModelMFeeStrGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel into a local so the null check and the call use the same
        // reference. With no model set, a click does nothing.
        boolean viewModelNotNull = false;
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.branedex.dadaopassenger.main.frag.daijia.DaijiaFragViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {

                    viewModel.selectTimeClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.branedex.dadaopassenger.main.frag.daijia.DaijiaFragViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {

                    viewModel.selectPersonClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.branedex.dadaopassenger.main.frag.daijia.DaijiaFragViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {

                    viewModel.amountClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.branedex.dadaopassenger.main.frag.daijia.DaijiaFragViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {

                    viewModel.createOrderClick();
                }
                break;
            }
        }
    }

    /**
     * Overloads without a component argument pass DataBindingUtil's default component.
     */
    @NonNull
    public static FragMainDaijiaBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragMainDaijiaBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragMainDaijiaBinding)android.databinding.DataBindingUtil.<FragMainDaijiaBinding>inflate(inflater, com.branedex.dadaopassenger.R.layout.frag_main_daijia, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragMainDaijiaBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragMainDaijiaBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then runs the new view through the tag check
        // in bind.
        return bind(inflater.inflate(com.branedex.dadaopassenger.R.layout.frag_main_daijia, null, false), bindingComponent);
    }
    @NonNull
    public static FragMainDaijiaBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragMainDaijiaBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout's root carries the tag layout/frag_main_daijia_0. Any other view fails with a
        // RuntimeException before any slots are mapped.
        if (!"layout/frag_main_daijia_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragMainDaijiaBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.mFeeStr
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
