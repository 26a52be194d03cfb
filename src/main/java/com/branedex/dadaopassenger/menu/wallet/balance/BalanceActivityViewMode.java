/*
 * Keeps the latest account for the balance screen, shows its amount and passes it to the
 * withdrawal screen. Recharge opens without any data.
 */
package com.branedex.dadaopassenger.menu.wallet.balance;

import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.dadaopassenger.databinding.ActivityBalanceBinding;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.menu.wallet.balance.bean.BalanceBean;
import com.branedex.dadaopassenger.menu.wallet.recharge.RechargeActivity;
import com.branedex.dadaopassenger.menu.wallet.withdraw.WithdrawActivity;

public class BalanceActivityViewMode extends BaseViewModel<ActivityBalanceBinding, BalanceActivityView> {
    /**
     * Filled by getBalance and null until its first response, so withdrawalClick passes null if
     * tapped before then.
     */
    BalanceBean balanceBean;

    public BalanceActivityViewMode(ActivityBalanceBinding binding, BalanceActivityView view) {
        super(binding, view);

    }

    @Override
    protected void init() {
        getmBinding().setViewmode(this);
    }

    public void rechargeClick() {
        RechargeActivity.start(getmView().getmActivity());
    }

    public void withdrawalClick() {
        WithdrawActivity.start(getmView().getmActivity(), balanceBean);
    }


    public void getBalance() {
        RetrofitRequest.getInstance().getAccount(this, new RetrofitRequest.ResultListener<BalanceBean>() {
            @Override
            public void onSuccess(Result<BalanceBean> result) {
                balanceBean = result.getData();
                // Shows a plain two-decimal amount with no unit, e.g. 8 becomes "8.00".
                // setScale(2) throws ArithmeticException if the value would need rounding.
                getmBinding().tvBalance.setText("" + balanceBean.getMoney().setScale(2));
            }
        });
    }
}
