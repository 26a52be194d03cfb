/*
 * Binds the order screen's layout to an SFCOrderClientViewModel. Eight string ObservableFields on
 * the view model fill text views, and eight views send their clicks to view-model methods. Each
 * observable change or view-model swap sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then reads and clears those bits, re-reads only the fields whose bits are set,
 * and writes them to their views. The constructor maps the inflated view tree into fields, builds
 * the click callbacks and calls invalidateAll, so the first pass attaches every listener and fills
 * every text. Instances come from the static inflate and bind methods, which check the root view's
 * tag first.
 */
package com.branedex.dadaopassenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.branedex.dadaopassenger.BR;
import com.branedex.dadaopassenger.R;

/**
 * Implements the callback Listener so that each OnClickListener built with a source id reports
 * back into _internalCallbackOnClick with that same id.
 */
public class ActivitySfcOrderClientBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are looked up by id and given slots 17
        // to 27 of the bindings array. Slots 0 to 16 are found by their layout tags instead, which
        // is why sIncludes stays null and this map holds only eleven entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.order_map, 17);
        sViewsWithIds.put(R.id.layout_notice, 18);
        sViewsWithIds.put(R.id.layout_main_menu, 19);
        sViewsWithIds.put(R.id.order_driver_icon, 20);
        sViewsWithIds.put(R.id.duration, 21);
        sViewsWithIds.put(R.id.tip, 22);
        sViewsWithIds.put(R.id.reserve, 23);
        sViewsWithIds.put(R.id.layout_wait, 24);
        sViewsWithIds.put(R.id.layout_start, 25);
        sViewsWithIds.put(R.id.layout_sure_cancel, 26);
        sViewsWithIds.put(R.id.sure_cancel_tip, 27);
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
    public final android.widget.LinearLayout layoutSureCancel;
    @NonNull
    public final android.widget.LinearLayout layoutWait;
    /**
     * Root of the bound layout (slot 0). It is kept private and only has its tag cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Slot 12 view with no public name. Its only role here is the click that reaches
     * cancelOrderClick through source id 4.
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
    public final android.widget.TextView orderSureCancel;
    @NonNull
    public final android.widget.TextView orderTextNotice;
    @NonNull
    public final android.widget.TextView reserve;
    @NonNull
    public final android.widget.TextView score;
    @NonNull
    public final android.widget.TextView start;
    @NonNull
    public final android.widget.TextView sureCancelTip;
    @NonNull
    public final android.widget.TextView time;
    @NonNull
    public final android.widget.TextView tip;
    // variables
    @Nullable
    private com.branedex.dadaopassenger.main.frag.shunfeng.order.SFCOrderClientViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    @Nullable
    private final android.view.View.OnClickListener mCallback101;
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;

    /**
     * Order matters: views are pulled out of the mapped array first, then the callbacks are
     * created, and invalidateAll comes last, so the first rebind finds every field and listener
     * set.
     */
    public ActivitySfcOrderClientBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the number of observable slots. It must match localFieldId 0 to 7 in
        // onFieldChange and the slot indexes passed to updateRegistration.
        super(bindingComponent, root, 8);
        // Fills a 28-entry array, one slot per tagged view (0–16) or id-mapped view (17–27). A
        // view missing from the layout leaves null in its slot, and the @NonNull field then holds
        // null.
        final Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        this.duration = (android.widget.TextView) bindings[21];
        this.end = (android.widget.TextView) bindings[10];
        // Only tag-located views get their tag cleared after lookup. Id-located ones such as
        // duration (slot 21) or tip (slot 22) keep whatever tag they had.
        this.end.setTag(null);
        this.iconLoc = (android.widget.ImageView) bindings[1];
        this.iconLoc.setTag(null);
        this.layoutMainMenu = (android.support.v7.widget.CardView) bindings[19];
        this.layoutNotice = (android.support.v7.widget.CardView) bindings[18];
        this.layoutStart = (android.widget.LinearLayout) bindings[25];
        this.layoutSureCancel = (android.widget.LinearLayout) bindings[26];
        this.layoutWait = (android.widget.LinearLayout) bindings[24];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.orderCarInfo = (android.widget.TextView) bindings[5];
        this.orderCarInfo.setTag(null);
        this.orderDriverIcon = (android.widget.ImageView) bindings[20];
        this.orderDriverName = (android.widget.TextView) bindings[3];
        this.orderDriverName.setTag(null);
        this.orderFee = (android.widget.TextView) bindings[11];
        this.orderFee.setTag(null);
        this.orderHelp = (android.widget.TextView) bindings[15];
        this.orderHelp.setTag(null);
        this.orderMap = (com.branedex.common.amap.MapWidget) bindings[17];
        this.orderMessage = (android.widget.ImageView) bindings[6];
        this.orderMessage.setTag(null);
        this.orderPayShare = (android.widget.TextView) bindings[13];
        this.orderPayShare.setTag(null);
        this.orderPhone = (android.widget.ImageView) bindings[7];
        this.orderPhone.setTag(null);
        this.orderShareCreate = (android.widget.TextView) bindings[14];
        this.orderShareCreate.setTag(null);
        this.orderSureCancel = (android.widget.TextView) bindings[16];
        this.orderSureCancel.setTag(null);
        this.orderTextNotice = (android.widget.TextView) bindings[2];
        this.orderTextNotice.setTag(null);
        this.reserve = (android.widget.TextView) bindings[23];
        this.score = (android.widget.TextView) bindings[4];
        this.score.setTag(null);
        this.start = (android.widget.TextView) bindings[9];
        this.start.setTag(null);
        this.sureCancelTip = (android.widget.TextView) bindings[27];
        this.time = (android.widget.TextView) bindings[8];
        this.time.setTag(null);
        this.tip = (android.widget.TextView) bindings[22];
        // Stores this binding on the root view so the data binding library can later find it from
        // that view.
        setRootTag(root);
        // listeners
        mCallback100 = new android.databinding.generated.callback.OnClickListener(this, 6);
        // Each callback carries a fixed source id that _internalCallbackOnClick switches on. 1 is
        // iconLoc, 2 orderMessage, 3 orderPhone, 4 mboundView12, 5 orderPayShare, 6
        // orderShareCreate, 7 orderHelp and 8 orderSureCancel. The wiring is done in
        // executeBindings.
        mCallback101 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback95 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback99 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback102 = new android.databinding.generated.callback.OnClickListener(this, 8);
        mCallback96 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback98 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback97 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Queues the first full bind. Without it, no listener would be attached and no text set
        // until some field changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value of mDirtyFlags is replaced
                // by bit 9 alone. Nothing is lost: every mask in executeBindings includes 0x200,
                // so this one bit makes all eight fields re-read and all listeners attach.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set. Bits are only cleared at the start of executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that setViewModel also passes to notifyPropertyChanged is accepted. Any
        // other id returns false, so the caller learns the variable doesn't belong to this layout.
        // A value of another type throws ClassCastException in the cast.
        if (287 == variableId) {
            setViewModel((com.branedex.dadaopassenger.main.frag.shunfeng.order.SFCOrderClientViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.branedex.dadaopassenger.main.frag.shunfeng.order.SFCOrderClientViewModel ViewModel) {
        // Null is accepted. Executing with a null model writes null to every text view and drops
        // every field registration, and clicks are then ignored.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 8 (0x100) appears in every read mask, so a new model causes all eight fields to
            // be re-read and re-registered on the next pass.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(287);
        // Only schedules the rebind. The views change later, when executeBindings runs, not before
        // this method returns.
        super.requestRebind();
    }
    @Nullable
    public com.branedex.dadaopassenger.main.frag.shunfeng.order.SFCOrderClientViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateRegistration for that field. For example,
        // slot 3 is mCarInfo, registered at the car-info step. An unknown slot returns false and
        // no rebind follows.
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
    private boolean onChangeViewModelMEndAddress(android.databinding.ObservableField<java.lang.String> ViewModelMEndAddress, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Only the BR._all notification, which ObservableField.set sends, marks
                        // bit 0x1 (end address, shown in end). Any other field id returns false,
                        // so no rebind is requested.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMDriverName(android.databinding.ObservableField<java.lang.String> ViewModelMDriverName, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Same pattern for bit 0x2: a driver-name change later refreshes
                        // orderDriverName only.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMStartAddress(android.databinding.ObservableField<java.lang.String> ViewModelMStartAddress, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0x4: a start-address change refreshes the start view.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMCarInfo(android.databinding.ObservableField<java.lang.String> ViewModelMCarInfo, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0x8: a car-info change refreshes orderCarInfo.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMTrustRange(android.databinding.ObservableField<java.lang.String> ViewModelMTrustRange, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0x10: an mTrustRange change refreshes the score view.
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMStartTime(android.databinding.ObservableField<java.lang.String> ViewModelMStartTime, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0x20: a start-time change refreshes the time view.
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMNoticeStr(android.databinding.ObservableField<java.lang.String> ViewModelMNoticeStr, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0x40: a notice-string change refreshes orderTextNotice.
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMPayAmount(android.databinding.ObservableField<java.lang.String> ViewModelMPayAmount, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Bit 0x80: a pay-amount change refreshes orderFee.
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock. A field that changes while this pass runs
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMEndAddressGet = null;
        java.lang.String viewModelMCarInfoGet = null;
        // Reads mViewModel once. Every step of this pass then uses the same model even if
        // setViewModel runs meanwhile.
        com.branedex.dadaopassenger.main.frag.shunfeng.order.SFCOrderClientViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelMEndAddress = null;
        java.lang.String viewModelMDriverNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMStartAddress = null;
        android.databinding.ObservableField<java.lang.String> viewModelMCarInfo = null;
        java.lang.String viewModelMTrustRangeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMTrustRange = null;
        android.databinding.ObservableField<java.lang.String> viewModelMNoticeStr = null;
        java.lang.String viewModelMStartAddressGet = null;
        java.lang.String viewModelMStartTimeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMPayAmount = null;
        java.lang.String viewModelMPayAmountGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMStartTime = null;
        android.databinding.ObservableField<java.lang.String> viewModelMDriverName = null;
        java.lang.String viewModelMNoticeStrGet = null;

        // 0x3ff covers all ten bits. With nothing dirty, no field is read or registered.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask is the field's own bit plus 0x100 (model swapped) and 0x200 (full rebind).
            // For example, a pay-amount change gives 0x80: 0x80 & 0x301 is 0, so the end address
            // is skipped, while 0x80 & 0x380 is non-zero, so only mPayAmount is read.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mEndAddress
                        viewModelMEndAddress = viewModel.mEndAddress;
                    }
                    // Moves the listener in slot 0 onto the current field. Registering null, when
                    // the model is null, drops the old listener, so a replaced model stops driving
                    // these views.
                    updateRegistration(0, viewModelMEndAddress);


                    // A null field leaves the value null. The end view is then set to null rather
                    // than keeping its old text.
                    if (viewModelMEndAddress != null) {
                        // read viewModel.mEndAddress.get()
                        viewModelMEndAddressGet = viewModelMEndAddress.get();
                    }
            }
            // Mask 0x308 pairs bit 0x8 with the model and full bits. Slot 3 must stay the mCarInfo
            // case in onFieldChange.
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
            // Mask 0x310 is for mTrustRange, registered in slot 4.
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
            // Mask 0x340 is for mNoticeStr, registered in slot 6.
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
            // Mask 0x304 is for mStartAddress in slot 2. The step order here differs from slot
            // order, which has no effect because each step is independent.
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
            // Mask 0x320 is for mStartTime in slot 5.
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
            // Mask 0x302 is for mDriverName in slot 1.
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
            // Mask 0x380 is for mPayAmount in slot 7.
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

            // All reads are done before any view is written. Each write below uses the same mask
            // as its read, so a view is only touched when its value was just read.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.end, viewModelMEndAddressGet);
        }
        // Listeners are attached only on a full rebind. They look up mViewModel at click time, so
        // swapping the model needs no re-attach.
        if ((dirtyFlags & 0x200L) != 0) {

            this.iconLoc.setOnClickListener(mCallback95);
            // mboundView12 gets the source-id-4 callback, which ends in cancelOrderClick.
            this.mboundView12.setOnClickListener(mCallback98);
            this.orderHelp.setOnClickListener(mCallback101);
            this.orderMessage.setOnClickListener(mCallback96);
            this.orderPayShare.setOnClickListener(mCallback99);
            this.orderPhone.setOnClickListener(mCallback97);
            this.orderShareCreate.setOnClickListener(mCallback100);
            this.orderSureCancel.setOnClickListener(mCallback102);
        }
        // Car info goes to orderCarInfo under mask 0x308.
        if ((dirtyFlags & 0x308L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderCarInfo, viewModelMCarInfoGet);
        }
        // Driver name goes to orderDriverName under mask 0x302.
        if ((dirtyFlags & 0x302L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderDriverName, viewModelMDriverNameGet);
        }
        // Pay amount goes to orderFee under mask 0x380.
        if ((dirtyFlags & 0x380L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderFee, viewModelMPayAmountGet);
        }
        // Notice string goes to orderTextNotice under mask 0x340.
        if ((dirtyFlags & 0x340L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderTextNotice, viewModelMNoticeStrGet);
        }
        // mTrustRange text is shown in the score view under mask 0x310.
        if ((dirtyFlags & 0x310L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.score, viewModelMTrustRangeGet);
        }
        // Start address goes to start under mask 0x304.
        if ((dirtyFlags & 0x304L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.start, viewModelMStartAddressGet);
        }
        // Start time goes to time under mask 0x320.
        if ((dirtyFlags & 0x320L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, viewModelMStartTimeGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to each callback in the constructor. Each case reads mViewModel
        // once and does nothing when it is null, so a click before setViewModel is ignored.
        switch(sourceId) {
            // Id 6 comes from orderShareCreate.
            case 6: {
                // localize variables for thread safety
                // viewModel
                com.branedex.dadaopassenger.main.frag.shunfeng.order.SFCOrderClientViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // The null check uses the local copy, so a model cleared after the read still gets
                // this click.
                if (viewModelJavaLangObjectNull) {




                    viewModel.shareClick();
                }
                break;
            }
            // Id 7 comes from orderHelp.
            case 7: {
                // localize variables for thread safety
                // viewModel
                com.branedex.dadaopassenger.main.frag.shunfeng.order.SFCOrderClientViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.helpClick();
                }
                break;
            }
            // Id 1 comes from iconLoc.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.branedex.dadaopassenger.main.frag.shunfeng.order.SFCOrderClientViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.locBtnClick();
                }
                break;
            }
            // Id 5 comes from orderPayShare and calls the same shareClick as id 6, so both views
            // lead to one view-model method.
            case 5: {
                // localize variables for thread safety
                // viewModel
                com.branedex.dadaopassenger.main.frag.shunfeng.order.SFCOrderClientViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.shareClick();
                }
                break;
            }
            // Id 8 comes from orderSureCancel.
            case 8: {
                // localize variables for thread safety
                // viewModel
                com.branedex.dadaopassenger.main.frag.shunfeng.order.SFCOrderClientViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.cancelSureClick();
                }
                break;
            }
            // Id 2 comes from orderMessage.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.branedex.dadaopassenger.main.frag.shunfeng.order.SFCOrderClientViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.messageClick();
                }
                break;
            }
            // Id 4 comes from mboundView12.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.branedex.dadaopassenger.main.frag.shunfeng.order.SFCOrderClientViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.cancelOrderClick();
                }
                break;
            }
            // Id 3 comes from orderPhone.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.branedex.dadaopassenger.main.frag.shunfeng.order.SFCOrderClientViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.phoneClick();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivitySfcOrderClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySfcOrderClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation with a parent goes through DataBindingUtil, and attachToRoot decides whether
        // the new tree is added to root.
        return DataBindingUtil.<ActivitySfcOrderClientBinding>inflate(inflater, R.layout.activity_sfc_order_client, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySfcOrderClientBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySfcOrderClientBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind, so the root-tag check
        // still applies.
        return bind(inflater.inflate(R.layout.activity_sfc_order_client, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySfcOrderClientBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySfcOrderClientBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout throws
        // RuntimeException, with the tag found given in the message.
        if (!"layout/activity_sfc_order_client_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor ends by calling invalidateAll, so the returned binding already has a
        // full rebind pending.
        return new ActivitySfcOrderClientBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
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
