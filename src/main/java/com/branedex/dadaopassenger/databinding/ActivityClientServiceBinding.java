/*
 * Connects the client-service screen's views to a ClientServiceViewModel. The constructor maps the
 * inflated views, creates three click callbacks and marks everything dirty. setModel and changes
 * to the model's upload string OR bits into mDirtyFlags and ask for a rebind. executeBindings then
 * reads and clears those bits, re-registers the observed field, sets the upload string on the
 * first button and attaches the listeners. Each click is routed through _internalCallbackOnClick
 * by source id to a model method, and does nothing while no model is set. Instances come from the
 * static inflate or bind methods, which check the root view's layout tag.
 */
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.order.help.clientservice.ClientServiceViewModel;

public class ActivityClientServiceBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnOnline;
    @NonNull
    public final ImageView imgRecoding;
    @NonNull
    public final LinearLayout layoutClientService;
    @NonNull
    public final RelativeLayout layoutHelping;
    @NonNull
    public final LinearLayout layoutToHelp;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final Button mboundView1;
    @NonNull
    private final Button mboundView2;
    @Nullable
    private ClientServiceViewModel mModel;
    @NonNull
    public final TextView textRecordDuration;
    @Nullable
    private final View.OnClickListener mCallback23;
    @Nullable
    private final View.OnClickListener mCallback24;
    @Nullable
    private final View.OnClickListener mCallback22;
    /**
     * Bit 1 means the observed upload string changed, bit 2 means the model was replaced, and bit
     * 4 means a full invalidate. The initial -1 is replaced by 4 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Views that have an id but no bound expression are placed in bindings slots 4 to 8. Slots
        // 0 to 3 are located by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_helping, 4);
        sViewsWithIds.put(R.id.layout_client_service, 5);
        sViewsWithIds.put(R.id.img_recoding, 6);
        sViewsWithIds.put(R.id.text_record_duration, 7);
        sViewsWithIds.put(R.id.layout_to_help, 8);
    }

    public ActivityClientServiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, which executeBindings uses as slot 0 for the
        // model's upload string.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnOnline = (Button) bindings[3];
        // Clearing the tag after mapping leaves the view's tag free once binding no longer needs
        // it.
        this.btnOnline.setTag(null);
        this.imgRecoding = (ImageView) bindings[6];
        this.layoutClientService = (LinearLayout) bindings[5];
        this.layoutHelping = (RelativeLayout) bindings[4];
        this.layoutToHelp = (LinearLayout) bindings[8];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.textRecordDuration = (TextView) bindings[7];
        setRootTag(root);
        // The second argument is the source id passed back to _internalCallbackOnClick: 1 is
        // mboundView1, 2 is mboundView2 and 3 is btnOnline.
        this.mCallback23 = new OnClickListener(this, 2);
        this.mCallback24 = new OnClickListener(this, 3);
        this.mCallback22 = new OnClickListener(this, 1);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending bits are dropped. Bit 4 alone still
            // passes both the 7 and 4 masks, so a full pass runs anyway.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 161 is accepted. Any other id leaves the binding unchanged and returns
        // false.
        if (161 == variableId) {
            setModel((ClientServiceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable ClientServiceViewModel Model) {
        // Only the flags are written under the lock, and the model reference itself is written
        // outside it.
        this.mModel = Model;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(161);
        super.requestRebind();
    }

    @Nullable
    public ClientServiceViewModel getModel() {
        return this.mModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeModelMUploadStr((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeModelMUploadStr(ObservableField<String> mModelMUploadStr, int fieldId) {
        // ObservableField reports a value change with field id 0. Any other id is ignored, and
        // returning true asks the base class to schedule a rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        String mModelMUploadStrGet = null;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // this pass sets fresh bits and gets its own pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ClientServiceViewModel Model = this.mModel;
        // Mask 7 covers all three bits. For example, if only the upload string changed, the flags
        // are 1: 1 & 7 is nonzero, so the text is refreshed, but 1 & 4 is 0, so the listeners are
        // not set again.
        if ((dirtyFlags & 7) != 0) {
            ObservableField<String> mUploadStr = Model != null ? Model.mUploadStr : null;
            // This moves slot 0 onto the current model's field and stops observing the previous
            // one. A null model passes null and leaves nothing observed.
            updateRegistration(0, mUploadStr);
            if (mUploadStr != null) {
                mModelMUploadStrGet = mUploadStr.get();
            }
        }
        // The listeners read mModel only at click time, so they are attached just on a full
        // invalidate and survive model swaps.
        if ((dirtyFlags & 4) != 0) {
            this.btnOnline.setOnClickListener(this.mCallback24);
            this.mboundView1.setOnClickListener(this.mCallback22);
            this.mboundView2.setOnClickListener(this.mCallback23);
        }
        if ((dirtyFlags & 7) != 0) {
            // When the model or its field is null, the text is set to null.
            TextViewBindingAdapter.setText(this.mboundView1, mModelMUploadStrGet);
        }
    }

    /**
     * Each case reads mModel at click time and calls its method only if a model is set. Otherwise
     * the click is dropped.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean javaLangObjectNull = false;
        switch (sourceId) {
            case 1:
                ClientServiceViewModel Model = this.mModel;
                if (Model != null) {
                    javaLangObjectNull = true;
                }
                if (javaLangObjectNull) {
                    Model.upLoadClick();
                    return;
                }
                return;
            case 2:
                ClientServiceViewModel Model2 = this.mModel;
                if (Model2 != null) {
                    javaLangObjectNull = true;
                }
                if (javaLangObjectNull) {
                    Model2.cacelHelpClick(false, true);
                    return;
                }
                return;
            case 3:
                ClientServiceViewModel Model3 = this.mModel;
                if (Model3 != null) {
                    javaLangObjectNull = true;
                }
                if (javaLangObjectNull) {
                    Model3.startHelpClick(true);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @NonNull
    public static ActivityClientServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityClientServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityClientServiceBinding) DataBindingUtil.inflate(inflater, R.layout.activity_client_service, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityClientServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityClientServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This inflates with no parent and without attaching, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_client_service, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityClientServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityClientServiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout tag, or a RuntimeException naming the actual tag is
        // thrown.
        if ("layout/activity_client_service_0".equals(view.getTag())) {
            return new ActivityClientServiceBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
