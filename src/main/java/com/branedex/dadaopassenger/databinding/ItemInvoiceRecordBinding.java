/*
 * Binds one invoice record row: a card whose start label, status label and colour, and amount text
 * are derived from an InvoiceRecordBean and an InvoiceRecordActivityViewModel. Setters and bean
 * change callbacks only record dirty bits in mDirtyFlags and request a rebind. executeBindings
 * later snapshots and clears those bits and writes only the views whose inputs changed. Bit 0x1
 * tracks the bean, 0x2 the view model and 0x4 a full invalidation. Instances come from the static
 * inflate and bind factories, which all end in the constructor after a root tag check.
 */
package com.branedex.dadaopassenger.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.menu.wallet.invoice.record.InvoiceRecordActivityViewModel;
import com.branedex.dadaopassenger.menu.wallet.invoice.record.bean.InvoiceRecordBean;

import java.math.BigDecimal;

public class ItemInvoiceRecordBinding extends ViewDataBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;

	/**
	 * Views that have an id but no bound expression are placed in binding slots 4 to 6 through
	 * this map; slots 0 to 3 come from the binding tags in the layout itself.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds = new SparseIntArray();

	static {
		sViewsWithIds.put(R.id.ll_record, 4);
		sViewsWithIds.put(R.id.tv_time, 5);
		sViewsWithIds.put(R.id.tv_end, 6);
	}

	@Nullable
	private InvoiceRecordBean mBean;

	@Nullable
	private InvoiceRecordActivityViewModel mViewmodel;

	/**
	 * Slot 0 of the bindings array, which is the layout root.
	 */
	@NonNull
	private final CardView rootCard;

	// view fields
	@NonNull
	public final LinearLayout llRecord;

	@NonNull
	public final TextView tvAmount;

	@NonNull
	public final TextView tvEnd;

	@NonNull
	public final TextView tvStart;

	@NonNull
	public final TextView tvStatus;

	@NonNull
	public final TextView tvTime;

	/**
	 * The value -1 sets every bit, so hasPendingBindings reports true until the first
	 * executeBindings; the constructor's invalidateAll then narrows it to 0x4.
	 */
	private long mDirtyFlags = -1;

	public ItemInvoiceRecordBinding(@NonNull DataBindingComponent bindingComponent,
									@NonNull View root) {
		// The 1 reserves one observable slot, which setBean fills with updateRegistration(0,
		// bean).
		super(bindingComponent, root, 1);
		// 7 is the total slot count, bindings[0] to bindings[6]; the indices used below must match
		// those from the layout tags and from sViewsWithIds.
		final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
		this.llRecord = (LinearLayout) bindings[4];
		this.rootCard = (CardView) bindings[0];
		// Binding tags are cleared from bound views, and setRootTag then links the root to this
		// binding so it can be found from its view.
		this.rootCard.setTag(null);
		this.tvAmount = (TextView) bindings[3];
		this.tvAmount.setTag(null);
		this.tvEnd = (TextView) bindings[6];
		this.tvStart = (TextView) bindings[1];
		this.tvStart.setTag(null);
		this.tvStatus = (TextView) bindings[2];
		this.tvStatus.setTag(null);
		this.tvTime = (TextView) bindings[5];
		setRootTag(root);
		// Schedules the first pass, so every bound view gets an initial value before any variable
		// is set.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// Assigning rather than OR-ing is enough, because 0x4 alone passes both masks 0x7
				// and 0x5 in executeBindings.
				mDirtyFlags = 0x4L;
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
		// Routes by variable id: 289 goes to setViewmodel and 20 to setBean; any other id sets
		// nothing and returns false. A value of the wrong type throws ClassCastException at the
		// cast.
		if (289 == variableId) {
			setViewmodel((InvoiceRecordActivityViewModel) variable);
		}
		else if (20 == variableId) {
			setBean((InvoiceRecordBean) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	public void setViewmodel(@Nullable InvoiceRecordActivityViewModel viewmodel) {
		this.mViewmodel = viewmodel;
		synchronized(this) {
			// Bit 0x2 passes mask 0x7 but not 0x5, so a new view model only rebuilds tvAmount.
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(289);
		super.requestRebind();
	}
	@Nullable
	public InvoiceRecordActivityViewModel getViewmodel() {
		return mViewmodel;
	}

	public void setBean(@Nullable InvoiceRecordBean bean) {
		// Registering before storing moves the change listener from the old bean to the new one,
		// so later notifications from the bean return through onFieldChange with localFieldId 0.
		updateRegistration(0, bean);
		this.mBean = bean;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(20);
		super.requestRebind();
	}
	@Nullable
	public InvoiceRecordBean getBean() {
		return mBean;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
			return onChangeBean((InvoiceRecordBean) object, fieldId);
		}
		return false;
	}
	private boolean onChangeBean(InvoiceRecordBean Bean, int fieldId) {
		// Only field id 0 marks the bean dirty; any other id returns false and causes no rebind.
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
			// The snapshot and reset happen under the lock, so a setter that runs during this pass
			// sets fresh bits for the next pass instead of having them wiped.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		java.lang.String tvStartAndroidStringTipPaperInvoiceTvStartAndroidStringTipElectricInvoice = null;
		SpannableString amountString = null;
		InvoiceRecordActivityViewModel viewmodel = mViewmodel;
		java.lang.String tvStatusAndroidStringTipDrawAlreadyTvStatusAndroidStringTipDrawNo = null;
		InvoiceRecordBean bean = mBean;
		int tvStatusTvStatusAndroidColorColorMainPageTvStatusAndroidColorColorTextSecond = 0;

		if ((dirtyFlags & 0x7L) != 0) {


			// The bean-driven labels are recomputed only for bits 0x1 or 0x4. A null bean leaves
			// both comparisons false.
			if ((dirtyFlags & 0x5L) != 0) {
					// read bean.getInvoiceStatus()
				java.lang.String beanGetInvoiceStatus = null;
				// read bean.getInvoiceType()
				java.lang.String beanGetInvoiceType = null;
				// read TextUtils.equals(bean.getInvoiceStatus(),String.valueOf(1))
				boolean beanGetInvoiceStatusJavaLangStringStringValueOf1 = false;
				// read TextUtils.equals(bean.getInvoiceType(),String.valueOf(0))
				boolean beanGetInvoiceTypeJavaLangStringStringValueOf0 = false;

				if((dirtyFlags & 0x5L) != 0) {
					if(bean != null) {
						// read bean.getInvoiceStatus()
						beanGetInvoiceStatus = bean.getInvoiceStatus();
						// read bean.getInvoiceType()
						beanGetInvoiceType = bean.getInvoiceType();


						// read TextUtils.equals(bean.getInvoiceStatus(),String.valueOf(1))
						beanGetInvoiceStatusJavaLangStringStringValueOf1 = android.text.TextUtils.equals(beanGetInvoiceStatus, String.valueOf(1));
						// read TextUtils.equals(bean.getInvoiceType(),String.valueOf(0))
						beanGetInvoiceTypeJavaLangStringStringValueOf0 = android.text.TextUtils.equals(beanGetInvoiceType, String.valueOf(0));
					}
				}
				// Status trace: invoiceStatus "1" yields tip_draw_already in color_text_second.
				// Any other status, including a null bean, yields tip_draw_no in color_main_page.
				if((dirtyFlags & 0x5L) != 0) {
					if(beanGetInvoiceStatusJavaLangStringStringValueOf1) {
							dirtyFlags |= 0x10L;
						dirtyFlags |= 0x100L;
					}
					else {
							dirtyFlags |= 0x8L;
						dirtyFlags |= 0x80L;
					}
				}
				// Type trace: invoiceType "0" selects tip_paper_invoice for tvStart. Any other
				// value, or a null bean, selects tip_electric_invoice.
				if((dirtyFlags & 0x5L) != 0) {
					if(beanGetInvoiceTypeJavaLangStringStringValueOf0) {
							dirtyFlags |= 0x40L;
					}
					else {
							dirtyFlags |= 0x20L;
					}
				}


				// read TextUtils.equals(bean.getInvoiceStatus(),String.valueOf(1)) ? @string/tip_draw_already : @string/tip_draw_no
				tvStatusAndroidStringTipDrawAlreadyTvStatusAndroidStringTipDrawNo = beanGetInvoiceStatusJavaLangStringStringValueOf1 ? tvStatus.getResources().getString(R.string.tip_draw_already) : tvStatus.getResources().getString(R.string.tip_draw_no);
				// read TextUtils.equals(bean.getInvoiceStatus(),String.valueOf(1)) ? @color/color_text_second : @color/color_main_page
				tvStatusTvStatusAndroidColorColorMainPageTvStatusAndroidColorColorTextSecond = beanGetInvoiceStatusJavaLangStringStringValueOf1 ? getColorFromResource(tvStatus, R.color.color_text_second) : getColorFromResource(tvStatus, R.color.color_main_page);
				// read TextUtils.equals(bean.getInvoiceType(),String.valueOf(0)) ? @string/tip_paper_invoice : @string/tip_electric_invoice
				tvStartAndroidStringTipPaperInvoiceTvStartAndroidStringTipElectricInvoice = beanGetInvoiceTypeJavaLangStringStringValueOf0 ? tvStart.getResources().getString(R.string.tip_paper_invoice) : tvStart.getResources().getString(R.string.tip_electric_invoice);
			}


				// read bean.getInvoiceAmount()
				BigDecimal beanGetInvoiceAmount = null;
				// read bean != null
				boolean beanJavaLangObjectNull1 = false;
				// read String.format(tvAmount.getResources().getString(R.string.tip_invoice_route_account), bean.getInvoiceAmount())
				java.lang.String stringFormatTvAmountGetResourcesGetStringRStringTipInvoiceRouteAccountBeanGetInvoiceAmount = null;


				// The amount is rebuilt for any of the three bits. With a null bean, a null
				// BigDecimal is passed to String.format as it is.
				beanJavaLangObjectNull1 = (bean) != (null);
				if (beanJavaLangObjectNull1) {


					beanGetInvoiceAmount = bean.getInvoiceAmount();
				}

				stringFormatTvAmountGetResourcesGetStringRStringTipInvoiceRouteAccountBeanGetInvoiceAmount = java.lang.String.format(tvAmount.getResources().getString(R.string.tip_invoice_route_account), beanGetInvoiceAmount);

				// Without a view model, amountString stays null and tvAmount's text is set to
				// null. Otherwise getSpanText builds the span from the formatted text, the
				// color_text_second colour and the constant arguments 1, 0 and 14.
				if ((viewmodel) != (null)) {
					amountString = viewmodel.getSpanText(stringFormatTvAmountGetResourcesGetStringRStringTipInvoiceRouteAccountBeanGetInvoiceAmount, 1, 0, getColorFromResource(tvAmount, R.color.color_text_second), 14);
				}
		}
		// Example: setViewmodel alone leaves dirtyFlags at 0x2, so tvAmount is written while
		// tvStart and tvStatus keep their text.
		if ((dirtyFlags & 0x7L) != 0) {
			TextViewBindingAdapter.setText(this.tvAmount, amountString);
		}
		if ((dirtyFlags & 0x5L) != 0) {
			TextViewBindingAdapter.setText(this.tvStart, tvStartAndroidStringTipPaperInvoiceTvStartAndroidStringTipElectricInvoice);
			this.tvStatus.setTextColor(tvStatusTvStatusAndroidColorColorMainPageTvStatusAndroidColorColorTextSecond);
			TextViewBindingAdapter.setText(this.tvStatus, tvStatusAndroidStringTipDrawAlreadyTvStatusAndroidStringTipDrawNo);
		}
	}
	@NonNull
	public static ItemInvoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemInvoiceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Inflates without a parent, so no parent layout params apply; bind then checks the root
		// tag.
		return bind(inflater.inflate(R.layout.item_invoice_record, null, false), bindingComponent);
	}
	@NonNull
	public static ItemInvoiceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ItemInvoiceRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		// DataBindingUtil resolves the binding class for this layout, and the cast relies on that
		// being this class.
		return (ItemInvoiceRecordBinding)DataBindingUtil.inflate(inflater, R.layout.item_invoice_record, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static ItemInvoiceRecordBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	public static ItemInvoiceRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// The root must carry this layout's binding tag. A view from any other layout is rejected
		// with a RuntimeException that shows its actual tag.
		if (!"layout/item_invoice_record_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ItemInvoiceRecordBinding(bindingComponent, view);
	}
}
