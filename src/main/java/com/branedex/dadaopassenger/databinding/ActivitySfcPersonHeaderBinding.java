/*
 * Binds the person header layout to a view model and a person bean. It caches the header's views
 * and records which inputs changed as bits in a dirty mask. On a rebind it recomputes only the
 * add-car visibility and the spanned trip and balance texts that those bits reach. Setters and
 * observable callbacks only set bits and request a rebind; executeBindings later takes and clears
 * the mask under the object lock, reads the inputs and writes the views. Three click listeners
 * send taps on the trip, balance and add-car views to the view model through one method that
 * dispatches on a source id.
 */
package com.branedex.dadaopassenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branedex.common.ui.widget.text.SuperTextView;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.main.frag.shunfeng.person.SfcPersonActivityViewModel;
import com.branedex.dadaopassenger.main.frag.shunfeng.person.bean.ShunFengPersonBean;

public class ActivitySfcPersonHeaderBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that have no binding expression to their slots in the bindings array, so
     * mapBindings can find them; slots 1 to 3 hold the views that carry expressions.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits of pending work: 0x1 hasCar changed, 0x2 bean replaced or changed, 0x4 view model
     * replaced, 0x8 the bean's tripLineCount changed, 0x10 full rebind. The -1 start value is
     * replaced by 0x10 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final ImageView imgHead;
    @NonNull
    public final LinearLayout llCar;
    @NonNull
    public final LinearLayout llInfo;
    @NonNull
    public final SuperTextView tvAddCar;
    @NonNull
    public final TextView tvBalance;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvOrder;
    @NonNull
    public final TextView tvTrip;
    @Nullable
    private SfcPersonActivityViewModel mViewmode;
    @Nullable
    private ShunFengPersonBean mBean;
    /**
     * The three listeners carry source ids 3, 1 and 2; _internalCallbackOnClick switches on that
     * id, so these numbers must match its cases.
     */
    @Nullable
    private final View.OnClickListener mCallback140;
    @Nullable
    private final View.OnClickListener mCallback138;
    @Nullable
    private final View.OnClickListener mCallback139;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_info, 4);
        sViewsWithIds.put(R.id.img_head, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_order, 7);
        sViewsWithIds.put(R.id.ll_car, 8);
    }

    public ActivitySfcPersonHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 reserves two observable slots: slot 0 for viewmode.hasCar and slot 1 for the bean,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Nine slots: index 0 is the root, 1 to 3 are the tagged views with expressions, and 4 to
        // 8 are the id-only views listed in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.imgHead = (ImageView) bindings[5];
        this.llCar = (LinearLayout) bindings[8];
        this.llInfo = (LinearLayout) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddCar = (SuperTextView) bindings[3];
        this.tvAddCar.setTag(null);
        this.tvBalance = (TextView) bindings[2];
        this.tvBalance.setTag(null);
        this.tvName = (TextView) bindings[6];
        this.tvOrder = (TextView) bindings[7];
        this.tvTrip = (TextView) bindings[1];
        this.tvTrip.setTag(null);
        setRootTag(root);
        // listeners
        mCallback140 = new OnClickListener(this, 3);
        mCallback138 = new OnClickListener(this, 1);
        mCallback139 = new OnClickListener(this, 2);
        // A full rebind makes the first executeBindings attach the click listeners and compute
        // every text and visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is a plain assignment, not an OR, because 0x10 alone passes every mask tested
            // in executeBindings.
            mDirtyFlags = 0x10L;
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
        // Ids this layout does not declare return false and change nothing.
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
        // The view model itself is not observed; only its hasCar field is, and that registration
        // is made inside executeBindings.
        this.mViewmode = Viewmode;
        synchronized (this) {
            // 0x4 reaches the hasCar visibility and both spanned texts, since all of them read the
            // view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(288);
        super.requestRebind();
    }

    @Nullable
    public SfcPersonActivityViewModel getViewmode() {
        return mViewmode;
    }

    public void setBean(@Nullable ShunFengPersonBean Bean) {
        // Puts the bean in observable slot 1 so its property changes arrive through onFieldChange;
        // passing null drops the previous subscription.
        updateRegistration(1, Bean);
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class that a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewmodeHasCar((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeBean((ShunFengPersonBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewmodeHasCar(ObservableBoolean Viewmode_hasCar, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            // Any change of the ObservableBoolean sets 0x1, which reruns only the add-car
            // visibility block.
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Property id 0 means the whole bean changed and is treated like a new bean (0x2);
     * tripLineCount sets 0x8; any other property returns false because nothing here reads it.
     */
    private boolean onChangeBean(ShunFengPersonBean Bean, int fieldId) {
        // 0: any property changed, 270: tripLineCount
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 270) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so bits set by another thread during this
        // pass are kept for the next rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SfcPersonActivityViewModel Viewmode = mViewmode;
        String tvTripAndroidStringTipPersonTrip = null;
        SpannableString tvTripViewmodeGetSpanTextTvTripAndroidStringTipPersonTripBeanTripLineCountV = null;
        int BeanTripLineCount = 0;
        ObservableBoolean ViewmodeHasCar = null;
        boolean ViewmodeHasCarGet = false;
        int ViewmodeHasCarVisibleGone1 = 0;
        SpannableString tvBalanceViewmodeGetSpanTextTvBalanceAndroidStringTipPersonBalance = null;
        ShunFengPersonBean Bean = mBean;

        // Outer gate for the blocks that read the view model; the inner masks 0x15 and 0x14 choose
        // which of them run.
        if ((dirtyFlags & 0x1dL) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {
                if (Viewmode != null) {
                    // read Viewmode.hasCar
                    ViewmodeHasCar = Viewmode.hasCar;
                }
                // Registering again on every pass makes a new view model's hasCar, or null,
                // replace the old subscription in slot 0.
                updateRegistration(0, ViewmodeHasCar);


                // With no view model or no hasCar field the flag stays false and the add-car view
                // is VISIBLE; true hides it with GONE.
                if (ViewmodeHasCar != null) {
                    // read Viewmode.hasCar.get()
                    ViewmodeHasCarGet = ViewmodeHasCar.get();
                }
                if((dirtyFlags & 0x15L) != 0) {
                    if(ViewmodeHasCarGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read Viewmode.hasCar.get() ? View.GONE : View.VISIBLE
                ViewmodeHasCarVisibleGone1 = (ViewmodeHasCarGet) ? (View.GONE) : (View.VISIBLE);
            }


            // The balance text depends only on the view model, so only 0x4 or a full rebind
            // recomputes it. The template is formatted with 0, and "0" is passed to getSpanText
            // with 0 and 16.
            if ((dirtyFlags & 0x14L) != 0) {

                    // read Viewmode.getSpanText(String.format(tvBalance.getResources().getString(R.string.tip_person_balance), 0), String.valueOf(0), 0, 16)
                    if(Viewmode != null) {
                        tvBalanceViewmodeGetSpanTextTvBalanceAndroidStringTipPersonBalance = Viewmode.getSpanText(String.format(tvBalance.getResources().getString(R.string.tip_person_balance), 0), String.valueOf(0), 0, 16);
                    }
            }
        }
        // 0x1e covers a new bean, a new view model, a tripLineCount change or a full rebind. A
        // null bean counts as 0 trips.
        if ((dirtyFlags & 0x1eL) != 0) {


            // read bean.tripLineCount
            BeanTripLineCount = (Bean != null) ? Bean.getTripLineCount() : 0;


                // read String.format(tvTrip.getResources().getString(R.string.tip_person_trip), bean.tripLineCount)
                tvTripAndroidStringTipPersonTrip = String.format(tvTrip.getResources().getString(R.string.tip_person_trip), BeanTripLineCount);

            // Example: tripLineCount 3 formats the tip_person_trip template with 3 and passes "3"
            // with 0 and 16 to getSpanText. With no view model the span stays null and tvTrip is
            // set to null.
            if (Viewmode != null) {
                // read Viewmode.getSpanText(String.format(tvTrip.getResources().getString(R.string.tip_person_trip), bean.tripLineCount), String.valueOf(bean.tripLineCount), 0, 16)
                tvTripViewmodeGetSpanTextTvTripAndroidStringTipPersonTripBeanTripLineCountV = Viewmode.getSpanText(tvTripAndroidStringTipPersonTrip, String.valueOf(BeanTripLineCount), 0, 16);
            }
        }

        // Listeners are attached only on a full rebind; they read mViewmode at click time, so
        // replacing the view model needs no new listener.
        if ((dirtyFlags & 0x10L) != 0) {
            this.tvAddCar.setOnClickListener(mCallback140);
            this.tvBalance.setOnClickListener(mCallback139);
            this.tvTrip.setOnClickListener(mCallback138);
        }

        // Each view is written only under the mask that computed its value, so a pass that skipped
        // a calculation leaves that view unchanged.
        if ((dirtyFlags & 0x15L) != 0) {
            this.tvAddCar.setVisibility(ViewmodeHasCarVisibleGone1);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.tvBalance, tvBalanceViewmodeGetSpanTextTvBalanceAndroidStringTipPersonBalance);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            TextViewBindingAdapter.setText(this.tvTrip, tvTripViewmodeGetSpanTextTvTripAndroidStringTipPersonTripBeanTripLineCountV);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Source ids: 1 is trip, 2 is balance, 3 is add car, as set in the constructor. Copying
        // mViewmode into a local makes the null check and the call use the same object. With no
        // view model the tap is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                SfcPersonActivityViewModel Viewmode1 = mViewmode;
                if (Viewmode1 != null) {
                    Viewmode1.tripClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                SfcPersonActivityViewModel Viewmode1 = mViewmode;
                if (Viewmode1 != null) {
                    Viewmode1.balanceClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                SfcPersonActivityViewModel Viewmode1 = mViewmode;
                if (Viewmode1 != null) {
                    Viewmode1.addCarClick();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivitySfcPersonHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySfcPersonHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySfcPersonHeaderBinding)DataBindingUtil.<ActivitySfcPersonHeaderBinding>inflate(inflater, R.layout.activity_sfc_person_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySfcPersonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySfcPersonHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_sfc_person_header, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySfcPersonHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySfcPersonHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout's root carries this tag; a view from another layout is rejected here before
        // its children are cast into slots.
        if (!"layout/activity_sfc_person_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySfcPersonHeaderBinding(bindingComponent, view);
    }
}
