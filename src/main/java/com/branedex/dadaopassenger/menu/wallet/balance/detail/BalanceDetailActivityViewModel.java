/*
 * Fetches balance-detail pages from the server and feeds them to the list view. It replaces or
 * appends rows by page number and steps the page back when a later page fails.
 */
package com.branedex.dadaopassenger.menu.wallet.balance.detail;

import com.branedex.common.databinding.ActivityBaseListMoreBinding;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.menu.wallet.balance.detail.bean.BalanceDetailBean;

import java.util.List;

public class BalanceDetailActivityViewModel extends BaseViewModel<ActivityBaseListMoreBinding, BalanceDetailActivityView> {
    public BalanceDetailActivityViewModel(ActivityBaseListMoreBinding binding, BalanceDetailActivityView view) {
        super(binding, view);

    }

    @Override
    protected void init() {
        // Registers an empty item-click handler, so tapping a row does nothing.
        if (getmView().getAdapter() != null)
            getmView().getAdapter().setOnItemClickListener((pos, bean) -> {
            });
        loadData(getmView().getPage(), getmView().getPageSize());
    }

    void loadData(int page, int pageSize) {

        RetrofitRequest.getInstance().getAccountDetail(this, page, pageSize, new RetrofitRequest.ResultListener<List<BalanceDetailBean>>() {
            @Override
            public void onSuccess(Result<List<BalanceDetailBean>> result) {
                // Page 1 or lower replaces the list, and any later page appends, e.g. page 3 is
                // added below pages 1 and 2.
                if (getmView().getPage() <= 1) {
                    getmView().setRecyclerData(result.getData());
                } else {
                    getmView().addRecyclerData(result.getData());
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                getmView().showContent(2);
                // A failed first page clears the list. A failed later page lowers the page by one,
                // e.g. from 3 to 2, so the next load-more asks for page 3 again, and it stops the
                // list's loading state.
                if (getmView().getPage() <= 1) {
                    getmView().setRecyclerData(null);
                } else {
                    getmView().setPage(getmView().getPage() - 1);
                    getmView().getXRecyclerView().refreshComplete();
                }
            }
        });
    }
}
