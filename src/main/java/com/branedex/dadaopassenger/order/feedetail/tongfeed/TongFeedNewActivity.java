/*
 * Hosts the fare breakdown screen: start packs the fee list into a nested Bundle in the Intent,
 * onActivityStart unpacks that Bundle and then asks the view model to initialise, and the view
 * model pulls the list back through getFeeList. The title-bar right action opens the pricing rules
 * through the view model. The paged-list hooks required by the view interface are inert here,
 * since the view model wires its own RecyclerView from the layout binding.
 */
package com.branedex.dadaopassenger.order.feedetail.tongfeed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.ui.widget.xrecyclerview.XRecyclerView;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityCreateTongOrderFeeDetailBinding;
import com.branedex.dadaopassenger.main.bean.FeeBean;

import java.util.ArrayList;
import java.util.List;

public class TongFeedNewActivity extends BaseActivity<ActivityCreateTongOrderFeeDetailBinding, TongFeedViewModel> implements TongFeedView {

    private Bundle mBundle;
    private static final String KEY_EXTRA_BUNDLE = "bundle";

    @Override
    protected TongFeedViewModel setViewModel() {
        return new TongFeedViewModel(mContentBinding, this);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_create_tong_order_fee_detail;
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // Must run before init, because init reads the list through getFeeList, which depends on
        // mBundle.
        mBundle = getIntent().getBundleExtra(KEY_EXTRA_BUNDLE);
        mActionBarBean.setTitle("费用明细");
        mActionBarBean.setRightTv("计价规则");
        mActionbarBaseBinding.rightTv.setTextColor(ResUtils.getColor(R.color.color_title));
        getmViewModel().init();
    }

    @Override
    protected void onRightTvActionClick(View view) {
        getmViewModel().chargeRule();
    }

    /**
     * The list is stored under the FeeBean class name inside a Bundle kept under KEY_EXTRA_BUNDLE;
     * getFeeList reads it back with the same two keys.
     */
    public static void start(Activity activity, ArrayList<FeeBean> feeBeans) {
        Intent intent = new Intent(activity, TongFeedNewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(FeeBean.class.getName(), feeBeans);
        intent.putExtra(KEY_EXTRA_BUNDLE, bundle);
        activity.startActivity(intent);
    }

    @Override
    public ArrayList<FeeBean> getFeeList() {
        // Returns null when the activity was launched without the nested bundle.
        if (mBundle != null) {
            return mBundle.getParcelableArrayList(FeeBean.class.getName());
        }
        return null;
    }

    /**
     * The overrides from here down return 0, null or false and ignore their arguments; the rows
     * shown come from the view model's own adapter, not from these hooks.
     */
    @Override
    public int setHeaderResId() {
        return 0;
    }

    @Override
    public int setFooterResId() {
        return 0;
    }

    @Override
    public XRecyclerView getXRecyclerView() {
        return null;
    }

    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return null;
    }

    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        return null;
    }

    @Override
    public boolean setRecyclerRefreshEnable() {
        return false;
    }

    @Override
    public boolean setRecyclerLoadMoreEnable() {
        return false;
    }

    @Override
    public int getPage() {
        return 0;
    }

    @Override
    public void setPage(int mCurrentPage) {
    }

    @Override
    public int getPageSize() {
        return 0;
    }

    @Override
    public void setPageSize(int pageSize) {
    }

    @Override
    public void addRecyclerData(List list) {

    }

    @Override
    public void setRecyclerData(List list) {

    }

    @Override
    public void onRecyclerRefresh() {

    }

    @Override
    public void onRecyclerLoadMore() {

    }
}
