/*
 * Drives the order rating screen. init fills in the driver's name and avatar, then requests
 * whether the comment box applies and loads every appraisal tag for the company. Choosing a star
 * count filters the loaded tags down to that score and clears the tag choice, and tapping a tag
 * toggles its id in evaluateIds. commitEvaluateClick joins those ids, adds the comment and the
 * whole-star score, posts them, and on success signals the messenger token and closes the screen.
 */
package com.branedex.dadaopassenger.order.evaluate;

import android.databinding.ObservableField;
import android.databinding.ObservableFloat;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.utils.imageload.ShowImageUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityOrderEvaluateBinding;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.order.adapter.ItemAppraiseBeanAdapter;
import com.branedex.dadaopassenger.order.bean.AppraiseBean;
import com.branedex.dadaopassenger.order.bean.OrderBean;
import com.branedex.dadaopassenger.order.params.AppraiseParams;
import com.branedex.dadaopassenger.order.params.EvaluateParams;

import java.util.ArrayList;
import java.util.List;

public class OrderEvaluateViewModel extends BaseViewModel<ActivityOrderEvaluateBinding, OrderEvaluateActivityView> {

    /**
     * Last rating reported by the rating bar, fractions included; it is truncated to an int on
     * submit.
     */
    public ObservableFloat mScore = new ObservableFloat();
    public ObservableField<String> mDriverName = new ObservableField<>();
    private OrderBean mOrderBean;
    private ItemAppraiseBeanAdapter appraiseBeanAdapter;
    /**
     * Every appraisal tag for the company, across all scores; null until getAppraiseInfo succeeds.
     */
    private List<AppraiseBean> appraiseBeans;
    /**
     * Ids of the picked tags in tap order. The list is created only when the tags arrive and is
     * emptied on every rating change.
     */
    private List<Integer> evaluateIds;

    public OrderEvaluateViewModel(ActivityOrderEvaluateBinding binding, OrderEvaluateActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        getmBinding().setViewModel(this);
        mOrderBean = getmView().getOrderBean();

        String driverName = mOrderBean.getDriverName();
        if (mOrderBean.getOrderDriverDo() != null) {
            if (!TextUtils.isEmpty(mOrderBean.getOrderDriverDo().getCallName())) {
                driverName = mOrderBean.getOrderDriverDo().getCallName();

            }

            if (!TextUtils.isEmpty(mOrderBean.getOrderDriverDo().getDriverHeader())) {

                ShowImageUtils.showImageViewToCircle(getmView().getmActivity(), mOrderBean.getOrderDriverDo().getDriverHeader(), R.mipmap
                        .ic_order_defaulthead, getmBinding().evaluateDriverIcon);
            }
        }
        mDriverName.set(driverName);
        getmBinding().evaluateRatingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            mScore.set(rating);
            // Tags show only after they have loaded and the rating is at least one star; otherwise
            // the tag grid and the commit button are hidden.
            if (appraiseBeans != null && appraiseBeans.size() > 0 && rating >= 1) {
                // show only the appraisal tags that belong to the chosen star count
                List<AppraiseBean> list = new ArrayList<>();
                for (AppraiseBean appraiseBean : appraiseBeans) {
                    // The parsed int score is compared with the float rating, so 3.0 matches tags
                    // scored 3, while a rating of 3.5 matches none and leaves the grid empty.
                    if (Integer.parseInt(appraiseBean.getServiceScore()) == rating) {
                        list.add(appraiseBean);
                    }
                }

                // Earlier picks may belong to another score's tags, so the selection is reset
                // before the new list is shown.
                evaluateIds.clear();
                appraiseBeanAdapter.setSelectIds(evaluateIds);
                appraiseBeanAdapter.setData(list);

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
        RetrofitRequest.getInstance().getCompanyAppraiseFlag(this,mOrderBean.getCompanyId(), mOrderBean
                .getServiceItem(), new RetrofitRequest.ResultListener() {
            @Override
            public void onSuccess(Result result) {
                  // The subscriber takes null data as an error, and its onCompleted hides the
                  // progress indicator either way.
                  if(result==null || result.getData()==null){
                      return;
                  }
                  getmView().showProgress(false, 0);
                // The data is compared as text, so both "0" and "0.0" hide the comment box, and
                // any other value shows it.
                if(result.getData().toString().equals("0")||result
                        .getData().toString().equals("0.0")){
                    getmBinding().evaluateContent.setVisibility(View.GONE);
                }else {
                    getmBinding().evaluateContent.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    private void initView() {
        getmBinding().xrvAppraise.setPullRefreshEnabled(false);
        getmBinding().xrvAppraise.setLoadingMoreEnabled(false);


        // Two-column grid of tags; pull refresh and load-more are turned off above, and the tags
        // come from getAppraiseInfo.
        getmBinding().xrvAppraise.setLayoutManager(new GridLayoutManager(getmView().getmActivity(), 2));

        appraiseBeanAdapter = new ItemAppraiseBeanAdapter();
        getmBinding().xrvAppraise.setAdapter(appraiseBeanAdapter);

        appraiseBeanAdapter.setOnItemClickListener((position, item) -> {

            // Toggles the tapped tag: a picked id is removed by index, and any other id is
            // appended. With [3, 7], tapping 3 gives [7] and tapping 5 gives [3, 7, 5].
            if (evaluateIds.contains(item.getId())) {
                for (int i = 0; i < evaluateIds.size(); i++) {
                    if (evaluateIds.get(i) == item.getId()) {
                        evaluateIds.remove(i);
                        break;
                    }
                }
            } else {
                evaluateIds.add(item.getId());
            }

            appraiseBeanAdapter.setSelectIds(evaluateIds);
            appraiseBeanAdapter.notifyDataSetChanged();
        });
    }

    public void commitEvaluateClick() {
        String ids = "";
        String content = getmBinding().evaluateContent.getText().toString();
        // Joins the ids with commas and drops the trailing one, so [3, 7] builds "3,7," and ends
        // as "3,7"; with no picks the string stays empty.
        if(evaluateIds.size()>0) {
            for (int i = 0; i < evaluateIds.size(); i++) {
                ids += String.valueOf(evaluateIds.get(i)) + ",";
            }
            ids = ids.substring(0, ids.length() - 1);
        }
        // The float score is cast down, so 4.5 stars is sent as 4.
        EvaluateParams params = new EvaluateParams(mOrderBean.getId(), ids, content, "1", (int)mScore.get());
        RetrofitRequest.getInstance().orderEvaluateDetail(this,params, new RetrofitRequest.ResultListener() {
            @Override
            public void onSuccess(Result result) {
                Messenger.getDefault().sendNoMsg("200");
                getmView().getmActivity().finish();
            }
        });
    }


    private void getAppraiseInfo() {

        AppraiseParams params = new AppraiseParams();
        params.setClientType("1");
        // The service score is left empty, and the rating listener does the per-score filtering on
        // the result.
        params.setServiceScore("");
        params.setCompanyId(mOrderBean.getCompanyId());
        RetrofitRequest.getInstance().getAppraiseInfo(this, params, new RetrofitRequest.ResultListener<List<AppraiseBean>>() {
            @Override
            public void onSuccess(Result<List<AppraiseBean>> result) {

                appraiseBeans = result.getData();
                // The selection list is created together with the tags, which the rating listener
                // checks before it touches the list.
                evaluateIds = new ArrayList<>();
            }
        });
    }

}
