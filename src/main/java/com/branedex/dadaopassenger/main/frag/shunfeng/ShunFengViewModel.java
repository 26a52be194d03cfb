/*
 * Builds the ride-sharing screen's two-page pager, with the passenger page first and the car-owner
 * page second, and handles its click actions. init binds this model to the layout and then runs
 * initView. initView reuses or creates the two child fragments, hands each the shared view, and
 * links the pager to the tab layout. Selecting a tab writes the tab position as a string into the
 * ShunfengOrderParams singleton. selectEndClick reads that value back to choose between opening
 * the destination picker directly and first checking the owner's review status on the server. The
 * destination and person-center actions both go through isLogin first.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng;

import android.os.Handler;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.text.TextUtils;

import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.common.http.Result;
import com.branedex.common.ui.basefragment.BaseMvvmFragment;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.database.DBHelper;
import com.branedex.dadaopassenger.databinding.FragShunFengBinding;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.login.LoginMainActivity;
import com.branedex.dadaopassenger.main.frag.shunfeng.params.ShunfengOrderParams;
import com.branedex.dadaopassenger.main.frag.shunfeng.person.SfcPersonActivity;
import com.branedex.dadaopassenger.main.frag.shunfeng.person.bean.ShunFengPersonBean;
import com.branedex.dadaopassenger.main.frag.shunfeng.person.ownerregister.enums.DriverEnum;
import com.branedex.dadaopassenger.menu.person.bean.PersonBean;

import java.util.ArrayList;

public class ShunFengViewModel extends BaseViewModel<FragShunFengBinding, ShunFengView> {

    private ClientFrag clientFrag;
    private OwnerFrag ownerFrag;

    public ShunFengViewModel(FragShunFengBinding mBinding, ShunFengView mView) {
        super(mBinding, mView);
    }

    @Override
    protected void init() {
        getmBinding().setViewModel(this);

        // 初始化 view
        initView();
    }

    /**
     * 初始化view
     */
    private void initView() {
        getmBinding().layoutTab.removeAllTabs();
        getmBinding().layoutTab.addTab(getmBinding().layoutTab.newTab().setText(R.string.shunfeng_client));
        getmBinding().layoutTab.addTab(getmBinding().layoutTab.newTab().setText(R.string.shunfeng_owner));

        getmBinding().layoutTab.addOnTabSelectedListener(
                new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        // Position 0 becomes "0" (passenger) and position 1 becomes "1" (owner),
                        // because the tabs and pages keep the client-then-owner order.
                        ShunfengOrderParams.getInstance().setUserType(String.valueOf(tab.getPosition()));
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {

                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {

                    }
                }
        );

        ArrayList<BaseMvvmFragment> fragList = new ArrayList<>();
        // The fragments are created only once, so a repeated initView reuses the same instances
        // instead of building new ones.
        if (clientFrag == null) {
            clientFrag = new ClientFrag();
        }
        if (ownerFrag == null) {
            ownerFrag = new OwnerFrag();
        }

        // Both pages are bound to the same view before the adapter sees them, so either fragment
        // can call back into the screen.
        clientFrag.bindShunFengView(getmView());
        ownerFrag.bindShunFengView(getmView());

        fragList.add(clientFrag);
        fragList.add(ownerFrag);
        // The child fragment manager is used because the pager lives inside a fragment. getCount
        // reads the titles array while getItem indexes fragList, so the two must keep the same
        // length and order.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getmView().getmChildFragmentManager(),
                fragList,
                new int[]{R.string.shunfeng_client, R.string.shunfeng_owner});
        getmBinding().viewPager.setAdapter(adapter);
        getmBinding().layoutTab.setupWithViewPager(getmBinding().viewPager);

    }

    /**
     * 选择起点
     */
    public void selectStartClick() {
        getmView().getMainView().chooseStart(null);
    }

    /**
     * 选择目的地
     */
    public void selectEndClick() {
        if (isLogin()) {
            // 0 - 乘客 ，1 - 车主
            if (ShunfengOrderParams.getInstance().getUserType().equals("0")) {
                getmView().getMainView().chooseEnd(null);
            } else {
                selectEnd();
            }
        }
    }

    /**
     * 选择目的地 - 车主
     */
    public void selectEnd() {
        // The logged-in person is looked up locally by the stored user name. If no record is
        // found, the method returns without a tip and no request is sent.
        PersonBean personBean = DBHelper.getInstance().getLoginPerson(PreferenceImpl.getClientPreference().getUserName());
        if (personBean == null) {
            return;
        }
        RetrofitRequest.getInstance().getSfcPersonCenter(this, personBean.getLoginId(), personBean.getSfcDriverLoginId(),
                new RetrofitRequest.ResultListener<ShunFengPersonBean>() {
                    @Override
                    public void onSuccess(Result<ShunFengPersonBean> t) {
                        ShunFengPersonBean shunFengPersonBean = t.getData();
                        // Only an owner whose account status equals the review-pass key may pick a
                        // destination. Every other status shows the certification warning instead.
                        if (TextUtils.equals(shunFengPersonBean.getDriverAccountStatus(), DriverEnum.AuditStatus.ReviewPass.getKey())) {
                            getmView().getMainView().chooseEnd(null);
                        } else {
                            getmView().showTip(ResUtils.getString(R.string.tip_owner_certificate_warn));
                        }

                    }
                });

    }

    /**
     * 顺风车 -个人中心页面
     */
    public void personClick() {
        if (isLogin()) {
            SfcPersonActivity.start(getmView().getmActivity());
        }
    }

    /**
     * 起始/终点  交换位置
     */
    public void exchangeStartEndClick() {

    }

    /**
     * 判断用户是否登录
     */
    private boolean isLogin() {
        // When logged out, a tip is shown and false is returned at once, so the caller skips its
        // action. The login screen opens 2000 ms later through a Handler on the calling thread's
        // looper, so this must run on a thread with a looper, such as the main thread.
        if (!PreferenceImpl.getClientPreference().getIsLogin()) {
            getmView().showTip("未登录，请先登陆");
            new Handler().postDelayed(() -> LoginMainActivity.start(getmView().getmActivity(), false), 2000l);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Serves the held fragment instances in list order, with titles resolved from string resource
     * ids.
     */
    public class ViewPagerAdapter extends FragmentStatePagerAdapter {

        // 用于保存fragment
        private ArrayList<BaseMvvmFragment> fragList;
        // tab标题信息
        private int[] titles;

        public ViewPagerAdapter(FragmentManager fm, ArrayList<BaseMvvmFragment> fragList, int[] titles) {
            super(fm);
            this.fragList = fragList;
            this.titles = titles;

        }

        @Override
        public Fragment getItem(int position) {
            return fragList.get(position);
        }

        /**
         * Saved pager state is ignored, so after recreation the pages come from getItem rather
         * than from restored fragment state.
         */
        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {

        }

        @Override
        public int getCount() {
            // 设置ViewPager页面总数
            return titles.length;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // 设置ViewPager标题
            return ResUtils.getString(titles[position]);
        }

    }

}
