/*
 * Binds a DrawInvoiceBean and a DrawInvoiceActivityViewModel to a LinearLayout row of the
 * item_invoice_draw layout. The row shows a checkbox, start and end addresses and an amount line.
 * Only the bean is observed. The viewmodel takes effect only when setViewmodel is called, because
 * the amount text is built by passing the bean's real amount, formatted into a string resource,
 * through the viewmodel's getSpanText. The dirty bits 0x1 (bean), 0x2 (viewmodel) and 0x4
 * (invalidate) decide which views executeBindings rewrites. The amount depends on all three bits,
 * and the checkbox and addresses depend on the bean and invalidate bits only.
 */
package com.branedex.dadaopassenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.menu.wallet.invoice.draw.DrawInvoiceActivityViewModel;
import com.branedex.dadaopassenger.menu.wallet.invoice.draw.bean.DrawInvoiceBean;

public class ItemInvoiceDrawBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // tvMonth and tvTime are found by id in slots 5 and 6 and are never written by this
        // binding. Slots 0 to 4 come from binding tags, which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_month, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
    }
    // views
    @NonNull
    public final AppCompatCheckBox checkbox;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvEnd;
    @NonNull
    public final TextView tvMonth;
    @NonNull
    public final TextView tvStart;
    @NonNull
    public final TextView tvTime;
    // variables
    @Nullable
    private DrawInvoiceActivityViewModel mViewmodel;
    @Nullable
    private DrawInvoiceBean mBean;
    // runtime
    private long mDirtyFlags = -1L;

    public ItemInvoiceDrawBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot is reserved: local id 0, used only for the bean.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.checkbox = (AppCompatCheckBox) bindings[1];
        this.checkbox.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAmount = (TextView) bindings[4];
        this.tvAmount.setTag(null);
        this.tvEnd = (TextView) bindings[3];
        this.tvEnd.setTag(null);
        this.tvMonth = (TextView) bindings[5];
        this.tvStart = (TextView) bindings[2];
        this.tvStart.setTag(null);
        this.tvTime = (TextView) bindings[6];
        setRootTag(root);
        // Runs invalidateAll so the first pass fills every bound view. With no bean or viewmodel
        // yet, the checkbox is unchecked and the texts are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overlaps both 0x7 and 0x5, so an invalidate alone rebinds every bound view.
                mDirtyFlags = 0x4L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 289: viewmodel, 20: bean
        if (289 == variableId) {
            setViewmodel((DrawInvoiceActivityViewModel) variable);
        }
        else if (20 == variableId) {
            setBean((DrawInvoiceBean) variable);
        }
        else {
            // Any id other than the two above is refused with false and leaves all state
            // unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable DrawInvoiceActivityViewModel Viewmodel) {
        // Only the reference is stored, with no updateRegistration call. Changes inside the
        // viewmodel never mark this row dirty, and only calling this setter again refreshes the
        // amount.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(289);
        super.requestRebind();
    }
    @Nullable
    public DrawInvoiceActivityViewModel getViewmodel() {
        return mViewmodel;
    }

    public void setBean(@Nullable DrawInvoiceBean Bean) {
        // Swaps the change listener from the old bean to the new one under local id 0. A null bean
        // simply unregisters.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public DrawInvoiceBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((DrawInvoiceBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(DrawInvoiceBean Bean, int fieldId) {
        // Only a whole-bean notification (field id 0) marks the bean dirty. Notifications for
        // single properties return false, so the row is not rebound for them.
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
            // The copy and clear happen under the lock, so bits set by a change during this pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewmodelAmountSpanText = null;
        com.branedex.dadaopassenger.menu.wallet.invoice.draw.DrawInvoiceActivityViewModel viewmodel = mViewmodel;
        java.lang.String beanDestinationAddress = null;
        java.lang.String beanReservationAddress = null;
        boolean beanIsselect = false;
        com.branedex.dadaopassenger.menu.wallet.invoice.draw.bean.DrawInvoiceBean bean = mBean;
        int viewmodelColorTextSecond0 = 0;

        // The masks work as follows. The amount needs both variables, so it uses 0x7. The checkbox
        // and addresses use 0x5, which leaves out the viewmodel bit. Example: after setViewmodel
        // only 0x2 is set, 0x2 & 0x5 = 0, so only tvAmount is rewritten.
        if ((dirtyFlags & 0x7L) != 0) {


                // read bean.realAmount
                java.math.BigDecimal beanRealAmount = null;
                if ((dirtyFlags & 0x7L) != 0) {
                    // A null bean gives a null amount, and that null is still passed to
                    // String.format below.
                    beanRealAmount = (bean != null) ? bean.getRealAmount() : null;
                }
                // read viewmodel.getSpanText( String.format(@string/tip_invoice_route_account, beanRealAmount),1, 0, @color/color_text_second,14,false)
                if ((dirtyFlags & 0x7L) != 0) {
                    // read @color/color_text_second
                    viewmodelColorTextSecond0 = getColorFromResource(tvAmount, R.color.color_text_second);
                    // read String.format(@string/tip_invoice_route_account, beanRealAmount)
                    java.lang.String viewmodelAmountSpanTextJavaLangStringFormatTipInvoiceRouteAccountBeanRealAmount = java.lang.String.format(tvAmount.getResources().getString(R.string.tip_invoice_route_account), beanRealAmount);

                    if ((dirtyFlags & 0x7L) != 0) {
                        // Without a viewmodel the amount text stays null, while the bean fields
                        // below are still read for the other views.
                        viewmodelAmountSpanText = ((viewmodel) != null) ? viewmodel.getSpanText(viewmodelAmountSpanTextJavaLangStringFormatTipInvoiceRouteAccountBeanRealAmount, 1, 0, viewmodelColorTextSecond0, 14, false) : null;
                    }
                }
                // All three bean reads share one null check. With no bean, the checkbox receives
                // false and both addresses receive null.
                if ((dirtyFlags & 0x5L) != 0 && bean != null) {
                    // read bean.isselect
                    beanIsselect = bean.isIsselect();
                    // read bean.destinationAddress
                    beanDestinationAddress = bean.getDestinationAddress();
                    // read bean.reservationAddress
                    beanReservationAddress = bean.getReservationAddress();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The checkbox state flows from the bean to the view only. Nothing in this binding
            // writes a tap back into isselect.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkbox, beanIsselect);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnd, beanDestinationAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStart, beanReservationAddress);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, viewmodelAmountSpanText);
        }
    }
    @NonNull
    public static ItemInvoiceDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInvoiceDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemInvoiceDrawBinding)DataBindingUtil.<ItemInvoiceDrawBinding>inflate(inflater, com.branedex.dadaopassenger.R.layout.item_invoice_draw, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemInvoiceDrawBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInvoiceDrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then runs the same root-tag check in bind that
        // every other entry point reaches.
        return bind(inflater.inflate(com.branedex.dadaopassenger.R.layout.item_invoice_draw, null, false), bindingComponent);
    }
    @NonNull
    public static ItemInvoiceDrawBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInvoiceDrawBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker is rejected with a RuntimeException that
        // names the tag found.
        if (!"layout/item_invoice_draw_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemInvoiceDrawBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
