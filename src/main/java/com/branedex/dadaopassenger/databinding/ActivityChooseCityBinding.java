package com.branedex.dadaopassenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branedex.dadaopassenger.BR;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.main.addrselector.city.ChooseCityViewModel;
import me.yokeyword.indexablerv.IndexableLayout;

/**
 * Binds activity_choose_city: a search box with a "cancel" text (cancelClick), the current
 * location line (tvMloc, showing viewModel.mLoc; the view model makes it clickable once the
 * located city is known) and the indexed city list, which the view model fills and filters.
 */
public class ActivityChooseCityBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings resolves no include slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views that no expression touches are found by their ids; their slots follow the
        // tagged ones.
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 follow the tagged views 0 to 2 (root, tvCancel, tvMloc) and must match the
        // casts of bindings[3] and bindings[4].
        sViewsWithIds.put(R.id.edt_keyword, 3);
        sViewsWithIds.put(R.id.indexLayout, 4);
    }
    // views
    @NonNull
    public final EditText edtKeyword;
    @NonNull
    public final IndexableLayout indexLayout;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvMloc;
    // variables
    @Nullable
    private ChooseCityViewModel mViewModel;
    // listeners, one per clickable view; the number is the source id passed back
    @NonNull
    private final View.OnClickListener mCallback1;
    /**
     * 0x1: viewModel.mLoc, 0x2: viewModel, 0x4: full rebind.
     * The constructor's invalidateAll replaces the initial -1.
     */
    private long mDirtyFlags = -1L;

    public ActivityChooseCityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field: slot 0 is viewModel.mLoc, matching case 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // 5 slots: the tagged views (binding_N, the root is 0) and then the views found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout's marker tag; setRootTag below then links the root to this binding for
        // DataBindingUtil.getBinding.
        this.mboundView0.setTag(null);
        this.tvCancel = (TextView) bindings[1];
        this.tvCancel.setTag(null);
        this.tvMloc = (TextView) bindings[2];
        // tvMloc is tagged because an expression sets its text; its marker tag is cleared as well.
        this.tvMloc.setTag(null);
        this.edtKeyword = (EditText) bindings[3];
        this.indexLayout = (IndexableLayout) bindings[4];
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Runs after mCallback1 is assigned, so the first pass never attaches a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone suffices: the 0x7 mask in executeBindings covers it, so a full pass also
            // reads mLoc and registers its listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any of the three flags waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; a value of another type fails the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ChooseCityViewModel) variable);
        }
        else {
            // Any other id is not a variable of this layout.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ChooseCityViewModel ViewModel) {
        // Null is accepted; the next pass then unregisters mLoc and empties tvMloc, and cancel
        // does nothing.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x2 falls under the 0x7 mask, so a new view model makes the next pass re-read its
            // mLoc and move the registration there.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public ChooseCityViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The cast holds because slot 0 is only ever registered with viewModel.mLoc in
                // executeBindings.
                return onChangeViewModelMLoc((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMLoc(ObservableField<String> ViewModelMLoc, int fieldId) {
        // An ObservableField reports its changes with field id 0 (BR._all).
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // True makes the base class schedule a rebind; any other field id leaves the text as
            // it is.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Read and cleared under the lock; a change made during this pass is kept for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ChooseCityViewModel viewModel = mViewModel;
        ObservableField<String> viewModelMLoc = null;
        String viewModelMLocGet = null;

        // 0x7 covers every flag: an mLoc change (0x1), a new view model (0x2) or invalidateAll
        // (0x4) each re-read mLoc and reset the text.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.mLoc
                viewModelMLoc = viewModel.mLoc;
            }
            // Moves the listener to the current mLoc; null removes it from the previous one.
            updateRegistration(0, viewModelMLoc);
            if (viewModelMLoc != null) {
                // read viewModel.mLoc.get()
                viewModelMLocGet = viewModelMLoc.get();
            }
            // With no view model, no mLoc or a null value, the text is set to null, which shows as
            // empty.
            TextViewBindingAdapter.setText(this.tvMloc, viewModelMLocGet);
        }
        // The listeners never change, so they are attached on a full rebind only; a click reads
        // the variable at click time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.tvCancel.setOnClickListener(mCallback1);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ChooseCityViewModel viewModel = mViewModel;
        // With no viewModel set, a click does nothing.
        switch (sourceId) {
            // 1 is the id given to mCallback1 in the constructor; any other id is ignored.
            case 1: {
                // tvCancel
                if (viewModel != null) {
                    viewModel.cancelClick();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityChooseCityBinding>inflate(inflater, R.layout.activity_choose_city, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChooseCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root's layout parameters from a parent are not applied
        // and nothing is attached.
        return bind(inflater.inflate(R.layout.activity_choose_city, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityChooseCityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityChooseCityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view is rejected.
        if (!"layout/activity_choose_city_0".equals(view.getTag())) {
            // A view with no tag also ends here, since equals on the literal returns false for
            // null.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChooseCityBinding(bindingComponent, view);
    }
}
