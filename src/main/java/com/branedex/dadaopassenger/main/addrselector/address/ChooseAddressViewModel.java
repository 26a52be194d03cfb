/*
 * Runs the address-picker screen. It works out a city from a stored adcode, or failing that from
 * the current location, runs an AMap POI search in that city and fills the list. Retyping the
 * query reruns the search. Choosing a list item, or a saved home or company address, returns that
 * PoiItem to the caller and closes the activity. mAddressBean carries the city, adcode and query
 * between steps, and showHistory decides whether saved history items go in front of the results.
 * setHome and setCompany save an address on the server first and only then update the header and
 * the local person record.
 */
package com.branedex.dadaopassenger.main.addrselector.address;

import static android.app.Activity.RESULT_OK;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.common.amap.LocationHelper;
import com.branedex.common.amap.MapUtils;
import com.branedex.common.databinding.ActivityBaseListMoreBinding;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.database.DBHelper;
import com.branedex.dadaopassenger.database.entity.AMapCityEntity;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.main.addrselector.city.ChooseCityActivity;
import com.branedex.dadaopassenger.main.bean.ChooseAddressBean;
import com.branedex.dadaopassenger.menu.person.bean.PersonBean;
import com.branedex.dadaopassenger.menu.setting.commonaddress.params.CompanyAddressParams;
import com.branedex.dadaopassenger.menu.setting.commonaddress.params.HomeAddressParams;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ChooseAddressViewModel extends BaseViewModel<ActivityBaseListMoreBinding, ChooseAddressView> {

    /**
     * Pipe-separated POI type filter used when the query text is empty. initData replaces it with
     * any non-empty category passed in.
     */
    private String initCtgr = "火车站|公交车站|长途汽车站|特色商业街|综合医院";
    private AMapLocationClient mLocationClient;
    private AMapLocation mAMapLocation;
    private PersonBean mPersonBean;
    /**
     * When true, the next successful search puts history items before the results. It is turned
     * off after one such list and turned back on after a failed search, except in the airport
     * category.
     */
    private boolean showHistory = true;

    public ChooseAddressViewModel(ActivityBaseListMoreBinding binding, ChooseAddressView view) {
        super(binding, view);
    }

    /**
     * Fallback city and adcode, used until initData or locationSearch overwrites them. This bean
     * also holds the current query word that every search reads back.
     */
    private ChooseAddressBean mAddressBean = new ChooseAddressBean("合肥市", "340104", "");

    @Override
    protected void init() {
        // The person record is looked up by the stored user name and may be null, so every later
        // use checks it first.
        mPersonBean = DBHelper.getInstance().getLoginPerson(PreferenceImpl.getClientPreference().getUserName());
        getmView().getHeaderBinding().setViewModel(this);
        getmView().getHeaderBinding().setAddressBean(mAddressBean);
        // In the airport category, initAdCode is first resolved to a city entity. If none matches,
        // null is passed, which makes initData fall back to the device location.
        if(TextUtils.equals(getmView().getCategory(),"机场")){
            AMapCityEntity aMapCityEntity = DBHelper.getInstance().getCityAMapCityEntity(getmView().initAdCode());
            initData(aMapCityEntity == null ? null : aMapCityEntity.getAdcode(), getmView().getCategory());
        }else{
            initData(getmView().initAdCode(), getmView().getCategory());
        }

        // Codes 105 and 106 are the ones homeaddressClick and companyaddressClick use to open this
        // same screen, so those nested pickers hide the home and company shortcut row.
        if (getmView().getRequestCode() == 105 || getmView().getRequestCode() == 106 || getmView().isHideSetAddress()) {
            getmView().getHeaderBinding().llSetAddress.setVisibility(View.GONE);
            getmView().getHeaderBinding().edtBankName.setHint(ResUtils.getString(R.string.tip_input_address));
        } else {
            // Codes 100 and 110 get the main_where_in hint, and every other code gets
            // main_where_to_go.
            getmView().getHeaderBinding().edtBankName.setHint(ResUtils.getString(getmView().getRequestCode() == 100 || getmView().getRequestCode() == 110 ? R.string.main_where_in : R.string.main_where_to_go));
            if (mPersonBean != null && !StringUtils.isEmpty(mPersonBean.getCommonlyUsedHomeAddress())) {
                // Rebuilds a PoiItem from the saved coordinates and adcode. A non-null
                // mHomeAddress then tells homeaddressClick it can return this item directly.
                mHomePoiItem = new PoiItem(null, new LatLonPoint(mPersonBean.getHomeLatitude().doubleValue(), mPersonBean.getHomeLongitude().doubleValue()), mPersonBean.getCommonlyUsedHomeAddress(), null);
                mHomePoiItem.setAdCode(mPersonBean.getHomeAdCode());
                mHomeAddress = mHomePoiItem.getTitle();
                getmView().getHeaderBinding().tvHomeAddress.setLeftBottomString(mHomePoiItem.getTitle());
            }

            if (mPersonBean != null && !StringUtils.isEmpty(mPersonBean.getCommonlyUsedCompanyAddress())) {
                // Same rebuild as for home, using the saved company fields, which
                // companyaddressClick relies on.
                mCompanyPoiItem = new PoiItem(null, new LatLonPoint(mPersonBean.getCompanyLatitude().doubleValue(), mPersonBean.getCompanyLongitude().doubleValue()), mPersonBean.getCommonlyUsedCompanyAddress(), null);
                mCompanyPoiItem.setAdCode(mPersonBean.getCompanyAdCode());
                mCompanyAddress = mCompanyPoiItem.getTitle();
                getmView().getHeaderBinding().tvCompanyAddress.setLeftBottomString(mCompanyPoiItem.getTitle());
            }
        }
        // With the city locked, hiding the arrow and disabling the city label keeps the user from
        // reaching cityClick.
        if (getmView().isLockCity()) {
            getmView().getHeaderBinding().ivDown.setVisibility(View.GONE);
            getmView().getHeaderBinding().tvCity.setEnabled(false);
        }

        getmView().getAdapter().setOnItemClickListener((position, entity) -> {
            // Only codes 100, 101, 110 and 111 record the chosen item in history. Every code then
            // returns the item and finishes.
            if (getmView().getRequestCode() == 100 || getmView().getRequestCode() == 101 || getmView().getRequestCode() == 110|| getmView().getRequestCode() == 111) {
                DBHelper.getInstance().insertHistoryPoiItem(entity);
            }
            setResult(entity);
        });
    }


    /**
     * A non-empty category replaces the type filter, and the airport category also turns off
     * history and the shortcut row. If the adcode matches a known city, the search starts at once;
     * otherwise locationSearch resolves the city first.
     */
    void initData(String Adcode, String category) {
        if (!TextUtils.isEmpty(category)){
            initCtgr = category;
            if (TextUtils.equals(category,"机场")){
                showHistory = false;
                getmView().getHeaderBinding().llSetAddress.setVisibility(View.GONE);
            }
        }
        AMapCityEntity mAMapCityEntity = null;
        if (!TextUtils.isEmpty(Adcode)) {
            mAMapCityEntity = DBHelper.getInstance().getCityAMapCityEntity(Adcode);
        }
        if (mAMapCityEntity == null) {
            locationSearch();
        } else {
            mAddressBean.setCity(mAMapCityEntity.getName());
            mAddressBean.setAdCode(mAMapCityEntity.getAdcode());
            queryPoiItem(mAddressBean.getQueryWord(), initCtgr);
        }
    }

    public void cityClick() {
        // Opens the city picker with request code 108.
        ChooseCityActivity.startForResult(getmView().getmActivity(), 108);
    }

    @Override
    public void unBind() {
        super.unBind();
        LocationHelper.getInstance().stopSingleLocation(mLocationClient);
        mLocationClient = null;
        mAMapLocation = null;
        mAddressBean = null;
    }

    public void cancelClick() {
        getmView().getmActivity().finish();
    }

    private PoiItem mHomePoiItem, mCompanyPoiItem;
    private String mHomeAddress = null, mCompanyAddress = null;

    /**
     * If a home address is saved, it is returned straight away. Otherwise another instance of this
     * screen opens with code 105, which hides the shortcuts so the user can pick an address.
     */
    public void homeaddressClick() {
        if (mHomeAddress != null) {
            setResult(mHomePoiItem);
        } else {
            ChooseAddressActivity.startForResult(getmView().getmActivity(), getmView().initAdCode(), null, 105);
        }
    }

    /**
     * Mirrors homeaddressClick for the company address, using code 106.
     */
    public void companyaddressClick() {
        if (mCompanyAddress != null) {
            setResult(mCompanyPoiItem);
        } else {
            ChooseAddressActivity.startForResult(getmView().getmActivity(), getmView().initAdCode(), null, 106);
        }
    }

    /**
     * An empty query searches by the category filter alone. Non-empty text searches by keyword
     * with a null category, except in the airport category, which keeps its filter. For example,
     * typing "abc" searches "abc" with no type, and clearing the text goes back to the default
     * category list.
     */
    public void textChanged() {
        String queryWord = getmView().getHeaderBinding().edtBankName.getText().toString();
        String ctgr = null;
        if (TextUtils.isEmpty(queryWord) || TextUtils.equals(initCtgr,"机场")) {
            ctgr = initCtgr;
        }
        mAddressBean.setQueryWord(queryWord);
        queryPoiItem(mAddressBean.getQueryWord(), ctgr);
    }

    /**
     * 查询当前位置
     */
    private void locationSearch() {
        // Uses the cached location if there is one. Otherwise it starts a single location request,
        // whose callback caches the fix and calls this method again, so the retry takes the first
        // branch.
        mAMapLocation = LocationHelper.getInstance().getCurrentLocation();
        if (mAMapLocation != null) {
            mAddressBean.setCity(mAMapLocation.getCity());
            mAddressBean.setAdCode(mAMapLocation.getAdCode());
            queryPoiItem(mAddressBean.getQueryWord(), initCtgr);
        } else {
            //重新定位
            mLocationClient = LocationHelper.getInstance().startSingleLocation(getmView().getmActivity(), mLocationClient, amapLocation -> {
                LocationHelper.getInstance().setCurrentLocation(amapLocation);
                locationSearch();
            });
        }
    }

    /**
     * 查询兴趣点
     */
    private void queryPoiItem(String query, String ctgr) {
        // The city name comes from the adcode's database entry. A name longer than three
        // characters that contains 市 is cut to the part before the first 市, so a five-character
        // name with 市 in third place keeps only its first two characters.
        AMapCityEntity mAMapCityEntity = DBHelper.getInstance().getCityAMapCityEntity(mAddressBean.getAdCode());
        String city = mAMapCityEntity == null ? null : mAMapCityEntity.getName();
        if (!TextUtils.isEmpty(city) && city.length() > 3 && city.contains("市")){
            city = city.split("市")[0];
        }
        // A null query becomes an empty string, so the search runs on the category filter alone.
        if (TextUtils.isEmpty(query)) {
            query = "";
        }
        // showContent(0) is called before the search, showContent(1) when any answer arrives, and
        // showContent(3) when the answer cannot be shown.
        getmView().showContent(0);
        if (city != null) {
            // Requests page 0 with a page size of 10, using the trimmed city name as the search
            // city.
            MapUtils.doPoiSearch(getmView().getmActivity(), query, ctgr, city, 0, 10, new PoiSearch.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResult poiResult, int rCode) {
                    getmView().showContent(1);
                    // The list is only filled when rCode is 1000 and the POI list is non-null. Any
                    // other outcome falls through to the failure state below.
                    if (rCode == 1000) {
                        if (poiResult != null && poiResult.getPois() != null) {
                            List<PoiItem> mItems = new ArrayList<>();
                            if (showHistory) {
                                // Entries come from the history table (argument 3) and are placed
                                // ahead of the search results.
                                List<PoiItem> historyPoiItem = DBHelper.getInstance().getHistoryPoiItem(3);
                                if (historyPoiItem != null && historyPoiItem.size() > 0) {
                                    mItems.addAll(historyPoiItem);
                                }
                                // Turning the flag off means later keystrokes show plain POI
                                // results with no repeated history.
                                showHistory = !showHistory;
                            }
                            mItems.addAll(poiResult.getPois());
                            getmView().setRecyclerData(mItems);
                            return;
                        }
                    }
                    getmView().showContent(3);
                    // The flag is reset after a failure so the next successful search shows
                    // history again. The airport category keeps history off.
                    if (!TextUtils.equals(ctgr,"机场")){
                        showHistory = true;
                    }
                    LogUtils.i("检索出错，错误码：" + rCode);
                }

                @Override
                public void onPoiItemSearched(PoiItem poiItem, int rCode) {

                }
            });
        } else {
            // When no city name could be resolved, the raw adcode is passed where the city goes.
            // The callback matches the one above.
            MapUtils.doPoiSearch(getmView().getmActivity(), query, ctgr, mAddressBean.getAdCode(), 0, 10, new PoiSearch.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResult poiResult, int rCode) {
                    getmView().showContent(1);
                    if (rCode == 1000) {
                        if (poiResult != null && poiResult.getPois() != null) {
                            List<PoiItem> mItems = new ArrayList<>();
                            if (showHistory) {
                                List<PoiItem> historyPoiItem = DBHelper.getInstance().getHistoryPoiItem(3);
                                if (historyPoiItem != null && historyPoiItem.size() > 0) {
                                    mItems.addAll(historyPoiItem);
                                }
                                showHistory = !showHistory;
                            }
                            mItems.addAll(poiResult.getPois());
                            getmView().setRecyclerData(mItems);
                            return;
                        }
                    }
                    getmView().showContent(3);
                    if (!TextUtils.equals(ctgr,"机场")){
                        showHistory = true;
                    }
                    LogUtils.i("检索出错，错误码：" + rCode);
                }

                @Override
                public void onPoiItemSearched(PoiItem poiItem, int rCode) {

                }
            });
        }

    }

    /**
     * Returns the chosen PoiItem under its class name as the extras key, with RESULT_OK, and
     * closes the screen.
     */
    private void setResult(PoiItem p) {
        Intent intent = new Intent();
        intent.putExtra(PoiItem.class.getName(), p);
        getmView().getmActivity().setResult(RESULT_OK, intent);
        getmView().getmActivity().finish();
    }


    /**
     * Sends the title with longitude and then latitude to the server. Only onSuccess is handled
     * here: it stores the item as home, updates the header label and writes the new coordinates
     * and adcode to the local person record when one exists.
     */
    public void setHome(PoiItem poiItem) {
        if (poiItem != null) {
            HomeAddressParams params = new HomeAddressParams(poiItem.getTitle(), new BigDecimal(poiItem.getLatLonPoint().getLongitude()), new BigDecimal(poiItem.getLatLonPoint().getLatitude()));
            RetrofitRequest.getInstance().setHomeAddress(ChooseAddressViewModel.this, params, new RetrofitRequest.ResultListener<Result>() {
                @Override
                public void onSuccess(Result<Result> response) {
                    mHomePoiItem = poiItem;
                    mHomeAddress = poiItem.getTitle();
                    getmView().getHeaderBinding().tvHomeAddress.setLeftBottomString(mHomeAddress);
                    if (mPersonBean != null) {
                        mPersonBean.setCommonlyUsedHomeAddress(mHomeAddress);
                        mPersonBean.setHomeLatitude(new BigDecimal(mHomePoiItem.getLatLonPoint().getLatitude()));
                        mPersonBean.setHomeLongitude(new BigDecimal(mHomePoiItem.getLatLonPoint().getLongitude()));
                        mPersonBean.setHomeAdCode(mHomePoiItem.getAdCode());
                        DBHelper.getInstance().insertOrUpdatePersonal(mPersonBean);
                    }
                }
            });
        }
    }

    /**
     * Mirrors setHome for the company address, with the same order of server call, header update
     * and local record write.
     */
    public void setCompany(PoiItem poiItem) {
        if (poiItem != null) {
            CompanyAddressParams params = new CompanyAddressParams(poiItem.getTitle(), new BigDecimal(poiItem.getLatLonPoint().getLongitude()), new BigDecimal(poiItem.getLatLonPoint().getLatitude()));
            RetrofitRequest.getInstance().setCompanyAddress(ChooseAddressViewModel.this, params, new RetrofitRequest.ResultListener<Result>() {
                @Override
                public void onSuccess(Result<Result> response) {
                    mCompanyPoiItem = poiItem;
                    mCompanyAddress = poiItem.getTitle();
                    getmView().getHeaderBinding().tvCompanyAddress.setLeftBottomString(mCompanyAddress);
                    if (mPersonBean != null) {
                        mPersonBean.setCommonlyUsedCompanyAddress(mCompanyAddress);
                        mPersonBean.setCompanyLatitude(new BigDecimal(mCompanyPoiItem.getLatLonPoint().getLatitude()));
                        mPersonBean.setCompanyLongitude(new BigDecimal(mCompanyPoiItem.getLatLonPoint().getLongitude()));
                        mPersonBean.setCompanyAdCode(mCompanyPoiItem.getAdCode());
                        DBHelper.getInstance().insertOrUpdatePersonal(mPersonBean);
                    }
                }
            });
        }
    }

}
