/*
 * Shows coupons as a paged list that supports refresh and load-more, either for browsing via start
 * or as a picker via startForResult. The activity supplies the layouts, the adapter and the
 * service type read from its Intent, while CouponActivityViewModel does the loading. Each refresh,
 * load-more or error retry here asks the view model for the page the base class currently reports.
 */
package com.branedex.dadaopassenger.menu.wallet.coupon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.branedex.common.databinding.LayoutDefalutBinding;
import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.baseactivity.BaseListMoreActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;

/**
 * description: 优惠券列表
 *
 */
public class CouponActivity extends BaseListMoreActivity<LayoutDefalutBinding, LayoutDefalutBinding, CouponActivityViewModel> implements CouponActivityView {

    /**
     * Intent extra key shared by startForResult and getServiceType.
     */
    private static final String KEY_SERVICE_TYPE = "service_type";

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle(ResUtils.getString(R.string.tip_coupon));

        // init installs the item click handler only if getAdapter is already non-null at this
        // point, then loads the first page.
        getmViewModel().init();
    }

    @Override
    public int setHeaderResId() {
        // Header and footer both use the same layout, matching the two LayoutDefalutBinding type
        // arguments.
        return R.layout.layout_defalut;
    }

    @Override
    public int setFooterResId() {
        return R.layout.layout_defalut;
    }

    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return new LinearLayoutManager(getmActivity());
    }

    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        return new CouponAdapter();
    }

    @Override
    public boolean setRecyclerRefreshEnable() {
        return true;
    }

    @Override
    public boolean setRecyclerLoadMoreEnable() {
        return true;
    }

    @Override
    public CouponAdapter getAdapter() {
        // The cast holds only because setRecyclerViewAdapter returns a CouponAdapter; returning
        // another adapter type there would make this throw ClassCastException.
        return (CouponAdapter) mAdapter;
    }

    @Override
    public int getServiceType() {
        // Returns 0 when the extra is absent, which is the case after start; 0 turns off both
        // result returning and service-type filtering in the view model.
        return getIntent().getIntExtra(KEY_SERVICE_TYPE, 0);
    }

    @Override
    public void errorRefresh(View view) {
        // The base handler runs first, and loadData then reads getPage, so it requests whatever
        // page that handler left set; the load-more and refresh handlers below follow the same
        // order.
        super.errorRefresh(view);
        getmViewModel().loadData(getPage(), getPageSize());
    }

    @Override
    public void onRecyclerLoadMore() {
        super.onRecyclerLoadMore();
        getmViewModel().loadData(getPage(), getPageSize());
    }

    @Override
    public void onRecyclerRefresh() {
        super.onRecyclerRefresh();
        getmViewModel().loadData(getPage(), getPageSize());
    }

    @Override
    protected CouponActivityViewModel setViewModel() {
        return new CouponActivityViewModel(mBaseBinding, this);
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, CouponActivity.class));
    }

    public static void startForResult(Activity activity, int serviceType, int requestCode) {
        Intent intent = new Intent(activity, CouponActivity.class);
        intent.putExtra(KEY_SERVICE_TYPE, serviceType);
        activity.startActivityForResult(intent, requestCode);
    }
}
