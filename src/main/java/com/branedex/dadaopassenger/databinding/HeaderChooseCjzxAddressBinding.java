/*
 * Connects the header view of an address chooser to two variables. The first is an observable
 * ChooseAddressBean whose city and query-word properties are shown in tvCity and edtBankName. The
 * second is a view model that receives the city and cancel clicks and every after-text-changed
 * event of the edit text. Setting the bean registers it for property notifications,
 * onChangeAddressBean turns each notification into a dirty bit, and executeBindings reads the bits
 * to redraw only the affected views. Each bit is listed in the flag mapping at the end, and the
 * masks in executeBindings are unions of those bits.
 */
package com.branedex.dadaopassenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.AfterTextChanged;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.main.bean.ChooseAddressBean;
import com.branedex.dadaopassenger.main.frag.chengji.chooseaddress.ChooseCJZXEndAddressViewModel;

/**
 * Binds the header of the intercity destination chooser. The city and query-word texts come from
 * addressBean; the city and cancel clicks and the after-text-changed event of the search field go
 * to the view model, which fills the search results (llAddress/rvAddress).
 */
public class HeaderChooseCjzxAddressBinding extends ViewDataBinding implements OnClickListener.Listener, AfterTextChanged.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 3 are the root and the bound views, found by tag.
        sViewsWithIds.put(R.id.ll_address, 4);
        sViewsWithIds.put(R.id.rv_address, 5);
    }

    // views
    @NonNull
    public final EditText edtBankName;
    @NonNull
    public final LinearLayout llAddress;
    @NonNull
    public final RecyclerView rvAddress;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvCity;
    // variables
    @Nullable
    private ChooseAddressBean mAddressBean;
    @Nullable
    private ChooseCJZXEndAddressViewModel mViewModel;
    // listeners
    @NonNull
    private final View.OnClickListener mCityClickListener;
    @NonNull
    private final View.OnClickListener mCancelClickListener;
    @NonNull
    private final TextViewBindingAdapter.AfterTextChanged mKeywordTextWatcher;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HeaderChooseCjzxAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable local field, index 0, is reserved for the address bean.
        super(bindingComponent, root, 1);
        // Six slots: the root at 0, tvCity at 1, tvCancel at 2, edtBankName at 3, then llAddress
        // and rvAddress at the indexes given in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.edtBankName = (EditText) bindings[3];
        this.edtBankName.setTag(null);
        this.llAddress = (LinearLayout) bindings[4];
        this.rvAddress = (RecyclerView) bindings[5];
        this.tvCancel = (TextView) bindings[2];
        this.tvCancel.setTag(null);
        this.tvCity = (TextView) bindings[1];
        this.tvCity.setTag(null);
        setRootTag(root);
        // listeners
        mCityClickListener = new OnClickListener(this, 1);
        mCancelClickListener = new OnClickListener(this, 2);
        mKeywordTextWatcher = new AfterTextChanged(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is inside both text masks and also installs the listeners and the watcher.
            mDirtyFlags = 0x10L;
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
        // 287 selects the view model and 9 the address bean. Any other id returns false and
        // changes nothing.
        if (287 == variableId) {
            setViewModel((ChooseCJZXEndAddressViewModel) variable);
        } else if (9 == variableId) {
            setAddressBean((ChooseAddressBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ChooseCJZXEndAddressViewModel ViewModel) {
        // The view model is only read when a callback fires, so replacing it redraws nothing.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(287);
        super.requestRebind();
    }

    @Nullable
    public ChooseCJZXEndAddressViewModel getViewModel() {
        return mViewModel;
    }

    public void setAddressBean(@Nullable ChooseAddressBean AddressBean) {
        // Registers the new bean as local field 0 before storing it, so the bean's property
        // notifications reach onFieldChange.
        updateRegistration(0, AddressBean);
        this.mAddressBean = AddressBean;
        synchronized (this) {
            // Flag 0 sits in both text masks, so a new bean refreshes both the city and the query
            // word.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Nullable
    public ChooseAddressBean getAddressBean() {
        return mAddressBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one; a notification for any other index returns false.
        switch (localFieldId) {
            case 0:
                return onChangeAddressBean((ChooseAddressBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAddressBean(ChooseAddressBean AddressBean, int fieldId) {
        // 0 is a whole-bean change; 55 (city) and 199 (queryWord) are the bean's @Bindable
        // properties.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 55) {
            synchronized (this) {
                // Example: a city notification sets 0x4, which falls in the 0x15 mask but not in
                // 0x19. The next pass therefore rewrites tvCity and leaves the edit text's
                // contents alone.
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 199) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Any other property of the bean returns false, which reports that this binding has
        // nothing to redraw.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so bits set by another thread
            // during this pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once means the whole pass works on a single bean reference.
        ChooseAddressBean addressBean = mAddressBean;
        String addressBeanCity = null;
        String addressBeanQueryWord = null;

        // 0x1d is the union of flags 0, 2, 3 and 4, so this block runs whenever either text may
        // have changed.
        if ((dirtyFlags & 0x1dL) != 0) {
            // 0x15 is flags 0, 2 and 4: a new bean, a city change or a full invalidation.
            if ((dirtyFlags & 0x15L) != 0) {
                // With a null bean the string stays null, and the matching view is given null
                // text.
                if (addressBean != null) {
                    // read addressBean.city
                    addressBeanCity = addressBean.getCity();
                }
            }
            // 0x19 is flags 0, 3 and 4: a new bean, a query-word change or a full invalidation.
            if ((dirtyFlags & 0x19L) != 0) {
                if (addressBean != null) {
                    // read addressBean.queryWord
                    addressBeanQueryWord = addressBean.getQueryWord();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // On the first pass the watcher is attached just below, so the initial text does not
            // call textChanged.
            TextViewBindingAdapter.setText(this.edtBankName, addressBeanQueryWord);
        }
        // Flag 4 is set only by invalidateAll. The watcher and the click listeners are therefore
        // attached on the first pass and after each full invalidation, but not on bean changes.
        if ((dirtyFlags & 0x10L) != 0) {
            // Passing null for the before-change and on-change hooks and for the inverse listener
            // installs only the after-text-changed callback.
            TextViewBindingAdapter.setTextWatcher(this.edtBankName, (TextViewBindingAdapter.BeforeTextChanged) null,
                    (TextViewBindingAdapter.OnTextChanged) null, mKeywordTextWatcher, (InverseBindingListener) null);
            this.tvCancel.setOnClickListener(mCancelClickListener);
            this.tvCity.setOnClickListener(mCityClickListener);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.tvCity, addressBeanCity);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // viewModel
        ChooseCJZXEndAddressViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId 1 is the city text view and 2 the cancel text view, matching the ids given in
        // the constructor; any other id does nothing.
        switch (sourceId) {
            case 1: {
                // A click that arrives while no view model is set is dropped.
                if (viewModelJavaLangObjectNull) {
                    viewModel.cityClick();
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.cancelClick();
                }
                break;
            }
        }
    }

    @Override
    public final void _internalCallbackAfterTextChanged(int sourceId, Editable callbackArg_0) {
        // viewModel
        ChooseCJZXEndAddressViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // Only one text watcher exists, so neither sourceId nor the Editable is read, and the view
        // model is called with no argument.
        if (viewModelJavaLangObjectNull) {
            viewModel.textChanged();
        }
    }

    @NonNull
    public static HeaderChooseCjzxAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderChooseCjzxAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which builds this binding for the layout's root.
        return DataBindingUtil.<HeaderChooseCjzxAddressBinding>inflate(inflater, R.layout.header_choose_cjzx_address, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static HeaderChooseCjzxAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderChooseCjzxAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the root view directly.
        return bind(inflater.inflate(R.layout.header_choose_cjzx_address, null, false), bindingComponent);
    }

    @NonNull
    public static HeaderChooseCjzxAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HeaderChooseCjzxAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view, including an untagged
        // one, throws.
        if (!"layout/header_choose_cjzx_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeaderChooseCjzxAddressBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): addressBean
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): addressBean.city
        flag 3 (0x8L): addressBean.queryWord
        flag 4 (0x10L): null
    flag mapping end*/
}
