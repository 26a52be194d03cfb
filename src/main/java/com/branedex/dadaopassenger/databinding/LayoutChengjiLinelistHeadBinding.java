/*
 * Wires the intercity line list header to a LineListViewModel. Five fixed click listeners forward
 * taps on views 1 to 5 to the model's day, calendar, next-day, start-time and carpool handlers,
 * and view 2 shows the model's mStartTimeStr. setViewModel stores the model and sets bit 0x2
 * without observing it. executeBindings then fetches mStartTimeStr, registers that ObservableField
 * in slot 0 and writes its value, so later set() calls on the field set bit 0x1 and trigger
 * another pass. Listeners are attached only on a full invalidation (0x4), which the constructor
 * sets.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branedex.dadaopassenger.BR;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.main.frag.chengji.linelist.LineListViewModel;

/**
 * Binding for layout_chengji_linelist_head, the header of the intercity line list: a date bar
 * (previous day, the chosen date that opens the calendar, next day) and the two filter
 * buttons (departure time, carpool or charter) whose labels and arrows LineListActivity sets.
 */
public class LayoutChengjiLinelistHeadBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids 6 to 9 place the filter labels and arrows in slots after the five bound views; the count
     * 10 given to mapBindings must stay above 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.start_time_frag, 6);
        sViewsWithIds.put(R.id.start_time_icon, 7);
        sViewsWithIds.put(R.id.pinche_frag, 8);
        sViewsWithIds.put(R.id.pinche_icon, 9);
    }

    // views
    @NonNull
    public final TextView pincheFrag;
    @NonNull
    public final ImageView pincheIcon;
    @NonNull
    public final TextView startTimeFrag;
    @NonNull
    public final ImageView startTimeIcon;
    /**
     * Slots 1 to 5 are the clickable views; only view 2 also receives text.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    // variables
    @Nullable
    private LineListViewModel mViewModel;
    // click listeners, one per clickable view; the number is the source id
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;

    // 0x1L: viewModel.mStartTimeStr, 0x2L: viewModel, 0x4L: invalidateAll
    private long mDirtyFlags = -1L;

    /**
     * Slot 0 is the root, 1 to 5 are the clickable views whose tags are cleared, and 6 to 9 are
     * the id-mapped filter views.
     */
    public LayoutChengjiLinelistHeadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 observed slot: 0 viewModel.mStartTimeStr.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.pincheFrag = (TextView) bindings[8];
        this.pincheIcon = (ImageView) bindings[9];
        this.startTimeFrag = (TextView) bindings[6];
        this.startTimeIcon = (ImageView) bindings[7];
        setRootTag(root);
        // Each listener carries its source id, which _internalCallbackOnClick switches on. The id
        // must match the view the listener is set on; for example, mCallback4 on mboundView4 gives
        // id 4, which calls startTimeClick.
        this.mCallback1 = new OnClickListener(this, 1);
        this.mCallback2 = new OnClickListener(this, 2);
        this.mCallback3 = new OnClickListener(this, 3);
        this.mCallback4 = new OnClickListener(this, 4);
        this.mCallback5 = new OnClickListener(this, 5);
        // Sets 0x4, so the first pass both attaches the listeners and reads the date text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
            setViewModel((LineListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LineListViewModel ViewModel) {
        // The model itself is not registered; only its mStartTimeStr field is, during the next
        // pass.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public LineListViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 holds whichever mStartTimeStr field the last pass registered; only that
                // field is ever put in this slot, which makes the cast hold.
                return onChangeViewModelMStartTimeStr((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMStartTimeStr(ObservableField<String> ViewModelMStartTimeStr, int fieldId) {
        // Only a change of the whole value (BR._all) is followed.
        if (fieldId == BR._all) {
            synchronized (this) {
                // 0x1 falls under the 0x7 mask, so the pass re-reads the field but skips the
                // listener step.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and cleared under one lock, so a change arriving during the writes below sets a
            // new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LineListViewModel viewModel = mViewModel;
        String viewModelMStartTimeStrGet = null;

        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> viewModelMStartTimeStr = null;
            // With no model the field stays null, and registering null below drops any field
            // observed before.
            if (viewModel != null) {
                // read viewModel.mStartTimeStr
                viewModelMStartTimeStr = viewModel.mStartTimeStr;
            }
            // Runs on every relevant pass, so replacing the model or its field moves the observer
            // to the current field object.
            updateRegistration(0, viewModelMStartTimeStr);
            if (viewModelMStartTimeStr != null) {
                // A field that was never set yields null, which is passed on to the view.
                viewModelMStartTimeStrGet = viewModelMStartTimeStr.get();
            }
        }
        // The listeners are fixed objects that read mViewModel when clicked, so they are set once.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
            this.mboundView5.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Worked case: a set() on mStartTimeStr gives dirtyFlags 0x1. Then 0x1 & 0x4 is 0, so
            // the listeners are left alone, and 0x1 & 0x7 is 1, so the new date text is written.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelMStartTimeStrGet);
        }
    }

    /**
     * Forwards a click to the viewModel method of its source id; without a viewModel the click is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The model is read at click time, so one set after the listeners were attached still
        // receives the clicks.
        LineListViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // Ids follow the views: 1 is mboundView1, 2 is mboundView2 (the date text), 3 is
        // mboundView3, 4 is mboundView4 and 5 is mboundView5.
        switch (sourceId) {
            case 1:
                viewModel.beforeDayClick();
                break;
            case 2:
                viewModel.calendarClick();
                break;
            case 3:
                viewModel.nextDayClick();
                break;
            case 4:
                viewModel.startTimeClick();
                break;
            case 5:
                viewModel.pincheClick();
                break;
            // An unknown id does nothing.
            default:
                break;
        }
    }

    @NonNull
    public static LayoutChengjiLinelistHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutChengjiLinelistHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which creates this binding for the layout's root.
        return DataBindingUtil.<LayoutChengjiLinelistHeadBinding>inflate(inflater, R.layout.layout_chengji_linelist_head, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutChengjiLinelistHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutChengjiLinelistHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the resulting root directly.
        return bind(inflater.inflate(R.layout.layout_chengji_linelist_head, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutChengjiLinelistHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutChengjiLinelistHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of layout_chengji_linelist_head carries this tag; any other view is refused.
        if (!"layout/layout_chengji_linelist_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutChengjiLinelistHeadBinding(bindingComponent, view);
    }
}
