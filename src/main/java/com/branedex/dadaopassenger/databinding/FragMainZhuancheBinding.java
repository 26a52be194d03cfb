/*
 * Connects the frag_main_zhuanche layout to a ZhuancheFragViewModel. The constructor collects
 * thirteen views, keeps references to them and creates four click listeners, each carrying a
 * source id that _internalCallbackOnClick maps to one view-model method. Pending work lives in
 * mDirtyFlags, guarded by synchronized(this): invalidateAll and setViewModel set bits and request
 * a rebind, and executeBindings reads and clears them. Only the pass following invalidateAll does
 * anything, namely attaching the four listeners. Because the handlers read the view model at click
 * time, setting a new one needs no view update.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.main.frag.zhuanche.ZhuancheFragViewModel;

public class FragMainZhuancheBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 5 to 12 by view id, from cardview through xrv; slots 0 to 4 are btnCall and
     * the three clickable rows plus the root, whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardview, 5);
        sViewsWithIds.put(R.id.layout_call_for_other, 6);
        sViewsWithIds.put(R.id.for_other_img, 7);
        sViewsWithIds.put(R.id.for_other_text, 8);
        sViewsWithIds.put(R.id.layout_reservation, 9);
        sViewsWithIds.put(R.id.text_reservation_time, 10);
        sViewsWithIds.put(R.id.text_select_person, 11);
        sViewsWithIds.put(R.id.xrv, 12);
    }

    /**
     * Slot 4; its clicks reach createOrderClick through mCallback78.
     */
    @NonNull
    public final Button btnCall;
    @NonNull
    public final CardView cardview;
    @NonNull
    public final ImageView forOtherImg;
    @NonNull
    public final TextView forOtherText;
    @NonNull
    public final LinearLayout layoutCallForOther;
    @NonNull
    public final LinearLayout layoutReservation;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Slot 1; its clicks reach callForOtherClick through mCallback75.
     */
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Slot 2; its clicks reach selectTimeClick through mCallback76.
     */
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * Slot 3; its clicks reach selectPersonClick through mCallback77.
     */
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    public final TextView textReservationTime;
    @NonNull
    public final TextView textSelectPerson;
    @NonNull
    public final RecyclerView xrv;
    // variables
    @Nullable
    private ZhuancheFragViewModel mViewModel;
    // OnClickListener
    @Nullable
    private final View.OnClickListener mCallback77;
    @Nullable
    private final View.OnClickListener mCallback78;
    @Nullable
    private final View.OnClickListener mCallback76;
    /**
     * Source ids are 1 for mCallback75, 2 for mCallback76, 3 for mCallback77 and 4 for
     * mCallback78; the fields are declared and built out of id order, so match them by id, not by
     * position.
     */
    @Nullable
    private final View.OnClickListener mCallback75;

    public FragMainZhuancheBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns a 13-slot array indexed as above; each cast below relies on its slot holding
        // that view type, so layout or id-map changes must keep the indices in step.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnCall = (Button) bindings[4];
        this.btnCall.setTag(null);
        this.cardview = (CardView) bindings[5];
        this.forOtherImg = (ImageView) bindings[7];
        this.forOtherText = (TextView) bindings[8];
        this.layoutCallForOther = (LinearLayout) bindings[6];
        this.layoutReservation = (LinearLayout) bindings[9];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.textReservationTime = (TextView) bindings[10];
        this.textSelectPerson = (TextView) bindings[11];
        this.xrv = (RecyclerView) bindings[12];
        setRootTag(root);
        // listeners
        mCallback77 = new OnClickListener(this, 3);
        mCallback78 = new OnClickListener(this, 4);
        mCallback76 = new OnClickListener(this, 2);
        mCallback75 = new OnClickListener(this, 1);
        // Sets flag 1 so the first pass attaches all four listeners; before that pass no bound
        // view answers clicks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns only flag 1 (0x2), the single bit executeBindings tests, so each full
            // refresh re-attaches every listener; a pending 0x1 is discarded with no effect.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set; executeBindings resets the flags to 0, after which this
            // reports false.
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
            setViewModel((ZhuancheFragViewModel) variable);
        } else {
            // Any id other than the view model's is refused, so the caller learns the variable is
            // not part of this layout.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ZhuancheFragViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Flag 0 is recorded, yet executeBindings tests only 0x2, so the requested pass
            // attaches nothing; the handlers pick the new model up on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(287);
        super.requestRebind();
    }

    @Nullable
    public ZhuancheFragViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under one lock keeps a bit set during the pass for the next
            // pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ZhuancheFragViewModel viewModel = mViewModel;

        // Example: 0x2 from the constructor plus 0x1 from a view model set before the first pass
        // gives 0x3, and 0x3 & 0x2 = 0x2, so all four listeners are set; 0x1 alone skips the
        // block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnCall.setOnClickListener(mCallback78);
            this.mboundView1.setOnClickListener(mCallback75);
            this.mboundView2.setOnClickListener(mCallback76);
            this.mboundView3.setOnClickListener(mCallback77);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Each case reads mViewModel at the moment of the click; when it is null the click is
        // ignored rather than failing.
        switch(sourceId) {
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ZhuancheFragViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectPersonClick();
                }
                break;
            }
            case 4: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ZhuancheFragViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.createOrderClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ZhuancheFragViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectTimeClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                ZhuancheFragViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.callForOtherClick();
                }
                break;
            }
        }
    }

    @NonNull
    public static FragMainZhuancheBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Passes the app-wide default component; the next overload lets DataBindingUtil inflate
        // and bind together, adding the view to root only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragMainZhuancheBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragMainZhuancheBinding>inflate(inflater, R.layout.frag_main_zhuanche, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragMainZhuancheBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragMainZhuancheBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then routes through bind so the root tag
        // is verified.
        return bind(inflater.inflate(R.layout.frag_main_zhuanche, null, false), bindingComponent);
    }

    @NonNull
    public static FragMainZhuancheBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragMainZhuancheBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // A root inflated from frag_main_zhuanche carries this tag; views from any other layout
        // are rejected, with the tag found shown in the message.
        if (!"layout/frag_main_zhuanche_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragMainZhuancheBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
