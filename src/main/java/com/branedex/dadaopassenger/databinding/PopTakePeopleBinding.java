/*
 * Binds pop_take_people to a CJZXReservationActivityViewModel through two texts. The seats-left
 * line is the cjzx_take_surplus_seat string followed by the view model's mFreeNum. That
 * ObservableField sits in observed slot 0, so a change to it sets bit 0x1L, schedules a rebind and
 * refreshes that line. tvPeople shows the view model's getSpanText of cjzx_remark_info and is
 * rebuilt only when the view model is set or everything is invalidated. Setting a new view model
 * re-reads mFreeNum and moves the observation onto the new field.
 */
package com.branedex.dadaopassenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branedex.dadaopassenger.BR;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.main.frag.chengji.reservation.CJZXReservationActivityViewModel;

/**
 * Binding for pop_take_people, the passenger-count popup of the intercity reservation: the
 * seats left, the count list, and a note whose "客服电话" is a link (the view model's
 * getSpanText, clicked through the tv_people id). Cancel and confirm are set by the view
 * model.
 */
public class PopTakePeopleBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The four id views take slots 2 to 5; slots 0 and 1, the root and the seats-left text,
        // are found by their layout tags.
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.tv_sure, 3);
        sViewsWithIds.put(R.id.xrv, 4);
        sViewsWithIds.put(R.id.tv_people, 5);
    }

    // views
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvPeople;
    @NonNull
    public final TextView tvSure;
    @NonNull
    public final RecyclerView xrv;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // variables
    @Nullable
    private CJZXReservationActivityViewModel mViewModel;

    // 0x1L: viewModel.mFreeNum, 0x2L: viewModel, 0x4L: invalidateAll
    private long mDirtyFlags = -1L;

    public PopTakePeopleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 1 observed slot: 0 viewModel.mFreeNum.
        super(bindingComponent, root, 1);
        // Six slots: root, seats-left text, cancel, confirm, list and tvPeople.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // Cleared because this view was found by tag and is now held in mboundView1.
        this.mboundView1.setTag(null);
        this.tvCancel = (TextView) bindings[2];
        this.tvPeople = (TextView) bindings[5];
        this.tvSure = (TextView) bindings[3];
        this.xrv = (RecyclerView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4L is the invalidateAll bit; together with 0x1L and 0x2L it fills the 0x7L mask
            // tested in executeBindings.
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
        // Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((CJZXReservationActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2L drives both texts, so a new view model refreshes the seats line and the remark.
     */
    public void setViewModel(@Nullable CJZXReservationActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public CJZXReservationActivityViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; other ids return false.
        switch (localFieldId) {
            case 0:
                // Slot 0 is only ever filled by updateRegistration(0, viewModel.mFreeNum), so the
                // object is that field.
                return onChangeViewModelMFreeNum((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMFreeNum(ObservableField<String> ViewModelMFreeNum, int fieldId) {
        // Only a change of the whole value (BR._all) is followed.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true makes the binding schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a field change that arrives mid-pass sets its
            // bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps the whole pass on one view model.
        CJZXReservationActivityViewModel viewModel = mViewModel;
        String viewModelMFreeNumGet = null;

        // 0x7L is every bit, so any change re-reads the field.
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<String> viewModelMFreeNum = null;
            if (viewModel != null) {
                // read viewModel.mFreeNum
                viewModelMFreeNum = viewModel.mFreeNum;
            }
            // Moves slot 0's listener to the current field, or drops it when the view model is
            // null, so changes to an old view model's field stop reaching this binding.
            updateRegistration(0, viewModelMFreeNum);
            if (viewModelMFreeNum != null) {
                viewModelMFreeNumGet = viewModelMFreeNum.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With mFreeNum holding "3" the text is the surplus-seat string plus "3"; a null field
            // or null value adds "" so just the string shows.
            TextViewBindingAdapter.setText(this.mboundView1, mboundView1.getResources().getString(R.string.cjzx_take_surplus_seat)
                    + (viewModelMFreeNumGet != null ? viewModelMFreeNumGet : ""));
        }
        // 0x6L leaves out 0x1L, so a change to mFreeNum alone does not rebuild tvPeople.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null view model sets null text, which shows as empty.
            TextViewBindingAdapter.setText(this.tvPeople, viewModel != null
                    ? viewModel.getSpanText(tvPeople.getResources().getString(R.string.cjzx_remark_info), 5, 1, true)
                    : null);
        }
    }

    @NonNull
    public static PopTakePeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopTakePeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding from the inflated root.
        return DataBindingUtil.<PopTakePeopleBinding>inflate(inflater, R.layout.pop_take_people, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopTakePeopleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopTakePeopleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.pop_take_people, null, false), bindingComponent);
    }

    @NonNull
    public static PopTakePeopleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopTakePeopleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of pop_take_people carries this tag; any other view is refused.
        if (!"layout/pop_take_people_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopTakePeopleBinding(bindingComponent, view);
    }
}
