/*
 * Backs the settings screen. init loads the logged-in person, restores the real-time traffic and
 * voice switches from preferences and reports each toggle to the server. It also shows the app
 * version and registers Messenger tokens "5" and "6" to log out and close. Click handlers open
 * sub-screens, check for an update, open a web page or confirm account closing. Logout is
 * confirmed in a dialog, then a journal log is sent and the server is called. On success the push
 * alias is unbound, the login flag is cleared and the screen finishes after two seconds.
 */
package com.branedex.dadaopassenger.menu.setting;

import android.text.TextUtils;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.igexin.sdk.PushManager;
import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.common.amap.LocationHelper;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.ui.web.WebviewActivity;
import com.branedex.common.ui.widget.dialog.CustomDialog;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.database.DBHelper;
import com.branedex.dadaopassenger.databinding.ActivitySettingBinding;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.login.params.UserParams;
import com.branedex.dadaopassenger.menu.person.bean.PersonBean;
import com.branedex.dadaopassenger.menu.setting.accountsafe.AccountSafeActivity;
import com.branedex.dadaopassenger.menu.setting.commonaddress.CommonAddressActivity;
import com.branedex.dadaopassenger.menu.setting.provision.LawProvisionActivity;
import com.branedex.dadaopassenger.menu.setting.routesafe.RouteSafeActivity;
import com.branedex.dadaopassenger.menu.setting.urgentcontact.UrgentContactActivity;
import com.branedex.dadaopassenger.menu.update.UpdateAppManager;
import com.branedex.dadaopassenger.menu.update.UpdateBean;
import com.branedex.dadaopassenger.push.jpush.TagAliasOperatorHelper;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SettingActivityViewMode extends BaseViewModel<ActivitySettingBinding, SettingActivityView> {


    /**
     * Loaded in init; userDate reads the name, id and phone from it.
     */
    private PersonBean mPersonBean;

    public SettingActivityViewMode(ActivitySettingBinding binding, SettingActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        mPersonBean = DBHelper.getInstance().getLoginPerson(PreferenceImpl.getClientPreference().getUserName());
        getmBinding().setViewmode(this);
        //实时路况开关
        getmBinding().tvRealtimeRoad.setSwitchIsChecked(PreferenceImpl.getClientPreference().getBoolean("LUK_ENABLE", true));
        // The switch starts from LUK_ENABLE, which is true when never stored. Each toggle writes
        // the new state and sends optype 0 for on and 1 for off; for example, turning it off
        // stores false and sends 1. The success callback does nothing.
        getmBinding().tvRealtimeRoad.setSwitchCheckedChangeListener((buttonView, isChecked) -> {
            getmView().showTip("实时路况" + (isChecked ? "开启" : "关闭"));
            int optype = 1;
            if (isChecked) {
                optype = 0;
                PreferenceImpl.getClientPreference().put("LUK_ENABLE", true);
            } else {
                PreferenceImpl.getClientPreference().put("LUK_ENABLE", false);
            }
            RetrofitRequest.getInstance().getRealTimeTraffic(optype, new RetrofitRequest.ResultListener<Result>() {
                @Override
                public void onSuccess(Result<Result> data) {
                }
            });
        });
        //语音提示开关
        getmBinding().tvVoicePrompt.setSwitchIsChecked(PreferenceImpl.getClientPreference().getBoolean("VOICE_ENABLE", true) && PreferenceImpl.getClientPreference().getBoolean("NAVI_VOICE_ENABLE", true));
        // The switch shows checked only when both VOICE_ENABLE and NAVI_VOICE_ENABLE are true,
        // each defaulting to true. A toggle writes both keys to the same value so they stay in
        // step, and optype follows the same rule: 0 for on, 1 for off.
        getmBinding().tvVoicePrompt.setSwitchCheckedChangeListener((buttonView, isChecked) -> {
            int optype = 1;
            if (isChecked) {
                optype = 0;
                PreferenceImpl.getClientPreference().put("VOICE_ENABLE", true);
                PreferenceImpl.getClientPreference().put("NAVI_VOICE_ENABLE", true);
            } else {
                PreferenceImpl.getClientPreference().put("VOICE_ENABLE", false);
                PreferenceImpl.getClientPreference().put("NAVI_VOICE_ENABLE", false);
            }
            RetrofitRequest.getInstance().setVoicePrompt(optype, new RetrofitRequest.ResultListener<Result>() {
                @Override
                public void onSuccess(Result<Result> data) {
                }
            });
        });
        getmBinding().tvVersionUpdate.setRightString(AppUtils.getAppVersionName());
        // Tokens "6" and "5" get the same handler: unbind the push alias, clear the login flag and
        // close. The activity is the receiver and unregisters in its onDestroy.
        Messenger.getDefault().register(getmView().getmActivity(), "6", () -> {
            LoginOut();
            getmView().getmActivity().finish();
        });
        Messenger.getDefault().register(getmView().getmActivity(), "5", () -> {
            LoginOut();
            getmView().getmActivity().finish();
        });
    }

    public void accountsafeClick() {
        AccountSafeActivity.start(getmView().getmActivity());
    }

    public void usualadressClick() {
        CommonAddressActivity.start(getmView().getmActivity());
    }

    public void urgentcontactClick() {
        UrgentContactActivity.start(getmView().getmActivity());
    }

    public void routesafeClick() {
        RouteSafeActivity.start(getmView().getmActivity());
    }

    public void versionupdateClick() {
        if (isClicked())
            return;
        RetrofitRequest.getInstance().getNewestVersion(this, new RetrofitRequest.ResultListener<UpdateBean>() {
            @Override
            public void onSuccess(Result<UpdateBean> data) {
                UpdateBean bean = data.getData();
                // An update starts only when the server returns data, its version number exceeds
                // the installed version code and a file path is present. For example, with
                // installed 12, server 13 starts the update and server 12 does nothing. The file
                // is named app name plus versionNo plus .apk. The flag argument is true only when
                // coerce equals "1", and false for null or any other value.
                if (bean != null && bean.getVersion() > AppUtils.getAppVersionCode() && !TextUtils.isEmpty(bean.getFilePath())){
                    UpdateAppManager.getInstance().updateForce(getmView().getmActivity(), bean.getFilePath(), AppUtils.getAppName() + bean.getVersionNo() + ".apk", TextUtils.equals(bean.getCoerce(),"1")  , null);
                }
            }
        });

    }

    public void lawprovisionClick() {
        LawProvisionActivity.start(getmView().getmActivity(), 134);
    }

    public void aboutusClick() {
        WebviewActivity.start(getmView().getmActivity(), "https://passenger.example/operate/h5/aboutus");
    }

    public void loginoutClick() {
        // Without the logged-in flag no dialog opens; only a tip is shown.
        if (!PreferenceImpl.getClientPreference().getIsLogin()) {
            getmView().showTip(ResUtils.getString(R.string.tip_logout_no_need));
            return;
        }
        new CustomDialog(getmView().getmActivity()).ShowConfirmDialog(R.string.tip_dialog_logout_title, 0, 0, true, new CustomDialog.OnClickListener() {
            @Override
            public void onOK(View v) {
                // The journal log is sent before the logout request, while the cached person and
                // the login flag are still in place.
                userDate();
                RetrofitRequest.getInstance().loginOut(SettingActivityViewMode.this, new RetrofitRequest.ResultListener<Result>() {
                    @Override
                    public void onSuccess(Result<Result> data) {
                        // The local logout runs only on server success; finishing waits two
                        // seconds so the tip stays visible.
                        LoginOut();
                        getmView().showTip(ResUtils.getString(R.string.tip_logout_success));
                        addSubscription(Observable.just(1).delay(2, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                            getmView().getmActivity().finish();
                        }));
                    }
                });
            }

            @Override
            public void onCancel(View v) {

            }
        });
    }

    public void aboutAccountClick() {
        new CustomDialog(getmView().getmActivity()).showWarningSpanDialog(0, "注销账户", null, true, "取消", "确定", ResUtils.getColor(R.color.color_main_page), new CustomDialog.OnClickListener() {
            @Override
            public void onOK(View v) {
                // Confirming broadcasts token "20" and then ends the process with System.exit(0);
                // cancelling does nothing.
                Messenger.getDefault().sendNoMsg("20");
                System.exit(0);
            }

            @Override
            public void onCancel(View v) {

            }
        });
    }

    private void userDate(){
        // The real name is used whenever it is not null, otherwise the nickname; an empty real
        // name still wins.
        String username = mPersonBean.getRealName() != null ? mPersonBean.getRealName() : mPersonBean.getNickName();//乘客姓名
        String latitude = "";//纬度
        String longitude = "";//经度

        // Latitude and longitude stay empty strings when no current location is available.
        AMapLocation aMapLocation = LocationHelper.getInstance().getCurrentLocation();
        if (aMapLocation != null) {
            latitude = String.valueOf(aMapLocation.getLatitude());
            longitude = String.valueOf(aMapLocation.getLongitude());
        }

        // Arguments go in this order: name, person id, IPv4 address, phone, MAC, IMSI, IMEI, a
        // fixed "1", latitude and longitude. The success callback does nothing.
        UserParams params = new UserParams(username,
                String.valueOf(mPersonBean.getId()),
                NetworkUtils.getIPAddress(true),mPersonBean.getPhone(),
                DeviceUtils.getMacAddress(),
                PhoneUtils.getIMSI(),
                PhoneUtils.getIMEI(),
                "1",
                latitude,longitude);
        RetrofitRequest.getInstance().saveJournalLog(this, params,  new RetrofitRequest.ResultListener<Result>() {
            @Override
            public void onSuccess(Result<Result> data) {
            }
        });
    }

    private void LoginOut(){
        // The person is read again from the database rather than taken from mPersonBean, and its
        // login id becomes the alias to remove.
        PersonBean bean = DBHelper.getInstance().getLoginPerson(PreferenceImpl.getClientPreference().getUserName());
        TagAliasOperatorHelper.TagAliasBean myTagAliasBean = new TagAliasOperatorHelper.TagAliasBean(
                3, null, String.valueOf(bean.getLoginId()), true);
        TagAliasOperatorHelper.getInstance().handleAction(getmView().getmActivity(), TagAliasOperatorHelper.sequence, myTagAliasBean);
        // The same alias and the current sequence are passed to the push SDK's unBindAlias, whose
        // result is only logged.
        LogUtils.i("gtpush unBindAlias: " + PushManager.getInstance().unBindAlias(getmView().getmActivity(), myTagAliasBean.getAlias(), true, String.valueOf(TagAliasOperatorHelper.sequence)));
        // Advancing the shared sequence gives the next tag or alias operation a fresh number.
        TagAliasOperatorHelper.sequence++;
        // The login flag is cleared last, after both unbind calls have been issued.
        PreferenceImpl.getClientPreference().setIsLogin(false);
    }
}
