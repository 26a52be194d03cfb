/*
 * Binds the views of the frag_main_kuaiche layout to a KuaicheFragViewModel. confirmText fills one
 * TextView, and callAllText fills another and also decides whether that view is shown. Seven
 * clickable views send clicks to the model's click methods. Changes set bits in mDirtyFlags under
 * the object lock: 0x1 for confirmText, 0x2 for callAllText, 0x4 for a new model and 0x8 for full
 * invalidation. executeBindings takes and clears the mask, re-reads only the fields whose bits are
 * set, keeps observable slots 0 and 1 pointed at the current model's fields, then writes the
 * views. Clicks pass a source id into _internalCallbackOnClick, which acts on the model present at
 * click time.
 */
package com.branedex.dadaopassenger.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.main.frag.kuaiche.KuaicheFragViewModel;

/**
 * Implements the click Listener interface so that each of the seven listener objects can call back
 * here with its own source id.
 */
public class FragMainKuaicheBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views with ids but no binding expression get slots 10 to 20. The root and the views with
        // click or text bindings hold slots 0 to 9.
        sViewsWithIds.put(R.id.cardview, 10);
        sViewsWithIds.put(R.id.layout_reservation, 11);
        sViewsWithIds.put(R.id.text_reservation_time, 12);
        sViewsWithIds.put(R.id.text_select_person, 13);
        sViewsWithIds.put(R.id.kuaiche_xrv, 14);
        sViewsWithIds.put(R.id.layout_call_for_other, 15);
        sViewsWithIds.put(R.id.ll_type_call, 16);
        sViewsWithIds.put(R.id.ride_img, 17);
        sViewsWithIds.put(R.id.ride_text, 18);
        sViewsWithIds.put(R.id.kuaiche_img, 19);
        sViewsWithIds.put(R.id.kuaiche_text, 20);
    }
    // views
    @NonNull
    public final android.support.v7.widget.CardView cardview;
    /**
     * Clicks here go through source id 6 to createOrderClick.
     */
    @NonNull
    public final android.widget.Button kuaicheCall;
    @NonNull
    public final android.widget.ImageView kuaicheImg;
    @NonNull
    public final android.widget.TextView kuaicheText;
    @NonNull
    public final android.support.v7.widget.RecyclerView kuaicheXrv;
    @NonNull
    public final android.widget.LinearLayout layoutCallForOther;
    @NonNull
    public final android.widget.LinearLayout layoutReservation;
    /**
     * Clicks on this view go through source id 7 to createOrderClick, the same method that
     * kuaicheCall reaches.
     */
    @NonNull
    public final android.widget.LinearLayout llCallall;
    @NonNull
    public final android.widget.LinearLayout llTypeCall;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout layoutSelectTime;
    @NonNull
    private final android.widget.LinearLayout layoutSelectPerson;
    @NonNull
    private final android.widget.LinearLayout layoutCallForType;
    @NonNull
    private final android.widget.LinearLayout layoutPersonPopup;
    @NonNull
    private final android.widget.LinearLayout layoutCallOther;
    /**
     * Shows confirmText. It is rewritten only when the mask meets 0xd, that is a confirmText
     * change, a new model or full invalidation.
     */
    @NonNull
    private final android.widget.TextView textConfirm;
    /**
     * Shows callAllText and becomes GONE when that text is null or has length zero. Its text and
     * visibility are written in the same pass.
     */
    @NonNull
    private final android.widget.TextView textCallAll;
    @NonNull
    public final android.widget.ImageView rideImg;
    @NonNull
    public final android.widget.TextView rideText;
    @NonNull
    public final android.widget.TextView textReservationTime;
    @NonNull
    public final android.widget.TextView textSelectPerson;
    // variables
    @Nullable
    private KuaicheFragViewModel mViewModel;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener callForTypeListener;
    @Nullable
    private final android.view.View.OnClickListener showPersonPopupListener;
    @Nullable
    private final android.view.View.OnClickListener selectTimeListener;
    @Nullable
    private final android.view.View.OnClickListener selectPersonListener;
    @Nullable
    private final android.view.View.OnClickListener callForOtherListener;
    @Nullable
    private final android.view.View.OnClickListener kuaicheCallListener;
    @Nullable
    private final android.view.View.OnClickListener llCallallListener;

    /**
     * The 2 passed to super allows two observable registrations: slot 0 for confirmText and slot 1
     * for callAllText. mapBindings fills 21 slots, 0 to 20, matching the highest index used in
     * sViewsWithIds.
     */
    public FragMainKuaicheBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.cardview = (android.support.v7.widget.CardView) bindings[10];
        this.kuaicheCall = (android.widget.Button) bindings[6];
        // Clears the tag that mapBindings used to locate this view, leaving the tag free.
        this.kuaicheCall.setTag(null);
        this.kuaicheImg = (android.widget.ImageView) bindings[19];
        this.kuaicheText = (android.widget.TextView) bindings[20];
        this.kuaicheXrv = (android.support.v7.widget.RecyclerView) bindings[14];
        this.layoutCallForOther = (android.widget.LinearLayout) bindings[15];
        this.layoutReservation = (android.widget.LinearLayout) bindings[11];
        this.llCallall = (android.widget.LinearLayout) bindings[7];
        this.llCallall.setTag(null);
        this.llTypeCall = (android.widget.LinearLayout) bindings[16];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutSelectTime = (android.widget.LinearLayout) bindings[1];
        this.layoutSelectTime.setTag(null);
        this.layoutSelectPerson = (android.widget.LinearLayout) bindings[2];
        this.layoutSelectPerson.setTag(null);
        this.layoutCallForType = (android.widget.LinearLayout) bindings[3];
        this.layoutCallForType.setTag(null);
        this.layoutPersonPopup = (android.widget.LinearLayout) bindings[4];
        this.layoutPersonPopup.setTag(null);
        this.layoutCallOther = (android.widget.LinearLayout) bindings[5];
        this.layoutCallOther.setTag(null);
        this.textConfirm = (android.widget.TextView) bindings[8];
        this.textConfirm.setTag(null);
        this.textCallAll = (android.widget.TextView) bindings[9];
        this.textCallAll.setTag(null);
        this.rideImg = (android.widget.ImageView) bindings[17];
        this.rideText = (android.widget.TextView) bindings[18];
        this.textReservationTime = (android.widget.TextView) bindings[12];
        this.textSelectPerson = (android.widget.TextView) bindings[13];
        // Links this binding to the root view so DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // listeners
        callForTypeListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        showPersonPopupListener = new android.databinding.generated.callback.OnClickListener(this, 4);
        selectTimeListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        selectPersonListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        llCallallListener = new android.databinding.generated.callback.OnClickListener(this, 7);
        callForOtherListener = new android.databinding.generated.callback.OnClickListener(this, 5);
        kuaicheCallListener = new android.databinding.generated.callback.OnClickListener(this, 6);
        // Marks the bindings dirty so the first pass attaches all seven listeners and reads both
        // texts.
        invalidateAll();
    }

    /**
     * 0x8 alone forces every write. The listener test checks 0x8, and the text tests use 0xd and
     * 0xe, both of which include 0x8.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any bit is set, reading the mask under the setters' lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 287 is accepted, and it goes to setViewModel. Other ids return false. An
     * object of another type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (287 == variableId) {
            setViewModel((KuaicheFragViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is inside both 0xd and 0xe, so a new model makes the next pass re-read and
     * re-register both observable fields. The listeners are left as they are. A null model clears
     * both texts and hides textCallAll.
     */
    public void setViewModel(@Nullable KuaicheFragViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(287);
        super.requestRebind();
    }
    @Nullable
    public KuaicheFragViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * localFieldId matches the slot passed to updateRegistration: 0 is confirmText and 1 is
     * callAllText. Changing one side without the other would mark the wrong text dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfirmText((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelCallAllText((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelConfirmText(android.databinding.ObservableField<String> ViewModelConfirmText, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField sends from set. A true return
        // makes the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCallAllText(android.databinding.ObservableField<String> ViewModelCallAllText, int fieldId) {
        // Sets 0x2, which meets only 0xe, so a callAllText change rewrites that view's text and
        // visibility and leaves confirmText untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The dirty mask is copied and cleared in one locked step. A field change flagged during the
     * pass stays set for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelConfirmTextGet = null;
        com.branedex.dadaopassenger.main.frag.kuaiche.KuaicheFragViewModel viewModel = mViewModel;
        int viewModelCallAllTextEmptyViewVISIBLEViewGONE = 0;
        java.lang.String viewModelCallAllTextGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelConfirmText = null;
        android.databinding.ObservableField<java.lang.String> viewModelCallAllText = null;

        // 0xf covers all four input bits. The inner tests split the work: 0xd = 0x8|0x4|0x1 for
        // confirmText and 0xe = 0x8|0x4|0x2 for callAllText. For example, a callAllText change
        // alone gives 0x2, which passes 0xe but fails 0xd, so confirmText is neither re-read nor
        // rewritten.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.confirmText
                    viewModelConfirmText = viewModel.confirmText;
                }
                // Registers even a null field, so a null or new model drops the observer from the
                // previous model's confirmText.
                updateRegistration(0, viewModelConfirmText);

                if (viewModelConfirmText != null) {
                    // read viewModel.confirmText.get()
                    viewModelConfirmTextGet = viewModelConfirmText.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.callAllText
                    viewModelCallAllText = viewModel.callAllText;
                }
                // Uses slot 1, which onFieldChange maps to onChangeViewModelCallAllText.
                updateRegistration(1, viewModelCallAllText);

                if (viewModelCallAllText != null) {
                    // read viewModel.callAllText.get()
                    viewModelCallAllTextGet = viewModelCallAllText.get();
                }

                // read TextUtils.isEmpty(viewModel.callAllText.get())
                boolean viewModelCallAllTextEmptyViewModelCallAllTextGetInt1 = false;
                // read viewModel.callAllText.get()
                java.lang.String viewModelCallAllTextGetInt0 = null;

                viewModelCallAllTextGetInt0 = viewModelCallAllTextGet;

                // TextUtils.isEmpty is true for both null and zero-length strings. A missing
                // model, a null field or a null value all end as empty and give View.GONE, while
                // any text of one or more characters gives View.VISIBLE.
                viewModelCallAllTextEmptyViewModelCallAllTextGetInt1 = android.text.TextUtils.isEmpty(viewModelCallAllTextGetInt0);
            // Bit 0x20 marks the empty branch and 0x10 the non-empty one. Both are set only in the
            // local copy of the mask, never in mDirtyFlags.
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelCallAllTextEmptyViewModelCallAllTextGetInt1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read TextUtils.isEmpty(viewModel.callAllText.get()) ? View.GONE : View.VISIBLE
                viewModelCallAllTextEmptyViewVISIBLEViewGONE = ((viewModelCallAllTextEmptyViewModelCallAllTextGetInt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Listeners are attached only on full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.kuaicheCall.setOnClickListener(kuaicheCallListener);
            this.llCallall.setOnClickListener(llCallallListener);
            this.layoutSelectTime.setOnClickListener(selectTimeListener);
            this.layoutSelectPerson.setOnClickListener(selectPersonListener);
            this.layoutCallForType.setOnClickListener(callForTypeListener);
            this.layoutPersonPopup.setOnClickListener(showPersonPopupListener);
            this.layoutCallOther.setOnClickListener(callForOtherListener);
        }
        // Uses the same 0xd test as the read above, so the text written is the value just read, or
        // null when no model is set.
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textConfirm, viewModelConfirmTextGet);
        }
        // Writes text and visibility under one test, so the view is hidden in the same pass that
        // clears its text.
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.textCallAll, viewModelCallAllTextGet);
            this.textCallAll.setVisibility(viewModelCallAllTextEmptyViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel into a local so the null check and the call use the same
        // reference. Clicks made while no model is set are ignored.
        boolean viewModelNotNull = false;
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.branedex.dadaopassenger.main.frag.kuaiche.KuaicheFragViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {

                    viewModel.selectTimeClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.branedex.dadaopassenger.main.frag.kuaiche.KuaicheFragViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {

                    viewModel.selectPersonClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.branedex.dadaopassenger.main.frag.kuaiche.KuaicheFragViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {

                    viewModel.callForTypeClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.branedex.dadaopassenger.main.frag.kuaiche.KuaicheFragViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {

                    // Source id 4 comes from layoutPersonPopup, while id 2 from layoutSelectPerson
                    // goes to selectPersonClick instead.
                    viewModel.showSelectPersonPopwindow();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.branedex.dadaopassenger.main.frag.kuaiche.KuaicheFragViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {

                    viewModel.callForOtherClick();
                }
                break;
            }
            // Source ids 6 and 7, from kuaicheCall and llCallall, both end in createOrderClick.
            case 6: {
                // localize variables for thread safety
                com.branedex.dadaopassenger.main.frag.kuaiche.KuaicheFragViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {

                    viewModel.createOrderClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.branedex.dadaopassenger.main.frag.kuaiche.KuaicheFragViewModel viewModel = mViewModel;
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {

                    viewModel.createOrderClick();
                }
                break;
            }
        }
    }

    /**
     * Overloads without a component argument pass DataBindingUtil's default component.
     */
    @NonNull
    public static FragMainKuaicheBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragMainKuaicheBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragMainKuaicheBinding)android.databinding.DataBindingUtil.<FragMainKuaicheBinding>inflate(inflater, com.branedex.dadaopassenger.R.layout.frag_main_kuaiche, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragMainKuaicheBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragMainKuaicheBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the view through the tag
        // check in bind.
        return bind(inflater.inflate(com.branedex.dadaopassenger.R.layout.frag_main_kuaiche, null, false), bindingComponent);
    }
    @NonNull
    public static FragMainKuaicheBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragMainKuaicheBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout's root carries the tag layout/frag_main_kuaiche_0. Any other view fails with
        // a RuntimeException before any slots are mapped.
        if (!"layout/frag_main_kuaiche_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragMainKuaicheBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.confirmText
        flag 1 (0x2L): viewModel.callAllText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): TextUtils.isEmpty(viewModel.callAllText.get()) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): TextUtils.isEmpty(viewModel.callAllText.get()) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
