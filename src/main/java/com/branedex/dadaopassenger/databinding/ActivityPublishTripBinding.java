/*
 * Connects the trip-publishing layout to a ShunfengOrderParams object and a
 * PublishTripActivityViewModel. Setting either variable, or a reported change to the order params'
 * reservationAddress, destinationAddress or userType, sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits and updates only the views they cover.
 * The start and destination edit texts show the two addresses, and userType decides which of two
 * groups of rows is visible. Ten click listeners are attached on the first full pass, and each one
 * funnels through _internalCallbackOnClick, which forwards it to a view-model method chosen by the
 * listener's id.
 */
package com.branedex.dadaopassenger.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.main.frag.shunfeng.params.ShunfengOrderParams;
import com.branedex.dadaopassenger.main.frag.shunfeng.publish.PublishTripActivityViewModel;

/**
 * Implements the click-listener callback interface so that each OnClickListener built in the
 * constructor calls back into _internalCallbackOnClick with its own numeric id.
 */
public class ActivityPublishTripBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps R.id values to binding slots 18 to 28 for views that have an id but no binding
        // expression; mapBindings uses this table to fill those slots of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divide_line, 18);
        sViewsWithIds.put(R.id.divide_line2, 19);
        sViewsWithIds.put(R.id.ll_time, 20);
        sViewsWithIds.put(R.id.divide_line3, 21);
        sViewsWithIds.put(R.id.tv_pin, 22);
        sViewsWithIds.put(R.id.tv_number, 23);
        sViewsWithIds.put(R.id.tv_demand, 24);
        sViewsWithIds.put(R.id.tv_add_amount, 25);
        sViewsWithIds.put(R.id.tv_seat_number, 26);
        sViewsWithIds.put(R.id.tv_demand_owner, 27);
        sViewsWithIds.put(R.id.tv_amount, 28);
    }
    // views
    @NonNull
    public final android.widget.Button btnPublish;
    @NonNull
    public final android.support.v7.widget.CardView cardview;
    @NonNull
    public final android.view.View divideLine;
    @NonNull
    public final android.view.View divideLine2;
    @NonNull
    public final android.view.View divideLine3;
    @NonNull
    public final android.view.View divideLine4;
    @NonNull
    public final android.widget.EditText editEnd;
    @NonNull
    public final android.widget.EditText editStart;
    @NonNull
    public final android.widget.LinearLayout llDriver;
    @NonNull
    public final android.widget.LinearLayout llOther;
    @NonNull
    public final android.widget.LinearLayout llOther1;
    @NonNull
    public final android.widget.LinearLayout llTime;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    public final android.widget.TextView tvAddAmount;
    @NonNull
    public final android.widget.TextView tvAmount;
    @NonNull
    public final android.widget.TextView tvDemand;
    @NonNull
    public final android.widget.TextView tvDemandOwner;
    @NonNull
    public final android.widget.TextView tvEndTime;
    @NonNull
    public final android.widget.TextView tvNumber;
    @NonNull
    public final android.widget.TextView tvPin;
    @NonNull
    public final android.widget.TextView tvSeatNumber;
    @NonNull
    public final android.widget.TextView tvStartTime;
    // variables
    @Nullable
    private ShunfengOrderParams mOrderParams;
    @Nullable
    private PublishTripActivityViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Bit set of pending updates: 0x1 new orderParams object, 0x2 new viewModel, 0x4
     * reservationAddress, 0x8 destinationAddress, 0x10 userType, 0x20 full rebind. It starts as -1
     * (every bit) and is narrowed to 0x20 by invalidateAll at the end of the constructor; every
     * read and write holds the lock on this.
     */
    private long mDirtyFlags = -1L;
    public ActivityPublishTripBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observable slot, which setOrderParams uses as local field
        // id 0.
        super(bindingComponent, root, 1);
        // Collects the layout's 29 views into an array indexed by binding slot; slots 0 to 17 are
        // found by their binding tags and slots 18 to 28 through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds);
        this.btnPublish = (android.widget.Button) bindings[17];
        // Tags are cleared only on views that were found by tag; the views found by id alone
        // (slots 18 to 28, such as divideLine and tvAmount) are left untouched.
        this.btnPublish.setTag(null);
        this.cardview = (android.support.v7.widget.CardView) bindings[15];
        this.cardview.setTag(null);
        this.divideLine = (android.view.View) bindings[18];
        this.divideLine2 = (android.view.View) bindings[19];
        this.divideLine3 = (android.view.View) bindings[21];
        this.divideLine4 = (android.view.View) bindings[8];
        this.divideLine4.setTag(null);
        this.editEnd = (android.widget.EditText) bindings[2];
        this.editEnd.setTag(null);
        this.editStart = (android.widget.EditText) bindings[1];
        this.editStart.setTag(null);
        this.llDriver = (android.widget.LinearLayout) bindings[12];
        this.llDriver.setTag(null);
        this.llOther = (android.widget.LinearLayout) bindings[9];
        this.llOther.setTag(null);
        this.llOther1 = (android.widget.LinearLayout) bindings[5];
        this.llOther1.setTag(null);
        this.llTime = (android.widget.LinearLayout) bindings[20];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvAddAmount = (android.widget.TextView) bindings[25];
        this.tvAmount = (android.widget.TextView) bindings[28];
        this.tvDemand = (android.widget.TextView) bindings[24];
        this.tvDemandOwner = (android.widget.TextView) bindings[27];
        this.tvEndTime = (android.widget.TextView) bindings[4];
        this.tvEndTime.setTag(null);
        this.tvNumber = (android.widget.TextView) bindings[23];
        this.tvPin = (android.widget.TextView) bindings[22];
        this.tvSeatNumber = (android.widget.TextView) bindings[26];
        this.tvStartTime = (android.widget.TextView) bindings[3];
        this.tvStartTime.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback15 = new android.databinding.generated.callback.OnClickListener(this, 10);
        mCallback9 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback13 = new android.databinding.generated.callback.OnClickListener(this, 8);
        mCallback8 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback14 = new android.databinding.generated.callback.OnClickListener(this, 9);
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback11 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback12 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback10 = new android.databinding.generated.callback.OnClickListener(this, 5);
        // Schedules the first full bind, which attaches the listeners and fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x20 is inside every mask that
                // executeBindings tests, so this one bit forces every view update.
                mDirtyFlags = 0x20L;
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
        // variable ids: 174 = orderParams, 287 = viewModel
        if (174 == variableId) {
            setOrderParams((ShunfengOrderParams) variable);
        }
        else if (287 == variableId) {
            setViewModel((PublishTripActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration registers the new object at local slot 0, replacing the previous one, so
     * its later property changes arrive through onFieldChange. Bit 0x1 then makes executeBindings
     * reread all three properties, and null is accepted: it blanks both addresses and shows
     * llDriver.
     */
    public void setOrderParams(@Nullable ShunfengOrderParams OrderParams) {
        updateRegistration(0, OrderParams);
        this.mOrderParams = OrderParams;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Nullable
    public ShunfengOrderParams getOrderParams() {
        return mOrderParams;
    }
    /**
     * No observer is registered for the view model, and no mask in executeBindings includes 0x2,
     * so a new view model changes no view; clicks simply read mViewModel at the moment they
     * arrive.
     */
    public void setViewModel(@Nullable PublishTripActivityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(287);
        super.requestRebind();
    }
    @Nullable
    public PublishTripActivityViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOrderParams((ShunfengOrderParams) object, fieldId);
        }
        return false;
    }
    // field ids: 0 = all, 210 = reservationAddress, 80 = destinationAddress, 283 = userType
    private boolean onChangeOrderParams(ShunfengOrderParams OrderParams, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 210) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 80) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 283) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change that lands during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderParamsReservationAddress = null;
        java.lang.String orderParamsDestinationAddress = null;
        java.lang.String orderParamsUserType = null;
        int ViewVISIBLEAndroidViewGONE = 0;
        int ViewGONEAndroidViewVISIBLE = 0;

        ShunfengOrderParams orderParams = mOrderParams;
        PublishTripActivityViewModel viewModel = mViewModel;

        // 0x3d is 0x1|0x4|0x8|0x10|0x20, every bit that needs values from orderParams. Each mask
        // below pairs one property bit with 0x1 and 0x20, so a new object or a full rebind rereads
        // all three properties.
        if ((dirtyFlags & 0x3dL) != 0) {


            if ((dirtyFlags & 0x25L) != 0) {
                if (orderParams != null) {
                    // read orderParams.reservationAddress
                    orderParamsReservationAddress = orderParams.getReservationAddress();
                }
            }
            // Example: a userType change sets 0x10, which matches 0x31 but neither 0x25 nor 0x29,
            // so only the visibilities are recomputed. A null orderParams or a null userType
            // leaves the flag false, just like any value other than "0".
            if ((dirtyFlags & 0x31L) != 0) {
                if (orderParams != null) {
                    // read orderParams.userType
                    orderParamsUserType = orderParams.getUserType();
                }


                // read ("0").equals(orderParams.userType)
                boolean orderParamsUserTypeEquals0 = false;
                if (orderParamsUserType != null) {
                    orderParamsUserTypeEquals0 = orderParamsUserType.equals("0");
                }
                    if((dirtyFlags & 0x31L) != 0) {
                        if(orderParamsUserTypeEquals0) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                    if((dirtyFlags & 0x31L) != 0) {
                        if(orderParamsUserTypeEquals0) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                // read ("0").equals(orderParams.userType) ? View.VISIBLE : View.GONE
                ViewVISIBLEAndroidViewGONE = ((orderParamsUserTypeEquals0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read ("0").equals(orderParams.userType) ? View.GONE : View.VISIBLE
                ViewGONEAndroidViewVISIBLE = ((orderParamsUserTypeEquals0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Only bits 0x1, 0x8 or 0x20 reread the destination; a change to reservationAddress
            // alone (0x4) leaves editEnd untouched.
            if ((dirtyFlags & 0x29L) != 0) {
                if (orderParams != null) {
                    // read orderParams.destinationAddress
                    orderParamsDestinationAddress = orderParams.getDestinationAddress();
                }
            }
        }
        // Listeners are attached only on a full bind (0x20). They never need replacing, because
        // they look up the view model when a click happens.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnPublish.setOnClickListener(mCallback15);
            this.mboundView10.setOnClickListener(mCallback10);
            this.mboundView11.setOnClickListener(mCallback11);
            // mboundView13 and mboundView14 reuse the number and demand actions of mboundView7 and
            // mboundView10 (ids 7 and 8 lead to the same methods as ids 4 and 5).
            this.mboundView13.setOnClickListener(mCallback12);
            this.mboundView14.setOnClickListener(mCallback13);
            this.mboundView16.setOnClickListener(mCallback14);
            this.mboundView6.setOnClickListener(mCallback8);
            this.mboundView7.setOnClickListener(mCallback9);
            this.tvEndTime.setOnClickListener(mCallback7);
            this.tvStartTime.setOnClickListener(mCallback6);
        }
        // With userType "0", the card view, divideLine4, llOther and llOther1 become VISIBLE and
        // llDriver GONE; any other value, null included, flips all five.
        if ((dirtyFlags & 0x31L) != 0) {

            this.cardview.setVisibility(ViewVISIBLEAndroidViewGONE);
            this.divideLine4.setVisibility(ViewVISIBLEAndroidViewGONE);
            this.llDriver.setVisibility(ViewGONEAndroidViewVISIBLE);
            this.llOther.setVisibility(ViewVISIBLEAndroidViewGONE);
            this.llOther1.setVisibility(ViewVISIBLEAndroidViewGONE);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // TextViewBindingAdapter.setText skips the call when the edit text already holds equal
            // text, so an unchanged address does not reset what is shown; a null address leaves
            // the field empty.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.editEnd, orderParamsDestinationAddress);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.editStart, orderParamsReservationAddress);
        }
    }
    /**
     * Works out which view model method a listener id maps to. With no view model set, every click
     * is dropped. Ids 1 and 2 share selectTimeClick, passing true for the start-time view and
     * false for the end-time view.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        PublishTripActivityViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // An id outside 1 to 10 matches no case and the click is ignored.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectTimeClick(true);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectTimeClick(false);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectPinClick();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectnumberClick();
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectDemandClick();
                }
                break;
            }
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectAmountClick();
                }
                break;
            }
            case 7: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectnumberClick();
                }
                break;
            }
            case 8: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.selectDemandClick();
                }
                break;
            }
            case 9: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.amountruleClick();
                }
                break;
            }
            case 10: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.publishClick();
                }
                break;
            }
        }
    }
	@NonNull
	public static ActivityPublishTripBinding inflate(@NonNull android.view.LayoutInflater inflater) {
		// Uses the app-wide default DataBindingComponent.
		return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ActivityPublishTripBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
		// Inflates with no parent, so the root gets no parent-based layout params, then checks and
		// wraps it through bind.
		return bind(inflater.inflate(R.layout.activity_publish_trip, null, false), bindingComponent);
	}
    @NonNull
    public static ActivityPublishTripBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
	@NonNull
	public static ActivityPublishTripBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    	// Leaves inflation and the choice of binding class to DataBindingUtil, which also attaches
    	// the result to root when attachToRoot is true.
    	return android.databinding.DataBindingUtil.<ActivityPublishTripBinding>inflate(inflater, R.layout.activity_publish_trip, root, attachToRoot, bindingComponent);
    }
	@NonNull
	public static ActivityPublishTripBinding bind(@NonNull View view) {
		return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ActivityPublishTripBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
		// Rejects any view whose tag is not this layout's root tag, such as the root of a
		// different layout, with a RuntimeException that names the tag it found.
		if (!"layout/activity_publish_trip_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivityPublishTripBinding(bindingComponent, view);
	}
}
