/*
 * Loads activity offers page by page, keeps the loaded pages in one list, and handles taps on
 * them. init wires the click handler and requests the first page; later pages come through
 * loadData, called by the activity. A tap on an offer that is not overdue first asks the server to
 * mark it read if it is unread. Unless the offer's join limit is reached, it then opens a red
 * packet dialog whose confirm saves the coupon for the logged-in member. The cached list lets
 * setRead redraw every loaded page after one item's flag changes.
 */
package com.branedex.dadaopassenger.message.exercise;

import android.view.View;

import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.common.databinding.ActivityBaseListMoreBinding;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.ui.params.PageParams;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.database.DBHelper;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.main.dialog.RedPacketDialog;
import com.branedex.dadaopassenger.main.dialog.bean.HomeActivityBean;
import com.branedex.dadaopassenger.main.dialog.params.MemberCouponParams;
import com.branedex.dadaopassenger.menu.person.bean.PersonBean;

import java.util.List;

public class ExerciseViewModel extends BaseViewModel<ActivityBaseListMoreBinding, ExerciseView> {

    public ExerciseViewModel(ActivityBaseListMoreBinding mBaseBinding, ExerciseView mView) {
        super(mBaseBinding, mView);
    }

    @Override
    protected void init() {
        if (getmView().getExerciseAdapter() != null) {
            getmView().getExerciseAdapter().setOnItemClickListener((position, exercisebean) -> {
                // Overdue offers stop here with a tip: no read request is sent and no dialog
                // opens.
                if (exercisebean.isBeOverdue()) {
                    getmView().showTip(ResUtils.getString(R.string.tip_overdue));
                    return;
                }
                if (exercisebean.getReadFlag().equals(ExerciseActivity.TYPE_UNREAD)) {
                    // The read request runs in the background. Only its success flips the flag and
                    // redraws; the steps below do not wait for it.
                    RetrofitRequest.getInstance().setReadActivity(exercisebean.getId(), new RetrofitRequest.ResultListener() {
                        @Override
                        public void onSuccess(Result result) {
                            setRead(exercisebean);
                        }
                    });
                }
                // This is checked after the read request is sent. An unread offer at its limit is
                // therefore still marked read, but it shows a tip instead of the dialog.
                if (exercisebean.isJoinReachUpperLimit()){
                    getmView().showTip(ResUtils.getString(R.string.tip_activity_limit));
                    return;
                }
                showRedPacketDialog(exercisebean);
            });
        }
        loadData(getmView().getPage(), getmView().getPageSize());

    }
    /**
     * Holds the rows loaded since the last first-page load, in load order; setRead redraws from it
     * and expects loadData to have filled it.
     */
    private List<HomeActivityBean> mActivityBeanList;

    void loadData(int pageNum, int pageSize) {
        RetrofitRequest.getInstance().getPageActivityList(this, new PageParams(pageNum, pageSize), new RetrofitRequest.ResultListener<List<HomeActivityBean>>() {
            @Override
            public void onSuccess(Result<List<HomeActivityBean>> result) {
                // A page of 1 or lower replaces the cache and the list. A later page is appended
                // to the cache and handed to addRecyclerData. If the cache is still null, the
                // append is skipped, but the rows are still shown.
                if (getmView().getPage()<=1){
                    mActivityBeanList = result.getData();
                    getmView().setRecyclerData(result.getData());
                }else {
                    if (mActivityBeanList != null){
                        mActivityBeanList.addAll(result.getData());
                    }
                    getmView().addRecyclerData(result.getData());
                }
            }

            @Override
            public void onError(String error) {
                super.onError(error);
                getmView().showContent(2);
                // After a first-page failure the list is cleared. After a later-page failure the
                // counter steps back one, so it again names the last page that loaded; for
                // example, a failed page 3 leaves it at 2. The loading indicator is then stopped.
                int a = getmView().getPage();
                if (a <= 1) {
                    getmView().setRecyclerData(null);
                } else {
                    getmView().setPage(--a);
                    getmView().getXRecyclerView().refreshComplete();
                }
            }
        });
    }

    private void saveMemberCoupon(HomeActivityBean bean, RedPacketDialog dialog) {
        // The member id comes from the stored login person for the saved user name, or 0 when none
        // is found. Activity type 2 sends the rebate as the amount; any other type sends the
        // coupon amount.
        PersonBean personBean = DBHelper.getInstance().getLoginPerson(PreferenceImpl.getClientPreference().getUserName());
        MemberCouponParams params = new MemberCouponParams(personBean != null ? personBean.getId() : 0, bean.getId(), bean.getCouponId(), bean.getActivityType() == 2 ? bean.getRebate() : bean.getCouponAmount());
        RetrofitRequest.getInstance().saveMemberCoupon(params, new RetrofitRequest.ResultListener<Result>() {
            @Override
            public void onError(String error) {
                // On failure the message is shown and the dialog stays open.
                getmView().showTip(error);
            }

            @Override
            public void onSuccess(Result<Result> result) {
                getmView().showTip(ResUtils.getString(R.string.tip_btn_get_success));
                // Only a successful save closes the dialog.
                dialog.dismiss();
            }
        });
    }

    public void showRedPacketDialog(HomeActivityBean activityBean) {
        RedPacketDialog dialog = new RedPacketDialog(getmView().getmActivity());
        // Coupon type 2 picks the close-style dialog and every other type the plain one. Both
        // confirm handlers receive the dialog so that a successful save can dismiss it.
        if (activityBean.getCouponType() == 2) {
            dialog.ShowRedPacketCloseDialog("", activityBean, new RedPacketDialog.OnClickListener() {
                @Override
                public void onOK(View v, HomeActivityBean activityBean) {
                    saveMemberCoupon(activityBean, dialog);
                }
            });
        } else {
            dialog.ShowRedPacketDialog("", activityBean, new RedPacketDialog.OnClickListener() {
                @Override
                public void onOK(View v, HomeActivityBean activityBean) {
                    saveMemberCoupon(activityBean, dialog);
                }
            });
        }
    }

    private void setRead(HomeActivityBean bean){
        // Matches by id and stops at the first match. The flag is set on the tapped bean, and then
        // the whole cached list is resent so its unread marker is redrawn.
        for (HomeActivityBean item:mActivityBeanList){
            if (bean.getId() == item.getId()) {
                bean.setReadFlag(ExerciseActivity.TYPE_READ);
                break;
            }
        }
        getmView().setRecyclerData(mActivityBeanList);
    }
}
