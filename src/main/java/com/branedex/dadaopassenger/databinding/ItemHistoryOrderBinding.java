/*
 * Binds one OrderBean to a CardView row of the item_history_order layout, writing its service
 * name, reservation address and destination address into three TextViews. Setters and the bean's
 * change callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later copies
 * and clears those bits and rewrites just the views whose masks overlap them. A change to one bean
 * property therefore touches one TextView, while a new bean or invalidateAll touches all three.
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
import android.widget.TextView;

import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.order.bean.OrderBean;

public class ItemHistoryOrderBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The views listed here are found by resource id at the given slot of the bindings array.
        // Slots 0 to 3 are found through binding tags instead, which is why only those have their
        // tags cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_status, 4);
        sViewsWithIds.put(R.id.time, 5);
    }
    // views
    @NonNull
    public final TextView end;
    @NonNull
    public final TextView serviceName;
    @NonNull
    public final TextView start;
    @NonNull
    public final TextView textStatus;
    @NonNull
    public final TextView time;
    @NonNull
    private final CardView mboundView0;
    // variables
    @Nullable
    private OrderBean mBean;
    // runtime
    private long mDirtyFlags = -1L;

    public ItemHistoryOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves a single observable slot: local field id 0, which setBean registers the
        // bean under and onFieldChange switches on.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.end = (TextView) bindings[3];
        this.end.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.serviceName = (TextView) bindings[1];
        this.serviceName.setTag(null);
        this.start = (TextView) bindings[2];
        this.start.setTag(null);
        this.textStatus = (TextView) bindings[4];
        this.time = (TextView) bindings[5];
        setRootTag(root);
        // Marks everything out of date, so the first binding pass writes all three texts even
        // before any bean is set. At that point it writes them as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x10 alone overlaps every view mask (0x19, 0x13,
                // 0x15) and the read mask 0x1f, so it forces a full rebind by itself.
                mDirtyFlags = 0x10L;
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
        // 20: bean
        if (20 == variableId) {
            setBean((OrderBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable OrderBean Bean) {
        // Moves the change listener from the previous bean to this one under local id 0, so the
        // bean's later property notifications reach onFieldChange. A null bean just drops the
        // listener.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 is in all three view masks, so a new bean rewrites every text.
            // notifyPropertyChanged then tells observers of this binding that its bean changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public OrderBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((OrderBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(OrderBean Bean, int fieldId) {
        // Field id 0 means the whole bean changed. Each other id sets the single bit the flag
        // mapping below gives to one property. Example: id 226 sets 0x2. That bit ANDs to zero
        // with 0x19 and 0x15 and to 0x2 with 0x13, so only serviceName is read and rewritten.
        // Unknown ids set nothing and return false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 226) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and clear happen under the lock, so a change that arrives while the views
            // are being written sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanDestinationAddress = null;
        java.lang.String beanReservationAddress = null;
        com.branedex.dadaopassenger.order.bean.OrderBean bean = mBean;
        java.lang.String beanServiceName = null;

        // 0x1f is the union of all bits. Each read below uses the same mask as the view it feeds,
        // and a null bean leaves its value null.
        if ((dirtyFlags & 0x1fL) != 0) {

                // read bean.destinationAddress
                if ((dirtyFlags & 0x19L) != 0 && bean != null) {
                    beanDestinationAddress = bean.getDestinationAddress();
                }
                // read bean.reservationAddress
                if ((dirtyFlags & 0x15L) != 0 && bean != null) {
                    beanReservationAddress = bean.getReservationAddress();
                }
                // read bean.serviceName
                if ((dirtyFlags & 0x13L) != 0 && bean != null) {
                    beanServiceName = bean.getServiceName();
                }
        }
        // Each view mask joins the whole-bean bit 0x1, the invalidate bit 0x10 and one property
        // bit: destinationAddress 0x8 here, serviceName 0x2 below, reservationAddress 0x4 last.
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.end, beanDestinationAddress);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.serviceName, beanServiceName);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.start, beanReservationAddress);
        }
    }
    @NonNull
    public static ItemHistoryOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHistoryOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemHistoryOrderBinding)DataBindingUtil.<ItemHistoryOrderBinding>inflate(inflater, com.branedex.dadaopassenger.R.layout.item_history_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemHistoryOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHistoryOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through the same tag check in
        // bind as every other entry point.
        return bind(inflater.inflate(com.branedex.dadaopassenger.R.layout.item_history_order, null, false), bindingComponent);
    }
    @NonNull
    public static ItemHistoryOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemHistoryOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root view carrying this layout's tag is accepted. Any other view fails here with
        // a RuntimeException that shows the tag it found.
        if (!"layout/item_history_order_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHistoryOrderBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): bean.serviceName
        flag 2 (0x4L): bean.reservationAddress
        flag 3 (0x8L): bean.destinationAddress
        flag 4 (0x10L): null
    flag mapping end*/
}
