/*
 * Fills the four info lines of a dialog from a CJZXReservationActivityViewModel. Each line's text
 * is a string resource passed through the view model's getSpanText with its own fixed integer
 * pair, and the result goes on the matching TextView. The dialog has no listeners, and its other
 * views are only exposed as fields. mDirtyFlags uses bit 0x1 for a new view model and bit 0x2 for
 * a full refresh, and either bit makes executeBindings rebuild all four texts.
 */
package com.branedex.dadaopassenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.main.frag.chengji.reservation.CJZXReservationActivityViewModel;

public class DialogCjzxTakeInfoBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eight views are found by resource id into slots 5 to 12. Slots 0 to 4, the root and the
        // four info texts, are found by their layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.ll_info1, 7);
        sViewsWithIds.put(R.id.ll_info2, 8);
        sViewsWithIds.put(R.id.ll_info3, 9);
        sViewsWithIds.put(R.id.ll_info4, 10);
        sViewsWithIds.put(R.id.ll_ok, 11);
        sViewsWithIds.put(R.id.tv_ok, 12);
    }
    // views
    @NonNull
    public final LinearLayout llInfo1;
    @NonNull
    public final LinearLayout llInfo2;
    @NonNull
    public final LinearLayout llInfo3;
    @NonNull
    public final LinearLayout llInfo4;
    @NonNull
    public final LinearLayout llOk;
    @NonNull
    public final LinearLayout llTitle;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvInfo1;
    @NonNull
    public final TextView tvInfo2;
    @NonNull
    public final TextView tvInfo3;
    @NonNull
    public final TextView tvInfo4;
    @NonNull
    public final TextView tvOk;
    @NonNull
    public final TextView tvTitle;
    // variables
    @Nullable
    private CJZXReservationActivityViewModel mViewmodel;
    // Dirty flag
    private long mDirtyFlags = -1L;

    public DialogCjzxTakeInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Thirteen slots cover both groups, so the index in each cast below must agree with the
        // slot numbers registered in the static block.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        // Views found by id carry no binding tag to clear, so only the tagged views below get
        // setTag(null).
        this.llInfo1 = (LinearLayout) bindings[7];
        this.llInfo2 = (LinearLayout) bindings[8];
        this.llInfo3 = (LinearLayout) bindings[9];
        this.llInfo4 = (LinearLayout) bindings[10];
        this.llOk = (LinearLayout) bindings[11];
        this.llTitle = (LinearLayout) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInfo1 = (TextView) bindings[1];
        this.tvInfo1.setTag(null);
        this.tvInfo2 = (TextView) bindings[2];
        this.tvInfo2.setTag(null);
        this.tvInfo3 = (TextView) bindings[3];
        this.tvInfo3.setTag(null);
        this.tvInfo4 = (TextView) bindings[4];
        this.tvInfo4.setTag(null);
        this.tvOk = (TextView) bindings[12];
        this.tvTitle = (TextView) bindings[6];
        setRootTag(root);
        // Triggers the first pass. With no view model yet, the four info texts are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with only the full-refresh bit.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 289 is the viewmodel variable id here. Other ids return false and are ignored.
        if (289 == variableId) {
            setViewmodel((CJZXReservationActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Storing null is allowed, and on the next pass it clears all four info texts.
     */
    public void setViewmodel(@Nullable CJZXReservationActivityViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(289);
        super.requestRebind();
    }
    @Nullable
    public CJZXReservationActivityViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock shared with the setters, so a change made
        // during this pass is bound on the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CJZXReservationActivityViewModel viewmodel = mViewmodel;
        // Each local starts null and stays null when no view model is set, so the setText calls
        // below then clear the text.
        android.text.SpannableString viewmodelGetSpanTextTvInfo4GetResourcesGetStringRidCjzxTakeInfo4Int0Int2False = null;
        android.text.SpannableString viewmodelGetSpanTextTvInfo3GetResourcesGetStringRidCjzxTakeInfo3Int7Int10False = null;
        android.text.SpannableString viewmodelGetSpanTextTvInfo2GetResourcesGetStringRidCjzxTakeInfo2Int6Int9False = null;
        android.text.SpannableString viewmodelGetSpanTextTvInfo1GetResourcesGetStringRidCjzxTakeInfo1Int7Int11False = null;

        // Mask 0x3 accepts either bit. After setViewmode the flags are 0x1, and 0x1 & 0x3 = 0x1.
        // After invalidateAll they are 0x2, and 0x2 & 0x3 = 0x2. Both cases recompute.
        if ((dirtyFlags & 0x3L) != 0) {



                // The strings come from each TextView's own resources, so they follow that view's
                // current configuration, such as its locale.
                if (viewmodel != null) {
                    // read viewmodel.getSpanText(tvInfo4.getResources().getString(R.string.cjzx_take_info4), 0, 2, false)
                    viewmodelGetSpanTextTvInfo4GetResourcesGetStringRidCjzxTakeInfo4Int0Int2False = viewmodel.getSpanText(tvInfo4.getResources().getString(com.branedex.dadaopassenger.R.string.cjzx_take_info4), 0, 2, false);
                    // read viewmodel.getSpanText(tvInfo3.getResources().getString(R.string.cjzx_take_info3), 7, 10, false)
                    viewmodelGetSpanTextTvInfo3GetResourcesGetStringRidCjzxTakeInfo3Int7Int10False = viewmodel.getSpanText(tvInfo3.getResources().getString(com.branedex.dadaopassenger.R.string.cjzx_take_info3), 7, 10, false);
                    // read viewmodel.getSpanText(tvInfo2.getResources().getString(R.string.cjzx_take_info2), 6, 9, false)
                    viewmodelGetSpanTextTvInfo2GetResourcesGetStringRidCjzxTakeInfo2Int6Int9False = viewmodel.getSpanText(tvInfo2.getResources().getString(com.branedex.dadaopassenger.R.string.cjzx_take_info2), 6, 9, false);
                    // read viewmodel.getSpanText(tvInfo1.getResources().getString(R.string.cjzx_take_info1), 7, 11, false)
                    viewmodelGetSpanTextTvInfo1GetResourcesGetStringRidCjzxTakeInfo1Int7Int11False = viewmodel.getSpanText(tvInfo1.getResources().getString(com.branedex.dadaopassenger.R.string.cjzx_take_info1), 7, 11, false);
                }
        }
        // Uses the same mask as above, so the texts are set exactly when they were recomputed,
        // even when the result is null.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each info view gets the span built from its own numbered string, from tvInfo1 with
            // cjzx_take_info1, 7 and 11, down to tvInfo4 with cjzx_take_info4, 0 and 2.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo1, viewmodelGetSpanTextTvInfo1GetResourcesGetStringRidCjzxTakeInfo1Int7Int11False);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo2, viewmodelGetSpanTextTvInfo2GetResourcesGetStringRidCjzxTakeInfo2Int6Int9False);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo3, viewmodelGetSpanTextTvInfo3GetResourcesGetStringRidCjzxTakeInfo3Int7Int10False);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvInfo4, viewmodelGetSpanTextTvInfo4GetResourcesGetStringRidCjzxTakeInfo4Int0Int2False);
        }
    }
    @NonNull
    public static DialogCjzxTakeInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogCjzxTakeInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (DialogCjzxTakeInfoBinding)android.databinding.DataBindingUtil.<DialogCjzxTakeInfoBinding>inflate(inflater, com.branedex.dadaopassenger.R.layout.dialog_cjzx_take_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DialogCjzxTakeInfoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
            }
    @NonNull
    public static DialogCjzxTakeInfoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the tag in bind.
        return bind(inflater.inflate(com.branedex.dadaopassenger.R.layout.dialog_cjzx_take_info, null, false), bindingComponent);
    }
    @NonNull
    public static DialogCjzxTakeInfoBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DialogCjzxTakeInfoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Otherwise a RuntimeException reports the tag it
        // found.
        if (!"layout/dialog_cjzx_take_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogCjzxTakeInfoBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never request a rebind.
        return false;
    }
}
