/*
 * Hosts the screen for picking a destination or a local line: a search header above a list of
 * local lines. Callers launch it through startForResult, which stores ad code, category and
 * request code as extras; the view model reads them back through this class's getters. The city
 * picker opened by the view model returns to onActivityResult under request code 108, which hands
 * the picked city to initData. Refresh and load-more are disabled and the toolbar is hidden, so
 * the list is filled once by the view model.
 */
package com.branedex.dadaopassenger.main.frag.chengji.chooseaddress;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.branedex.common.databinding.LayoutDefalutBinding;
import com.branedex.common.ui.adapter.BaseRecyclerViewAdapter;
import com.branedex.common.ui.baseactivity.BaseListMoreActivity;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.database.entity.AMapCityEntity;
import com.branedex.dadaopassenger.databinding.HeaderChooseCjzxAddressBinding;
import com.branedex.dadaopassenger.main.adapter.ItemCJLocalLineAdapter;

public class ChooseCJZXAddressActivity
        extends BaseListMoreActivity<HeaderChooseCjzxAddressBinding, LayoutDefalutBinding, ChooseCJZXEndAddressViewModel> implements ChooseCJZXEndAddressView {
    public static final String KEY_ADCODE = "initAdCode";
    public static final String KEY_CATEGORY = "category";
    public static final String KEY_REQUEST_CODE = "requestCode";

    @Override
    protected ChooseCJZXEndAddressViewModel setViewModel() {
        // The view model gets the base binding and this activity as its view contract.
        return new ChooseCJZXEndAddressViewModel(mBaseBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        showToolbar(false);
        // init reads the intent extras through the getters below, so it runs after the activity
        // has its intent.
        getmViewModel().init();
    }

    @Override
    public RecyclerView.LayoutManager setRecyclerViewLayoutManager() {
        return new LinearLayoutManager(getmActivity());
    }

    @Override
    public BaseRecyclerViewAdapter setRecyclerViewAdapter() {
        return new ItemCJLocalLineAdapter(this);
    }

    @Override
    protected void setStatusBar() {
        super.setStatusBar();
    }

    @Override
    public HeaderChooseCjzxAddressBinding getHeaderBinding() {
        return mHeaderBinding;
    }

    @Override
    public ItemCJLocalLineAdapter getAdapter() {
        // The cast relies on mAdapter being the ItemCJLocalLineAdapter built in
        // setRecyclerViewAdapter.
        return (ItemCJLocalLineAdapter) mAdapter;
    }

    @Override
    public String getAdCode() {
        return getIntent().getStringExtra(KEY_ADCODE);
    }

    @Override
    public String getCategory() {
        return getIntent().getStringExtra(KEY_CATEGORY);
    }

    @Override
    public int getRequestCode() {
        // A missing extra reads as 0.
        return getIntent().getIntExtra(KEY_REQUEST_CODE, 0);
    }

    /**
     * adCode may be null; the view model then falls back to the current location for the city.
     */
    public static void startForResult(Activity context, @Nullable String adCode, String category, int requestCode) {
        LogUtils.i("initAdCode:" + adCode + "   category:" + category + "   requestCode:" + requestCode);
        Intent intent = new Intent(context, ChooseCJZXAddressActivity.class);
        intent.putExtra(KEY_ADCODE, adCode);
        intent.putExtra(KEY_CATEGORY, category);
        intent.putExtra(KEY_REQUEST_CODE, requestCode);
        // The same request code is stored as an extra and used for the launch, so the caller's
        // onActivityResult can match the returned PoiItem.
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.i("requestCode:" + requestCode + "  resultCode:" + resultCode);
        if (resultCode == Activity.RESULT_OK) {
            if (data == null || getmViewModel() == null) return;
            // 108 is the code the view model passes when opening the city picker.
            if (requestCode == 108) {
                AMapCityEntity cityEntity = (AMapCityEntity) data.getSerializableExtra(AMapCityEntity.class.getName());
                if (cityEntity != null) {
                    // Only the header's city and ad code, and the category, are updated; the line
                    // list is not requested again here.
                    getmViewModel().initData(cityEntity.getAdcode(), getCategory());
                }
            }

        }
    }

    @Override
    public int setFooterResId() {
        return R.layout.layout_defalut;
    }

    @Override
    public int setHeaderResId() {
        return R.layout.header_choose_cjzx_address;
    }

    @Override
    public boolean setRecyclerLoadMoreEnable() {
        return false;
    }

    @Override
    public boolean setRecyclerRefreshEnable() {
        return false;
    }


}
