/*
 * Binds the pop_sfc_pay payment popup to an SFCOrderClientViewModel: five observable string fields
 * fill text views, and six clickable views forward clicks to the view model. setViewModel and
 * field changes set bits in mDirtyFlags and request a rebind; executeBindings then snapshots and
 * clears those bits and, for each bit set, re-registers the matching observable and writes its
 * text. Click listeners are created once in the constructor and attached on the first pass. Each
 * carries a source id that _internalCallbackOnClick uses to pick a view model method. The radio
 * group and its three buttons are exposed as public fields with no bound values.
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
import com.branedex.dadaopassenger.main.frag.shunfeng.order.SFCOrderClientViewModel;

public class PopSfcPayBinding extends ViewDataBinding implements OnClickListener.Listener {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Only slots 12–15 (the radio group and its buttons) are looked up by view id here; the
   * constructor reads slots 0–11 from the same array without id entries.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  public final RadioButton btnPayAlipay;
  @NonNull
  public final RadioButton btnPayBalance;
  @NonNull
  public final RadioButton btnPayWechat;
  @NonNull
  public final RadioGroup groupPayType;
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
   * Each of the six listeners carries a source id from 1 to 6 that _internalCallbackOnClick
   * switches on. The number in a field's name is not that id, e.g. mCallback214 carries id 1 and
   * mCallback219 carries id 6.
   */
  @Nullable
  private final View.OnClickListener mCallback217;
  @Nullable
  private final View.OnClickListener mCallback218;
  @Nullable
  private final View.OnClickListener mCallback215;
  @Nullable
  private final View.OnClickListener mCallback216;
  @Nullable
  private final View.OnClickListener mCallback214;
  @Nullable
  private final View.OnClickListener mCallback219;
  /**
   * Left null until setViewModel is called. Every read goes through a local copy and a null check,
   * so with no view model the text values stay null and clicks do nothing.
   */
  @Nullable
  private SFCOrderClientViewModel mViewModel;
  /**
   * All bits set, so the binding counts as pending from construction until the first
   * executeBindings.
   */
  private long mDirtyFlags = -1L;

  public PopSfcPayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The 5 is the number of observable slots, matching localFieldId 0–4 used in onFieldChange and
    // updateRegistration.
    super(bindingComponent, root, 5);
    // Sixteen slots: slot 0 is the root and slots 1–15 are the child views read below.
    final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
    this.btnPayAlipay = (RadioButton) bindings[14];
    this.btnPayBalance = (RadioButton) bindings[15];
    this.btnPayWechat = (RadioButton) bindings[13];
    this.groupPayType = (RadioGroup) bindings[12];
    this.mboundView0 = (LinearLayout) bindings[0];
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
    // Built before invalidateAll, so the first binding pass, which attaches listeners under flag
    // 0x40, finds them non-null.
    mCallback217 = new OnClickListener(this, 4);
    mCallback218 = new OnClickListener(this, 5);
    mCallback215 = new OnClickListener(this, 2);
    mCallback216 = new OnClickListener(this, 3);
    mCallback214 = new OnClickListener(this, 1);
    mCallback219 = new OnClickListener(this, 6);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x40 is the flag with no source. It triggers listener wiring, and because every text
        // mask below includes it, a full invalidation also re-reads all five fields; e.g. 0x40 &
        // 0x61 = 0x40 is non-zero.
        mDirtyFlags = 0x40L;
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
    // 287: id of the viewModel variable
    if (287 == variableId) {
      // Passing a non-null object of another type under this id throws ClassCastException at this
      // cast.
      setViewModel((SFCOrderClientViewModel) variable);
    }
    else {
      // Any other id returns false to signal that this binding holds no such variable.
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(@Nullable SFCOrderClientViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x20 is part of every text mask (0x61, 0x62, 0x64, 0x68, 0x70), so replacing the view
      // model re-registers and re-reads all five observables on the next pass.
      mDirtyFlags |= 0x20L;
    }
    // Tells observers of this binding that the viewModel property changed, before the rebind is
    // scheduled.
    notifyPropertyChanged(287);
    super.requestRebind();
  }
  @Nullable
  public SFCOrderClientViewModel getViewModel() {
    return mViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot that executeBindings passed to updateRegistration; slots 0–4 map to
    // dirty bits 0x1, 0x2, 0x4, 0x8 and 0x10. Unknown slots return false and schedule nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelMDriverName((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeViewModelMOrderFee((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeViewModelMCarNo((ObservableField<String>) object, fieldId);
      case 3 :
        return onChangeViewModelMDiscountAmount((ObservableField<String>) object, fieldId);
      case 4 :
        return onChangeViewModelMPayAmount((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  // fieldId 0 means the whole observable changed
  private boolean onChangeViewModelMDriverName(ObservableField<String> ViewModelMDriverName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      // Returning true makes the base class request a rebind for the bit just set.
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMOrderFee(ObservableField<String> ViewModelMOrderFee, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMCarNo(ObservableField<String> ViewModelMCarNo, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMDiscountAmount(ObservableField<String> ViewModelMDiscountAmount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMPayAmount(ObservableField<String> ViewModelMPayAmount, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Snapshot and clear under the lock, so a change that arrives during this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        mDirtyFlags = 0;
    }
        String viewModelMDriverNameGet = null;
        String viewModelMOrderFeeGet = null;
        String viewModelMCarNoGet = null;
        String viewModelMDiscountAmountGet = null;
        SFCOrderClientViewModel viewModel = mViewModel;
        String viewModelMPayAmountGet = null;

        // 0x7f is the union of bits 0–6, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 combines the driver name bit 0x1, the view model bit 0x20 and the full-refresh
            // bit 0x40. A change to the driver name alone gives dirtyFlags 0x1, which enters only
            // this branch and the matching setText at the end.
            if ((dirtyFlags & 0x61L) != 0) {
                ObservableField<String> viewModelMDriverName = null;
                if (viewModel != null) {
                    viewModelMDriverName = viewModel.mDriverName;
                }
                // Registers this binding on the current observable in slot 0, so later changes to
                // it reach onFieldChange with localFieldId 0. Passing null leaves the slot without
                // an observable.
                updateRegistration(0, viewModelMDriverName);
                if (viewModelMDriverName != null) {
                    viewModelMDriverNameGet = viewModelMDriverName.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {
                ObservableField<String> viewModelMOrderFee = null;
                if (viewModel != null) {
                    viewModelMOrderFee = viewModel.mOrderFee;
                }
                updateRegistration(1, viewModelMOrderFee);
                if (viewModelMOrderFee != null) {
                    viewModelMOrderFeeGet = viewModelMOrderFee.get();
                }
            }
            if ((dirtyFlags & 0x64L) != 0) {
                ObservableField<String> viewModelMCarNo = null;
                if (viewModel != null) {
                    viewModelMCarNo = viewModel.mCarNo;
                }
                updateRegistration(2, viewModelMCarNo);
                if (viewModelMCarNo != null) {
                    viewModelMCarNoGet = viewModelMCarNo.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                ObservableField<String> viewModelMDiscountAmount = null;
                if (viewModel != null) {
                    viewModelMDiscountAmount = viewModel.mDiscountAmount;
                }
                updateRegistration(3, viewModelMDiscountAmount);
                if (viewModelMDiscountAmount != null) {
                    viewModelMDiscountAmountGet = viewModelMDiscountAmount.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {
                ObservableField<String> viewModelMPayAmount = null;
                if (viewModel != null) {
                    viewModelMPayAmount = viewModel.mPayAmount;
                }
                updateRegistration(4, viewModelMPayAmount);
                if (viewModelMPayAmount != null) {
                    viewModelMPayAmountGet = viewModelMPayAmount.get();
                }
            }
        }
        // Listeners are attached only when 0x40 is set, i.e. on the first pass or after
        // invalidateAll. setViewModel needs no reattachment because each click reads mViewModel at
        // click time.
        if ((dirtyFlags & 0x40L) != 0) {
            this.mboundView1.setOnClickListener(mCallback214);
            this.mboundView10.setOnClickListener(mCallback219);
            // mboundView5 both shows the discount amount (set below under 0x68) and opens coupon
            // detail through source id 2.
            this.mboundView5.setOnClickListener(mCallback215);
            this.mboundView7.setOnClickListener(mCallback216);
            this.mboundView8.setOnClickListener(mCallback217);
            this.mboundView9.setOnClickListener(mCallback218);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // The pay amount is written to two views, mboundView11 and mboundView6, from the same
            // value.
            TextViewBindingAdapter.setText(this.mboundView11, viewModelMPayAmountGet);
            TextViewBindingAdapter.setText(this.mboundView6, viewModelMPayAmountGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelMDriverNameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelMCarNoGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelMOrderFeeGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, viewModelMDiscountAmountGet);
        }
  }
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Source ids map to views as follows: 1 is mboundView1, 2 is mboundView5, 3 is mboundView7, 4
    // is mboundView8, 5 is mboundView9 and 6 is mboundView10, matching the attachments in
    // executeBindings.
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        SFCOrderClientViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click that arrives before setViewModel, or after the view model is set to null, is
        // dropped.
        if (viewModelJavaLangObjectNull) {
            viewModel.closePayWindowClick();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        SFCOrderClientViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.couponDetailClick();
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        SFCOrderClientViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.payWechatClick();
        }
        break;
      }
      case 4: {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        SFCOrderClientViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.payAliClick();
        }
        break;
      }
      case 5: {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        SFCOrderClientViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.payBalanceClick();
        }
        break;
      }
      case 6: {
        // localize variables for thread safety
        boolean viewModelJavaLangObjectNull = false;
        SFCOrderClientViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.realPayClick();
        }
        break;
      }
    }
  }

  @NonNull
  public static PopSfcPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PopSfcPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<PopSfcPayBinding>inflate(inflater, R.layout.pop_sfc_pay, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static PopSfcPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PopSfcPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.pop_sfc_pay, null, false), bindingComponent);
  }
  @NonNull
  public static PopSfcPayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PopSfcPayBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Only the root of pop_sfc_pay carries this tag. Any other view, or a root whose tag the
    // constructor has already cleared, is rejected with a RuntimeException.
    if (!"layout/pop_sfc_pay_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new PopSfcPayBinding(bindingComponent, view);
  }
  /* flag mapping
        flag 0 (0x1L): viewModel.mDriverName
        flag 1 (0x2L): viewModel.mOrderFee
        flag 2 (0x4L): viewModel.mCarNo
        flag 3 (0x8L): viewModel.mDiscountAmount
        flag 4 (0x10L): viewModel.mPayAmount
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.group_pay_type, 12);
    sViewsWithIds.put(R.id.btn_pay_wechat, 13);
    sViewsWithIds.put(R.id.btn_pay_alipay, 14);
    sViewsWithIds.put(R.id.btn_pay_balance, 15);
  }
}
