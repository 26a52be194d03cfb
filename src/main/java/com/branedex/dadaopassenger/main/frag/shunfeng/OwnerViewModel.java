/*
 * Drives the owner side of the ride-share tab: it shows the owner's trip list, with a header and a
 * footer around it. init builds the header, which has the in-city/out-of-city tabs and the
 * certification button. It also builds the footer, which holds two three-column grids of passenger
 * counts. setUserVisible re-syncs the tab from the shared ShunfengOrderParams trip type, then
 * calls checkOwnerCertificate. Only when the account status is ReviewPass does that call show the
 * header and footer and run loadData. loadData fetches the trips, splits multi-relation trips into
 * rows, starts the location service, and then fetches the nearby and cross-city counts. init must
 * run first, because every later method uses the bindings and adapters it creates.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng;

import android.databinding.DataBindingUtil;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.ServiceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.common.amap.LocationHelper;
import com.branedex.common.databinding.FragBaseListBinding;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.ui.callback.PerfectClickListener;
import com.branedex.common.utils.BeanPropertiesUtil;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.database.DBHelper;
import com.branedex.dadaopassenger.databinding.FragOwnerSfcFootBinding;
import com.branedex.dadaopassenger.databinding.FragShunFengHeadBinding;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.location.LocParams;
import com.branedex.dadaopassenger.location.LocationServe;
import com.branedex.dadaopassenger.login.LoginMainActivity;
import com.branedex.dadaopassenger.main.frag.shunfeng.adapter.OwnerSFCNearbyAdapter;
import com.branedex.dadaopassenger.main.frag.shunfeng.bean.OwnerSFCOrderBean;
import com.branedex.dadaopassenger.main.frag.shunfeng.bean.TripMatchBean;
import com.branedex.dadaopassenger.main.frag.shunfeng.bean.TripRelationBean;
import com.branedex.dadaopassenger.main.frag.shunfeng.match.MatchListActivity;
import com.branedex.dadaopassenger.main.frag.shunfeng.order.SFCOrderDriverActivity;
import com.branedex.dadaopassenger.main.frag.shunfeng.params.ShunfengOrderParams;
import com.branedex.dadaopassenger.main.frag.shunfeng.person.bean.ShunFengPersonBean;
import com.branedex.dadaopassenger.main.frag.shunfeng.person.ownerregister.OwnerRegisterActivity;
import com.branedex.dadaopassenger.main.frag.shunfeng.person.ownerregister.enums.DriverEnum;
import com.branedex.dadaopassenger.menu.person.bean.PersonBean;
import com.branedex.dadaopassenger.order.OrderHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Works on a FragBaseListBinding whose xrv is the list; OwnerView supplies the activity, the row
 * adapter and the display calls.
 */
public class OwnerViewModel extends BaseViewModel<FragBaseListBinding, OwnerView> {

    /**
     * Read once in init. Its driver login id is sent with the passenger-count and tap queries, and
     * null is sent if no person was found.
     */
    private PersonBean personBean;
    /**
     * Captured once in init and not refreshed. When it is null, both count lookups return early
     * and the grids keep their previous contents.
     */
    private AMapLocation aMapLocation;

    public OwnerViewModel(FragBaseListBinding mBinding, OwnerView view) {
        super(mBinding, view);
    }

    /**
     * Also handed to ShunFengView.setHeadBinding so the fragment can bind its own view model to
     * the header.
     */
    private FragShunFengHeadBinding shunfengHeadBinding;

    private FragOwnerSfcFootBinding shunfengFootBinding;

    private OwnerSFCNearbyAdapter nearbyAdapter;//附近乘客的adapter
    private OwnerSFCNearbyAdapter acrosscityAdapter;//跨城乘客的adapter

    /**
     * Set only by a successful checkOwnerCertificate. isOwnerRegister reads it, so it is null
     * until the first check answers.
     */
    private String mCertificateStatus;//车主认证状态

    @Override
    protected void init() {
        personBean = DBHelper.getInstance().getLoginPerson(PreferenceImpl.getClientPreference().getUserName());
        aMapLocation = LocationHelper.getInstance().getCurrentLocation();

        // Inflated without a parent, so the root has no layout params; the next two lines give it
        // full width and content height before it is added as a list header.
        shunfengHeadBinding = DataBindingUtil.inflate(getmView().getmActivity().getLayoutInflater(), R.layout.frag_shun_feng_head, null, false);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        shunfengHeadBinding.getRoot().setLayoutParams(layoutParams);
        // Binds the shared order-params singleton, so the header reflects values other screens
        // store there.
        shunfengHeadBinding.setOrderParams(ShunfengOrderParams.getInstance());

        // Tab positions double as trip-type codes: position 0 is "0" (in-city) and position 1 is
        // "1" (out-of-city).
        TabLayout tabCityType = shunfengHeadBinding.tabCityType;//市内市外
        tabCityType.addTab(tabCityType.newTab().setText(ResUtils.getString(R.string.shunfeng_in_city)));
        tabCityType.addTab(tabCityType.newTab().setText(ResUtils.getString(R.string.shunfeng_out_city)));
        String tripType = ShunfengOrderParams.getInstance().getTripType();
        // A null or empty trip type falls back to "0". A non-numeric value makes parseInt throw,
        // and a number other than 0 or 1 gives a null tab, which requireNonNull rejects.
        if (StringUtils.isEmpty(tripType)) tripType = "0";
        // The initial tab is selected before the listener is attached, so this selection does not
        // write back to the params.
        Objects.requireNonNull(tabCityType.getTabAt(Integer.parseInt(tripType))).select();
        tabCityType.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Stores the selected position as the trip type string; choosing the second tab
                // stores "1".
                ShunfengOrderParams.getInstance().setTripType(String.valueOf(tab.getPosition()));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // A logged-in user opens registration, told whether a registration was already submitted.
        // Anyone else sees a tip, and the login screen opens 2000 ms later.
        shunfengHeadBinding.btnCertificate.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (PreferenceImpl.getClientPreference().getIsLogin()) {//已登录
                    OwnerRegisterActivity.start(getmView().getmActivity(), isOwnerRegister());
                } else {
                    getmView().showTip("未登录，请先登录！");
                    new Handler().postDelayed(() -> LoginMainActivity.start(getmView().getmActivity(), false), 2000);
                }
            }
        });

        // The fragment view may be absent; the header is still added to the list either way.
        if (getmView().getShunfengView() != null) {
            getmView().getShunfengView().setHeadBinding(shunfengHeadBinding);
        }
        getmBinding().xrv.addHeaderView(shunfengHeadBinding.getRoot());

        getmBinding().xrv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        shunfengFootBinding = DataBindingUtil.inflate(getmView().getmActivity().getLayoutInflater(), R.layout.frag_owner_sfc_foot, null, false);
        ViewGroup.LayoutParams layoutParams1 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        shunfengFootBinding.getRoot().setLayoutParams(layoutParams1);
        getmBinding().xrv.addFootView(shunfengFootBinding.getRoot(), false);
        nearbyAdapter = new OwnerSFCNearbyAdapter();
        acrosscityAdapter = new OwnerSFCNearbyAdapter();

        // Both counts show 0 until getNearMember and getAcrossMember answer.
        shunfengFootBinding.tvNearby.setText(String.format(ResUtils.getString(R.string.tip_nearby), 0));
        shunfengFootBinding.tvAcrosscity.setText(String.format(ResUtils.getString(R.string.tip_acrosscity), 0));
        shunfengFootBinding.gvNearby.setAdapter(nearbyAdapter);
        shunfengFootBinding.gvNearby.setLayoutManager(new GridLayoutManager(getmView().getmActivity(), 3));
        shunfengFootBinding.gvAcrosscity.setAdapter(acrosscityAdapter);
        shunfengFootBinding.gvAcrosscity.setLayoutManager(new GridLayoutManager(getmView().getmActivity(), 3));

        // A row with at least one relation opens the driver order for its first relation. A row
        // without one opens the match list for the trip itself. Because loadData splits trips,
        // each row has at most one relation, and that relation is the one tapped.
        getmView().getAdapter().setOnItemClickListener((position, item) -> {
            if (item.getTripRelation() != null && item.getTripRelation().size() > 0) {
                SFCOrderDriverActivity.start(getmView().getmActivity(), item.getTripRelation().get(0).getId());
            } else {
                // The id is turned into a BigDecimal and truncated to an int before being passed
                // as the trip id.
                BigDecimal tripId = new BigDecimal(item.getId());
                MatchListActivity.start(getmView().getmActivity(), tripId.intValue(), item.getTripType(), false, false, null);
            }
        });

        // The second argument is the trip-type code for the lookup: "0" for the nearby grid and
        // "1" for the cross-city grid.
        nearbyAdapter.setOnItemClickListener((position, item) -> {
            nearMemberClick(item, "0");
        });

        acrosscityAdapter.setOnItemClickListener((position, item) -> {
            nearMemberClick(item, "1");
        });
    }

    /**
     * Rows for the owner's list. loadData clears and rebuilds this list on each load.
     */
    private List<OwnerSFCOrderBean> ownerSFCOrderBeanList = new ArrayList<>();//订单行程List
    /**
     * Grid cells as "key N人" strings. nearMemberClick later splits each cell on its space to get
     * the key back.
     */
    private List nearbylist = new ArrayList(),acrosscitylist=new ArrayList();
    private int nearbysum = 0,acrosscitysum=0;//附近人数、跨城人数
    private LinkedHashMap<String, Integer> nearbymap, acrosscitymap;
    /**
     * Counts the rows built during the current load; only the first row stores the total.
     */
    private int tripNo = 0;//行程编号

    /**
     * Resets the row list, the counter and OrderHelper's ride-share orders before every fetch, so
     * repeated refreshes start from empty. Without a stored person or a login flag, it shows an
     * empty list and zeroed grids and sends no request.
     */
    void loadData() {
        tripNo = 0;
        ownerSFCOrderBeanList.clear();
        OrderHelper.getInstance().clearSfcOrders();
        PersonBean person = DBHelper.getInstance().getLoginPerson(PreferenceImpl.getClientPreference().getUserName());//获取顺风车登录id
        if (person == null || !PreferenceImpl.getClientPreference().getIsLogin()) {
            getmView().setRecyclerData(null);
            getmView().showContent(1);
            nearbyAdapter.setData(null);
            shunfengFootBinding.tvNearby.setText(String.format(ResUtils.getString(R.string.tip_nearby), 0));
            acrosscityAdapter.setData(null);
            shunfengFootBinding.tvAcrosscity.setText(String.format(ResUtils.getString(R.string.tip_acrosscity), 0));
            return;
        }

        RetrofitRequest.getInstance().getAllOwnerList(this, person.getSfcDriverLoginId(), "0", null, new RetrofitRequest.ResultListener<List<OwnerSFCOrderBean>>() {
            @Override
            public void onSuccess(Result<List<OwnerSFCOrderBean>> data) {
                List<OwnerSFCOrderBean> ownerSFCOrderBeans = data.getData();
                // An empty or null trip list leaves the list null and skips the location service,
                // but the passenger counts are still fetched.
                if (ownerSFCOrderBeans != null && ownerSFCOrderBeans.size() > 0) {
                    for (int i = 0; i < ownerSFCOrderBeans.size(); i++) {
                        OwnerSFCOrderBean ownerSFCOrderBean1 = ownerSFCOrderBeans.get(i);
                        List<TripRelationBean> tripRelationBeans = ownerSFCOrderBean1.getTripRelation();
                        // Trips with two or more relations are copied once per relation, and each
                        // copy keeps a one-element relation list. A trip with zero or one relation
                        // is kept as is. For example, T1 with 3 relations and T2 with none give 4
                        // rows, and tripNo ends at 4.
                        if (tripRelationBeans != null && tripRelationBeans.size() > 1) {
                            for (TripRelationBean tripRelationBean : tripRelationBeans) {
                                List<TripRelationBean> lists = new ArrayList<>();
                                tripNo += 1;
                                lists.add(tripRelationBean);
                                OwnerSFCOrderBean ownerSFCOrderBean = new OwnerSFCOrderBean();
                                try {
                                    // If the property copy throws, the copy is still added,
                                    // carrying only its relation list.
                                    BeanPropertiesUtil.copyProperties(ownerSFCOrderBean1, ownerSFCOrderBean);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                ownerSFCOrderBean.setTripRelation(lists);
                                ownerSFCOrderBeanList.add(ownerSFCOrderBean);
                            }
                        } else {
                            tripNo += 1;
                            ownerSFCOrderBeanList.add(ownerSFCOrderBean1);
                        }
                    }
                    if (ownerSFCOrderBeanList.size() > 0) {
                        // The total row count goes only on the first row.
                        ownerSFCOrderBeanList.get(0).setTripNo(tripNo);
                        // The location service starts only while the owner has at least one trip; its
                        // points carry the owner's ids.
                        LocParams.getInstance().setDriverId(person.getSfcDriverId());
                        LocParams.getInstance().setLoginId(person.getSfcDriverLoginId());
                        ServiceUtils.startService(LocationServe.class);
                    }
                    getmView().setRecyclerData(ownerSFCOrderBeanList);
                } else {
                    getmView().setRecyclerData(null);
                }

                // The count lookups run only after a successful trip fetch; onError skips them.
                getNearMember();
                getAcrossMember();
            }

            @Override
            public void onError(String error) {
                ((BaseActivity) getmView().getmActivity()).showTip(error);
                getmView().setRecyclerData(null);
                getmView().showContent(2);
            }
        });
    }

    /**
     * Clears the cells and the sum before the request, then adds one cell per map entry, with each
     * count read as a Double and truncated. For example, entries A=2.0 and B=3.0 give cells "A 2人"
     * and "B 3人" and a total of 5.
     */
    private void getNearMember() {
        if (aMapLocation == null)return;
        nearbylist.clear();
        nearbysum = 0;
        RetrofitRequest.getInstance().getNearMember(this, personBean != null ? personBean.getSfcDriverLoginId() : null,
                aMapLocation.getLongitude(), aMapLocation.getLatitude(), "0", new RetrofitRequest.ResultListener<LinkedHashMap<String, Integer>>() {
                    @Override
                    public void onSuccess(Result<LinkedHashMap<String, Integer>> data) {
                        nearbymap = data.getData();
                        // A null payload empties the grid and shows the sum, which is 0 after the
                        // reset above.
                        if (nearbymap == null) {
                            nearbyAdapter.setData(null);
                            shunfengFootBinding.tvNearby.setText(String.format(ResUtils.getString(R.string.tip_nearby), nearbysum));
                            return;
                        }
                        for (Map.Entry entry : nearbymap.entrySet()) {
                            nearbysum += ((Double) entry.getValue()).intValue();
                            nearbylist.add(entry.getKey() + " " + ((Double) entry.getValue()).intValue() + "人");
                        }
                        nearbyAdapter.setData(nearbylist);
                        shunfengFootBinding.tvNearby.setText(String.format(ResUtils.getString(R.string.tip_nearby), nearbysum));
                    }

                    @Override
                    public void onError(String error) {
                        // On failure the grid is emptied and shows 0, so no counts from a previous
                        // load remain.
                        nearbyAdapter.setData(null);
                        shunfengFootBinding.tvNearby.setText(String.format(ResUtils.getString(R.string.tip_nearby), 0));
                    }
                });
    }

    /**
     * Works the same way as getNearMember, but with trip type "1", filling the cross-city grid and
     * total.
     */
    private void getAcrossMember() {
        if (aMapLocation == null)return;
        acrosscitylist.clear();
        acrosscitysum = 0;
        RetrofitRequest.getInstance().getNearMember(this, personBean != null ? personBean.getSfcDriverLoginId() : null,
                aMapLocation.getLongitude(), aMapLocation.getLatitude(), "1", new RetrofitRequest.ResultListener<LinkedHashMap<String, Integer>>() {
                    @Override
                    public void onSuccess(Result<LinkedHashMap<String, Integer>> data) {
                        acrosscitymap = data.getData();
                        if (acrosscitymap == null) {
                            acrosscityAdapter.setData(null);
                            shunfengFootBinding.tvAcrosscity.setText(String.format(ResUtils.getString(R.string.tip_acrosscity), acrosscitysum));
                            return;
                        }
                        for (Map.Entry entry : acrosscitymap.entrySet()) {
                            acrosscitysum += ((Double) entry.getValue()).intValue();
                            acrosscitylist.add(entry.getKey() + " " + ((Double) entry.getValue()).intValue() + "人");
                        }
                        acrosscityAdapter.setData(acrosscitylist);
                        shunfengFootBinding.tvAcrosscity.setText(String.format(ResUtils.getString(R.string.tip_acrosscity), acrosscitysum));
                    }

                    @Override
                    public void onError(String error) {
                        acrosscityAdapter.setData(null);
                        shunfengFootBinding.tvAcrosscity.setText(String.format(ResUtils.getString(R.string.tip_acrosscity), 0));
                    }
                });
    }

    /**
     * Sends the cell's key (the text before the first space, so "A 2人" gives "A"), the stored
     * location and the trip type. On success it opens the match list with trip id 0 and the
     * returned matches.
     */
    private void nearMemberClick(String item, String tripType) {
        String[] item_count = item.split(" ");
        if (item_count.length > 0) {
            RetrofitRequest.getInstance().getNearMemberTripList(this, personBean != null ? personBean.getSfcDriverLoginId() : null, item_count[0],
                    aMapLocation.getLongitude(), aMapLocation.getLatitude(), tripType, new RetrofitRequest.ResultListener<List<TripMatchBean>>() {
                        @Override
                        public void onSuccess(Result<List<TripMatchBean>> data) {
                            MatchListActivity.start(getmView().getmActivity(), 0, tripType, false, true, data.getData());
                        }
                    });
        }
    }

    /**
     * Re-selects the tab from the shared params, which may have changed while the tab was hidden.
     * The listener is attached by then, so it writes the same value back.
     */
    void setUserVisible() {
        String tripType = ShunfengOrderParams.getInstance().getTripType();
        if (StringUtils.isEmpty(tripType)) tripType = "0";
        Objects.requireNonNull(shunfengHeadBinding.tabCityType.getTabAt(Integer.parseInt(tripType))).select();

        checkOwnerCertificate();
    }

    /**
     * 检查车主认证状态
     */
    void checkOwnerCertificate() {
        PersonBean person = DBHelper.getInstance().getLoginPerson(PreferenceImpl.getClientPreference().getUserName());
        // The server is asked for the account status only when the user is logged in and a stored
        // person exists.
        if (PreferenceImpl.getClientPreference().getIsLogin() && person != null) {
            RetrofitRequest.getInstance().getSfcPersonCenter(this, person.getLoginId(), person.getSfcDriverLoginId(),
                    new RetrofitRequest.ResultListener<ShunFengPersonBean>() {
                        @Override
                        public void onSuccess(Result<ShunFengPersonBean> data) {
                            mCertificateStatus = data.getData().getDriverAccountStatus();
                            // Only ReviewPass shows the header and footer and loads the trips.
                            // Every other status, pending included, shows the certification prompt
                            // and an empty list.
                            if (TextUtils.equals(mCertificateStatus, DriverEnum.AuditStatus.ReviewPass.getKey())) {
                                shunfengHeadBinding.layoutHeader.setVisibility(View.VISIBLE);
                                shunfengHeadBinding.layoutCertificate.setVisibility(View.GONE);
                                shunfengFootBinding.layoutFooter.setVisibility(View.VISIBLE);

                                getmBinding().xrv.addFootView(shunfengFootBinding.getRoot(), false);
                                loadData();
                            } else {
                                shunfengHeadBinding.layoutHeader.setVisibility(View.GONE);
                                shunfengHeadBinding.layoutCertificate.setVisibility(View.VISIBLE);
                                shunfengFootBinding.layoutFooter.setVisibility(View.GONE);

                                getmBinding().xrv.clearFootView();
                                getmView().setRecyclerData(null);
                                getmView().showContent(1);
                            }
                        }

                        @Override
                        public void onError(String error) {
                            // On failure it only stops the refresh indicator and leaves the layout
                            // as it was.
                            getmView().getXRecyclerView().refreshComplete();
                        }
                    });
        } else {
            // The logged-out path stops the refresh and shows the same prompt and empty list as a
            // non-passing status.
            getmView().getXRecyclerView().refreshComplete();
            shunfengHeadBinding.layoutHeader.setVisibility(View.GONE);
            shunfengHeadBinding.layoutCertificate.setVisibility(View.VISIBLE);

            getmBinding().xrv.clearFootView();
            getmView().setRecyclerData(null);
            getmView().showContent(1);
        }
    }

    /**
     * A status that is null before the first check counts as not registered, so a tap before the
     * check opens registration in its first-time mode.
     */
    private boolean isOwnerRegister() {
        //已有认证状态且不是未认证，即已提交过车主登记
        return !TextUtils.isEmpty(mCertificateStatus)
                && !mCertificateStatus.equals(DriverEnum.AuditStatus.Uncertified.getKey());
    }
}
