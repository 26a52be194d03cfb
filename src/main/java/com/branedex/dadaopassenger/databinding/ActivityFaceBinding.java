/*
 * Binds the activity_face layout to a FaceViewModel: a TextureCameraPreview, a FrameLayoutWithHole
 * and a take-photo button. The constructor maps four views, clears tags on the button and the
 * root, creates one click callback and calls invalidateAll. executeBindings attaches the callback
 * only when refresh bit 2 is set, because the listener does not depend on which view model is
 * held. On a click, the current mViewModel's takePhotoClick is called, or nothing happens when it
 * is null.
 */
package com.branedex.dadaopassenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.branedex.common.ui.widget.FrameLayoutWithHole;
import com.branedex.common.ui.widget.TextureCameraPreview;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.main.frag.shunfeng.face.FaceViewModel;

public class ActivityFaceBinding extends ViewDataBinding implements OnClickListener.Listener {
    @NonNull
    public final Button btnTakePhoto;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @NonNull
    public final TextureCameraPreview cameraPreview;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayoutWithHole layoutHole;
    @Nullable
    private FaceViewModel mViewModel;
    /**
     * Bit 1 marks a replaced view model and bit 2 a full refresh. Starting at -1 leaves all bits
     * set until the first pass.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback163;

    static {
        // camera_preview and layout_hole are found by id into slots 2 and 3. They carry no binding
        // tag, which is why the constructor clears tags only on slots 0 and 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.camera_preview, 2);
        sViewsWithIds.put(R.id.layout_hole, 3);
    }

    public ActivityFaceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnTakePhoto = (Button) bindings[1];
        this.btnTakePhoto.setTag(null);
        this.cameraPreview = (TextureCameraPreview) bindings[2];
        this.layoutHole = (FrameLayoutWithHole) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 comes back as sourceId on a click. With a single callback,
        // _internalCallbackOnClick does not branch on it.
        this.mCallback163 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 287 is accepted. Other ids return false and change nothing.
        if (287 == variableId) {
            setViewModel((FaceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * This sets bit 1, but executeBindings tests only bit 2, so the resulting pass changes no
     * view. Clicks pick up the new model straight from mViewModel.
     */
    public void setViewModel(@Nullable FaceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(287);
        super.requestRebind();
    }

    @Nullable
    public FaceViewModel getViewModel() {
        return this.mViewModel;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are read and reset under the same lock the setters use, so a change
            // arriving mid-pass survives for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FaceViewModel viewModel = this.mViewModel;
        // The listener is attached once per invalidateAll and stays on the button across view
        // model changes.
        if ((dirtyFlags & 2) != 0) {
            this.btnTakePhoto.setOnClickListener(this.mCallback163);
        }
    }

    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean byteCodeExpVModelNotNull2;
        // The field is read at click time, so a view model set after binding is used without a
        // rebind, and a null one turns the click into a no-op.
        FaceViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            byteCodeExpVModelNotNull2 = true;
        } else {
            byteCodeExpVModelNotNull2 = false;
        }
        if (byteCodeExpVModelNotNull2) {
            viewModel.takePhotoClick();
        }
    }

    @NonNull
    public static ActivityFaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityFaceBinding) DataBindingUtil.inflate(inflater, R.layout.activity_face, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_face, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFaceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFaceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_face_0 is accepted. Any other tag, or none, throws a
        // RuntimeException that includes the tag found.
        if ("layout/activity_face_0".equals(view.getTag())) {
            return new ActivityFaceBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * No observed fields are registered (the constructor passes 0), so field changes are not
     * handled and false is returned.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
