/*
 * Connects the frag_main_chengji layout to a ChengjiFragViewModel for clicks only. Three views
 * found by tag each get one listener, and the listener's source id, 1 to 3, is mapped by
 * _internalCallbackOnClick to selectTimeClick, selectPersonClick or createOrderClick. The
 * listeners are attached once, on the full-rebind flag that the constructor sets through
 * invalidateAll. The view model is read at click time, so it can be set before or after the first
 * binding pass. The reservation time, passenger text and RecyclerView are found by id and only
 * exposed here.
 */
package com.branedex.dadaopassenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.main.frag.chengji.ChengjiFragViewModel;

/**
 * Binds the frag_main_chengji layout (the intercity car tab of the main screen) to a
 * ChengjiFragViewModel: the fee list, the reservation time and the passenger rows, and the order
 * button. Three views forward clicks to the view model; the texts are set by the view model.
 */
public class FragMainChengjiBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 3 are the root and the three clickable views, found by tag.
        sViewsWithIds.put(R.id.text_reservation_time, 4);
        sViewsWithIds.put(R.id.text_select_person, 5);
        sViewsWithIds.put(R.id.xrv, 6);
    }

    // views
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final Button mboundView3;
    @NonNull
    public final TextView textReservationTime;
    @NonNull
    public final TextView textSelectPerson;
    @NonNull
    public final RecyclerView xrv;
    // variables
    @Nullable
    private ChengjiFragViewModel mViewModel;
    // listeners
    @NonNull
    private final View.OnClickListener mSelectTimeClickListener;
    @NonNull
    private final View.OnClickListener mSelectPersonClickListener;
    @NonNull
    private final View.OnClickListener mCreateOrderClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragMainChengjiBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root at 0, the two rows and the order button at 1 to 3, and the
        // id-mapped views at 4 to 6; the root itself is not kept.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView1 = (LinearLayout) bindings[1];
        // Clears the binding tag that mapBindings matched on, which frees the view's tag for other
        // use.
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.textReservationTime = (TextView) bindings[4];
        this.textSelectPerson = (TextView) bindings[5];
        this.xrv = (RecyclerView) bindings[6];
        setRootTag(root);
        // listeners
        mSelectTimeClickListener = new OnClickListener(this, 1);
        mSelectPersonClickListener = new OnClickListener(this, 2);
        mCreateOrderClickListener = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces every pending flag with 0x2, the only flag executeBindings acts on, so the
            // next pass attaches all three listeners.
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
        // 287 is the id of the viewModel variable
        if (287 == variableId) {
            setViewModel((ChengjiFragViewModel) variable);
        } else {
            // Returning false reports that this layout has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ChengjiFragViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Clicks read mViewModel when they fire, so a new view model needs no rebinding.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, using the same id 287 that setVariable accepts.
        notifyPropertyChanged(287);
        super.requestRebind();
    }

    @Nullable
    public ChengjiFragViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and zeroed under the lock, so a flag set during the pass
            // survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only 0x2 is checked. A pass caused by setViewModel alone (flag 0x1) attaches nothing,
        // and the listeners from the first pass stay on the views.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mSelectTimeClickListener);
            this.mboundView2.setOnClickListener(mSelectPersonClickListener);
            this.mboundView3.setOnClickListener(mCreateOrderClickListener);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // viewModel
        ChengjiFragViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, a click does nothing.
        switch (sourceId) {
            // Source id 1 comes from mboundView1, whose listener is mSelectTimeClickListener.
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectTimeClick();
                }
                break;
            }
            // Source id 2 comes from mboundView2, whose listener is mSelectPersonClickListener.
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectPersonClick();
                }
                break;
            }
            // Source id 3 comes from the button mboundView3, whose listener is
            // mCreateOrderClickListener.
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.createOrderClick();
                }
                break;
            }
        }
    }

    @NonNull
    public static FragMainChengjiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragMainChengjiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragMainChengjiBinding>inflate(inflater, R.layout.frag_main_chengji, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragMainChengjiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragMainChengjiBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.frag_main_chengji, null, false), bindingComponent);
    }

    @NonNull
    public static FragMainChengjiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragMainChengjiBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view that is not tagged as the root of frag_main_chengji, so a view from
        // another layout never reaches the slot casts in the constructor.
        if (!"layout/frag_main_chengji_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragMainChengjiBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
