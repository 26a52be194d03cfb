/*
 * Shows and edits the user's saved home and company addresses. init fills both rows from the
 * locally stored person and wires long presses to deletion. A tap resolves a city code and opens
 * the address chooser, whose result returns through CommonAddressActivity to setHome or
 * setCompany. Each save or delete goes to the server first, and only in its success callback are
 * the row label and the local person record updated through updatePersonBean. Home and company run
 * the same code paths, told apart by the 105/106 request codes and the isHome flag.
 */
package com.branedex.dadaopassenger.menu.setting.commonaddress;

import android.text.TextUtils;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.core.PoiItem;
import com.blankj.utilcode.util.StringUtils;
import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.common.amap.LocationHelper;
import com.branedex.common.amap.MapUtils;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.ui.widget.dialog.CustomDialog;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.database.DBHelper;
import com.branedex.dadaopassenger.databinding.ActivityCommonAddressBinding;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.main.addrselector.address.ChooseAddressActivity;
import com.branedex.dadaopassenger.menu.person.bean.PersonBean;
import com.branedex.dadaopassenger.menu.setting.commonaddress.params.CompanyAddressParams;
import com.branedex.dadaopassenger.menu.setting.commonaddress.params.HomeAddressParams;

import java.math.BigDecimal;

/**
 * 常用地址设置
 */
public class CommonAddressActivityViewMode extends BaseViewModel<ActivityCommonAddressBinding,CommonAddressActivityView> implements View.OnLongClickListener {


    /**
     * Loaded once in init and reused by every later update; when no stored person matches the
     * saved user name it is null, and updates then skip the database.
     */
    private PersonBean mPersonBean;

    public CommonAddressActivityViewMode(ActivityCommonAddressBinding binding, CommonAddressActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        getmBinding().setViewmode(this);
        mPersonBean = DBHelper.getInstance().getLoginPerson(PreferenceImpl.getClientPreference().getUserName());
        // A row keeps its layout text unless a stored person has a non-empty address for it.
        if (mPersonBean != null && !StringUtils.isEmpty(mPersonBean.getCommonlyUsedHomeAddress())) {
            getmBinding().tvHomeAddress.setLeftBottomString(mPersonBean.getCommonlyUsedHomeAddress());
        }
        if (mPersonBean != null && !StringUtils.isEmpty(mPersonBean.getCommonlyUsedCompanyAddress())) {
            getmBinding().tvCompanyAddress.setLeftBottomString(mPersonBean.getCommonlyUsedCompanyAddress());
        }
        // A long press on either row asks to delete that address; see onLongClick.
        getmBinding().tvHomeAddress.setOnLongClickListener(this);
        getmBinding().tvCompanyAddress.setOnLongClickListener(this);
    }


    //设置家地址
    public void homeaddressClick(){
        // The city code is taken from the saved area code first, then from the current location's
        // adCode, and last from a reverse geocode of its latitude and longitude.
        String cityCode =  PreferenceImpl.getClientPreference().getAreaCode();
        AMapLocation aMapLocation  = LocationHelper.getInstance().getCurrentLocation();
        if (TextUtils.isEmpty(cityCode)) {
            cityCode = aMapLocation.getAdCode();
        }
        if (TextUtils.isEmpty(cityCode)) {
            // The search is asynchronous; the chooser opens only when it succeeds with a result,
            // and otherwise the tap does nothing.
            MapUtils.doReGeoSearch(getmView().getmActivity(), aMapLocation.getLatitude(), aMapLocation.getLongitude(), (regeocodeResult, searchName, rCode) -> {
                //1000 为高德检索成功码
                if (searchName != null && rCode == 1000) {
                    // The adCode from the reverse geocode result becomes the chooser's city code.
                    ChooseAddressActivity.startForResult(getmView().getmActivity(),searchName.getAdCode(),null, 105);
                }
            });
        } else {
            // Request code 105 routes the pick back to setHome through
            // CommonAddressActivity.onActivityResult.
            ChooseAddressActivity.startForResult(getmView().getmActivity(),cityCode,null, 105);
        }
    }

    //设置公司地址
    public void companyaddressClick(){
        // Same lookup as homeaddressClick; only the request code differs.
        String cityCode =  PreferenceImpl.getClientPreference().getAreaCode();
        AMapLocation aMapLocation  = LocationHelper.getInstance().getCurrentLocation();
        if (TextUtils.isEmpty(cityCode)) {
            cityCode = aMapLocation.getAdCode();
        }
        if (TextUtils.isEmpty(cityCode)) {
            MapUtils.doReGeoSearch(getmView().getmActivity(), aMapLocation.getLatitude(), aMapLocation.getLongitude(), (regeocodeResult, searchName, rCode) -> {
                //1000 为高德检索成功码
                if (searchName != null && rCode == 1000) {
                    ChooseAddressActivity.startForResult(getmView().getmActivity(),searchName.getAdCode(),null, 106);
                }
            });
        } else {
            // Request code 106 routes the pick back to setCompany.
            ChooseAddressActivity.startForResult(getmView().getmActivity(),cityCode,null, 106);
        }
    }

    /**
     * Updates only the local copy after the server call succeeds, and only when a stored person
     * exists.
     */
    private void updatePersonBean(boolean isHome,String address,BigDecimal latitude,BigDecimal longitude,String adCode) {
        if (mPersonBean == null) {
            return;
        }
        if (isHome) {
            mPersonBean.setCommonlyUsedHomeAddress(address);
            mPersonBean.setHomeLatitude(latitude);
            mPersonBean.setHomeLongitude(longitude);
            mPersonBean.setHomeAdCode(adCode);
        } else {
            mPersonBean.setCommonlyUsedCompanyAddress(address);
            mPersonBean.setCompanyLatitude(latitude);
            mPersonBean.setCompanyLongitude(longitude);
            mPersonBean.setCompanyAdCode(adCode);
        }
        // Writes the whole bean, so both addresses in the record follow the in-memory copy.
        DBHelper.getInstance().insertOrUpdatePersonal(mPersonBean);
    }

    //设置家地址成功回调
    public void setHome(PoiItem poiItem) {
        if (poiItem != null) {
            // The POI title is sent as the address, and new BigDecimal(double) keeps the exact
            // binary value of each coordinate rather than a rounded decimal.
            HomeAddressParams params = new HomeAddressParams(poiItem.getTitle(),new BigDecimal(poiItem.getLatLonPoint().getLongitude()),new BigDecimal(poiItem.getLatLonPoint().getLatitude()));
            RetrofitRequest.getInstance().setHomeAddress(this, params, new RetrofitRequest.ResultListener<Result>() {
                @Override
                public void onSuccess(Result<Result> result) {
                    // The row label, like the local record, changes only after the server accepts
                    // the address.
                    getmBinding().tvHomeAddress.setLeftBottomString(poiItem.getTitle());

                    // The local record also stores the POI's adCode, which the request params do
                    // not carry.
                    updatePersonBean(true,poiItem.getTitle(),new BigDecimal(poiItem.getLatLonPoint().getLatitude()),
                            new BigDecimal(poiItem.getLatLonPoint().getLongitude()),poiItem.getAdCode());
                }
            });
        }
    }

    //设置公司地址成功回调
    public void setCompany(PoiItem poiItem) {
        if (poiItem != null) {
            // Mirrors setHome, for the company fields.
            CompanyAddressParams params = new CompanyAddressParams(poiItem.getTitle(),new BigDecimal(poiItem.getLatLonPoint().getLongitude()),new BigDecimal(poiItem.getLatLonPoint().getLatitude()));
            RetrofitRequest.getInstance().setCompanyAddress(this, params, new RetrofitRequest.ResultListener<Result>() {
                @Override
                public void onSuccess(Result<Result> result) {
                    getmBinding().tvCompanyAddress.setLeftBottomString(poiItem.getTitle());

                    updatePersonBean(false,poiItem.getTitle(),new BigDecimal(poiItem.getLatLonPoint().getLatitude()),
                            new BigDecimal(poiItem.getLatLonPoint().getLongitude()),poiItem.getAdCode());
                }
            });
        }
    }

    //删除家地址
    public void deletehomeaddressClick(){
        // Asks for confirmation first; the server delete runs only on OK, and cancel does nothing.
        new CustomDialog(getmView().getmActivity()).ShowConfirmDialog(R.string.tip_delete_address_home,
                0, 0, true, new CustomDialog.OnClickListener() {
                    @Override
                    public void onOK(View v) {
                        RetrofitRequest.getInstance().deleteHomeAddress(CommonAddressActivityViewMode.this, new RetrofitRequest.ResultListener<Result>() {
                            @Override
                            public void onSuccess(Result<Result> result) {
                                getmView().showTip(ResUtils.getString(R.string.tip_delete_home_success));
                                // Puts the placeholder prompt back in place of the removed
                                // address.
                                getmBinding().tvHomeAddress.setLeftBottomString(ResUtils.getString(R.string.tip_set_address_home));

                                // Clears the stored home fields: an empty address and adCode, and
                                // null coordinates.
                                updatePersonBean(true,"",null,null,"");
                            }
                        });
                    }

                    @Override
                    public void onCancel(View v) {

                    }
                });
    }

    //删除公司地址
    public void deletecompanyaddressClick(){
        // Same confirm-then-delete flow as deletehomeaddressClick, for the company address.
        new CustomDialog(getmView().getmActivity()).ShowConfirmDialog(R.string.tip_delete_address_company,
                0, 0, true, new CustomDialog.OnClickListener() {
            @Override
            public void onOK(View v) {
                RetrofitRequest.getInstance().deleteCompanyAddress(CommonAddressActivityViewMode.this, new RetrofitRequest.ResultListener<Result>() {
                    @Override
                    public void onSuccess(Result<Result> result) {
                        getmView().showTip(ResUtils.getString(R.string.tip_delete_company_success));
                        getmBinding().tvCompanyAddress.setLeftBottomString(ResUtils.getString(R.string.tip_set_address_company));

                        // Same clearing, for the company fields.
                        updatePersonBean(false,"",null,null,"");
                    }
                });
            }

            @Override
            public void onCancel(View v) {

            }
        });
    }

    @Override
    public boolean onLongClick(View v) {
        // Rows are told apart by view id; any other view is ignored.
        switch (v.getId()){
            case R.id.tv_home_address:
                deletehomeaddressClick();
                break;
            case R.id.tv_company_address:
                deletecompanyaddressClick();
                break;
        }
        // Returning false leaves the long press unconsumed by this listener.
        return false;
    }
}
