/*
 * Hosts the common-address screen and receives the picks made in the address chooser. The view
 * model launches the chooser with request code 105 for home or 106 for company, and the chosen
 * PoiItem comes back here to be handed to setHome or setCompany, which save it.
 */
package com.branedex.dadaopassenger.menu.setting.commonaddress;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.amap.api.services.core.PoiItem;
import com.blankj.utilcode.util.LogUtils;
import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityCommonAddressBinding;

/**
 * 常用地址设置
 */
public class CommonAddressActivity extends BaseActivity<ActivityCommonAddressBinding,CommonAddressActivityViewMode> implements CommonAddressActivityView {


    @Override
    protected int setContentResId() {
        return R.layout.activity_common_address;
    }

    @Override
    protected CommonAddressActivityViewMode setViewModel() {
        return new CommonAddressActivityViewMode(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setTitle(ResUtils.getString(R.string.tip_usual_adress));
        getmViewModel().init();
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, CommonAddressActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.i("requestCode:"+requestCode + "  resultCode:"+resultCode);
        // Only a confirmed pick that carries an intent is handled; a cancelled chooser changes
        // nothing.
        if (resultCode == Activity.RESULT_OK && data != null) {
            // Guards against a result that arrives before the view model exists.
            if (getmViewModel() == null)
                return;
            // Request codes other than 105 and 106 fall through untouched.
            switch (requestCode) {
                case 105://家地址
                    // The item is read with the PoiItem class name as its key; a missing item is
                    // skipped.
                    PoiItem itemHome = data.getParcelableExtra(PoiItem.class.getName());
                    if (itemHome != null) {
                        getmViewModel().setHome(itemHome);
                    }
                    break;
                case 106://公司地址
                    PoiItem itemCompany = data.getParcelableExtra(PoiItem.class.getName());
                    if (itemCompany != null) {
                        getmViewModel().setCompany(itemCompany);
                    }
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
