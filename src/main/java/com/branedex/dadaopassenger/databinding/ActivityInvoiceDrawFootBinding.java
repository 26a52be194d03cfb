/*
 * Binds the invoice-drawing footer's views to a DrawInvoiceActivityViewModel. Setting the view
 * model or calling invalidateAll sets bits in mDirtyFlags and requests a rebind. executeBindings
 * then builds three span texts from string resources through the view model's getSpanText and
 * fills the postage text. One click listener forwards to the view model's nextClick. Nothing is
 * observed, so changes inside the view model show only after a setter call or an invalidation.
 */
package com.branedex.dadaopassenger.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.menu.wallet.invoice.draw.DrawInvoiceActivityViewModel;

/**
 * Implements the callback Listener so mCallback16 can route the button click into
 * _internalCallbackOnClick.
 */
public class ActivityInvoiceDrawFootBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id-only views are listed, so all six views are found through their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout llInvoiceDrawFoot;
    @NonNull
    public final android.widget.Button loginNext;
    @NonNull
    public final android.widget.TextView tvInvoiceAccount;
    @NonNull
    public final android.widget.TextView tvInvoicePostage;
    @NonNull
    public final android.widget.TextView tvInvoiceRoute;
    @NonNull
    public final android.widget.TextView tvInvoiceSelect;
    // variables
    @Nullable
    private DrawInvoiceActivityViewModel mViewmodel;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public ActivityInvoiceDrawFootBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields: the view model is held but never registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        // Six slots, one for each view, filled from the layout's tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.llInvoiceDrawFoot = (android.widget.LinearLayout) bindings[0];
        this.llInvoiceDrawFoot.setTag(null);
        this.loginNext = (android.widget.Button) bindings[5];
        this.loginNext.setTag(null);
        this.tvInvoiceAccount = (android.widget.TextView) bindings[2];
        this.tvInvoiceAccount.setTag(null);
        this.tvInvoicePostage = (android.widget.TextView) bindings[3];
        this.tvInvoicePostage.setTag(null);
        this.tvInvoiceRoute = (android.widget.TextView) bindings[1];
        this.tvInvoiceRoute.setTag(null);
        this.tvInvoiceSelect = (android.widget.TextView) bindings[4];
        this.tvInvoiceSelect.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // A full invalidation, so the first pass sets the postage text, the button listener and
        // the span texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks a new view model and 0x2 a full invalidation; the field starts at
                // -1L with every bit set. Assigning 0x2 is enough because mask 0x3 also includes
                // it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 289, the one setViewmodel announces, is accepted; any other id returns false and
        // drops the value, and a value of another type fails the cast.
        if (289 == variableId) {
            setViewmodel((DrawInvoiceActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable DrawInvoiceActivityViewModel Viewmodel) {
        // The view model is not registered for notifications, so only this setter or invalidateAll
        // refreshes the texts it produces.
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(289);
        super.requestRebind();
    }
    @Nullable
    public DrawInvoiceActivityViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no field change ever schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock so bits set during this pass survive for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.SpannableString viewmodelGetSpanTextStringString1000ViewTvInvoiceRouteResou = null;
        com.branedex.dadaopassenger.menu.wallet.invoice.draw.DrawInvoiceActivityViewModel viewmodel = mViewmodel;
        java.lang.String javaLangStringTvInvoicePostage2 = null;
        android.text.SpannableString viewmodelGetSpanTextStringString101ViewTvInvoiceSelectResour = null;
        android.text.SpannableString viewmodelGetSpanTextStringString0101ViewTvInvoiceAccountReso = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model all three span texts stay null. The route and account strings
                // are formatted with the constant 0, and the select-all string is used
                // unformatted; only it passes true as the last getSpanText argument.
                if (viewmodel != null) {
                    // read viewmodel.getSpanText(String.format(tip_invoice_route, 0), 0, 4, color_main_page, 0, false)
                    viewmodelGetSpanTextStringString1000ViewTvInvoiceRouteResou = viewmodel.getSpanText(String.format(tvInvoiceRoute.getResources().getString(R.string.tip_invoice_route), 0), 0, 4, getColorFromResource(tvInvoiceRoute, R.color.color_main_page), 0, false);
                    // read viewmodel.getSpanText(tip_select_all, 0, 0, 0, 0, true)
                    viewmodelGetSpanTextStringString101ViewTvInvoiceSelectResour = viewmodel.getSpanText(tvInvoiceSelect.getResources().getString(R.string.tip_select_all), 0, 0, 0, 0, true);
                    // read viewmodel.getSpanText(String.format(tip_invoice_account, 0), 1, 1, color_main_page, 0, false)
                    viewmodelGetSpanTextStringString0101ViewTvInvoiceAccountReso = viewmodel.getSpanText(String.format(tvInvoiceAccount.getResources().getString(R.string.tip_invoice_account), 0), 1, 1, getColorFromResource(tvInvoiceAccount, R.color.color_main_page), 0, false);
                }

            // read String.format(tvInvoicePostage.getResources().getString(R.string.tip_invoice_postage), 200)
            javaLangStringTvInvoicePostage2 = String.format(tvInvoicePostage.getResources().getString(R.string.tip_invoice_postage), 200);
        }
        // The postage text, formatted with the constant 200, and the button listener are applied
        // only on a full invalidation, not when just the view model changes.
        if ((dirtyFlags & 0x2L) != 0) {

            this.loginNext.setOnClickListener(mCallback16);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvoicePostage, javaLangStringTvInvoicePostage2);
        }
        // Span texts are applied on either bit, so any new view model, even a null one that yields
        // null texts, replaces all three.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvoiceAccount, viewmodelGetSpanTextStringString0101ViewTvInvoiceAccountReso);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvoiceRoute, viewmodelGetSpanTextStringString1000ViewTvInvoiceRouteResou);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvInvoiceSelect, viewmodelGetSpanTextStringString101ViewTvInvoiceSelectResour);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        com.branedex.dadaopassenger.menu.wallet.invoice.draw.DrawInvoiceActivityViewModel viewmodel = mViewmodel;

        // There is a single listener, so the source id is not checked; a click with no view model
        // set is ignored.
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {




            viewmodel.nextClick();
        }
    }
    @NonNull
    public static ActivityInvoiceDrawFootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInvoiceDrawFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout parameters are not resolved against any
        // container, then checks the root's tag in bind.
        return bind(inflater.inflate(R.layout.activity_invoice_draw_foot, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityInvoiceDrawFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInvoiceDrawFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityInvoiceDrawFootBinding>inflate(inflater, R.layout.activity_invoice_draw_foot, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityInvoiceDrawFootBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInvoiceDrawFootBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_invoice_draw_foot_0 is accepted; any other view makes
        // bind throw a RuntimeException that names the tag it found.
        if (!"layout/activity_invoice_draw_foot_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInvoiceDrawFootBinding(bindingComponent, view);
    }
}
