/*
 * Binds the item_sfc_trip_match layout, a card with client and driver rows, contact icons, route,
 * remark, fee and invite views, into twenty-three typed fields. Callers obtain it through inflate
 * or bind, with bind checking the root's layout tag before the constructor runs. The constructor
 * gathers the views in one mapBindings pass, casts each slot to its view type, and exposes the
 * root card itself as cardView. No variables or observed fields exist, so the rebind cycle only
 * toggles mDirtyFlags.
 */
package com.branedex.dadaopassenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branedex.dadaopassenger.R;

public class ItemSfcTripMatchBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 22 are given in this put order, and slot 0 is the root card. Each field reads
        // the slot assigned here, whatever order the constructor lists the fields in.
        sViewsWithIds.put(R.id.order_driver_icon, 1);
        sViewsWithIds.put(R.id.layout_client, 2);
        sViewsWithIds.put(R.id.client_name, 3);
        sViewsWithIds.put(R.id.client_score, 4);
        sViewsWithIds.put(R.id.layout_driver, 5);
        sViewsWithIds.put(R.id.driver_name, 6);
        sViewsWithIds.put(R.id.driver_score, 7);
        sViewsWithIds.put(R.id.car_info, 8);
        sViewsWithIds.put(R.id.message, 9);
        sViewsWithIds.put(R.id.phone, 10);
        sViewsWithIds.put(R.id.time, 11);
        sViewsWithIds.put(R.id.trip_rate, 12);
        sViewsWithIds.put(R.id.start, 13);
        sViewsWithIds.put(R.id.start_road, 14);
        sViewsWithIds.put(R.id.end, 15);
        sViewsWithIds.put(R.id.end_road, 16);
        sViewsWithIds.put(R.id.remark, 17);
        sViewsWithIds.put(R.id.tip, 18);
        sViewsWithIds.put(R.id.ll_fee, 19);
        sViewsWithIds.put(R.id.fee, 20);
        sViewsWithIds.put(R.id.number, 21);
        sViewsWithIds.put(R.id.invite, 22);
    }

    @NonNull
    public final TextView carInfo;
    /**
     * The root CardView is exposed as a public field here, so callers can style or click the whole
     * card through it.
     */
    @NonNull
    public final CardView cardView;
    @NonNull
    public final TextView clientName;
    @NonNull
    public final TextView clientScore;
    @NonNull
    public final TextView driverName;
    @NonNull
    public final TextView driverScore;
    @NonNull
    public final TextView end;
    @NonNull
    public final TextView endRoad;
    @NonNull
    public final TextView fee;
    @NonNull
    public final TextView invite;
    @NonNull
    public final LinearLayout layoutClient;
    @NonNull
    public final LinearLayout layoutDriver;
    @NonNull
    public final LinearLayout llFee;
    @NonNull
    public final ImageView message;
    @NonNull
    public final TextView number;
    @NonNull
    public final ImageView orderDriverIcon;
    @NonNull
    public final ImageView phone;
    @NonNull
    public final TextView remark;
    @NonNull
    public final TextView start;
    @NonNull
    public final TextView startRoad;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView tip;
    @NonNull
    public final TextView tripRate;
    /**
     * All bits are set until the constructor's invalidateAll sets it to 0x1. Any nonzero value
     * makes hasPendingBindings return true.
     */
    private long mDirtyFlags = -1L;

    public ItemSfcTripMatchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Size 23 is the root plus the 22 ids registered above. A mismatch between this count and
        // the highest slot would put a view outside the array.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds);
        this.carInfo = (TextView) bindings[8];
        this.cardView = (CardView) bindings[0];
        // Clears the root's layout marker tag. Because bind checks that tag, this view cannot be
        // bound a second time.
        this.cardView.setTag(null);
        this.clientName = (TextView) bindings[3];
        this.clientScore = (TextView) bindings[4];
        this.driverName = (TextView) bindings[6];
        this.driverScore = (TextView) bindings[7];
        this.end = (TextView) bindings[15];
        this.endRoad = (TextView) bindings[16];
        this.fee = (TextView) bindings[20];
        this.invite = (TextView) bindings[22];
        // layoutClient and layoutDriver are LinearLayout containers, each holding a name and score
        // text view at the next two slots (3 and 4, then 6 and 7).
        this.layoutClient = (LinearLayout) bindings[2];
        this.layoutDriver = (LinearLayout) bindings[5];
        this.llFee = (LinearLayout) bindings[19];
        // message, phone and orderDriverIcon are cast to ImageView, not TextView. A layout change
        // to their widget type would make these casts throw.
        this.message = (ImageView) bindings[9];
        this.number = (TextView) bindings[21];
        this.orderDriverIcon = (ImageView) bindings[1];
        this.phone = (ImageView) bindings[10];
        this.remark = (TextView) bindings[17];
        this.start = (TextView) bindings[13];
        this.startRoad = (TextView) bindings[14];
        this.time = (TextView) bindings[11];
        this.tip = (TextView) bindings[18];
        this.tripRate = (TextView) bindings[12];
        // Stores this binding on the root card so it can be looked up again from that view.
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Requests a rebind pass. executeBindings then only clears the flag, since no view here
        // depends on a variable.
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
        // Returns true for every id without keeping the value, because this layout defines no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields passed to super, no change notification can arrive, so this
        // reports no rebind needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and reset happen inside one lock, so a concurrent invalidateAll either lands
            // before the reset or leaves the flag set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ItemSfcTripMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSfcTripMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates against the given parent, so the card gets that parent's layout
        // params, and attaches only when attachToRoot is true.
        return (ItemSfcTripMatchBinding) DataBindingUtil.<ItemSfcTripMatchBinding>inflate(inflater, R.layout.item_sfc_trip_match, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemSfcTripMatchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSfcTripMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This overload inflates with no parent and does not attach the view. The caller adds
        // getRoot() to a container.
        return bind(inflater.inflate(R.layout.item_sfc_trip_match, null, false), bindingComponent);
    }

    @NonNull
    public static ItemSfcTripMatchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemSfcTripMatchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // For example, if a recycled view from item_sfc_history_order is passed here, its tag
        // differs, so this throws rather than casting the wrong views.
        if (!"layout/item_sfc_trip_match_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSfcTripMatchBinding(bindingComponent, view);
    }
}
