/*
 * Keeps three TextViews of frag_pre_select in step with the view model's ObservableField<String>
 * values and routes five clicks to it. Each field is registered as local field slot 0 to 2. When a
 * field changes, onFieldChange sets that field's dirty bit (0x1, 0x2 or 0x4), and executeBindings
 * re-reads only the texts whose mask includes that bit. setViewModel sets 0x8 and invalidateAll
 * sets 0x10; both bits appear in every text mask, so either one re-reads and re-registers all
 * three fields. Only 0x10 also attaches the click listeners. The banner, order and hot-line views
 * are found by id and only exposed.
 */
package com.branedex.dadaopassenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branedex.common.ui.widget.xrecyclerview.XRecyclerView;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.main.frag.chengji.PreSelectViewModel;

/**
 * Binds the frag_pre_select layout (the intercity line search of the main screen) to a
 * PreSelectViewModel. The start city, end city and departure date show the view model's
 * ObservableFields mStartAddress, mEndAddress and mStartTime; the two cities, the swap sign, the
 * date and the search button forward their clicks to the view model. The banner, the pending
 * orders and the hot lines are filled by the view model.
 */
public class FragPreSelectBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 5 are the root and the bound views, found by tag.
        sViewsWithIds.put(R.id.iv_cjpic, 6);
        sViewsWithIds.put(R.id.layout_orders, 7);
        sViewsWithIds.put(R.id.xrv_orders, 8);
        sViewsWithIds.put(R.id.layout_hot_lines, 9);
        sViewsWithIds.put(R.id.xrv_hot_lines, 10);
    }

    // views
    @NonNull
    public final ImageView ivCjpic;
    @NonNull
    public final LinearLayout layoutHotLines;
    @NonNull
    public final LinearLayout layoutOrders;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final Button mboundView5;
    @NonNull
    public final XRecyclerView xrvHotLines;
    @NonNull
    public final XRecyclerView xrvOrders;
    // variables
    @Nullable
    private PreSelectViewModel mViewModel;
    // listeners
    @NonNull
    private final View.OnClickListener mSelectStartClickListener;
    @NonNull
    private final View.OnClickListener mExchangeClickListener;
    @NonNull
    private final View.OnClickListener mSelectEndClickListener;
    @NonNull
    private final View.OnClickListener mSelectTimeClickListener;
    @NonNull
    private final View.OnClickListener mLineSearchClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragPreSelectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three observed fields: slot 0 mStartAddress, slot 1 mEndAddress, slot 2 mStartTime.
        super(bindingComponent, root, 3);
        // Eleven slots: the root at 0, the five bound views at 1 to 5 found by tag, and the
        // id-mapped views at 6 to 10.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.ivCjpic = (ImageView) bindings[6];
        this.layoutHotLines = (LinearLayout) bindings[9];
        this.layoutOrders = (LinearLayout) bindings[7];
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (Button) bindings[5];
        this.mboundView5.setTag(null);
        this.xrvHotLines = (XRecyclerView) bindings[10];
        this.xrvOrders = (XRecyclerView) bindings[8];
        setRootTag(root);
        // listeners
        mSelectStartClickListener = new OnClickListener(this, 1);
        mExchangeClickListener = new OnClickListener(this, 2);
        mSelectEndClickListener = new OnClickListener(this, 3);
        mSelectTimeClickListener = new OnClickListener(this, 4);
        mLineSearchClickListener = new OnClickListener(this, 5);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask in executeBindings, so it alone rebinds everything.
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
        // 287 is the id of the viewModel variable
        if (287 == variableId) {
            setViewModel((PreSelectViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PreSelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 is in the masks 0x19, 0x1a and 0x1c, so a new view model drops the old fields'
            // listeners and reads all three texts from the new one. It is not in 0x10, so the
            // click listeners are not attached again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(287);
        super.requestRebind();
    }

    @Nullable
    public PreSelectViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings; a true
        // result lets the base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMStartAddress((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelMEndAddress((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelMStartTime((ObservableField<String>) object, fieldId);
        }
        // No other slot is registered by this class.
        return false;
    }

    private boolean onChangeViewModelMStartAddress(ObservableField<String> ViewModelMStartAddress, int fieldId) {
        // An ObservableField reports its changes with field id 0.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMEndAddress(ObservableField<String> ViewModelMEndAddress, int fieldId) {
        // Same rule for the end city; it sets bit 0x2, so only mboundView3 is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMStartTime(ObservableField<String> ViewModelMStartTime, int fieldId) {
        // Same rule for the departure date; it sets bit 0x4, so only mboundView4 is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once outside the lock; setViewModel writes this field before it takes the lock.
        PreSelectViewModel viewModel = mViewModel;
        ObservableField<String> viewModelMStartAddress = null;
        // The texts default to null, and null is what mboundView1, 3 and 4 show when the view
        // model or its field is missing.
        String viewModelMStartAddressGet = null;
        ObservableField<String> viewModelMEndAddress = null;
        String viewModelMEndAddressGet = null;
        ObservableField<String> viewModelMStartTime = null;
        String viewModelMStartTimeGet = null;

        // 0x1f covers all five bits, so a pass with none of them set skips every field read.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is 0x10, 0x8 and 0x1: a full rebind, a new view model or a start-address
            // change. Example: after mEndAddress changes, dirtyFlags is 0x2; 0x2 & 0x19 is 0, so
            // this block is skipped.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.mStartAddress
                    viewModelMStartAddress = viewModel.mStartAddress;
                }
                // Passing null removes the listener from a previous field.
                updateRegistration(0, viewModelMStartAddress);
                // The listener is registered before the value is read, so a change made after this
                // read still sets bit 0x1 for a later pass.
                if (viewModelMStartAddress != null) {
                    // read viewModel.mStartAddress.get()
                    viewModelMStartAddressGet = viewModelMStartAddress.get();
                }
            }
            // 0x1a is 0x10, 0x8 and 0x2. With dirtyFlags 0x2, this is the only block that runs.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.mEndAddress
                    viewModelMEndAddress = viewModel.mEndAddress;
                }
                updateRegistration(1, viewModelMEndAddress);
                if (viewModelMEndAddress != null) {
                    // read viewModel.mEndAddress.get()
                    viewModelMEndAddressGet = viewModelMEndAddress.get();
                }
            }
            // 0x1c is 0x10, 0x8 and 0x4, which covers the departure date.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.mStartTime
                    viewModelMStartTime = viewModel.mStartTime;
                }
                // Slot 2 must match case 2 in onFieldChange, or a date change would mark the wrong
                // bit.
                updateRegistration(2, viewModelMStartTime);
                if (viewModelMStartTime != null) {
                    // read viewModel.mStartTime.get()
                    viewModelMStartTimeGet = viewModelMStartTime.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // The masks here repeat the ones above, so a text is written only in a pass that also
            // read its value.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelMStartAddressGet);
        }
        // The listeners are fixed objects, so they are attached only on the full-rebind bit;
        // mViewModel is read at click time instead.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mSelectStartClickListener);
            this.mboundView2.setOnClickListener(mExchangeClickListener);
            this.mboundView3.setOnClickListener(mSelectEndClickListener);
            this.mboundView4.setOnClickListener(mSelectTimeClickListener);
            this.mboundView5.setOnClickListener(mLineSearchClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelMEndAddressGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelMStartTimeGet);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // viewModel
        PreSelectViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, a click does nothing.
        switch (sourceId) {
            // Source id 1 comes from mboundView1, the start city text.
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectStartClick();
                }
                break;
            }
            // Source id 2 comes from mboundView2. The texts change afterwards only through the
            // field callbacks above.
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.exchangeStartEnd();
                }
                break;
            }
            // Source id 3 comes from mboundView3, the end city text.
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectEndClick();
                }
                break;
            }
            // Source id 4 comes from mboundView4, the departure date text.
            case 4: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectTimeClick();
                }
                break;
            }
            // Source id 5 comes from the search button mboundView5.
            case 5: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.lineSearchClick();
                }
                break;
            }
        }
    }

    @NonNull
    public static FragPreSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragPreSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragPreSelectBinding>inflate(inflater, R.layout.frag_pre_select, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragPreSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragPreSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.frag_pre_select, null, false), bindingComponent);
    }

    @NonNull
    public static FragPreSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragPreSelectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only the root view of frag_pre_select; the constructor casts the slots by
        // position, so a view from another layout would fail there.
        if (!"layout/frag_pre_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragPreSelectBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.mStartAddress
        flag 1 (0x2L): viewModel.mEndAddress
        flag 2 (0x4L): viewModel.mStartTime
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
