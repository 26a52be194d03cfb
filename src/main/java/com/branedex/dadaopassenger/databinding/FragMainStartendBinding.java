/*
 * Binds the frag_main_startend layout to an OrderParams object and a StartEndViewModel. Setting
 * OrderParams registers it for change notifications, and each change sets a dirty bit.
 * executeBindings then reads only the dirty addresses and writes them into the start and end text
 * fields. Four click listeners are created once in the constructor and attached on a full rebind;
 * each routes through _internalCallbackOnClick to a view-model method chosen by its source id. The
 * view model is read at click time, so a null one makes clicks do nothing.
 */
package com.branedex.dadaopassenger.databinding;

import android.view.View;

import com.branedex.dadaopassenger.R;

public class FragMainStartendBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {
        
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Slots 5 to 10 hold views that have ids but no bindings, and this table finds them. Slots 0
     * to 4 hold the bound views, whose tags the constructor clears after mapping.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardview, 5);
        sViewsWithIds.put(R.id.radio_group, 6);
        sViewsWithIds.put(R.id.radio_now, 7);
        sViewsWithIds.put(R.id.radio_later, 8);
        sViewsWithIds.put(R.id.text_reservation_time, 9);
        sViewsWithIds.put(R.id.divide_line, 10);
    }
    // views
    @android.support.annotation.NonNull
    public final android.support.v7.widget.CardView cardview;
    @android.support.annotation.NonNull
    public final android.widget.TextView divideLine;
    @android.support.annotation.NonNull
    public final android.widget.EditText editStart;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout layoutReservationTime;
    @android.support.annotation.NonNull
    public final android.widget.ImageView mainImgLoc;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;
    @android.support.annotation.NonNull
    private final android.widget.EditText mboundView4;
    @android.support.annotation.NonNull
    public final android.widget.RadioGroup radioGroup;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.AppCompatRadioButton radioLater;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.AppCompatRadioButton radioNow;
    @android.support.annotation.NonNull
    public final android.widget.TextView textReservationTime;
    // variables
    @android.support.annotation.Nullable
    private com.branedex.dadaopassenger.order.params.OrderParams mOrderParams;
    @android.support.annotation.Nullable
    private com.branedex.dadaopassenger.main.frag.startend.StartEndViewModel mViewModel;
    // listeners
    private final android.view.View.OnClickListener mCallback94;
    private final android.view.View.OnClickListener mCallback92;
    private final android.view.View.OnClickListener mCallback93;
    private final android.view.View.OnClickListener mCallback91;

        public FragMainStartendBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The third argument reserves one observed-field slot, the local id 0 that setOrderParams
        // registers and onFieldChange handles.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.cardview = (android.support.v7.widget.CardView) bindings[5];
        this.divideLine = (android.widget.TextView) bindings[10];
        this.editStart = (android.widget.EditText) bindings[3];
        this.editStart.setTag(null);
        this.layoutReservationTime = (android.widget.LinearLayout) bindings[2];
        this.layoutReservationTime.setTag(null);
        this.mainImgLoc = (android.widget.ImageView) bindings[1];
        this.mainImgLoc.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.radioGroup = (android.widget.RadioGroup) bindings[6];
        this.radioLater = (android.support.v7.widget.AppCompatRadioButton) bindings[8];
        this.radioNow = (android.support.v7.widget.AppCompatRadioButton) bindings[7];
        this.textReservationTime = (android.widget.TextView) bindings[9];
        setRootTag(root);
        // listeners
        mCallback94 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback92 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback93 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback91 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, but every mask in executeBindings includes 0x10 (0x1d, 0x15,
                // 0x19, 0x10). A full invalidate therefore rewrites both address texts and
                // reattaches all four listeners.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
                boolean variableSet = true;
            // 174 and 287 are the ids the two setters below pass to notifyPropertyChanged. Any
            // other id is left unset and reported as false.
            if (174 == variableId) {
                setOrderParams((com.branedex.dadaopassenger.order.params.OrderParams) variable);
            }
            else if (287 == variableId) {
                setViewModel((com.branedex.dadaopassenger.main.frag.startend.StartEndViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setOrderParams(@android.support.annotation.Nullable com.branedex.dadaopassenger.order.params.OrderParams OrderParams) {
        // Registers under local id 0, so later property changes of this object reach
        // onChangeOrderParams through case 0 of onFieldChange.
        updateRegistration(0, OrderParams);
        this.mOrderParams = OrderParams;
        synchronized(this) {
            // 0x1 lies in both text masks (0x15 and 0x19), so a new OrderParams rewrites both
            // addresses, including when it is null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.branedex.dadaopassenger.order.params.OrderParams getOrderParams() {
        return mOrderParams;
    }
    public void setViewModel(@android.support.annotation.Nullable com.branedex.dadaopassenger.main.frag.startend.StartEndViewModel ViewModel) {
        // The view model is not observed, and its flag 0x2 appears in no mask of executeBindings.
        // The click callbacks read mViewModel directly when they fire.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(287);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.branedex.dadaopassenger.main.frag.startend.StartEndViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeOrderParams((com.branedex.dadaopassenger.order.params.OrderParams) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderParams(com.branedex.dadaopassenger.order.params.OrderParams OrderParams, int fieldId) {
        // Field id 0 marks the whole object (0x1, both texts). 210 sets 0x4 and 80 sets 0x8, which
        // the flag mapping labels reservationAddress and destinationAddress, so only one text is
        // rewritten. Any other field id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 210) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branedex.dadaopassenger.order.params.OrderParams orderParams = mOrderParams;
        java.lang.String orderParamsReservationAddress = null;
        com.branedex.dadaopassenger.main.frag.startend.StartEndViewModel viewModel = mViewModel;
        java.lang.String orderParamsDestinationAddress = null;

        // 0x1d is the union of the two masks below (0x15 | 0x19 = 0x1d): the object bit, either
        // address bit, or the full-invalidate bit.
        if ((dirtyFlags & 0x1dL) != 0) {
            // read orderParams.reservationAddress
            if ((dirtyFlags & 0x15L) != 0) {

                    // With a null OrderParams both locals stay null, and that null is what the
                    // text fields receive below.
                    if (orderParams != null) {
                        // read orderParams.reservationAddress
                        orderParamsReservationAddress = orderParams.getReservationAddress();
                    }
            }
            // read orderParams.destinationAddress
            if ((dirtyFlags & 0x19L) != 0) {

                    if (orderParams != null) {
                        // read orderParams.destinationAddress
                        orderParamsDestinationAddress = orderParams.getDestinationAddress();
                    }
            }
        }
        // Only a full invalidate sets 0x10, so listeners are reattached then and not on each
        // property change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.editStart.setOnClickListener(mCallback93);
            this.layoutReservationTime.setOnClickListener(mCallback92);
            this.mainImgLoc.setOnClickListener(mCallback91);
            this.mboundView4.setOnClickListener(mCallback94);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.editStart, orderParamsReservationAddress);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, orderParamsDestinationAddress);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The field is read once into a local, so the null check and the call use the same object
        // even if setViewModel runs in between.
        com.branedex.dadaopassenger.main.frag.startend.StartEndViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, every click is dropped silently.
        if (viewModelJavaLangObjectNull) {




            // The source ids match the constructor: 1 is mainImgLoc, 2 is layoutReservationTime, 3
            // is editStart and 4 is mboundView4. An id outside 1 to 4 matches no case.
            switch(sourceId) {
                case 4: {
                    viewModel.selectEndClick();
                    break;
                }
                case 2: {
                    viewModel.selectTimeClick();
                    break;
                }
                case 3: {
                    viewModel.selectStartClick();
                    break;
                }
                case 1: {
                    viewModel.locatingClick();
                    break;
                }
            }
        }
    }

    @android.support.annotation.NonNull
    public static FragMainStartendBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static FragMainStartendBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragMainStartendBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.frag_main_startend, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static FragMainStartendBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static FragMainStartendBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, so the tag check
        // below still applies.
        return bind(inflater.inflate(R.layout.frag_main_startend, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static FragMainStartendBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static FragMainStartendBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Any view without exactly this tag, including an untagged one, is rejected with a
        // RuntimeException that reports the tag found.
        if (!"layout/frag_main_startend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragMainStartendBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderParams
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): orderParams.reservationAddress
        flag 3 (0x8L): orderParams.destinationAddress
        flag 4 (0x10L): null
    flag mapping end*/
}
