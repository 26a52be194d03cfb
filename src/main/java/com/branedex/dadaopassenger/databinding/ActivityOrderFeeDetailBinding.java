/*
 * Binds the order fee detail screen to an OrderBean and an OrderFeeDetailViewModel, writing fee
 * amounts, labels and row visibility into views mapped from the inflated layout. Setters and
 * change callbacks only record bits in a shared dirty mask and request a rebind. executeBindings
 * later snapshots and clears that mask under the object lock, recomputes only the values whose
 * bits are set, and pushes them into the views. The order bean is registered as observable slot 2
 * and three view-model fields as slots 0, 1 and 3, so their changes come back through
 * onFieldChange. Instances come from the static inflate and bind factories, which all end in the
 * constructor.
 */
package com.branedex.dadaopassenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableDouble;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.order.bean.OrderBean;
import com.branedex.dadaopassenger.order.feedetail.OrderFeeDetailViewModel;

/**
 * Holds the mapped views, the two bound variables and the dirty mask that connects setters and
 * callbacks to executeBindings.
 */
public class ActivityOrderFeeDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no included layouts and no id-only lookups, mapBindings finds every view only
        // through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The public view handles are assigned in the constructor from the mapped bindings array, at
     * the index shown there; for example feeDistance comes from index 10 and feeServiceType1 from
     * index 1.
     */
    @NonNull

    public final TextView feeDistance;

    @NonNull

    public final TextView feeServiceType1;

    @NonNull

    public final TextView feeServiceType2;

    @NonNull

    public final TextView feeStart;

    @NonNull

    public final TextView feeTime;

    @NonNull

    public final LinearLayout layoutCalFee;
    /**
     * The private views come from the same array. mboundView0 is the ScrollView root, and each
     * other field's numeric suffix matches its array index.
     */
    @NonNull
    private final ScrollView mboundView0;
    @NonNull

    private final TextView mboundView11;

    @NonNull

    private final TextView mboundView12;

    @NonNull

    private final TextView mboundView13;

    @NonNull

    private final LinearLayout mboundView14;

    @NonNull

    private final TextView mboundView15;

    @NonNull

    private final TextView mboundView16;

    @NonNull

    private final TextView mboundView17;

    @NonNull

    private final TextView mboundView18;

    @NonNull

    private final TextView mboundView19;

    @NonNull

    private final TextView mboundView20;


    @NonNull

    private final TextView mboundView21;


    @NonNull

    private final TextView mboundView22;


    @NonNull

    private final LinearLayout mboundView23;


    @NonNull

    private final TextView mboundView24;


    @NonNull

    private final LinearLayout mboundView25;


    @NonNull

    private final TextView mboundView26;


    @NonNull

    private final LinearLayout mboundView27;


    @NonNull

    private final TextView mboundView28;


    @NonNull

    private final LinearLayout mboundView29;


    @NonNull

    private final TextView mboundView30;


    @NonNull

    private final TextView mboundView31;


    @NonNull

    private final LinearLayout mboundView32;


    @NonNull

    private final TextView mboundView33;


    @NonNull

    private final LinearLayout mboundView34;


    @NonNull

    private final TextView mboundView35;


    @NonNull

    private final TextView mboundView36;


    @NonNull

    private final LinearLayout mboundView37;


    @NonNull

    private final TextView mboundView38;


    @NonNull

    private final LinearLayout mboundView4;


    @NonNull

    private final TextView mboundView5;


    @NonNull

    private final TextView mboundView8;


    @NonNull

    private final TextView mboundView9;

    /**
     * Read only by executeBindings and getOrderBean. A null bean makes every bean-driven amount
     * read "0.0" and every bean-driven optional row hidden.
     */
    @Nullable

    private OrderBean mOrderBean;

    /**
     * Not observed as a whole. Only its three observable fields are registered, in slots 0, 1 and
     * 3.
     */
    @Nullable

    private OrderFeeDetailViewModel mViewModel;
    /**
     * Dirty bits: 0x1, 0x2 and 0x8 are the total amount, discount and pay amount fields; 0x4 is
     * the whole order bean; 0x10 is the view model; 0x20 through 0x10000 are single order-bean
     * properties; 0x20000 is a full refresh. Access is guarded by synchronized(this). The mask
     * starts with every bit set until the constructor's invalidateAll narrows it to 0x20000.
     */
    private long mDirtyFlags = -1L;

    public ActivityOrderFeeDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of local observable slots, matching the four cases handled in
        // onFieldChange.
        super(bindingComponent, root, 4);
        // Maps 39 views, indices 0 to 38. A cast below throws ClassCastException if the layout
        // holds a different view type at that index.
        Object[] bindings = mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds);
        this.feeDistance = (TextView) bindings[10];
        // Each mapped view's tag is cleared once the view has been found; the same is done for
        // every view below.
        this.feeDistance.setTag(null);
        this.feeServiceType1 = (TextView) bindings[1];
        this.feeServiceType1.setTag(null);
        this.feeServiceType2 = (TextView) bindings[3];
        this.feeServiceType2.setTag(null);
        this.feeStart = (TextView) bindings[7];
        this.feeStart.setTag(null);
        this.feeTime = (TextView) bindings[2];
        this.feeTime.setTag(null);
        this.layoutCalFee = (LinearLayout) bindings[6];
        this.layoutCalFee.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (LinearLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (LinearLayout) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (LinearLayout) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (LinearLayout) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView35 = (TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (LinearLayout) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Schedules the first full bind. Views show no bound data until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the mask instead of OR-ing into it. 0x20000 is part of every mask tested in
            // executeBindings, so this single bit refreshes every view.
            mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any remaining bit means a recorded change has not yet been consumed by
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 166 and 287 are the only variable ids accepted here, and the setters notify with the
        // same ids. An unknown id returns false. A value of the wrong type for a known id throws
        // ClassCastException.
        if (166 == variableId) {
            setOrderBean((OrderBean) variable);
        } else if (287 == variableId) {
            setViewModel((OrderFeeDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOrderBean(@Nullable OrderBean OrderBean) {
        // Registers the bean in observable slot 2, replacing any earlier registration there, so
        // its property changes arrive in onFieldChange case 2.
        updateRegistration(2, OrderBean);
        this.mOrderBean = OrderBean;
        synchronized (this) {
            // Bit 0x4 is part of every order-bean mask in executeBindings, so a new bean,
            // including null, refreshes every bean-driven view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }

    @Nullable
    public OrderBean getOrderBean() {
        return mOrderBean;
    }

    public void setViewModel(@Nullable OrderFeeDetailViewModel viewModel) {
        // The view model is stored without an observable registration. Its getter-based strings
        // are read again only when this setter or invalidateAll runs.
        this.mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x10 also lies in the masks 0x20011, 0x20012 and 0x20018, so executeBindings
            // re-registers the new instance's observable fields in slots 0, 1 and 3.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(287);
        super.requestRebind();
    }

    @Nullable
    public OrderFeeDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 total amount, 1 discount, 2
        // order bean, 3 pay amount. Returning true asks for a rebind. Any other slot returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMTotalAmount((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelMDiscount((ObservableDouble) object, fieldId);
            case 2:
                return onChangeOrderBean((OrderBean) object, fieldId);
            case 3:
                return onChangeViewModelMPayAmount((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMTotalAmount(ObservableField<String> ViewModelMTotalAmount, int fieldId) {
        // Field id 0 is the general change notification of the observable field. Any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMDiscount(ObservableDouble ViewModelMDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeOrderBean(OrderBean OrderBean, int fieldId) {
        // Id 0 means the whole bean changed and sets 0x4, which refreshes everything bean-driven.
        // Each other recognised id sets one bit that reaches only the views depending on it. For
        // example, id 226 sets 0x20, which lies only in mask 0x20024; that mask re-reads
        // getServiceName and rewrites both service-type labels.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 226) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 170) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 247) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 86) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 208) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 22) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 293) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 228) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 216) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 7) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == 184) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        } else if (fieldId == 165) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMPayAmount(ObservableField<String> ViewModelMPayAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a change reported while this method runs
        // sets fresh bits and earns another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once into locals, so the whole pass works on the same objects
        // even if a setter stores new ones meanwhile.
        OrderBean orderBean = mOrderBean;
        OrderFeeDetailViewModel viewModel = mViewModel;
        // These defaults never reach a view unless computed, because each write block below tests
        // the same mask as the matching computation.
        String payAmountGet = null;
        String startingAmountStrOrderBean = null;
        String distanceAmountStrOrderBean = null;
        String serviceNameOrderBean = null;
        String addAmountStrOrderBean = null;
        String otherChargesStrOrderBean = null;
        String offsetFeeStrOrderBean = null;
        int addAmountVisibility = 0;
        int otherChargesVisibility = 0;
        int roadTollVisibility = 0;
        String roadTollStrOrderBean = null;
        int remoteAmountVisibility = 0;
        int serviceType3Visibility = 0;
        String waitingFeeStrOrderBean = null;
        int serviceType8Visibility = 0;
        String remoteAmountStrOrderBean = null;
        int serviceTypeNot8Visibility = 0;
        String orderFeeStrOrderBean = null;
        String calculaTimeAmountStrOrderBean = null;

        // 0x3ffe4 is the union of every order-bean mask, so this block is skipped when only
        // view-model bits are set.
        if ((dirtyFlags & 0x3ffe4L) != 0) {
            if ((dirtyFlags & 0x20024L) != 0) {
                if (orderBean != null) {
                    serviceNameOrderBean = orderBean.getServiceName();
                }
            }
            if ((dirtyFlags & 0x20804L) != 0) {
                // A null bean yields 0.0, so the label reads "0.0" rather than staying empty.
                waitingFeeStrOrderBean = String.valueOf(orderBean != null ? orderBean.getWaitingFee() : 0.0);
            }
            if ((dirtyFlags & 0x28004L) != 0) {
                double otherChargesOrderBean = 0.0;
                if (orderBean != null) {
                    otherChargesOrderBean = orderBean.getOtherCharges();
                }
                // Only strictly positive charges show the row. Zero, a negative value or a null
                // bean hides it with GONE. For example, 12.5 gives VISIBLE with text "12.5", and
                // 0.0 gives GONE with text "0.0".
                boolean otherChargesPositive = otherChargesOrderBean > 0.0;
                otherChargesStrOrderBean = String.valueOf(otherChargesOrderBean);
                if ((dirtyFlags & 0x28004L) != 0) {
                    if (otherChargesPositive) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                otherChargesVisibility = otherChargesPositive ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x24004L) != 0) {
                double addAmountOrderBean = 0.0;
                if (orderBean != null) {
                    addAmountOrderBean = orderBean.getAddAmount();
                }
                // The same rule as other charges: the add-amount row in mboundView27 shows only
                // when the value is above 0.0.
                boolean addAmountPositive = addAmountOrderBean > 0.0;
                addAmountStrOrderBean = String.valueOf(addAmountOrderBean);
                if ((dirtyFlags & 0x24004L) != 0) {
                    if (addAmountPositive) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                addAmountVisibility = addAmountPositive ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x20204L) != 0) {
                double remoteAmountOrderBean = 0.0;
                if (orderBean != null) {
                    remoteAmountOrderBean = orderBean.getRemoteAmount();
                }
                remoteAmountStrOrderBean = String.valueOf(remoteAmountOrderBean);
                // The remote amount row, mboundView14, follows the same positive-only rule, while
                // its text is still set for zero.
                boolean remoteAmountPositive = remoteAmountOrderBean > 0.0;
                if ((dirtyFlags & 0x20204L) != 0) {
                    if (remoteAmountPositive) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                remoteAmountVisibility = remoteAmountPositive ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x20404L) != 0) {
                // The calculated time amount has no visibility rule and is written to both
                // mboundView17 and mboundView22.
                double calculaTimeAmountOrderBean = 0.0;
                if (orderBean != null) {
                    calculaTimeAmountOrderBean = orderBean.getCalculaTimeAmount();
                }
                calculaTimeAmountStrOrderBean = String.valueOf(calculaTimeAmountOrderBean);
            }
            if ((dirtyFlags & 0x20084L) != 0) {
                double startingAmountOrderBean = 0.0;
                if (orderBean != null) {
                    startingAmountOrderBean = orderBean.getStartingAmount();
                }
                startingAmountStrOrderBean = String.valueOf(startingAmountOrderBean);
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                // The null-bean fallback here is a float literal; for a null bean the text is
                // still "0.0".
                offsetFeeStrOrderBean = String.valueOf(orderBean != null ? orderBean.getOffsetFee() : 0.0F);
            }
            if ((dirtyFlags & 0x22004L) != 0) {
                double roadTollOrderBean = 0.0;
                if (orderBean != null) {
                    roadTollOrderBean = orderBean.getRoadToll();
                }
                roadTollStrOrderBean = String.valueOf(roadTollOrderBean);
                // The road toll row, mboundView25, shows only for a toll above 0.0. For example, a
                // toll of 0.0 leaves the row GONE.
                boolean roadTollPositive = roadTollOrderBean > 0.0;
                if ((dirtyFlags & 0x22004L) != 0) {
                    if (roadTollPositive) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                roadTollVisibility = roadTollPositive ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x21004L) != 0) {
                // A null bean counts as service type 0, which shows row 32 and hides rows 23 and
                // 34. Type 8 hides row 32 and shows row 34. Type 3 shows row 23 and keeps row 32
                // visible. Any other type shows row 32 alone.
                int serviceTypeOrderBean = 0;
                if (orderBean != null) {
                    serviceTypeOrderBean = orderBean.getServiceType();
                }
                boolean serviceTypeNot8 = serviceTypeOrderBean != 8;
                boolean serviceTypeIs3 = serviceTypeOrderBean == 3;
                boolean serviceTypeIs8 = serviceTypeOrderBean == 8;
                if ((dirtyFlags & 0x21004L) != 0) {
                    if (serviceTypeNot8) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x21004L) != 0) {
                    if (serviceTypeIs3) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                serviceTypeNot8Visibility = serviceTypeNot8 ? View.VISIBLE : View.GONE;
                serviceType8Visibility = serviceTypeIs8 ? View.VISIBLE : View.GONE;
                serviceType3Visibility = serviceTypeIs3 ? View.VISIBLE : View.GONE;
                if ((dirtyFlags & 0x21004L) != 0) {
                    if (serviceTypeIs8) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x20044L) != 0) {
                // The order fee uses the same null fallback to "0.0" and is later written to two
                // views.
                orderFeeStrOrderBean = String.valueOf(orderBean != null ? orderBean.getOrderFee() : 0.0F);
            }
            if ((dirtyFlags & 0x20104L) != 0) {
                double distanceAmountOrderBean = 0.0;
                if (orderBean != null) {
                    distanceAmountOrderBean = orderBean.getDistanceAmount();
                }
                distanceAmountStrOrderBean = String.valueOf(distanceAmountOrderBean);
            }
        }

        int calDisOrderVisibility = 0;
        String viewModelGetWaitTimeStr = null;
        String viewModelGetOrderTime = null;
        String viewModelGetNormalTimeStr = null;
        String viewModelGetTimeFeeStr = null;
        String viewModelGetNormalDistanceStr = null;
        String viewModelGetStartDistanceStr = null;
        String viewModelGetPayTypeStr = null;
        String viewModelGetStartTimeStr = null;
        String viewModelGetStartStr = null;
        String viewModelGetDistanceFeeStr = null;
        String totalAmountGet = null;
        String discountStr = null;
        int payTypeVisibility = 0;
        int noCalDisOrderVisibility = 0;

        // 0x2001b covers the view model, its three observable fields and the full refresh, so
        // changes that touch only the bean skip this block.
        if ((dirtyFlags & 0x2001bL) != 0) {
            // Getter-based strings are read only when the view model itself was set or everything
            // was invalidated, never on a single observable-field change.
            if ((dirtyFlags & 0x20010L) != 0) {
                boolean isNeedCalDisOrder = false;
                // With a null view model every string stays null and isNeedCalDisOrder stays
                // false. The calculated-fee layout is then hidden, mboundView4 is shown and the
                // pay type row is hidden.
                if (viewModel != null) {
                    viewModelGetPayTypeStr = viewModel.getPayTypeStr();
                    isNeedCalDisOrder = viewModel.getIsNeedCalDisOrder();
                    viewModelGetStartStr = viewModel.getStartStr();
                    viewModelGetDistanceFeeStr = viewModel.getDistanceFeeStr();
                    viewModelGetNormalDistanceStr = viewModel.getNormalDistanceStr();
                    viewModelGetNormalTimeStr = viewModel.getNormalTimeStr();
                    viewModelGetOrderTime = viewModel.getOrderTime();
                    viewModelGetStartTimeStr = viewModel.getStartTimeStr();
                    viewModelGetWaitTimeStr = viewModel.getWaitTimeStr();
                    viewModelGetStartDistanceStr = viewModel.getStartDistanceStr();
                    viewModelGetTimeFeeStr = viewModel.getTimeFeeStr();
                }
                if ((dirtyFlags & 0x20010L) != 0) {
                    if (isNeedCalDisOrder) {
                        dirtyFlags = dirtyFlags | 0x20000000L | 0x200000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x10000000L | 0x100000000L;
                    }
                }
                boolean payTypeStrIsNull = viewModelGetPayTypeStr == null;
                // The two layouts are complementary, so exactly one of layoutCalFee and
                // mboundView4 is visible after each pass.
                calDisOrderVisibility = isNeedCalDisOrder ? View.VISIBLE : View.GONE;
                noCalDisOrderVisibility = isNeedCalDisOrder ? View.GONE : View.VISIBLE;
                // The pay type row is hidden only for a null string; an empty string still shows
                // it.
                payTypeVisibility = payTypeStrIsNull ? View.GONE : View.VISIBLE;
                if ((dirtyFlags & 0x20010L) != 0) {
                    if (payTypeStrIsNull) {
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x20011L) != 0) {
                ObservableField<String> viewModelMTotalAmount = null;
                if (viewModel != null) {
                    viewModelMTotalAmount = viewModel.mTotalAmount;
                }
                // Re-registering slot 0 with the current instance's field moves the change
                // listener to it. With a null view model, the slot is registered with null and the
                // total text becomes null.
                updateRegistration(0, viewModelMTotalAmount);

                if (viewModelMTotalAmount != null) {
                    totalAmountGet = viewModelMTotalAmount.get();
                }
            }
            if ((dirtyFlags & 0x20012L) != 0) {
                ObservableDouble viewModelMDiscount = null;
                if (viewModel != null) {
                    viewModelMDiscount = viewModel.mDiscount;
                }
                updateRegistration(1, viewModelMDiscount);

                // A missing view model or discount field shows "0.0" instead of null.
                discountStr = String.valueOf(viewModelMDiscount != null ? viewModelMDiscount.get() : 0.0);
            }
            if ((dirtyFlags & 0x20018L) != 0) {
                ObservableField<String> viewModelMPayAmount = null;
                if (viewModel != null) {
                    viewModelMPayAmount = viewModel.mPayAmount;
                }
                // Slot 3 is handled like slot 0: a pay amount field changed later on the same view
                // model is observed only after the view model is set again.
                updateRegistration(3, viewModelMPayAmount);

                if (viewModelMPayAmount != null) {
                    payAmountGet = viewModelMPayAmount.get();
                }
            }
        }
        if ((dirtyFlags & 0x20104L) != 0) {
            // The distance amount is shown in two places, feeDistance and mboundView13.
            TextViewBindingAdapter.setText(this.feeDistance, distanceAmountStrOrderBean);
            TextViewBindingAdapter.setText(this.mboundView13, distanceAmountStrOrderBean);
        }
        if ((dirtyFlags & 0x20024L) != 0) {
            // Both service-type labels always show the same service name.
            TextViewBindingAdapter.setText(this.feeServiceType1, serviceNameOrderBean);
            TextViewBindingAdapter.setText(this.feeServiceType2, serviceNameOrderBean);
        }
        if ((dirtyFlags & 0x20084L) != 0) {
            TextViewBindingAdapter.setText(this.feeStart, startingAmountStrOrderBean);
        }
        if ((dirtyFlags & 0x20010L) != 0) {
            // Every getter-based view-model value is written here together, because they share the
            // mask 0x20010.
            TextViewBindingAdapter.setText(this.feeTime, viewModelGetOrderTime);
            this.layoutCalFee.setVisibility(calDisOrderVisibility);
            TextViewBindingAdapter.setText(this.mboundView11, viewModelGetStartDistanceStr);
            TextViewBindingAdapter.setText(this.mboundView12, viewModelGetNormalDistanceStr);
            TextViewBindingAdapter.setText(this.mboundView16, viewModelGetTimeFeeStr);
            TextViewBindingAdapter.setText(this.mboundView18, viewModelGetStartTimeStr);
            TextViewBindingAdapter.setText(this.mboundView19, viewModelGetWaitTimeStr);
            TextViewBindingAdapter.setText(this.mboundView21, viewModelGetNormalTimeStr);
            this.mboundView37.setVisibility(payTypeVisibility);
            TextViewBindingAdapter.setText(this.mboundView38, viewModelGetPayTypeStr);
            this.mboundView4.setVisibility(noCalDisOrderVisibility);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelGetStartStr);
            TextViewBindingAdapter.setText(this.mboundView9, viewModelGetDistanceFeeStr);
        }
        if ((dirtyFlags & 0x20204L) != 0) {
            // Visibility and text of each optional row are set in the same block, so a row never
            // shows a stale amount after becoming visible.
            this.mboundView14.setVisibility(remoteAmountVisibility);
            TextViewBindingAdapter.setText(this.mboundView15, remoteAmountStrOrderBean);
        }
        if ((dirtyFlags & 0x20404L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView17, calculaTimeAmountStrOrderBean);
            TextViewBindingAdapter.setText(this.mboundView22, calculaTimeAmountStrOrderBean);
        }
        if ((dirtyFlags & 0x20804L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView20, waitingFeeStrOrderBean);
        }
        if ((dirtyFlags & 0x21004L) != 0) {
            // The three service-type rows change together because they share mask 0x21004.
            this.mboundView23.setVisibility(serviceType3Visibility);
            this.mboundView32.setVisibility(serviceTypeNot8Visibility);
            this.mboundView34.setVisibility(serviceType8Visibility);
        }
        if ((dirtyFlags & 0x20044L) != 0) {
            // The order fee text goes to both mboundView24 and mboundView5.
            TextViewBindingAdapter.setText(this.mboundView24, orderFeeStrOrderBean);
            TextViewBindingAdapter.setText(this.mboundView5, orderFeeStrOrderBean);
        }
        if ((dirtyFlags & 0x22004L) != 0) {
            this.mboundView25.setVisibility(roadTollVisibility);
            TextViewBindingAdapter.setText(this.mboundView26, roadTollStrOrderBean);
        }
        if ((dirtyFlags & 0x24004L) != 0) {
            this.mboundView27.setVisibility(addAmountVisibility);
            TextViewBindingAdapter.setText(this.mboundView28, addAmountStrOrderBean);
        }
        if ((dirtyFlags & 0x28004L) != 0) {
            this.mboundView29.setVisibility(otherChargesVisibility);
            TextViewBindingAdapter.setText(this.mboundView30, otherChargesStrOrderBean);
        }
        if ((dirtyFlags & 0x20011L) != 0) {
            // The three observable-field texts each have their own mask, so, for example, a
            // discount change rewrites only mboundView33.
            TextViewBindingAdapter.setText(this.mboundView31, totalAmountGet);
        }
        if ((dirtyFlags & 0x20012L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView33, discountStr);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            // The offset fee is rewritten on a full refresh, a whole-bean change or bit 0x10000
            // alone.
            TextViewBindingAdapter.setText(this.mboundView35, offsetFeeStrOrderBean);
        }
        if ((dirtyFlags & 0x20018L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView36, payAmountGet);
        }
    }

    @NonNull
    public static ActivityOrderFeeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderFeeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate both inflates the layout and creates this binding. attachToRoot
        // decides whether the new view is added to root.
        return (ActivityOrderFeeDetailBinding)DataBindingUtil.inflate(inflater, R.layout.activity_order_fee_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOrderFeeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderFeeDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_order_fee_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOrderFeeDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOrderFeeDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the marker tag for this layout. Any other or missing tag throws
        // RuntimeException with the tag found in the message.
        if (!"layout/activity_order_fee_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        }
        // Construction maps the views and schedules the first full bind.
        return new ActivityOrderFeeDetailBinding(bindingComponent, view);
    }
}
