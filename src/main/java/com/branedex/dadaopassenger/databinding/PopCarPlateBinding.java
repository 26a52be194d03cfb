/*
 * Binds pop_car_plate to an AddCarActivityViewMode, but only for clicks. The constructor maps the
 * five views, wraps three click listeners and marks everything dirty. The first executeBindings
 * pass then attaches those listeners to the plain View and the two TextViews. A click goes through
 * its OnClickListener wrapper to _internalCallbackOnClick, which reads whatever view model is set
 * at that moment, so setViewModel may come before or after the first pass. The plate grid
 * rvPlateType is only exposed here, and callers fill it.
 */
package com.branedex.dadaopassenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branedex.common.ui.widget.xrecyclerview.XRecyclerView;
import com.branedex.dadaopassenger.BR;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.main.frag.shunfeng.person.carmanager.addcar.AddCarActivityViewMode;

/**
 * Binding for pop_car_plate, the add-car popup that picks the plate's province prefix from a
 * grid, with cancel/confirm through the view model.
 */
public class PopCarPlateBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only rv_plate_type is found by its id, landing in slot 4 of the bindings array; slots 0
        // to 3 are found through the tags the layout puts on those views.
        sViewsWithIds.put(R.id.rv_plate_type, 4);
    }

    // views
    @NonNull
    public final XRecyclerView rvPlateType;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // variables
    @Nullable
    private AddCarActivityViewMode mViewModel;
    // click listeners, one per clickable view; the number is the source id
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;

    // 0x1L: viewModel, 0x2L: invalidateAll
    private long mDirtyFlags = -1L;

    public PopCarPlateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once into a five-slot array, root in slot 0, so each field below is
        // a plain cast of its slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the lookup tag now that the view is held in a field; the three views below get
        // the same treatment.
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.rvPlateType = (XRecyclerView) bindings[4];
        // Stores this binding on the root so DataBindingUtil.getBinding can later find it from the
        // view.
        setRootTag(root);
        // Each wrapper holds this binding and a source id; the id is the number
        // _internalCallbackOnClick switches on, so 1, 2 and 3 must stay matched to the cases
        // there.
        this.mCallback1 = new OnClickListener(this, 1);
        this.mCallback2 = new OnClickListener(this, 2);
        this.mCallback3 = new OnClickListener(this, 3);
        // Replaces the all-ones starting value with 0x2L, which is the bit executeBindings tests
        // before attaching the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending 0x1L is dropped; 0x2L alone already covers
            // the whole pass.
            mDirtyFlags = 0x2L;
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
        // Any other id returns false, telling the caller this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((AddCarActivityViewMode) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1L, but executeBindings only acts on 0x2L, so a new view model rebinds nothing;
     * the listeners pick it up on their next click.
     */
    public void setViewModel(@Nullable AddCarActivityViewMode ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding hear that viewModel changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public AddCarActivityViewMode getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed (the super call passes 0 observed slots), so no field change can
        // mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and zeroes the flags under the lock, so a bit set by another thread during the
            // pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddCarActivityViewMode viewModel = mViewModel;

        // The listeners are fixed objects that read mViewModel when clicked, so they are set once.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
        }
    }

    /**
     * Forwards a click to the viewModel method of its source id; without a viewModel the click is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // One read into a local, so the null check and the call below use the same object even if
        // setViewModel runs meanwhile.
        AddCarActivityViewMode viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        switch (sourceId) {
            // Sources 1 and 2, the plain View and the first TextView, both cancel; only source 3
            // confirms.
            case 1:
                viewModel.popCancelClick();
                break;
            case 2:
                viewModel.popCancelClick();
                break;
            case 3:
                viewModel.popSureClick();
                break;
            default:
                break;
        }
    }

    @NonNull
    public static PopCarPlateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; the overloads below all end in DataBindingUtil or
        // bind.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopCarPlateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding from the inflated root.
        return DataBindingUtil.<PopCarPlateBinding>inflate(inflater, R.layout.pop_car_plate, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopCarPlateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopCarPlateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.pop_car_plate, null, false), bindingComponent);
    }

    @NonNull
    public static PopCarPlateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopCarPlateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of pop_car_plate carries this tag; any other view is refused.
        if (!"layout/pop_car_plate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopCarPlateBinding(bindingComponent, view);
    }
}
