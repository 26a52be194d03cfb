/*
 * Loads trip matches for the match screen, fills the adapter and header count text, and turns item
 * clicks and cancellation into server requests. init must run first: it binds the header, copies
 * the near-mode list, loads the logged-in person and sets the count to 0 before the first
 * loadMatchTrip. loadMatchTrip picks one of three sources: the passed near list, a driver match
 * request or a member match request. Each result or error ends in matchSuccess or matchError,
 * which stop the refresh indicator and switch the content state. Successful invites and
 * cancellations show a tip and finish the activity 2000 ms later.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.match;

import android.databinding.ObservableField;
import android.os.Handler;
import android.view.View;

import com.blankj.utilcode.util.PhoneUtils;
import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.common.databinding.ActivityBaseListMoreBinding;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.ui.widget.dialog.CustomDialog;
import com.branedex.common.utils.ResUtils;
import com.branedex.common.utils.StringUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.database.DBHelper;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.main.frag.shunfeng.adapter.MatchAdapter;
import com.branedex.dadaopassenger.main.frag.shunfeng.bean.TripMatchBean;
import com.branedex.dadaopassenger.main.frag.shunfeng.params.CreateMatchParams;
import com.branedex.dadaopassenger.menu.person.bean.PersonBean;

import java.util.ArrayList;
import java.util.List;

public class MatchListViewModel extends BaseViewModel<ActivityBaseListMoreBinding, MatchListView> {

    /**
     * Created on the first cancelTripClick and reused after that.
     */
    private CustomDialog mCustomDialog;

    /**
     * Header count text, always formatted from a string resource with a number of matches.
     */
    public ObservableField<String> mRecommendCount = new ObservableField<>();

    /**
     * The client match request and near-mode invites are skipped while this is null.
     */
    private PersonBean mPersonBean;

    /**
     * In near mode this is replaced by the Intent list, which may be null; matchSuccess treats
     * null like an empty list.
     */
    private List<TripMatchBean> mTripMatchBeanList = new ArrayList<>();

    public MatchListViewModel(ActivityBaseListMoreBinding binding, MatchListView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        // The header binding receives this model before mRecommendCount is first set.
        getmView().getHeaderBinding().setViewModel(this);
        if (getmView().fromNearClient()) {
            mTripMatchBeanList = getmView().getNearMemberList();
            // Near mode hides the whole header.
            getmView().getHeaderBinding().getRoot().setVisibility(View.GONE);
        }

        // Must come before loadMatchTrip below, since the client path returns without sending a
        // request while mPersonBean is null.
        mPersonBean = DBHelper.getInstance().getLoginPerson(PreferenceImpl.getClientPreference().getUserName());
        // Content state 0 holds until the first load result switches it.
        getmView().showContent(0);
        // Example: with fromClient true, the header starts as the car-owner string formatted with
        // 0. Loaded results later replace the 0 with the list size.
        if (getmView().fromClient()) {
            mRecommendCount.set(String.format(ResUtils.getString(R.string.sfc_recommend_car_owner), 0));
        } else {
            mRecommendCount.set(String.format(ResUtils.getString(R.string.sfc_recommend_client), 0));
        }
        loadMatchTrip();
        getmView().getAdapter().setOnMatchItemClickListener(new MatchAdapter.OnMatchItemClickListener() {
            @Override
            public void onPhoneClick(String number) {
                // Dials only numbers that pass the mobile-number check; any other value shows an
                // error tip instead.
                if (StringUtils.isMobileNumber(number)) {
                    PhoneUtils.dial(number);
                } else {
                    getmView().showTip("号码不正确！");
                }
            }

            @Override
            public void onInviteClick(TripMatchBean bean, boolean fromClient) {
                // Near mode sends a different request, keyed by the member line id and the driver
                // login id. It then returns, so the line-based request below is not also sent.
                if (getmView().fromNearClient()) {
                    // Without a logged-in person the click does nothing and shows no tip.
                    if (mPersonBean == null) {
                        return;
                    }
                    RetrofitRequest.getInstance().createMatchTrip(MatchListViewModel.this, null
                            , bean.getMemberLine().getId(), mPersonBean.getSfcDriverLoginId(), getmView().getTripType()
                            , new RetrofitRequest.ResultListener() {

                                @Override
                                public void onSuccess(Result result) {
                                    getmView().showTip("确认同行成功！");
                                    new Handler().postDelayed(() -> {
                                        getmView().getmActivity().finish();
                                    }, 2000);
                                }
                            });
                    return;
                }
                CreateMatchParams params;
                // Both branches pass the same ids. They differ only in the flag argument, which is
                // 0 here and 1 in the other branch, and in the trailing string, "2" here and "3"
                // there.
                if (fromClient) {
                    params = new CreateMatchParams(bean.getDriverLine().getId()
                            , bean.getMemberLine().getId()
                            , bean.getMemberLine().getMemberId()
                            , bean.getDriverLine().getDriverId()
                            , bean.getMemberLine().getMemberPhone()
                            , fromClient ? 0 : 1
                            , "2"
                    );
                } else {
                    params = new CreateMatchParams(bean.getDriverLine().getId()
                            , bean.getMemberLine().getId()
                            , bean.getMemberLine().getMemberId()
                            , bean.getDriverLine().getDriverId()
                            , bean.getMemberLine().getMemberPhone()
                            , fromClient ? 0 : 1
                            , "3"
                    );
                }
                // On success the tip depends on fromClient: an invite message when true, a
                // confirmation message otherwise. The activity finishes 2000 ms later.
                RetrofitRequest.getInstance().createMatchTripByLine(MatchListViewModel.this, params
                        , new RetrofitRequest.ResultListener() {

                            @Override
                            public void onSuccess(Result result) {
                                if (fromClient) {
                                    getmView().showTip("邀请成功！");
                                } else {
                                    getmView().showTip("确认同行成功！");
                                }
                                new Handler().postDelayed(() -> {
                                    getmView().getmActivity().finish();
                                }, 2000);
                            }
                        });
            }
        });

    }

    /**
     * Asks for confirmation, then cancels the trip keyed by getTripId. It uses the member-cancel
     * request when fromClient is true and the driver-cancel request otherwise. onCancel does
     * nothing, so dismissing the dialog leaves the trip unchanged.
     */
    public void cancelTripClick() {
        if (mCustomDialog == null) {
            mCustomDialog = new CustomDialog(getmView().getmActivity());
        }
        mCustomDialog.ShowConfirmDialog(R.string.sfc_cancel_title, R.string.sfc_cancel_wait, 0, true, new CustomDialog.OnClickListener() {
            @Override
            public void onOK(View v) {
                if (getmView().fromClient()) {
                    RetrofitRequest.getInstance().memberTripCancel(MatchListViewModel.this, getmView().getTripId(), new RetrofitRequest.ResultListener() {

                        @Override
                        public void onSuccess(Result result) {
                            getmView().showTip("取消成功");
                            new Handler().postDelayed(() -> {
                                getmView().getmActivity().finish();
                            }, 2000);

                        }
                    });
                } else {
                    RetrofitRequest.getInstance().driverTripCancel(MatchListViewModel.this, getmView().getTripId(), new RetrofitRequest.ResultListener() {

                        @Override
                        public void onSuccess(Result result) {
                            getmView().showTip("取消成功");
                            new Handler().postDelayed(() -> {
                                getmView().getmActivity().finish();
                            }, 2000);

                        }
                    });
                }

            }

            @Override
            public void onCancel(View v) {
            }
        });
    }

    /**
     * Near mode is checked first, so a near screen never sends a match request, even when
     * fromClient is true.
     */
    void loadMatchTrip() {
        if (getmView().fromNearClient()) {
            matchSuccess(mTripMatchBeanList);
        } else if (getmView().fromClient()) {
            if (mPersonBean == null) {
                return;
            }
            RetrofitRequest.getInstance().matchDriverTrip(MatchListViewModel.this, getmView().getTripId(), mPersonBean.getSfcDriverLoginId(), getmView().getTripType()
                    , new RetrofitRequest.ResultListener<List<TripMatchBean>>() {

                        @Override
                        public void onSuccess(Result<List<TripMatchBean>> result) {
                            matchSuccess(result.getData());
                        }

                        @Override
                        public void onError(String msg) {
                            matchError();

                        }
                    });
        } else {
            RetrofitRequest.getInstance().matchMemberTrip(MatchListViewModel.this, getmView().getTripId(), getmView().getTripType()
                    , new RetrofitRequest.ResultListener<List<TripMatchBean>>() {

                        @Override
                        public void onSuccess(Result<List<TripMatchBean>> result) {
                            // matchSuccess runs first and sets the car-owner count text. The lines
                            // below repeat the same checks and overwrite it with the client count
                            // text. Example: a three-item list ends in state 1 with the client
                            // string formatted with 3.
                            matchSuccess(result.getData());
                            getmView().getXRecyclerView().refreshComplete();

                            List<TripMatchBean> list = result.getData();
                            if (list != null && list.size() > 0) {
                                getmView().showContent(1);
                                mRecommendCount.set(String.format(ResUtils.getString(R.string.sfc_recommend_client), list.size()));
                                getmView().getAdapter().setData(list);
                            } else {
                                getmView().showContent(3);
                                getmView().getAdapter().setData(null);
                            }

                        }

                        @Override
                        public void onError(String msg) {
                            matchError();

                        }
                    });
        }
    }

    /**
     * Treats null and empty alike: state 3 and null passed to the adapter. Otherwise it sets state
     * 1, formats the count with the list size using the car-owner string, and hands the list to
     * the adapter.
     */
    private void matchSuccess(List<TripMatchBean> list) {
        getmView().getXRecyclerView().refreshComplete();
        if (list != null && list.size() > 0) {
            getmView().showContent(1);
            mRecommendCount.set(String.format(ResUtils.getString(R.string.sfc_recommend_car_owner), list.size()));
            getmView().getAdapter().setData(list);

        } else {
            getmView().showContent(3);
            getmView().getAdapter().setData(null);
        }
    }

    /**
     * Every failed request ends here: the refresh indicator stops, state 2 is shown and the
     * adapter receives null in place of any earlier list.
     */
    private void matchError() {
        getmView().getXRecyclerView().refreshComplete();
        getmView().showContent(2);
        getmView().getAdapter().setData(null);
    }
}
