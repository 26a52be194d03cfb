/*
 * Binds the loading/error overlay: two nullable beans, each with a msg and an img property, feed
 * one image view and one text view apiece. Setting a bean or any change its observable properties
 * report turns into a bit in mDirtyFlags and a requested rebind. executeBindings later takes the
 * bits, reads only the bean properties whose bits are set, and pushes them to the matching views.
 * Changes to the error bean never touch the loading views, and changes to the load bean never
 * touch the error views. A bean set to null clears the image and text of its views.
 */
package com.branedex.common.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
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

import com.branedex.common.BR;
import com.branedex.common.R;
import com.branedex.common.ui.bean.ErrorBean;
import com.branedex.common.ui.bean.LoadBean;

/**
 * Binding for include_load, the loading and error view the base screens lay over their content:
 * llLoading shows the LoadBean's image and message, llError the ErrorBean's. The screen decides
 * which of the two (or neither) is visible.
 */
public class IncludeLoadBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 5 and 6 are found by id; slots 1 to 4 are tagged views that carry expressions.
        sViewsWithIds.put(R.id.ll_loading, 5);
        sViewsWithIds.put(R.id.ll_error, 6);
    }
    // views
    @NonNull
    public final LinearLayout llError;
    @NonNull
    public final LinearLayout llLoading;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final RelativeLayout rlLoad;
    // variables
    @Nullable
    private ErrorBean mError;
    @Nullable
    private LoadBean mLoad;
    /**
     * Bits: 0x1 error bean replaced, 0x2 load bean replaced, 0x4 error.msg, 0x8 error.img,
     * 0x10 load.msg, 0x20 load.img, 0x40 everything.
     */
    private long mDirtyFlags = -1L;

    public IncludeLoadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed local fields: 0 is the error bean, 1 the load bean.
        super(bindingComponent, root, 2);
        // Seven slots: 0 is the root rlLoad, 1 and 2 are the loading image and text, 3 and 4 are
        // the error image and text (as executeBindings writes them), and 5 and 6 are the two
        // containers found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rlLoad = (RelativeLayout) bindings[0];
        this.rlLoad.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.llLoading = (LinearLayout) bindings[5];
        this.llError = (LinearLayout) bindings[6];
        setRootTag(root);
        // Runs after every slot is mapped, so the first rebind fills all four views, even with
        // both beans still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 on its own is enough for a full rebind, because every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x40L;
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
        if (BR.error == variableId) {
            setError((ErrorBean) variable);
        }
        else if (BR.load == variableId) {
            setLoad((LoadBean) variable);
        }
        else {
            // An id this layout does not declare is refused with false, so the caller knows the
            // variable is not used here.
            variableSet = false;
        }
            return variableSet;
    }

    public void setError(@Nullable ErrorBean Error) {
        // Moves the change listener from the previous bean to this one, so later property changes
        // of the new bean reach onFieldChange with local field 0; with null, nothing is observed.
        updateRegistration(0, Error);
        this.mError = Error;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding's own error property are told about the swap; the views only
        // change later, in executeBindings.
        notifyPropertyChanged(BR.error);
        // Schedules executeBindings instead of running it, so several setters in a row end in one
        // pass.
        super.requestRebind();
    }
    @Nullable
    public ErrorBean getError() {
        return mError;
    }

    public void setLoad(@Nullable LoadBean Load) {
        updateRegistration(1, Load);
        this.mLoad = Load;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.load);
        super.requestRebind();
    }
    @Nullable
    public LoadBean getLoad() {
        return mLoad;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field ids follow the updateRegistration calls: 0 is the error bean and 1
                // is the load bean.
                return onChangeError((ErrorBean) object, fieldId);
            case 1 :
                return onChangeLoad((LoadBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeError(ErrorBean Error, int fieldId) {
        // Field id 0 is the whole-object change, so it is treated like a replaced bean and both
        // error views are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.msg) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.img) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // A property this layout does not bind is ignored, and false means no rebind is scheduled
        // for it.
        return false;
    }
    private boolean onChangeLoad(LoadBean Load, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.msg) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.img) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so a change that arrives while the
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String errorMsg = null;
        Drawable errorImg = null;
        String loadMsg = null;
        Drawable loadImg = null;
        // Each bean is read once into a local, so one pass uses the same bean for its msg and its
        // img even if a setter runs meanwhile.
        ErrorBean error = mError;
        LoadBean load = mLoad;

        // Mask 0x45 is full rebind, error.msg or a replaced error bean. For example, an error.img
        // change alone sets 0x8, which matches only the 0x49 mask, so only the error image is
        // re-read and set.
        if ((dirtyFlags & 0x45L) != 0 && error != null) {
            // read error.msg
            errorMsg = error.getMsg();
        }
        if ((dirtyFlags & 0x49L) != 0 && error != null) {
            // read error.img
            errorImg = error.getImg();
        }
        if ((dirtyFlags & 0x52L) != 0 && load != null) {
            // read load.msg
            loadMsg = load.getMsg();
        }
        if ((dirtyFlags & 0x62L) != 0 && load != null) {
            // read load.img
            loadImg = load.getImg();
        }
        // Writes even when the bean is null: setLoad(null) sets 0x2, loadImg stays null, and the
        // loading image is cleared.
        if ((dirtyFlags & 0x62L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, loadImg);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, loadMsg);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView3, errorImg);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, errorMsg);
        }
    }

    @NonNull
    public static IncludeLoadBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeLoadBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        return (IncludeLoadBinding)DataBindingUtil.<IncludeLoadBinding>inflate(layoutInflater, R.layout.include_load, viewGroup, attachToParent, bindingComponent);
    }

    @NonNull
    public static IncludeLoadBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeLoadBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(layoutInflater.inflate(R.layout.include_load, null, false), bindingComponent);
    }

    @NonNull
    public static IncludeLoadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static IncludeLoadBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from include_load carries this tag, so binding any other view fails
        // here instead of casting the wrong children.
        if (!"layout/include_load_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new IncludeLoadBinding(bindingComponent, view);
    }
}
