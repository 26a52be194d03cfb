/*
 * Binds one card layout to a UcarBean, turning its discount and total value strings and its
 * monthly and daily amounts into two formatted text lines built from string resources. setBean, or
 * a change event from the observed bean, sets dirty bit 0x1 and requests a rebind. executeBindings
 * takes and clears the bits under the lock and, when any bit is set, rebuilds both lines together.
 * The other views are exposed for callers to fill.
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
import com.branedex.dadaopassenger.menu.wallet.ucar.fragment.bean.UcarBean;

public class ItemUcarBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two views without binding expressions are found by id, at slots 3 and 4.
        sViewsWithIds.put(R.id.ll_ucar, 3);
        sViewsWithIds.put(R.id.tv_ucar_amount, 4);
    }
    // views
    @NonNull
    public final android.support.v7.widget.CardView cardview;
    @NonNull
    public final android.widget.LinearLayout llUcar;
    @NonNull
    public final android.widget.TextView tvUcarAmount;
    @NonNull
    public final android.widget.TextView tvUcarInfo1;
    @NonNull
    public final android.widget.TextView tvUcarInfo2;
    // variables
    @Nullable
    private UcarBean mBean;

    public ItemUcarBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed-object slot, used by setBean's updateRegistration(0, ...).
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.cardview = (android.support.v7.widget.CardView) bindings[0];
        // Tags are cleared only on the three expression-bound views (slots 0 to 2), after
        // mapBindings has located them.
        this.cardview.setTag(null);
        this.llUcar = (android.widget.LinearLayout) bindings[3];
        this.tvUcarAmount = (android.widget.TextView) bindings[4];
        this.tvUcarInfo1 = (android.widget.TextView) bindings[1];
        this.tvUcarInfo1.setTag(null);
        this.tvUcarInfo2 = (android.widget.TextView) bindings[2];
        this.tvUcarInfo2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is covered by the 0x3 mask, so a full refresh rebuilds both text lines just
                // as a bean change does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 20 and casts the object to UcarBean; other ids return false.
        // setBean passes the same id to notifyPropertyChanged.
        if (20 == variableId) {
            setBean((UcarBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable UcarBean Bean) {
        // Stops observing the previous bean and starts observing this one in slot 0; a null bean
        // just clears the registration.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public UcarBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((UcarBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(UcarBean Bean, int fieldId) {
        // Only property id 0 (any property) marks the binding dirty; any other property id returns
        // false and leaves the views unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting the flags under the lock keeps a bit set concurrently for the
            // next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UcarBean bean = mBean;
        java.lang.String tvUcarInfo1Text = null;
        java.lang.String tvUcarInfo2Text = null;

        // 0x3 covers both the bean bit and the full-refresh bit, so either one rebuilds both
        // lines; the two texts are always recomputed together.
        if ((dirtyFlags & 0x3L) != 0) {
                java.lang.String beanTotalValueStr = null;
                java.lang.String beanDiscountStr = null;
                int beanDayAmount = 0;
                int beanMonthAmount = 0;

                // With a null bean the format calls still run, receiving null for both strings and
                // 0 for both amounts.
                if (bean != null) {
                        beanDiscountStr = bean.getDiscountStr();
                        beanTotalValueStr = bean.getTotalValueStr();
                        beanDayAmount = bean.getDayAmount();
                        beanMonthAmount = bean.getMonthAmount();
                }

                // String.format uses the default locale; the resource receives the total value
                // first and the discount second, in this argument order.
                tvUcarInfo1Text = java.lang.String.format(tvUcarInfo1.getResources().getString(R.string.tip_ucar_info1), beanTotalValueStr, beanDiscountStr);
                // The month amount comes before the day amount, and both are boxed Integers, so a
                // float conversion in the resource would throw IllegalFormatConversionException.
                tvUcarInfo2Text = java.lang.String.format(tvUcarInfo2.getResources().getString(R.string.tip_ucar_info2), Integer.valueOf(beanMonthAmount), Integer.valueOf(beanDayAmount));
        }
        // Same mask as above, so the setters run only when both texts were just built.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUcarInfo1, tvUcarInfo1Text);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUcarInfo2, tvUcarInfo2Text);
        }
    }

    @NonNull
    public static ItemUcarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUcarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemUcarBinding) DataBindingUtil.inflate(inflater, R.layout.item_ucar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemUcarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUcarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.item_ucar, null, false), bindingComponent);
    }

    @NonNull
    public static ItemUcarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemUcarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag, otherwise a RuntimeException names the tag found,
        // before any cast into the fields.
        if (!"layout/item_ucar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemUcarBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
