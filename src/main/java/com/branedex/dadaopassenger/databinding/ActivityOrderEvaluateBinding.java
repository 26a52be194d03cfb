/*
 * Binds the order evaluation layout to an OrderEvaluateViewModel. The driver name TextView follows
 * the observable mDriverName, the score TextView shows the observable float mScore as a string,
 * and btnCommit clicks are passed to commitEvaluateClick. Each observed field has its own
 * registration slot and dirty bit, and the view model and full invalidation have bits of their
 * own. executeBindings therefore recomputes only the text whose bit or whose parent's bit is set.
 * The rating bar, content EditText, recycler view and the remaining views are exposed only as
 * public fields.
 */
package com.branedex.dadaopassenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.order.evaluate.OrderEvaluateViewModel;

public class ActivityOrderEvaluateBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds =
        new android.util.SparseIntArray();
    static {
        // These six views are found by id alone, at indexes 4 to 9 of the bindings array. None of
        // them gets a bound value in executeBindings.
        sViewsWithIds.put(R.id.evaluate_driver_icon, 4);
        sViewsWithIds.put(R.id.evaluate_ratingBar, 5);
        sViewsWithIds.put(R.id.xrv_appraise, 6);
        sViewsWithIds.put(R.id.evaluate_content, 7);
        sViewsWithIds.put(R.id.ll_black, 8);
        sViewsWithIds.put(R.id.tv_input_black, 9);
    }
    // views
    @NonNull
    public final android.widget.Button btnCommit;
    @NonNull
    public final android.widget.EditText evaluateContent;
    @NonNull
    public final android.widget.ImageView evaluateDriverIcon;
    @NonNull
    public final android.widget.TextView evaluateDriverName;
    @NonNull
    public final android.support.v7.widget.AppCompatRatingBar evaluateRatingBar;
    @NonNull
    public final android.widget.TextView evaluateScore;
    @NonNull
    public final android.widget.LinearLayout llBlack;
    @NonNull
    private final android.support.v4.widget.NestedScrollView mboundView0;
    @NonNull
    public final android.widget.TextView tvInputBlack;
    @NonNull
    public final com.branedex.common.ui.widget.xrecyclerview.XRecyclerView xrvAppraise;
    // variables
    @Nullable
    private OrderEvaluateViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback71;

    public ActivityOrderEvaluateBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed slots are reserved: slot 0 for mDriverName and slot 1 for mScore.
        super(bindingComponent, root, 2);
        // The array has ten entries: the root at 0, the bound views at 1 to 3, and the id-only
        // views at 4 to 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnCommit = (android.widget.Button) bindings[3];
        // btnCommit, the driver name and the score carry expressions or a click listener, so their
        // lookup tags are cleared. The id-only views keep theirs.
        this.btnCommit.setTag(null);
        this.evaluateContent = (android.widget.EditText) bindings[7];
        this.evaluateDriverIcon = (android.widget.ImageView) bindings[4];
        this.evaluateDriverName = (android.widget.TextView) bindings[1];
        this.evaluateDriverName.setTag(null);
        this.evaluateRatingBar = (android.support.v7.widget.AppCompatRatingBar) bindings[5];
        this.evaluateScore = (android.widget.TextView) bindings[2];
        this.evaluateScore.setTag(null);
        this.llBlack = (android.widget.LinearLayout) bindings[8];
        this.mboundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvInputBlack = (android.widget.TextView) bindings[9];
        this.xrvAppraise = (com.branedex.common.ui.widget.xrecyclerview.XRecyclerView) bindings[6];
        setRootTag(root);
        // listeners
        mCallback71 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the unnamed flag. It is included in masks 0xf, 0xd, 0xe and 0x8, so one
                // pass rebuilds both texts and attaches the click listener.
                mDirtyFlags = 0x8L;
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
        // Only id 287 sets a variable. Any other id returns false with no change.
        if (287 == variableId) {
            setViewModel((OrderEvaluateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable OrderEvaluateViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // With bit 0x4, the masks give 0x4 & 0xd = 4 and 0x4 & 0xe = 4, so both fields are
            // re-read and re-registered against the new view model. They also give 0x4 & 0x8 = 0,
            // so the click listener is left in place.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(287);
        super.requestRebind();
    }
    @Nullable
    public OrderEvaluateViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 is the name field and 1 is the score
        // field. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMDriverName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMScore((android.databinding.ObservableFloat) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMDriverName(android.databinding.ObservableField<java.lang.String> ViewModelMDriverName, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMScore(android.databinding.ObservableFloat ViewModelMScore, int fieldId) {
        // Only a whole-object change of the score sets bit 0x2. Other field ids return false
        // without marking anything.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock, so a change that arrives mid-pass sets
            // new bits and causes another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMDriverNameGet = null;
        float viewModelMScoreGet = 0f;
        java.lang.String viewModelMScoreGetJavaLangStringOfViewModelMScoreGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelMDriverName = null;
        com.branedex.dadaopassenger.order.evaluate.OrderEvaluateViewModel viewModel = mViewModel;
        android.databinding.ObservableFloat viewModelMScore = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is the name bit 0x1 plus view model 0x4 plus invalidation 0x8, and leaves out
            // the score bit. A score change alone (0x2) gives 0x2 & 0xd = 0, so the name is not
            // touched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mDriverName
                        viewModelMDriverName = viewModel.mDriverName;
                    }
                    // Runs even with a null field, so swapping or clearing the view model drops
                    // the listener on the previous name field.
                    updateRegistration(0, viewModelMDriverName);


                    if (viewModelMDriverName != null) {
                        // read viewModel.mDriverName.get()
                        viewModelMDriverNameGet = viewModelMDriverName.get();
                    }
            }
            // 0xe is the score bit 0x2 plus 0x4 plus 0x8, and leaves out the name bit, so a name
            // change alone skips the score.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mScore
                        viewModelMScore = viewModel.mScore;
                    }
                    // Slot 1 ties future whole-object changes of mScore to
                    // onChangeViewModelMScore. With a null field, any previous listener in that
                    // slot is removed.
                    updateRegistration(1, viewModelMScore);


                    if (viewModelMScore != null) {
                        // read viewModel.mScore.get()
                        viewModelMScoreGet = viewModelMScore.get();
                    }


                    // read String.valueOf(viewModel.mScore.get())
                    viewModelMScoreGetJavaLangStringOfViewModelMScoreGet = java.lang.String.valueOf(viewModelMScoreGet);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on full invalidation. The callback reads mViewModel at click time, so
            // it needs no rebinding when the view model changes.
            this.btnCommit.setOnClickListener(mCallback71);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.evaluateDriverName, viewModelMDriverNameGet);
        }
        // Uses the same mask as the computation, so the score text is written only in passes that
        // rebuilt it.
        if ((dirtyFlags & 0xeL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.evaluateScore, viewModelMScoreGetJavaLangStringOfViewModelMScoreGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.branedex.dadaopassenger.order.evaluate.OrderEvaluateViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local. With no view model a click is ignored, and
        // sourceId goes unchecked because 1 is the only source.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.commitEvaluateClick();
        }
    }

    @NonNull
    public static ActivityOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityOrderEvaluateBinding) DataBindingUtil.inflate(inflater, R.layout.activity_order_evaluate, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind to confirm the root carries the expected
        // layout tag.
        return bind(inflater.inflate(R.layout.activity_order_evaluate, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityOrderEvaluateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityOrderEvaluateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root with any other tag, including none, throws a RuntimeException that reports the
        // tag it found.
        if (!"layout/activity_order_evaluate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderEvaluateBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mDriverName
        flag 1 (0x2L): viewModel.mScore
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
