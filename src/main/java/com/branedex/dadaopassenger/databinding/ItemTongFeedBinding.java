/*
 * Binds one fee-breakdown row to a FeeBean and shows its fee list amounts, offset fee and total
 * fee as plain float strings in text views. The constructor looks up every view once from the
 * inflated layout and then marks everything stale. After that, setFeeBean or a property change
 * reported by the observed bean sets bits in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits under the object lock and updates only the views whose bits
 * are set. The static inflate and bind helpers create instances, and bind accepts only a root view
 * that carries this layout's tag.
 */
package com.branedex.dadaopassenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.main.bean.FeeBean;
import com.branedex.dadaopassenger.main.bean.FeeList;

public class ItemTongFeedBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 8 to 20 of the bindings array, so mapBindings can return views
        // that have an id but no binding expression; slots 0 to 7 hold the expression-bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_tong_title, 8);
        sViewsWithIds.put(R.id.item_tong_price, 9);
        sViewsWithIds.put(R.id.item_tong_yuan, 10);
        sViewsWithIds.put(R.id.item_tong_arc, 11);
        sViewsWithIds.put(R.id.layout_cal_fee, 12);
        sViewsWithIds.put(R.id.item_startStr, 13);
        sViewsWithIds.put(R.id.item_distanceFeeStr, 14);
        sViewsWithIds.put(R.id.item_startDistanceStr, 15);
        sViewsWithIds.put(R.id.item_normalDistanceStr, 16);
        sViewsWithIds.put(R.id.item_timeFeeStr, 17);
        sViewsWithIds.put(R.id.item_startTimeStr, 18);
        sViewsWithIds.put(R.id.item_normalTimeStr, 19);
        sViewsWithIds.put(R.id.layout_ucar, 20);
    }
    // views
    @NonNull
    public final android.widget.TextView feeDistance;
    @NonNull
    public final android.widget.TextView feeLongDistance;
    @NonNull
    public final android.widget.TextView feeStart;
    @NonNull
    public final android.widget.TextView itemDistanceFeeStr;
    @NonNull
    public final android.widget.TextView itemNormalDistanceStr;
    @NonNull
    public final android.widget.TextView itemNormalTimeStr;
    @NonNull
    public final android.widget.TextView itemStartDistanceStr;
    @NonNull
    public final android.widget.TextView itemStartStr;
    @NonNull
    public final android.widget.TextView itemStartTimeStr;
    @NonNull
    public final android.widget.TextView itemTimeFeeStr;
    @NonNull
    public final android.widget.ImageView itemTongArc;
    @NonNull
    public final android.widget.TextView itemTongPrice;
    @NonNull
    public final android.widget.TextView itemTongTitle;
    @NonNull
    public final android.widget.TextView itemTongYuan;
    @NonNull
    public final android.widget.LinearLayout layoutCalFee;
    @NonNull
    public final android.widget.LinearLayout layoutUcar;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // variables
    @Nullable
    private FeeBean mFeeBean;

    public ItemTongFeedBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument reserves one observed-object slot; setFeeBean registers the bean in
        // slot 0, and onFieldChange dispatches that slot's callbacks.
        super(bindingComponent, root, 1);
        // 21 is the size of the bindings array, one entry per slot 0 through 20, so every index
        // read below must stay under 21.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.feeDistance = (android.widget.TextView) bindings[2];
        // Only views that were located by their binding tag (slots 0 to 7) have the tag cleared
        // after mapping; views found through sViewsWithIds keep their tags.
        this.feeDistance.setTag(null);
        this.feeLongDistance = (android.widget.TextView) bindings[3];
        this.feeLongDistance.setTag(null);
        this.feeStart = (android.widget.TextView) bindings[1];
        this.feeStart.setTag(null);
        this.itemDistanceFeeStr = (android.widget.TextView) bindings[14];
        this.itemNormalDistanceStr = (android.widget.TextView) bindings[16];
        this.itemNormalTimeStr = (android.widget.TextView) bindings[19];
        this.itemStartDistanceStr = (android.widget.TextView) bindings[15];
        this.itemStartStr = (android.widget.TextView) bindings[13];
        this.itemStartTimeStr = (android.widget.TextView) bindings[18];
        this.itemTimeFeeStr = (android.widget.TextView) bindings[17];
        this.itemTongArc = (android.widget.ImageView) bindings[11];
        this.itemTongPrice = (android.widget.TextView) bindings[9];
        this.itemTongTitle = (android.widget.TextView) bindings[8];
        this.itemTongYuan = (android.widget.TextView) bindings[10];
        this.layoutCalFee = (android.widget.LinearLayout) bindings[12];
        this.layoutUcar = (android.widget.LinearLayout) bindings[20];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Runs last so every field above is assigned before the first rebind is requested. It sets
        // flag 0x10, which every output mask in executeBindings includes, so the first pass fills
        // all seven bound text views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 alone already matches every mask in
                // executeBindings and earlier bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is set, that is, between a change and the executeBindings
            // pass that clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted, and the object is cast to FeeBean, so a non-FeeBean object
     * throws ClassCastException; any other id returns false without changing state.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setFeeBean((FeeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFeeBean(@Nullable FeeBean FeeBean) {
        // Moves observation in slot 0 from the previous bean to this one, so property changes on
        // the old bean no longer mark this binding dirty; a null bean just drops the registration.
        updateRegistration(0, FeeBean);
        this.mFeeBean = FeeBean;
        synchronized(this) {
            // Flag 0x1 is in all three output masks, so replacing the bean, including with null,
            // refreshes every bound text view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public FeeBean getFeeBean() {
        return mFeeBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFeeBean((FeeBean) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id reported by the bean into a dirty bit. Id 0 (all properties) gives 0x1,
     * the same bit as replacing the bean, while 122, 165 and 261 give 0x2, 0x4 and 0x8, and each
     * of those refreshes only the views that depend on it. Any other id returns false, telling the
     * caller that nothing needs rebinding.
     */
    private boolean onChangeFeeBean(FeeBean FeeBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 261) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a bit set by another thread
            // after this point is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeeBean feeBean = mFeeBean;
        java.lang.String totalFeeString = null;
        java.lang.String offsetFeeString = null;
        java.lang.String feeListBaseFeeFloat = null;
        java.lang.String feeListDistanceFeeFloat = null;
        java.lang.String feeListTimeFeeFloat = null;
        java.lang.String feeListLongDistanceFeeFloat = null;

        // 0x1f is the union of all five bits. Each inner mask is 0x1 | 0x10 plus one property bit,
        // so a bean replacement or full refresh recomputes everything, while a single property
        // change recomputes only one group.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Example: dirtyFlags 0x4 matches 0x15 but neither 0x13 nor 0x19, so only the offset
            // fee string is built and only mboundView6 is updated.
            if ((dirtyFlags & 0x15L) != 0) {
                    // read feeBean != null ? feeBean.offsetFee : 0
                    offsetFeeString = java.lang.String.valueOf(feeBean != null ? feeBean.getOffsetFee() : 0f);
            }
            if ((dirtyFlags & 0x13L) != 0) {
                    // If the bean or its fee list is null, all four amounts stay at 0f, so each
                    // view shows "0.0" instead of keeping its old text.
                    FeeList feeList = null;
                    float feeListLongDistanceFee = 0f;
                    float feeListDistanceFee = 0f;
                    float feeListBaseFee = 0f;
                    float feeListTimeFee = 0f;

                    if (feeBean != null) {
                        // read feeBean.feeList
                        feeList = feeBean.getFeeList();
                    }
                    if (feeList != null) {
                        feeListBaseFee = feeList.getBaseFee();
                        feeListTimeFee = feeList.getTimeFee();
                        feeListLongDistanceFee = feeList.getLongDisFee();
                        feeListDistanceFee = feeList.getDisFee();
                    }
                    // String.valueOf on a float gives Java's shortest form, for example 12.5f
                    // becomes "12.5" and 8f becomes "8.0"; no currency symbol or rounding is
                    // applied here.
                    feeListBaseFeeFloat = java.lang.String.valueOf(feeListBaseFee);
                    feeListTimeFeeFloat = java.lang.String.valueOf(feeListTimeFee);
                    feeListLongDistanceFeeFloat = java.lang.String.valueOf(feeListLongDistanceFee);
                    feeListDistanceFeeFloat = java.lang.String.valueOf(feeListDistanceFee);
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    // read feeBean != null ? feeBean.totalFee : 0
                    totalFeeString = java.lang.String.valueOf(feeBean != null ? feeBean.getTotalFee() : 0f);
            }
        }
        // Uses the same mask as the computation above, so these setters run only when the four
        // strings were just built and never receive their null initial values.
        if ((dirtyFlags & 0x13L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.feeDistance, feeListDistanceFeeFloat);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.feeLongDistance, feeListLongDistanceFeeFloat);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.feeStart, feeListBaseFeeFloat);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, feeListTimeFeeFloat);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, feeListTimeFeeFloat);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, offsetFeeString);
        }
        // The total fee view updates on a bean replacement, a full refresh or the 0x8 property
        // bit; a null bean shows "0.0".
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, totalFeeString);
        }
    }

    @NonNull
    public static ItemTongFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates item_tong_feed through DataBindingUtil with the default component; root and
        // attachToRoot behave as they do for LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTongFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemTongFeedBinding) DataBindingUtil.inflate(inflater, R.layout.item_tong_feed, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemTongFeedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTongFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check there still
        // applies.
        return bind(inflater.inflate(R.layout.item_tong_feed, null, false), bindingComponent);
    }

    @NonNull
    public static ItemTongFeedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemTongFeedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag string; any other view, such as the root of a
        // different layout, raises a RuntimeException that names the tag it found.
        if (!"layout/item_tong_feed_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemTongFeedBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): feeBean
        flag 1 (0x2L): feeBean.feeList
        flag 2 (0x4L): feeBean.offsetFee
        flag 3 (0x8L): feeBean.totalFee
        flag 4 (0x10L): null
    flag mapping end*/
}
