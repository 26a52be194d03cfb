/*
 * Shows the ride-share personal centre as a pull-to-refresh list without paging. Rows are built by
 * a CarManagerAdapter, and data loading is delegated to SfcPersonActivityViewModel.
 * onActivityStart sets the title, adds a row divider and calls init on the view model. loadData
 * then runs on every onResume and on every pull-to-refresh, so the list is fetched again each time
 * the screen comes back to the foreground. The view model reports loading state back through
 * showProgress(boolean, int).
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.person;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.baseactivity.BaseListActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.main.frag.shunfeng.person.carmanager.fragment.CarManagerAdapter;

/**
 * 顺风车-个人中心
 */

public class SfcPersonActivity extends BaseListActivity<SfcPersonActivityViewModel> implements SfcPersonActivityView {


    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        // A LinearLayoutManager built this way lays rows out vertically, which matches the
        // VERTICAL divider added in onActivityStart.
        return new LinearLayoutManager(getmActivity());
    }

    @Override
    public void onRecyclerRefresh() {
        super.onRecyclerRefresh();
        getmViewModel().loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getmViewModel().loadData();
    }

    @Override
    public boolean setRecyclerLoadMoreEnable() {
        // Returning false turns off load-more, so rows come only from loadData on refresh and on
        // resume.
        return false;
    }

    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        return new CarManagerAdapter(this);
    }

    @Override
    public CarManagerAdapter getAdapter() {
        // The cast relies on mAdapter holding the CarManagerAdapter built in
        // setRecyclerViewAdapter; any other adapter type there would throw ClassCastException.
        return (CarManagerAdapter) mAdapter;
    }

    @Override
    protected SfcPersonActivityViewModel setViewModel() {
        // Gives the view model the base binding and this activity as its SfcPersonActivityView,
        // which is how it reaches showProgress and getAdapter.
        return new SfcPersonActivityViewModel(mBaseBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {

        mActionBarBean.setTitle(ResUtils.getString(R.string.tip_person_center));
        // The custom drawable replaces DividerItemDecoration's default divider and is drawn
        // between the list rows.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ResUtils.getDrawable(R.drawable.custom_divider_normal));
        getXRecyclerView().addItemDecoration(itemDecoration);
        getmViewModel().init();

    }

    /**
     * Static entry point: it starts the screen from any Activity, and no extras are attached to
     * the Intent.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, SfcPersonActivity.class));
    }


    @Override
    public void showProgress(boolean show, int rvShowTag) {
        // When show is true, tag 0 shows the progress indicator, tag 1 calls showContent(0) and
        // any other tag does nothing. When show is false, the indicator is hidden and
        // showContent(1) is called whatever the tag.
        if (show) {
            switch (rvShowTag) {
                case 0:
                    showProgress(true, null);
                    break;
                case 1:
                    showContent(0);
                    break;
                default:
                    break;
            }
        } else {
            showProgress(false, null);
            showContent(1);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data == null || getmViewModel() == null)
                return;
        }
    }
}
