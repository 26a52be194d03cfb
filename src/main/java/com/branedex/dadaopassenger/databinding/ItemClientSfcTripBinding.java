/*
 * Binds one trip row: three texts are written from a bean, while four more text views are exposed
 * for the caller to fill. setBean, or a whole-object change notification from the bean, sets flag
 * 0x1; invalidateAll sets 0x2; either one makes the next executeBindings pass read the bean's
 * getters and push three strings into the private views. The bean is the only watched observable,
 * registered in local slot 0, which is how its change callbacks reach onFieldChange. Every static
 * inflate and bind method ends in the constructor.
 */
package com.branedex.dadaopassenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.main.frag.shunfeng.bean.ClientSFCOrderBean;

/**
 * Binding for item_client_sfc_trip, one ride-share trip of the passenger: start and end address
 * and the number of riders come from the bean; trip count, type label, time and status are set by
 * ClientSFCTripAdapter.
 */
public class ItemClientSfcTripBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The slot of each view that is looked up by id; the other slots are found by tag.
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 7 go to the views looked up by id; slots 1 to 3 are the tagged views that
        // receive bean text.
        sViewsWithIds.put(R.id.tv_trip_no, 4);
        sViewsWithIds.put(R.id.tv_type, 5);
        sViewsWithIds.put(R.id.tv_time, 6);
        sViewsWithIds.put(R.id.tv_status, 7);
    }

    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTripNo;
    @NonNull
    public final TextView tvType;
    @Nullable
    private ClientSFCOrderBean mBean;
    /**
     * Starts with every bit set, so a pass is pending before invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemClientSfcTripBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, the one setBean registers the bean in.
        super(bindingComponent, root, 1);
        // Eight slots; slot 0 is the root and is not kept in a field.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView1 = (TextView) bindings[1];
        // Clears binding tags only on the three bean-driven views; the id-mapped views are not
        // touched.
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvStatus = (TextView) bindings[7];
        this.tvTime = (TextView) bindings[6];
        this.tvTripNo = (TextView) bindings[4];
        this.tvType = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the refresh-all flag; with no bean set yet, the next pass writes null to all
            // three texts.
            mDirtyFlags = 0x2L;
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
        // 20 is the id of the bean variable in BR; any other id is refused with false.
        if (20 == variableId) {
            setBean((ClientSFCOrderBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable ClientSFCOrderBean Bean) {
        // Drops the listener on any previous bean and listens to the new one in slot 0; passing
        // null only removes the old registration.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that its bean property, id 20, changed.
        notifyPropertyChanged(20);
        // Schedules executeBindings instead of running it now, so several setBean calls before the
        // next frame lead to one pass.
        super.requestRebind();
    }

    @Nullable
    public ClientSFCOrderBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered observable, so any other slot falls through to
                // false.
                return onChangeBean((ClientSFCOrderBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBean(ClientSFCOrderBean Bean, int fieldId) {
        // Only a whole-object change (field id 0) marks the row dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule a rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied into a local so the whole pass reads one bean even if setBean runs meanwhile.
        ClientSFCOrderBean bean = mBean;
        String beanReservationAddress = null;
        String beanDestinationAddress = null;
        String beanMemberNumText = null;

        // 0x3 covers both flags; after setBean alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so
        // the bean is read.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean the three strings stay null and the views are cleared below.
            if (bean != null) {
                // read bean.reservationAddress
                beanReservationAddress = bean.getReservationAddress();
                // read bean.destinationAddress
                beanDestinationAddress = bean.getDestinationAddress();
                // Appends a fixed suffix to the member count; a count of 3 gives the digit 3
                // followed by that suffix.
                beanMemberNumText = bean.getMemberNum() + "人出行";
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one, so an unchanged address leaves the view alone.
            TextViewBindingAdapter.setText(this.mboundView1, beanReservationAddress);
            TextViewBindingAdapter.setText(this.mboundView2, beanDestinationAddress);
            TextViewBindingAdapter.setText(this.mboundView3, beanMemberNumText);
        }
    }

    @NonNull
    public static ItemClientSfcTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemClientSfcTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil finds the binding class for this layout id through the app's mapper.
        return DataBindingUtil.<ItemClientSfcTripBinding>inflate(inflater, R.layout.item_client_sfc_trip, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemClientSfcTripBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemClientSfcTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, so the root's layout_ attributes have no
        // container to resolve against.
        return bind(inflater.inflate(R.layout.item_client_sfc_trip, null, false), bindingComponent);
    }

    @NonNull
    public static ItemClientSfcTripBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemClientSfcTripBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from item_client_sfc_trip carries this tag; a child view or a row
        // of another layout throws.
        if (!"layout/item_client_sfc_trip_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemClientSfcTripBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
