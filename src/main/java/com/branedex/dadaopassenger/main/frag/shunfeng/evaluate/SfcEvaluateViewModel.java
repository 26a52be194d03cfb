/*
 * Drives the ride evaluation screen. init reads the trip from the view and shows the member name.
 * It then sends two requests: one decides whether the free-text comment box is visible, and the
 * other loads the appraisal tags. It also sets up a two-column tag grid. Moving the rating bar
 * filters the loaded tags to those whose service score equals the star rating and clears the
 * selection. Tapping a tag toggles its id in evaluateIds, which the adapter reads to mark the
 * selection. Committing joins the selected ids with commas and sends them with the comment text
 * and integer score, then closes the screen.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.evaluate;

import android.databinding.ObservableField;
import android.databinding.ObservableFloat;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.dadaopassenger.databinding.ActivitySfcOrderEvaluateBinding;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.main.frag.shunfeng.bean.TripMatchBean;
import com.branedex.dadaopassenger.order.adapter.ItemAppraiseBeanAdapter;
import com.branedex.dadaopassenger.order.bean.AppraiseBean;
import com.branedex.dadaopassenger.order.params.AppraiseParams;
import com.branedex.dadaopassenger.order.params.EvaluateParams;

import java.util.ArrayList;
import java.util.List;

public class SfcEvaluateViewModel extends BaseViewModel<ActivitySfcOrderEvaluateBinding, SfcEvaluateView> {

    public SfcEvaluateViewModel(ActivitySfcOrderEvaluateBinding binding, SfcEvaluateView view) {
        super(binding, view);
    }
    /**
     * Latest star rating from the bar; commit casts it to int, which truncates, so 4.5 would be
     * sent as 4.
     */
    public ObservableFloat mScore = new ObservableFloat();
    public ObservableField<String> mName = new ObservableField<>();
    private TripMatchBean mTripMatchBean;
    private List<AppraiseBean> appraiseBeans;
    private ItemAppraiseBeanAdapter appraiseBeanAdapter;
    /**
     * Ids of the selected tags. The list is created only when the tag response arrives, and it is
     * emptied whenever the rating changes.
     */
    private List<Integer> evaluateIds;
    /**
     * Comma-joined selected ids, rebuilt from empty on each commit.
     */
    String evaluateId = "";
    @Override
    protected void init() {
        getmBinding().setViewModel(this);
        mTripMatchBean = getmView().getTripMatchBean();
        String name = mTripMatchBean.getMemberLine().getMemberName();
        mName.set(name);
        getmBinding().evaluateRatingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            mScore.set(rating);
            // Tags and the commit button are shown only after a non-empty tag list has loaded and
            // at least one star is set; a rating of 0 hides both.
            if (appraiseBeans != null && appraiseBeans.size() > 0 && rating >= 1) {
                List<AppraiseBean> tempAppraiseBeans = new ArrayList<>();
                for (AppraiseBean bean : appraiseBeans) {
                    // serviceScore is a numeric string compared with the float rating: a rating of
                    // 3.0 matches "3", while 3.5 would match no tag.
                    if (Integer.parseInt(bean.getServiceScore()) == rating) {
                        tempAppraiseBeans.add(bean);
                    }
                }
                // Clearing the selection on every rating change keeps ids of tags hidden by the
                // new filter out of the submission.
                evaluateIds.clear();
                appraiseBeanAdapter.setSelectIds(evaluateIds);
                appraiseBeanAdapter.setData(tempAppraiseBeans);
                getmBinding().xrvAppraise.setVisibility(View.VISIBLE);
                getmBinding().btnCommit.setVisibility(View.VISIBLE);
            } else {
                getmBinding().xrvAppraise.setVisibility(View.GONE);
                getmBinding().btnCommit.setVisibility(View.GONE);
            }
        });
        initAppraiseFlag();
        initView();
        getAppraiseInfo();
    }

    private void initAppraiseFlag() {
        getmView().showProgress(true, 0);
        // Asks whether text comments are enabled for the driver's company and this service item.
        RetrofitRequest.getInstance().getCompanyAppraiseFlag(this, mTripMatchBean.getDriverLine().getCompanyId()
                , mTripMatchBean.getMemberLine().getServiceItem(), new RetrofitRequest.ResultListener() {
                    @Override
                    public void onSuccess(Result result) {
                        if (result == null || result.getData() == null ) {
                            return;
                        }
                       getmView().showProgress(false,0);
                        // The flag arrives as an untyped object and is compared as text. Both "0"
                        // and "0.0" hide the comment box; any other value shows it.
                        if (result.getData().toString().equals("0") || result.getData().toString().equals("0.0")) {
                            getmBinding().evaluateContent.setVisibility(View.GONE);
                        } else {
                            getmBinding().evaluateContent.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }
    /**
     * Sets up the tag list as a fixed two-column grid with pull-refresh and load-more turned off.
     */
    private void initView() {
        //不允许上下拉动
        getmBinding().xrvAppraise.setPullRefreshEnabled(false);
        getmBinding().xrvAppraise.setLoadingMoreEnabled(false);
        getmBinding().xrvAppraise.setLayoutManager(new GridLayoutManager(getmView().getmActivity(), 2));
        //创建适配器
        appraiseBeanAdapter = new ItemAppraiseBeanAdapter();
        getmBinding().xrvAppraise.setAdapter(appraiseBeanAdapter);
        //点击事件
        appraiseBeanAdapter.setOnItemClickListener((position, data) -> {
            // Toggles the tapped tag. If the id is present, the first match is removed; otherwise
            // it is appended, so each id appears at most once.
            if (evaluateIds.contains(data.getId())) {
                for (int i = 0; i < evaluateIds.size(); i++) {
                    if (evaluateIds.get(i) == data.getId()) {
                        evaluateIds.remove(i);
                        break;
                    }
                }
            } else {
                evaluateIds.add(data.getId());
            }
            //设置已评价数组
            appraiseBeanAdapter.setSelectIds(evaluateIds);
            // Redraws the cells so their selected state matches the updated id list.
            appraiseBeanAdapter.notifyDataSetChanged();
        });
    }
    /**
     * Does nothing when no trip was loaded.
     */
    public void commitEvaluateClick() {
        if (mTripMatchBean == null) {
            return;
        }
        evaluateId = "";
        // Each id gets a trailing comma and the last comma is cut off, so [3, 7] becomes "3,7".
        // With no selection the string stays empty.
        if(evaluateIds.size() > 0){
            for (int i = 0;i < evaluateIds.size();i++){
                String temp = String.valueOf(evaluateIds.get(i))+",";
                evaluateId += temp;
            }
            evaluateId = evaluateId.substring(0,evaluateId.length() - 1);
        }
        String evaluateInfo = getmBinding().evaluateContent.getText().toString();
        // Sends the order id, the joined tag ids, the comment text, a fixed "0" and the truncated
        // score.
        EvaluateParams params = new EvaluateParams(mTripMatchBean.getTripRelation().getOrderId(),evaluateId,evaluateInfo,"0", (int) mScore.get());
        RetrofitRequest.getInstance().orderEvaluateDetail(this, params,
                new RetrofitRequest.ResultListener() {
                    @Override
                    public void onSuccess(Result result) {
                        // The screen closes only when the request reports success.
                        getmView().getmActivity().finish();
                    }
                });
    }

    /**
     * Loads the appraisal tags for the driver's company with an empty service score; filtering by
     * score happens later in the rating listener. Client type is "0" when the company id is
     * non-zero and "1" when it is 0; the two branches are otherwise the same.
     */
    private void getAppraiseInfo(){
        if (mTripMatchBean.getDriverLine().getCompanyId() != 0) {
            AppraiseParams params = new AppraiseParams();
            params.setClientType("0");
            params.setServiceScore("");
            params.setCompanyId(mTripMatchBean.getDriverLine().getCompanyId());
            RetrofitRequest.getInstance().getAppraiseInfo(this, params,
                    new RetrofitRequest.ResultListener<List<AppraiseBean>>() {
                        @Override
                        public void onSuccess(Result<List<AppraiseBean>> result) {
                            appraiseBeans = result.getData();
                            // Creating the list here gives the tag click and rating handlers their
                            // selection list once tags exist.
                            evaluateIds = new ArrayList<>();
                        }
                    });
        } else {
            AppraiseParams params = new AppraiseParams();
            params.setClientType("1");
            params.setServiceScore("");
            params.setCompanyId(mTripMatchBean.getDriverLine().getCompanyId());
            RetrofitRequest.getInstance().getAppraiseInfo(this, params,
                    new RetrofitRequest.ResultListener<List<AppraiseBean>>() {
                        @Override
                        public void onSuccess(Result<List<AppraiseBean>> result) {
                            appraiseBeans = result.getData();
                            evaluateIds = new ArrayList<>();
                        }
                    });
        }
    }
}
