/*
 * Binds the order complaint layout to an OrderComplaintViewModel. The driver name text follows the
 * view model's observable mDriverName, and clicks on the button are passed to commitClick.
 * setViewModel, or a whole-object change of the observed field, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then clears the bits, re-registers the field listener and
 * rewrites the text. The EditText and ImageView are only exposed as public fields and get no bound
 * values here.
 */
package com.branedex.dadaopassenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.order.complaint.OrderComplaintViewModel;

/**
 * Implementing the Listener interface lets the shared OnClickListener stub call back into
 * _internalCallbackOnClick.
 */
public class ActivityOrderComplaintBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds =
        new android.util.SparseIntArray();
    static {
        // These two views have ids but no bound expressions. They are placed at indexes 3 and 4 of
        // the bindings array.
        sViewsWithIds.put(R.id.driver_icon, 3);
        sViewsWithIds.put(R.id.content, 4);
    }
    // views
    @NonNull
    public final android.widget.EditText content;
    @NonNull
    public final android.widget.ImageView driverIcon;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    public final android.widget.TextView driverName;
    // variables
    @Nullable
    private OrderComplaintViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback82;

    public ActivityOrderComplaintBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed slot is reserved, and slot 0 holds the view model's mDriverName field.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.content = (android.widget.EditText) bindings[4];
        this.driverIcon = (android.widget.ImageView) bindings[3];
        // Index 1 carries the driver name expression, so its lookup tag is cleared. content and
        // driverIcon, found by id, keep their tags.
        this.driverName = (android.widget.TextView) bindings[1];
        this.driverName.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback82 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the unnamed flag. Masks 0x7 and 0x4 both include it, so the first pass
                // sets the text and attaches the click listener.
                mDirtyFlags = 0x4L;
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
        // Only id 287 is accepted. Any other id returns false and leaves mViewModel as it was.
        if (287 == variableId) {
            setViewModel((OrderComplaintViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable OrderComplaintViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Setting the view model raises bit 0x2. That falls inside mask 0x7, so the driver
            // name is re-read, but it misses 0x4, so the click listener is not re-attached.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(287);
        super.requestRebind();
    }
    @Nullable
    public OrderComplaintViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked cast holds because slot 0 is only ever registered with the
                // ObservableField read in executeBindings.
                return onChangeViewModelMDriverName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMDriverName(android.databinding.ObservableField<java.lang.String> ViewModelMDriverName, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Other field ids are ignored, so only whole-object change events from the field mark the
        // name dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock lets changes made during this pass queue a
        // new rebind rather than be lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMDriverNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMDriverName = null;
        com.branedex.dadaopassenger.order.complaint.OrderComplaintViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.mDriverName
                    viewModelMDriverName = viewModel.mDriverName;
                }
                // Registration runs even when the field is null. Replacing or clearing the view
                // model therefore moves or drops the listener on the old field, so stale fields
                // cannot mark this binding dirty.
                updateRegistration(0, viewModelMDriverName);


                // A null field leaves the name null, and driverName is then given null text.
                if (viewModelMDriverName != null) {
                    // read viewModel.mDriverName.get()
                    viewModelMDriverNameGet = viewModelMDriverName.get();
                }
        }
        // Only full invalidation attaches the listener. A new view model needs no new listener,
        // because the click handler reads mViewModel at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView2.setOnClickListener(mCallback82);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.driverName, viewModelMDriverNameGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.branedex.dadaopassenger.order.complaint.OrderComplaintViewModel viewModel = mViewModel;



        // mViewModel is read once into a local and null-checked. A click that arrives while no
        // view model is set does nothing. sourceId is not checked, since 1 is the only callback
        // source.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.commitClick();
        }
    }

    @NonNull
    public static ActivityOrderComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityOrderComplaintBinding) DataBindingUtil.inflate(inflater, R.layout.activity_order_complaint, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOrderComplaintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderComplaintBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the view to bind, which still checks the root tag.
        return bind(inflater.inflate(R.layout.activity_order_complaint, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityOrderComplaintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderComplaintBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag differs from the expected layout tag, null included, throws a
        // RuntimeException that names the tag it found.
        if (!"layout/activity_order_complaint_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderComplaintBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mDriverName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
