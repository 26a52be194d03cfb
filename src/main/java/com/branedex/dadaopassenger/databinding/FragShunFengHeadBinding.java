/*
 * Binds a header layout to a ShunfengOrderParams object and a ShunFengViewModel: the params'
 * reservation and destination addresses fill editStart and editEnd, and taps on those two boxes
 * call the view model. Setters and observed property changes only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits and rewrites only the views
 * whose masks match. The params are observed through slot 0, so a change to one address redraws
 * only its own box, while the view model is read only when a tap arrives. The static inflate and
 * bind methods create instances and require the layout's root tag.
 */
package com.branedex.dadaopassenger.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.main.frag.shunfeng.ShunFengViewModel;
import com.branedex.dadaopassenger.main.frag.shunfeng.params.ShunfengOrderParams;

/**
 * Implements the click Listener so the two shared click-listener objects can route taps back here,
 * told apart by source id.
 */
public class FragShunFengHeadBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    
    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists only the views that have an id but no bound expression, at slots 3 to 8; slots 0 to 2
     * hold the root and the two bound edit boxes.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_header, 3);
        sViewsWithIds.put(R.id.tab_city_type, 4);
        sViewsWithIds.put(R.id.img_switch, 5);
        sViewsWithIds.put(R.id.divide_line, 6);
        sViewsWithIds.put(R.id.layout_certificate, 7);
        sViewsWithIds.put(R.id.btn_certificate, 8);
    }
    // views
    @NonNull
    public final android.widget.Button btnCertificate;
    @NonNull
    public final android.view.View divideLine;
    @NonNull
    public final android.widget.EditText editEnd;
    @NonNull
    public final android.widget.EditText editStart;
    @NonNull
    public final android.widget.ImageView imgSwitch;
    @NonNull
    public final android.widget.LinearLayout layoutCertificate;
    @NonNull
    public final android.support.v7.widget.CardView layoutHeader;
    /**
     * Root view at slot 0; it is used here only to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.design.widget.TabLayout tabCityType;
    // variables
    @Nullable
    private ShunfengOrderParams mOrderParams;
    /**
     * Read by the click callback at tap time, not during executeBindings.
     */
    @Nullable
    private ShunFengViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mEditEndClickListener;
    /**
     * Both click listeners are created once in the constructor, with source id 1 for the start box
     * and 2 for the end box, and are attached only in the static-binding pass.
     */
    @Nullable
    private final android.view.View.OnClickListener mEditStartClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Captures the nine views from the inflated tree, creates the click listeners and calls
     * invalidateAll, so the first executeBindings pass sets both texts and both listeners.
     */
    public FragShunFengHeadBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observed-field slot, the slot 0 that setOrderParams
        // registers.
        super(bindingComponent, root, 1);
        // Returns nine views indexed 0 to 8; slots 3 to 8 are found through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnCertificate = (android.widget.Button) bindings[8];
        this.divideLine = (android.view.View) bindings[6];
        this.editEnd = (android.widget.EditText) bindings[2];
        // Tags on the bound views are cleared once the views have been captured.
        this.editEnd.setTag(null);
        this.editStart = (android.widget.EditText) bindings[1];
        this.editStart.setTag(null);
        this.imgSwitch = (android.widget.ImageView) bindings[5];
        this.layoutCertificate = (android.widget.LinearLayout) bindings[7];
        this.layoutHeader = (android.support.v7.widget.CardView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabCityType = (android.support.design.widget.TabLayout) bindings[4];
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mEditEndClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        mEditStartClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // mDirtyFlags starts with every bit set. invalidateAll narrows it to the static bit 0x10,
        // which every mask in executeBindings contains, so the whole layout is still bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because bit 0x10 alone already forces every view to
                // be rewritten.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 174 routes to the order params and 287 to the view model. Other ids return false, and
        // a value of the wrong type fails the cast with ClassCastException.
        if (174 == variableId) {
            setOrderParams((ShunfengOrderParams) variable);
        }
        else if (287 == variableId) {
            setViewModel((ShunFengViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOrderParams(@Nullable ShunfengOrderParams OrderParams) {
        // Moves observation slot 0 to the new params so their property changes reach
        // onFieldChange; null leaves the slot unobserved.
        updateRegistration(0, OrderParams);
        this.mOrderParams = OrderParams;
        synchronized(this) {
            // Bit 0x1 is in both address masks, so a new params object redraws both edit boxes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Nullable
    public ShunfengOrderParams getOrderParams() {
        return mOrderParams;
    }
    public void setViewModel(@Nullable ShunFengViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in no mask of executeBindings, so a new view model rewrites no view. Taps
            // still use it because the callback reads mViewModel when it fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(287);
        super.requestRebind();
    }
    @Nullable
    public ShunFengViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field; any other slot reports no change.
                return onChangeOrderParams((ShunfengOrderParams) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOrderParams(ShunfengOrderParams OrderParams, int fieldId) {
        // Field id 0 means the whole object changed and sets 0x1. Id 210 sets 0x4, which only
        // editStart's mask 0x15 holds, and 80 sets 0x8, held only by editEnd's mask 0x19.
        // Returning true makes the base class request a rebind, and unknown ids return false.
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
        // Takes and clears the pending bits under the lock, so a change that arrives while views
        // are written sets fresh bits and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderParamsDestinationAddress = null;
        java.lang.String orderParamsReservationAddress = null;
        ShunfengOrderParams orderParams = mOrderParams;
        ShunFengViewModel viewModel = mViewModel;

        // 0x1d is 0x10|0x8|0x4|0x1, so both reads are skipped when neither address can have
        // changed, for example when only 0x2 is set.
        if ((dirtyFlags & 0x1dL) != 0) {

            // 0x19 is 0x10|0x8|0x1. With orderParams null the address stays null and editEnd
            // receives null text.
            if ((dirtyFlags & 0x19L) != 0) {
                if (orderParams != null) {
                    // read orderParams.destinationAddress
                    orderParamsDestinationAddress = orderParams.getDestinationAddress();
                }
            }
            // 0x15 is 0x10|0x4|0x1. For example, a reservationAddress change (0x4) passes here,
            // but 0x4 & 0x19 is 0, so the destination is not re-read.
            if ((dirtyFlags & 0x15L) != 0) {
                if (orderParams != null) {
                    // read orderParams.reservationAddress
                    orderParamsReservationAddress = orderParams.getReservationAddress();
                }
            }
        }
        // Listeners are attached only in the static pass that invalidateAll triggers.
        if ((dirtyFlags & 0x10L) != 0) {

            this.editEnd.setOnClickListener(mEditEndClickListener);
            this.editStart.setOnClickListener(mEditStartClickListener);
        }
        // Uses the same mask as its read, so the box is written only in passes that fetched the
        // value.
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.editEnd, orderParamsDestinationAddress);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.editStart, orderParamsReservationAddress);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ShunFengViewModel viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);



        // With no view model set, a tap does nothing, and a source id other than 1 or 2 is
        // ignored.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectEndClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectStartClick();
                }
                break;
            }
        }
    }
    @NonNull
    public static FragShunFengHeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragShunFengHeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates frag_shun_feng_head into root, attaching it only when attachToRoot is true, and
        // returns the layout's binding.
        return android.databinding.DataBindingUtil.<FragShunFengHeadBinding>inflate(inflater, com.branedex.dadaopassenger.R.layout.frag_shun_feng_head, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragShunFengHeadBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragShunFengHeadBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root.
        return bind(inflater.inflate(com.branedex.dadaopassenger.R.layout.frag_shun_feng_head, null, false), bindingComponent);
    }
    @NonNull
    public static FragShunFengHeadBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragShunFengHeadBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag is rejected with RuntimeException,
        // because the slot positions used by mapBindings fit only this layout.
        if (!"layout/frag_shun_feng_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragShunFengHeadBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): orderParams
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): orderParams.reservationAddress
        flag 3 (0x8L): orderParams.destinationAddress
        flag 4 (0x10L): static bindings
    flag mapping end*/
}
