/*
 * Fills a POI search row from an AMap PoiItem: the title goes to one private text view and the
 * snippet to the other, while ivRecent is exposed for the caller. The PoiItem is not observed, so
 * the texts change only when setPoi stores an item or invalidateAll forces a pass. Both set a
 * dirty bit under the object's lock and request a rebind, and executeBindings clears the bits
 * before reading the item. bind refuses any view whose tag does not name this layout.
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
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.branedex.dadaopassenger.R;

/**
 * Binding for item_choose_address, one POI search result: the place name and its address from the
 * PoiItem, with an icon that ChooseAddressAdapter picks.
 */
public class ItemChooseAddressBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The slot of each view that is looked up by id; the other slots are found by tag.
        sViewsWithIds = new SparseIntArray();
        // The root at slot 0 and the two tagged text views at slots 1 and 2 leave slot 3 for the
        // icon, four slots in all.
        sViewsWithIds.put(R.id.iv_recent, 3);
    }

    @NonNull
    public final ImageView ivRecent;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @Nullable
    private PoiItem mPoi;
    private long mDirtyFlags = -1L;

    public ItemChooseAddressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed locals, since nothing here is registered for change events.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivRecent = (ImageView) bindings[3];
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 197 is the id of the poi variable in BR; any other id is refused with false.
        if (197 == variableId) {
            setPoi((PoiItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * There is no updateRegistration here, so changes made inside the same PoiItem after this call
     * stay off screen until setPoi or invalidateAll runs again.
     */
    public void setPoi(@Nullable PoiItem Poi) {
        this.mPoi = Poi;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports 197, the same id that setVariable accepts, to listeners of this binding.
        notifyPropertyChanged(197);
        super.requestRebind();
    }

    @Nullable
    public PoiItem getPoi() {
        return mPoi;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // PoiItem is not observable, so nothing is registered for changes.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so a setPoi arriving mid-pass sets a
            // new bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PoiItem poi = mPoi;
        String poiTitle = null;
        String poiSnippet = null;

        // Example: setPoi(null) sets 0x1, so the mask passes, the null check skips both getters,
        // and both text views receive null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (poi != null) {
                // read poi.title
                poiTitle = poi.getTitle();
                // read poi.snippet
                poiSnippet = poi.getSnippet();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // setText leaves a view alone when its text already matches, so setting the same
            // PoiItem again changes no text.
            TextViewBindingAdapter.setText(this.mboundView1, poiTitle);
            TextViewBindingAdapter.setText(this.mboundView2, poiSnippet);
        }
    }

    @NonNull
    public static ItemChooseAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChooseAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemChooseAddressBinding>inflate(inflater, R.layout.item_choose_address, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemChooseAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChooseAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and then checked by bind like any other view.
        return bind(inflater.inflate(R.layout.item_choose_address, null, false), bindingComponent);
    }

    @NonNull
    public static ItemChooseAddressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemChooseAddressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Example: a row inflated from item_cjzx_city has the tag layout/item_cjzx_city_0, so it
        // is refused here with a RuntimeException.
        if (!"layout/item_choose_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemChooseAddressBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): poi
        flag 1 (0x2L): null
    flag mapping end*/
}
