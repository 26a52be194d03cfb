/*
 * Fetches the purchase records and passes them to the list screen. init and every refresh take
 * this same path.
 */
package com.branedex.dadaopassenger.menu.wallet.ucar.record;

import com.branedex.common.databinding.ActivityBaseListBinding;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.menu.wallet.ucar.record.bean.UcarRecordBean;

import java.util.List;

public class UcarRecordActivityViewModel extends BaseViewModel<ActivityBaseListBinding, UcarRecordActivityView> {

    public UcarRecordActivityViewModel(ActivityBaseListBinding mVdb, UcarRecordActivityView view) {
        super(mVdb, view);
    }

    @Override
    protected void init() {

        loadData();
    }

    private void loadData() {
        RetrofitRequest.getInstance().getUcarRecordList(this, new RetrofitRequest.ResultListener<List<UcarRecordBean>>() {
            @Override
            public void onSuccess(Result<List<UcarRecordBean>> mListResult) {
                // The whole result list goes to the view in one call, with no paging or merging
                // done here. This class does nothing when the request fails.
                getmView().setRecyclerData(mListResult.getData());
            }
        });
    }

}
