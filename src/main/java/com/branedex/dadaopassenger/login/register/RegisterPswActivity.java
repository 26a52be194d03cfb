/*
 * Screen for the password step of registration or reset. start stores the password type, the phone
 * number and, in one overload, a verify code as extras. The getters read these back for
 * RegisterPswActivityViewModel, each with its own fallback when the intent has no extras. openGps
 * asks the user to turn on GPS and then tries to get a location fix.
 */
package com.branedex.dadaopassenger.login.register;

import android.app.Activity;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;

import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.amap.LocationHelper;
import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityRegisterPswBinding;

public class RegisterPswActivity extends BaseActivity<ActivityRegisterPswBinding, RegisterPswActivityViewModel> implements RegisterPswActivityView {


    @Override
    protected RegisterPswActivityViewModel setViewModel() {
        return new RegisterPswActivityViewModel(mContentBinding, this);
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        mActionBarBean.setLeft(ResUtils.getDrawable(R.mipmap.ic_back_black));
        mActionBarBean.setTitle("");
        mActionBarBean.setBgColor(ResUtils.getColor(this, R.color.color_title));
        // init runs after the action bar is set, because the view model reads the extras through
        // this activity.
        getmViewModel().init();
    }

    public static void start(Activity activity, int pswtype, String registerphone) {
        Intent intent = new Intent(activity, RegisterPswActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("pswtype", pswtype);
        bundle.putString("registerphone", registerphone);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * This overload also passes the SMS verify code; the three-argument form omits it, so
     * getVerifyCode then returns null.
     */
    public static void start(Activity activity, int pswtype, String registerphone, String verifycode) {
        Intent intent = new Intent(activity, RegisterPswActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("pswtype", pswtype);
        bundle.putString("registerphone", registerphone);
        bundle.putString("verifycode", verifycode);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    protected int setContentResId() {
        return R.layout.activity_register_psw;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes Messenger listeners registered for this activity so their callbacks stop after
        // destruction.
        Messenger.getDefault().unregister(this);
    }

    @Override
    public int getPswType() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Returns 0 when extras exist but hold no "pswtype".
            return bundle.getInt("pswtype");
        } else {
            return 0;
        }
    }

    @Override
    public String getRegisterPhone() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // With extras present but no "registerphone" key this returns null rather than "".
            return bundle.getString("registerphone");
        } else {
            return "";
        }
    }

    @Override
    public String getVerifyCode() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            return bundle.getString("verifycode");
        } else {
            // Each getter has its own fallback: "0" here, "" for the phone number and 0 for the
            // type.
            return "0";
        }
    }

    @Override
    public void openGps() {
        LocationManager locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // 判断GPS模块是否开启，如果没有则开启
        if (locationManager != null && !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ) {
            new AlertDialog.Builder(this)
                    .setMessage("未获取到位置信息，现在开启？")
                    .setCancelable(false).setNegativeButton("取消", (dialogInterface, i) -> {

            }).setPositiveButton("确定", (dialog, which) -> {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // Request code 1110 identifies the settings screen's return if this activity
                // handles activity results.
                startActivityForResult(intent, 1110);
                // The single location request starts right away, without waiting for the user to
                // come back from the settings screen.
                LocationHelper.getInstance().startSingleLocation(RegisterPswActivity.this,null,location -> {
                    // Only a fix with error code 0 is stored as the current location; null or
                    // failed results are dropped.
                    if(location!=null && location.getErrorCode()==0){
                        LocationHelper.getInstance().setCurrentLocation(location);
                    }
                });
            }).create().show();
        }
    }

}
