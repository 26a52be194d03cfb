/*
 * Shows one HomeActivityBean in a list row: its title goes into the first bound text view and its
 * content into the second. The bean is observed as local field 0, but only a whole-object
 * notification marks it dirty. A new title or content therefore appears only when setBean is
 * called again or the bean notifies with field id 0. The time header and the read icon are exposed
 * as fields for other code to set; executeBindings never touches them.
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
import com.branedex.dadaopassenger.main.dialog.bean.HomeActivityBean;

/**
 * Binding for item_activity_exercise, one row of the activity messages: a time header
 * (llTime/tvTime, set by ExerciseAdapter), the activity's title and content from the bean, and an
 * unread dot.
 */
public class ItemActivityExerciseBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The slot of each view that is looked up by id; the other slots are found by tag.
        sViewsWithIds = new SparseIntArray();
        // Slots 3, 4 and 5 follow the root at 0 and the two bound text views at 1 and 2.
        sViewsWithIds.put(R.id.ll_time, 3);
        sViewsWithIds.put(R.id.tv_time, 4);
        sViewsWithIds.put(R.id.iv_read, 5);
    }

    @NonNull
    public final ImageView ivRead;
    @NonNull
    public final LinearLayout llTime;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final TextView tvTime;
    @Nullable
    private HomeActivityBean mBean;
    /**
     * All bits start set; the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemActivityExerciseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable local field, index 0, is reserved for the bean.
        super(bindingComponent, root, 1);
        // Six slots in total, matching the highest slot index of 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivRead = (ImageView) bindings[5];
        this.llTime = (LinearLayout) bindings[3];
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvTime = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 1 (0x2) falls inside the 0x3 mask, so the first pass writes both texts even
            // before any bean is set, giving them null text.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from any setBean or invalidation until executeBindings clears the
            // flags.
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
            setBean((HomeActivityBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable HomeActivityBean Bean) {
        // Registers the bean as local field 0 so its notifications arrive at onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized (this) {
            // Flag 0 is also inside the 0x3 mask, so setting a new bean, null included, rewrites
            // both texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Nullable
    public HomeActivityBean getBean() {
        return mBean;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other index returns false.
        switch (localFieldId) {
            case 0:
                return onChangeBean((HomeActivityBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBean(HomeActivityBean Bean, int fieldId) {
        // Only a whole-object change (field id 0) marks the row dirty.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change flagged during this
            // pass stays set for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeActivityBean bean = mBean;
        String beanTitle = null;
        String beanContent = null;

        // 0x3 covers flag 0 (bean) and flag 1 (full invalidation). Title and content are read
        // together, so either trigger redraws both views.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean both strings stay null, and both text views are given null text.
            if (bean != null) {
                // read bean.title
                beanTitle = bean.getTitle();
                // read bean.content
                beanContent = bean.getContent();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, beanTitle);
            TextViewBindingAdapter.setText(this.mboundView2, beanContent);
        }
    }

    @NonNull
    public static ItemActivityExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemActivityExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which builds this binding for the layout's root.
        return DataBindingUtil.<ItemActivityExerciseBinding>inflate(inflater, R.layout.item_activity_exercise, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemActivityExerciseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemActivityExerciseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the root view directly.
        return bind(inflater.inflate(R.layout.item_activity_exercise, null, false), bindingComponent);
    }

    @NonNull
    public static ItemActivityExerciseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemActivityExerciseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view, including one with a
        // null tag, throws.
        if (!"layout/item_activity_exercise_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemActivityExerciseBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
