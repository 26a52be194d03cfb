/*
 * Connects the match-list header to a MatchListViewModel. The first text view shows the view
 * model's observable recommend count, and the second forwards clicks to cancelTripClick.
 * setViewModel raises dirty bit 0x2 and schedules a rebind. executeBindings then reads
 * mRecommendCount, registers it in observer slot 0 and writes its value. When that field later
 * changes, onFieldChange raises bit 0x1, so the next pass writes the new text without another
 * setViewModel call. Clicks go through one OnClickListener with source id 1 into
 * _internalCallbackOnClick, which reads the current view model at click time.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branedex.dadaopassenger.BR;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.main.frag.shunfeng.match.MatchListViewModel;

/**
 * Binding for layout_match_list_head, the header of the ride-share match list: the count of
 * recommended matches and the button that cancels the trip.
 */
public class LayoutMatchListHeadBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * All three views carry binding tags, so nothing needs to be found by id only and the map
     * stays empty.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private MatchListViewModel mViewModel;
    // click listeners, one per clickable view; the number is the source id
    @Nullable
    private final View.OnClickListener mCallback1;

    // 0x1L: viewModel.mRecommendCount, 0x2L: viewModel, 0x4L: invalidateAll
    private long mDirtyFlags = -1L;

    public LayoutMatchListHeadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 observed slot: 0 viewModel.mRecommendCount.
        super(bindingComponent, root, 1);
        // The size 3 covers the root and the two tagged text views in slots 1 and 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Source id 1 is the value _internalCallbackOnClick switches on to reach cancelTripClick.
        this.mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x4 installs the click listener. Until an invalidateAll pass runs, the
            // cancel text does not respond to taps.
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
        // Any other variable id returns false, which tells the caller this layout has no such
        // variable.
        if (BR.viewModel == variableId) {
            setViewModel((MatchListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The view model may be null. The next pass then drops the old count field's listener and
     * writes null text.
     */
    public void setViewModel(@Nullable MatchListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of the binding itself that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public MatchListViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the slot numbers passed as the first argument to
        // updateRegistration.
        switch (localFieldId) {
            case 0:
                // Slot 0 is only ever registered with viewModel.mRecommendCount, which is why the
                // object is cast to that type.
                return onChangeViewModelMRecommendCount((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMRecommendCount(ObservableField<String> ViewModelMRecommendCount, int fieldId) {
        // Only a change of the whole value (BR._all) is followed.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class schedule a rebind for the raised bit.
            return true;
        }
        // Any other field id leaves the flags unchanged and requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MatchListViewModel viewModel = mViewModel;
        String viewModelMRecommendCountGet = null;

        // 0x7 covers all three bits. For example, setViewModel leaves 0x2, and 0x2 & 0x7 = 2, so
        // the count is read again. A count change leaves 0x1 and takes the same path.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> viewModelMRecommendCount = null;
            if (viewModel != null) {
                // read viewModel.mRecommendCount
                viewModelMRecommendCount = viewModel.mRecommendCount;
            }
            // Points slot 0 at the current field and replaces any previous registration. With
            // null, the old listener is removed, so a replaced view model no longer triggers
            // rebinds.
            updateRegistration(0, viewModelMRecommendCount);
            // A null field leaves the text value null.
            if (viewModelMRecommendCount != null) {
                viewModelMRecommendCountGet = viewModelMRecommendCount.get();
            }
        }
        // The listeners are fixed objects that read mViewModel when clicked, so they are set once.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView2.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The same mask as the read above, so the text is written on every pass that re-read
            // the count.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelMRecommendCountGet);
        }
    }

    /**
     * Forwards a click to the viewModel method of its source id; without a viewModel the click is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        MatchListViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // Only source id 1 is ever created in the constructor.
        switch (sourceId) {
            case 1:
                viewModel.cancelTripClick();
                break;
            default:
                break;
        }
    }

    @NonNull
    public static LayoutMatchListHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMatchListHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates layout_match_list_head through DataBindingUtil, which returns this binding
        // type.
        return DataBindingUtil.<LayoutMatchListHeadBinding>inflate(inflater, R.layout.layout_match_list_head, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutMatchListHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMatchListHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, then applies bind's tag check.
        return bind(inflater.inflate(R.layout.layout_match_list_head, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutMatchListHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMatchListHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of layout_match_list_head carries this tag; any other view is refused.
        if (!"layout/layout_match_list_head_0".equals(view.getTag())) {
            // The found tag is included to identify the wrong view.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutMatchListHeadBinding(bindingComponent, view);
    }
}
