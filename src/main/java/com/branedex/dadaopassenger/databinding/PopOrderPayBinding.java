/*
 * Connects the pop_order_pay layout to an OrderBean, an OrderDriverInfoBean and an
 * OrderActivityViewModel. It fills the driver name, plate, fee and amount texts, shows or hides
 * two views by service type, and sends clicks on seven views to view-model handlers. Setters and
 * observer callbacks only set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings later copies those bits, clears them, and recomputes and writes only the values
 * whose bits are set. The view model's three ObservableField amounts are registered again on each
 * binding pass, so later changes to them come back through onFieldChange. Instances come from the
 * static inflate and bind methods, which all end in the constructor.
 */
package com.branedex.dadaopassenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.order.OrderActivityViewModel;
import com.branedex.dadaopassenger.order.bean.OrderBean;
import com.branedex.dadaopassenger.order.bean.OrderDriverInfoBean;

/**
 * Implements OnClickListener.Listener, so each click listener made in the constructor calls back
 * into _internalCallbackOnClick with its own source id.
 */
public class PopOrderPayBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps four view ids to binding slots 15–18, after the 0–14 slots of bound views, so
     * mapBindings puts the payment RadioGroup and its three RadioButtons in the same array. These
     * views get no expressions and are only exposed as public fields.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.group_pay_type, 15);
        sViewsWithIds.put(R.id.btn_pay_wechat, 16);
        sViewsWithIds.put(R.id.btn_pay_alipay, 17);
        sViewsWithIds.put(R.id.btn_pay_balance, 18);
    }
    // views
    @NonNull
    public final android.widget.RadioButton btnPayAlipay;
    @NonNull
    public final android.widget.RadioButton btnPayBalance;
    @NonNull
    public final android.widget.RadioButton btnPayWechat;
    @NonNull
    public final android.widget.RadioGroup groupPayType;
    /**
     * The private views fill indices 0–14 of the bindings array and are written only by
     * executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // variables
    @Nullable
    private OrderDriverInfoBean mDriverInfoBean;
    @Nullable
    private OrderBean mOrderBean;
    /**
     * Unlike the two beans, the view model is not registered as an observable itself. Only its
     * mTotalAmount, mDiscountAmount and mPayAmount fields are watched, in slots 0, 3 and 4.
     */
    @Nullable
    private OrderActivityViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback134;
    @Nullable
    private final android.view.View.OnClickListener mCallback135;
    @Nullable
    private final android.view.View.OnClickListener mCallback132;
    @Nullable
    private final android.view.View.OnClickListener mCallback129;
    @Nullable
    private final android.view.View.OnClickListener mCallback133;
    @Nullable
    private final android.view.View.OnClickListener mCallback130;
    @Nullable
    private final android.view.View.OnClickListener mCallback131;

    /**
     * Passing 5 to super reserves five observable slots, matching cases 0–4 in onFieldChange.
     * mapBindings walks the inflated tree into a 19-entry array: indices 0–14 come from tagged
     * views and 15–18 from sViewsWithIds.
     */
    public PopOrderPayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 5);
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.btnPayAlipay = (android.widget.RadioButton) bindings[17];
        this.btnPayBalance = (android.widget.RadioButton) bindings[18];
        this.btnPayWechat = (android.widget.RadioButton) bindings[16];
        this.groupPayType = (android.widget.RadioGroup) bindings[15];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared once the view has been found; only the root keeps a
        // tag, through setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback134 = new OnClickListener(this, 6);
        // Each OnClickListener forwards clicks to _internalCallbackOnClick with the id given here.
        // The id is the field suffix minus 128 (mCallback135 gets 7, mCallback129 gets 1).
        // executeBindings attaches the listeners to views only on a full pass.
        mCallback135 = new OnClickListener(this, 7);
        mCallback132 = new OnClickListener(this, 4);
        mCallback129 = new OnClickListener(this, 1);
        mCallback133 = new OnClickListener(this, 5);
        mCallback130 = new OnClickListener(this, 2);
        mCallback131 = new OnClickListener(this, 3);
        // This runs after the field initializer, so mDirtyFlags drops from all ones to 0x400.
        // 0x400 is part of every mask in executeBindings, so the first pass binds everything,
        // listeners included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True from any setter or field change until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by numeric variable id: 93, 166 and 287 go to the three typed setters, whose
     * casts throw ClassCastException on a value of another type. Any other id returns false and
     * stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (93 == variableId) {
            setDriverInfoBean((OrderDriverInfoBean) variable);
        }
        else if (166 == variableId) {
            setOrderBean((OrderBean) variable);
        }
        else if (287 == variableId) {
            setViewModel((OrderActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers slot 1 on the new bean so its property changes reach onFieldChange. It then sets
     * bit 0x2, which is in the plate-text mask 0x442, and requests a rebind. With null, the plate
     * text binds as null.
     */
    public void setDriverInfoBean(@Nullable OrderDriverInfoBean DriverInfoBean) {
        updateRegistration(1, DriverInfoBean);
        this.mDriverInfoBean = DriverInfoBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Nullable
    public OrderDriverInfoBean getDriverInfoBean() {
        return mDriverInfoBean;
    }

    /**
     * Uses slot 2 and bit 0x4. 0x4 is in every orderBean mask (0x604, 0x504, 0x484), so a new bean
     * refreshes the driver name, offset fee and service-type visibility together.
     */
    public void setOrderBean(@Nullable OrderBean OrderBean) {
        updateRegistration(2, OrderBean);
        this.mOrderBean = OrderBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }
    @Nullable
    public OrderBean getOrderBean() {
        return mOrderBean;
    }

    /**
     * Sets bit 0x20, which is in 0x421, 0x428 and 0x430. The next pass therefore rereads all three
     * amounts and moves their observers to the new view model's ObservableFields.
     */
    public void setViewModel(@Nullable OrderActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(287);
        super.requestRebind();
    }
    @Nullable
    public OrderActivityViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Maps an observer slot to its handler. Each handler returns true only for field ids it knows,
     * and it sets the matching bit so the next executeBindings redoes just that part. Unknown
     * slots or ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMTotalAmount((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeDriverInfoBean((OrderDriverInfoBean) object, fieldId);
            case 2 :
                return onChangeOrderBean((OrderBean) object, fieldId);
            case 3 :
                return onChangeViewModelMDiscountAmount((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelMPayAmount((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * A change reported with field id 0 sets 0x1, which is in mask 0x421, so only the total amount
     * text in mboundView5 is redone.
     */
    private boolean onChangeViewModelMTotalAmount(ObservableField<String> ViewModelMTotalAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 sets 0x2 and id 142 sets 0x40. Both bits are in 0x442, so either one makes the
     * next pass reread getLicensePlateNo.
     */
    private boolean onChangeDriverInfoBean(OrderDriverInfoBean DriverInfoBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 142) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 0 sets 0x4 and refreshes every order value. 96 sets 0x80 (driver name, mask 0x484), 228
     * sets 0x100 (service type, 0x504) and 165 sets 0x200 (offset fee, 0x604). For example, id 165
     * alone updates only mboundView6.
     */
    private boolean onChangeOrderBean(OrderBean OrderBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 96) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 228) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 sets 0x8, which is in mask 0x428 and redoes the discount text in mboundView7.
     */
    private boolean onChangeViewModelMDiscountAmount(ObservableField<String> ViewModelMDiscountAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field id 0 sets 0x10, which is in mask 0x430 and redoes the pay amount in mboundView14 and
     * mboundView8.
     */
    private boolean onChangeViewModelMPayAmount(ObservableField<String> ViewModelMPayAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags under the lock, so changes that arrive during the pass set new
     * bits for the next pass and are not lost. Values are computed into locals first and written
     * to views afterward, each step guarded by the same mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        java.lang.String driverInfoBeanLicensePlateNo = null;
        java.lang.String totalAmountGet = null;
        java.lang.String orderBeanOffsetFeeString = null;
        java.lang.String orderBeanDriverName = null;
        // The three fields are read once into locals, so the whole pass works on one set of
        // objects even if a setter runs meanwhile.
        com.branedex.dadaopassenger.order.OrderActivityViewModel viewModel = mViewModel;
        com.branedex.dadaopassenger.order.bean.OrderDriverInfoBean driverInfoBean = mDriverInfoBean;
        java.lang.String discountAmountGet = null;
        com.branedex.dadaopassenger.order.bean.OrderBean orderBean = mOrderBean;
        java.lang.String payAmountGet = null;
        boolean orderBeanServiceTypeIs8 = false;
        int orderBeanServiceTypeVisibility = 0;

        // 0x442 is full invalidation (0x400), driver field 142 (0x40) or a new driver bean (0x2).
        if ((dirtyFlags & 0x442L) != 0) {

                if (driverInfoBean != null) {
                    // read driverInfoBean.licensePlateNo
                    driverInfoBeanLicensePlateNo = driverInfoBean.getLicensePlateNo();
                }
        }
        // 0x784 is the union of the three order masks below, so all order work is skipped when no
        // order-related bit is set.
        if ((dirtyFlags & 0x784L) != 0) {

            // A null orderBean falls back to 0f, so the text becomes "0.0"; an offsetFee of 12.5f
            // shows as "12.5".
            if ((dirtyFlags & 0x604L) != 0) {
                // read String.valueOf(orderBean.offsetFee)
                orderBeanOffsetFeeString = java.lang.String.valueOf(orderBean!=null?orderBean.getOffsetFee():0f);
            }
            // A null orderBean counts as service type 0, which leaves the views VISIBLE.
            if ((dirtyFlags & 0x504L) != 0) {

                        // read orderBean.serviceType == 8
                        orderBeanServiceTypeIs8 = (orderBean != null ? orderBean.getServiceType() : 0) == 8;
                    if((dirtyFlags & 0x504L) != 0) {
                        if(orderBeanServiceTypeIs8) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }

                    // service type 8 hides these views
                    orderBeanServiceTypeVisibility = ((orderBeanServiceTypeIs8) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            if ((dirtyFlags & 0x484L) != 0) {

                    if (orderBean != null) {
                        // read orderBean.driverName
                        orderBeanDriverName = orderBean.getDriverName();
                    }
            }
        }
        // 0x439 is the union of the three amount masks. Each of those masks combines 0x400, the
        // view-model bit 0x20 and that field's own bit (0x1 total, 0x8 discount, 0x10 pay).
        if ((dirtyFlags & 0x439L) != 0) {

                // read viewModel.mTotalAmount
                ObservableField<String> viewModelMTotalAmount = null;
                // read viewModel.mDiscountAmount
                ObservableField<String> viewModelMDiscountAmount = null;
                // read viewModel.mPayAmount
                ObservableField<String> viewModelMPayAmount = null;
            if ((dirtyFlags & 0x421L) != 0) {

                    if (viewModel != null) {
                        viewModelMTotalAmount = viewModel.mTotalAmount;
                    }
                    // The registration runs even when the field is null, which drops the listener
                    // on the previous ObservableField. With a non-null field, later changes arrive
                    // in onFieldChange slot 0.
                    updateRegistration(0, viewModelMTotalAmount);

                    if (viewModelMTotalAmount != null) {
                        // read viewModel.mTotalAmount.get()
                        totalAmountGet = viewModelMTotalAmount.get();
                    }
            }
            if ((dirtyFlags & 0x428L) != 0) {

                    if (viewModel != null) {
                        viewModelMDiscountAmount = viewModel.mDiscountAmount;
                    }
                    updateRegistration(3, viewModelMDiscountAmount);

                    if (viewModelMDiscountAmount != null) {
                        // read viewModel.mDiscountAmount.get()
                        discountAmountGet = viewModelMDiscountAmount.get();
                    }
            }
            if ((dirtyFlags & 0x430L) != 0) {

                    if (viewModel != null) {
                        viewModelMPayAmount = viewModel.mPayAmount;
                    }
                    updateRegistration(4, viewModelMPayAmount);

                    if (viewModelMPayAmount != null) {
                        // read viewModel.mPayAmount.get()
                        payAmountGet = viewModelMPayAmount.get();
                    }
            }
        }
        // Listeners are attached only on full invalidation. They read mViewModel at click time, so
        // a new view model needs no new listeners.
        if ((dirtyFlags & 0x400L) != 0) {

            this.mboundView1.setOnClickListener(mCallback129);
            this.mboundView10.setOnClickListener(mCallback132);
            this.mboundView11.setOnClickListener(mCallback133);
            this.mboundView12.setOnClickListener(mCallback134);
            this.mboundView13.setOnClickListener(mCallback135);
            this.mboundView7.setOnClickListener(mCallback130);
            this.mboundView9.setOnClickListener(mCallback131);
        }
        if ((dirtyFlags & 0x430L) != 0) {

            // The same pay amount is shown in two views.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, payAmountGet);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, payAmountGet);
        }
        if ((dirtyFlags & 0x484L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderBeanDriverName);
        }
        if ((dirtyFlags & 0x442L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, driverInfoBeanLicensePlateNo);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            // mboundView7 is hidden by service type here, while its text comes from the discount
            // amount at the end of this method.
            this.mboundView4.setVisibility(orderBeanServiceTypeVisibility);
            this.mboundView7.setVisibility(orderBeanServiceTypeVisibility);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, totalAmountGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, orderBeanOffsetFeeString);
        }
        if ((dirtyFlags & 0x428L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, discountAmountGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.branedex.dadaopassenger.order.OrderActivityViewModel viewModel = mViewModel;



        // Source ids map to views as set in executeBindings: 1 is mboundView1
        // (closePayWindowClick), 2 is mboundView7 (couponDetailClick), 3 is mboundView9
        // (feeDetailClick), 4–6 are mboundView10–12 (payWechatClick, payAliClick, payBalanceClick)
        // and 7 is mboundView13 (realPayClick). When the view model is null, the click does
        // nothing.
        switch(sourceId) {
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.payBalanceClick();
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.realPayClick();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.payWechatClick();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.closePayWindowClick();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.payAliClick();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.couponDetailClick();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.feeDetailClick();
                }
                break;
            }
        }
    }
    @NonNull
    public static PopOrderPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates R.layout.pop_order_pay, attaching it to root only when attachToRoot
     * is true, and returns the binding for it.
     */
    @NonNull
    public static PopOrderPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PopOrderPayBinding)DataBindingUtil.<PopOrderPayBinding>inflate(inflater, R.layout.pop_order_pay, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PopOrderPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, then goes through bind, so the root-tag check still applies.
     */
    @NonNull
    public static PopOrderPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.pop_order_pay, null, false), bindingComponent);
    }
    @NonNull
    public static PopOrderPayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException naming the found tag for any view whose tag is not the layout
     * marker "layout/pop_order_pay_0", such as the root of another layout.
     */
    @NonNull
    public static PopOrderPayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/pop_order_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopOrderPayBinding(bindingComponent, view);
    }
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces this with 0x400
     * before any binding pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
