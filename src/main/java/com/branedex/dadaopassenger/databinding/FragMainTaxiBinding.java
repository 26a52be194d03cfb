/*
 * Binds the frag_main_taxi layout to a TaxiFragViewModel, through click handling only. Five
 * listeners are built once in the constructor, attached to four rows and the call button on a full
 * rebind, and each forwards to a view-model method through _internalCallbackOnClick. No text or
 * state is bound, so executeBindings only attaches listeners when flag 0x2 is set. The view model
 * is fetched at click time, so setViewModel changes click behaviour without another listener pass;
 * while it is null, clicks are ignored.
 */
package com.branedex.dadaopassenger.databinding;

import android.view.View;

import com.branedex.dadaopassenger.R;

public class FragMainTaxiBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {
        
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Slots 6 to 15 hold views with ids but no bindings, found through this table. Slots 0 to 5
     * hold the root, the four clickable rows and the call button, whose tags the constructor
     * clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardview, 6);
        sViewsWithIds.put(R.id.layout_reservation, 7);
        sViewsWithIds.put(R.id.img_time, 8);
        sViewsWithIds.put(R.id.text_reservation_time, 9);
        sViewsWithIds.put(R.id.layout_add, 10);
        sViewsWithIds.put(R.id.text_add_message, 11);
        sViewsWithIds.put(R.id.text_add_amount, 12);
        sViewsWithIds.put(R.id.item_car, 13);
        sViewsWithIds.put(R.id.btn_taxi_by_meter, 14);
        sViewsWithIds.put(R.id.text_taxi_by_meter, 15);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.Button btnCall;
    @android.support.annotation.NonNull
    public final android.widget.CheckBox btnTaxiByMeter;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.CardView cardview;
    @android.support.annotation.NonNull
    public final android.widget.ImageView imgTime;
    @android.support.annotation.NonNull
    public final android.widget.ImageView itemCar;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout layoutAdd;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout layoutReservation;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout mboundView0;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView1;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView2;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView3;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView4;
    @android.support.annotation.NonNull
    public final android.widget.TextView textAddAmount;
    @android.support.annotation.NonNull
    public final android.widget.TextView textAddMessage;
    @android.support.annotation.NonNull
    public final android.widget.TextView textReservationTime;
    @android.support.annotation.NonNull
    public final android.widget.TextView textTaxiByMeter;
    // variables
    @android.support.annotation.Nullable
    private com.branedex.dadaopassenger.main.frag.taxi.TaxiFragViewModel mViewModel;
    // listeners
    private final android.view.View.OnClickListener mCallback89;
    private final android.view.View.OnClickListener mCallback87;
    private final android.view.View.OnClickListener mCallback86;
    private final android.view.View.OnClickListener mCallback90;
    private final android.view.View.OnClickListener mCallback88;

        public FragMainTaxiBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Zero observed-field slots: the view model is stored as a plain field, and onFieldChange
        // has no cases.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.btnCall = (android.widget.Button) bindings[5];
        this.btnCall.setTag(null);
        this.btnTaxiByMeter = (android.widget.CheckBox) bindings[14];
        this.cardview = (android.support.v7.widget.CardView) bindings[6];
        this.imgTime = (android.widget.ImageView) bindings[8];
        this.itemCar = (android.widget.ImageView) bindings[13];
        this.layoutAdd = (android.widget.LinearLayout) bindings[10];
        this.layoutReservation = (android.widget.LinearLayout) bindings[7];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.textAddAmount = (android.widget.TextView) bindings[12];
        this.textAddMessage = (android.widget.TextView) bindings[11];
        this.textReservationTime = (android.widget.TextView) bindings[9];
        this.textTaxiByMeter = (android.widget.TextView) bindings[15];
        setRootTag(root);
        // listeners
        mCallback89 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback87 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback86 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback90 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback88 = new android.databinding.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so a full invalidate is what attaches
                // the listeners.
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
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
                boolean variableSet = true;
            // Only the id that setViewModel reports through notifyPropertyChanged is accepted; any
            // other id is left unset and returns false.
            if (287 == variableId) {
                setViewModel((com.branedex.dadaopassenger.main.frag.taxi.TaxiFragViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@android.support.annotation.Nullable com.branedex.dadaopassenger.main.frag.taxi.TaxiFragViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Raises 0x1 and requests a rebind, but executeBindings tests only 0x2, so swapping
            // the view model reattaches nothing; the existing listeners look up mViewModel when
            // clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(287);
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public com.branedex.dadaopassenger.main.frag.taxi.TaxiFragViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock leaves any flag raised during the pass for the
            // next rebind. Example: after setViewModel alone the copy is 0x1, 0x1 & 0x2 = 0, and
            // the pass touches no view.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branedex.dadaopassenger.main.frag.taxi.TaxiFragViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x2L) != 0) {

            // The call button gets id 5 (createOrderClick). Rows mboundView1 to mboundView4 get
            // ids 1 to 4, which the switch below maps to selectTimeClick, selectMessageClick,
            // selectAddAmountClick and selectByMeterClick.
            this.btnCall.setOnClickListener(mCallback90);
            this.mboundView1.setOnClickListener(mCallback86);
            this.mboundView2.setOnClickListener(mCallback87);
            this.mboundView3.setOnClickListener(mCallback88);
            this.mboundView4.setOnClickListener(mCallback89);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The field is read once, so the null check and the call below use the same object.
        com.branedex.dadaopassenger.main.frag.taxi.TaxiFragViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, every click is dropped silently.
        if (viewModelJavaLangObjectNull) {




            // An id outside 1 to 5 matches no case, and the click is dropped.
            switch(sourceId) {
                case 4: {
                    viewModel.selectByMeterClick();
                    break;
                }
                case 2: {
                    viewModel.selectMessageClick();
                    break;
                }
                case 5: {
                    viewModel.createOrderClick();
                    break;
                }
                case 3: {
                    viewModel.selectAddAmountClick();
                    break;
                }
                case 1: {
                    viewModel.selectTimeClick();
                    break;
                }
            }
        }
    }

    @android.support.annotation.NonNull
    public static FragMainTaxiBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static FragMainTaxiBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragMainTaxiBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.frag_main_taxi, root, attachToRoot, bindingComponent);
    }

    @android.support.annotation.NonNull
    public static FragMainTaxiBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static FragMainTaxiBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, so the tag check
        // below still applies.
        return bind(inflater.inflate(R.layout.frag_main_taxi, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static FragMainTaxiBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static FragMainTaxiBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from any other layout, or with no tag, is rejected with a RuntimeException that
        // reports the tag it found.
        if (!"layout/frag_main_taxi_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragMainTaxiBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
