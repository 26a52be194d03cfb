/*
 * Binds the order screen's views to a CJZXOrderViewModel: eight observable string fields of the
 * view model feed eight text views, and seven views forward taps to the view model's click
 * methods. Each field change, and each setViewModel call, sets its own bit in mDirtyFlags and
 * requests a rebind. executeBindings takes and clears the mask and refreshes only the text views
 * whose field bit, the view-model bit or the initial bit is set. Click listeners are attached only
 * in the pass after invalidateAll, and each carries a source id that _internalCallbackOnClick
 * switches on. Instances come from the static inflate and bind methods, which require this
 * layout's tag on the root view.
 */
package com.branedex.dadaopassenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.main.frag.chengji.order.CJZXOrderViewModel;

public class ActivityCjzxOrderBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views in slots 16 to 23 are found by resource id. They get no setTag(null) in the
        // constructor and receive no value or listener in executeBindings, so they are only
        // exposed as fields; slots 0 to 15 are filled by mapBindings without an entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_map, 16);
        sViewsWithIds.put(R.id.layout_notice, 17);
        sViewsWithIds.put(R.id.layout_main_menu, 18);
        sViewsWithIds.put(R.id.order_driver_icon, 19);
        sViewsWithIds.put(R.id.duration, 20);
        sViewsWithIds.put(R.id.reserve, 21);
        sViewsWithIds.put(R.id.layout_wait, 22);
        sViewsWithIds.put(R.id.layout_start, 23);
    }
    // views
    @NonNull
    public final android.widget.TextView duration;
    @NonNull
    public final android.widget.TextView end;
    @NonNull
    public final android.widget.ImageView iconLoc;
    @NonNull
    public final android.support.v7.widget.CardView layoutMainMenu;
    @NonNull
    public final android.support.v7.widget.CardView layoutNotice;
    @NonNull
    public final android.widget.LinearLayout layoutStart;
    @NonNull
    public final android.widget.LinearLayout layoutWait;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Although it has no public field, this view still receives the listener with source id 4,
     * which calls cancelClick.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    public final android.widget.TextView orderCarInfo;
    @NonNull
    public final android.widget.ImageView orderDriverIcon;
    @NonNull
    public final android.widget.TextView orderDriverName;
    @NonNull
    public final android.widget.TextView orderFee;
    @NonNull
    public final android.widget.TextView orderHelp;
    @NonNull
    public final com.branedex.common.amap.MapWidget orderMap;
    @NonNull
    public final android.widget.ImageView orderMessage;
    @NonNull
    public final android.widget.TextView orderPayShare;
    @NonNull
    public final android.widget.ImageView orderPhone;
    @NonNull
    public final android.widget.TextView orderShareCreate;
    @NonNull
    public final android.widget.TextView orderTextNotice;
    @NonNull
    public final android.widget.TextView reserve;
    @NonNull
    public final android.widget.TextView score;
    @NonNull
    public final android.widget.TextView start;
    @NonNull
    public final android.widget.TextView time;
    // variables
    @Nullable
    private CJZXOrderViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback198;
    @Nullable
    private final android.view.View.OnClickListener mCallback199;
    @Nullable
    private final android.view.View.OnClickListener mCallback196;
    @Nullable
    private final android.view.View.OnClickListener mCallback197;
    @Nullable
    private final android.view.View.OnClickListener mCallback194;
    @Nullable
    private final android.view.View.OnClickListener mCallback200;
    @Nullable
    private final android.view.View.OnClickListener mCallback195;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local slot n is the slot passed to updateRegistration for one field, and its handler
        // sets bit 1 << n: for example, slot 7 is mPayAmount and sets 0x80. An unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMEndAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMDriverName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMStartAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMCarInfo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMTrustRange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMStartTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelMNoticeStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelMPayAmount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * The eight handlers share one shape: only fieldId 0 sets the field's own bit and returns true
     * so a rebind follows; any other fieldId returns false and leaves the mask unchanged.
     */
    private boolean onChangeViewModelMEndAddress(android.databinding.ObservableField<java.lang.String> ViewModelMEndAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMDriverName(android.databinding.ObservableField<java.lang.String> ViewModelMDriverName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMStartAddress(android.databinding.ObservableField<java.lang.String> ViewModelMStartAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMCarInfo(android.databinding.ObservableField<java.lang.String> ViewModelMCarInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMTrustRange(android.databinding.ObservableField<java.lang.String> ViewModelMTrustRange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMStartTime(android.databinding.ObservableField<java.lang.String> ViewModelMStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMNoticeStr(android.databinding.ObservableField<java.lang.String> ViewModelMNoticeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x80 is the highest field bit; together with the view-model bit 0x100 and the initial bit
     * 0x200 it makes up the 0x380 test that refreshes orderFee.
     */
    private boolean onChangeViewModelMPayAmount(android.databinding.ObservableField<java.lang.String> ViewModelMPayAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public ActivityCjzxOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 reserves one observable slot per field, matching the eight cases of onFieldChange;
        // mapBindings returns 24 views at indexes 0 to 23, one for each view field.
        super(bindingComponent, root, 8);
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.duration = (android.widget.TextView) bindings[20];
        this.end = (android.widget.TextView) bindings[10];
        this.end.setTag(null);
        this.iconLoc = (android.widget.ImageView) bindings[1];
        this.iconLoc.setTag(null);
        this.layoutMainMenu = (android.support.v7.widget.CardView) bindings[18];
        this.layoutNotice = (android.support.v7.widget.CardView) bindings[17];
        this.layoutStart = (android.widget.LinearLayout) bindings[23];
        this.layoutWait = (android.widget.LinearLayout) bindings[22];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.orderCarInfo = (android.widget.TextView) bindings[5];
        this.orderCarInfo.setTag(null);
        this.orderDriverIcon = (android.widget.ImageView) bindings[19];
        this.orderDriverName = (android.widget.TextView) bindings[3];
        this.orderDriverName.setTag(null);
        this.orderFee = (android.widget.TextView) bindings[11];
        this.orderFee.setTag(null);
        this.orderHelp = (android.widget.TextView) bindings[15];
        this.orderHelp.setTag(null);
        this.orderMap = (com.branedex.common.amap.MapWidget) bindings[16];
        this.orderMessage = (android.widget.ImageView) bindings[6];
        this.orderMessage.setTag(null);
        this.orderPayShare = (android.widget.TextView) bindings[13];
        this.orderPayShare.setTag(null);
        this.orderPhone = (android.widget.ImageView) bindings[7];
        this.orderPhone.setTag(null);
        this.orderShareCreate = (android.widget.TextView) bindings[14];
        this.orderShareCreate.setTag(null);
        this.orderTextNotice = (android.widget.TextView) bindings[2];
        this.orderTextNotice.setTag(null);
        this.reserve = (android.widget.TextView) bindings[21];
        this.score = (android.widget.TextView) bindings[4];
        this.score.setTag(null);
        this.start = (android.widget.TextView) bindings[9];
        this.start.setTag(null);
        this.time = (android.widget.TextView) bindings[8];
        this.time.setTag(null);
        setRootTag(root);
        // listeners
        mCallback198 = new OnClickListener(this, 5);
        mCallback199 = new OnClickListener(this, 6);
        mCallback196 = new OnClickListener(this, 3);
        mCallback197 = new OnClickListener(this, 4);
        mCallback194 = new OnClickListener(this, 1);
        mCallback200 = new OnClickListener(this, 7);
        mCallback195 = new OnClickListener(this, 2);
        // Replaces the all-ones start value of mDirtyFlags with 0x200. Because every field test in
        // executeBindings includes 0x200, the first pass both attaches all seven listeners and
        // fills every text view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of ORing is enough to redo everything, since 0x200 appears in
            // every mask that executeBindings tests.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until the first executeBindings, because invalidateAll in the constructor
            // leaves 0x200 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 287 is taken, as the view model; any other id returns false and changes
        // nothing, and a wrong object type under 287 fails the cast with ClassCastException.
        if (287 == variableId) {
            setViewModel((CJZXOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CJZXOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is part of every field mask from 0x301 to 0x380, so a new or null view model
            // makes the next pass re-read and re-register all eight fields; 0x200 stays clear, so
            // listeners are not attached again.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(287);
        super.requestRebind();
    }
    @Nullable
    public CJZXOrderViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the lock the setters use, so a change reported
        // during the pass sets a fresh bit for the next rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A value stays null when its read block is skipped, but each setText below is guarded by
        // the same mask as its read, so a null left by a skipped read is never written to a view.
        java.lang.String viewModelMEndAddressGet = null;
        java.lang.String viewModelMDriverNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMEndAddress = null;
        java.lang.String viewModelMStartAddressGet = null;
        java.lang.String viewModelMCarInfoGet = null;
        java.lang.String viewModelMTrustRangeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMDriverName = null;
        java.lang.String viewModelMNoticeStrGet = null;
        java.lang.String viewModelMStartTimeGet = null;
        // mViewModel is read once, so every field in this pass comes from the same object even if
        // setViewModel runs meanwhile.
        com.branedex.dadaopassenger.main.frag.chengji.order.CJZXOrderViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelMStartTime = null;
        java.lang.String viewModelMPayAmountGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMStartAddress = null;
        android.databinding.ObservableField<java.lang.String> viewModelMTrustRange = null;
        android.databinding.ObservableField<java.lang.String> viewModelMCarInfo = null;
        android.databinding.ObservableField<java.lang.String> viewModelMNoticeStr = null;
        android.databinding.ObservableField<java.lang.String> viewModelMPayAmount = null;

        // 0x3ff is the union of all ten bits, and each inner test pairs one field bit with 0x100
        // and 0x200. Example: a change to mStartTime sets 0x20; 0x20 & 0x320 is nonzero while
        // every other field mask gives 0, so only slot 5 is re-registered and only time gets new
        // text.
        if ((dirtyFlags & 0x3ffL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mEndAddress
                        viewModelMEndAddress = viewModel.mEndAddress;
                    }
                    // Runs even when the view model or the field is null, so slot 0 follows
                    // whichever mEndAddress is current; slots whose block is skipped are not
                    // touched in this pass.
                    updateRegistration(0, viewModelMEndAddress);


                    if (viewModelMEndAddress != null) {
                        // read viewModel.mEndAddress.get()
                        viewModelMEndAddressGet = viewModelMEndAddress.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mDriverName
                        viewModelMDriverName = viewModel.mDriverName;
                    }
                    updateRegistration(1, viewModelMDriverName);


                    if (viewModelMDriverName != null) {
                        // read viewModel.mDriverName.get()
                        viewModelMDriverNameGet = viewModelMDriverName.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mStartAddress
                        viewModelMStartAddress = viewModel.mStartAddress;
                    }
                    updateRegistration(2, viewModelMStartAddress);


                    if (viewModelMStartAddress != null) {
                        // read viewModel.mStartAddress.get()
                        viewModelMStartAddressGet = viewModelMStartAddress.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mCarInfo
                        viewModelMCarInfo = viewModel.mCarInfo;
                    }
                    updateRegistration(3, viewModelMCarInfo);


                    if (viewModelMCarInfo != null) {
                        // read viewModel.mCarInfo.get()
                        viewModelMCarInfoGet = viewModelMCarInfo.get();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mTrustRange
                        viewModelMTrustRange = viewModel.mTrustRange;
                    }
                    updateRegistration(4, viewModelMTrustRange);


                    if (viewModelMTrustRange != null) {
                        // read viewModel.mTrustRange.get()
                        viewModelMTrustRangeGet = viewModelMTrustRange.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mStartTime
                        viewModelMStartTime = viewModel.mStartTime;
                    }
                    updateRegistration(5, viewModelMStartTime);


                    if (viewModelMStartTime != null) {
                        // read viewModel.mStartTime.get()
                        viewModelMStartTimeGet = viewModelMStartTime.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mNoticeStr
                        viewModelMNoticeStr = viewModel.mNoticeStr;
                    }
                    updateRegistration(6, viewModelMNoticeStr);


                    if (viewModelMNoticeStr != null) {
                        // read viewModel.mNoticeStr.get()
                        viewModelMNoticeStrGet = viewModelMNoticeStr.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mPayAmount
                        viewModelMPayAmount = viewModel.mPayAmount;
                    }
                    updateRegistration(7, viewModelMPayAmount);


                    if (viewModelMPayAmount != null) {
                        // read viewModel.mPayAmount.get()
                        viewModelMPayAmountGet = viewModelMPayAmount.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x301L) != 0) {

            // With no view model or a null field, null is passed as the text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.end, viewModelMEndAddressGet);
        }
        if ((dirtyFlags & 0x200L) != 0) {

            // The source ids set in the constructor route taps: iconLoc 1 to locBtnClick,
            // orderMessage 2 to messageClick, orderPhone 3 to phoneClick, mboundView12 4 to
            // cancelClick, orderPayShare 5 and orderShareCreate 6 both to shareClick, and
            // orderHelp 7 to helpClick.
            this.iconLoc.setOnClickListener(mCallback194);
            this.mboundView12.setOnClickListener(mCallback197);
            this.orderHelp.setOnClickListener(mCallback200);
            this.orderMessage.setOnClickListener(mCallback195);
            this.orderPayShare.setOnClickListener(mCallback198);
            this.orderPhone.setOnClickListener(mCallback196);
            this.orderShareCreate.setOnClickListener(mCallback199);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderCarInfo, viewModelMCarInfoGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderDriverName, viewModelMDriverNameGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // orderFee is filled from mPayAmount, bit 0x80.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderFee, viewModelMPayAmountGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // orderTextNotice is filled from mNoticeStr, bit 0x40.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderTextNotice, viewModelMNoticeStrGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // score is filled from mTrustRange, bit 0x10.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.score, viewModelMTrustRangeGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.start, viewModelMStartAddressGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // time is filled from mStartTime, bit 0x20, while start shows mStartAddress.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, viewModelMStartTimeGet);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.branedex.dadaopassenger.main.frag.chengji.order.CJZXOrderViewModel viewModel = mViewModel;



        // The view model is read once per tap; each case does nothing when it is null, and a
        // source id outside 1 to 7 matches no case.
        switch(sourceId) {
            // Cases 5 and 6 make the same call, so taps on orderPayShare and orderShareCreate have
            // the same effect.
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.shareClick();
                }



                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.shareClick();
                }



                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.phoneClick();
                }



                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.cancelClick();
                }



                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.locBtnClick();
                }



                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.helpClick();
                }



                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.messageClick();
                }



                break;
            }
        }
    }
    @NonNull
    public static ActivityCjzxOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Both inflate overloads with a root go through DataBindingUtil with this layout's
        // resource id, using the default component unless one is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCjzxOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityCjzxOrderBinding)DataBindingUtil.<ActivityCjzxOrderBinding>inflate(inflater, R.layout.activity_cjzx_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCjzxOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCjzxOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the result to bind, so its tag check applies.
        return bind(inflater.inflate(R.layout.activity_cjzx_order, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityCjzxOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCjzxOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this layout's tag string is accepted; any other tag, null
        // included, throws a RuntimeException that names the tag found.
        if (!"layout/activity_cjzx_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCjzxOrderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.mEndAddress
        flag 1 (0x2L): viewModel.mDriverName
        flag 2 (0x4L): viewModel.mStartAddress
        flag 3 (0x8L): viewModel.mCarInfo
        flag 4 (0x10L): viewModel.mTrustRange
        flag 5 (0x20L): viewModel.mStartTime
        flag 6 (0x40L): viewModel.mNoticeStr
        flag 7 (0x80L): viewModel.mPayAmount
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
