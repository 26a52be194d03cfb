/*
 * Binds the my-ucar layout's root LinearLayout and five TextViews to a MyUcarBean and a
 * MyUcarActivityViewMode. Setters and bean change callbacks OR bits into mDirtyFlags and call
 * requestRebind. executeBindings then takes and clears those bits under the object lock and
 * recomputes only the texts whose inputs changed. The price, day-use and discount texts depend on
 * the bean alone, while the two month texts also need the view-mode to turn their formatted
 * strings into SpannableStrings. The static inflate and bind methods are the ways callers obtain
 * an instance.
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
import com.branedex.dadaopassenger.menu.wallet.ucar.myucar.MyUcarActivityViewMode;
import com.branedex.dadaopassenger.menu.wallet.ucar.myucar.bean.MyUcarBean;

/**
 * The six views are found once in the constructor and never reassigned; the two variables change
 * through the setters and are read fresh on every executeBindings pass.
 */
public class ActivityMyUcarBinding extends android.databinding.ViewDataBinding  {

    /**
     * There are no included layouts and no views looked up by id alone, so mapBindings fills the
     * array only with the views that carry bound expressions.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds =
        null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    @Nullable
    private MyUcarActivityViewMode mViewmode;
    @Nullable
    private MyUcarBean mBean;

    public ActivityMyUcarBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observed-field slot; slot 0 is used by setBean's
        // updateRegistration.
        super(bindingComponent, root, 1);
        // The array has six entries: index 0 is the root LinearLayout and 1 to 5 are the
        // TextViews, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to locate this view, so the view's tag is free again
        // after lookup.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Associates the root view with this binding object so DataBindingUtil can later return it
        // for that view.
        setRootTag(root);
        // Runs after every view field is assigned, so the first executeBindings pass can write all
        // five texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with 0x4, the flag that belongs to no
                // variable. Both masks 0x7 and 0x5 include 0x4, so one pass recomputes every text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether bean, viewmode or full invalidation, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An id other than 288 or 20 leaves both variables untouched and returns false. A value of
        // the wrong type fails at the cast with ClassCastException.
        if (288 == variableId) {
            setViewmode((MyUcarActivityViewMode) variable);
        }
        else if (20 == variableId) {
            setBean((MyUcarBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmode(@Nullable MyUcarActivityViewMode viewmode) {
        this.mViewmode = viewmode;
        synchronized(this) {
            // Marks only the viewmode bit. For example, dirtyFlags 0x2 gives 0x2 & 0x7 = 2, so the
            // month texts are rebuilt. It gives 0x2 & 0x5 = 0, so the price, day-use and discount
            // texts are left as they are.
            mDirtyFlags |= 0x2L;
        }
        // Uses the same id 288 that setVariable maps to this setter, so observers of this binding
        // see the variable change.
        notifyPropertyChanged(288);
        super.requestRebind();
    }
    @Nullable
    public MyUcarActivityViewMode getViewmode() {
        return mViewmode;
    }
    public void setBean(@Nullable MyUcarBean bean) {
        // Registers the new bean in slot 0 before storing it. The listener on the previous bean is
        // dropped, later change events from the new bean arrive through onFieldChange, and a null
        // bean just removes the listener.
        updateRegistration(0, bean);
        this.mBean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public MyUcarBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot, so any other localFieldId is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((MyUcarBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(MyUcarBean Bean, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A nonzero fieldId reports a single property change, which this binding ignores without
        // setting a dirty bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during the pass
        // sets fresh bits and triggers another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what gets bound when the bean or viewmode is null: months 0, and
        // price, discount and span texts null.
        int beanMonthRemain = 0;
        int beanMonthUse = 0;
        java.math.BigDecimal beanDiscount = null;
        android.text.SpannableString viewmodelGetSpanTextMboundView4StringRMyUcarUseMonthTrueTrueJavaLangStringMboundView4StringRMyUcarUseMonthTrueTrueJavaLangStringTrueInt18Int18 = null;
        android.text.SpannableString viewmodelGetSpanTextMboundView5StringRMyUcarSurplusMonthTrueTrueJavaLangStringMboundView5StringRMyUcarSurplusMonthTrueTrueJavaLangStringTrueInt18Int18 = null;
        com.branedex.dadaopassenger.menu.wallet.ucar.myucar.MyUcarActivityViewMode viewmode = mViewmode;
        java.lang.String beanPrice = null;
        com.branedex.dadaopassenger.menu.wallet.ucar.myucar.bean.MyUcarBean bean = mBean;

        java.lang.String mboundView1javaLangStringFormatMboundView1StringRMyUcarAmountBeanPrice = null;
        java.lang.String mboundView2javaLangStringFormatMboundView2StringRMyUcarUsedBeanDayUse = null;
        java.lang.String mboundView3javaLangStringFormatMboundView3StringRMyUcarDiscountBeanDiscount = null;
        java.lang.String mboundView4javaLangStringFormatMboundView4StringRMyUcarUseMonthBeanMonthUse = null;
        java.lang.String mboundView5javaLangStringFormatMboundView5StringRMyUcarSurplusMonthBeanMonthRemain = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxBeanMonthRemainJavaLangString = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxBeanMonthUseJavaLangString = null;
        int beanDayUse = 0;

        // Mask 0x7 covers bean, viewmode and full invalidation, because the month texts depend on
        // both variables.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no bean both month counts stay 0, so the formats and String.valueOf below
                // still run, using 0 and "0".
                if (bean != null) {
                    // read bean.monthRemain
                    beanMonthRemain = bean.getMonthRemain();
                    // read bean.monthUse
                    beanMonthUse = bean.getMonthUse();
                }


                // read String.valueOf(bean.monthRemain)
                androidxDatabindingViewDataBindingSafeUnboxBeanMonthRemainJavaLangString = java.lang.String.valueOf(beanMonthRemain);
                // read @{String.format(@string/tip_ucar_used_surplus, bean.monthRemain)}
                mboundView5javaLangStringFormatMboundView5StringRMyUcarSurplusMonthBeanMonthRemain = java.lang.String.format(mboundView5.getResources().getString(R.string.tip_ucar_used_surplus), beanMonthRemain);
                // read String.valueOf(bean.monthUse)
                androidxDatabindingViewDataBindingSafeUnboxBeanMonthUseJavaLangString = java.lang.String.valueOf(beanMonthUse);
                // read @{String.format(@string/tip_ucar_used_month, bean.monthUse)}
                mboundView4javaLangStringFormatMboundView4StringRMyUcarUseMonthBeanMonthUse = java.lang.String.format(mboundView4.getResources().getString(R.string.tip_ucar_used_month), beanMonthUse);


                // Without a viewmode the span texts stay null, so views 4 and 5 get null text even
                // when the bean is set.
                if (viewmode != null) {
                    // read viewmode.getSpanText(@{String.format(@string/tip_ucar_used_surplus, bean.monthRemain)}, String.valueOf(bean.monthRemain), 0, 18)
                    viewmodelGetSpanTextMboundView5StringRMyUcarSurplusMonthTrueTrueJavaLangStringMboundView5StringRMyUcarSurplusMonthTrueTrueJavaLangStringTrueInt18Int18 = viewmode.getSpanText(mboundView5javaLangStringFormatMboundView5StringRMyUcarSurplusMonthBeanMonthRemain, androidxDatabindingViewDataBindingSafeUnboxBeanMonthRemainJavaLangString, 0, 18);
                    // read viewmode.getSpanText(@{String.format(@string/tip_ucar_used_month, bean.monthUse)}, String.valueOf(bean.monthUse), 0, 18)
                    viewmodelGetSpanTextMboundView4StringRMyUcarUseMonthTrueTrueJavaLangStringMboundView4StringRMyUcarUseMonthTrueTrueJavaLangStringTrueInt18Int18 = viewmode.getSpanText(mboundView4javaLangStringFormatMboundView4StringRMyUcarUseMonthBeanMonthUse, androidxDatabindingViewDataBindingSafeUnboxBeanMonthUseJavaLangString, 0, 18);
                }

        }
        // Mask 0x5 covers the bean and full invalidation only; a change to the viewmode alone does
        // not touch these three texts.
        if ((dirtyFlags & 0x5L) != 0) {



                if (bean != null) {
                    // read bean.price
                    beanPrice = bean.getPrice();
                    // read bean.dayUse
                    beanDayUse = bean.getDayUse();
                    // read bean.discount
                    beanDiscount = bean.getDiscount();
                }


                // read @{String.format(@string/tip_ucar_amount, bean.price)}
                mboundView1javaLangStringFormatMboundView1StringRMyUcarAmountBeanPrice = java.lang.String.format(mboundView1.getResources().getString(R.string.tip_ucar_amount), beanPrice);
                // read @{String.format(@string/tip_ucar_used, bean.dayUse)}
                mboundView2javaLangStringFormatMboundView2StringRMyUcarUsedBeanDayUse = java.lang.String.format(mboundView2.getResources().getString(R.string.tip_ucar_used), beanDayUse);
                // read @{String.format(@string/tip_ucar_discount, bean.discount)}
                mboundView3javaLangStringFormatMboundView3StringRMyUcarDiscountBeanDiscount = java.lang.String.format(mboundView3.getResources().getString(R.string.tip_ucar_discount), beanDiscount);

        }
        // Views are written only after all values are computed, using the same mask as the
        // computation above, so a view is never set from a value that was skipped.
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewmodelGetSpanTextMboundView4StringRMyUcarUseMonthTrueTrueJavaLangStringMboundView4StringRMyUcarUseMonthTrueTrueJavaLangStringTrueInt18Int18);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewmodelGetSpanTextMboundView5StringRMyUcarSurplusMonthTrueTrueJavaLangStringMboundView5StringRMyUcarSurplusMonthTrueTrueJavaLangStringTrueInt18Int18);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1javaLangStringFormatMboundView1StringRMyUcarAmountBeanPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2javaLangStringFormatMboundView2StringRMyUcarUsedBeanDayUse);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mboundView3javaLangStringFormatMboundView3StringRMyUcarDiscountBeanDiscount);
        }
    }

    @NonNull
    public static ActivityMyUcarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyUcarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil so the layout can be attached to the given parent, and
        // casts the binding it returns.
        return (ActivityMyUcarBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_ucar, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyUcarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyUcarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check below still
        // applies.
        return bind(inflater.inflate(R.layout.activity_my_ucar, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMyUcarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyUcarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is anything other than this string, including null, is rejected with a
        // RuntimeException that shows the tag it actually found.
        if (!"layout/activity_my_ucar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyUcarBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): viewmode
        flag 2 (0x4L): null
    flag mapping end*/
}
