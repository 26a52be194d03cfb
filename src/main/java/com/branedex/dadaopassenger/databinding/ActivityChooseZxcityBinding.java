/*
 * Keeps the views of the city-choice screen in step with a ChooseZXCityViewModel. Calling
 * setViewModel, or a change to the view model's observable mLoc, sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings later takes and clears that mask, re-reads mLoc into the
 * second text view and, after invalidateAll, attaches the click listener to tvCancel. A tap on
 * tvCancel comes back through _internalCallbackOnClick and calls the view model's cancelClick.
 * Instances come from the static inflate and bind methods, which require the root view to carry
 * this layout's tag.
 */
package com.branedex.dadaopassenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.main.addrselector.zxcity.ChooseZXCityViewModel;

import me.yokeyword.indexablerv.IndexableLayout;

public class ActivityChooseZxcityBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only edtKeyword and indexLayout are found by resource id, at binding slots 3 and 4;
        // slots 0 to 2 are filled by mapBindings without an entry here, and only those three get
        // their tag cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.edt_keyword, 3);
        sViewsWithIds.put(R.id.indexLayout, 4);
    }
    // views
    @NonNull
    public final EditText edtKeyword;
    @NonNull
    public final IndexableLayout indexLayout;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    public final TextView tvCancel;
    // variables
    @Nullable
    private ChooseZXCityViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback58;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; slot 0 is the
        // only one and holds mLoc, so any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMLoc((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with fieldId 0 sets bit 0x1 and returns true; any other fieldId
     * returns false and leaves the mask as it was.
     */
    private boolean onChangeViewModelMLoc(android.databinding.ObservableField<java.lang.String> ViewModelMLoc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public ActivityChooseZxcityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves a single observable slot, the one case handled in onFieldChange;
        // mapBindings then returns five views at indexes 0 to 4.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.edtKeyword = (EditText) bindings[3];
        this.indexLayout = (IndexableLayout) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvCancel = (TextView) bindings[1];
        this.tvCancel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags with 0x4, so the first executeBindings
        // attaches the click listener and, because 0x4 lies inside mask 0x7, also reads mLoc.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of ORing is enough to redo everything, since 0x4 alone passes both
            // tests in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings, because invalidateAll
            // leaves 0x4 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 287 is taken, as the view model; any other id returns false and changes
     * nothing, and a wrong object type under 287 fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (287 == variableId) {
            setViewModel((ChooseZXCityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Any call, even with null or the same object, sets 0x2, which lies inside mask 0x7, so the
     * next pass re-reads mLoc from the new view model; 0x4 stays clear, so the click listener is
     * not attached again.
     */
    public void setViewModel(@Nullable ChooseZXCityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(287);
        super.requestRebind();
    }
    @Nullable
    public ChooseZXCityViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the same lock the setters use, so a change reported
        // while views are being updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMLocGet = null;
        com.branedex.dadaopassenger.main.addrselector.zxcity.ChooseZXCityViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelMLoc = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.mLoc
                    viewModelMLoc = viewModel.mLoc;
                }
                // Runs even when the view model or mLoc is null, pointing slot 0 at whichever mLoc
                // is current so its later changes reach onChangeViewModelMLoc.
                updateRegistration(0, viewModelMLoc);


                if (viewModelMLoc != null) {
                    // read viewModel.mLoc.get()
                    viewModelMLocGet = viewModelMLoc.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model or a null mLoc, viewModelMLocGet stays null and null is passed as
            // the text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMLocGet);
        }
        // Example: the constructor leaves 0x4, so the first pass sets both text and listener; a
        // later mLoc change sets only 0x1, 0x1 & 0x4 is 0, and only the text is refreshed.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvCancel.setOnClickListener(mCallback58);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.branedex.dadaopassenger.main.addrselector.zxcity.ChooseZXCityViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local, and a click with no view model does nothing;
        // sourceId is not checked because the only listener is created with id 1.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.cancelClick();
        }
    }
    @NonNull
    public static ActivityChooseZxcityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChooseZxcityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityChooseZxcityBinding)DataBindingUtil.<ActivityChooseZxcityBinding>inflate(inflater, R.layout.activity_choose_zxcity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityChooseZxcityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and passes the result to bind, so its tag check applies; the
     * overload with a root goes through DataBindingUtil instead.
     */
    @NonNull
    public static ActivityChooseZxcityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_choose_zxcity, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityChooseZxcityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityChooseZxcityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root whose tag equals this layout's tag string is accepted; any other tag, null
        // included, throws a RuntimeException that names the tag found.
        if (!"layout/activity_choose_zxcity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChooseZxcityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.mLoc
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
