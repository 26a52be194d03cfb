/*
 * Binds the recharge screen's layout to a RechargeActivityViewMode. Its only bound behaviour is a
 * click listener on btnRecharge that calls rechargeClick on whatever view mode is set at click
 * time. Setting the view mode marks bit 0x1 and requests a rebind, but executeBindings acts only
 * on the full-rebind bit 0x2, which attaches the listener. Nothing is observed, so onFieldChange
 * returns false.
 */
package com.branedex.dadaopassenger.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.branedex.dadaopassenger.R;

public class ActivityRechargeBinding extends android.databinding.ViewDataBinding  implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of the views with no binding expression to slots 2 to 5 of the bindings
        // array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_nick_name, 2);
        sViewsWithIds.put(R.id.edt_account, 3);
        sViewsWithIds.put(R.id.tv_alipay, 4);
        sViewsWithIds.put(R.id.tv_wechat, 5);
    }
    // views
    @NonNull
    public final android.widget.Button btnRecharge;
    @NonNull
    public final android.widget.EditText edtAccount;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout rlNickName;
    @NonNull
    public final com.branedex.common.ui.widget.text.SuperTextView tvAlipay;
    @NonNull
    public final com.branedex.common.ui.widget.text.SuperTextView tvWechat;
    // variables
    @Nullable
    private com.branedex.dadaopassenger.menu.wallet.recharge.RechargeActivityViewMode mViewmode;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback183;
    /**
     * Bit 0x1 marks a new view mode and 0x2 a full rebind; it starts as -1 and is narrowed to 0x2
     * by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;
    public ActivityRechargeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots, since no variable here is watched for property changes.
        super(bindingComponent, root, 0);
        // Six slots in all: 0 and 1 are found by binding tags, and 2 to 5 by id through
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.btnRecharge = (android.widget.Button) bindings[1];
        // Only views found by tag have it cleared; edtAccount, rlNickName and the two
        // SuperTextViews keep theirs.
        this.btnRecharge.setTag(null);
        this.edtAccount = (android.widget.EditText) bindings[3];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlNickName = (android.widget.LinearLayout) bindings[2];
        this.tvAlipay = (com.branedex.common.ui.widget.text.SuperTextView) bindings[4];
        this.tvWechat = (com.branedex.common.ui.widget.text.SuperTextView) bindings[5];
        setRootTag(root);
        // listeners
        mCallback183 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Returns false for any id other than 288, leaving the view mode unchanged.
        boolean variableSet = true;
        // variable id 288 = viewmode
        if (288 == variableId) {
            setViewmode((com.branedex.dadaopassenger.menu.wallet.recharge.RechargeActivityViewMode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the 0x1 bit is set, which no mask in executeBindings tests, so a new view mode updates
     * no view; the click handler reads mViewmode when the click arrives.
     */
    public void setViewmode(@Nullable com.branedex.dadaopassenger.menu.wallet.recharge.RechargeActivityViewMode Viewmode) {
        this.mViewmode = Viewmode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(288);
        super.requestRebind();
    }
    @Nullable
    public com.branedex.dadaopassenger.menu.wallet.recharge.RechargeActivityViewMode getViewmode() {
        return mViewmode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock lets a change made during the pass trigger
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.branedex.dadaopassenger.menu.wallet.recharge.RechargeActivityViewMode viewmode = mViewmode;

        // Only a full rebind attaches the listener; a pass caused by bit 0x1 alone clears the
        // flags and changes nothing.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnRecharge.setOnClickListener(mCallback183);
        }
    }
    /**
     * sourceId is never checked, because the single listener is the only caller. The view mode is
     * read once, and a null view mode turns the click into a no-op.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewmode
        com.branedex.dadaopassenger.menu.wallet.recharge.RechargeActivityViewMode viewmode = mViewmode;
        // viewmode != null
        boolean viewmodeJavaLangObjectNull = false;


        // viewmode != null
        viewmodeJavaLangObjectNull = (viewmode) != (null);
        if (viewmodeJavaLangObjectNull) {


            viewmode.rechargeClick();
        }
    }
	@NonNull
	public static ActivityRechargeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
		return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ActivityRechargeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
		// Inflates with no parent and then checks and wraps the root through bind.
		return bind(inflater.inflate(R.layout.activity_recharge, null, false), bindingComponent);
	}
    @NonNull
    public static ActivityRechargeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
	@NonNull
	public static ActivityRechargeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    	return android.databinding.DataBindingUtil.<ActivityRechargeBinding>inflate(inflater, R.layout.activity_recharge, root, attachToRoot, bindingComponent);
    }
	@NonNull
	public static ActivityRechargeBinding bind(@NonNull View view) {
		return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ActivityRechargeBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
		// Throws a RuntimeException naming the found tag when the view is not this layout's root,
		// for example the root of a different layout.
		if (!"layout/activity_recharge_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivityRechargeBinding(bindingComponent, view);
	}
}
