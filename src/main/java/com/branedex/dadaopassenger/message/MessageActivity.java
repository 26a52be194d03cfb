/*
 * Shows the passenger's message list as a linear, pull-to-refresh and load-more list whose data
 * comes from MessageViewModel. Each resume calls the view model's init, which attaches the row
 * click handling and loads the data. Refresh, load-more and the error retry button all call
 * loadData again with the base class's current page and page size. An authorisation failure clears
 * the stored login flag and opens the login screen.
 */
package com.branedex.dadaopassenger.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.common.databinding.LayoutDefalutBinding;
import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.baseactivity.BaseListMoreActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.login.LoginMainActivity;

public class MessageActivity extends BaseListMoreActivity<LayoutDefalutBinding, LayoutDefalutBinding, MessageViewModel>
        implements MessageView {


    /**
     * 运动
     */
    public static final int TYPE_EXERCISE = 0;

    /**
     * 活动通知信息
     */
    public static final int TYPE_NOTICE = 1;


    @Override
    protected MessageViewModel setViewModel() {
        // The activity itself is passed as the MessageView, which gives the view model the
        // adapter, the paging values and the host activity.
        return new MessageViewModel(mBaseBinding, this);
    }


    @Override
    public void errorRefresh(View v) {
        super.errorRefresh(v);
        // In this callback and the two below, the base call runs first, so getPage() is read only
        // after the base handling has run.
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
    public void onActivityStart(Bundle savedInstanceState) {

        mActionBarBean.setTitle(ResUtils.getString(R.string.tip_message));
        // Offsets the list by 30 from the top and sets no other margins.
        setMargins(mBaseBinding.includeContent.xrv, 0, 30, 0, 0);
    }

    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return new LinearLayoutManager(getmActivity());
    }

    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        return new MessageAdapter(this);
    }

    @Override
    public MessageAdapter getAdapter() {
        return (MessageAdapter) mAdapter;
    }

    @Override
    public int setHeaderResId() {
        // Header and footer both use the shared default layout.
        return R.layout.layout_defalut;
    }

    @Override
    public int setFooterResId() {
        return R.layout.layout_defalut;
    }

    @Override
    public boolean setRecyclerRefreshEnable() {
        return true;
    }

    @Override
    public boolean setRecyclerLoadMoreEnable() {
        return true;
    }

    public static void startActivity(Activity mActivity) {
        // The screen is launched with no extras because it loads everything it shows by itself.
        mActivity.startActivity(new Intent(mActivity, MessageActivity.class));
    }

    @Override
    public void noAuth() {
        super.noAuth();
        // The login flag is cleared before the login screen opens, so the stored session reads as
        // logged out from then on.
        PreferenceImpl.getClientPreference().setIsLogin(false);
        LoginMainActivity.start(MessageActivity.this, false);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Running init on every resume re-attaches the click listener and reloads the list, so
        // read markers refresh whenever the user comes back from a chat, exercise or notice
        // screen.
        getmViewModel().init();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the Messenger registrations tied to this activity once it is destroyed.
        Messenger.getDefault().unregister(this);
    }
}
