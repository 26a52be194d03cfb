/*
 * Loads the orders of the current invoice record and pushes them into the activity's list. It also
 * offers a helper that styles the tail of a string, and item layouts receive this view model
 * through the adapter's setViewmodel.
 */
package com.branedex.dadaopassenger.menu.wallet.invoice.record.detail.order;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.branedex.common.databinding.ActivityBaseListBinding;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.menu.wallet.invoice.record.detail.bean.InvoiceOrderBean;

import java.util.List;

public class InvoiceOrderActivityViewModel extends BaseViewModel<ActivityBaseListBinding, InvoiceOrderActivityView> {

    public InvoiceOrderActivityViewModel(ActivityBaseListBinding binding, InvoiceOrderActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        loadData();
    }

    /**
     * Offsets count back from the end of the string. With "Fee 12.50" (length 9), startL 5 and
     * endL 0 cover indices 4 to 9, which is "12.50". Size is in dip, and when size is 0 neither
     * size nor colour is applied.
     */
    public SpannableString getSpanText(String str, int startL, int endL, int color, int size) {
        SpannableString spannableString = new SpannableString(str);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(color);
        if (size != 0) {
            spannableString.setSpan(new AbsoluteSizeSpan(size, true), spannableString.length() - startL, spannableString.length() - endL, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(foregroundColorSpan, spannableString.length() - startL, spannableString.length() - endL, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }

    private void loadData() {
        RetrofitRequest.getInstance().getInvoiceOrderById(this, getmView().getInvoiceRecordBean(), new RetrofitRequest.ResultListener<List<InvoiceOrderBean>>() {
            @Override
            public void onSuccess(Result<List<InvoiceOrderBean>> result) {
                // Hands the server's order list straight to the list; no mapping or filtering
                // happens here.
                getmView().setRecyclerData(result.getData());
            }
        });
    }
}
