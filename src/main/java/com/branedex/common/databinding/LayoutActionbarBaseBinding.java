/*
 * Binds an ActionBarBean to a nine-view action bar layout, pushing its background color, left
 * icon, title, title icon, right icon and right text into the views. Setting the bean through
 * setActionbar or setVariable registers it as observable field 0, so later property changes arrive
 * in onFieldChange and set one bit in mDirtyFlags per property. executeBindings takes and clears
 * those bits under the object lock, reads only the properties whose bits are set and writes only
 * the affected views. The static inflate and bind methods create instances, and bind rejects any
 * root view lacking the expected layout tag.
 */
package com.branedex.common.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.Converters;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branedex.common.R;
import com.branedex.common.ui.bean.ActionBarBean;

public class LayoutActionbarBaseBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two views that have ids but no binding expressions to slots 7 and 8 of the bindings
     * array; the other slots are found through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_layout, 7);
        sViewsWithIds.put(R.id.title_layout, 8);
    }
    // views
    @NonNull
    public final ImageView leftImbt;
    @NonNull
    public final LinearLayout leftLayout;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final ImageView rightImbt;
    @NonNull
    public final LinearLayout rightLayout;
    @NonNull
    public final TextView rightTv;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView titleIcon;
    @NonNull
    public final LinearLayout titleLayout;
    // variables
    @Nullable
    private ActionBarBean mActionbar;
    /**
     * Bit meanings: 0x1 bean replaced or all its properties changed, 0x2 bgColor, 0x4 left, 0x8
     * title, 0x10 titleIcon, 0x20 rightTv, 0x40 right, 0x80 full invalidation. Starting at -1
     * makes hasPendingBindings report true even before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public LayoutActionbarBaseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable local fields; slot 0 holds the ActionBarBean.
        super(bindingComponent, root, 1);
        // Nine slots: index 0 is the root, 1 to 6 are the views with binding expressions, and 7
        // and 8 are the id-only layouts.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.leftImbt = (ImageView) bindings[1];
        // Binding tags are reset once each view is captured; leftLayout and titleLayout are
        // located by id, so they get no such reset.
        this.leftImbt.setTag(null);
        this.leftLayout = (LinearLayout) bindings[7];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightImbt = (ImageView) bindings[6];
        this.rightImbt.setTag(null);
        this.rightLayout = (LinearLayout) bindings[5];
        this.rightLayout.setTag(null);
        this.rightTv = (TextView) bindings[4];
        this.rightTv.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        this.titleIcon = (ImageView) bindings[3];
        this.titleIcon.setTag(null);
        this.titleLayout = (LinearLayout) bindings[8];
        setRootTag(root);
        // Forces the first pass to write every view, including the defaults used for a null bean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 alone is enough because every view mask in executeBindings includes 0x80.
                mDirtyFlags = 0x80L;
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
        // 3: actionbar variable id
        if (3 == variableId) {
            // A value for id 3 that is not an ActionBarBean fails here with a ClassCastException.
            setActionbar((ActionBarBean) variable);
        }
        else {
            // Any other id is ignored and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    public void setActionbar(@Nullable ActionBarBean Actionbar) {
        // Moves the change listener from the previous bean to this one under local field 0; a null
        // bean just drops the old registration.
        updateRegistration(0, Actionbar);
        this.mActionbar = Actionbar;
        synchronized(this) {
            // 0x1 is part of every view mask, so a new bean refreshes all six bound views.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that its actionbar property, id 3, changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public ActionBarBean getActionbar() {
        return mActionbar;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one registered, the bean passed to setActionbar.
        switch (localFieldId) {
            case 0 :
                return onChangeActionbar((ActionBarBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionbar(ActionBarBean Actionbar, int fieldId) {
        // Field id 0 means every property of the bean changed, so it marks the same bit as
        // replacing the bean.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 21) {
            // bgColor
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 141) {
            // left
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 258) {
            // title
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 259) {
            // titleIcon
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 215) {
            // rightTv
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 214) {
            // right
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // An unlisted field id changes no flag and returns false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving during the pass sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null bean these stay at their defaults, and the null checks below turn both
        // visibility values into GONE.
        int actionbarBgColor = 0;
        Drawable actionbarLeftIcon = null;
        String actionbarRightTv = null;
        Drawable actionbarTitleIcon = null;
        int actionbarTitleIconNullViewGONEViewVISIBLE = 0;
        String actionbarTitle = null;
        Drawable actionbarRight = null;
        int actionbarRightNullViewGONEViewVISIBLE = 0;
        ActionBarBean actionbar = mActionbar;

        // 0xff covers every property bit plus invalidation; with none of them set, nothing is
        // read.
        if ((dirtyFlags & 0xffL) != 0) {

                // 0xc1 is bean (0x1), right (0x40) and invalidateAll (0x80); the same mask guards
                // the matching writes below, so reads and writes stay in step.
                if ((dirtyFlags & 0xc1L) != 0) {
                        if (actionbar != null) {
                            // read actionbar.right
                            actionbarRight = actionbar.getRight();
                        }
                    // Example: getRight() returns null, so rightImbt gets a null drawable and
                    // rightLayout becomes GONE; a non-null drawable makes it VISIBLE.
                    boolean actionbarRightNull = actionbarRight == null;
                    if((dirtyFlags & 0xc1L) != 0) {
                        if(actionbarRightNull) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }

                        // read actionbar.right == null ? View.GONE : View.VISIBLE
                        actionbarRightNullViewGONEViewVISIBLE = actionbarRightNull ? View.GONE : View.VISIBLE;
                }
                // 0x85 is bean, left and invalidateAll.
                if ((dirtyFlags & 0x85L) != 0 && actionbar != null) {
                    // read actionbar.left
                    actionbarLeftIcon = actionbar.getLeft();
                }
                // 0x89 is bean, title and invalidateAll.
                if ((dirtyFlags & 0x89L) != 0 && actionbar != null) {
                    // read actionbar.title
                    actionbarTitle = actionbar.getTitle();
                }
                // 0x83 is bean, bgColor and invalidateAll; with a null bean the color stays 0.
                if ((dirtyFlags & 0x83L) != 0 && actionbar != null) {
                    // read actionbar.bgColor
                    actionbarBgColor = actionbar.getBgColor();
                }
                // 0x91 is bean, titleIcon and invalidateAll; the title icon's visibility follows
                // the same null rule as the right drawable.
                if ((dirtyFlags & 0x91L) != 0) {

                        if (actionbar != null) {
                            // read actionbar.titleIcon
                            actionbarTitleIcon = actionbar.getTitleIcon();
                        }
                    boolean actionbarTitleIconNull = actionbarTitleIcon == null;
                    if((dirtyFlags & 0x91L) != 0) {
                        if(actionbarTitleIconNull) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }

                        // read actionbar.titleIcon == null ? View.GONE : View.VISIBLE
                        actionbarTitleIconNullViewGONEViewVISIBLE = actionbarTitleIconNull ? View.GONE : View.VISIBLE;
                }
                // 0xa1 is bean, rightTv and invalidateAll.
                if ((dirtyFlags & 0xa1L) != 0 && actionbar != null) {
                    // read actionbar.rightTv
                    actionbarRightTv = actionbar.getRightTv();
                }
        }
        if ((dirtyFlags & 0x85L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.leftImbt, actionbarLeftIcon);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            // The int color is wrapped in a ColorDrawable, so color 0 gives a fully transparent
            // background.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(actionbarBgColor));
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.rightImbt, actionbarRight);
            // Visibility is applied to the whole right container, not only the icon.
            this.rightLayout.setVisibility(actionbarRightNullViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.rightTv, actionbarRightTv);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            TextViewBindingAdapter.setText(this.title, actionbarTitle);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.titleIcon, actionbarTitleIcon);
            this.titleIcon.setVisibility(actionbarTitleIconNullViewGONEViewVISIBLE);
        }
    }

    @NonNull
    public static LayoutActionbarBaseBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutActionbarBaseBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding from its root;
        // attachToParent decides whether the view is added to viewGroup.
        return (LayoutActionbarBaseBinding)DataBindingUtil.<LayoutActionbarBaseBinding>inflate(layoutInflater, com.branedex.dadaopassenger.R.layout.layout_actionbar_base, viewGroup, attachToParent, bindingComponent);
    }

    @NonNull
    public static LayoutActionbarBaseBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutActionbarBaseBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, then bound through the tag check in bind.
        return bind(layoutInflater.inflate(com.branedex.dadaopassenger.R.layout.layout_actionbar_base, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutActionbarBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutActionbarBaseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this data-binding layout carries this tag; any other view, including one
        // with a null tag, fails with a RuntimeException.
        if (!"layout/layout_actionbar_base_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutActionbarBaseBinding(bindingComponent, view);
    }
}
