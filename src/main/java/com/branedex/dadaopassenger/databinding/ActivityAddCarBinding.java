/*
 * Connects the add-car form layout to an AddCarActivityViewMode by capturing seventeen views and
 * sending taps on six of them to matching view-model methods. Slots 0 to 6 come from layout tags,
 * and slots 7 to 16 are views found by id through sViewsWithIds. The constructor creates six
 * listeners with ids 1 to 6, and invalidateAll sets bit 0x2 so the first executeBindings pass
 * attaches them. setViewmode only stores the model and sets bit 0x1, because each callback reads
 * mViewmode when the tap arrives. All changes to mDirtyFlags happen under the object's lock.
 */
package com.branedex.dadaopassenger.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.main.frag.shunfeng.person.carmanager.addcar.AddCarActivityViewMode;

public class ActivityAddCarBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps view ids to array slots for views found by id rather than by tag. These slots start
        // at 7, after the seven tagged views, which is why mapBindings is given a size of 17.
        sViewsWithIds.put(R.id.tv_car_brand, 7);
        sViewsWithIds.put(R.id.tv_car_color, 8);
        sViewsWithIds.put(R.id.rl_car_plate, 9);
        sViewsWithIds.put(R.id.edt_input_car_plate, 10);
        sViewsWithIds.put(R.id.tv_register_type, 11);
        sViewsWithIds.put(R.id.rl_load_number, 12);
        sViewsWithIds.put(R.id.edt_load_number, 13);
        sViewsWithIds.put(R.id.edt_register_date, 14);
        sViewsWithIds.put(R.id.tv_default_car, 15);
        sViewsWithIds.put(R.id.rv_certificate, 16);
    }
    // views
    @NonNull
    public final android.widget.Button btnCertificate;
    @NonNull
    public final android.widget.TextView edtCarPlate;
    @NonNull
    public final android.widget.EditText edtInputCarPlate;
    @NonNull
    public final android.widget.EditText edtLoadNumber;
    @NonNull
    public final android.widget.TextView edtRegisterDate;
    @NonNull
    private final android.widget.RelativeLayout rootRelativeLayout;
    @NonNull
    public final android.widget.LinearLayout rlCarBrand;
    @NonNull
    public final android.widget.LinearLayout rlCarPlate;
    @NonNull
    public final android.widget.LinearLayout rlLoadNumber;
    @NonNull
    public final android.widget.LinearLayout rlOwnerName;
    @NonNull
    public final android.widget.LinearLayout rlRegisterDate;
    @NonNull
    public final android.widget.LinearLayout rlServiceType;
    @NonNull
    public final com.branedex.common.ui.widget.xrecyclerview.XRecyclerView rvCertificate;
    @NonNull
    public final android.widget.TextView tvCarBrand;
    @NonNull
    public final android.widget.TextView tvCarColor;
    @NonNull
    public final com.branedex.common.ui.widget.text.SuperTextView tvDefaultCar;
    @NonNull
    public final android.widget.TextView tvRegisterType;
    // variables
    @Nullable
    private AddCarActivityViewMode mViewmode;
    /**
     * Pending-work bits: 0x1 means the view model was replaced and 0x2 means a full rebind.
     * invalidateAll in the constructor replaces the -1 start value.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener serviceTypeClickListener;
    private final android.view.View.OnClickListener carBrandClickListener;
    private final android.view.View.OnClickListener licenseDateClickListener;
    private final android.view.View.OnClickListener carColorClickListener;
    private final android.view.View.OnClickListener certificateClickListener;
    private final android.view.View.OnClickListener carPlateClickListener;

    public ActivityAddCarBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 6 hold tagged views and slots 7 to 16 hold views found through sViewsWithIds.
        // A slot number that differs from the table or the layout tags gives a wrong view or a
        // ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.btnCertificate = (android.widget.Button) bindings[6];
        this.btnCertificate.setTag(null);
        this.edtCarPlate = (android.widget.TextView) bindings[3];
        this.edtCarPlate.setTag(null);
        // Views found by id are not given setTag(null). Only the tagged views in slots 0 to 6 have
        // their tag reset.
        this.edtInputCarPlate = (android.widget.EditText) bindings[10];
        this.edtLoadNumber = (android.widget.EditText) bindings[13];
        this.edtRegisterDate = (android.widget.TextView) bindings[14];
        this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootRelativeLayout.setTag(null);
        this.rlCarBrand = (android.widget.LinearLayout) bindings[1];
        this.rlCarBrand.setTag(null);
        this.rlCarPlate = (android.widget.LinearLayout) bindings[9];
        this.rlLoadNumber = (android.widget.LinearLayout) bindings[12];
        this.rlOwnerName = (android.widget.LinearLayout) bindings[2];
        this.rlOwnerName.setTag(null);
        this.rlRegisterDate = (android.widget.LinearLayout) bindings[5];
        this.rlRegisterDate.setTag(null);
        this.rlServiceType = (android.widget.LinearLayout) bindings[4];
        this.rlServiceType.setTag(null);
        this.rvCertificate = (com.branedex.common.ui.widget.xrecyclerview.XRecyclerView) bindings[16];
        this.tvCarBrand = (android.widget.TextView) bindings[7];
        this.tvCarColor = (android.widget.TextView) bindings[8];
        this.tvDefaultCar = (com.branedex.common.ui.widget.text.SuperTextView) bindings[15];
        this.tvRegisterType = (android.widget.TextView) bindings[11];
        setRootTag(root);
        // listeners
        this.serviceTypeClickListener = new OnClickListener(this, 4);
        this.carBrandClickListener = new OnClickListener(this, 1);
        this.licenseDateClickListener = new OnClickListener(this, 5);
        this.carColorClickListener = new OnClickListener(this, 2);
        this.certificateClickListener = new OnClickListener(this, 6);
        this.carPlateClickListener = new OnClickListener(this, 3);
        // Sets bit 0x2 and schedules a rebind, so none of the six views responds to taps until
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the flags instead of ORing them, so a pending 0x1 is dropped. That is
            // harmless, because executeBindings acts only on 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings runs, and again after
            // each setViewmode or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 288 matches the id that setViewmode reports through notifyPropertyChanged. Other ids
        // return false and change nothing, and a value that is not an AddCarActivityViewMode fails
        // the cast.
        if (288 == variableId) {
            setViewmode((AddCarActivityViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmode(@Nullable AddCarActivityViewMode Viewmode) {
        this.mViewmode = Viewmode;
        synchronized(this) {
            // executeBindings ignores bit 0x1, so a new model is used from the next tap without
            // reattaching listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(288);
        super.requestRebind();
    }
    @Nullable
    public AddCarActivityViewMode getViewmode() {
        return mViewmode;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so a concurrent setViewmode
        // either lands before the copy or leaves its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewmode
        AddCarActivityViewMode viewmode = mViewmode;

        // Trace: the constructor's pass copies 0x2 and attaches all six listeners. A later
        // setViewmode gives a copy of 0x1, 0x1 & 0x2 is 0, and the block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            // Only these six views get listeners, and rlOwnerName receives carColorClickListener,
            // so a tap on it calls carcolorClick. The views in slots 7 to 16 get no listener here.
            this.btnCertificate.setOnClickListener(this.certificateClickListener);
            this.edtCarPlate.setOnClickListener(this.carPlateClickListener);
            this.rlCarBrand.setOnClickListener(this.carBrandClickListener);
            this.rlOwnerName.setOnClickListener(this.carColorClickListener);
            this.rlRegisterDate.setOnClickListener(this.licenseDateClickListener);
            this.rlServiceType.setOnClickListener(this.serviceTypeClickListener);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // localize variables for thread safety
        // viewmode
        AddCarActivityViewMode viewmode = mViewmode;
        // viewmode != null
        boolean viewmodeJavaLangObjectNull = false;



        // Example: a tap on btnCertificate arrives as sourceId 6 and calls certificateClick, and a
        // tap on rlRegisterDate arrives as 5 and calls licenseDateClick. With a null view model
        // every case does nothing.
        switch(sourceId) {
            case 4: {
                // viewmode
                viewmodeJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull) {


                    viewmode.servicetypeClick();
                }
            }
            break;
            case 1: {
                // viewmode
                viewmodeJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull) {


                    viewmode.carbrandClick();
                }
            }
            break;
            case 5: {
                // viewmode
                viewmodeJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull) {


                    viewmode.licenseDateClick();
                }
            }
            break;
            case 2: {
                // viewmode
                viewmodeJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull) {


                    viewmode.carcolorClick();
                }
            }
            break;
            case 6: {
                // viewmode
                viewmodeJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull) {


                    viewmode.certificateClick();
                }
            }
            break;
            case 3: {
                // viewmode
                viewmodeJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull) {


                    viewmode.carplateClick();
                }
            }
            break;
        }
    }
    @NonNull
    public static ActivityAddCarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddCarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityAddCarBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_add_car, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddCarBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddCarBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through the tag check in bind, whereas the
        // four-argument overload lets DataBindingUtil build the binding.
        return bind(inflater.inflate(R.layout.activity_add_car, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAddCarBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddCarBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or one with a null tag, throws RuntimeException naming the
        // tag it found.
        if (!"layout/activity_add_car_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddCarBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so no field change triggers a rebind from here.
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }
}
