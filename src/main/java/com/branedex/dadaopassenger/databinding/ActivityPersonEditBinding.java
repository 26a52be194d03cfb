/*
 * Binds the profile edit layout to two variables: a PersonBean whose nick name, profession and
 * signature fill three EditTexts, and a PersonEditActivityViewMode that handles clicks on the head
 * image and the sex text. Bits in mDirtyFlags record what changed: 0x1 for the bean, 0x2 for the
 * view model and 0x4 for a full refresh. The setters, bean change notices and invalidateAll set
 * these bits and request a rebind, and executeBindings acts on them. The bean is observed in local
 * slot 0, so a whole-bean change notice refills the texts, while the view model is read only when
 * a click arrives.
 */
package com.branedex.dadaopassenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.menu.person.bean.PersonBean;
import com.branedex.dadaopassenger.menu.person.edit.PersonEditActivityViewMode;

public class ActivityPersonEditBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 6 to 12 are found by id. Slots 0 to 5 hold the root and the five views that have
        // bindings, found by tag; the constructor clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_head, 6);
        sViewsWithIds.put(R.id.back_head, 7);
        sViewsWithIds.put(R.id.rl_nick_name, 8);
        sViewsWithIds.put(R.id.rl_sex, 9);
        sViewsWithIds.put(R.id.back_sex, 10);
        sViewsWithIds.put(R.id.rl_profession, 11);
        sViewsWithIds.put(R.id.rl_signature, 12);
    }

    // views
    @NonNull
    public final ImageView backHead;
    @NonNull
    public final ImageView backSex;

    @NonNull
    public final EditText edtNickName;

    @NonNull
    public final EditText edtProfession;

    @NonNull
    public final EditText edtSignature;

    @NonNull
    public final ImageView imgHead;

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final RelativeLayout rlHead;

    @NonNull
    public final RelativeLayout rlNickName;

    @NonNull
    public final LinearLayout rlProfession;

    @NonNull
    public final RelativeLayout rlSex;

    @NonNull
    public final LinearLayout rlSignature;

    @NonNull
    public final TextView tvSex;

    // variables
    @Nullable
    private PersonEditActivityViewMode mViewmode;
    @Nullable
    private PersonBean mPersonBean;
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback70;
    /**
     * mCallback70 reports source id 1 and mCallback71 reports source id 2 to
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback71;

    /**
     * Assigns bit 0x4 instead of ORing it in. The text block's mask 0x5 includes 0x4, so a full
     * refresh still rereads the bean and dropping a pending 0x1 loses nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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

    /**
     * Id 288 takes the view model and id 192 takes the bean. Any other id returns false, and a
     * value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (288 == variableId) {
            setViewmode((PersonEditActivityViewMode) variable);
        } else if (192 == variableId) {
            setPersonBean((PersonBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 is in neither mask that executeBindings tests, so a new view model alone triggers a
     * pass that changes no view. The click handlers pick it up on the next click.
     */
    public void setViewmode(@Nullable PersonEditActivityViewMode Viewmode) {
        this.mViewmode = Viewmode;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(288);
        super.requestRebind();
    }

    @Nullable
    public PersonEditActivityViewMode getViewmode() {
        return mViewmode;
    }

    /**
     * updateRegistration switches the object observed in local slot 0 to the new bean, so notices
     * from the replaced bean stop reaching onFieldChange. Bit 0x1 then makes the next pass reread
     * the three texts.
     */
    public void setPersonBean(@Nullable PersonBean PersonBean) {
        updateRegistration(0, PersonBean);
        this.mPersonBean = PersonBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(192);
        super.requestRebind();
    }

    @Nullable
    public PersonBean getPersonBean() {
        return mPersonBean;
    }

    /**
     * Local field 0 is the bean registered by setPersonBean. No other slot exists, so every other
     * id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePersonBean((PersonBean) object, fieldId);
        }
        return false;
    }
    /**
     * A notice with fieldId 0 sets bit 0x1 and returns true, which asks for a rebind. A notice for
     * a single property id returns false, so the texts stay as they are until the whole bean is
     * reported changed or replaced.
     */
    private boolean onChangePersonBean(PersonBean PersonBean, int fieldId) {
        // field id 0 means the whole bean changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The 1 passed to super reserves the one observed-field slot that the bean uses. All thirteen
     * mapped slots are cast, and the listeners are built before invalidateAll so the first pass
     * attaches them.
     */
    public ActivityPersonEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.backHead = (ImageView) bindings[7];
        this.backSex = (ImageView) bindings[10];
        this.edtNickName = (EditText) bindings[2];
        this.edtNickName.setTag(null);
        this.edtProfession = (EditText) bindings[4];
        this.edtProfession.setTag(null);
        this.edtSignature = (EditText) bindings[5];
        this.edtSignature.setTag(null);
        this.imgHead = (ImageView) bindings[1];
        this.imgHead.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.rlHead = (RelativeLayout) bindings[6];
        this.rlNickName = (RelativeLayout) bindings[8];
        this.rlProfession = (LinearLayout) bindings[11];
        this.rlSex = (RelativeLayout) bindings[9];
        this.rlSignature = (LinearLayout) bindings[12];
        this.tvSex = (TextView) bindings[3];
        this.tvSex.setTag(null);
        setRootTag(root);
        // listeners
        mCallback70 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback71 = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flags are taken and cleared under the lock. Example: after setPersonBean the flags
        // are 0x1; 0x1 & 0x5 is nonzero, so the texts are refreshed, while 0x1 & 0x4 is zero, so
        // the listeners are left alone.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PersonEditActivityViewMode viewmode = mViewmode;
        PersonBean personBean = mPersonBean;
        java.lang.String personBeanPersonalSignature = null;
        java.lang.String personBeanNickName = null;
        // personBean.personalSignature
        java.lang.String personBeanPersonalSignature1 = null;
        // personBean.nickName
        java.lang.String personBeanNickName1 = null;
        // personBean.profession
        java.lang.String personBeanProfession = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With a null bean all three strings stay null, and null is passed to each
                // EditText.
                if (personBean != null) {
                    // read personBean.personalSignature
                    personBeanPersonalSignature1 = personBean.getPersonalSignature();
                    // read personBean.nickName
                    personBeanNickName1 = personBean.getNickName();
                    // read personBean.profession
                    personBeanProfession = personBean.getProfession();
                }
            personBeanPersonalSignature = personBeanPersonalSignature1;
            personBeanNickName = personBeanNickName1;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtNickName, personBeanNickName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtProfession, personBeanProfession);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.edtSignature, personBeanPersonalSignature);
        }
        // Listeners are attached only on a full refresh, which the constructor's invalidateAll
        // provides.
        if ((dirtyFlags & 0x4L) != 0) {

            this.imgHead.setOnClickListener(mCallback70);
            this.tvSex.setOnClickListener(mCallback71);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source 1 from imgHead calls selectPhoto and source 2 from tvSex calls selectSex. Each
        // case reads mViewmode once and skips the call when it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewmode != null
                boolean viewmodeJavaLangObjectNull = false;
                // viewmode
                PersonEditActivityViewMode viewmode = mViewmode;


                viewmodeJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull) {



                    viewmode.selectPhoto();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewmode != null
                boolean viewmodeJavaLangObjectNull = false;
                // viewmode
                PersonEditActivityViewMode viewmode = mViewmode;


                viewmodeJavaLangObjectNull = (viewmode) != (null);
                if (viewmodeJavaLangObjectNull) {



                    viewmode.selectSex();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityPersonEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates R.layout.activity_person_edit through DataBindingUtil, with the given parent and
     * attach flag, and casts the result.
     */
    @NonNull
    public static ActivityPersonEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return (ActivityPersonEditBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_person_edit,
                root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPersonEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching; bind then checks the root's tag before
     * constructing.
     */
    @NonNull
    public static ActivityPersonEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_person_edit, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPersonEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPersonEditBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a view tagged with this layout's marker; any other tag, including none,
        // throws RuntimeException naming the tag found.
        if (!"layout/activity_person_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
            return new ActivityPersonEditBinding(bindingComponent, view);
    }
}
