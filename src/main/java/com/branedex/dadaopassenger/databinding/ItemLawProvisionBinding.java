/*
 * Binds a law provision list row: tvName shows the name of the LawProvisionBean given to setBean,
 * and the other views are only exposed as fields. Setting the bean, or a notification from it,
 * sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2. executeBindings snapshots and
 * clears the bits and writes tvName when either bit is set. The static inflate and bind factories
 * construct it after checking the root view's layout tag.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.menu.setting.provision.bean.LawProvisionBean;

public class ItemLawProvisionBinding extends ViewDataBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		// backSex has an id but no bound expression, so it reaches slot 2 only through this map.
		sViewsWithIds.put(R.id.back_sex, 2);
	}

	/**
	 * -1 keeps hasPendingBindings true until the first pass; invalidateAll in the constructor
	 * narrows it to 0x2.
	 */
	private long mDirtyFlags = -1;

	// view fields
	@NonNull
	public final ImageView backSex;

	@Nullable
	private LawProvisionBean mBean;

	@NonNull
	private final TextView tvName;

	@NonNull
	public final RelativeLayout rlLawProvision;

	public ItemLawProvisionBinding(@NonNull DataBindingComponent bindingComponent,
								   @NonNull View root) {
		// One observable slot, filled by updateRegistration(0, bean) in setBean.
		super(bindingComponent, root, 1);
		final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
		this.backSex = (ImageView) bindings[2];
		this.tvName = (TextView) bindings[1];
		this.tvName.setTag(null);
		this.rlLawProvision = (RelativeLayout) bindings[0];
		this.rlLawProvision.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x2 alone passes the 0x3 mask, so the constructor's call writes tvName on the
				// first pass.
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
		boolean variableSet = true;
		// Only variable id 20 is accepted; any other id returns false and changes nothing.
		if (20 == variableId) {
			setBean((LawProvisionBean) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setBean(@Nullable LawProvisionBean bean) {
		// Moves the change listener to the new bean, so its notifications arrive in onFieldChange
		// as localFieldId 0.
		updateRegistration(0, bean);
		this.mBean = bean;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(20);
		super.requestRebind();
	}
	@Nullable
	public LawProvisionBean getBean() {
		return mBean;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
			return onChangeBean((LawProvisionBean) object, fieldId);
		}
		return false;
	}
	private boolean onChangeBean(LawProvisionBean Bean, int fieldId) {
		// Only field id 0 marks the bean dirty; other ids return false.
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized(this) {
			// The snapshot and reset happen under the lock, so bits set by a setter during this
			// pass are kept for the next one.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		LawProvisionBean bean = mBean;
		java.lang.String beanName = null;

		if ((dirtyFlags & 0x3L) != 0) {


			// read bean != null
			boolean beanJavaLangObjectNull = false;

			beanJavaLangObjectNull = (bean) != (null);
			// A null bean leaves beanName null, so tvName's text is set to null and earlier text
			// is cleared.
			if (beanJavaLangObjectNull) {


				beanName = bean.getName();
			}
		}
		if ((dirtyFlags & 0x3L) != 0) {
			TextViewBindingAdapter.setText(this.tvName, beanName);
		}
	}
	@NonNull
	public static ItemLawProvisionBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemLawProvisionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(R.layout.item_law_provision, null, false), bindingComponent);
	}
	@NonNull
	public static ItemLawProvisionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemLawProvisionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return (ItemLawProvisionBinding)DataBindingUtil.inflate(inflater, R.layout.item_law_provision, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static ItemLawProvisionBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ItemLawProvisionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// Rejects any root view without this layout's binding tag, and reports the tag it found.
		if (!"layout/item_law_provision_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ItemLawProvisionBinding(bindingComponent, view);
	}
}
