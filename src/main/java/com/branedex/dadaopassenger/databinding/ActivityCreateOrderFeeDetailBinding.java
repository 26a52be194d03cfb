/*
 * Binds a fee-detail layout of 25 mapped views to two variables, a FeeBean and a
 * CreateOrderFeeDetailViewModel, showing fee amounts as text and switching between two sections by
 * visibility. Setters and observable callbacks only OR bits into mDirtyFlags under the instance
 * lock and request a rebind. executeBindings later takes and clears those bits, reads only the
 * values behind the set bits, and writes only the views whose mask overlaps them. Bit 0x100 is set
 * by invalidateAll and is part of every mask, so it forces a full refresh. Observable slot 0
 * watches the view model's mServiceName field and slot 1 watches the FeeBean.
 */
package com.branedex.dadaopassenger.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.main.bean.FeeBean;
import com.branedex.dadaopassenger.order.feedetail.create.CreateOrderFeeDetailViewModel;

public class ActivityCreateOrderFeeDetailBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // layout_ucar has an id but no bound expression, so it is given binding slot 24 here and
        // mapBindings places it at that index for the constructor to fetch.
        sViewsWithIds.put(R.id.layout_ucar, 24);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    public final android.widget.TextView feeDistance;
    @NonNull
    public final android.widget.TextView feeLongDistance;
    @NonNull
    public final android.widget.TextView feeServiceType1;
    @NonNull
    public final android.widget.TextView feeServiceType2;
    @NonNull
    public final android.widget.TextView feeStart;
    @NonNull
    public final android.widget.LinearLayout layoutCalFee;
    @NonNull
    public final android.widget.LinearLayout layoutUcar;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.LinearLayout mboundView23;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // variables
    @Nullable
    private FeeBean mFeeBean;
    @Nullable
    private CreateOrderFeeDetailViewModel mViewModel;
    /**
     * Dirty bits are 0x1 mServiceName, 0x2 whole feeBean, 0x4 viewModel, 0x8 itemName, 0x10
     * pdFlag, 0x20 totalFee, 0x40 feeList, 0x80 offsetFee and 0x100 full refresh. Starting at -1L
     * sets every bit, so hasPendingBindings reports true before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityCreateOrderFeeDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable slots this binding tracks, matching the slot ids 0 and
        // 1 handled in onFieldChange.
        super(bindingComponent, root, 2);
        // Collects the root and the tagged views into an array of 25 entries indexed by binding
        // number. Indices 0 to 23 come from layout tags and 24 comes from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.feeDistance = (android.widget.TextView) bindings[9];
        // Drops the lookup tag the layout placed on the view once the reference is stored. The
        // same is done for each tagged view below.
        this.feeDistance.setTag(null);
        this.feeLongDistance = (android.widget.TextView) bindings[12];
        this.feeLongDistance.setTag(null);
        this.feeServiceType1 = (android.widget.TextView) bindings[1];
        this.feeServiceType1.setTag(null);
        this.feeServiceType2 = (android.widget.TextView) bindings[2];
        this.feeServiceType2.setTag(null);
        this.feeStart = (android.widget.TextView) bindings[6];
        this.feeStart.setTag(null);
        this.layoutCalFee = (android.widget.LinearLayout) bindings[5];
        this.layoutCalFee.setTag(null);
        this.layoutUcar = (android.widget.LinearLayout) bindings[24];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view can find it.
        setRootTag(root);
        // Schedules the first full pass so every view shows initial values even before any
        // variable is set. With no bean, the fee texts read 0.0 and the calculation sections are
        // hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x100 is in every mask tested by
                // executeBindings. That one bit already refreshes every view, so older bits would
                // add nothing.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers use, so a bit set by a setter at the same
            // moment is seen here or at the next check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so a caller can tell whether the
        // variable was taken. The casts throw ClassCastException if a value of the wrong type is
        // passed for a known id.
        boolean variableSet = true;
        // 1: feeBean, 287: viewModel
        if (1 == variableId) {
            setFeeBean((FeeBean) variable);
        }
        else if (287 == variableId) {
            setViewModel((CreateOrderFeeDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeeBean(@Nullable FeeBean feeBean) {
        // Registers the bean in observable slot 1, replacing any earlier registration there, so
        // its property changes reach onFieldChange case 1. Passing null just removes the
        // registration.
        updateRegistration(1, feeBean);
        this.mFeeBean = feeBean;
        synchronized(this) {
            // Bit 0x2 is in every feeBean mask and in the visibility mask, so a new bean refreshes
            // all fee texts and the section toggles.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding object, not the views. The views change only when
        // executeBindings runs after the requested rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public FeeBean getFeeBean() {
        return mFeeBean;
    }
    public void setViewModel(@Nullable CreateOrderFeeDetailViewModel viewModel) {
        // The view model itself is not registered here. Only its mServiceName field is observed,
        // and that registration happens inside executeBindings.
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 covers the view-model strings, the service name and the visibility toggle.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(287);
        super.requestRebind();
    }
    @Nullable
    public CreateOrderFeeDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class a rebind is needed, while unknown slots return false
        // and are ignored. Slot ids come from the updateRegistration calls: 0 for mServiceName and
        // 1 for the bean.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMServiceName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeFeeBean((FeeBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMServiceName(android.databinding.ObservableField<java.lang.String> ViewModelMServiceName, int fieldId) {
        // Field id 0 is the catch-all change notification, which is what an ObservableField sends
        // when its value is set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeeBean(FeeBean FeeBean, int fieldId) {
        // A catch-all change (id 0) sets 0x2, the bit shared by every feeBean mask, so all
        // bean-derived views refresh together. Each specific id below sets a single bit, so only
        // the views reading that property are rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // feeBean.itemName
        else if (fieldId == 137) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // feeBean.pdFlag
        else if (fieldId == 190) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // feeBean.totalFee
        else if (fieldId == 261) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // feeBean.feeList
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // feeBean.offsetFee
        else if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // Any other property id on the bean is ignored and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock before anything is read. A change that
        // arrives during this pass therefore sets fresh bits and schedules another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float feeBeanFeeListDisFeeFloat1 = 0f;
        java.lang.String voidFeeDetailViewModelsGetStartStr1 = null;
        float feeBeanFeeListBaseFeeFloat1 = 0f;
        java.lang.String viewModelMServiceNameGet1 = null;
        float feeBeanOffsetFeeFloat1 = 0f;
        float feeBeanFeeListTimeFeeFloat1 = 0f;
        java.lang.String voidFeeDetailViewModelsGetDistanceFeeStr1 = null;
        java.lang.String voidFeeDetailViewModelsGetNormalDistanceStr1 = null;
        java.lang.String voidFeeDetailViewModelsGetNormalTimeStr1 = null;
        java.lang.String voidFeeDetailViewModelsGetStartTimeStr1 = null;
        java.lang.String feeBeanOffsetFeeFloatToString1 = null;
        float feeBeanFeeListLongDisFeeFloat1 = 0f;
        java.lang.String feeBeanFeeListTimeFeeFloatToString1 = null;
        int feeBeanPdFlag1 = 0;
        float feeBeanTotalFeeFloat1 = 0f;
        java.lang.String feeBeanFeeListDisFeeFloatToString1 = null;
        java.lang.String feeBeanFeeListLongDisFeeFloatToString1 = null;
        java.lang.String feeBeanTotalFeeFloatToString1 = null;
        CreateOrderFeeDetailViewModel viewModel1 = mViewModel;
        boolean viewModelGetIsNeedCalDisOrderFeeBeanPdFlag1 = false;
        java.lang.String voidFeeDetailViewModelsGetStartDistanceStr1 = null;
        java.lang.String feeBeanItemName1 = null;
        java.lang.String feeBeanFeeListBaseFeeFloatToString1 = null;
        android.databinding.ObservableField<java.lang.String> viewModelMServiceName = null;
        java.lang.String voidFeeDetailViewModelsGetTimeFeeStr1 = null;
        int isNeedCalDisOrderGoneVisible = 0;
        FeeBean feeBean1 = mFeeBean;
        int isNeedCalDisOrderVisibleGone = 0;

        // 0x1fe gathers every bit that needs a value from the bean. It includes 0x4 because the
        // visibility test below reads pdFlag even when only the view model changed.
        if ((dirtyFlags & 0x1feL) != 0) {

            // 0x182 covers offsetFee, the whole bean or a full refresh. With a null bean the float
            // stays 0f and the view shows "0.0"; with offsetFee 3.5f it shows "3.5".
            if ((dirtyFlags & 0x182L) != 0) {
                    if (feeBean1 != null) {
                        // read feeBean.offsetFee
                        feeBeanOffsetFeeFloat1 = feeBean1.getOffsetFee();
                    }


                    // read String.valueOf(feeBean.offsetFee)
                    feeBeanOffsetFeeFloatToString1 = String.valueOf(feeBeanOffsetFeeFloat1);
            }
            if ((dirtyFlags & 0x10aL) != 0) {

                    if (feeBean1 != null) {
                        // read feeBean.itemName
                        feeBeanItemName1 = feeBean1.getItemName();
                    }
            }
            // feeList is fetched once and its four amounts copied. A null bean or a null list
            // leaves all four at 0f, so each view shows 0.0 instead of failing.
            if ((dirtyFlags & 0x142L) != 0) {


                    // read feeBean.feeList
                    com.branedex.dadaopassenger.main.bean.FeeList feeBeanFeeList1 = null;
                    if (feeBean1 != null) {
                        feeBeanFeeList1 = feeBean1.getFeeList();
                    }


                    if (feeBeanFeeList1 != null) {
                        // read feeBean.feeList.baseFee
                        feeBeanFeeListBaseFeeFloat1 = feeBeanFeeList1.getBaseFee();
                        // read feeBean.feeList.timeFee
                        feeBeanFeeListTimeFeeFloat1 = feeBeanFeeList1.getTimeFee();
                        // read feeBean.feeList.longDisFee
                        feeBeanFeeListLongDisFeeFloat1 = feeBeanFeeList1.getLongDisFee();
                        // read feeBean.feeList.disFee
                        feeBeanFeeListDisFeeFloat1 = feeBeanFeeList1.getDisFee();
                    }


                    // read String.valueOf(feeBean.feeList.baseFee)
                    feeBeanFeeListBaseFeeFloatToString1 = String.valueOf(feeBeanFeeListBaseFeeFloat1);
                    // read String.valueOf(feeBean.feeList.timeFee)
                    feeBeanFeeListTimeFeeFloatToString1 = String.valueOf(feeBeanFeeListTimeFeeFloat1);
                    // read String.valueOf(feeBean.feeList.longDisFee)
                    feeBeanFeeListLongDisFeeFloatToString1 = String.valueOf(feeBeanFeeListLongDisFeeFloat1);
                    // read String.valueOf(feeBean.feeList.disFee)
                    feeBeanFeeListDisFeeFloatToString1 = String.valueOf(feeBeanFeeListDisFeeFloat1);
            }
            // Builds the total fee text, so totalFee 12.5f becomes "12.5". The text is written to
            // two views below.
            if ((dirtyFlags & 0x122L) != 0) {

                    if (feeBean1 != null) {
                        // read feeBean.totalFee
                        feeBeanTotalFeeFloat1 = feeBean1.getTotalFee();
                    }


                    // read String.valueOf(feeBean.totalFee)
                    feeBeanTotalFeeFloatToString1 = String.valueOf(feeBeanTotalFeeFloat1);
            }
            // pdFlag is fetched when the bean, pdFlag or the view model changed, since the
            // visibility decision depends on both. A null bean leaves it at 0.
            if ((dirtyFlags & 0x116L) != 0) {

                    if (feeBean1 != null) {
                        // read feeBean.pdFlag
                        feeBeanPdFlag1 = feeBean1.getPdFlag();
                    }
            }
        }
        // 0x117 adds the mServiceName bit to the view-model masks, so this block handles every
        // value that comes from the view model.
        if ((dirtyFlags & 0x117L) != 0) {

            // Turns one boolean from the view model and pdFlag into two opposite visibilities.
            // True shows layoutCalFee, mboundView21 and mboundView23 and hides mboundView3; false
            // does the reverse. With no view model the flag stays false.
            if ((dirtyFlags & 0x116L) != 0) {

                    if (viewModel1 != null) {
                        // read viewModel.getIsNeedCalDisOrder(feeBean.pdFlag)
                        viewModelGetIsNeedCalDisOrderFeeBeanPdFlag1 = viewModel1.getIsNeedCalDisOrder(feeBeanPdFlag1);
                    }
                    if(viewModelGetIsNeedCalDisOrderFeeBeanPdFlag1){
                            dirtyFlags |= 0x400L | 0x1000L;
                    }
                    else{
                            dirtyFlags |= 0x200L | 0x800L;
                    }


                    // read viewModel.getIsNeedCalDisOrder(feeBean.pdFlag) ? View.VISIBLE : View.GONE
                    isNeedCalDisOrderVisibleGone = ((viewModelGetIsNeedCalDisOrderFeeBeanPdFlag1) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.getIsNeedCalDisOrder(feeBean.pdFlag) ? View.GONE : View.VISIBLE
                    isNeedCalDisOrderGoneVisible = ((viewModelGetIsNeedCalDisOrderFeeBeanPdFlag1) ? (View.GONE) : (View.VISIBLE));
            }
            // The service name is reread when the observed field changed or the view model was
            // replaced.
            if ((dirtyFlags & 0x105L) != 0) {


                    if (viewModel1 != null) {
                        // read viewModel.mServiceName
                        viewModelMServiceName = viewModel1.mServiceName;
                    }
                    // Points observable slot 0 at the current view model's field, so only that
                    // mServiceName is watched from now on. A null here clears the slot, and the
                    // text below becomes null.
                    updateRegistration(0, viewModelMServiceName);


                    if (viewModelMServiceName != null) {
                        // read viewModel.mServiceName.get()
                        viewModelMServiceNameGet1 = viewModelMServiceName.get();
                    }
            }
            // These seven strings depend only on the view model reference, not on any observed
            // field. They refresh only when setViewModel or invalidateAll runs.
            if ((dirtyFlags & 0x104L) != 0) {
                    if (viewModel1 != null) {
                        // read viewModel.getStartStr()
                        voidFeeDetailViewModelsGetStartStr1 = viewModel1.getStartStr();
                        // read viewModel.getDistanceFeeStr()
                        voidFeeDetailViewModelsGetDistanceFeeStr1 = viewModel1.getDistanceFeeStr();
                        // read viewModel.getNormalDistanceStr()
                        voidFeeDetailViewModelsGetNormalDistanceStr1 = viewModel1.getNormalDistanceStr();
                        // read viewModel.getNormalTimeStr()
                        voidFeeDetailViewModelsGetNormalTimeStr1 = viewModel1.getNormalTimeStr();
                        // read viewModel.getStartTimeStr()
                        voidFeeDetailViewModelsGetStartTimeStr1 = viewModel1.getStartTimeStr();
                        // read viewModel.getStartDistanceStr()
                        voidFeeDetailViewModelsGetStartDistanceStr1 = viewModel1.getStartDistanceStr();
                        // read viewModel.getTimeFeeStr()
                        voidFeeDetailViewModelsGetTimeFeeStr1 = viewModel1.getTimeFeeStr();
                    }
            }
        }
        // The write phase tests the same masks as the read phase, so a view is set only when its
        // source value was just recomputed. Views outside the flagged masks keep their current
        // text.
        if ((0x182L & dirtyFlags) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, feeBeanOffsetFeeFloatToString1);
        }
        if ((0x105L & dirtyFlags) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.feeServiceType1, viewModelMServiceNameGet1);
        }
        if ((0x10aL & dirtyFlags) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.feeServiceType2, feeBeanItemName1);
        }
        // Applied under the same mask 0x116 that computed the two values above, so the written
        // visibilities are always freshly derived and never the 0 defaults.
        if ((0x116L & dirtyFlags) != 0) {

            this.layoutCalFee.setVisibility(isNeedCalDisOrderVisibleGone);
            this.mboundView21.setVisibility(isNeedCalDisOrderVisibleGone);
            this.mboundView23.setVisibility(isNeedCalDisOrderVisibleGone);
            this.mboundView3.setVisibility(isNeedCalDisOrderGoneVisible);
        }
        // Maps the feeList amounts to views: disFee to feeDistance, longDisFee to feeLongDistance,
        // baseFee to feeStart, and timeFee to both mboundView16 and mboundView19.
        if ((0x142L & dirtyFlags) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.feeDistance, feeBeanFeeListDisFeeFloatToString1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.feeLongDistance, feeBeanFeeListLongDisFeeFloatToString1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.feeStart, feeBeanFeeListBaseFeeFloatToString1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, feeBeanFeeListTimeFeeFloatToString1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, feeBeanFeeListTimeFeeFloatToString1);
        }
        // The start-distance and normal-distance strings each fill two views: mboundView10 and
        // mboundView13, then mboundView11 and mboundView14.
        if ((0x104L & dirtyFlags) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, voidFeeDetailViewModelsGetStartDistanceStr1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, voidFeeDetailViewModelsGetNormalDistanceStr1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, voidFeeDetailViewModelsGetStartDistanceStr1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, voidFeeDetailViewModelsGetNormalDistanceStr1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, voidFeeDetailViewModelsGetTimeFeeStr1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, voidFeeDetailViewModelsGetStartTimeStr1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, voidFeeDetailViewModelsGetNormalTimeStr1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, voidFeeDetailViewModelsGetStartStr1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, voidFeeDetailViewModelsGetDistanceFeeStr1);
        }
        if ((0x122L & dirtyFlags) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView22, feeBeanTotalFeeFloatToString1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, feeBeanTotalFeeFloatToString1);
        }
    }

    @NonNull
    public static ActivityCreateOrderFeeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCreateOrderFeeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                              boolean attachToRoot,
                                                              @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds its binding. The cast holds as long as
        // the layout id is activity_create_order_fee_detail.
        return (ActivityCreateOrderFeeDetailBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater,
         R.layout.activity_create_order_fee_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityCreateOrderFeeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCreateOrderFeeDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root is not attached and gets no layout params from a
        // container. bind then checks the root tag.
        return bind(inflater.inflate(R.layout.activity_create_order_fee_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityCreateOrderFeeDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCreateOrderFeeDetailBinding bind(@NonNull View view,
                                                           @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. A view from any other layout is rejected
        // before any view mapping runs.
        if (!"layout/activity_create_order_fee_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCreateOrderFeeDetailBinding(bindingComponent, view);
    }
}
