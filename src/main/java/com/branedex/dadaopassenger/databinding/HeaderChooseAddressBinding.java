/*
 * Binds an address-choosing header layout to a ChooseAddressBean and a ChooseAddressViewModel. The
 * bean's city fills tvCity and its queryWord fills edtBankName, while four clickable views and an
 * after-text watcher on edtBankName call into the view model. Setters and bean property changes
 * only set bits in mDirtyFlags and request a rebind. executeBindings then takes and clears the
 * bits and rewrites the views whose masks match. The bean is observed through slot 0, and the view
 * model is read only when a click or text edit arrives. The static inflate and bind methods create
 * instances and require the layout's root tag.
 */
package com.branedex.dadaopassenger.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.main.addrselector.address.ChooseAddressViewModel;

/**
 * Implements both callback listeners, so click and after-text-changed events route back here by
 * source id.
 */
public class HeaderChooseAddressBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener, android.databinding.generated.callback.AfterTextChanged.Listener {
    
    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists only the two views that have an id but no bound expression, at slots 6 and 7; slots 0
     * to 5 are the root and the bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_down, 6);
        sViewsWithIds.put(R.id.ll_set_address, 7);
    }
    // views
    @NonNull
    public final android.support.v7.widget.AppCompatEditText edtBankName;
    @NonNull
    public final android.widget.ImageView ivDown;
    @NonNull
    public final android.widget.LinearLayout llSetAddress;
    /**
     * Root view at slot 0; it is used here only to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvCity;
    @NonNull
    public final com.branedex.common.ui.widget.text.SuperTextView tvCompanyAddress;
    @NonNull
    public final com.branedex.common.ui.widget.text.SuperTextView tvHomeAddress;
    // variables
    @Nullable
    private com.branedex.dadaopassenger.main.bean.ChooseAddressBean mAddressBean;
    /**
     * Read by the two callback methods at event time, never by executeBindings.
     */
    @Nullable
    private ChooseAddressViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCancelClickListener;
    /**
     * After-text watcher with source id 3. It is installed on edtBankName with no before-change,
     * on-change or inverse listener.
     */
    @Nullable
    private final android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mBankNameTextWatcher;
    @Nullable
    private final android.view.View.OnClickListener mCityClickListener;
    /**
     * Click listeners are created once with ids 1 for the city, 2 for cancel, 4 for home and 5 for
     * company, matching the cases of _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mHomeAddressClickListener;
    @Nullable
    private final android.view.View.OnClickListener mCompanyAddressClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Captures eight views, creates the five listener objects and calls invalidateAll, so the
     * first pass sets both texts and attaches every listener.
     */
    public HeaderChooseAddressBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observed-field slot, the slot 0 that setAddressBean
        // registers.
        super(bindingComponent, root, 1);
        // Returns eight views indexed 0 to 7; slots 6 and 7 are found through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.edtBankName = (android.support.v7.widget.AppCompatEditText) bindings[3];
        // Tags on the bound views are cleared once the views have been captured.
        this.edtBankName.setTag(null);
        this.ivDown = (android.widget.ImageView) bindings[6];
        this.llSetAddress = (android.widget.LinearLayout) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel = (android.widget.TextView) bindings[2];
        this.tvCancel.setTag(null);
        this.tvCity = (android.widget.TextView) bindings[1];
        this.tvCity.setTag(null);
        this.tvCompanyAddress = (com.branedex.common.ui.widget.text.SuperTextView) bindings[5];
        this.tvCompanyAddress.setTag(null);
        this.tvHomeAddress = (com.branedex.common.ui.widget.text.SuperTextView) bindings[4];
        this.tvHomeAddress.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCancelClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Id 3 is the only text-watcher source, so its callback does not check the id.
        mBankNameTextWatcher = new android.databinding.generated.callback.AfterTextChanged(this, 3);
        mCityClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        mHomeAddressClickListener = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCompanyAddressClickListener = new android.databinding.generated.callback.OnClickListener(this, 5);
        // mDirtyFlags starts with every bit set. invalidateAll narrows it to the static bit 0x10,
        // which every mask in executeBindings contains, so all views are still bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because bit 0x10 alone already forces every view and
                // listener to be rewritten.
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
        // Id 287 routes to the view model and 9 to the address bean. Other ids return false, and a
        // value of the wrong type fails the cast with ClassCastException.
        if (287 == variableId) {
            setViewModel((ChooseAddressViewModel) variable);
        }
        else if (9 == variableId) {
            setAddressBean((com.branedex.dadaopassenger.main.bean.ChooseAddressBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ChooseAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in no mask of executeBindings, so a new view model rewrites no view. The
            // callbacks still use it because they read mViewModel when they fire.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(287);
        super.requestRebind();
    }
    @Nullable
    public ChooseAddressViewModel getViewModel() {
        return mViewModel;
    }
    public void setAddressBean(@Nullable com.branedex.dadaopassenger.main.bean.ChooseAddressBean AddressBean) {
        // Moves observation slot 0 to the new bean so its property changes reach onFieldChange;
        // null leaves the slot unobserved.
        updateRegistration(0, AddressBean);
        this.mAddressBean = AddressBean;
        synchronized(this) {
            // Bit 0x1 is in both text masks, so a new bean redraws both tvCity and edtBankName.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Nullable
    public com.branedex.dadaopassenger.main.bean.ChooseAddressBean getAddressBean() {
        return mAddressBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAddressBean((com.branedex.dadaopassenger.main.bean.ChooseAddressBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddressBean(com.branedex.dadaopassenger.main.bean.ChooseAddressBean AddressBean, int fieldId) {
        // Field id 0 means the whole bean changed and sets 0x1. Id 55 sets 0x4, held only by
        // tvCity's mask 0x15, and 199 sets 0x8, held only by edtBankName's mask 0x19. True makes
        // the base class request a rebind, and unknown ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 199) {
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
        // Takes and clears the pending bits under the lock, so a change arriving mid-pass sets
        // fresh bits and gets another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String addressBeanQueryWord = null;
        com.branedex.dadaopassenger.main.bean.ChooseAddressBean addressBean = mAddressBean;
        java.lang.String addressBeanCity = null;
        ChooseAddressViewModel viewModel = mViewModel;

        // 0x1d is 0x10|0x8|0x4|0x1, so both reads are skipped when neither text can have changed,
        // for example when only 0x2 is set.
        if ((dirtyFlags & 0x1dL) != 0) {

            // 0x19 is 0x10|0x8|0x1. With addressBean null, queryWord stays null and edtBankName
            // receives null text.
            if ((dirtyFlags & 0x19L) != 0) {
                if (addressBean != null) {
                    // read addressBean.queryWord
                    addressBeanQueryWord = addressBean.getQueryWord();
                }
            }
            // 0x15 is 0x10|0x4|0x1. For example, a city change gives 0x4 & 0x15 = 0x4, so the city
            // is read, but 0x4 & 0x19 = 0, so queryWord is not re-read.
            if ((dirtyFlags & 0x15L) != 0) {
                if (addressBean != null) {
                    // read addressBean.city
                    addressBeanCity = addressBean.getCity();
                }
            }
        }
        // In the first pass this runs before the watcher below is attached, so the initial
        // queryWord does not reach textChanged. In later passes, a queryWord change that alters
        // the text fires the watcher and so calls textChanged.
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtBankName, addressBeanQueryWord);
        }
        // Runs only in the static pass set by invalidateAll. It installs the watcher and the four
        // click listeners, and none of them depends on the bean or the view model.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtBankName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, mBankNameTextWatcher, (android.databinding.InverseBindingListener)null);
            this.tvCancel.setOnClickListener(mCancelClickListener);
            this.tvCity.setOnClickListener(mCityClickListener);
            this.tvCompanyAddress.setOnClickListener(mCompanyAddressClickListener);
            this.tvHomeAddress.setOnClickListener(mHomeAddressClickListener);
        }
        // Uses the same mask as the city read, so tvCity is written only in passes that fetched
        // the value.
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, addressBeanCity);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        ChooseAddressViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);



        // With no view model set, a click does nothing, and a source id other than 1, 2, 4 or 5 is
        // ignored.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    viewModel.cancelClick();
                }
                break;
            }
            case 4: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    viewModel.homeaddressClick();
                }
                break;
            }
            case 5: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    viewModel.companyaddressClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                if (viewModelJavaLangObjectNull) {




                    viewModel.cityClick();
                }
                break;
            }
        }
    }
    /**
     * Forwards every edit of edtBankName to the view model when one is set. The Editable argument
     * is not passed on.
     */
    public final void _internalCallbackAfterTextChanged(int sourceId , android.text.Editable callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        ChooseAddressViewModel viewModel = mViewModel;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.textChanged();
        }
    }
    @NonNull
    public static HeaderChooseAddressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeaderChooseAddressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates header_choose_address into root, attaching it only when attachToRoot is true,
        // and returns the layout's binding.
        return android.databinding.DataBindingUtil.<HeaderChooseAddressBinding>inflate(inflater, com.branedex.dadaopassenger.R.layout.header_choose_address, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HeaderChooseAddressBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeaderChooseAddressBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root.
        return bind(inflater.inflate(com.branedex.dadaopassenger.R.layout.header_choose_address, null, false), bindingComponent);
    }
    @NonNull
    public static HeaderChooseAddressBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HeaderChooseAddressBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag is rejected with RuntimeException,
        // because the slot positions used by mapBindings fit only this layout.
        if (!"layout/header_choose_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderChooseAddressBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): addressBean
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): addressBean.city
        flag 3 (0x8L): addressBean.queryWord
        flag 4 (0x10L): static bindings
    flag mapping end*/
}
