/*
 * Drives the order history list: it fetches pages of orders, merges them into the list, and routes
 * a tapped order either to the home screen or to the order detail screen. init wires the adapter
 * click listener, starts the first load and subscribes to reload messages. loadData is also called
 * by the activity on refresh, load-more and error retry. The page counter is owned by the view,
 * and this class reads it and rolls it back on failure.
 */
package com.branedex.dadaopassenger.menu.order;

import android.os.Handler;
import android.text.TextUtils;

import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.databinding.ActivityBaseListMoreBinding;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.ui.params.PageParams;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.main.MainActivity;
import com.branedex.dadaopassenger.order.OrderActivity;
import com.branedex.dadaopassenger.order.bean.OrderBean;

import java.util.List;

public class HistoryOrderViewModel extends BaseViewModel<ActivityBaseListMoreBinding, HistoryOrderView> {

    public HistoryOrderViewModel(ActivityBaseListMoreBinding baseBinding, HistoryOrderView mView) {
        super(baseBinding, mView);
    }

    @Override
    protected void init() {
        getmView().getAdapter().setOnItemClickListener((position, item) -> {
            // For service types 6 and 5, only orders whose status is "5" or "6" open the detail
            // screen. Any other status shows a tip, waits 2000 ms, and then opens MainActivity
            // with the service type as its argument. All other service types always go to the
            // detail screen.
            if (item.getServiceType() == 6) {//城际专线
                if (!(TextUtils.equals(item.getOrderStatus(), "5") || TextUtils.equals(item.getOrderStatus(), "6"))) {
                    getmView().showTip("请在首页城际专线中查看待处理行程");
                    new Handler().postDelayed(() -> MainActivity.start(getmView().getmActivity(), 6, false), 2000);
                    return;
                }
            } else if (item.getServiceType() == 5) {//顺风车
                if (!(TextUtils.equals(item.getOrderStatus(), "5") || TextUtils.equals(item.getOrderStatus(), "6"))) {
                    getmView().showTip("请在首页顺风车中查看待处理行程");
                    new Handler().postDelayed(() -> MainActivity.start(getmView().getmActivity(), 5, false), 2000);
                    return;
                }
            }
            getOrderDetail(item.getId());
        });
        // The first load uses the view's initial page, which the result handler treats as a
        // replace whenever it is 1 or less.
        loadData(getmView().getPage(), getmView().getPageSize());
        // Messages "200" and "17" both reload from the first page and are registered against the
        // activity, which unregisters them in onDestroy.
        Messenger.getDefault().register(getmView().getmActivity(), "200", () -> {//刷新订单处理
            getmView().setPage(1);
            loadData(getmView().getPage(), getmView().getPageSize());
        });
        Messenger.getDefault().register(getmView().getmActivity(), "17", () -> {//刷新订单处理
            getmView().setPage(1);
            loadData(getmView().getPage(), getmView().getPageSize());
        });
    }

    /**
     * The page parameter is used only for the request. Whether results replace or append is
     * decided from the view's current page when the response arrives.
     */
    void loadData(int page, int pageSize) {
        RetrofitRequest.getInstance().historicalOrder(this, new PageParams(page, pageSize), new RetrofitRequest.ResultListener<List<OrderBean>>() {
            @Override
            public void onSuccess(Result<List<OrderBean>> result) {
                // For example, page 1 replaces the list with the result, while page 3 appends the
                // result to the rows already loaded.
                if (getmView().getPage() <= 1) {
                    getmView().setRecyclerData(result.getData());
                } else {
                    getmView().addRecyclerData(result.getData());
                }
            }

            @Override
            public void onError(String errorMsg) {
                super.onError(errorMsg);
                // On failure the content state is switched to 2. For the first page the list is
                // cleared with null. For a later page the counter is stepped back, for example
                // from 3 to 2, and the load-more spinner is stopped, so the next load-more
                // requests the failed page again.
                getmView().showContent(2);
                int page = getmView().getPage();
                if (page <= 1) {
                    getmView().setRecyclerData(null);
                } else {
                    getmView().setPage(--page);
                    getmView().getXRecyclerView().refreshComplete();
                }
            }
        });
    }

    /**
     * Fetches the full order by id before opening OrderActivity. A null payload opens nothing, and
     * no error handler is supplied beyond the listener's default.
     */
    private void getOrderDetail(int orderId) {
        RetrofitRequest.getInstance().getOrderDetailsByOrderId(this, orderId, new RetrofitRequest.ResultListener<OrderBean>() {
            @Override
            public void onSuccess(Result<OrderBean> data) {
                OrderBean bean = data.getData();
                if (bean != null)
                    OrderActivity.start(getmView().getmActivity(), bean, true, false, false);
            }
        });
    }

}
