/*
 * Binds one reservation-screen layout to a single view model. It finds the layout's views once,
 * copies sixteen observable view-model fields into texts and visibilities, and sends ten click
 * targets to view-model methods. A field change (onFieldChange) or a new model (setViewModel) only
 * sets a bit in the shared mDirtyFlags mask under the object's lock and asks for a rebind;
 * executeBindings later takes a snapshot of that mask, clears it, and updates only the views whose
 * bits are set. Bits 0 to 15 stand for the observable fields, bit 16 for the view-model reference
 * and bit 17 for a full refresh that also attaches the click listeners. Until a view model is set,
 * clicks do nothing and the bound texts are filled from null values.
 */
package com.branedex.dadaopassenger.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.branedex.dadaopassenger.BR;
import com.branedex.dadaopassenger.R;

/**
 * Receives every click itself: each OnClickListener it creates is given this object and a source
 * id, and _internalCallbackOnClick uses that id to choose the view-model method to run.
 */
public class ActivityCjzxReservationBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, for views that are located by id rather
        // than by a binding tag. These take slots 29 to 42, after the tagged slots 0 to 28 that
        // the constructor clears with setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.ll_city goes to slot 29, and the constructor reads llCity from
        // bindings[29]. Moving a slot here without changing the matching cast below would give the
        // wrong view or a ClassCastException.
        sViewsWithIds.put(R.id.ll_city, 29);
        sViewsWithIds.put(R.id.ic_click_start, 30);
        sViewsWithIds.put(R.id.ic_click_end, 31);
        sViewsWithIds.put(R.id.iv_thank, 32);
        sViewsWithIds.put(R.id.iv_remark, 33);
        sViewsWithIds.put(R.id.ll_remark, 34);
        sViewsWithIds.put(R.id.xrv_remark, 35);
        sViewsWithIds.put(R.id.rl_bottom, 36);
        sViewsWithIds.put(R.id.ll_protocol, 37);
        sViewsWithIds.put(R.id.checkbox, 38);
        sViewsWithIds.put(R.id.ll_fee, 39);
        sViewsWithIds.put(R.id.ll_totalAmount, 40);
        sViewsWithIds.put(R.id.tv_people_num, 41);
        sViewsWithIds.put(R.id.iv_fee, 42);
    }
    // views
    @NonNull
    public final android.widget.CheckBox checkbox;
    /**
     * The public view fields can be reached by any code that holds this binding. Those whose slot
     * comes from sViewsWithIds, such as this one from slot 31, keep their tag, because they were
     * found by id rather than by a binding tag.
     */
    @NonNull
    public final android.widget.ImageView icClickEnd;
    @NonNull
    public final android.widget.ImageView icClickStart;
    @NonNull
    public final android.widget.ImageView ivFee;
    @NonNull
    public final android.widget.ImageView ivRemark;
    @NonNull
    public final android.widget.ImageView ivThank;
    @NonNull
    public final android.widget.LinearLayout llCity;
    @NonNull
    public final android.widget.LinearLayout llFee;
    @NonNull
    public final android.widget.LinearLayout llProtocol;
    @NonNull
    public final android.widget.LinearLayout llRemark;
    @NonNull
    public final android.widget.LinearLayout llThank;
    @NonNull
    public final android.widget.LinearLayout llTotalAmount;
    /**
     * The private mboundView fields can only be reached inside this class. The number in each name
     * is the bindings slot the constructor reads it from; for example mboundView27 is
     * bindings[27].
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Typed as a plain View because only its visibility is bound. It shares the seat-visibility
     * value with mboundView11, so the two always show or hide together.
     */
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.LinearLayout mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView27;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * mboundView7 and mboundView8 are EditTexts that executeBindings fills with the client name
     * and phone. Nothing in this class copies text the user types back into the view model.
     */
    @NonNull
    private final android.widget.EditText mboundView7;
    @NonNull
    private final android.widget.EditText mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @NonNull
    public final android.widget.TextView protocol;
    @NonNull
    public final android.widget.LinearLayout rlBottom;
    @NonNull
    public final android.widget.TextView tvAmount;
    @NonNull
    public final android.widget.TextView tvCar;
    @NonNull
    public final android.widget.TextView tvDistancePrice;
    @NonNull
    public final android.widget.TextView tvFee;
    @NonNull
    public final android.widget.TextView tvLineName;
    @NonNull
    public final android.widget.TextView tvPay;
    @NonNull
    public final android.widget.TextView tvPeopleNum;
    @NonNull
    public final android.widget.TextView tvRemark;
    @NonNull
    public final android.widget.TextView tvThankPrice;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvType;
    @NonNull
    public final android.support.v7.widget.RecyclerView xrvRemark;
    // variables
    @Nullable
    private com.branedex.dadaopassenger.main.frag.chengji.reservation.CJZXReservationActivityViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback188;
    /**
     * The mCallback listeners are created once in the constructor and attached in executeBindings.
     * The source id each one carries, not the number in its name, decides which view-model method
     * a tap runs.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback192;
    @Nullable
    private final android.view.View.OnClickListener mCallback189;
    @Nullable
    private final android.view.View.OnClickListener mCallback193;
    @Nullable
    private final android.view.View.OnClickListener mCallback186;
    @Nullable
    private final android.view.View.OnClickListener mCallback187;
    @Nullable
    private final android.view.View.OnClickListener mCallback191;
    @Nullable
    private final android.view.View.OnClickListener mCallback190;
    @Nullable
    private final android.view.View.OnClickListener mCallback184;
    @Nullable
    private final android.view.View.OnClickListener mCallback185;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Takes the inflated root, collects its 43 views into a slot array and casts each slot to its
     * field. It then creates the click listeners and forces a first full refresh. If the layout
     * does not match, a wrong cast fails here with ClassCastException, before any binding runs.
     */
    public ActivityCjzxReservationBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 is the number of observable slots this binding can register. It matches the local
        // field ids 0 to 15 used by updateRegistration in executeBindings and by the switch in
        // onFieldChange.
        super(bindingComponent, root, 16);
        // Slots 0 to 28 hold the views found through their binding tags, and slots 29 to 42 hold
        // the views listed in sViewsWithIds, 43 in all.
        final Object[] bindings = mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds);
        this.checkbox = (android.widget.CheckBox) bindings[38];
        this.icClickEnd = (android.widget.ImageView) bindings[31];
        this.icClickStart = (android.widget.ImageView) bindings[30];
        this.ivFee = (android.widget.ImageView) bindings[42];
        this.ivRemark = (android.widget.ImageView) bindings[33];
        this.ivThank = (android.widget.ImageView) bindings[32];
        this.llCity = (android.widget.LinearLayout) bindings[29];
        this.llFee = (android.widget.LinearLayout) bindings[39];
        this.llProtocol = (android.widget.LinearLayout) bindings[37];
        this.llRemark = (android.widget.LinearLayout) bindings[34];
        // Clearing the tag after mapping removes the binding marker from each tagged view, which
        // leaves setTag free for other code. The id-found views, such as checkbox or xrvRemark,
        // are not cleared.
        this.llThank = (android.widget.LinearLayout) bindings[19];
        this.llThank.setTag(null);
        this.llTotalAmount = (android.widget.LinearLayout) bindings[40];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView21 = (android.widget.LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView27 = (android.widget.LinearLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.protocol = (android.widget.TextView) bindings[23];
        this.protocol.setTag(null);
        // rlBottom, tvPeopleNum and xrvRemark come from sViewsWithIds slots (36, 41 and 35), so,
        // like the other id-found views, they keep their tags and have no binding expression here.
        this.rlBottom = (android.widget.LinearLayout) bindings[36];
        this.tvAmount = (android.widget.TextView) bindings[26];
        this.tvAmount.setTag(null);
        this.tvCar = (android.widget.TextView) bindings[3];
        this.tvCar.setTag(null);
        this.tvDistancePrice = (android.widget.TextView) bindings[24];
        this.tvDistancePrice.setTag(null);
        this.tvFee = (android.widget.TextView) bindings[20];
        this.tvFee.setTag(null);
        this.tvLineName = (android.widget.TextView) bindings[1];
        this.tvLineName.setTag(null);
        this.tvPay = (android.widget.TextView) bindings[28];
        this.tvPay.setTag(null);
        this.tvPeopleNum = (android.widget.TextView) bindings[41];
        this.tvRemark = (android.widget.TextView) bindings[22];
        this.tvRemark.setTag(null);
        this.tvThankPrice = (android.widget.TextView) bindings[25];
        this.tvThankPrice.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[4];
        this.tvTime.setTag(null);
        this.tvType = (android.widget.TextView) bindings[2];
        this.tvType.setTag(null);
        this.xrvRemark = (android.support.v7.widget.RecyclerView) bindings[35];
        // Attaches this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback188 = new OnClickListener(this, 5);
        // Each listener gets a source id from 1 to 10. For example mCallback192 carries 9,
        // executeBindings attaches it to mboundView27, and a tap there reaches the case 9 branch,
        // which calls detailClick.
        mCallback192 = new OnClickListener(this, 9);
        mCallback189 = new OnClickListener(this, 6);
        mCallback193 = new OnClickListener(this, 10);
        mCallback186 = new OnClickListener(this, 3);
        mCallback187 = new OnClickListener(this, 4);
        mCallback191 = new OnClickListener(this, 8);
        mCallback190 = new OnClickListener(this, 7);
        mCallback184 = new OnClickListener(this, 1);
        mCallback185 = new OnClickListener(this, 2);
        // Replaces the all-ones start value of mDirtyFlags with bit 17 only and schedules the
        // first executeBindings. That first pass therefore attaches every click listener and
        // writes every text and visibility once.
        invalidateAll();
    }

    /**
     * Assigns bit 17 (0x20000) instead of OR-ing it in, which drops any other pending bits.
     * Nothing is lost, because every update mask in executeBindings includes bit 17, so the next
     * pass re-reads all fields, rewrites all views and reattaches the listeners. The lock keeps
     * this write from interleaving with field-change callbacks.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, whether from a field change, setViewModel or
     * invalidateAll, meaning executeBindings has not yet used it. The lock makes sure the read
     * sees the latest mask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 287, the same id setViewModel announces through
     * notifyPropertyChanged. For any other id nothing changes and false is returned, telling the
     * caller this layout has no such variable. An object of the wrong type under 287 throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (287 == variableId) {
            setViewModel((com.branedex.dadaopassenger.main.frag.chengji.reservation.CJZXReservationActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model, null included, and sets bit 16 (0x10000). Every read mask in
     * executeBindings contains bit 16, so the next pass re-reads all fields from the new model and
     * moves each observable registration to the new model's fields. Bit 17 is not set, so the
     * click listeners are not reattached; they don't need to be, because each click reads
     * mViewModel at the moment it fires.
     */
    public void setViewModel(@Nullable com.branedex.dadaopassenger.main.frag.chengji.reservation.CJZXReservationActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // The notification and the rebind request happen outside the lock, after the dirty bit is
        // already set, so a rebind that runs at once still sees the new model.
        notifyPropertyChanged(287);
        super.requestRebind();
    }
    /**
     * Returns the model last passed to setViewModel, or null if none has been set.
     */
    @Nullable
    public com.branedex.dadaopassenger.main.frag.chengji.reservation.CJZXReservationActivityViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot given to
     * updateRegistration, so case n must cast to the same type that executeBindings registers
     * under n. Returning true tells the base class that a rebind is needed; unknown ids return
     * false. Example: mStartAddress is registered under 7, so its change goes through case 7 to
     * onChangeViewModelMStartAddress, which sets bit 0x80.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMPickupType((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMClientCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMTotalAmount((android.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 3 :
                return onChangeViewModelMLineName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMEndAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMSeatState((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelMDisprice((android.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
            case 7 :
                return onChangeViewModelMStartAddress((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelMCarInfo((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelMClientName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelMSurplusSeatCount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelMStartTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelMClientPhone((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelMAddAmount((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelMSeatVisible((android.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelMThankAmount((android.databinding.ObservableField<android.text.SpannableString>) object, fieldId);
        }
        return false;
    }
    /**
     * Every onChange helper follows the same rule. Only a change reported with BR._all, the id
     * ObservableField sends when set is called, marks the field dirty; any other property id is
     * ignored and returns false. mPickupType maps to bit 0x1, and in the next pass that bit
     * refreshes tvType only.
     */
    private boolean onChangeViewModelMPickupType(android.databinding.ObservableField<java.lang.String> ViewModelMPickupType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * mClientCount maps to bit 0x2. That bit rebuilds the count-plus-resource text in
     * mboundView10.
     */
    private boolean onChangeViewModelMClientCount(android.databinding.ObservableField<java.lang.String> ViewModelMClientCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * mTotalAmount maps to bit 0x4. That bit refreshes the SpannableString in tvAmount.
     */
    private boolean onChangeViewModelMTotalAmount(android.databinding.ObservableField<android.text.SpannableString> ViewModelMTotalAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * mLineName maps to bit 0x8, which refreshes tvLineName.
     */
    private boolean onChangeViewModelMLineName(android.databinding.ObservableField<java.lang.String> ViewModelMLineName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * mEndAddress maps to bit 0x10, which refreshes mboundView18.
     */
    private boolean onChangeViewModelMEndAddress(android.databinding.ObservableField<java.lang.String> ViewModelMEndAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * mSeatState maps to bit 0x20, which refreshes mboundView13.
     */
    private boolean onChangeViewModelMSeatState(android.databinding.ObservableField<java.lang.String> ViewModelMSeatState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * mDisprice maps to bit 0x40. That bit refreshes the SpannableString in tvDistancePrice.
     */
    private boolean onChangeViewModelMDisprice(android.databinding.ObservableField<android.text.SpannableString> ViewModelMDisprice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * mStartAddress maps to bit 0x80, which refreshes mboundView16.
     */
    private boolean onChangeViewModelMStartAddress(android.databinding.ObservableField<java.lang.String> ViewModelMStartAddress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * mCarInfo maps to bit 0x100, which refreshes tvCar.
     */
    private boolean onChangeViewModelMCarInfo(android.databinding.ObservableField<java.lang.String> ViewModelMCarInfo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * mClientName maps to bit 0x200, which rewrites the EditText mboundView7.
     */
    private boolean onChangeViewModelMClientName(android.databinding.ObservableField<java.lang.String> ViewModelMClientName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * mSurplusSeatCount maps to bit 0x400. That bit rebuilds the resource-plus-count text in
     * mboundView12.
     */
    private boolean onChangeViewModelMSurplusSeatCount(android.databinding.ObservableField<java.lang.String> ViewModelMSurplusSeatCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * mStartTime maps to bit 0x800, which refreshes tvTime.
     */
    private boolean onChangeViewModelMStartTime(android.databinding.ObservableField<java.lang.String> ViewModelMStartTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * mClientPhone maps to bit 0x1000, which rewrites the EditText mboundView8.
     */
    private boolean onChangeViewModelMClientPhone(android.databinding.ObservableField<java.lang.String> ViewModelMClientPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * mAddAmount maps to bit 0x2000, which refreshes tvFee.
     */
    private boolean onChangeViewModelMAddAmount(android.databinding.ObservableField<java.lang.String> ViewModelMAddAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * mSeatVisible is an ObservableBoolean, unlike the ObservableFields around it. Its bit 0x4000
     * recomputes the shared visibility of mboundView11 and mboundView14.
     */
    private boolean onChangeViewModelMSeatVisible(android.databinding.ObservableBoolean ViewModelMSeatVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * mThankAmount maps to bit 0x8000, the last field bit. That bit refreshes tvThankPrice.
     */
    private boolean onChangeViewModelMThankAmount(android.databinding.ObservableField<android.text.SpannableString> ViewModelMThankAmount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First it reads values from the view model for each dirty group, then it
     * writes them into views under guards that use the same masks, so a skipped read never pushes
     * its null default into a view. Each mask is bit 16, bit 17 and the field's own bit. Example:
     * a start-address change leaves the snapshot at 0x80, so only the 0x30080 read and the
     * mboundView16 write run.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the snapshot and zeroing the mask in one locked step matters: a change that
        // arrives during this pass sets fresh bits and gets its own later pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMPickupType = null;
        android.databinding.ObservableField<java.lang.String> ViewModelMPickupType = null;
        int viewModelMSeatVisibleViewGONEViewVISIBLE = 0;
        java.lang.String viewModelMClientCountGet = null;
        android.databinding.ObservableField<android.text.SpannableString> ViewModelMTotalAmount = null;
        android.text.SpannableString viewModelMTotalAmountGet = null;
        // The model is read once into a local, so every read below uses the same object even if
        // setViewModel runs on another thread during the pass.
        com.branedex.dadaopassenger.main.frag.chengji.reservation.CJZXReservationActivityViewModel viewModel = mViewModel;
        java.lang.String viewModelMEndAddressGet = null;
        java.lang.String viewModelMCarInfoGet = null;
        android.databinding.ObservableField<java.lang.String> ViewModelMLineName = null;
        android.databinding.ObservableField<java.lang.String> ViewModelMClientCount = null;
        java.lang.String viewModelMClientPhoneGet = null;
        java.lang.String viewModelMClientCountString = null;
        android.databinding.ObservableBoolean ViewModelMSeatVisible = null;
        java.lang.String viewModelMLineNameGet = null;
        java.lang.String viewModelMSeatState = null;
        java.lang.String viewModelMAddAmountGet = null;
        android.databinding.ObservableField<android.text.SpannableString> ViewModelMDisprice = null;
        android.databinding.ObservableField<java.lang.String> ViewModelMSeatState = null;
        java.lang.String viewModelMStartAddressGet = null;
        android.databinding.ObservableField<java.lang.String> ViewModelMClientName2 = null;
        java.lang.String viewModelMClientNameGet = null;
        android.text.SpannableString viewModelMThankAmountGet = null;
        android.databinding.ObservableField<java.lang.String> ViewModelMSurplusSeatCount1 = null;
        android.text.SpannableString viewModelMDispriceGet = null;
        android.databinding.ObservableField<java.lang.String> ViewModelMCarInfo = null;
        java.lang.String viewModelMSurplusSeatCountGet = null;
        android.text.SpannableString protocolViewModelGetSpanTextProtocolResourcesGetStringCjzxProtocal6IntegerParseInt = null;
        boolean viewModelMSeatVisible = false;
        android.databinding.ObservableField<android.text.SpannableString> ViewModelMThankAmount1 = null;
        android.databinding.ObservableField<java.lang.String> ViewModelMStartAddress = null;
        android.databinding.ObservableField<java.lang.String> ViewModelMStartTime1 = null;
        android.databinding.ObservableField<java.lang.String> ViewModelMEndAddress = null;
        android.databinding.ObservableField<java.lang.String> ViewModelMClientPhone1 = null;
        java.lang.String stringCjzxTakeSurplusSeat = null;
        android.text.SpannableString tvRemarkViewModelGetSpanTextTvRemarkResourcesGetStringCjzxRemarkInfoCount5IntegerParseInt = null;
        java.lang.String viewModelMStartTimeGet = null;
        android.databinding.ObservableField<java.lang.String> ViewModelMAddAmount1 = null;

        // 0x3ffff covers bits 0 to 17, every bit that the onChange helpers, setViewModel or
        // invalidateAll set. If none of them is set, the whole read phase is skipped.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // The registration runs even when viewModel is null. With a null field, slot 0 gives
            // up the observable it watched before, so after a model swap the old model's field no
            // longer triggers rebinds.
            if ((dirtyFlags & 0x30001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mPickupType
                        ViewModelMPickupType = viewModel.mPickupType;
                    }
                    updateRegistration(0, ViewModelMPickupType);


                    if (ViewModelMPickupType != null) {
                        // read viewModel.mPickupType.get()
                        viewModelMPickupType = ViewModelMPickupType.get();
                    }
            }
            // Java string concatenation turns a null count into the text "null". With no model or
            // an unset field, mboundView10 therefore shows "null" followed by the resource text; a
            // count of "3" gives "3" followed by it.
            if ((dirtyFlags & 0x30002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mClientCount
                        ViewModelMClientCount = viewModel.mClientCount;
                    }
                    updateRegistration(1, ViewModelMClientCount);


                    if (ViewModelMClientCount != null) {
                        // read viewModel.mClientCount.get()
                        viewModelMClientCountGet = ViewModelMClientCount.get();
                    }


                    // read viewModel.mClientCount.get() + @string/cjzx_take_people
                    viewModelMClientCountString = viewModelMClientCountGet + mboundView10.getResources().getString(R.string.cjzx_take_people);
            }
            // mTotalAmount holds a SpannableString, so any styling the view model puts on the
            // amount reaches tvAmount as it is.
            if ((dirtyFlags & 0x30004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mTotalAmount
                        ViewModelMTotalAmount = viewModel.mTotalAmount;
                    }
                    updateRegistration(2, ViewModelMTotalAmount);


                    if (ViewModelMTotalAmount != null) {
                        // read viewModel.mTotalAmount.get()
                        viewModelMTotalAmountGet = ViewModelMTotalAmount.get();
                    }
            }
            if ((dirtyFlags & 0x30008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mLineName
                        ViewModelMLineName = viewModel.mLineName;
                    }
                    updateRegistration(3, ViewModelMLineName);


                    if (ViewModelMLineName != null) {
                        // read viewModel.mLineName.get()
                        viewModelMLineNameGet = ViewModelMLineName.get();
                    }
            }
            if ((dirtyFlags & 0x30010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mEndAddress
                        ViewModelMEndAddress = viewModel.mEndAddress;
                    }
                    updateRegistration(4, ViewModelMEndAddress);


                    if (ViewModelMEndAddress != null) {
                        // read viewModel.mEndAddress.get()
                        viewModelMEndAddressGet = ViewModelMEndAddress.get();
                    }
            }
            if ((dirtyFlags & 0x30020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mSeatState
                        ViewModelMSeatState = viewModel.mSeatState;
                    }
                    updateRegistration(5, ViewModelMSeatState);


                    if (ViewModelMSeatState != null) {
                        // read viewModel.mSeatState.get()
                        viewModelMSeatState = ViewModelMSeatState.get();
                    }
            }
            if ((dirtyFlags & 0x30040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mDisprice
                        ViewModelMDisprice = viewModel.mDisprice;
                    }
                    updateRegistration(6, ViewModelMDisprice);


                    if (ViewModelMDisprice != null) {
                        // read viewModel.mDisprice.get()
                        viewModelMDispriceGet = ViewModelMDisprice.get();
                    }
            }
            // This mask has no field bit, because the two span texts depend only on the model
            // reference and string resources. They are rebuilt only after setViewModel or
            // invalidateAll, never when an observable field changes. With a null model both stay
            // null, and the write phase clears protocol and tvRemark.
            if ((dirtyFlags & 0x30000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getSpanText(@string/cjzx_protocal,6,0,true)
                        protocolViewModelGetSpanTextProtocolResourcesGetStringCjzxProtocal6IntegerParseInt = viewModel.getSpanText(protocol.getResources().getString(R.string.cjzx_protocal), 6, 0, true);
                        // read viewModel.getSpanText(@string/cjzx_remark_info,5,1,true)
                        tvRemarkViewModelGetSpanTextTvRemarkResourcesGetStringCjzxRemarkInfoCount5IntegerParseInt = viewModel.getSpanText(tvRemark.getResources().getString(R.string.cjzx_remark_info), 5, 1, true);
                    }
            }
            if ((dirtyFlags & 0x30080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mStartAddress
                        ViewModelMStartAddress = viewModel.mStartAddress;
                    }
                    updateRegistration(7, ViewModelMStartAddress);


                    if (ViewModelMStartAddress != null) {
                        // read viewModel.mStartAddress.get()
                        viewModelMStartAddressGet = ViewModelMStartAddress.get();
                    }
            }
            if ((dirtyFlags & 0x30100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mCarInfo
                        ViewModelMCarInfo = viewModel.mCarInfo;
                    }
                    updateRegistration(8, ViewModelMCarInfo);


                    if (ViewModelMCarInfo != null) {
                        // read viewModel.mCarInfo.get()
                        viewModelMCarInfoGet = ViewModelMCarInfo.get();
                    }
            }
            // The holder for mClientName is kept in a local and registered under slot 9 even if
            // null, the same pattern as the other fields. This keeps slot numbers in step with the
            // switch in onFieldChange.
            if ((dirtyFlags & 0x30200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mClientName
                        ViewModelMClientName2 = viewModel.mClientName;
                    }
                    updateRegistration(9, ViewModelMClientName2);


                    if (ViewModelMClientName2 != null) {
                        // read viewModel.mClientName.get()
                        viewModelMClientNameGet = ViewModelMClientName2.get();
                    }
            }
            // This text puts the resource string first and the count second, the reverse of the
            // people-count text. A null count here appends "null" to the resource text.
            if ((dirtyFlags & 0x30400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mSurplusSeatCount
                        ViewModelMSurplusSeatCount1 = viewModel.mSurplusSeatCount;
                    }
                    updateRegistration(10, ViewModelMSurplusSeatCount1);


                    if (ViewModelMSurplusSeatCount1 != null) {
                        // read viewModel.mSurplusSeatCount.get()
                        viewModelMSurplusSeatCountGet = ViewModelMSurplusSeatCount1.get();
                    }


                    // read @string/cjzx_take_surplus_seat + viewModel.mSurplusSeatCount.get()
                    stringCjzxTakeSurplusSeat = mboundView12.getResources().getString(R.string.cjzx_take_surplus_seat) + viewModelMSurplusSeatCountGet;
            }
            if ((dirtyFlags & 0x30800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mStartTime
                        ViewModelMStartTime1 = viewModel.mStartTime;
                    }
                    updateRegistration(11, ViewModelMStartTime1);


                    if (ViewModelMStartTime1 != null) {
                        // read viewModel.mStartTime.get()
                        viewModelMStartTimeGet = ViewModelMStartTime1.get();
                    }
            }
            if ((dirtyFlags & 0x31000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mClientPhone
                        ViewModelMClientPhone1 = viewModel.mClientPhone;
                    }
                    updateRegistration(12, ViewModelMClientPhone1);


                    if (ViewModelMClientPhone1 != null) {
                        // read viewModel.mClientPhone.get()
                        viewModelMClientPhoneGet = ViewModelMClientPhone1.get();
                    }
            }
            if ((dirtyFlags & 0x32000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mAddAmount
                        ViewModelMAddAmount1 = viewModel.mAddAmount;
                    }
                    updateRegistration(13, ViewModelMAddAmount1);


                    if (ViewModelMAddAmount1 != null) {
                        // read viewModel.mAddAmount.get()
                        viewModelMAddAmountGet = ViewModelMAddAmount1.get();
                    }
            }
            // With no model or no boolean, viewModelMSeatVisible stays false, which gives GONE:
            // the seat rows take no layout space. true gives VISIBLE.
            if ((dirtyFlags & 0x34000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mSeatVisible
                        ViewModelMSeatVisible = viewModel.mSeatVisible;
                    }
                    updateRegistration(14, ViewModelMSeatVisible);


                    if (ViewModelMSeatVisible != null) {
                        // read viewModel.mSeatVisible.get()
                        viewModelMSeatVisible = ViewModelMSeatVisible.get();
                    }
                if((dirtyFlags & 0x34000L) != 0) {
                    if(viewModelMSeatVisible) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read viewModel.mSeatVisible ? View.VISIBLE : View.GONE
                    viewModelMSeatVisibleViewGONEViewVISIBLE = ((viewModelMSeatVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // mThankAmount also holds a SpannableString, like mTotalAmount and mDisprice. Its
            // slot, 15, is the last of the sixteen registered in the constructor.
            if ((dirtyFlags & 0x38000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mThankAmount
                        ViewModelMThankAmount1 = viewModel.mThankAmount;
                    }
                    updateRegistration(15, ViewModelMThankAmount1);


                    if (ViewModelMThankAmount1 != null) {
                        // read viewModel.mThankAmount.get()
                        viewModelMThankAmountGet = ViewModelMThankAmount1.get();
                    }
            }
        }
        // Listeners are attached only when bit 17 is set, that is after invalidateAll, which the
        // constructor calls, so every target has its listener from the first pass on. Setting a
        // click listener also makes a view clickable, so llThank and the plain layouts respond to
        // taps.
        if ((dirtyFlags & 0x20000L) != 0) {

            this.llThank.setOnClickListener(mCallback190);
            this.mboundView11.setOnClickListener(mCallback187);
            this.mboundView15.setOnClickListener(mCallback188);
            this.mboundView17.setOnClickListener(mCallback189);
            this.mboundView21.setOnClickListener(mCallback191);
            this.mboundView27.setOnClickListener(mCallback192);
            this.mboundView5.setOnClickListener(mCallback184);
            this.mboundView6.setOnClickListener(mCallback185);
            this.mboundView9.setOnClickListener(mCallback186);
            this.tvPay.setOnClickListener(mCallback193);
        }
        // The write phase starts here. Each guard repeats the mask of its read block, so every
        // view is written only with a value read in this same pass.
        if ((dirtyFlags & 0x30002L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelMClientCountString);
        }
        // One computed value goes to both views, so the seat row and the separate View beside it
        // in the bindings change together.
        if ((dirtyFlags & 0x34000L) != 0) {

            this.mboundView11.setVisibility(viewModelMSeatVisibleViewGONEViewVISIBLE);
            this.mboundView14.setVisibility(viewModelMSeatVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x30400L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, stringCjzxTakeSurplusSeat);
        }
        if ((dirtyFlags & 0x30020L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelMSeatState);
        }
        if ((dirtyFlags & 0x30080L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelMStartAddressGet);
        }
        if ((dirtyFlags & 0x30010L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, viewModelMEndAddressGet);
        }
        // TextViewBindingAdapter.setText skips the call when the new text equals the current one.
        // This keeps an unchanged name in mboundView7 from resetting the cursor while the user
        // types.
        if ((dirtyFlags & 0x30200L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelMClientNameGet);
        }
        if ((dirtyFlags & 0x31000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelMClientPhoneGet);
        }
        // Both texts come from getSpanText, so they keep any spans the view model sets. They are
        // written together under the same mask that built them.
        if ((dirtyFlags & 0x30000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.protocol, protocolViewModelGetSpanTextProtocolResourcesGetStringCjzxProtocal6IntegerParseInt);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemark, tvRemarkViewModelGetSpanTextTvRemarkResourcesGetStringCjzxRemarkInfoCount5IntegerParseInt);
        }
        if ((dirtyFlags & 0x30004L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAmount, viewModelMTotalAmountGet);
        }
        if ((dirtyFlags & 0x30100L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCar, viewModelMCarInfoGet);
        }
        if ((dirtyFlags & 0x30040L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDistancePrice, viewModelMDispriceGet);
        }
        if ((dirtyFlags & 0x32000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvFee, viewModelMAddAmountGet);
        }
        if ((dirtyFlags & 0x30008L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvLineName, viewModelMLineNameGet);
        }
        if ((dirtyFlags & 0x38000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvThankPrice, viewModelMThankAmountGet);
        }
        if ((dirtyFlags & 0x30800L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelMStartTimeGet);
        }
        // The writes go to separate views, so their order among themselves does not affect the
        // result.
        if ((dirtyFlags & 0x30001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvType, viewModelMPickupType);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel into a local and checks it for null. A tap that comes before
        // setViewModel, or after the model is set to null, does nothing, and the check and the
        // call always use the same object. callbackArg_0, the tapped view, is not passed to the
        // model.
        switch(sourceId) {
            // Source 5 is attached to mboundView15 and calls startClick.
            case 5: {
                // localize variables for thread safety
                // viewModel.startClick()
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.branedex.dadaopassenger.main.frag.chengji.reservation.CJZXReservationActivityViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.startClick();
                }
                break;
            }
            // Source 9 is attached to mboundView27 and calls detailClick.
            case 9: {
                // localize variables for thread safety
                // viewModel.detailClick()
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.branedex.dadaopassenger.main.frag.chengji.reservation.CJZXReservationActivityViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.detailClick();
                }
                break;
            }
            // Source 6 is attached to mboundView17 and calls endClick.
            case 6: {
                // localize variables for thread safety
                // viewModel.endClick()
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.branedex.dadaopassenger.main.frag.chengji.reservation.CJZXReservationActivityViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.endClick();
                }
                break;
            }
            // Source 10 is attached to tvPay and calls payClick.
            case 10: {
                // localize variables for thread safety
                // viewModel.payClick()
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.branedex.dadaopassenger.main.frag.chengji.reservation.CJZXReservationActivityViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.payClick();
                }
                break;
            }
            // Source 3 is attached to mboundView9 and calls selectPeopleClick.
            case 3: {
                // localize variables for thread safety
                // viewModel.selectPeopleClick()
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.branedex.dadaopassenger.main.frag.chengji.reservation.CJZXReservationActivityViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectPeopleClick();
                }
                break;
            }
            // Source 4 is attached to mboundView11, whose visibility follows mSeatVisible, so this
            // call can only be tapped while that row is VISIBLE.
            case 4: {
                // localize variables for thread safety
                // viewModel.showTakeSelectSeatPop()
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.branedex.dadaopassenger.main.frag.chengji.reservation.CJZXReservationActivityViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.showTakeSelectSeatPop();
                }
                break;
            }
            // Source 7 is attached to llThank, yet the method it calls is feeClick.
            case 7: {
                // localize variables for thread safety
                // viewModel.feeClick()
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.branedex.dadaopassenger.main.frag.chengji.reservation.CJZXReservationActivityViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.feeClick();
                }
                break;
            }
            // Source 8 is attached to mboundView21 and calls expandClick.
            case 8: {
                // localize variables for thread safety
                // viewModel.expandClick()
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.branedex.dadaopassenger.main.frag.chengji.reservation.CJZXReservationActivityViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.expandClick();
                }
                break;
            }
            // Source 1 is attached to mboundView5 and calls buyNoticeClick.
            case 1: {
                // localize variables for thread safety
                // viewModel.buyNoticeClick()
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.branedex.dadaopassenger.main.frag.chengji.reservation.CJZXReservationActivityViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.buyNoticeClick();
                }
                break;
            }
            // Source 2 is attached to mboundView6 and calls refundRuleClick.
            case 2: {
                // localize variables for thread safety
                // viewModel.refundRuleClick()
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.branedex.dadaopassenger.main.frag.chengji.reservation.CJZXReservationActivityViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.refundRuleClick();
                }
                break;
            }
        }
    }
    /**
     * Inflates activity_cjzx_reservation with the default DataBindingComponent. root and
     * attachToRoot act as they do in LayoutInflater.inflate.
     */
    @NonNull
    public static ActivityCjzxReservationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Hands off to DataBindingUtil, which inflates the layout and returns its binding; the type
     * argument only fixes the return type.
     */
    @NonNull
    public static ActivityCjzxReservationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityCjzxReservationBinding>inflate(inflater, com.branedex.dadaopassenger.R.layout.activity_cjzx_reservation, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityCjzxReservationBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCjzxReservationBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent, LayoutInflater ignores the root element's layout_ attributes, so the
        // caller has to supply layout params when it adds the view.
        return bind(inflater.inflate(com.branedex.dadaopassenger.R.layout.activity_cjzx_reservation, null, false), bindingComponent);
    }
    /**
     * Binds an already inflated view using the default component. It goes through the same tag
     * check as the two-argument form.
     */
    @NonNull
    public static ActivityCjzxReservationBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityCjzxReservationBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout's tag. Any other tag, null included, throws
        // RuntimeException before any view is cast. For example, a view inflated from a different
        // layout fails here, and the message shows its tag.
        if (!"layout/activity_cjzx_reservation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCjzxReservationBinding(bindingComponent, view);
    }
}
