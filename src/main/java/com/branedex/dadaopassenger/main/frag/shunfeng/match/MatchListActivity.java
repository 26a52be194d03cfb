/*
 * Shows a pull-to-refresh list of trip matches, either for a passenger looking for car owners or
 * for a car owner looking for passengers. All launch settings travel in the Intent built by start.
 * The MatchListView getters read them back from that Intent on each call, so every value reflects
 * the extras the screen was opened with. The screen creates MatchListViewModel over the base
 * binding and sets its title from fromClient in onActivityStart. It then hands control to the view
 * model's init, and each later pull-to-refresh reloads through loadMatchTrip.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.match;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.branedex.common.databinding.LayoutDefalutBinding;
import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.baseactivity.BaseListMoreActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.LayoutMatchListHeadBinding;
import com.branedex.dadaopassenger.main.frag.shunfeng.adapter.MatchAdapter;
import com.branedex.dadaopassenger.main.frag.shunfeng.bean.TripMatchBean;

import java.io.Serializable;
import java.util.List;

public class MatchListActivity extends BaseListMoreActivity<LayoutMatchListHeadBinding, LayoutDefalutBinding, MatchListViewModel> implements MatchListView {


    private static final String KEY_TRIP_ID = "trip_id";

    private static final String KEY_TRIP_TYPE = "trip_type";

    // 是找车主（还是找客户）
    private static final String KEY_FROM_CLIENT = "from_client";

    /**
     * Turns on near mode, in which the list comes from KEY_NEAR_CLIENT instead of a server match
     * request.
     */
    private static final String KEY_FROM_NEAR_CLIENT = "from_near_client";

    /**
     * Carries the serialized list of matches shown in near mode.
     */
    private static final String KEY_NEAR_CLIENT = "near_client";

    @Override
    protected MatchListViewModel setViewModel() {
        return new MatchListViewModel(mBaseBinding, this);
    }

    @Override
    public int setFooterResId() {
        return R.layout.layout_defalut;
    }

    @Override
    public int setHeaderResId() {
        return R.layout.layout_match_list_head;
    }

    /**
     * Only pull-to-refresh is enabled, so the whole list is replaced on each load instead of being
     * paged.
     */
    @Override
    public boolean setRecyclerLoadMoreEnable() {
        return false;
    }

    @Override
    public boolean setRecyclerRefreshEnable() {
        return true;
    }

    /**
     * fromClient defaults to true, so an Intent without that extra gets the find-owner title.
     */
    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        if (fromClient()) {
            mActionBarBean.setTitle(ResUtils.getString(R.string.tip_find_owner));
        } else {
            mActionBarBean.setTitle(ResUtils.getString(R.string.tip_find_client));
        }
        getmViewModel().init();
    }

    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return new LinearLayoutManager(getmActivity());
    }

    /**
     * The adapter receives both mode flags once, at creation, so they must already be in the
     * Intent when the base class builds the list.
     */
    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        return new MatchAdapter(fromClient(), fromNearClient());
    }

    /**
     * Calls the base implementation first, then asks the view model to reload. The view model
     * stops the refresh indicator when a result or error arrives.
     */
    @Override
    public void onRecyclerRefresh() {
        super.onRecyclerRefresh();
        getmViewModel().loadMatchTrip();
    }

    /**
     * The list is cast to Serializable for the extra, so its runtime class must implement
     * Serializable or the cast throws ClassCastException. A null list is stored as null and read
     * back as null.
     */
    public static void start(Activity activity, int tripId, String tripType, boolean fromClient, boolean near, List<TripMatchBean> nearMemberList) {
        Intent intent = new Intent(activity, MatchListActivity.class);
        intent.putExtra(KEY_TRIP_ID, tripId);
        intent.putExtra(KEY_TRIP_TYPE, tripType);
        intent.putExtra(KEY_FROM_CLIENT, fromClient);
        intent.putExtra(KEY_FROM_NEAR_CLIENT, near);
        intent.putExtra(KEY_NEAR_CLIENT, (Serializable) nearMemberList);
        activity.startActivity(intent);
    }

    @Override
    public LayoutMatchListHeadBinding getHeaderBinding() {
        return mHeaderBinding;
    }

    @Override
    public MatchAdapter getAdapter() {
        return (MatchAdapter) mAdapter;
    }

    @Override
    public int getTripId() {
        // Falls back to 0 when the extra is absent.
        return getIntent().getIntExtra(KEY_TRIP_ID, 0);
    }

    @Override
    public String getTripType() {
        return getIntent().getStringExtra(KEY_TRIP_TYPE);
    }

    @Override
    public boolean fromClient() {
        return getIntent().getBooleanExtra(KEY_FROM_CLIENT, true);
    }

    @Override
    public boolean fromNearClient() {
        return getIntent().getBooleanExtra(KEY_FROM_NEAR_CLIENT, false);
    }

    @Override
    public List<TripMatchBean> getNearMemberList() {
        // Unchecked cast of the deserialized extra. It returns null when the screen was started
        // without a list.
        return (List<TripMatchBean>) getIntent().getSerializableExtra(KEY_NEAR_CLIENT);
    }
}
