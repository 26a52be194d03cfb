/*
 * Wraps the inflated frag_shun_feng view tree in a binding object that exposes the tab layout and
 * the pager and forwards clicks on one text view to the view model's personClick. The static
 * inflate and bind methods find the views. The constructor then calls invalidateAll, so the first
 * executeBindings pass attaches the click listener. The view model is held only as a field and
 * read when a click arrives, so changing it redraws no view.
 */
package com.branedex.dadaopassenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.main.frag.shunfeng.ShunFengViewModel;

/**
 * Binds the frag_shun_feng layout (the ride-share tab of the main screen) to a ShunFengViewModel:
 * the passenger/owner tabs over their pager, and a "personal centre" entry whose click goes to
 * personClick. The tabs and pages are set up by the view model.
 */
public class FragShunFengBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the array built by mapBindings. Views missing from this map
     * are found through their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 (root and the personal-centre entry) are found by tag.
        sViewsWithIds.put(R.id.layout_tab, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    // views
    @NonNull
    public final TabLayout layoutTab;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final ViewPager viewPager;
    // variables
    @Nullable
    private ShunFengViewModel mViewModel;
    // listeners
    @NonNull
    private final View.OnClickListener mPersonClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragShunFengBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable local fields are declared, which matches onFieldChange never reporting a
        // change.
        super(bindingComponent, root, 0);
        // Four slots: the root at 0, the tagged text view at 1, then the tab layout and the pager
        // at the indexes given in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layoutTab = (TabLayout) bindings[2];
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.viewPager = (ViewPager) bindings[3];
        setRootTag(root);
        // listeners
        mPersonClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only flag 1 (0x2) is set, and it is the flag executeBindings tests before attaching
            // the click listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any flag still set means a rebind is scheduled but executeBindings has not yet
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 287 is the id of the viewModel variable
        if (287 == variableId) {
            setViewModel((ShunFengViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ShunFengViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // executeBindings tests only 0x2, so this flag leads to a pass that changes no view.
            // Clicks still reach the new model because the handler reads mViewModel each time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(287);
        super.requestRebind();
    }

    @Nullable
    public ShunFengViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a flag set by another thread during
        // the pass stays set for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mPersonClickListener);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // viewModel
        ShunFengViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click that arrives while no view model is set is dropped.
        if (viewModelJavaLangObjectNull) {
            viewModel.personClick();
        }
    }

    @NonNull
    public static FragShunFengBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragShunFengBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which builds this binding for the layout's root.
        return DataBindingUtil.<FragShunFengBinding>inflate(inflater, R.layout.frag_shun_feng, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragShunFengBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragShunFengBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the root view directly.
        return bind(inflater.inflate(R.layout.frag_shun_feng, null, false), bindingComponent);
    }

    @NonNull
    public static FragShunFengBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragShunFengBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view, including one with a
        // null tag, throws.
        if (!"layout/frag_shun_feng_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragShunFengBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
