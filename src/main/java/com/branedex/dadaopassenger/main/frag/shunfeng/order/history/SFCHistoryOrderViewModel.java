/*
 * Loads the logged-in user's history orders and sends them to the list. The user is found through
 * the stored user name, and the request sends that user's driver login id. Each response rebuilds
 * the list from scratch. An order holding several trip relations is split into one row per
 * relation, so each row maps to a single relation. Row taps open the driver-match order screen
 * when a relation exists and the match list otherwise.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.order.history;

import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.common.databinding.ActivityBaseListMoreBinding;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.utils.BeanPropertiesUtil;
import com.branedex.dadaopassenger.database.DBHelper;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.main.frag.shunfeng.bean.OwnerSFCOrderBean;
import com.branedex.dadaopassenger.main.frag.shunfeng.bean.TripRelationBean;
import com.branedex.dadaopassenger.main.frag.shunfeng.match.MatchListActivity;
import com.branedex.dadaopassenger.main.frag.shunfeng.order.SFCOrderDriverActivity;
import com.branedex.dadaopassenger.menu.person.bean.PersonBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class SFCHistoryOrderViewModel extends BaseViewModel<ActivityBaseListMoreBinding, SFCHistoryOrderView> {

    /**
     * Rows shown in the list; loadData clears it and refills it on every call.
     */
    private List<OwnerSFCOrderBean> ownerSFCOrderBeanList = new ArrayList<>();

    public SFCHistoryOrderViewModel(ActivityBaseListMoreBinding mContentBinding, SFCHistoryOrderView mView) {
        super(mContentBinding, mView);
    }

    @Override
    protected void init() {
        // After the split in loadData, a row has at most one relation, so get(0) is that row's own
        // relation.
        getmView().getAdapter().setOnItemClickListener((position, itemData) -> {
            if (itemData.getTripRelation() != null && itemData.getTripRelation().size() > 0){
                SFCOrderDriverActivity.start(getmView().getmActivity(),itemData.getTripRelation().get(0).getId());
            }else {
                // No relation: the order id is passed to the match list as an int via
                // BigDecimal.intValue, which drops any fractional part.
                MatchListActivity.start(getmView().getmActivity(),new BigDecimal(itemData.getId()).intValue(),itemData.getTripType(),false,false,null);
            }
        });
        loadData();
    }

    /**
     * 获取数据源
     */
    void loadData() {
        // Cleared before the request, so refresh and load-more both replace the whole list with
        // one full fetch.
        ownerSFCOrderBeanList.clear();
        PersonBean loginPerson = DBHelper.getInstance().getLoginPerson(PreferenceImpl.getClientPreference().getUserName());
        // With no matching logged-in person, no request is made and the list is left unchanged.
        if (loginPerson != null) {
            RetrofitRequest.getInstance().getDriverHistoryOrder(this, loginPerson.getSfcDriverLoginId(), new RetrofitRequest.ResultListener<List<OwnerSFCOrderBean>>() {

                @Override
                public void onSuccess(Result<List<OwnerSFCOrderBean>> result) {
                    List<OwnerSFCOrderBean> dataList = result.getData();

                    if (dataList != null && dataList.size() > 0){
                        for (OwnerSFCOrderBean bean : dataList){
                            List<TripRelationBean> tripRelationBeanList = bean.getTripRelation();
                            // Only orders with more than one relation are split; orders with one
                            // relation, none or null are added as they are.
                            if (tripRelationBeanList != null && tripRelationBeanList.size() > 1){
                                for (TripRelationBean r : tripRelationBeanList){

                                    // Example: an order with relations [A, B] becomes two rows,
                                    // one holding [A] and one holding [B], each with the order's
                                    // other fields copied.
                                    List<TripRelationBean> tr = new ArrayList<>();
                                    tr.add(r);

                                    OwnerSFCOrderBean ownerSFCOrderBean = new OwnerSFCOrderBean();
                                    try {
                                        // If copying fails, the stack trace is printed and the row
                                        // keeps default field values plus its one relation.
                                        BeanPropertiesUtil.copyProperties(bean,ownerSFCOrderBean);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    ownerSFCOrderBean.setTripRelation(tr);

                                    ownerSFCOrderBeanList.add(ownerSFCOrderBean);
                                }
                            }else {
                                ownerSFCOrderBeanList.add(bean);
                            }
                        }
                        getmView().setRecyclerData(ownerSFCOrderBeanList);
                    }else {
                        // A null or empty result clears the list view.
                        getmView().setRecyclerData(null);
                    }
                }

                @Override
                public void onError(String msg) {
                    super.onError(msg);
                    // Passes 2 to showContent, then clears the rows.
                    getmView().showContent(2);
                    getmView().setRecyclerData(null);
                }
            });
        }
    }
}
