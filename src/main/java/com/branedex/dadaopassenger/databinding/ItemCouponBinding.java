/*
 * Binds one coupon list item to a CouponBean and a CouponAdapter, turning the coupon's type,
 * amounts and threshold into texts, colours, a background and visibility. Setters and observable
 * field callbacks OR bits into mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the instance lock and recomputes only what the bits call for. The bean
 * is watched in observable slot 1 and its coupon in slot 0; the coupon is re-registered on each
 * recompute so the watch follows whichever coupon the bean holds. Static inflate and bind methods
 * build instances, and bind rejects a root view whose tag is not this layout's.
 */
package com.branedex.dadaopassenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.menu.wallet.coupon.CouponAdapter;
import com.branedex.dadaopassenger.menu.wallet.coupon.bean.CouponBean;

import java.math.BigDecimal;

public class ItemCouponBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two views that carry only an id, not a bound expression, to slots 10 and 11 of the
     * binding array so mapBindings can still find them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_coupon, 10);
        sViewsWithIds.put(R.id.tv_valid_time, 11);
    }
    // views
    @NonNull
    public final CardView cardCoupon;
    @NonNull
    public final LinearLayout llCoupon;
    @NonNull
    public final LinearLayout llCouponType;
    @NonNull
    public final TextView tvCouponAccount;
    @NonNull
    public final TextView tvCouponDiscount;
    @NonNull
    public final TextView tvCouponInfo;
    @NonNull
    public final TextView tvCouponRange;
    @NonNull
    public final TextView tvCouponType;
    @NonNull
    public final TextView tvCouponUnit;
    @NonNull
    public final TextView tvUseCondition;
    @NonNull
    public final TextView tvUseDiscount;
    @NonNull
    public final TextView tvValidTime;
    // variables
    @Nullable
    private CouponAdapter mAdapter;
    @Nullable
    private CouponBean mBean;

    // 0x1: bean.coupon, 0x2: bean, 0x4: adapter, 0x8: invalidateAll; higher bits select branches in executeBindings
    private long mDirtyFlags = -1L;

    public ItemCouponBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves two observable slots: 0 for bean.coupon and 1 for the bean itself,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Looks up all 12 views of the layout into one array; indices 0 to 9 are views that take
        // bound values, and 10 and 11 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.cardCoupon = (CardView) bindings[0];
        // Tags are cleared on each view that takes bound values; llCoupon and tvValidTime are only
        // looked up, and their tags are not touched here.
        this.cardCoupon.setTag(null);
        this.llCoupon = (LinearLayout) bindings[10];
        this.llCouponType = (LinearLayout) bindings[8];
        this.llCouponType.setTag(null);
        this.tvCouponAccount = (TextView) bindings[1];
        this.tvCouponAccount.setTag(null);
        this.tvCouponDiscount = (TextView) bindings[4];
        this.tvCouponDiscount.setTag(null);
        this.tvCouponInfo = (TextView) bindings[5];
        this.tvCouponInfo.setTag(null);
        this.tvCouponRange = (TextView) bindings[3];
        this.tvCouponRange.setTag(null);
        this.tvCouponType = (TextView) bindings[9];
        this.tvCouponType.setTag(null);
        this.tvCouponUnit = (TextView) bindings[2];
        this.tvCouponUnit.setTag(null);
        this.tvUseCondition = (TextView) bindings[6];
        this.tvUseCondition.setTag(null);
        this.tvUseDiscount = (TextView) bindings[7];
        this.tvUseDiscount.setTag(null);
        this.tvValidTime = (TextView) bindings[11];
        setRootTag(root);
        // mDirtyFlags starts with every bit set, and this replaces it with 0x8 so the first pass
        // recomputes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning rather than OR-ing drops any pending bits. This loses nothing, because
                // 0x8 lies inside both the 0xf and 0xb masks in executeBindings and forces every
                // section to run.
                mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until a pass of executeBindings has cleared the flags, and
            // again after any setter or field change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 5 and 20 are the adapter and the bean; any other id returns false, and a
        // variable of the wrong class fails the cast.
        if (5 == variableId) {
            setAdapter((CouponAdapter) variable);
        }
        else if (20 == variableId) {
            setBean((CouponBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable CouponAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x4 alone is outside the 0xb mask, so an adapter change by itself only rebuilds
            // the two span texts on tvCouponAccount and tvCouponRange.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public CouponAdapter getAdapter() {
        return mAdapter;
    }
    public void setBean(@Nullable CouponBean Bean) {
        // Moves observable slot 1 to the new bean so its change events reach onChangeBean through
        // onFieldChange; this happens before the field is stored.
        updateRegistration(1, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public CouponBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is the coupon registered in
        // executeBindings, and 1 is the bean registered in setBean.
        switch (localFieldId) {
            case 0 :
                return onChangeBeanCoupon((CouponBean.Coupon) object, fieldId);
            case 1 :
                return onChangeBean((CouponBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBeanCoupon(CouponBean.Coupon BeanCoupon, int fieldId) {
        // Only field id 0 marks the binding dirty and returns true; other ids are ignored and
        // return false, so no rebind follows from them.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBean(CouponBean Bean, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change that arrives while this
        // pass runs sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        CouponAdapter adapter = mAdapter;
        CouponBean bean = mBean;
        SpannableString accountText = null;
        String couponTypeName;
        CouponBean.Coupon beanCoupon;
        String couponInfoText;
        String unitText;
        String discountText;
        int discountVisibility;
        boolean discountType;
        boolean commonType;
        String useDiscountText;
        SpannableString rangeText;
        String useConditionText;

        // Mask 0xf covers the coupon, bean, adapter and invalidate bits, so any one of them
        // recomputes this block.
        if ((dirtyFlags & 0xfL) != 0) {
            if (bean != null) {
                // read bean.coupon
                beanCoupon = bean.getCoupon();
            } else {
                beanCoupon = null;
            }
            // Re-registering on every pass points slot 0 at the coupon the bean holds now, so
            // replacing the coupon object moves the watch with it.
            updateRegistration(0, beanCoupon);

            BigDecimal moreThan;
            int couponType;
            if (beanCoupon != null) {
                // read bean.coupon.couponType
                couponType = beanCoupon.getCouponType();
                // read bean.coupon.moreThan
                moreThan = beanCoupon.getMoreThan();
            } else {
                moreThan = null;
                // With no bean or no coupon, the type falls back to 0, so the item is styled as
                // type 0 with the common colours and background.
                couponType = 0;
            }

            // Mask 0xb leaves out the adapter bit 0x4, because these values depend only on the
            // bean and the coupon.
            if ((dirtyFlags & 0xbL) != 0) {
                // read bean.coupon.couponType == 0
                commonType = couponType == 0;
                useConditionText = String.format(tvUseCondition.getResources().getString(R.string.tip_coupon_range), moreThan);
                // These bits record the type-0 choice for later sections. The non-type-0 set
                // (0x40, 0x1000, 0x4000, 0x40000, 0x1000000) lets the discount or random colours
                // and background be resolved below; type 0 skips them in favour of the common
                // resources.
                if (commonType) {
                    dirtyFlags |= 0x80L | 0x2000L | 0x8000L | 0x80000L | 0x2000000L;
                } else {
                    dirtyFlags |= 0x40L | 0x1000L | 0x4000L | 0x40000L | 0x1000000L;
                }
            } else {
                useConditionText = null;
                commonType = false;
            }

            // read bean.coupon.couponType == 1
            discountType = couponType == 1;
            String rangeFormatted = String.format(tvCouponRange.getResources().getString(R.string.tip_coupon_range), moreThan);

            // Each of these blocks records in a further bit whether the discount or the random
            // resource applies, gated by the branch bit that needs it.
            if ((dirtyFlags & 0x1000L) != 0) {
                if (discountType) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (discountType) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x4000L) != 0) {
                if (discountType) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0x40L) != 0) {
                if (discountType) {
                    dirtyFlags |= 0x200000L;
                } else {
                    dirtyFlags |= 0x100000L;
                }
            }
            // This branch is always taken inside this block: 0x800000 makes percent be read and
            // 0x400000 makes bean.amount be read below. For example, couponType 1 sets 0x800000,
            // so the account text becomes String.valueOf(percent).
            if ((dirtyFlags & 0xfL) != 0) {
                if (discountType) {
                    dirtyFlags |= 0x800000L;
                } else {
                    dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x40000L) != 0) {
                if (discountType) {
                    dirtyFlags |= 0x8000000L;
                } else {
                    dirtyFlags |= 0x4000000L;
                }
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                if (discountType) {
                    dirtyFlags |= 0x20000000L;
                } else {
                    dirtyFlags |= 0x10000000L;
                }
            }

            // The discount unit string is used only for type 1; type 0 and every other type share
            // the common unit.
            if ((dirtyFlags & 0xbL) != 0) {
                if (discountType) {
                    unitText = tvCouponUnit.getResources().getString(R.string.tip_discount_unit);
                } else {
                    unitText = tvCouponUnit.getResources().getString(R.string.tip_common_unit);
                }
            } else {
                unitText = null;
            }

            // Without an adapter, the range text is left null.
            if (adapter != null) {
                // read adapter.getSpanText(String.format(tip_coupon_range, bean.coupon.moreThan), 1, 2)
                rangeText = adapter.getSpanText(rangeFormatted, 1, 2);
            } else {
                rangeText = null;
            }

            if ((dirtyFlags & 0xbL) != 0) {
                String serviceTypeName;
                BigDecimal mostAmount;
                if (beanCoupon != null) {
                    // read bean.coupon.couponTypeName
                    couponTypeName = beanCoupon.getCouponTypeName();
                    // read bean.coupon.serviceTypeName
                    serviceTypeName = beanCoupon.getServiceTypeName();
                    // read bean.coupon.mostAmount
                    mostAmount = beanCoupon.getMostAmount();
                } else {
                    serviceTypeName = null;
                    couponTypeName = null;
                    mostAmount = null;
                }
                String couponTypeLabel = tvCouponInfo.getResources().getString(R.string.tip_coupon_type) + serviceTypeName;
                useDiscountText = String.format(tvUseDiscount.getResources().getString(R.string.tip_coupon_discount), mostAmount);
                discountText = String.format(tvCouponDiscount.getResources().getString(R.string.tip_coupon_discount), mostAmount);
                // read bean.coupon.mostAmount == null
                boolean noMostAmount = mostAmount == null;
                // A missing mostAmount hides both tvCouponDiscount and tvUseDiscount, since both
                // take discountVisibility; any non-null value shows them.
                if (noMostAmount) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
                couponInfoText = couponTypeLabel + tvCouponInfo.getResources().getString(R.string.tip_coupon_name);
                discountVisibility = noMostAmount ? View.GONE : View.VISIBLE;
            } else {
                couponTypeName = null;
                useDiscountText = null;
                couponInfoText = null;
                discountText = null;
                discountVisibility = 0;
            }
        } else {
            couponTypeName = null;
            useDiscountText = null;
            beanCoupon = null;
            couponInfoText = null;
            rangeText = null;
            useConditionText = null;
            unitText = null;
            discountText = null;
            discountVisibility = 0;
            discountType = false;
            commonType = false;
        }

        Drawable typeBackground;
        // Only non-type-0 coupons reach here, through bit 0x1000 set at the type split. Type 1
        // gets the discount gradient and other types get the random one.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (discountType) {
                typeBackground = getDrawableFromResource(llCouponType, R.drawable.shape_gradient_coupon_discount);
            } else {
                typeBackground = getDrawableFromResource(llCouponType, R.drawable.shape_gradient_coupon_random);
            }
        } else {
            typeBackground = null;
        }

        BigDecimal amount;
        // Bit 0x400000 is set only for coupons that are not type 1, so bean.amount is read only
        // when it will be shown.
        if ((dirtyFlags & 0x400000L) != 0 && bean != null) {
            // read bean.amount
            amount = bean.getAmount();
        } else {
            amount = null;
        }

        int rangeColor;
        // Like the next three colours, this is resolved only for non-type-0 coupons; for type 0
        // the value is replaced by the common colour further down.
        if ((dirtyFlags & 0x4000L) != 0) {
            rangeColor = getColorFromResource(tvCouponRange,
                    discountType ? R.color.color_coupon_discount_start : R.color.color_coupon_random_start);
        } else {
            rangeColor = 0;
        }

        int discountColor;
        if ((dirtyFlags & 0x40L) != 0) {
            discountColor = getColorFromResource(tvCouponDiscount,
                    discountType ? R.color.color_coupon_discount_start : R.color.color_coupon_random_start);
        } else {
            discountColor = 0;
        }

        int unitColor;
        if ((dirtyFlags & 0x40000L) != 0) {
            if (discountType) {
                unitColor = getColorFromResource(tvCouponUnit, R.color.color_coupon_discount_start);
            } else {
                unitColor = getColorFromResource(tvCouponUnit, R.color.color_coupon_random_start);
            }
        } else {
            unitColor = 0;
        }

        int accountColor;
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (discountType) {
                accountColor = getColorFromResource(tvCouponAccount, R.color.color_coupon_discount_start);
            } else {
                accountColor = getColorFromResource(tvCouponAccount, R.color.color_coupon_random_start);
            }
        } else {
            accountColor = 0;
        }

        BigDecimal percent;
        if ((dirtyFlags & 0x800000L) != 0 && beanCoupon != null) {
            // read bean.coupon.percent
            percent = beanCoupon.getPercent();
        } else {
            percent = null;
        }

        Drawable llCouponTypeBackground;
        // Type 0 overrides the background and all four text colours with the common resources,
        // while other types keep the values picked above. Example: couponType 0 gives commonType
        // true, so tvCouponRange gets color_coupon_common_start.
        if ((dirtyFlags & 0xbL) != 0) {
            // coupon type 0 uses the common colours and background
            if (commonType) {
                discountColor = getColorFromResource(tvCouponDiscount, R.color.color_coupon_common_start);
            }
            llCouponTypeBackground = commonType ? getDrawableFromResource(llCouponType, R.drawable.shape_gradient_coupon_common)
                    : typeBackground;
            rangeColor = commonType ? getColorFromResource(tvCouponRange, R.color.color_coupon_common_start) : rangeColor;
            unitColor = commonType ? getColorFromResource(tvCouponUnit, R.color.color_coupon_common_start) : unitColor;
            accountColor = commonType ? getColorFromResource(tvCouponAccount, R.color.color_coupon_common_start) : accountColor;
        } else {
            llCouponTypeBackground = null;
            discountColor = 0;
            unitColor = 0;
            rangeColor = 0;
            accountColor = 0;
        }

        if ((dirtyFlags & 0xfL) != 0) {
            // read String.valueOf((bean.coupon.couponType == 1) ? bean.coupon.percent : bean.amount)
            String accountValue = String.valueOf(discountType ? percent : amount);
            if (adapter != null) {
                // The account text is built only when an adapter is set; without one it stays
                // null.
                accountText = adapter.getSpanText(accountValue, 0, 0);
            }
        }

        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {
            // Values that depend only on the bean and the coupon are applied under 0xb.
            ViewBindingAdapter.setBackground(this.llCouponType, llCouponTypeBackground);
            this.tvCouponAccount.setTextColor(accountColor);
            TextViewBindingAdapter.setText(this.tvCouponDiscount, discountText);
            this.tvCouponDiscount.setTextColor(discountColor);
            this.tvCouponDiscount.setVisibility(discountVisibility);
            TextViewBindingAdapter.setText(this.tvCouponInfo, couponInfoText);
            this.tvCouponRange.setTextColor(rangeColor);
            TextViewBindingAdapter.setText(this.tvCouponType, couponTypeName);
            TextViewBindingAdapter.setText(this.tvCouponUnit, unitText);
            this.tvCouponUnit.setTextColor(unitColor);
            TextViewBindingAdapter.setText(this.tvUseCondition, useConditionText);
            TextViewBindingAdapter.setText(this.tvUseDiscount, useDiscountText);
            this.tvUseDiscount.setVisibility(discountVisibility);
        }
        // The two span texts also depend on the adapter, so they are reapplied whenever the
        // adapter, bean, coupon or invalidate bit is set.
        if ((dirtyFlags & 0xfL) != 0) {
            TextViewBindingAdapter.setText(this.tvCouponAccount, accountText);
            TextViewBindingAdapter.setText(this.tvCouponRange, rangeText);
        }
    }

    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates the item_coupon layout through DataBindingUtil, which returns this binding type
        // for that layout.
        return DataBindingUtil.<ItemCouponBinding>inflate(inflater, R.layout.item_coupon, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the new root directly.
        return bind(inflater.inflate(R.layout.item_coupon, null, false), bindingComponent);
    }


    @NonNull
    public static ItemCouponBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemCouponBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's tag; a view from any other layout throws here
        // instead of being bound with the wrong view positions.
        if (!"layout/item_coupon_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCouponBinding(bindingComponent, view);
    }
}
