/*
 * Binds the express invoice detail header layout to an ExpressDetailActivityViewModel and fills
 * its two text views with styled text. The constructor maps the views, clears their binding tags
 * and calls invalidateAll, so the first executeBindings pass recomputes both texts. setViewmodel
 * and invalidateAll set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings then takes and clears those bits, builds each label from two string resources
 * and asks the view model for a SpannableString. With no view model, both texts are set to null.
 */
package com.branedex.dadaopassenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.menu.wallet.invoice.record.detail.express.ExpressDetailActivityViewModel;

public class ActivityExpressDetailHeadBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llExpressDetailHead;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    public final TextView tvInvoiceAccount;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private ExpressDetailActivityViewModel mViewmodel;
    /**
     * Bit 1 means the view model was replaced and bit 2 means a full refresh was requested.
     * Starting at -1 sets every bit until the first executeBindings clears them.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView tvInvoiceRoute;

    static {
        sViewsWithIds = null;
    }

    public ActivityExpressDetailHeadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 is the root LinearLayout, 1 the route text and 2 the account text.
        // sViewsWithIds is null, so every view here is found through its binding tag.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.llExpressDetailHead = (LinearLayout) bindings[0];
        this.llExpressDetailHead.setTag(null);
        this.tvInvoiceAccount = (TextView) bindings[2];
        this.tvInvoiceAccount.setTag(null);
        this.tvInvoiceRoute = (TextView) bindings[1];
        this.tvInvoiceRoute.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending view-model bit is replaced by the refresh
            // bit. Either bit still passes the mask of 3 in executeBindings.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 289 is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller can tell it was not handled.
        if (289 == variableId) {
            setViewmodel((ExpressDetailActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable ExpressDetailActivityViewModel Viewmodel) {
        // The field is written before the dirty bit is set, so the pass scheduled by requestRebind
        // reads the new view model.
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(289);
        super.requestRebind();
    }

    @Nullable
    public ExpressDetailActivityViewModel getViewmodel() {
        return this.mViewmodel;
    }

    protected void executeBindings() {
        long dirtyFlags;
        boolean mboolean0;
        SpannableString mbandtc1;
        boolean mbandtc0;
        SpannableString mbandurfaceFive1;
        // Copying and clearing the bits in one locked step means a setViewmodel call during this
        // pass sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ExpressDetailActivityViewModel viewmodel = this.mViewmodel;
        mboolean0 = false;
        mbandurfaceFive1 = null;
        mbandtc1 = null;
        mbandtc0 = false;
        // Mask 3 covers both bits. For example, after only setViewmodel the bits are 1, and 1 & 3
        // = 1, so both texts are rebuilt; with bits 0 nothing is touched.
        if ((dirtyFlags & 3L) != 0L) {
            if (viewmodel != null) {
                mboolean0 = true;
            }
            // The account label is tip_express_number followed directly by
            // tip_test_express_number, with no separator.
            String tvInvoiceAccountGetResources1805345466String0 = this.tvInvoiceAccount.getResources().getString(R.string.tip_express_number);
            String tvInvoiceAccountGetResources1805319154String1 = this.tvInvoiceAccount.getResources().getString(R.string.tip_test_express_number);
            String stringBuilderAppendTvInvoiceAccountGetResourcesString = tvInvoiceAccountGetResources1805345466String0 + tvInvoiceAccountGetResources1805319154String1;
            int stringBuilderAppendTvInvoiceAccountGetResourcesStringInteger5 = 5;
            int borrowed = 0;
            int tvInvoiceAccountGetColorWithResourceInteger6 = getColorFromResource(this.tvInvoiceAccount, R.color.color_text_main);
            int borrowed3 = 15;
            if (mboolean0) {

                mbandtc0 = true;
            }
            String mtvRouteGetResources17053349662 = this.tvInvoiceRoute.getResources().getString(R.string.tip_express_company);
            String mstringBuilderString212 = this.tvInvoiceRoute.getResources().getString(R.string.tip_test_express_company);
            String stringBuilderStringBuilderAppend = mtvRouteGetResources17053349662 + mstringBuilderString212;
            int mtvRouteColor5 = 5;
            int tvInvoiceRouteGetColorWithResourceInteger0 = 0;
            int mboolean1 = getColorFromResource(this.tvInvoiceRoute, R.color.color_text_main);
            int tvInvoiceRouteInteger = 15;
            // mbandtc0 is true only when the view model is non-null, so getSpanText is not reached
            // with null and both span results stay null.
            if (mbandtc0) {

                // Both calls pass the combined string, the fixed integers 5, 0 and 15, and the
                // main text color in the same order. They differ only in the text and in the view
                // the color was resolved from.
                mbandtc1 = viewmodel.getSpanText(stringBuilderAppendTvInvoiceAccountGetResourcesString, stringBuilderAppendTvInvoiceAccountGetResourcesStringInteger5, borrowed, tvInvoiceAccountGetColorWithResourceInteger6, borrowed3);
                mbandurfaceFive1 = viewmodel.getSpanText(stringBuilderStringBuilderAppend, mtvRouteColor5, tvInvoiceRouteGetColorWithResourceInteger0, mboolean1, tvInvoiceRouteInteger);
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            // This sits outside the null check, so clearing the view model blanks both views.
            TextViewBindingAdapter.setText(this.tvInvoiceAccount, mbandtc1);
            TextViewBindingAdapter.setText(this.tvInvoiceRoute, mbandurfaceFive1);
        }
    }

    @NonNull
    public static ActivityExpressDetailHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExpressDetailHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityExpressDetailHeadBinding) DataBindingUtil.inflate(inflater, R.layout.activity_express_detail_head, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityExpressDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExpressDetailHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_express_detail_head, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityExpressDetailHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityExpressDetailHeadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/activity_express_detail_head_0. Any other view,
        // including an untagged one, ends in a RuntimeException naming the tag it found.
        if ("layout/activity_express_detail_head_0".equals(view.getTag())) {
            return new ActivityExpressDetailHeadBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * The constructor registers no observed fields (it passes 0), so there is nothing to react to
     * and false is returned.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
