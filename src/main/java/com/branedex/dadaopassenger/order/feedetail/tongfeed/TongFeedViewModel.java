/*
 * Drives the fare breakdown screen: init takes the fee list from the view and, if it is non-empty,
 * binds itself to the layout and builds the RecyclerView with a TongFeedAdapter. Row clicks toggle
 * each bean's expanded flag and rebind the list. chargeRule fetches the pricing-rule entries and
 * opens the one whose name matches the current service name in a web page.
 */
package com.branedex.dadaopassenger.order.feedetail.tongfeed;

import android.support.v7.widget.LinearLayoutManager;

import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.ui.web.WebviewActivity;
import com.branedex.dadaopassenger.databinding.ActivityCreateTongOrderFeeDetailBinding;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.main.bean.FeeBean;
import com.branedex.dadaopassenger.menu.setting.provision.bean.LawProvisionBean;
import com.branedex.dadaopassenger.order.params.OrderParams;

import java.util.ArrayList;
import java.util.List;

/**
 * 同城车费明细
 * <p>
 * 车费列表数据从getmView().getFeeList()获取，
 * 点击条目切换明细的展开和收起
 */
public class TongFeedViewModel extends BaseViewModel<ActivityCreateTongOrderFeeDetailBinding, TongFeedView> {

    private ArrayList<FeeBean> feeList;

    public TongFeedViewModel(ActivityCreateTongOrderFeeDetailBinding binding, TongFeedView view) {
        super(binding, view);
    }

    // 默认下拉标志位
    private Boolean flag = true;

    @Override
    protected void init() {
        feeList = getmView().getFeeList();
        // With an empty list the binding variable and adapter are never set, so the RecyclerView
        // stays empty.
        if (feeList.size() <= 0)
            return;
        getmBinding().setViewModel(this);
        initFeeXrv();

    }

    /**
     * 加载车辆费用明细列表
     */
    private void initFeeXrv() {
        LinearLayoutManager manager = new LinearLayoutManager(getmView().getmActivity(), LinearLayoutManager.VERTICAL, false);
        getmBinding().tongOrderRecycler.setLayoutManager(manager);
        // Disabling nested scrolling leaves scrolling to an enclosing scroll container.
        getmBinding().tongOrderRecycler.setNestedScrollingEnabled(false);
        getmBinding().tongOrderRecycler.setHasFixedSize(true);

        TongFeedAdapter adapter = new TongFeedAdapter();
        adapter.setData(feeList);
        getmBinding().tongOrderRecycler.setAdapter(adapter);

        // The flag field is set from the clicked row's own state: a collapsed row expands, an
        // expanded row collapses.
        adapter.setOnItemClickListener((position, bean) -> {
            // The flag field is reassigned here before any read, so it carries no state from one
            // click to the next.
            flag = !feeList.get(position).getFlag();
            //拼车和出租车不展开明细
            if (bean.getItemName().equals("拼车") || bean.getItemName().equals("出租车")) {
                // Car-pool and taxi rows are forced collapsed, so clicking them never opens the
                // breakdown.
                flag = false;
            }
            feeList.get(position).setFlag(flag);
            // Rebinds every row, so the adapter's bind logic maps the new flag to icon and panel
            // visibility.
            adapter.notifyDataSetChanged();
        });

    }


    /**
     * 打开当前服务类型的计价规则页面
     */
    public void chargeRule() {
        RetrofitRequest.getInstance().getServiceTypeChargeList(this, new RetrofitRequest.ResultListener<List<LawProvisionBean>>() {
            @Override
            public void onSuccess(Result<List<LawProvisionBean>> result) {
                for (LawProvisionBean bean : result.getData()) {
                    if (bean.getName().equals(OrderParams.getInstance().getServiceName())) {
                        WebviewActivity.start(getmView().getmActivity(), "https://taxi-service.example/" + bean.getUrl());
                        // Only the first matching entry is opened; with no match nothing happens.
                        break;
                    }
                }
            }
        });
    }


}
