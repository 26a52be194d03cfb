/*
 * Drives the destination screen: init binds the header, resolves the city, sets up the POI
 * suggestion list and loads local lines for the launch ad code. The city comes from the database
 * by ad code, else from a cached or freshly requested location, and is written into one shared
 * ChooseAddressBean that POI searches use as their area. Typing triggers textChanged, which
 * searches POIs and shows or hides the suggestion panel; picking a suggestion returns it to the
 * caller, while picking a line opens the line list and closes this screen. unBind stops any
 * pending location request.
 */
package com.branedex.dadaopassenger.main.frag.chengji.chooseaddress;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.branedex.common.amap.LocationHelper;
import com.branedex.common.amap.MapUtils;
import com.branedex.common.databinding.ActivityBaseListMoreBinding;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.dadaopassenger.database.DBHelper;
import com.branedex.dadaopassenger.database.entity.AMapCityEntity;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.main.addrselector.address.ChooseAddressAdapter;
import com.branedex.dadaopassenger.main.addrselector.city.ChooseCityActivity;
import com.branedex.dadaopassenger.main.bean.CJZXLocalLineBean;
import com.branedex.dadaopassenger.main.bean.ChooseAddressBean;
import com.branedex.dadaopassenger.main.frag.chengji.linelist.LineListActivity;

import java.util.ArrayList;
import java.util.List;

public class ChooseCJZXEndAddressViewModel extends BaseViewModel<ActivityBaseListMoreBinding, ChooseCJZXEndAddressView> {
    /**
     * Default POI category filter; a non-empty category from the launch intent replaces it.
     */
    private String initCtgr = "火车站|公交车站|长途汽车站|特色商业街|综合医院";
    private ChooseAddressAdapter addressAdapter;
    private AMapLocationClient mLocationClient;
    private AMapLocation mAMapLocation;
    /**
     * Default city until initData or a location fix overwrites its fields in place; the header is
     * bound to this same instance.
     */
    private ChooseAddressBean mAddressBean = new ChooseAddressBean("合肥市", "340104", "");
    private boolean showHistory = true;

    public ChooseCJZXEndAddressViewModel(ActivityBaseListMoreBinding binding, ChooseCJZXEndAddressView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        getmView().getHeaderBinding().setViewModel(ChooseCJZXEndAddressViewModel.this);
        getmView().getHeaderBinding().setAddressBean(mAddressBean);
        initData(getmView().getAdCode(), getmView().getCategory());
        initAddressRecycle();
        loadData();
        // Opens the line list with the line's start and end ad codes and the current time, then
        // finishes so this screen is not left on the back stack.
        getmView().getAdapter().setOnItemClickListener((position, bean) -> {
            LineListActivity.start(getmView().getmActivity(),
                    bean.getStartAdCode(), bean.getEndAdCode(),
                    System.currentTimeMillis());
            getmView().getmActivity().finish();
        });
    }

    private void initAddressRecycle() {
        addressAdapter = new ChooseAddressAdapter(getmView().getmActivity());
        // A picked suggestion ends the screen with that PoiItem as the result.
        addressAdapter.setOnItemClickListener((position, item) -> setResult(item));
        getmView().getHeaderBinding().rvAddress.setAdapter(addressAdapter);
        getmView().getHeaderBinding().rvAddress.setLayoutManager(new LinearLayoutManager(getmView().getmActivity()));
    }

    private void showAddressRecycle(boolean show) {
        getmView().getHeaderBinding().llAddress.setVisibility(show ? View.VISIBLE : View.GONE);
    }


    private void loadData() {
        // Uses the ad code from the intent, not the one resolved into mAddressBean, so a null
        // launch ad code is sent as is.
        RetrofitRequest.getInstance().getLocalCityLineList(this,
                getmView().getAdCode(), new RetrofitRequest.ResultListener<List<CJZXLocalLineBean>>() {
            @Override
            public void onSuccess(Result<List<CJZXLocalLineBean>> result) {
                getmView().getXRecyclerView().refreshComplete();
                List<CJZXLocalLineBean> listData = result.getData();
                // A null or empty reply clears the list by passing null.
                if (listData != null && listData.size() > 0) {
                    getmView().getAdapter().setData(listData);
                } else getmView().getAdapter().setData(null);

            }

            @Override
            public void onError(String msgError) {
                getmView().getXRecyclerView().refreshComplete();
            }
        });
    }

    public void cityClick() {
        ChooseCityActivity.startForResult(getmView().getmActivity(), 108);
    }

    /**
     * With suggestions showing, cancel only closes them; otherwise it leaves the screen.
     */
    public void cancelClick() {
        KeyboardUtils.hideSoftInput(getmView().getHeaderBinding().rvAddress);
        if (getmView().getHeaderBinding().llAddress.getVisibility() == View.VISIBLE) {
            showAddressRecycle(false);
        } else getmView().getmActivity().finish();
    }

    /**
     * Package-private so the activity can rerun it after a city is picked. An empty category keeps
     * the previous one; an empty or unknown ad code falls back to location.
     */
    void initData(String initAdCode, String ctgr) {
        if (!TextUtils.isEmpty(ctgr)) this.initCtgr = ctgr;
        AMapCityEntity aMapCityEntity = null;
        if (!TextUtils.isEmpty(initAdCode)) {
            aMapCityEntity = DBHelper.getInstance().getCityAMapCityEntity(initAdCode);
        }
        if (aMapCityEntity == null) {
            locationSearch();
        } else {
            mAddressBean.setCity(aMapCityEntity.getName());
            mAddressBean.setAdCode(aMapCityEntity.getAdcode());
        }
    }

    /**
     * Uses the cached location when there is one; otherwise starts a single fix, caches it and
     * calls itself again so the cached branch fills the bean. The client is kept so unBind can
     * stop it.
     */
    private void locationSearch() {
        mAMapLocation = LocationHelper.getInstance().getCurrentLocation();
        if (mAMapLocation != null) {
            mAddressBean.setCity(mAMapLocation.getCity());
            mAddressBean.setAdCode(mAMapLocation.getCityCode());
        } else
            mLocationClient = LocationHelper.getInstance().startSingleLocation(getmView().getmActivity(), mLocationClient,
                    aMapLocation -> {
                        LocationHelper.getInstance().setCurrentLocation(aMapLocation);
                        locationSearch();
                    });
    }

    public void textChanged() {
        String bankName = getmView().getHeaderBinding().edtBankName.getText().toString();
        String ctgr = null;
        // Only the "机场" category filters typed searches; any other category yields null, an
        // unrestricted search. Example: default category with text "abc" searches with no type.
        if (TextUtils.isEmpty(bankName) || TextUtils.equals(initCtgr, "机场")) ctgr = initCtgr;
        queryPoiItem(bankName, ctgr);
    }

    private void queryPoiItem(String keyWord, String ctgr) {
        // Empty text hides the suggestions and skips the search.
        if (TextUtils.isEmpty(keyWord)) {
            showAddressRecycle(false);
            return;
        }
        // Searches inside the current city's ad code, first page (0), ten results.
        MapUtils.doPoiSearch(getmView().getmActivity(), keyWord, ctgr,
                mAddressBean.getAdCode(), 0, 10,
                new PoiSearch.OnPoiSearchListener() {
                    @Override
                    public void onPoiSearched(PoiResult result, int rCode) {
                        // 1000 is the AMap search success code; any other code, or no results,
                        // hides the panel.
                        if (rCode == 1000 && result != null && result.getPois() != null && !result.getPois().isEmpty()) {
                            List<PoiItem> itemList = new ArrayList<>();
                            // Results arriving after the box was cleared are dropped so
                            // suggestions do not reappear over empty input.
                            if (!TextUtils.isEmpty(getmView().getHeaderBinding().edtBankName.getText().toString())) {
                                itemList.addAll(result.getPois());
                                addressAdapter.setData(itemList);
                                showAddressRecycle(itemList.size() <= 0 ? false : true);
                            }
                        } else {
                            showAddressRecycle(false);
                            LogUtils.i("检索出错，错误码：" + rCode);
                        }
                    }

                    @Override
                    public void onPoiItemSearched(PoiItem item, int rCode) {
                    }
                });
    }


    /**
     * The PoiItem is stored under its class name; the caller reads it back with the same key.
     */
    private void setResult(PoiItem itemData) {
        Intent intent = new Intent();
        intent.putExtra(PoiItem.class.getName(), itemData);
        getmView().getmActivity().setResult(Activity.RESULT_OK, intent);
        getmView().getmActivity().finish();
    }

    @Override
    public void unBind() {
        super.unBind();
        // Stops a location request that may still be running before the references are dropped.
        LocationHelper.getInstance().stopSingleLocation(mLocationClient);
        mLocationClient = null;
        mAMapLocation = null;
        mAddressBean = null;
    }
}
