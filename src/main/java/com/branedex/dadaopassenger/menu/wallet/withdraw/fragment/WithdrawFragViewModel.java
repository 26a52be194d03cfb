/*
 * Fetches the bound bank cards into the fragment's list. When a card is tapped, it sends that
 * card's bean through Messenger with token "13".
 */
package com.branedex.dadaopassenger.menu.wallet.withdraw.fragment;

import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.databinding.FragBaseListBinding;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.menu.wallet.withdraw.bean.BankCardBean;

import java.util.ArrayList;
import java.util.List;

class WithdrawFragViewModel extends BaseViewModel<FragBaseListBinding, WithdrawFragView> {
    private List<BankCardBean> bankCardBeans = new ArrayList<>();

    WithdrawFragViewModel(FragBaseListBinding mBinding, WithdrawFragView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        // If the adapter does not exist yet, no listeners are attached.
        if (getmView().getAdapter() != null) {
            // A no-op listener, so long presses reach a non-null callback and do nothing.
            getmView().getAdapter().setOnLongClickListener((v, cardBean) -> {

            });
            getmView().getAdapter().setOnItemClickListener((position, data) -> {
                Messenger.getDefault().send(data,"13");
            });
        }
    }


    void loadData() {
        RetrofitRequest.getInstance().getBankCard(this, new RetrofitRequest.ResultListener<List<BankCardBean>>() {
            @Override
            public void onSuccess(Result<List<BankCardBean>> result) {
                // Result data is passed straight through and may be null.
                getmView().setRecyclerData(result.getData());
            }

            @Override
            public void onError(String errorResult) {
                ((BaseActivity) getmView().getmActivity()).showTip(errorResult);
                getmView().setRecyclerData(null);
                getmView().showContent(2);
            }
        });

    }


}
