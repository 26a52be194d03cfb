/*
 * Hosts the car list screen on top of a shared list fragment: it supplies a vertical layout, the
 * car adapter and a view model, then asks the view model to reload on pull-to-refresh, error retry
 * and every resume. Pull-to-refresh is enabled and load-more is disabled. The view model reaches
 * back through the CarManagerFragView methods to set rows and switch the shown state.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.person.carmanager.fragment;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.basefragment.BaseListFragment;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.main.frag.shunfeng.person.carmanager.bean.CarInfoBean;

public class CarManagerFrag extends BaseListFragment<CarManagerFragViewModel> implements CarManagerFragView {

    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return new LinearLayoutManager(getmActivity());
    }


    @Override
    public BaseRecyclerViewAdapter<CarInfoBean> setRecyclerViewAdapter() {
        return new CarManagerAdapter(getmActivity());
    }


    /**
     * Relies on setRecyclerViewAdapter returning a CarManagerAdapter; any other adapter type would
     * throw ClassCastException here.
     */
    @Override
    public CarManagerAdapter getAdapter() {
        return (CarManagerAdapter) mAdapter;
    }

    @Override
    public boolean setRecyclerRefreshEnable() {
        return true;
    }

    @Override
    public boolean setRecyclerLoadMoreEnable() {
        return false;
    }

    @Override
    public CarManagerFragViewModel setmViewModel() {
        return new CarManagerFragViewModel(mBaseBinding, this);
    }

    @Override
    public void onFragStart(Bundle savedInstanceState) {
        // init must run before loadData, which returns early until init has set the logged-in
        // person, and init also attaches the row click handler to the adapter.
        getmViewModel().init();

        DividerItemDecoration decoration = new DividerItemDecoration(getmActivity(), DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ResUtils.getDrawable(R.drawable.custom_divider_high));
        getXRecyclerView().addItemDecoration(decoration);
    }

    @Override
    public void errorRefresh(View view) {
        super.errorRefresh(view);
        showContent(0);
        getmViewModel().loadData();
    }


    @Override
    public void onRecyclerRefresh() {
        super.onRecyclerRefresh();
        showContent(0);
        getmViewModel().loadData();
    }

    /**
     * Reloads on every resume, so the list picks up cars edited, deleted or added on another
     * screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        showContent(0);
        getmViewModel().loadData();
    }

    /**
     * With isShow true, loadType 0 shows the progress indicator, 1 shows content instead, and any
     * other value changes nothing; hiding ignores loadType.
     */
    @Override
    public void showProgress(boolean isShow, int loadType) {
        if (isShow) {
            switch (loadType) {
                case 0:
                    showProgress(true, null);
                    break;
                case 1:
                    showContent(0);
                    break;
            }
        } else {
            showProgress(false, null);
        }
    }
}
