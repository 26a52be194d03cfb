/*
 * Binds an order-evaluation screen to an SfcEvaluateViewModel: it shows the view model's
 * observable name and score in two text views and forwards commit-button clicks to the view model.
 * The class keeps a long bitmask of dirty flags. invalidateAll, setViewModel and the
 * observable-field callbacks set bits in it, and each of them requests a rebind. executeBindings
 * then takes and clears the mask and refreshes only the views whose bits are set. The static
 * inflate and bind methods build instances, and bind first checks the root view's layout tag.
 */
package com.branedex.dadaopassenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableFloat;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatRatingBar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.branedex.common.ui.widget.xrecyclerview.XRecyclerView;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.main.frag.shunfeng.evaluate.SfcEvaluateViewModel;

/**
 * Also acts as the click listener target: the OnClickListener stub calls back into
 * _internalCallbackOnClick with its source id.
 */
public class ActivitySfcOrderEvaluateBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views in the layout that have ids but no bound expressions, keyed to their slots 4 to 7 in
     * the array that mapBindings fills. Slots 0 to 3 hold the root and the three bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.evaluate_driver_icon, 4);
        sViewsWithIds.put(R.id.evaluate_ratingBar, 5);
        sViewsWithIds.put(R.id.xrv_appraise, 6);
        sViewsWithIds.put(R.id.evaluate_content, 7);
    }

    // views
    @NonNull
    public final Button btnCommit;
    @NonNull
    public final EditText evaluateContent;
    @NonNull
    public final ImageView evaluateDriverIcon;
    @NonNull
    public final TextView evaluateName;
    @NonNull
    public final AppCompatRatingBar evaluateRatingBar;
    @NonNull
    public final TextView evaluateScore;
    /**
     * Root NestedScrollView in slot 0. It stays private because the layout gives it no id.
     */
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    public final XRecyclerView xrvAppraise;
    // variables
    @Nullable
    private SfcEvaluateViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback173;

    // runtime
    private long mDirtyFlags = -1L;

    public ActivitySfcOrderEvaluateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable fields tracked locally: slot 0 is viewModel.mName and
        // slot 1 is viewModel.mScore, matching the updateRegistration indices in executeBindings.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnCommit = (Button) bindings[3];
        // Clears the layout tag on each bound view, after mapBindings has used that tag to find
        // the view.
        this.btnCommit.setTag(null);
        this.evaluateContent = (EditText) bindings[7];
        this.evaluateDriverIcon = (ImageView) bindings[4];
        this.evaluateName = (TextView) bindings[1];
        this.evaluateName.setTag(null);
        this.evaluateRatingBar = (AppCompatRatingBar) bindings[5];
        this.evaluateScore = (TextView) bindings[2];
        this.evaluateScore.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.xrvAppraise = (XRecyclerView) bindings[6];
        setRootTag(root);
        // listeners
        mCallback173 = new OnClickListener(this, 1);
        // Sets the mask to 0x8, which replaces the initial -1 and makes the first executeBindings
        // write every view and attach the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is enough to redo everything, because the 0xd and 0xe tests in
            // executeBindings both include bit 0x8.
            mDirtyFlags = 0x8L;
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
        // 287: viewModel
        if (287 == variableId) {
            setViewModel((SfcEvaluateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SfcEvaluateViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is part of both 0xd and 0xe, so a new view model refreshes the name and the
            // score but leaves the click listener alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(287);
        super.requestRebind();
    }

    @Nullable
    public SfcEvaluateViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 for mName and 1 for mScore.
        // Returning true marks the binding dirty.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMName((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelMScore((ObservableFloat) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelMName(ObservableField<String> ViewModelMName, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMScore(ObservableFloat ViewModelMScore, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes the flags and clears them inside the lock, so a change that arrives while
            // views are being written sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String evaluateNameGet = null;
        android.databinding.ObservableField<java.lang.String> mName = null;
        android.databinding.ObservableFloat mScore = null;
        java.lang.String stringValueOfScoreGet = null;
        float scoreGet = 0;
        com.branedex.dadaopassenger.main.frag.shunfeng.evaluate.SfcEvaluateViewModel viewModel = mViewModel;
        java.lang.String viewModelMNameJavaLangObjectNull = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd is 0x1|0x4|0x8: the name changed, the view model was replaced, or everything was
            // invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mName
                    mName = viewModel.mName;
                }
                // Moves listener slot 0 onto the current mName, so later changes to that field
                // reach onChangeViewModelMName.
                updateRegistration(0, mName);


                if (mName != null) {
                    // read viewModel.mName.get()
                    viewModelMNameJavaLangObjectNull = mName.get();
                }


                evaluateNameGet = viewModelMNameJavaLangObjectNull;
            }
            // 0xe is 0x2|0x4|0x8, which is the score counterpart of the 0xd test.
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.mScore
                    mScore = viewModel.mScore;
                }
                // Moves listener slot 1 onto the current mScore.
                updateRegistration(1, mScore);


                if (mScore != null) {
                    // read viewModel.mScore.get()
                    scoreGet = mScore.get();
                }


                // read String.valueOf(viewModel.mScore.get())
                stringValueOfScoreGet = String.valueOf(scoreGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnCommit.setOnClickListener(mCallback173);
        }
        // A null view model or a null mName leaves evaluateNameGet null, and that null is set as
        // the text.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.evaluateName, evaluateNameGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null view model leaves scoreGet at 0, so the text becomes "0.0" from
            // String.valueOf(0f). A score of 4.5f is shown as "4.5".
            TextViewBindingAdapter.setText(this.evaluateScore, stringValueOfScoreGet);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.branedex.dadaopassenger.main.frag.shunfeng.evaluate.SfcEvaluateViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // Reads mViewModel once into a local and calls it only when it is non-null, so a click
        // before any view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.commitEvaluateClick();
        }
    }

    @NonNull
    public static ActivitySfcOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component. This overload and the next inflate through
        // DataBindingUtil, which can attach the view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySfcOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySfcOrderEvaluateBinding) DataBindingUtil.<ActivitySfcOrderEvaluateBinding>inflate(inflater, R.layout.activity_sfc_order_evaluate, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySfcOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySfcOrderEvaluateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then passes through bind, which applies the layout-tag
        // check.
        return bind(inflater.inflate(R.layout.activity_sfc_order_evaluate, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySfcOrderEvaluateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySfcOrderEvaluateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry the layout's tag, or a RuntimeException naming the tag it found
        // is thrown.
        if (!"layout/activity_sfc_order_evaluate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySfcOrderEvaluateBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.mName
        flag 1 (0x2L): viewModel.mScore
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
