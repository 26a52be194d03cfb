/*
 * Drives the wallet screen. It binds itself into the layout, opens the balance, coupon, ucar and
 * invoice screens, and fills the balance and coupon-count rows from server calls. getBalance
 * stores the returned account in balancebean and, only inside its success callback, chains
 * getCoupon, so the two rows update in that order. balancebean is the only state, shared between
 * getBalance and balanceClick.
 */
package com.branedex.dadaopassenger.menu.wallet;

import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityWalletBinding;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.menu.wallet.balance.BalanceActivity;
import com.branedex.dadaopassenger.menu.wallet.balance.bean.BalanceBean;
import com.branedex.dadaopassenger.menu.wallet.coupon.CouponActivity;
import com.branedex.dadaopassenger.menu.wallet.coupon.bean.CouponBean;
import com.branedex.dadaopassenger.menu.wallet.coupon.params.CouponPageParams;
import com.branedex.dadaopassenger.menu.wallet.invoice.InvoiceActivity;
import com.branedex.dadaopassenger.menu.wallet.ucar.BuyUcarActivity;
import com.branedex.dadaopassenger.menu.wallet.ucar.myucar.MyUcarActivity;
import com.branedex.dadaopassenger.menu.wallet.ucar.myucar.bean.MyUcarBean;

import java.util.List;

public class WalletActivityViewMode extends BaseViewModel<ActivityWalletBinding, WalletActivityView> {

    public WalletActivityViewMode(ActivityWalletBinding binding, WalletActivityView view) {
        super(binding, view);
    }

    /**
     * Holds the last account returned by getBalance. It stays null until the first response
     * arrives, so a balanceClick before then hands null to BalanceActivity.
     */
    private BalanceBean balancebean;

    @Override
    protected void init() {
        // Gives the layout this instance so its click bindings can call the *Click methods.
        getmBinding().setViewmode(this);
    }

    public void balanceClick() {
        BalanceActivity.start(getmView().getmActivity(), balancebean);
    }

    public void couponClick() {
        CouponActivity.start(getmView().getmActivity());
    }

    public void myucarClick() {
        // Checks ucar info before navigating: null data shows an error tip and stays on this
        // screen, otherwise MyUcarActivity opens. The fetched data is not passed along.
        RetrofitRequest.getInstance().getUcarInfo(this, new RetrofitRequest.ResultListener<MyUcarBean>() {
            @Override
            public void onSuccess(Result<MyUcarBean> result) {
                if (result.getData() == null) {
                    getmView().showTip(ResUtils.getString(R.string.tip_my_ucar_error));
                    return;
                }
                MyUcarActivity.start(getmView().getmActivity());
            }
        });
    }

    public void buyucarClick() {
        BuyUcarActivity.start(getmView().getmActivity(),1,null);
    }

    public void invoiceClick() {
        InvoiceActivity.start(getmView().getmActivity());
    }

    public void detailClick() {

    }


    public void getBalance() {
        RetrofitRequest.getInstance().getAccount(this, new RetrofitRequest.ResultListener<BalanceBean>() {
            @Override
            public void onSuccess(Result<BalanceBean> result) {
                balancebean = result.getData();
                // setScale(2) with no rounding mode pads the value, so 12.5 becomes "12.50元". It
                // throws ArithmeticException if the amount has nonzero digits past the second
                // decimal.
                getmBinding().tvBalance.setRightString(balancebean.getMoney().setScale(2) + "元");
                // Coupons are requested only after a successful balance response, so the coupon
                // row is not refreshed when the balance call fails.
                getCoupon();
            }
        });
    }

    private void getCoupon() {
        CouponPageParams params = new CouponPageParams("0", false);
        RetrofitRequest.getInstance().getCouponList(this, params, new RetrofitRequest.ResultListener<List<CouponBean>>() {
            @Override
            public void onSuccess(Result<List<CouponBean>> result) {
                // Shows the size of the returned list, e.g. three coupons give "3张".
                getmBinding().tvCoupon.setRightString(result.getData().size() + "张");
            }
        });
    }
}
