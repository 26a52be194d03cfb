/*
 * Binds the person screen's layout to a PersonActivityViewMode, and its only view work is
 * attaching two click listeners that forward to the view model. mapBindings locates five views
 * once at construction. invalidateAll and setViewmode set bits in mDirtyFlags and request a
 * rebind, and executeBindings attaches the listeners when the full-refresh bit is set.
 * _internalCallbackOnClick reads mViewmode at click time, so a new view model needs no view
 * update. The static inflate and bind methods create instances.
 */
package com.branedex.dadaopassenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branedex.common.ui.widget.text.SuperTextView;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.menu.person.PersonActivityViewMode;

public class ActivityPersonBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 and 4 hold imgHead and tvName, found by id. Slots 0 to 2 hold the root and the
        // two SuperTextViews, found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_head, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
    }

    // views
    @NonNull
    public final ImageView imgHead;
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final SuperTextView tvCertificate;
    @NonNull
    public final SuperTextView tvDriverCertificate;
    @NonNull
    public final TextView tvName;
    // variables
    @Nullable
    private PersonActivityViewMode mViewmode;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full refresh. The initial -1 is replaced by 0x2
     * in the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * mCallback10 reports source id 2 and mCallback9 reports source id 1 to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    /**
     * Sets only bit 0x2, the one bit executeBindings checks, so the listeners are attached again
     * on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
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

    /**
     * Only id 288 is accepted, as the view model. Any other id returns false, and a value of the
     * wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (288 == variableId) {
            setViewmode((PersonActivityViewMode) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1 and requests a rebind, but executeBindings tests only bit 0x2, so that pass
     * changes no view. The new model takes effect through the click handlers, and null makes both
     * clicks do nothing.
     */
    public void setViewmode(@Nullable PersonActivityViewMode Viewmode) {
        this.mViewmode = Viewmode;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(288);
        super.requestRebind();
    }

    @Nullable
    public PersonActivityViewMode getViewmode() {
        return mViewmode;
    }

    /**
     * The super call registers no observed fields, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Casts the five mapped slots and clears the tags on the three tag-found views. It then
     * creates the listeners before invalidateAll so the first pass can attach them.
     */
    public ActivityPersonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imgHead = (ImageView) bindings[3];
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.tvCertificate = (SuperTextView) bindings[1];
        this.tvCertificate.setTag(null);
        this.tvDriverCertificate = (SuperTextView) bindings[2];
        this.tvDriverCertificate.setTag(null);
        this.tvName = (TextView) bindings[4];
        setRootTag(root);
        // listeners
        mCallback10 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback9 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Takes and clears the flags under the lock, so bits set during the pass wait for the next
     * one. Example: a pass after setViewmode alone sees 0x1, fails the 0x2 test and leaves the
     * views untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PersonActivityViewMode viewmode = mViewmode;
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvCertificate.setOnClickListener(mCallback9);
            this.tvDriverCertificate.setOnClickListener(mCallback10);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 2 (tvDriverCertificate) calls drivercertificateClick and source 1 (tvCertificate)
        // calls certificateClick. The view model is read once into a local, and the click does
        // nothing when it is null.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewmode != null
                boolean viewmodeJavaLangObjectNull = false;
                // viewmode
                PersonActivityViewMode viewmode = mViewmode;


                viewmodeJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull) {



                    viewmode.drivercertificateClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewmode != null
                boolean viewmodeJavaLangObjectNull = false;
                // viewmode
                PersonActivityViewMode viewmode = mViewmode;


                viewmodeJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull) {



                    viewmode.certificateClick();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates R.layout.activity_person through DataBindingUtil, with the given parent and
        // attach flag, and casts the result.
        return (ActivityPersonBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_person,
                root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPersonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then routes through bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.activity_person, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPersonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPersonBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's marker; otherwise a RuntimeException names the
        // tag that was found.
        if (!"layout/activity_person_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
            return new ActivityPersonBinding(bindingComponent, view);
    }
}
