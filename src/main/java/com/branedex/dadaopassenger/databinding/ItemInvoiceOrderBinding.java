/*
 * Binds an InvoiceOrderBean and an InvoiceOrderActivityViewModel to a CardView row of the
 * item_invoice_order layout, filling the service name, start and end addresses and an amount line.
 * The bean is observed under local id 0, and only its whole-object notifications trigger a rebind.
 * The viewmodel is plain state that takes effect only through setViewmodel. executeBindings uses
 * the bits 0x1 (bean), 0x2 (viewmodel) and 0x4 (invalidate). The three bean texts rewrite under
 * 0x5, and the amount, which needs the viewmodel's getSpanText, rewrites under 0x7.
 */
package com.branedex.dadaopassenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.menu.wallet.invoice.record.detail.bean.InvoiceOrderBean;
import com.branedex.dadaopassenger.menu.wallet.invoice.record.detail.order.InvoiceOrderActivityViewModel;

public class ItemInvoiceOrderBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // tvType and tvTime are found by id in slots 5 and 6 and never receive values here. The
        // tag-found views in slots 0 to 4 have their tags cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_type, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvEnd;
    @NonNull
    public final TextView tvServiceName;
    @NonNull
    public final TextView tvStart;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvType;
    // variables
    @Nullable
    private InvoiceOrderActivityViewModel mViewmodel;
    @Nullable
    private InvoiceOrderBean mBean;
    // runtime
    private long mDirtyFlags = -1L;

    public ItemInvoiceOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The single observable slot is local id 0, which setBean fills with the bean.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAmount = (TextView) bindings[4];
        this.tvAmount.setTag(null);
        this.tvEnd = (TextView) bindings[3];
        this.tvEnd.setTag(null);
        this.tvServiceName = (TextView) bindings[1];
        this.tvServiceName.setTag(null);
        this.tvStart = (TextView) bindings[2];
        this.tvStart.setTag(null);
        this.tvTime = (TextView) bindings[6];
        this.tvType = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x4 lies inside both 0x5 and 0x7, so invalidating alone redraws all
                // four bound texts.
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
            setViewmodel((InvoiceOrderActivityViewModel) variable);
        }
        else if (20 == variableId) {
            setBean((InvoiceOrderBean) variable);
        }
        else {
            // An id this layout does not declare returns false, and nothing is changed.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable InvoiceOrderActivityViewModel Viewmodel) {
        // No listener is attached to the viewmodel. Its own changes never dirty the row, so a
        // refreshed amount needs this setter to be called again.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(289);
        super.requestRebind();
    }
    @Nullable
    public InvoiceOrderActivityViewModel getViewmodel() {
        return mViewmodel;
    }

    public void setBean(@Nullable InvoiceOrderBean Bean) {
        // Moves the listener from the previous bean to this one. Passing null unregisters it and,
        // on the next pass, nulls all bean-driven texts.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public InvoiceOrderBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((InvoiceOrderBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(InvoiceOrderBean Bean, int fieldId) {
        // Only field id 0, meaning the whole bean, sets 0x1. Notifications for individual
        // properties return false and the row keeps its current texts.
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
            // The snapshot and reset happen atomically under the lock, so a setter racing this
            // pass leaves its bits for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewmodelAmountSpanText = null;
        com.branedex.dadaopassenger.menu.wallet.invoice.record.detail.order.InvoiceOrderActivityViewModel viewmodel = mViewmodel;
        java.lang.String beanDestinationAddress = null;
        java.lang.String beanServiceName = null;
        com.branedex.dadaopassenger.menu.wallet.invoice.record.detail.bean.InvoiceOrderBean bean = mBean;
        int viewmodelColorTextSecond0 = 0;
        java.lang.String beanReservationAddress = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // read @color/color_text_second
                viewmodelColorTextSecond0 = getColorFromResource(tvAmount, R.color.color_text_second);
                // read bean.destinationAddress
                if ((dirtyFlags & 0x5L) != 0 && bean != null) {
                    beanDestinationAddress = bean.getDestinationAddress();
                }
                // read bean.serviceName
                if ((dirtyFlags & 0x5L) != 0 && bean != null) {
                    beanServiceName = bean.getServiceName();
                }
                // read bean.reservationAddress
                if ((dirtyFlags & 0x5L) != 0 && bean != null) {
                    beanReservationAddress = bean.getReservationAddress();
                }


                // read bean.orderAmount
                java.math.BigDecimal beanOrderAmount = null;
                if ((dirtyFlags & 0x7L) != 0) {
                    // A null bean gives a null amount, which is still formatted into the tip
                    // string below.
                    beanOrderAmount = (bean != null) ? bean.getOrderAmount() : null;
                }
                // read String.format(@string/tip_invoice_route_account, beanOrderAmount)
                java.lang.String viewmodelAmountSpanTextJavaLangStringFormatTipInvoiceRouteAccountBeanOrderAmount = java.lang.String.format(tvAmount.getResources().getString(R.string.tip_invoice_route_account), beanOrderAmount);

                if ((dirtyFlags & 0x7L) != 0) {
                    // read viewmodel.getSpanText( String.format(@string/tip_invoice_route_account, beanOrderAmount),1, 0, @color/color_text_second,14)
                    viewmodelAmountSpanText = ((viewmodel) != null) ? viewmodel.getSpanText(viewmodelAmountSpanTextJavaLangStringFormatTipInvoiceRouteAccountBeanOrderAmount, 1, 0, viewmodelColorTextSecond0, 14) : null;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, viewmodelAmountSpanText);
        }
        // The three bean texts are rewritten together whenever the bean or invalidate bit is set,
        // each receiving null if there is no bean.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvEnd, beanDestinationAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceName, beanServiceName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStart, beanReservationAddress);
        }
    }
    @NonNull
    public static ItemInvoiceOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInvoiceOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemInvoiceOrderBinding)DataBindingUtil.<ItemInvoiceOrderBinding>inflate(inflater, com.branedex.dadaopassenger.R.layout.item_invoice_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemInvoiceOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInvoiceOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then validates the root tag through bind, like every
        // other entry point.
        return bind(inflater.inflate(com.branedex.dadaopassenger.R.layout.item_invoice_order, null, false), bindingComponent);
    }
    @NonNull
    public static ItemInvoiceOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemInvoiceOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout with a RuntimeException that shows the
        // tag it carried.
        if (!"layout/item_invoice_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemInvoiceOrderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): viewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
