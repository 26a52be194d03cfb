/*
 * Connects the frag_main_ucar layout to a UcarFragViewModel. The constructor collects seven views,
 * keeps references to them and creates two click listeners, and every click is routed back through
 * _internalCallbackOnClick to a view-model method. Pending work is tracked in mDirtyFlags, a bit
 * set guarded by synchronized(this): invalidateAll and setViewModel set bits and request a rebind,
 * and executeBindings later reads and clears them. The only bound work is attaching the listeners
 * on the pass after invalidateAll. The view model is read at click time, so replacing it takes
 * effect without rebinding any view.
 */
package com.branedex.dadaopassenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.main.frag.ucar.UcarFragViewModel;

public class FragMainUcarBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array, with cardview at 3 through xrv at 6; slots 0
     * to 2 are the views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardview, 3);
        sViewsWithIds.put(R.id.layout_reservation, 4);
        sViewsWithIds.put(R.id.text_reservation_time, 5);
        sViewsWithIds.put(R.id.xrv, 6);
    }

    /**
     * Slot 2; its clicks reach createOrderClick through mCallback153.
     */
    @NonNull
    public final Button btnCall;
    @NonNull
    public final CardView cardview;
    @NonNull
    public final LinearLayout layoutReservation;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Slot 1; its clicks reach selectTimeClick through mCallback152.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final TextView textReservationTime;
    @NonNull
    public final RecyclerView xrv;
    // variables
    @Nullable
    private UcarFragViewModel mViewModel;
    // OnClickListener
    @Nullable
    private final View.OnClickListener mCallback152;
    /**
     * mCallback152 carries source id 1 and mCallback153 carries 2, and _internalCallbackOnClick
     * switches on that id to choose the view-model method.
     */
    @Nullable
    private final View.OnClickListener mCallback153;

    public FragMainUcarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns a 7-slot array indexed as above; each cast below relies on its slot holding that
        // view type, so a change to the layout or the id map must keep these indices in step.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.btnCall = (Button) bindings[2];
        this.btnCall.setTag(null);
        this.cardview = (CardView) bindings[3];
        this.layoutReservation = (LinearLayout) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textReservationTime = (TextView) bindings[5];
        this.xrv = (RecyclerView) bindings[6];
        setRootTag(root);
        // listeners
        mCallback152 = new OnClickListener(this, 1);
        mCallback153 = new OnClickListener(this, 2);
        // Sets flag 1 so the first executeBindings pass attaches both listeners; until that pass
        // runs, neither view answers clicks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, leaving only flag 1 (0x2), the single bit executeBindings
            // tests, so a full refresh always re-attaches the listeners; a pending 0x1 is dropped,
            // which changes nothing.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still queued; once executeBindings resets the flags to 0
            // this reports false.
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
            setViewModel((UcarFragViewModel) variable);
        } else {
            // Any id other than the view model's is refused, telling the caller the variable does
            // not belong to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable UcarFragViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Flag 0 is recorded, but executeBindings tests only 0x2, so the pass this requests
            // attaches nothing; the new model is used because the click handlers read mViewModel
            // on each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(287);
        super.requestRebind();
    }

    @Nullable
    public UcarFragViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing inside one lock means a bit set by another thread during the
            // pass is kept for the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final UcarFragViewModel viewModel = mViewModel;

        // Example: the constructor's 0x2 plus a view model set before the first pass gives 0x3,
        // and 0x3 & 0x2 = 0x2, so the listeners are attached; 0x1 alone gives 0 and skips this
        // block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnCall.setOnClickListener(mCallback153);
            this.mboundView1.setOnClickListener(mCallback152);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId 1 comes from mboundView1 and calls selectTimeClick, 2 comes from btnCall and
        // calls createOrderClick; with no view model set, the click does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                UcarFragViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectTimeClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                UcarFragViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.createOrderClick();
                }
                break;
            }
        }
    }

    @NonNull
    public static FragMainUcarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes the app-wide default component; the next overload lets DataBindingUtil inflate
        // and bind in one step, adding the view to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragMainUcarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragMainUcarBinding>inflate(inflater, R.layout.frag_main_ucar, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static FragMainUcarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragMainUcarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag is
        // checked.
        return bind(inflater.inflate(R.layout.frag_main_ucar, null, false), bindingComponent);
    }

    @NonNull
    public static FragMainUcarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragMainUcarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root inflated from frag_main_ucar carries this tag; a view from any other layout is
        // rejected, with its actual tag in the message.
        if (!"layout/frag_main_ucar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragMainUcarBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
