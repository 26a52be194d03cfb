/*
 * Hosts a header-plus-list screen for choosing an address, showing PoiItem rows through
 * ChooseAddressAdapter with paging and pull-to-refresh turned off. Launch options travel as intent
 * extras written by the two startForResult overloads. They are read back through the
 * ChooseAddressView getters, and the view model receives these together with the base binding.
 * Results from screens it opens come back to onActivityResult, which hands a picked home, company
 * or city to the view model.
 */
package com.branedex.dadaopassenger.main.addrselector.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.amap.api.services.core.PoiItem;
import com.blankj.utilcode.util.LogUtils;
import com.branedex.common.databinding.LayoutDefalutBinding;
import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.baseactivity.BaseListMoreActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.database.entity.AMapCityEntity;
import com.branedex.dadaopassenger.databinding.HeaderChooseAddressBinding;

public class ChooseAddressActivity extends BaseListMoreActivity<HeaderChooseAddressBinding, LayoutDefalutBinding, ChooseAddressViewModel>
        implements ChooseAddressView {

    public static final String KEY_ADCODE = "initAdCode";
    public static final String KEY_CATEGORY = "category";
    public static final String KEY_REQUEST_CODE = "requestCode";
    public static final String KEY_LOCK_CITY = "lockCity";
    public static final String KEY_HIDE_SETADDRESS = "hideSetAddress";

    @Override
    protected ChooseAddressViewModel setViewModel() {
        return new ChooseAddressViewModel(mBaseBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        showToolbar(false);
        getmViewModel().init();
    }

    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return new LinearLayoutManager(getmActivity());
    }

    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        return new ChooseAddressAdapter(this);
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
        // Runs after the base status-bar setup, then insets the list by 20 on the left and right
        // and paints it with the page background colour.
        setMargins(mBaseBinding.includeContent.xrv, 20, 0, 20, 0);
        mBaseBinding.includeContent.xrv.setBackgroundColor(ResUtils.getColor(this, R.color.color_bg_page));
    }

    @Override
    public HeaderChooseAddressBinding getHeaderBinding() {
        return mHeaderBinding;
    }

    @Override
    public ChooseAddressAdapter getAdapter() {
        return (ChooseAddressAdapter) mAdapter;
    }

    @Override
    public String initAdCode() {
        // Null when the launcher passed no adcode; both overloads accept a nullable one.
        return getIntent().getStringExtra(KEY_ADCODE);
    }

    @Override
    public String getCategory() {
        // Only the first startForResult overload writes this extra, so screens opened through the
        // second get null.
        return getIntent().getStringExtra(KEY_CATEGORY);
    }

    @Override
    public int getRequestCode() {
        return getIntent().getIntExtra(KEY_REQUEST_CODE, 0);
    }

    @Override
    public boolean isLockCity() {
        // The lock-city and hide-set-address flags are written only by the second overload and
        // default to false otherwise.
        return getIntent().getBooleanExtra(KEY_LOCK_CITY, false);
    }

    @Override
    public boolean isHideSetAddress() {
        return getIntent().getBooleanExtra(KEY_HIDE_SETADDRESS, false);
    }

    /**
     * Opens the chooser for a category; the lock-city and hide-set-address flags are left unset
     * and read as false.
     */
    public static void startForResult(Activity activity, @Nullable String adCode,
                                      String category, int requestCode) {
        LogUtils.i("initAdCode:" + adCode + "   category:" + category + "   requestCode:" + requestCode);
        Intent intent = new Intent(activity, ChooseAddressActivity.class);
        intent.putExtra(KEY_ADCODE, adCode);
        intent.putExtra(KEY_CATEGORY, category);
        intent.putExtra(KEY_REQUEST_CODE, requestCode);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Opens the chooser without a category, setting the lock-city and hide-set-address flags
     * instead.
     */
    public static void startForResult(Activity activity, @Nullable String adCode,
                                      boolean isLockCity, boolean hideSetAddress, int requestCode) {
        Intent intent = new Intent(activity, ChooseAddressActivity.class);
        intent.putExtra(KEY_ADCODE, adCode);
        intent.putExtra(KEY_LOCK_CITY, isLockCity);
        intent.putExtra(KEY_HIDE_SETADDRESS, hideSetAddress);
        intent.putExtra(KEY_REQUEST_CODE, requestCode);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.i("requestCode:" + requestCode + "  resultCode:" + resultCode);
        // Cancelled or failed results are ignored, as are results that carry no data or arrive
        // before a view model exists.
        if (resultCode == RESULT_OK) {
            if (data == null || getmViewModel() == null)
                return;
            switch (requestCode) {
                case 105:
                    //设置家的位置
                    PoiItem poiItem = data.getParcelableExtra(PoiItem.class.getName());
                    if (poiItem != null)
                        getmViewModel().setHome(poiItem);
                    break;
                case 106:
                    // company address picked
                    poiItem = data.getParcelableExtra(PoiItem.class.getName());
                    if (poiItem != null)
                        getmViewModel().setCompany(poiItem);
                    break;
                case 108:
                    // city picked, reload with its adcode
                    AMapCityEntity cityEntity = (AMapCityEntity) data.getSerializableExtra(AMapCityEntity.class.getName());
                    if (cityEntity != null)
                        getmViewModel().initData(cityEntity.getAdcode(), getCategory());
                    break;
            }
        }
    }

    @Override
    public int setFooterResId() {
        return R.layout.layout_defalut;
    }

    @Override
    public boolean setRecyclerLoadMoreEnable() {
        return false;
    }

    @Override
    public boolean setRecyclerRefreshEnable() {
        return false;
    }

    @Override
    public int setHeaderResId() {
        return R.layout.header_choose_address;
    }
}
