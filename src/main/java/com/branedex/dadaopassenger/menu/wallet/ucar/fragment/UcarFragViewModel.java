/*
 * Fetches the ucar tier list and hands it to the view. loadData sends the request through
 * RetrofitRequest, passing this view model. On success, the returned list, which may be null, goes
 * to setRecyclerData. On failure, the message is shown as a tip, the list is cleared and the view
 * switches to state 2. init does nothing, so data only arrives when the fragment calls loadData.
 */
package com.branedex.dadaopassenger.menu.wallet.ucar.fragment;

import com.branedex.common.databinding.FragBaseListBinding;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.menu.wallet.ucar.fragment.bean.UcarBean;

import java.util.List;

class UcarFragViewModel extends BaseViewModel<FragBaseListBinding,UcarFragView> {

    public UcarFragViewModel(FragBaseListBinding mBinding, UcarFragView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {

    }

    void loadData() {
        RetrofitRequest.getInstance().getUcarList(this, new RetrofitRequest.ResultListener<List<UcarBean>>() {
            @Override
            public void onSuccess(Result<List<UcarBean>> result) {
                List<UcarBean> list = result.getData();
                getmView().setRecyclerData(list);
            }

            @Override
            public void onError(String description) {
                ((BaseActivity) getmView().getmActivity()).showTip(description);
                getmView().setRecyclerData(null);
                getmView().showContent(2);
            }
        });
    }
}
