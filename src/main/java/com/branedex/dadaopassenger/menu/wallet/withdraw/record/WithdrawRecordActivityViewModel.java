/*
 * Fetches withdrawal record pages through RetrofitRequest and writes the outcome into the list
 * view. The view holds the page state, and the callbacks read getPage() again rather than the page
 * argument, so they act on the page that is current when the answer arrives.
 */
package com.branedex.dadaopassenger.menu.wallet.withdraw.record;

import com.branedex.common.databinding.ActivityBaseListMoreBinding;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.menu.wallet.withdraw.record.bean.WithdrawRecordBean;

import java.util.List;

/**
 * Loads withdrawal record pages and replaces or appends them.
 */
public class WithdrawRecordActivityViewModel extends BaseViewModel<ActivityBaseListMoreBinding, WithdrawRecordActivityView> {

    public WithdrawRecordActivityViewModel(ActivityBaseListMoreBinding binding, WithdrawRecordActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        // The first load uses whatever page and size the view holds at start.
        loadData(getmView().getPage(), getmView().getPageSize());
    }

    void loadData(int page, int pageSize) {
        RetrofitRequest.getInstance().getWithdrawRecord(this, page, pageSize, new RetrofitRequest.ResultListener<List<WithdrawRecordBean>>() {
            @Override
            public void onSuccess(Result<List<WithdrawRecordBean>> result) {
                // The first page replaces the list; later pages are appended.
                if (getmView().getPage() <= 1) {
                    getmView().setRecyclerData(result.getData());
                } else {
                    getmView().addRecyclerData(result.getData());
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                // Runs for every failed page, before the first-page and later-page handling.
                getmView().showContent(2);
                // A failed later page steps the page back, so the next load-more asks for it again.
                if (getmView().getPage() <= 1) {
                    // A failed first page clears the list by setting null data.
                    getmView().setRecyclerData(null);
                } else {
                    getmView().setPage(getmView().getPage() - 1);
                    // Ends the list's loading state for the failed later page.
                    getmView().getXRecyclerView().refreshComplete();
                }
            }
        });
    }
}
