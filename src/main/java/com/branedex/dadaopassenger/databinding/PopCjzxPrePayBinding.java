/*
 * Binds the pre-pay popup layout to a CJZXOrderViewModel: it shows the driver name, car number,
 * order fee, discount amount and pay amount, and sends clicks on six views to view-model actions.
 * Each change marks a bit in mDirtyFlags: a changed ObservableField through onFieldChange, a new
 * view model through setViewModel, or a full reset through invalidateAll. The framework then runs
 * executeBindings, which reads and clears those bits under the lock. For each set bit it
 * re-registers listeners on the current fields and pushes only the affected text into the views.
 * Clicks arrive through _internalCallbackOnClick, which picks the action by the callback's source
 * id.
 */
package com.branedex.dadaopassenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.main.frag.chengji.order.CJZXOrderViewModel;

/**
 * As the Listener, it receives each OnClickListener's source id (1 to 6) in
 * _internalCallbackOnClick.
 */
public class PopCjzxPrePayBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RadioButton btnPayAlipay;
    @NonNull
    public final RadioButton btnPayBalance;
    @NonNull
    public final RadioButton btnPayWechat;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final LinearLayout mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    /**
     * Bits 1, 2, 4, 8 and 16 mark changes to the driver name, order fee, car number, discount
     * amount and pay amount fields; 32 marks a new view model and 64 marks a full rebind.
     */
    private long mDirtyFlags;
    /**
     * Each callback forwards to _internalCallbackOnClick with the source id given in the
     * constructor: 52→1, 53→2, 54→3, 55→4, 56→5, 57→6.
     */
    @Nullable
    private final View.OnClickListener mCallback55;
    @Nullable
    private final View.OnClickListener mCallback56;
    @Nullable
    private final View.OnClickListener mCallback52;
    @Nullable
    private final View.OnClickListener mCallback54;
    @Nullable
    private final View.OnClickListener mCallback53;
    @Nullable
    private final View.OnClickListener mCallback57;
    /**
     * Read afresh at each rebind and each click, so replacing it takes effect without recreating
     * the binding.
     */
    @Nullable
    private CJZXOrderViewModel mViewModel;

    static {
        sIncludes = null;
        // Views with ids but no binding expressions go in slots 12–15 of the array filled by
        // mapBindings; slots 0–11 are the views the layout binds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.group_pay_type, 12);
        sViewsWithIds.put(R.id.btn_pay_wechat, 13);
        sViewsWithIds.put(R.id.btn_pay_alipay, 14);
        sViewsWithIds.put(R.id.btn_pay_balance, 15);
    }

    @NonNull
    public final RadioGroup groupPayType;

    public PopCjzxPrePayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five local observable slots, ids 0–4, match the five ObservableFields registered in
        // executeBindings.
        super(bindingComponent, root, 5);
        // Immediately overwritten to 64 by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        // 16 is the total slot count, indices 0–15, covering both the bound views and the four
        // id-only views.
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.btnPayAlipay = (RadioButton) bindings[14];
        this.btnPayBalance = (RadioButton) bindings[15];
        this.btnPayWechat = (RadioButton) bindings[13];
        this.groupPayType = (RadioGroup) bindings[12];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Once the view is captured in a field, the tag used to locate it is cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // The objects are created once here and attached to views only on the first rebind (bit 64
        // in executeBindings).
        this.mCallback55 = new OnClickListener(this, 4);
        this.mCallback56 = new OnClickListener(this, 5);
        this.mCallback52 = new OnClickListener(this, 1);
        this.mCallback54 = new OnClickListener(this, 3);
        this.mCallback53 = new OnClickListener(this, 2);
        this.mCallback57 = new OnClickListener(this, 6);
        // Schedules the first executeBindings so every text and listener is set before the popup
        // is shown.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed: bit 64 alone is enough, because every mask in
            // executeBindings includes 64.
            this.mDirtyFlags = 64L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        boolean z = false;
        synchronized (this) {
            // Any set bit means a rebind is still owed.
            if (this.mDirtyFlags != 0) {
                z = true;
            }
        }
        return z;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the id that setViewModel also notifies is accepted; other ids return false and the
        // value is ignored.
        if (287 != variableId) {
            variableSet = false;
        } else {
            setViewModel((CJZXOrderViewModel) variable);
        }
        return variableSet;
    }

    public void setViewModel(@Nullable CJZXOrderViewModel ViewModel) {
        // Bit 32 sits in every field mask (97, 98, 100, 104, 112), so all five fields are re-read
        // and their registrations moved to the new model's fields.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(287);
        super.requestRebind();
    }

    @Nullable
    public CJZXOrderViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * localFieldId is the slot passed to updateRegistration, so 0 to 4 map to the five fields in
     * that order; returning true tells the base class to schedule a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMDriverName((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelMOrderFee((ObservableField) object, fieldId);
            case 2:
                return onChangeViewModelMCarNo((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelMDiscountAmount((ObservableField) object, fieldId);
            case 4:
                return onChangeViewModelMPayAmount((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelMDriverName(ObservableField<String> ObservableField, int fieldId) {
        // A fieldId of 0 means the whole field changed, such as after a set call; other ids are
        // not tracked, so no rebind is requested.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelMOrderFee(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelMCarNo(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeViewModelMDiscountAmount(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    private boolean onChangeViewModelMPayAmount(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String dDiscountAmount = null;
        String dCarNo = null;
        String mPayAmount = null;
        String dOrderFee = null;
        String dDriverName = null;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change arriving during the
            // rebind sets fresh bits and gets its own pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CJZXOrderViewModel viewModel = this.mViewModel;
        // 127 covers all seven bits; if none is set, no field is read.
        if ((dirtyFlags & 127) != 0) {
            // 97 = 64 + 32 + 1: the driver name is re-read on a full rebind, a new view model or a
            // change of that field. For example, flags 2 (only the order fee changed) skips this
            // block.
            if ((dirtyFlags & 97) != 0) {
                ObservableField<String> observableField;
                if (viewModel != null) {
                    observableField = viewModel.mDriverName;
                } else {
                    observableField = null;
                }
                // Moves the listener in slot 0 to the current field, or drops it when the view
                // model is null, so later set calls on it reach onFieldChange.
                updateRegistration(0, observableField);
                // With no view model or a null field, the local stays null and the TextView is
                // cleared.
                if (observableField != null) {
                    dDriverName = observableField.get();
                }
            }
            if ((dirtyFlags & 98) != 0) {
                ObservableField<String> observableField2;
                if (viewModel != null) {
                    observableField2 = viewModel.mOrderFee;
                } else {
                    observableField2 = null;
                }
                updateRegistration(1, observableField2);
                if (observableField2 != null) {
                    dOrderFee = observableField2.get();
                }
            }
            if ((dirtyFlags & 100) != 0) {
                ObservableField<String> observableField3;
                if (viewModel != null) {
                    observableField3 = viewModel.mCarNo;
                } else {
                    observableField3 = null;
                }
                updateRegistration(2, observableField3);
                if (observableField3 != null) {
                    dCarNo = observableField3.get();
                }
            }
            if ((dirtyFlags & 104) != 0) {
                ObservableField<String> observableField4;
                if (viewModel != null) {
                    observableField4 = viewModel.mDiscountAmount;
                } else {
                    observableField4 = null;
                }
                updateRegistration(3, observableField4);
                if (observableField4 != null) {
                    dDiscountAmount = observableField4.get();
                }
            }
            if ((dirtyFlags & 112) != 0) {
                ObservableField<String> observableField5;
                if (viewModel != null) {
                    observableField5 = viewModel.mPayAmount;
                } else {
                    observableField5 = null;
                }
                updateRegistration(4, observableField5);
                if (observableField5 != null) {
                    mPayAmount = observableField5.get();
                }
            }
        }
        // Listeners are attached only on a full rebind, since the callback objects never change;
        // the view model is read inside the callback at click time.
        if ((64 & dirtyFlags) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback52);
            this.mboundView10.setOnClickListener(this.mCallback57);
            this.mboundView5.setOnClickListener(this.mCallback53);
            this.mboundView7.setOnClickListener(this.mCallback54);
            this.mboundView8.setOnClickListener(this.mCallback55);
            this.mboundView9.setOnClickListener(this.mCallback56);
        }
        // The same pay amount string fills two views, 11 and 6.
        if ((dirtyFlags & 112) != 0) {
            TextViewBindingAdapter.setText(this.mboundView11, mPayAmount);
            TextViewBindingAdapter.setText(this.mboundView6, mPayAmount);
        }
        if ((dirtyFlags & 97) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, dDriverName);
        }
        if ((dirtyFlags & 100) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, dCarNo);
        }
        if ((dirtyFlags & 98) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, dOrderFee);
        }
        if ((dirtyFlags & 104) != 0) {
            // View 5 both shows the discount amount and opens the coupon detail (callback 53).
            TextViewBindingAdapter.setText(this.mboundView5, dDiscountAmount);
        }
    }

    /**
     * Runs on the click thread: the source ids 1–6 map to closing the window, coupon detail,
     * WeChat pay, Alipay pay, balance pay and the final pay action.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean viewModelNotNull = false;
        CJZXOrderViewModel viewModel;
        switch (sourceId) {
            case 1:
                // A click while no view model is set does nothing.
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModelNotNull = true;
                }
                if (viewModelNotNull) {
                    viewModel.closePayWindowClick();
                    return;
                }
                return;
            case 2:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModelNotNull = true;
                }
                if (viewModelNotNull) {
                    viewModel.couponDetailClick();
                    return;
                }
                return;
            case 3:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModelNotNull = true;
                }
                if (viewModelNotNull) {
                    viewModel.payWechatClick();
                    return;
                }
                return;
            case 4:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModelNotNull = true;
                }
                if (viewModelNotNull) {
                    viewModel.payAliClick();
                    return;
                }
                return;
            case 5:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModelNotNull = true;
                }
                if (viewModelNotNull) {
                    viewModel.payBalanceClick();
                    return;
                }
                return;
            case 6:
                viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModelNotNull = true;
                }
                if (viewModelNotNull) {
                    viewModel.realPayClick();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @NonNull
    public static PopCjzxPrePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set on DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopCjzxPrePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (PopCjzxPrePayBinding) DataBindingUtil.inflate(inflater, R.layout.pop_cjzx_pre_pay, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopCjzxPrePayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopCjzxPrePayBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.pop_cjzx_pre_pay, null, false), bindingComponent);
    }

    @NonNull
    public static PopCjzxPrePayBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopCjzxPrePayBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout root carries this tag; any other view cannot be bound by this class and
        // throws below.
        if ("layout/pop_cjzx_pre_pay_0".equals(view.getTag())) {
            return new PopCjzxPrePayBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
