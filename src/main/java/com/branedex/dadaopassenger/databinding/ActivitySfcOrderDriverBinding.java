/*
 * Binds the driver-side order screen layout to an SFCOrderDriverViewModel. It looks up the
 * layout's views once, shows seven observable string fields of the view model in text views, and
 * forwards eleven click targets to view model methods. Setting a view model through setViewModel
 * or setVariable, or a change reported by one of its observed fields, ORs a bit into a shared
 * dirty-flag word and requests a rebind. executeBindings later takes and clears that word under
 * the object lock, re-registers the observed fields and writes only the texts whose bits are set.
 * Clicks reach _internalCallbackOnClick through per-view listeners keyed by small ids, and they
 * are dropped while no view model is set.
 */
package com.branedex.dadaopassenger.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.branedex.dadaopassenger.R;

/**
 * Implements the click Listener interface so the OnClickListener objects created in the
 * constructor can call back into _internalCallbackOnClick with their own source id.
 */
public class ActivitySfcOrderDriverBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null for this.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array filled by mapBindings. These fourteen views, in
     * slots 19 to 32, are found by id. Slots 0 to 18 hold the views whose tags the constructor
     * clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must match the cast in the constructor. For example, slot 19 is read
        // back as the MapWidget orderMap, so renumbering only one side would bind the wrong view
        // or throw a ClassCastException.
        sViewsWithIds.put(R.id.order_map, 19);
        sViewsWithIds.put(R.id.layout_notice, 20);
        sViewsWithIds.put(R.id.layout_main_menu, 21);
        sViewsWithIds.put(R.id.client_icon, 22);
        sViewsWithIds.put(R.id.layout_client, 23);
        sViewsWithIds.put(R.id.duration, 24);
        sViewsWithIds.put(R.id.tip, 25);
        sViewsWithIds.put(R.id.reserve, 26);
        sViewsWithIds.put(R.id.layout_select, 27);
        sViewsWithIds.put(R.id.layout_options, 28);
        sViewsWithIds.put(R.id.options_divide1, 29);
        sViewsWithIds.put(R.id.options_divide2, 30);
        sViewsWithIds.put(R.id.options_divide3, 31);
        sViewsWithIds.put(R.id.layout_to_take_client, 32);
    }
    // views
    @NonNull
    public final android.widget.ImageView clientIcon;
    /**
     * clientName shows viewModel.mClientName and is rewritten when bit 0x4, 0x80 or 0x100 is set.
     */
    @NonNull
    public final android.widget.TextView clientName;
    /**
     * clientScore shows viewModel.mTrustRange under mask 0x188.
     */
    @NonNull
    public final android.widget.TextView clientScore;
    /**
     * duration is found by id from slot 24 and gets no text or click binding here.
     */
    @NonNull
    public final android.widget.TextView duration;
    /**
     * end shows viewModel.mEndAddress under mask 0x181.
     */
    @NonNull
    public final android.widget.TextView end;
    /**
     * iconLoc is the source of click id 1, which calls locBtnClick.
     */
    @NonNull
    public final android.widget.ImageView iconLoc;
    @NonNull
    public final android.widget.LinearLayout layoutClient;
    @NonNull
    public final android.support.v7.widget.CardView layoutMainMenu;
    @NonNull
    public final android.support.v7.widget.CardView layoutNotice;
    @NonNull
    public final android.widget.LinearLayout layoutOptions;
    @NonNull
    public final android.widget.LinearLayout layoutSelect;
    @NonNull
    public final android.widget.LinearLayout layoutToTakeClient;
    /**
     * The root RelativeLayout from slot 0, used only in the constructor where its tag is cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * TextView from slot 11, with no public field; its only binding is the click listener with id
     * 4, which calls refuseClick.
     */
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    public final android.widget.TextView optionsDivide1;
    @NonNull
    public final android.widget.TextView optionsDivide2;
    @NonNull
    public final android.widget.TextView optionsDivide3;
    @NonNull
    public final android.widget.TextView orderCancel;
    /**
     * orderFee shows viewModel.mPayAmount as given, with no formatting applied here.
     */
    @NonNull
    public final android.widget.TextView orderFee;
    @NonNull
    public final android.widget.TextView orderHelp;
    /**
     * The map widget from slot 19 is looked up by id and gets no binding in this class.
     */
    @NonNull
    public final com.branedex.common.amap.MapWidget orderMap;
    @NonNull
    public final android.widget.ImageView orderMessage;
    @NonNull
    public final android.widget.TextView orderNavi;
    @NonNull
    public final android.widget.TextView orderPayShare;
    @NonNull
    public final android.widget.ImageView orderPhone;
    @NonNull
    public final android.widget.TextView orderShare;
    @NonNull
    public final android.widget.Button orderSure;
    @NonNull
    public final android.widget.TextView orderSureCancel;
    /**
     * orderTextNotice shows viewModel.mNoticeStr under mask 0x1a0.
     */
    @NonNull
    public final android.widget.TextView orderTextNotice;
    @NonNull
    public final android.widget.TextView reserve;
    @NonNull
    public final android.widget.TextView start;
    @NonNull
    public final android.widget.TextView time;
    @NonNull
    public final android.widget.TextView tip;
    // variables
    @Nullable
    private com.branedex.dadaopassenger.main.frag.shunfeng.order.SFCOrderDriverViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback205;
    /**
     * Each field-name suffix is 200 plus the id passed to its listener; for example, mCallback206
     * is built with id 6. Only that id chooses the branch in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback206;
    @Nullable
    private final android.view.View.OnClickListener mCallback210;
    @Nullable
    private final android.view.View.OnClickListener mCallback203;
    @Nullable
    private final android.view.View.OnClickListener mCallback204;
    @Nullable
    private final android.view.View.OnClickListener mCallback201;
    @Nullable
    private final android.view.View.OnClickListener mCallback209;
    @Nullable
    private final android.view.View.OnClickListener mCallback202;
    @Nullable
    private final android.view.View.OnClickListener mCallback211;
    @Nullable
    private final android.view.View.OnClickListener mCallback207;
    @Nullable
    private final android.view.View.OnClickListener mCallback208;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySfcOrderDriverBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 7 as the number of observable fields this binding can register, matching local
        // field ids 0 to 6 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 7);
        // Walks the root once and fills 33 slots. Every cast below depends on this slot order, and
        // a view missing from the layout leaves its slot null.
        final Object[] bindings = mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds);
        this.clientIcon = (android.widget.ImageView) bindings[22];
        this.clientName = (android.widget.TextView) bindings[3];
        // Each view taken from slots 0 to 18 has its tag cleared once found; views found through
        // sViewsWithIds keep their tags.
        this.clientName.setTag(null);
        this.clientScore = (android.widget.TextView) bindings[4];
        this.clientScore.setTag(null);
        this.duration = (android.widget.TextView) bindings[24];
        this.end = (android.widget.TextView) bindings[9];
        this.end.setTag(null);
        this.iconLoc = (android.widget.ImageView) bindings[1];
        this.iconLoc.setTag(null);
        this.layoutClient = (android.widget.LinearLayout) bindings[23];
        this.layoutMainMenu = (android.support.v7.widget.CardView) bindings[21];
        this.layoutNotice = (android.support.v7.widget.CardView) bindings[20];
        this.layoutOptions = (android.widget.LinearLayout) bindings[28];
        this.layoutSelect = (android.widget.LinearLayout) bindings[27];
        this.layoutToTakeClient = (android.widget.LinearLayout) bindings[32];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.optionsDivide1 = (android.widget.TextView) bindings[29];
        this.optionsDivide2 = (android.widget.TextView) bindings[30];
        this.optionsDivide3 = (android.widget.TextView) bindings[31];
        this.orderCancel = (android.widget.TextView) bindings[13];
        this.orderCancel.setTag(null);
        this.orderFee = (android.widget.TextView) bindings[10];
        this.orderFee.setTag(null);
        this.orderHelp = (android.widget.TextView) bindings[16];
        this.orderHelp.setTag(null);
        this.orderMap = (com.branedex.common.amap.MapWidget) bindings[19];
        this.orderMessage = (android.widget.ImageView) bindings[5];
        this.orderMessage.setTag(null);
        this.orderNavi = (android.widget.TextView) bindings[14];
        this.orderNavi.setTag(null);
        this.orderPayShare = (android.widget.TextView) bindings[12];
        this.orderPayShare.setTag(null);
        this.orderPhone = (android.widget.ImageView) bindings[6];
        this.orderPhone.setTag(null);
        this.orderShare = (android.widget.TextView) bindings[15];
        this.orderShare.setTag(null);
        this.orderSure = (android.widget.Button) bindings[18];
        this.orderSure.setTag(null);
        this.orderSureCancel = (android.widget.TextView) bindings[17];
        this.orderSureCancel.setTag(null);
        this.orderTextNotice = (android.widget.TextView) bindings[2];
        this.orderTextNotice.setTag(null);
        this.reserve = (android.widget.TextView) bindings[26];
        this.start = (android.widget.TextView) bindings[8];
        this.start.setTag(null);
        this.time = (android.widget.TextView) bindings[7];
        this.time.setTag(null);
        this.tip = (android.widget.TextView) bindings[25];
        // Records this binding on the root view, so later lookups of the binding from that view
        // can find it.
        setRootTag(root);
        // listeners
        mCallback205 = new android.databinding.generated.callback.OnClickListener(this, 5);
        // Ids 1 to 11 each appear once, and each listener is attached to exactly one view in the
        // 0x100 block of executeBindings.
        mCallback206 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback210 = new android.databinding.generated.callback.OnClickListener(this, 10);
        mCallback203 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback204 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback201 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback209 = new android.databinding.generated.callback.OnClickListener(this, 9);
        mCallback202 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback211 = new android.databinding.generated.callback.OnClickListener(this, 11);
        mCallback207 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback208 = new android.databinding.generated.callback.OnClickListener(this, 8);
        // Starts with only flag 0x100 set, which overwrites the all-ones initial value of
        // mDirtyFlags. Every mask in executeBindings includes 0x100, so the first pass writes all
        // seven texts and attaches all eleven click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough, because 0x100 alone selects every block
                // in executeBindings.
                mDirtyFlags = 0x100L;
        }
        // Schedules an executeBindings pass rather than running one here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a field-change bit raised after the last
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 287 is the variable id this layout uses for viewModel. Any other id leaves the binding
        // unchanged and returns false, which tells the caller the variable does not belong here.
        if (287 == variableId) {
            setViewModel((com.branedex.dadaopassenger.main.frag.shunfeng.order.SFCOrderDriverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.branedex.dadaopassenger.main.frag.shunfeng.order.SFCOrderDriverViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 is in every text mask, from 0x181 through 0x1c0, but the listener block
            // checks only 0x100. A new view model therefore re-reads and re-registers all seven
            // fields without reattaching listeners, which read mViewModel at click time anyway.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of this binding's own viewModel property, id 287.
        notifyPropertyChanged(287);
        super.requestRebind();
    }
    @Nullable
    public com.branedex.dadaopassenger.main.frag.shunfeng.order.SFCOrderDriverViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 end address, 1 start address, 2
        // client name, 3 trust range, 4 start time, 5 notice, 6 pay amount. An unknown slot
        // returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMEndAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMStartAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMClientName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMTrustRange((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMStartTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMNoticeStr((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelMPayAmount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMEndAddress(android.databinding.ObservableField<java.lang.String> ViewModelMEndAddress, int fieldId) {
        // Only fieldId 0 marks the field dirty, which is the id ObservableField uses when its
        // value changes. Any other id returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 falls inside mask 0x181, so only the end address is re-read and
                    // written to end.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMStartAddress(android.databinding.ObservableField<java.lang.String> ViewModelMStartAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 selects mask 0x182, the start address shown in start.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMClientName(android.databinding.ObservableField<java.lang.String> ViewModelMClientName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 selects mask 0x184, the client name shown in clientName.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMTrustRange(android.databinding.ObservableField<java.lang.String> ViewModelMTrustRange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 selects mask 0x188, the trust range shown in clientScore.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMStartTime(android.databinding.ObservableField<java.lang.String> ViewModelMStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 selects mask 0x190, the start time shown in time.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMNoticeStr(android.databinding.ObservableField<java.lang.String> ViewModelMNoticeStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 selects mask 0x1a0, the notice shown in orderTextNotice.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMPayAmount(android.databinding.ObservableField<java.lang.String> ViewModelMPayAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 selects mask 0x1c0, the pay amount shown in orderFee.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a field change reported while this
        // pass runs sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMEndAddressGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMEndAddress = null;
        // Read once, so every block in this pass sees the same view model even if setViewModel
        // runs meanwhile.
        com.branedex.dadaopassenger.main.frag.shunfeng.order.SFCOrderDriverViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelMStartAddress = null;
        java.lang.String viewModelMStartAddressGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMClientName = null;
        java.lang.String viewModelMClientNameGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMTrustRange = null;
        java.lang.String viewModelMTrustRangeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMStartTime = null;
        java.lang.String viewModelMStartTimeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMNoticeStr = null;
        java.lang.String viewModelMNoticeStrGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMPayAmount = null;
        java.lang.String viewModelMPayAmountGet = null;

        // Mask 0x181 combines end-address bit 0x1, view model bit 0x80 and full-invalidate bit
        // 0x100. After setViewModel only 0x80 is set, and 0x80 & 0x181 is nonzero, so this block
        // runs.
        if ((dirtyFlags & 0x181L) != 0) {


                if (viewModel != null) {
                    // read viewModel.mEndAddress
                    viewModelMEndAddress = viewModel.mEndAddress;
                }
                // Moves the slot 0 listener onto the current ObservableField, or drops it when the
                // view model or field is null. Changes to a replaced view model's field then stop
                // reaching onFieldChange.
                updateRegistration(0, viewModelMEndAddress);


                // With no view model or a null field, the value passed to setText below stays
                // null.
                if (viewModelMEndAddress != null) {
                    // read viewModel.mEndAddress.get()
                    viewModelMEndAddressGet = viewModelMEndAddress.get();
                }
        }
        if ((dirtyFlags & 0x182L) != 0) {


                if (viewModel != null) {
                    // read viewModel.mStartAddress
                    viewModelMStartAddress = viewModel.mStartAddress;
                }
                updateRegistration(1, viewModelMStartAddress);


                if (viewModelMStartAddress != null) {
                    // read viewModel.mStartAddress.get()
                    viewModelMStartAddressGet = viewModelMStartAddress.get();
                }
        }
        // The remaining read blocks repeat the same read, register and get steps for their own
        // slot and bit: 0x184 client name, 0x188 trust range, 0x190 start time, 0x1a0 notice and
        // 0x1c0 pay amount.
        if ((dirtyFlags & 0x184L) != 0) {


                if (viewModel != null) {
                    // read viewModel.mClientName
                    viewModelMClientName = viewModel.mClientName;
                }
                updateRegistration(2, viewModelMClientName);


                if (viewModelMClientName != null) {
                    // read viewModel.mClientName.get()
                    viewModelMClientNameGet = viewModelMClientName.get();
                }
        }
        if ((dirtyFlags & 0x188L) != 0) {


                if (viewModel != null) {
                    // read viewModel.mTrustRange
                    viewModelMTrustRange = viewModel.mTrustRange;
                }
                updateRegistration(3, viewModelMTrustRange);


                if (viewModelMTrustRange != null) {
                    // read viewModel.mTrustRange.get()
                    viewModelMTrustRangeGet = viewModelMTrustRange.get();
                }
        }
        if ((dirtyFlags & 0x190L) != 0) {


                if (viewModel != null) {
                    // read viewModel.mStartTime
                    viewModelMStartTime = viewModel.mStartTime;
                }
                updateRegistration(4, viewModelMStartTime);


                if (viewModelMStartTime != null) {
                    // read viewModel.mStartTime.get()
                    viewModelMStartTimeGet = viewModelMStartTime.get();
                }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.mNoticeStr
                    viewModelMNoticeStr = viewModel.mNoticeStr;
                }
                updateRegistration(5, viewModelMNoticeStr);


                if (viewModelMNoticeStr != null) {
                    // read viewModel.mNoticeStr.get()
                    viewModelMNoticeStrGet = viewModelMNoticeStr.get();
                }
        }
        if ((dirtyFlags & 0x1c0L) != 0) {


                if (viewModel != null) {
                    // read viewModel.mPayAmount
                    viewModelMPayAmount = viewModel.mPayAmount;
                }
                updateRegistration(6, viewModelMPayAmount);


                if (viewModelMPayAmount != null) {
                    // read viewModel.mPayAmount.get()
                    viewModelMPayAmountGet = viewModelMPayAmount.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x184L) != 0) {

            // Texts are written only after all values are read, each behind the same mask that
            // read it, so a view whose bit is clear keeps its current text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.clientName, viewModelMClientNameGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.clientScore, viewModelMTrustRangeGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.end, viewModelMEndAddressGet);
        }
        // Listeners are attached only on a full invalidate, 0x100, which the constructor triggers;
        // setViewModel and field changes never reattach them.
        if ((dirtyFlags & 0x100L) != 0) {

            // View to id: iconLoc 1, orderMessage 2, orderPhone 3, mboundView11 4, orderPayShare
            // 5, orderCancel 6, orderNavi 7, orderShare 8, orderHelp 9, orderSureCancel 10,
            // orderSure 11.
            this.iconLoc.setOnClickListener(mCallback201);
            this.mboundView11.setOnClickListener(mCallback204);
            this.orderCancel.setOnClickListener(mCallback206);
            this.orderHelp.setOnClickListener(mCallback209);
            this.orderMessage.setOnClickListener(mCallback202);
            this.orderNavi.setOnClickListener(mCallback207);
            this.orderPayShare.setOnClickListener(mCallback205);
            this.orderPhone.setOnClickListener(mCallback203);
            this.orderShare.setOnClickListener(mCallback208);
            this.orderSure.setOnClickListener(mCallback211);
            this.orderSureCancel.setOnClickListener(mCallback210);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderFee, viewModelMPayAmountGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderTextNotice, viewModelMNoticeStrGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.start, viewModelMStartAddressGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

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
        com.branedex.dadaopassenger.main.frag.shunfeng.order.SFCOrderDriverViewModel viewModel = mViewModel;



        // mViewModel was copied to a local once, so the null check and the call use the same
        // instance. With no view model set, every case does nothing, and an id outside 1 to 11
        // matches no case.
        switch(sourceId) {
            // Id 1 comes from iconLoc.
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.locBtnClick();
                }
                break;
            }
            // Id 2 comes from orderMessage.
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.messageClick();
                }
                break;
            }
            // Id 3 comes from orderPhone.
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.phoneClick();
                }
                break;
            }
            // Id 4 comes from the TextView in slot 11 and calls refuseClick.
            case 4: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.refuseClick();
                }
                break;
            }
            // Id 5 comes from orderPayShare and calls agreeClick.
            case 5: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.agreeClick();
                }
                break;
            }
            // Id 6 comes from orderCancel.
            case 6: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.cancelOrderClick();
                }
                break;
            }
            // Id 7 comes from orderNavi.
            case 7: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.naviClick();
                }
                break;
            }
            // Id 8 comes from orderShare.
            case 8: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.shareClick();
                }
                break;
            }
            // Id 9 comes from orderHelp.
            case 9: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.helpClick();
                }
                break;
            }
            // Id 10 comes from orderSureCancel and calls clientTakeClick.
            case 10: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.clientTakeClick();
                }
                break;
            }
            // Id 11 comes from the orderSure button.
            case 11: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.sureClick();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivitySfcOrderDriverBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. With a parent given, the parent supplies layout
        // parameters, and attachToRoot decides whether the view is added to it.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySfcOrderDriverBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil builds the binding registered for
        // R.layout.activity_sfc_order_driver.
        return (ActivitySfcOrderDriverBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_sfc_order_driver, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySfcOrderDriverBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySfcOrderDriverBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout parameters from a container, then
        // goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_sfc_order_driver, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySfcOrderDriverBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySfcOrderDriverBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, such as a root inflated from
        // another layout, by throwing a RuntimeException that names the tag found. A null tag also
        // fails, because equals is called on the constant.
        if (!"layout/activity_sfc_order_driver_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding, with its own listeners and dirty flags, over the given
        // view.
        return new ActivitySfcOrderDriverBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.mEndAddress
        flag 1 (0x2L): viewModel.mStartAddress
        flag 2 (0x4L): viewModel.mClientName
        flag 3 (0x8L): viewModel.mTrustRange
        flag 4 (0x10L): viewModel.mStartTime
        flag 5 (0x20L): viewModel.mNoticeStr
        flag 6 (0x40L): viewModel.mPayAmount
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
