/*
 * Binds the invoice detail screen's views to an InvoiceRecordBean and an
 * InvoiceDetailActivityViewMode. The constructor finds the views in the inflated layout and calls
 * invalidateAll. After that, the setters and the bean's change notifications set bits in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those bits and copies
 * bean fields into the text views. The amount text is built by the view model's getSpanText, and
 * two click listeners forward to the view model. Instances come from inflate or bind, which check
 * that the root view carries this layout's tag.
 */
package com.branedex.dadaopassenger.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.menu.wallet.invoice.record.bean.InvoiceRecordBean;
import com.branedex.dadaopassenger.menu.wallet.invoice.record.detail.InvoiceDetailActivityViewMode;

/**
 * Implements the callback Listener so the two OnClickListener objects made in the constructor can
 * route clicks back into _internalCallbackOnClick with their source ids.
 */
public class ActivityInvoiceDetailBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id, each into a slot from
        // 11 to 18 of the array mapBindings returns; slots 0 to 10 hold the views found by binding
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_consignee_address, 11);
        sViewsWithIds.put(R.id.ll_consignee, 12);
        sViewsWithIds.put(R.id.ll_invoice_head, 13);
        sViewsWithIds.put(R.id.ll_invoice_duty, 14);
        sViewsWithIds.put(R.id.ll_invoice_content, 15);
        sViewsWithIds.put(R.id.ll_invoice_amount, 16);
        sViewsWithIds.put(R.id.ll_apply_time, 17);
        sViewsWithIds.put(R.id.edt_apply_time, 18);
    }
    // views
    @NonNull
    public final android.widget.EditText edtApplyTime;
    @NonNull
    public final android.widget.EditText edtConsignee;
    @NonNull
    public final android.widget.EditText edtConsigneeAddress;
    @NonNull
    public final android.widget.EditText edtInvoiceAmount;
    @NonNull
    public final android.widget.EditText edtInvoiceContent;
    @NonNull
    public final android.widget.EditText edtInvoiceDuty;
    @NonNull
    public final android.widget.EditText edtInvoiceHead;
    @NonNull
    public final android.widget.LinearLayout llApplyTime;
    @NonNull
    public final android.widget.LinearLayout llConsignee;
    @NonNull
    public final android.widget.LinearLayout llConsigneeAddress;
    @NonNull
    public final android.widget.LinearLayout llInvoiceAmount;
    @NonNull
    public final android.widget.LinearLayout llInvoiceContent;
    @NonNull
    public final android.widget.LinearLayout llInvoiceDuty;
    @NonNull
    public final android.widget.LinearLayout llInvoiceHead;
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    public final com.branedex.common.ui.widget.text.SuperTextView tvExpressInfo;
    @NonNull
    public final android.widget.TextView tvRouteCount;
    @NonNull
    public final android.widget.TextView tvTimeRange;
    // variables
    @Nullable
    private InvoiceRecordBean mInvoicebean;
    @Nullable
    private InvoiceDetailActivityViewMode mViewmode;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback150;
    @Nullable
    private final android.view.View.OnClickListener mCallback151;

    public ActivityInvoiceDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the count of observed local fields: only the bean, under local id
        // 0, is watched.
        super(bindingComponent, root, 1);
        // 19 is the size of the slot array: the tagged views fill slots 0 to 10 and the id-only
        // views fill slots 11 to 18.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.edtApplyTime = (android.widget.EditText) bindings[18];
        this.edtConsignee = (android.widget.EditText) bindings[2];
        // Clearing the tag after lookup removes the binding marker from each tagged view; the
        // id-only views, such as edtApplyTime and the ll rows, skip this step.
        this.edtConsignee.setTag(null);
        this.edtConsigneeAddress = (android.widget.EditText) bindings[1];
        this.edtConsigneeAddress.setTag(null);
        this.edtInvoiceAmount = (android.widget.EditText) bindings[6];
        this.edtInvoiceAmount.setTag(null);
        this.edtInvoiceContent = (android.widget.EditText) bindings[5];
        this.edtInvoiceContent.setTag(null);
        this.edtInvoiceDuty = (android.widget.EditText) bindings[4];
        this.edtInvoiceDuty.setTag(null);
        this.edtInvoiceHead = (android.widget.EditText) bindings[3];
        this.edtInvoiceHead.setTag(null);
        this.llApplyTime = (android.widget.LinearLayout) bindings[17];
        this.llConsignee = (android.widget.LinearLayout) bindings[12];
        this.llConsigneeAddress = (android.widget.LinearLayout) bindings[11];
        this.llInvoiceAmount = (android.widget.LinearLayout) bindings[16];
        this.llInvoiceContent = (android.widget.LinearLayout) bindings[15];
        this.llInvoiceDuty = (android.widget.LinearLayout) bindings[14];
        this.llInvoiceHead = (android.widget.LinearLayout) bindings[13];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvExpressInfo = (com.branedex.common.ui.widget.text.SuperTextView) bindings[10];
        this.tvExpressInfo.setTag(null);
        this.tvRouteCount = (android.widget.TextView) bindings[8];
        this.tvRouteCount.setTag(null);
        this.tvTimeRange = (android.widget.TextView) bindings[9];
        this.tvTimeRange.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback150 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback151 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Ends with a full invalidation so the first pass fills every text and attaches both
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 instead of OR-ing is enough because executeBindings also tests bit
                // 0x4 through masks 0x7 and 0x5, so every block runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, which includes the -1L start value before the first
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (135 == variableId) {
            setInvoicebean((InvoiceRecordBean) variable);
        }
        else if (288 == variableId) {
            setViewmode((InvoiceDetailActivityViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInvoicebean(@Nullable InvoiceRecordBean Invoicebean) {
        // Registers the new bean in place of the old one under local field id 0, so the bean's
        // change notifications reach onFieldChange; a null bean leaves nothing registered.
        updateRegistration(0, Invoicebean);
        this.mInvoicebean = Invoicebean;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags, so a pass running on another thread cannot lose it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }
    @Nullable
    public InvoiceRecordBean getInvoicebean() {
        return mInvoicebean;
    }
    public void setViewmode(@Nullable InvoiceDetailActivityViewMode Viewmode) {
        // Unlike the bean, the view model is not registered for notifications, so changes inside
        // it show only after this setter, a bean change or invalidateAll.
        this.mViewmode = Viewmode;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(288);
        super.requestRebind();
    }
    @Nullable
    public InvoiceDetailActivityViewMode getViewmode() {
        return mViewmode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the bean registered in setInvoicebean; no other id is registered, so
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInvoicebean((InvoiceRecordBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInvoicebean(InvoiceRecordBean Invoicebean, int fieldId) {
        // Only a notification with field id 0 marks the bean dirty; a notification naming a single
        // property returns false and schedules no rebind, so such changes leave the screen as it
        // is.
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
            // Copies and clears the flags under the lock; bits set while this pass runs are kept
            // for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String invoicebeanReceivePhone = null;
        com.branedex.dadaopassenger.menu.wallet.invoice.record.bean.InvoiceRecordBean invoicebean = mInvoicebean;
        java.lang.String invoicebeanInvoiceContent = null;
        java.lang.String invoicebeanDutyNumber = null;
        java.lang.String invoicebeanReceiveName = null;
        android.text.SpannableString viewmodelGetSpanTextStringString010ViewEdtInvoiceAmountResour = null;
        java.lang.String invoicebeanDetailAddress = null;
        java.lang.String javaLangStringTvRouteCount2 = null;
        java.lang.String invoicebeanOrderTimeZoom = null;
        int invoicebeanOrderNumber = 0;
        java.lang.String invoicebeanInvoiceTitle = null;
        java.math.BigDecimal tipInvoiceRouteAccountViewEdtInvoiceAmounResourcesInvoiceTipInvoiceRouteAccount = null;
        java.lang.String mViewmodelGetSpanTextStringString001ViewEdtInvoiceAmountResour = null;
        com.branedex.dadaopassenger.menu.wallet.invoice.record.detail.InvoiceDetailActivityViewMode viewmode = mViewmode;
        java.lang.String mInvoicebeanReceiveNamemInvoicebeanReceiveName = null;

        // Mask 0x7 means any change: the amount text depends on both the bean and the view model,
        // so it is recomputed whenever any bit is dirty.
        if ((dirtyFlags & 0x7L) != 0) {


                // Mask 0x5 covers a bean change or a full invalidation, so a change to the view
                // model alone skips these reads; with a null bean the strings stay null and the
                // order number stays 0.
                if((dirtyFlags & 0x5L) != 0) {
                    // Example: receiveName "A" and receivePhone "123" join into "A123" with no
                    // separator, and with a null bean Java string concatenation yields "nullnull";
                    // the route count text is the tip_invoice_order format filled with 1 and the
                    // order number.
                    if(invoicebean != null) {
                        // read invoicebean.receivePhone
                        invoicebeanReceivePhone = invoicebean.getReceivePhone();
                        // read invoicebean.invoiceContent
                        invoicebeanInvoiceContent = invoicebean.getInvoiceContent();
                        // read invoicebean.dutyNumber
                        invoicebeanDutyNumber = invoicebean.getDutyNumber();
                        // read invoicebean.detailAddress
                        invoicebeanDetailAddress = invoicebean.getDetailAddress();
                        // read invoicebean.orderTimeZoom
                        invoicebeanOrderTimeZoom = invoicebean.getOrderTimeZoom();
                        // read invoicebean.invoiceTitle
                        invoicebeanInvoiceTitle = invoicebean.getInvoiceTitle();
                        // read invoicebean.receiveName
                        invoicebeanReceiveName = invoicebean.getReceiveName();
                        // read invoicebean.orderNumber
                        invoicebeanOrderNumber = invoicebean.getOrderNumber();
                    }

                    // read (invoicebean.receiveName) + (invoicebean.receivePhone)
                    mInvoicebeanReceiveNamemInvoicebeanReceiveName = (invoicebeanReceiveName) + (invoicebeanReceivePhone);

                    // read String.format(tvRouteCount.getResources().getString(R.string.tip_invoice_order), 1, invoicebeanOrderNumber)
                    javaLangStringTvRouteCount2 = String.format(tvRouteCount.getResources().getString(R.string.tip_invoice_order), 1, invoicebeanOrderNumber);
                }


                // The amount is read on every pass, including one caused only by a new view model,
                // and formatted into tip_invoice_route_account; a null bean passes a null
                // BigDecimal to String.format.
                if (invoicebean != null) {
                    // read invoicebean.invoiceAmount
                    tipInvoiceRouteAccountViewEdtInvoiceAmounResourcesInvoiceTipInvoiceRouteAccount = invoicebean.getInvoiceAmount();
                }

                // read String.format(edtInvoiceAmount.getResources().getString(R.string.tip_invoice_route_account), tipInvoiceRouteAccountViewEdtInvoiceAmounResourcesInvoiceTipInvoiceRouteAccount)
                mViewmodelGetSpanTextStringString001ViewEdtInvoiceAmountResour = String.format(edtInvoiceAmount.getResources().getString(R.string.tip_invoice_route_account), tipInvoiceRouteAccountViewEdtInvoiceAmounResourcesInvoiceTipInvoiceRouteAccount);

            // Without a view model the amount text stays null; otherwise getSpanText turns the
            // formatted string into a SpannableString, called with 0, 1, the color_main_page color
            // and 20.
            if (viewmode != null) {
                // read viewmode.getSpanText(mViewmodelGetSpanTextStringString001ViewEdtInvoiceAmountResour, 0, 1, color_main_page, 20)
                viewmodelGetSpanTextStringString010ViewEdtInvoiceAmountResour = viewmode.getSpanText(mViewmodelGetSpanTextStringString001ViewEdtInvoiceAmountResour, 0, 1, getColorFromResource(edtInvoiceAmount, R.color.color_main_page), 20);
            }
        }
        // Bean-backed texts are applied only on a bean change or a full invalidation, which
        // matches when they were computed above.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtConsignee, mInvoicebeanReceiveNamemInvoicebeanReceiveName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtConsigneeAddress, invoicebeanDetailAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtInvoiceContent, invoicebeanInvoiceContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtInvoiceDuty, invoicebeanDutyNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtInvoiceHead, invoicebeanInvoiceTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRouteCount, javaLangStringTvRouteCount2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeRange, invoicebeanOrderTimeZoom);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtInvoiceAmount, viewmodelGetSpanTextStringString010ViewEdtInvoiceAmountResour);
        }
        // Listeners are set only on a full invalidation; because they read mViewmode when clicked,
        // a new view model does not require reattaching them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView7.setOnClickListener(mCallback150);
            this.tvExpressInfo.setOnClickListener(mCallback151);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 comes from mCallback150 on mboundView7 and 2 from mCallback151 on
        // tvExpressInfo; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // viewmode != null
                boolean viewmodeJavaLangObjectNull = false;
                // viewmode
                com.branedex.dadaopassenger.menu.wallet.invoice.record.detail.InvoiceDetailActivityViewMode viewmode = mViewmode;

                // The field is read once into a local so the null check and the call use the same
                // object; a click before a view model is set is ignored.
                viewmodeJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull) {




                    viewmode.drawrouteClick();
                }
                break;
            }
            case 2: {
                // viewmode != null
                boolean viewmodeJavaLangObjectNull = false;
                // viewmode
                com.branedex.dadaopassenger.menu.wallet.invoice.record.detail.InvoiceDetailActivityViewMode viewmode = mViewmode;

                viewmodeJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull) {




                    viewmode.expressinfoClick();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's layout parameters are not resolved against any
        // container, then checks the root's tag in bind.
        return bind(inflater.inflate(R.layout.activity_invoice_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates the binding itself, attaching the view
        // to root when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityInvoiceDetailBinding>inflate(inflater, R.layout.activity_invoice_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityInvoiceDetailBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityInvoiceDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_invoice_detail_0 is accepted; any other view,
        // including one with no tag, makes bind throw a RuntimeException that names the tag it
        // found.
        if (!"layout/activity_invoice_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInvoiceDetailBinding(bindingComponent, view);
    }
}
