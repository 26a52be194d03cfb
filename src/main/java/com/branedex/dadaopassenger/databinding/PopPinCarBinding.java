/*
 * Wraps an inflated pop_pin_car view tree and exposes its cancel, confirm and title text views and
 * its WheelView as public fields, so callers can read or wire those views directly. The layout
 * declares no variables or expressions, so the binding pass only clears its pending flag and
 * pushes nothing into the views. Callers obtain an instance through inflate or bind; both paths
 * end in the constructor, which resolves the views once from the array that mapBindings returns.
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

public class PopPinCarBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Maps each view resource id to its slot in the array returned by mapBindings; the constructor
   * casts slots 1–4 to the public fields.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  public final TextView tvCancel1;
  @NonNull
  public final TextView tvSure1;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final WheelView wheelview;
  @NonNull
  private final LinearLayout mboundView0;
  /**
   * Starting at -1L sets every bit, so hasPendingBindings reports true from construction until the
   * first executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  public PopPinCarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Five slots: slot 0 is the root LinearLayout and slots 1–4 come from sViewsWithIds. Slot
    // order differs from field order, e.g. tvTitle is slot 2 and tvSure1 is slot 3.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clearing the root's plain tag removes the layout marker, so passing this same view to bind
    // again fails the tag check and throws.
    this.mboundView0.setTag(null);
    this.tvCancel1 = (TextView) bindings[1];
    this.tvSure1 = (TextView) bindings[3];
    this.tvTitle = (TextView) bindings[2];
    this.wheelview = (WheelView) bindings[4];
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only flag 0 exists in this binding, so a full invalidation sets just that bit before a
        // rebind is requested.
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
        // Zeroing under the lock makes hasPendingBindings return false afterward; there is no
        // expression to apply.
        mDirtyFlags = 0;
    }
  }

  @NonNull
  public static PopPinCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PopPinCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<PopPinCarBinding>inflate(inflater, R.layout.pop_pin_car, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static PopPinCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PopPinCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment, then routes the result through bind so that the
    // tag check runs.
    return bind(inflater.inflate(R.layout.pop_pin_car, null, false), bindingComponent);
  }
  @NonNull
  public static PopPinCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static PopPinCarBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Only the root view of pop_pin_car carries this tag. A child view, a different layout, or a
    // root that has already been bound is rejected with a RuntimeException.
    if (!"layout/pop_pin_car_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new PopPinCarBinding(bindingComponent, view);
  }
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_cancel1, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_sure1, 3);
    sViewsWithIds.put(R.id.wheelview, 4);
  }
}
