/*
 * Chat screen for one order's conversation, built on a list base class with a fixed header and a
 * footer input bar. The start overloads pack the person name, driver id, order id and an optional
 * ride-type flag into Intent extras. Getters read those extras back on every call. After the list
 * is configured, onActivityStart hands control to ChatActivityViewModel, which loads pages and
 * feeds rows back through setRecyclerData/addRecyclerData. The ViewModel's push subscription is
 * tied to this activity and removed in onDestroy.
 */
package com.branedex.dadaopassenger.message.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.databinding.LayoutDefalutBinding;
import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.baseactivity.BaseListMoreActivity;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityChatFootBinding;
import com.branedex.dadaopassenger.main.MainActivity;

import java.util.List;

public class ChatActivity extends BaseListMoreActivity<LayoutDefalutBinding, ActivityChatFootBinding, ChatActivityViewModel> implements ChatActivityView {

    /**
     * Starts with no extras, so getExtras() is null: every string getter returns null, both flags
     * return false, and the title is null.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ChatActivity.class);
        activity.startActivity(intent);
    }

    /**
     * The bundle keys must match those read in the getters below. Leaving out the flag makes
     * isSfcDriver() false.
     */
    public static void start(Activity activity, String chatPersonName, String driverId, String orderId) {
        Intent intent = new Intent(activity, ChatActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("chatpersonname", chatPersonName);
        bundle.putString("driverid", driverId);
        bundle.putString("orderid", orderId);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * isSfcDriver chooses the adapter's layout set and flips which numeric type marks the user's
     * own messages in the ViewModel.
     */
    public static void start(Activity activity, String chatPersonName, String driverId, String orderId, boolean isSfcDriver) {
        Intent intent = new Intent(activity, ChatActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("chatpersonname", chatPersonName);
        bundle.putString("driverid", driverId);
        bundle.putString("orderid", orderId);
        bundle.putBoolean("issfcdriver", isSfcDriver);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // init() must run last because it uses the adapter and footer binding that the base class
        // has created by this point.
        mActionBarBean.setTitle(getChatPersonName());
        mBaseBinding.includeContent.xrv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBaseBinding.includeContent.xrv.setLoadMoreGone();
        getmViewModel().init();
    }

    @Override
    public int setHeaderResId() {
        return R.layout.layout_defalut;
    }

    @Override
    public int setFooterResId() {
        return R.layout.activity_chat_foot;
    }

    /**
     * Load-more is enabled but pull-to-refresh is disabled, so new pages only come from
     * onRecyclerLoadMore, never onRecyclerRefresh.
     */
    @Override
    public boolean setRecyclerLoadMoreEnable() {
        return true;
    }

    @Override
    public boolean setRecyclerRefreshEnable() {
        return false;
    }

    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        // reverseLayout=true draws position 0 at the bottom. Rows inserted at index 0 appear as
        // the newest line, and rows appended from later pages stack above as older history.
        return new LinearLayoutManager(getmActivity(), LinearLayoutManager.VERTICAL, true);
    }

    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        // The flag is read once here, so the adapter's layout choice is fixed for the activity's
        // lifetime.
        return new ChatAdapter(this, isSfcDriver());
    }

    @Override
    protected ChatActivityViewModel setViewModel() {
        return new ChatActivityViewModel(mBaseBinding, this);
    }

    @Override
    public ChatAdapter getAdapter() {
        return (ChatAdapter) mAdapter;
    }

    @Override
    public ActivityChatFootBinding getFootBinding() {
        return mFooterBinding;
    }

    @Override
    public void showProgress(boolean isShow, int level) {
        if (isShow) {
            switch (level) {
                case 0:
                    showProgress(true, null);
                    break;
                case 1:
                    showContent(0);
                    break;
            }
        } else {
            showProgress(false, null);
            showContent(1);
        }
    }

    @Override
    public void addRecyclerData(List items) {
        // Called before the empty check so the list's loading state ends even when a page returns
        // nothing.
        mBaseBinding.includeContent.xrv.refreshComplete();
        if (mAdapter != null) {
            // An empty or null page just shows content state 1 and adds no rows.
            if (items == null || items.size() == 0) {
                showContent(1);
                return;
            }
            mAdapter.addAll(items);
            showContent(1);
        }
    }

    @Override
    public String getChatPersonName() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            return bundle.getString("chatpersonname");
        } else {
            return null;
        }
    }

    @Override
    public String getOrderId() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            return bundle.getString("orderid");
        } else {
            return null;
        }
    }

    @Override
    public String getDriverId() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            return bundle.getString("driverid");
        } else {
            return null;
        }
    }

    @Override
    public boolean isBackToMain() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // None of the start overloads here put "isbacktomain", so this stays false unless
            // another caller adds that extra.
            return bundle.getBoolean("isbacktomain", false);
        } else {
            return false;
        }
    }

    @Override
    public boolean isSfcDriver() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            return bundle.getBoolean("issfcdriver", false);
        } else {
            return false;
        }
    }

    @Override
    public void errorRefresh(View v) {
        super.errorRefresh(v);
        // Retries loading with the page number the base class currently holds.
        getmViewModel().loadData(getPage(), getPageSize());
    }

    @Override
    public void onRecyclerLoadMore() {
        super.onRecyclerLoadMore();
        // Requests whatever page getPage() returns once the base class has handled the event. A
        // failed later page makes the ViewModel step that number back.
        getmViewModel().loadData(getPage(), getPageSize());
    }

    @Override
    public void onRecyclerRefresh() {
        super.onRecyclerRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the Messenger registration in ChatActivityViewModel.init, which used this
        // activity as the recipient.
        Messenger.getDefault().unregister(this);
    }

    @Override
    public void onBackPressed() {
        // The activity finishes first, then MainActivity opens only when the "isbacktomain" extra
        // is true.
        super.onBackPressed();
        if (isBackToMain()) {
            MainActivity.start(getmActivity());
        }
    }


}
