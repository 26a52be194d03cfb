/*
 * Binds the order screen's views to a driver-info bean and an order view model, and keeps typed
 * references to every view that has an id. Setters and observable change callbacks set bits in one
 * shared dirty-flag mask and then request a rebind. executeBindings takes a snapshot of that mask,
 * clears it, recomputes only the expressions whose bits are set, and writes text, visibility and
 * click listeners. Clicks on fifteen views go through numbered OnClickListener wrappers into
 * _internalCallbackOnClick, which calls a view model method when a view model is set. Static
 * inflate and bind helpers create instances, and bind first checks the root view's tag.
 */
package com.branedex.dadaopassenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branedex.common.amap.MapWidget;
import com.branedex.common.ui.widget.WaveView;
import com.branedex.common.utils.StringUtils;
import com.branedex.dadaopassenger.R;

/**
 * Implements OnClickListener.Listener so every wrapper created in the constructor calls back into
 * this one object with its own source id. The view fields are public for the owning screen, while
 * mboundView0, mboundView1, mboundView9 and mboundView10 are private because only the bindings
 * below use them.
 */
public class ActivityOrderBinding extends ViewDataBinding implements OnClickListener.Listener{

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource id of each view that has an id but no bound expression to its slot in the
     * bindings array. These slots, 25 to 42, sit above slots 0 to 24, which the bound views use.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads and only read afterwards, by each constructor call
        // through mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_map, 25);
        sViewsWithIds.put(R.id.layout_top_ad, 26);
        sViewsWithIds.put(R.id.order_top_ad, 27);
        sViewsWithIds.put(R.id.order_wave, 28);
        sViewsWithIds.put(R.id.layout_notice, 29);
        sViewsWithIds.put(R.id.layout_main_menu, 30);
        sViewsWithIds.put(R.id.order_driver_icon, 31);
        sViewsWithIds.put(R.id.order_driver_star, 32);
        sViewsWithIds.put(R.id.layout_order_start, 33);
        sViewsWithIds.put(R.id.divide_line1, 34);
        sViewsWithIds.put(R.id.divide_line2, 35);
        sViewsWithIds.put(R.id.divide_line3, 36);
        sViewsWithIds.put(R.id.layout_order_create, 37);
        sViewsWithIds.put(R.id.layout_order_fee, 38);
        sViewsWithIds.put(R.id.layout_pay_amount, 39);
        sViewsWithIds.put(R.id.layout_fee_detail, 40);
        sViewsWithIds.put(R.id.text_pay_cash, 41);
        sViewsWithIds.put(R.id.order_evaluate, 42);
    }
    // views
    @NonNull
    public final TextView divideLine1;
    @NonNull
    public final TextView divideLine2;
    @NonNull
    public final TextView divideLine3;
    @NonNull
    public final ImageView iconLoc;
    @NonNull
    public final LinearLayout layoutEvaluate;
    @NonNull
    public final LinearLayout layoutFeeDetail;
    @NonNull
    public final CardView layoutMainMenu;
    @NonNull
    public final CardView layoutNotice;
    @NonNull
    public final LinearLayout layoutOrderCreate;
    @NonNull
    public final LinearLayout layoutOrderFee;
    @NonNull
    public final LinearLayout layoutOrderStart;
    @NonNull
    public final LinearLayout layoutPayAmount;
    @NonNull
    public final CardView layoutTopAd;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    public final Button orderCancel1;
    @NonNull
    public final TextView orderCancel2;
    @NonNull
    public final TextView orderCarInfo;
    @NonNull
    public final TextView orderCarNumber;
    @NonNull
    public final TextView orderComplaint;
    @NonNull
    public final TextView orderDriverCount;
    @NonNull
    public final ImageView orderDriverIcon;
    @NonNull
    public final TextView orderDriverName;
    @NonNull
    public final TextView orderDriverStar;
    @NonNull
    public final TextView orderEvaluate;
    @NonNull
    public final TextView orderFee;
    @NonNull
    public final TextView orderFeeDetail;
    @NonNull
    public final TextView orderHelp;
    @NonNull
    public final TextView orderInvoiceDetail;
    @NonNull
    public final MapWidget orderMap;
    @NonNull
    public final ImageView orderMessage;
    @NonNull
    public final TextView orderModifyOrContact;
    @NonNull
    public final Button orderPay;
    @NonNull
    public final ImageView orderPhone;
    @NonNull
    public final TextView orderRealAmount;
    @NonNull
    public final TextView orderShareCreate;
    @NonNull
    public final TextView orderShareStart;
    @NonNull
    public final TextView orderTextNotice;
    @NonNull
    public final TextView orderTopAd;
    @NonNull
    public final WaveView orderWave;
    @NonNull
    public final TextView textPayCash;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView9;
    // variables
    @Nullable
    private com.branedex.dadaopassenger.order.bean.OrderDriverInfoBean mDriverInfoBean;
    /**
     * The view model is not registered as an observable itself; only its three ObservableField
     * members are watched, and only after executeBindings has read them.
     */
    @Nullable
    private com.branedex.dadaopassenger.order.OrderActivityViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * Each wrapper is created once in the constructor with a fixed source id and is never
     * replaced, which is why executeBindings attaches them only on a full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback30;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback35;
    @Nullable
    private final android.view.View.OnClickListener mCallback36;
    @Nullable
    private final android.view.View.OnClickListener mCallback33;
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Precondition: root must be the inflated activity_order tree, because the casts below assume
     * the exact view type in each slot; any other tree fails with a ClassCastException.
     */
    public ActivityOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots, local ids 0 to 3, used by updateRegistration
        // and onFieldChange: 0 is mTotalAmount, 1 is the driver bean, 2 is mNoticeStr and 3 is
        // mPayAmount.
        super(bindingComponent, root, 4);
        // 43 is the size of the returned array, one slot per view from 0 to 42. Bound views are
        // found through their tags, and id-only views through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds);
        this.divideLine1 = (TextView) bindings[34];
        this.divideLine2 = (TextView) bindings[35];
        this.divideLine3 = (TextView) bindings[36];
        this.iconLoc = (ImageView) bindings[3];
        // Each bound view has its tag cleared right after capture, here and below, so the lookup
        // tag does not stay on the view; id-only views such as divideLine1 are left as they are.
        this.iconLoc.setTag(null);
        this.layoutEvaluate = (LinearLayout) bindings[24];
        this.layoutEvaluate.setTag(null);
        this.layoutFeeDetail = (LinearLayout) bindings[40];
        this.layoutMainMenu = (CardView) bindings[30];
        this.layoutNotice = (CardView) bindings[29];
        this.layoutOrderCreate = (LinearLayout) bindings[37];
        this.layoutOrderFee = (LinearLayout) bindings[38];
        this.layoutOrderStart = (LinearLayout) bindings[33];
        this.layoutPayAmount = (LinearLayout) bindings[39];
        this.layoutTopAd = (CardView) bindings[26];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.orderCancel1 = (Button) bindings[2];
        this.orderCancel1.setTag(null);
        this.orderCancel2 = (TextView) bindings[18];
        this.orderCancel2.setTag(null);
        this.orderCarInfo = (TextView) bindings[8];
        this.orderCarInfo.setTag(null);
        this.orderCarNumber = (TextView) bindings[7];
        this.orderCarNumber.setTag(null);
        this.orderComplaint = (TextView) bindings[16];
        this.orderComplaint.setTag(null);
        this.orderDriverCount = (TextView) bindings[6];
        this.orderDriverCount.setTag(null);
        this.orderDriverIcon = (ImageView) bindings[31];
        this.orderDriverName = (TextView) bindings[5];
        this.orderDriverName.setTag(null);
        this.orderDriverStar = (TextView) bindings[32];
        this.orderEvaluate = (TextView) bindings[42];
        this.orderFee = (TextView) bindings[20];
        this.orderFee.setTag(null);
        this.orderFeeDetail = (TextView) bindings[21];
        this.orderFeeDetail.setTag(null);
        this.orderHelp = (TextView) bindings[14];
        this.orderHelp.setTag(null);
        this.orderInvoiceDetail = (TextView) bindings[22];
        this.orderInvoiceDetail.setTag(null);
        this.orderMap = (MapWidget) bindings[25];
        this.orderMessage = (ImageView) bindings[11];
        this.orderMessage.setTag(null);
        this.orderModifyOrContact = (TextView) bindings[15];
        this.orderModifyOrContact.setTag(null);
        this.orderPay = (Button) bindings[23];
        this.orderPay.setTag(null);
        this.orderPhone = (ImageView) bindings[12];
        this.orderPhone.setTag(null);
        this.orderRealAmount = (TextView) bindings[19];
        this.orderRealAmount.setTag(null);
        this.orderShareCreate = (TextView) bindings[17];
        this.orderShareCreate.setTag(null);
        this.orderShareStart = (TextView) bindings[13];
        this.orderShareStart.setTag(null);
        this.orderTextNotice = (TextView) bindings[4];
        this.orderTextNotice.setTag(null);
        this.orderTopAd = (TextView) bindings[27];
        this.orderWave = (WaveView) bindings[28];
        this.textPayCash = (TextView) bindings[41];
        // Marks the root view with this binding so DataBindingUtil can later find the binding from
        // the view.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 2);
        // Source ids run from 1 to 15 and match the cases in _internalCallbackOnClick. The field
        // number is always the source id plus 25; for example, mCallback39 carries 14, which is
        // used for the pay button.
        mCallback39 = new OnClickListener(this, 14);
        mCallback30 = new OnClickListener(this, 5);
        mCallback28 = new OnClickListener(this, 3);
        mCallback32 = new OnClickListener(this, 7);
        mCallback31 = new OnClickListener(this, 6);
        mCallback37 = new OnClickListener(this, 12);
        mCallback40 = new OnClickListener(this, 15);
        mCallback38 = new OnClickListener(this, 13);
        mCallback26 = new OnClickListener(this, 1);
        mCallback35 = new OnClickListener(this, 10);
        mCallback36 = new OnClickListener(this, 11);
        mCallback33 = new OnClickListener(this, 8);
        mCallback29 = new OnClickListener(this, 4);
        mCallback34 = new OnClickListener(this, 9);
        // Must come after every field is assigned, because it schedules the first executeBindings,
        // which writes every value and listener.
        invalidateAll();
    }

    /**
     * Bits in mDirtyFlags: 0x1 is mTotalAmount, 0x2 is the whole driver bean, 0x4 is mNoticeStr,
     * 0x8 is mPayAmount, 0x10 is a new view model, 0x20 to 0x400 are single driver-bean
     * properties, and 0x800 is a full refresh. Assigning 0x800 alone, instead of OR-ing it in, is
     * enough because every block mask in executeBindings includes 0x800.
     */
    @Override
    public void invalidateAll() {
        // The same monitor guards mDirtyFlags in the setters, the change handlers and
        // executeBindings, so bits are never lost between a read and a write.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings instead of running it now, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the 0x800 left by the constructor before
            // the first pass. executeBindings clears the mask, so this returns false right after a
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns a variable by numeric id: 93 is the driver bean and 287 is the view model. Any other
     * id returns false, so a caller can tell that the variable does not belong to this binding. A
     * value of the wrong type throws ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (93 == variableId) {
            setDriverInfoBean((com.branedex.dadaopassenger.order.bean.OrderDriverInfoBean) variable);
        }
        else if (287 == variableId) {
            setViewModel((com.branedex.dadaopassenger.order.OrderActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDriverInfoBean(@Nullable com.branedex.dadaopassenger.order.bean.OrderDriverInfoBean DriverInfoBean) {
        // Moves observable slot 1 from the previous bean to this one, so property changes on the
        // new bean reach onFieldChange and changes on the old bean no longer do. A null bean
        // simply drops the registration.
        updateRegistration(1, DriverInfoBean);
        this.mDriverInfoBean = DriverInfoBean;
        synchronized(this) {
            // 0x2 is part of every driver-bean mask (0xfe2 and all its sub-masks), so swapping the
            // bean refreshes all of its views at once.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners on this binding object, not on the bean, that variable 93 changed.
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Nullable
    public com.branedex.dadaopassenger.order.bean.OrderDriverInfoBean getDriverInfoBean() {
        return mDriverInfoBean;
    }

    /**
     * Unlike the bean, the view model is stored without a registration; its observable fields are
     * registered later, in executeBindings.
     */
    public void setViewModel(@Nullable com.branedex.dadaopassenger.order.OrderActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of the masks 0x811, 0x814 and 0x818, so a new view model makes all
            // three of its fields be read and registered again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(287);
        super.requestRebind();
    }
    @Nullable
    public com.branedex.dadaopassenger.order.OrderActivityViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Routes a change notification by observable slot, using the slots given to super in the
     * constructor. Returning true tells the base class that a rebind is needed; an unknown slot
     * returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMTotalAmount((android.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeDriverInfoBean((com.branedex.dadaopassenger.order.bean.OrderDriverInfoBean) object, fieldId);
            case 2 :
                return onChangeViewModelMNoticeStr((android.databinding.ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelMPayAmount((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMTotalAmount(android.databinding.ObservableField<String> ViewModelMTotalAmount, int fieldId) {
        // Field id 0 means the whole object changed, which for an ObservableField is what a set of
        // a new value reports. Any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Maps each bean property id to its own bit, so only the views that use that property refresh.
     * 23 sets 0x20 (call name), 18 sets 0x40 (average order count), 142 sets 0x80 (licence plate)
     * and 31 sets 0x100 (car colour). 28 and 37 set 0x200 and 0x400, the two bits that join 0x2
     * and 0x800 in the car-name mask 0xe02. Id 0 means every property changed and sets 0x2; any
     * other id returns false.
     */
    private boolean onChangeDriverInfoBean(com.branedex.dadaopassenger.order.bean.OrderDriverInfoBean DriverInfoBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 18) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 142) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 31) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 37) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as for mTotalAmount: only id 0 counts, and it sets bit 0x4 for the notice text.
     */
    private boolean onChangeViewModelMNoticeStr(android.databinding.ObservableField<String> ViewModelMNoticeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only id 0 counts, and it sets bit 0x8, which drives the orderFee text.
     */
    private boolean onChangeViewModelMPayAmount(android.databinding.ObservableField<String> ViewModelMPayAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the mask and clears it in one locked step, so changes that arrive during the pass set
     * fresh bits and cause another pass instead of being lost. Example: after only a licence plate
     * change the mask is 0x80; 0xfe2 matches, and among the inner masks only 0x882 matches, so
     * only the plate text and its visibility are written.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String callNameDriverInfoBean = null;
        java.lang.String viewModelMTotalAmountGet = null;
        java.lang.String carColorNameDriverInfoBean = null;
        java.lang.String viewModelMNoticeStrGet = null;
        java.lang.String carBrandNameCarModelNameDriverInfoBean = null;
        // Copies the variables into locals once, so every block in this pass sees the same objects
        // even if a setter runs during the pass.
        com.branedex.dadaopassenger.order.bean.OrderDriverInfoBean driverInfoBean = mDriverInfoBean;
        com.branedex.dadaopassenger.order.OrderActivityViewModel viewModel = mViewModel;
        java.lang.String stringValueOfAvgOrderCountDriverInfoBean = null;
        java.lang.String viewModelMPayAmountGet = null;
        java.lang.String licensePlateNoDriverInfoBean = null;
        java.lang.String carModelNameDriverInfoBean = null;
        // These defaults remain when the bean is null: the texts stay null, avgOrderCount stays 0,
        // and the emptiness checks receive null.
        int isLicensePlateNoEmptyViewGONEViewVISIBLE = 0;
        boolean isCarColorNameEmptyDriverInfoBean = false;
        java.lang.String carBrandNameDriverInfoBean = null;
        boolean isLicensePlateNoEmptyDriverInfoBean = false;
        int avgOrderCountDriverInfoBean = 0;
        int isCarColorNameEmptyViewGONEViewVISIBLE = 0;

        // 0xfe2 is the union of all driver-bean bits and 0x800. When none of them is set, the
        // whole section is skipped and no bean getter is called.
        if ((dirtyFlags & 0xfe2L) != 0) {


            if ((dirtyFlags & 0x822L) != 0) {

                    if (driverInfoBean != null) {
                        // read driverInfoBean.callName
                        callNameDriverInfoBean = driverInfoBean.getCallName();
                    }
            }
            if ((dirtyFlags & 0x842L) != 0) {

                    // With a null bean avgOrderCount stays 0, so orderDriverCount shows "0"
                    // instead of being blanked.
                    if (driverInfoBean != null) {
                        // read driverInfoBean.avgOrderCount
                        avgOrderCountDriverInfoBean = driverInfoBean.getAvgOrderCount();
                    }


                    // read String.valueOf(driverInfoBean.avgOrderCount)
                    stringValueOfAvgOrderCountDriverInfoBean = String.valueOf(avgOrderCountDriverInfoBean);
            }
            // Brand and model are read together because both feed one car-name text. With a null
            // bean, getCarName receives two nulls.
            if ((dirtyFlags & 0xe02L) != 0) {

                    if (driverInfoBean != null) {
                        // read driverInfoBean.carModelName
                        carModelNameDriverInfoBean = driverInfoBean.getCarModelName();
                        // read driverInfoBean.carBrandName
                        carBrandNameDriverInfoBean = driverInfoBean.getCarBrandName();
                    }


                    // read StringUtils.getCarName(driverInfoBean.carBrandName,driverInfoBean.carModelName)
                    carBrandNameCarModelNameDriverInfoBean = StringUtils.getCarName(carBrandNameDriverInfoBean, carModelNameDriverInfoBean);
            }
            // Example: a null or empty licensePlateNo makes isEmpty true, so orderCarNumber gets
            // View.GONE; any non-empty plate gives View.VISIBLE.
            if ((dirtyFlags & 0x882L) != 0) {

                    if (driverInfoBean != null) {
                        // read driverInfoBean.licensePlateNo
                        licensePlateNoDriverInfoBean = driverInfoBean.getLicensePlateNo();
                    }


                    // read TextUtils.isEmpty(driverInfoBean.licensePlateNo)
                    isLicensePlateNoEmptyDriverInfoBean = TextUtils.isEmpty(licensePlateNoDriverInfoBean);
                if((dirtyFlags & 0x882L) != 0) {
                    if(isLicensePlateNoEmptyDriverInfoBean) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read TextUtils.isEmpty(driverInfoBean.licensePlateNo) ? View.GONE : View.VISIBLE
                    isLicensePlateNoEmptyViewGONEViewVISIBLE = ((isLicensePlateNoEmptyDriverInfoBean) ? (View.GONE) : (View.VISIBLE));
            }
            // Follows the same pattern for colour. The colour text goes to orderCarInfo, while
            // mboundView9 is hidden when the colour is empty or the bean is null.
            if ((dirtyFlags & 0x902L) != 0) {

                    if (driverInfoBean != null) {
                        // read driverInfoBean.carColorName
                        carColorNameDriverInfoBean = driverInfoBean.getCarColorName();
                    }


                    // read TextUtils.isEmpty(driverInfoBean.carColorName)
                    isCarColorNameEmptyDriverInfoBean = TextUtils.isEmpty(carColorNameDriverInfoBean);
                if((dirtyFlags & 0x902L) != 0) {
                    if(isCarColorNameEmptyDriverInfoBean) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read TextUtils.isEmpty(driverInfoBean.carColorName) ? View.GONE : View.VISIBLE
                    isCarColorNameEmptyViewGONEViewVISIBLE = ((isCarColorNameEmptyDriverInfoBean) ? (View.GONE) : (View.VISIBLE));
            }
        }
        // 0x81d covers the three view-model field bits, the new-model bit 0x10 and 0x800.
        if ((dirtyFlags & 0x81dL) != 0) {


            // Example: 0x811 matches when mTotalAmount was set (0x1), a new view model arrived
            // (0x10) or a full refresh is running (0x800).
            if ((dirtyFlags & 0x811L) != 0) {


                    // read viewModel.mTotalAmount
                    android.databinding.ObservableField<String> viewModelMTotalAmount = null;
                if (viewModel != null) {
                    viewModelMTotalAmount = viewModel.mTotalAmount;
                }
                // The registration happens on every read, so slot 0 follows whichever
                // ObservableField the current view model holds. A null view model passes null here
                // and stops watching the old field.
                updateRegistration(0, viewModelMTotalAmount);


                if (viewModelMTotalAmount != null) {
                    // read viewModel.mTotalAmount.get()
                    viewModelMTotalAmountGet = viewModelMTotalAmount.get();
                }
            }
            if ((dirtyFlags & 0x814L) != 0) {


                    // read viewModel.mNoticeStr
                    android.databinding.ObservableField<String> viewModelMNoticeStr = null;
                if (viewModel != null) {
                    viewModelMNoticeStr = viewModel.mNoticeStr;
                }
                // Slot 2 follows the current view model's mNoticeStr in the same way.
                updateRegistration(2, viewModelMNoticeStr);


                if (viewModelMNoticeStr != null) {
                    // read viewModel.mNoticeStr.get()
                    viewModelMNoticeStrGet = viewModelMNoticeStr.get();
                }
            }
            if ((dirtyFlags & 0x818L) != 0) {


                    // read viewModel.mPayAmount
                    android.databinding.ObservableField<String> viewModelMPayAmount = null;
                if (viewModel != null) {
                    viewModelMPayAmount = viewModel.mPayAmount;
                }
                // Slot 3 follows the current view model's mPayAmount in the same way.
                updateRegistration(3, viewModelMPayAmount);


                if (viewModelMPayAmount != null) {
                    // read viewModel.mPayAmount.get()
                    viewModelMPayAmountGet = viewModelMPayAmount.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x800L) != 0) {

            // Listeners are attached only on the full pass (0x800), because the wrappers never
            // change. A later setViewModel needs no reattachment, since the callback reads
            // mViewModel at click time.
            this.iconLoc.setOnClickListener(mCallback28);
            this.layoutEvaluate.setOnClickListener(mCallback40);
            this.mboundView1.setOnClickListener(mCallback26);
            this.orderCancel1.setOnClickListener(mCallback27);
            this.orderCancel2.setOnClickListener(mCallback36);
            this.orderComplaint.setOnClickListener(mCallback34);
            this.orderFeeDetail.setOnClickListener(mCallback37);
            this.orderHelp.setOnClickListener(mCallback32);
            this.orderInvoiceDetail.setOnClickListener(mCallback38);
            this.orderMessage.setOnClickListener(mCallback29);
            this.orderModifyOrContact.setOnClickListener(mCallback33);
            this.orderPay.setOnClickListener(mCallback39);
            this.orderPhone.setOnClickListener(mCallback30);
            this.orderShareCreate.setOnClickListener(mCallback35);
            this.orderShareStart.setOnClickListener(mCallback31);
        }
        // Rewrites the car name when either of its two properties, the bean itself or a full
        // refresh is flagged.
        if ((dirtyFlags & 0xe02L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, carBrandNameCarModelNameDriverInfoBean);
        }
        if ((dirtyFlags & 0x902L) != 0) {

            // mboundView9 is hidden for an empty colour, while orderCarInfo still receives the
            // colour value, which may be null or empty.
            this.mboundView9.setVisibility(isCarColorNameEmptyViewGONEViewVISIBLE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderCarInfo, carColorNameDriverInfoBean);
        }
        if ((dirtyFlags & 0x882L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderCarNumber, licensePlateNoDriverInfoBean);
            this.orderCarNumber.setVisibility(isLicensePlateNoEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x842L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderDriverCount, stringValueOfAvgOrderCountDriverInfoBean);
        }
        if ((dirtyFlags & 0x822L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderDriverName, callNameDriverInfoBean);
        }
        // orderFee shows mPayAmount, while orderRealAmount below shows mTotalAmount.
        if ((dirtyFlags & 0x818L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderFee, viewModelMPayAmountGet);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderRealAmount, viewModelMTotalAmountGet);
        }
        if ((dirtyFlags & 0x814L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderTextNotice, viewModelMNoticeStrGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.branedex.dadaopassenger.order.OrderActivityViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Dispatches by the source id given to each wrapper in the constructor. mViewModel was
        // copied into a local first, so a concurrent setViewModel(null) cannot slip in between the
        // null check and the call. A click while no view model is set does nothing. Two pairs
        // share a target: 2 and 11 both call cancelClick, and 6 and 10 both call shareClick.
        switch(sourceId) {
            // Source 1 comes from the wrapper on mboundView1.
            case 1: {
                // viewModel.topAdClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.topAdClick();
                }
                break;
            }
            // Source 2 comes from orderCancel1.
            case 2: {
                // viewModel.cancelClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.cancelClick();
                }
                break;
            }
            // Source 3 comes from iconLoc.
            case 3: {
                // viewModel.locBtnClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.locBtnClick();
                }
                break;
            }
            case 4: {
                // viewModel.messageClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.messageClick();
                }
                break;
            }
            case 5: {
                // viewModel.phoneClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.phoneClick();
                }
                break;
            }
            // Source 6 comes from orderShareStart.
            case 6: {
                // viewModel.shareClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.shareClick();
                }
                break;
            }
            case 7: {
                // viewModel.helpClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.helpClick();
                }
                break;
            }
            case 8: {
                // viewModel.modifyOrContactClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.modifyOrContactClick();
                }
                break;
            }
            case 9: {
                // viewModel.complaintClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.complaintClick();
                }
                break;
            }
            // Source 10 comes from orderShareCreate, which reaches the same method as source 6.
            case 10: {
                // viewModel.shareClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.shareClick();
                }
                break;
            }
            // Source 11 comes from orderCancel2, which reaches the same method as source 2.
            case 11: {
                // viewModel.cancelClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.cancelClick();
                }
                break;
            }
            case 12: {
                // viewModel.feeDetailClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.feeDetailClick();
                }
                break;
            }
            case 13: {
                // viewModel.invoiceDetailClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.invoiceDetailClick();
                }
                break;
            }
            // Source 14 comes from orderPay.
            case 14: {
                // viewModel.payClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.payClick();
                }
                break;
            }
            // Source 15 comes from layoutEvaluate.
            case 15: {
                // viewModel.evaluateClick()
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.evaluateClick();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root and attachToRoot behave as they do for
        // LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_order and returns this binding, attaching the views to
        // root only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityOrderBinding>inflate(inflater, R.layout.activity_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOrderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, and then passes the result
        // through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_order, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityOrderBinding bind(@NonNull android.view.View view) {
        // Uses the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag for the activity_order layout. Any other view, including one
        // with no tag, throws a RuntimeException that quotes the tag, instead of casting views
        // from the wrong layout.
        if (!"layout/activity_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding object over the given views.
        return new ActivityOrderBinding(bindingComponent, view);
    }
}
