/*
 * Fetches invoice records one page at a time and pushes them into the view. A first page replaces
 * the list and later pages append to it. On failure the first page empties the list, and a later
 * page steps the view's page counter back. It also builds partly styled text for the item layout,
 * which receives this view model through data binding.
 */
package com.branedex.dadaopassenger.menu.wallet.invoice.record;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.branedex.common.databinding.ActivityBaseListMoreBinding;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.ui.params.PageParams;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.menu.wallet.invoice.record.bean.InvoiceRecordBean;
import com.branedex.dadaopassenger.menu.wallet.invoice.record.detail.InvoiceDetailActivity;

import java.util.List;

public class InvoiceRecordActivityViewModel extends BaseViewModel<ActivityBaseListMoreBinding, InvoiceRecordActivityView> {


    public InvoiceRecordActivityViewModel(ActivityBaseListMoreBinding mBaseBinding, InvoiceRecordActivityView mView) {
        super(mBaseBinding, mView);
    }

    @Override
    protected void init() {
        if (getmView().getAdapter() != null) {
            getmView().getAdapter().setOnItemClickListener((position, data) -> {

            });
        }

        // The first fetch uses whatever page and page size the view holds at start.
        loadData(getmView().getPage(), getmView().getPageSize());

        // Replaces any listener set above; a tap opens the detail screen for the tapped record.
        getmView().getAdapter().setOnItemClickListener((position, data) -> {
            InvoiceDetailActivity.start(getmView().getmActivity(), data);
        });

    }

    void loadData(int page, int pageSize) {
        // The page and page size are wrapped in a plain PageParams, and this view model is passed
        // along with the request.
        PageParams pageParams = new PageParams(page, pageSize);
        RetrofitRequest.getInstance().getInvoicePageList(this, pageParams, new RetrofitRequest.ResultListener<List<InvoiceRecordBean>>() {
            @Override
            public void onSuccess(Result<List<InvoiceRecordBean>> result) {
                // Branches on the view's page, not on the page argument: page 1 or lower replaces
                // the list, page 3 appends.
                if (getmView().getPage() <= 1) {
                    getmView().setRecyclerData(result.getData());
                } else {
                    getmView().addRecyclerData(result.getData());
                }
            }

            @Override
            public void onError(String result) {
                super.onError(result);
                getmView().showContent(2);
                int page = getmView().getPage();
                if (page <= 1) {
                    getmView().setRecyclerData(null);
                } else {
                    // A failed later page moves the counter back by one, e.g. 3 to 2, and calls
                    // refreshComplete on the list.
                    getmView().setPage(--page);
                    getmView().getXRecyclerView().refreshComplete();
                }
            }
        });

    }

    /**
     * Colors and resizes (in dip) the characters from length - endNumber1 up to length -
     * endNumber2. E.g. "Total 12.50" has length 11; with 5 and 0 the range is 6 to 11, which
     * covers "12.50". The range must satisfy 0 ≤ endNumber2 ≤ endNumber1 ≤ length, or setSpan
     * throws.
     */
    public SpannableString getSpanText(String txt, int endNumber1, int endNumber2, int color, int size) {
        SpannableString spanString = new SpannableString(txt);
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        spanString.setSpan(new AbsoluteSizeSpan(size, true),
                spanString.length() - endNumber1, spanString.length() - endNumber2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanString.setSpan(span, spanString.length() - endNumber1, spanString.length() - endNumber2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spanString;
    }

}
