/*
 * Wraps an inflated pop_take_fee view tree and exposes its cancel, confirm, tip and title text
 * views and its WheelView as public fields for direct use by callers. The layout has no variables
 * or expressions, so setVariable, onFieldChange and executeBindings carry no view updates; a
 * binding pass only clears the single pending flag. Instances come from inflate or bind, which
 * both end in the constructor after the root view's tag has been checked.
 */
package com.branedex.dadaopassenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.branedex.dadaopassenger.R;

public class PopTakeFeeBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps the id of each view to its slot in the mapBindings array; slots 1–5 become the public
   * fields.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  public final TextView tvCancel;
  @NonNull
  public final TextView tvSure;
  @NonNull
  public final TextView tvTip;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final WheelView wheelview;
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * -1L sets every bit, so a fresh binding reports pending bindings until its first pass clears
   * the field.
   */
  private long mDirtyFlags = -1L;

  public PopTakeFeeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Six slots: slot 0 is the root LinearLayout and slots 1–5 come from sViewsWithIds. Field
    // order differs from slot order, e.g. tvTip is slot 3 and tvSure is slot 4.
    final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    // With the plain tag cleared, the layout marker is gone, so calling bind again on this root
    // throws at the tag check.
    this.mboundView0.setTag(null);
    this.tvCancel = (TextView) bindings[1];
    this.tvSure = (TextView) bindings[4];
    this.tvTip = (TextView) bindings[3];
    this.tvTitle = (TextView) bindings[2];
    this.wheelview = (WheelView) bindings[5];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Flag 0 is the only flag, so invalidation sets just 0x1 and asks for a rebind.
        mDirtyFlags = 0x1L;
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
      // Returns true for every id without storing anything, since this layout declares no
      // variables.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Clearing under the lock is all this pass does; afterward hasPendingBindings returns
        // false.
        mDirtyFlags = 0;
    }
  }

  @NonNull
  public static PopTakeFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PopTakeFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<PopTakeFeeBinding>inflate(inflater, R.layout.pop_take_fee, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static PopTakeFeeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PopTakeFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached from any parent and then goes through bind, so the tag check below still
    // applies.
    return bind(inflater.inflate(R.layout.pop_take_fee, null, false), bindingComponent);
  }
  @NonNull
  public static PopTakeFeeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PopTakeFeeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Only the pop_take_fee root carries this tag. Any other view, or a root already bound and
    // therefore untagged, is rejected with a RuntimeException.
    if (!"layout/pop_take_fee_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new PopTakeFeeBinding(bindingComponent, view);
  }
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_cancel, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_tip, 3);
    sViewsWithIds.put(R.id.tv_sure, 4);
    sViewsWithIds.put(R.id.wheelview, 5);
  }
}
