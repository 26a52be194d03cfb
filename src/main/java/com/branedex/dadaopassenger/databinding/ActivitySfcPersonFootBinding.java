/*
 * Binds a person-details footer to a ShunFengPersonBean and a SfcPersonActivityViewModel. The
 * bean's trip-line count and "numbers" value are formatted into two text views, and its trust
 * value drives a progress bar. Three certificate views forward their clicks to separate view-model
 * methods. The bean is the only observable: its property callbacks set per-property dirty bits, so
 * changing one property refreshes just the view that depends on it. setViewmode sets a bit that no
 * view update tests. Clicks instead read mViewmode at the moment they happen.
 */
package com.branedex.dadaopassenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.branedex.common.ui.widget.text.SuperTextView;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.main.frag.shunfeng.person.SfcPersonActivityViewModel;
import com.branedex.dadaopassenger.main.frag.shunfeng.person.bean.ShunFengPersonBean;

public class ActivitySfcPersonFootBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no bound expressions, placed in slots 7 to 10 of the mapBindings
     * array. Slots 0 to 6 are the root and the views with bindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_info, 7);
        sViewsWithIds.put(R.id.ll_score, 8);
        sViewsWithIds.put(R.id.tv_trust, 9);
        sViewsWithIds.put(R.id.rv_evaluate, 10);
    }

    // views
    @NonNull
    public final LinearLayout llInfo;
    @NonNull
    public final LinearLayout llScore;
    /**
     * Root layout plus two id-less text views (slots 4 and 6) that show formatted bean values.
     * They stay private because they have no ids.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    public final ProgressBar progressBarLarge;
    @NonNull
    public final RecyclerView rvEvaluate;
    @NonNull
    public final SuperTextView tvCertificate;
    @NonNull
    public final SuperTextView tvFaceCertificate;
    @NonNull
    public final SuperTextView tvOwnerCertificate;
    @NonNull
    public final TextView tvTrust;
    // variables
    @Nullable
    private SfcPersonActivityViewModel mViewmode;
    @Nullable
    private ShunFengPersonBean mBean;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback144;
    @Nullable
    private final android.view.View.OnClickListener mCallback145;
    @Nullable
    private final android.view.View.OnClickListener mCallback143;

    // runtime
    private long mDirtyFlags = -1L;

    public ActivitySfcPersonFootBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Tracks one observable, the bean, at local slot 0. This matches updateRegistration(0,
        // Bean) in setBean.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.llInfo = (LinearLayout) bindings[7];
        this.llScore = (LinearLayout) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.progressBarLarge = (ProgressBar) bindings[5];
        this.progressBarLarge.setTag(null);
        this.rvEvaluate = (RecyclerView) bindings[10];
        this.tvCertificate = (SuperTextView) bindings[1];
        this.tvCertificate.setTag(null);
        this.tvFaceCertificate = (SuperTextView) bindings[3];
        this.tvFaceCertificate.setTag(null);
        this.tvOwnerCertificate = (SuperTextView) bindings[2];
        this.tvOwnerCertificate.setTag(null);
        this.tvTrust = (TextView) bindings[9];
        setRootTag(root);
        // listeners
        mCallback144 = new OnClickListener(this, 2);
        mCallback145 = new OnClickListener(this, 3);
        mCallback143 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 belongs to every group tested in executeBindings (0x25, 0x29, 0x31 and
            // 0x20), so the first pass writes all three values and attaches all three listeners.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 288: viewmode, 20: bean
        if (288 == variableId) {
            setViewmode((SfcPersonActivityViewModel) variable);
        } else if (20 == variableId) {
            setBean((ShunFengPersonBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewmode(@Nullable SfcPersonActivityViewModel Viewmode) {
        this.mViewmode = Viewmode;
        synchronized (this) {
            // Bit 0x2 is in none of the masks that executeBindings tests, so a new view model only
            // causes a pass that changes no view. The click handlers pick it up when a click
            // arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(288);
        super.requestRebind();
    }

    @Nullable
    public SfcPersonActivityViewModel getViewmode() {
        return mViewmode;
    }

    public void setBean(@Nullable ShunFengPersonBean Bean) {
        // Registration comes before the field is stored, so property changes from the new bean
        // reach onChangeBean and the previous bean's slot-0 registration is replaced.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            // 0x1 is in 0x25, 0x29 and 0x31, so a new bean refreshes all three bean-driven views
            // but not the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Nullable
    public ShunFengPersonBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeBean((ShunFengPersonBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBean(ShunFengPersonBean Bean, int fieldId) {
        // 0: whole object, 270: tripLineCount, 276: trustValue, 164: numbers
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 270) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 276) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 164) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock, so updates that arrive during this pass
            // set fresh bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int progressbarJavaLangObjectNull = 0;
        java.lang.String mboundView4AndroidStringTipGoTimesMBeanTripLineCountMboundView4AndroidRes = null;
        java.lang.String mboundView6AndroidStringTipTripTogetherMBeanNumbersMboundView6AndroidResou = null;
        int beanTripLineCount = 0;
        int beanTrustValue = 0;
        java.lang.String beanNumbers = null;
        int beanTripLineCountInt0 = 0;
        com.branedex.dadaopassenger.main.frag.shunfeng.person.SfcPersonActivityViewModel viewmode = mViewmode;
        com.branedex.dadaopassenger.main.frag.shunfeng.person.bean.ShunFengPersonBean bean = mBean;

        // 0x3d is 0x1|0x4|0x8|0x10|0x20, which is every bit except the viewmode bit 0x2.
        if ((dirtyFlags & 0x3dL) != 0) {


            // 0x29 is bean, trustValue or full invalidation. A null bean gives progress 0.
            if ((dirtyFlags & 0x29L) != 0) {

                // read bean.trustValue
                beanTrustValue = (bean) != (null) ? bean.getTrustValue() : 0;

                progressbarJavaLangObjectNull = beanTrustValue;
            }
            // 0x31 is bean, numbers or full invalidation. A null bean gives a null beanNumbers,
            // which is still passed as the format argument.
            if ((dirtyFlags & 0x31L) != 0) {


                // read bean.numbers
                beanNumbers = (bean) != (null) ? bean.getNumbers() : null;

                // The format string comes from the view's own resources, so it follows the current
                // locale configuration.
                mboundView6AndroidStringTipTripTogetherMBeanNumbersMboundView6AndroidResou = String.format(mboundView6.getResources().getString(R.string.tip_trip_together), beanNumbers);
            }
            // 0x25 is bean, tripLineCount or full invalidation. A null bean formats the count as
            // 0.
            if ((dirtyFlags & 0x25L) != 0) {


                // read bean.tripLineCount
                beanTripLineCount = (bean) != (null) ? bean.getTripLineCount() : 0;

                beanTripLineCountInt0 = beanTripLineCount;

                // The int count is the format argument. For example, a count of 12 is passed as 12
                // to the tip_go_times pattern.
                mboundView4AndroidStringTipGoTimesMBeanTripLineCountMboundView4AndroidRes = String.format(mboundView4.getResources().getString(R.string.tip_go_times), beanTripLineCountInt0);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringTipGoTimesMBeanTripLineCountMboundView4AndroidRes);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, mboundView6AndroidStringTipTripTogetherMBeanNumbersMboundView6AndroidResou);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.progressBarLarge.setProgress(progressbarJavaLangObjectNull);
        }
        // Listeners are attached only on full invalidation. Replacing the bean or the view model
        // never reattaches them.
        if ((dirtyFlags & 0x20L) != 0) {

            this.tvCertificate.setOnClickListener(mCallback143);
            this.tvFaceCertificate.setOnClickListener(mCallback145);
            this.tvOwnerCertificate.setOnClickListener(mCallback144);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Each case copies mViewmode to a local and calls it only when non-null, so clicks before
        // a view model is set are ignored.
        switch (sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewmode
                com.branedex.dadaopassenger.main.frag.shunfeng.person.SfcPersonActivityViewModel viewmode = mViewmode;
                // viewmode != null
                boolean viewmodeJavaLangObjectNull = false;


                viewmodeJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull) {
                    viewmode.ownerCertificateClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewmode
                com.branedex.dadaopassenger.main.frag.shunfeng.person.SfcPersonActivityViewModel viewmode = mViewmode;
                // viewmode != null
                boolean viewmodeJavaLangObjectNull = false;


                viewmodeJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull) {
                    viewmode.faceClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewmode
                com.branedex.dadaopassenger.main.frag.shunfeng.person.SfcPersonActivityViewModel viewmode = mViewmode;
                // viewmode != null
                boolean viewmodeJavaLangObjectNull = false;


                viewmodeJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull) {
                    viewmode.certificateClick();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivitySfcPersonFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. This overload and the next inflate through
        // DataBindingUtil, which can attach the view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySfcPersonFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySfcPersonFootBinding) DataBindingUtil.<ActivitySfcPersonFootBinding>inflate(inflater, R.layout.activity_sfc_person_foot, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySfcPersonFootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySfcPersonFootBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then passes through bind, which applies the layout-tag
        // check.
        return bind(inflater.inflate(R.layout.activity_sfc_person_foot, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySfcPersonFootBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySfcPersonFootBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag, or a RuntimeException naming the tag it
        // found is thrown.
        if (!"layout/activity_sfc_person_foot_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySfcPersonFootBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): viewmode
        flag 2 (0x4L): bean.tripLineCount
        flag 3 (0x8L): bean.trustValue
        flag 4 (0x10L): bean.numbers
        flag 5 (0x20L): null
    flag mapping end*/
}
