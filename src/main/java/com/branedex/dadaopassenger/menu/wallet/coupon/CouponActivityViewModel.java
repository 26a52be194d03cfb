/*
 * Loads coupon pages from the server into the list, and in picker mode turns a tapped coupon into
 * the activity's result. The view supplies the page, page size and service type. A reply for page
 * 1 replaces the list and any later page is appended, while a failed load-more rolls the page
 * back.
 */
package com.branedex.dadaopassenger.menu.wallet.coupon;

import android.app.Activity;
import android.content.Intent;

import com.branedex.common.databinding.ActivityBaseListMoreBinding;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.menu.wallet.coupon.bean.CouponBean;
import com.branedex.dadaopassenger.menu.wallet.coupon.params.CouponPageParams;

import java.util.List;

/**
 * description: 优惠券列表
 *
 */
public class CouponActivityViewModel extends BaseViewModel<ActivityBaseListMoreBinding, CouponActivityView> {

    public CouponActivityViewModel(ActivityBaseListMoreBinding baseBinding, CouponActivityView view) {
        super(baseBinding, view);
    }

    @Override
    protected void init() {
        if (getmView().getAdapter() != null) {
            getmView().getAdapter().setOnItemClickListener((position, item) -> {
                // Any nonzero service type enables picking, so with 3 the tapped coupon is
                // returned; with 0 the tap does nothing.
                if (getmView().getServiceType() != 0) {
                    Intent intent = new Intent();
                    // The key is CouponBean's class name, so the caller must read the extra with
                    // that same key.
                    intent.putExtra(CouponBean.class.getName(), item);
                    getmView().getmActivity().setResult(Activity.RESULT_OK, intent);
                    getmView().getmActivity().finish();
                }
            });
        }

        loadData(getmView().getPage(), getmView().getPageSize());

    }

    void loadData(int page, int pageSize) {
        CouponPageParams couponPageParams = new CouponPageParams(page, pageSize, "0", false);
        // Only a positive service type adds the Coupon filter; a negative one still enables
        // picking in init but loads the unfiltered list.
        if (getmView().getServiceType() > 0) {
            couponPageParams.setCoupon(new CouponPageParams.Coupon(null, getmView().getServiceType()));
        }

        RetrofitRequest.getInstance().getCouponPageList(this, couponPageParams, new RetrofitRequest.ResultListener<List<CouponBean>>() {
            @Override
            public void onSuccess(Result<List<CouponBean>> result) {
                // The page is read when the reply arrives, not when the request was sent.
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
                int p = getmView().getPage();
                if (p <= 1) {
                    getmView().setRecyclerData(null);
                } else {
                    // Steps the page back by one, so a failed page 3 leaves page 2 and the failed
                    // page is not counted as loaded.
                    getmView().setPage(--p);
                    getmView().getXRecyclerView().refreshComplete();
                }
            }
        });
    }
}
