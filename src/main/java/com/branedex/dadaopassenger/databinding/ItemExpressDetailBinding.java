/*
 * Binds one express-tracking detail row to an ExpressDetailBean, showing its title in
 * txtDateContent and its time in txtDateTime. setBean and the bean's change callback set bit 0x1,
 * and invalidateAll sets 0x2. executeBindings takes and clears these bits under the instance lock
 * and, when either is set, reads the bean and writes both texts. The line and point views are only
 * looked up by id and get no bound values. Static inflate and bind methods build instances, and
 * bind rejects a root view whose tag is not this layout's.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.menu.wallet.invoice.record.detail.express.bean.ExpressDetailBean;

public class ItemExpressDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Registers the two id-only views at slots 3 and 4 of the binding array so mapBindings can
        // still find them.
        sViewsWithIds.put(R.id.v_line, 3);
        sViewsWithIds.put(R.id.iv_point, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final ImageView ivPoint;
    @NonNull
    public final TextView txtDateContent;
    @NonNull
    public final TextView txtDateTime;
    @NonNull
    public final View vLine;
    // variables
    @Nullable
    private ExpressDetailBean mBean;

    private long mDirtyFlags = -1L;

    public ItemExpressDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, 0, is reserved for the bean.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivPoint = (ImageView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.txtDateContent = (TextView) bindings[1];
        this.txtDateContent.setTag(null);
        this.txtDateTime = (TextView) bindings[2];
        this.txtDateTime.setTag(null);
        this.vLine = (View) bindings[3];
        setRootTag(root);
        // Replaces the all-bits starting value of mDirtyFlags with 0x2 so the first pass writes
        // both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 20 is handled; any other id returns false, and a variable of the wrong class
        // fails the cast.
        if (20 == variableId) {
            setBean((ExpressDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable ExpressDetailBean Bean) {
        // Points slot 0 at the new bean so its change events reach onChangeBean through
        // onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Nullable
    public ExpressDetailBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((ExpressDetailBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(ExpressDetailBean Bean, int fieldId) {
        switch (fieldId) {
            // Only field id 0 dirties the row; other ids return false and cause no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock lets changes made during this pass set new bits for the next
            // one.
            mDirtyFlags = 0;
        }

        String beanTime = null;
        ExpressDetailBean bean = mBean;
        String beanTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null bean, both texts stay null and are still written as null to the
                // views.
                if (bean != null) {
                    // read bean.title
                    beanTitle = bean.getTitle();
                    // read bean.time
                    beanTime = bean.getTime();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Mask 0x3 covers both the bean bit and the invalidate bit, so either one rewrites
            // both texts.
            TextViewBindingAdapter.setText(this.txtDateContent, beanTitle);
            TextViewBindingAdapter.setText(this.txtDateTime, beanTime);
        }
    }
    @NonNull
    public static ItemExpressDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemExpressDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemExpressDetailBinding>inflate(inflater, R.layout.item_express_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemExpressDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemExpressDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then binds the new root directly.
        return bind(inflater.inflate(R.layout.item_express_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ItemExpressDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemExpressDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise a RuntimeException is thrown rather
        // than mapping views by the wrong positions.
        if (!"layout/item_express_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemExpressDetailBinding(bindingComponent, view);
    }
}
