/*
 * Hosts the main screen: it builds the data-bound layout, a navigation drawer and a top service
 * popup, and hands most behaviour to MainActivityViewModel, which gets this activity as its
 * MainActivityView. Launch extras are kept in a class-level Bundle that onActivityStart and
 * onNewIntent overwrite, and getServiceType and IsRegister read from it. The integer mMode
 * switches the left action-bar button and the back key between drawer behaviour (0) and leaving
 * the start/end fragment through replaceStartEndFrag. Resume, pause, save-state and destroy are
 * passed on to the view model, and picked places come back through onActivityResult.
 */
package com.branedex.dadaopassenger.main;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.amap.api.services.core.PoiItem;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.common.amap.LocationHelper;
import com.branedex.common.ui.baseactivity.BaseActivity;
import com.branedex.common.ui.baseactivity.manager.ActivityManager;
import com.branedex.common.ui.web.WebviewActivity;
import com.branedex.common.utils.ResUtils;
import com.branedex.common.utils.StringUtils;
import com.branedex.common.utils.imageload.ShowImageUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.activitycoupon.GiveCouponReceiver;
import com.branedex.dadaopassenger.databinding.ActivityMainBinding;
import com.branedex.dadaopassenger.databinding.NavigationHeaderBinding;
import com.branedex.dadaopassenger.databinding.PopMainServiceBinding;
import com.branedex.dadaopassenger.login.LoginMainActivity;
import com.branedex.dadaopassenger.main.bean.FeeBean;
import com.branedex.dadaopassenger.menu.order.HistoryOrderActivity;
import com.branedex.dadaopassenger.menu.person.PersonActivity;
import com.branedex.dadaopassenger.menu.person.bean.PersonBean;
import com.branedex.dadaopassenger.menu.setting.SettingActivity;
import com.branedex.dadaopassenger.menu.wallet.WalletActivity;
import com.branedex.dadaopassenger.message.MessageActivity;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainActivityViewModel> implements MainActivityView {

    /**
     * Static, so it holds the extras of the latest launch or new intent for every instance of this
     * class; it is null when the activity was started without extras.
     */
    private static Bundle bundle;
    private static final String KEY_SERVICE_TYPE = "service_type";
    private static final String KEY_FROM_REGISTER = "from_register";
    /**
     * 0 is the default mode, where the left button opens the drawer. The back key tests only for
     * 1, while the left button treats any non-zero value as the start/end fragment mode. The view
     * model sets it through setMode.
     */
    private int mMode = 0;

    @Override
    protected int setContentResId() {
        return R.layout.activity_main;
    }

    @Override
    protected MainActivityViewModel setViewModel() {
        return new MainActivityViewModel(mContentBinding, this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The stored extras are replaced before selectTab reads them through getServiceType, so
        // the tab follows the new intent's service type.
        bundle = intent.getExtras();
        getmViewModel().selectTab(getServiceType());
        getmViewModel().showMessage();
    }

    @Override
    public void onActivityStart(Bundle savedInstanceState) {
        // Stored before the view model calls below, so getServiceType and IsRegister already
        // answer for this launch.
        bundle = getIntent().getExtras();
        mActionBarBean.setLeft(ResUtils.getDrawable(this, R.mipmap.ic_index_person));
        mActionBarBean.setRight(ResUtils.getDrawable(this, R.mipmap.ic_index_message));
        mContentBinding.setViewModel(getmViewModel());
        // The popup and its binding are built before the map and init calls, so
        // getPopMainServiceBinding is non-null from here on.
        createServicePopWindow();
        getmViewModel().setUpMap(bundle);
        getmViewModel().init();
        joinActivity();
        getmViewModel().showMessage();
    }

    private void joinActivity(){
        Intent intent = new Intent("com.branedex.dadaopassenger.GIVE_COUPON");
        // From Android 8, manifest-declared receivers no longer get implicit broadcasts. The
        // intent is therefore made explicit, using the app's package and the class name held in
        // GiveCouponReceiver.RECEIVER_ACTION_GIVECOUPON.
        if(DeviceUtils.getSDKVersionCode() >= Build.VERSION_CODES.O) {
            intent.setComponent(new ComponentName(AppUtils.getAppPackageName(), GiveCouponReceiver.RECEIVER_ACTION_GIVECOUPON));
        }
        sendBroadcast(intent);
    }

    @Override
    protected void onRightActionClick(View view) {
        super.onRightActionClick(view);
        // When logged out, the right button opens login instead of the message list.
        if (!PreferenceImpl.getClientPreference().getIsLogin()) {
            LoginMainActivity.start(getmActivity(), false);
        } else {
            MessageActivity.startActivity(this);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        getmViewModel().onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getmViewModel().onResume();
    }

    @Override
    protected void onPause() {
        // The view model is paused before super.onPause. On destroy it is torn down and this
        // activity is unregistered from Messenger, both before super.onDestroy.
        getmViewModel().onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        getmViewModel().onDestroy();
        Messenger.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Both start variants finish the caller, so MainActivity takes its place. This one passes no
     * extras, which gives service type 0 and IsRegister false.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }

    /**
     * The two extras written here are read back through getServiceType and IsRegister.
     */
    public static void start(Activity activity, int serviceType, boolean isRegister) {
        Intent intent = new Intent(activity, MainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(KEY_SERVICE_TYPE, serviceType);
        bundle.putBoolean(KEY_FROM_REGISTER, isRegister);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        activity.finish();
    }

    private NavigationHeaderBinding mNavigationHeaderBinding;
    private PopMainServiceBinding mMainServiceBinding;
    private PopupWindow mServicePopwindow;

    @Override
    protected void setDrawerContentView() {
        // Unlocked so the drawer can be swiped open as well as opened from the left button.
        mBaseBinding.drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        mNavigationHeaderBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.navigation_header, null, false);
        if (mNavigationHeaderBinding != null) {
            mBaseBinding.navigation.addHeaderView(mNavigationHeaderBinding.getRoot());
            mBaseBinding.navigation.inflateMenu(R.menu.navigation_menu);
            // The driver item is hidden in this drawer.
            mBaseBinding.navigation.getMenu().findItem(R.id.menu_driver).setVisible(false);
            mNavigationHeaderBinding.llInfo.setOnClickListener(v -> {
                if (!PreferenceImpl.getClientPreference().getIsLogin()) {
                    LoginMainActivity.start(getmActivity(), false);
                } else {
                    PersonActivity.start(getmActivity());
                }
                mBaseBinding.drawer.closeDrawers();
            });
        }
        // Only onDrawerOpened acts. It refreshes the header each time the drawer opens, so login
        // or profile changes show up.
        mBaseBinding.drawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                updateNavigationHead();
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });

        mBaseBinding.navigation.setNavigationItemSelectedListener((item) -> {
            // Every item needs login. When logged out, login opens and the method returns before
            // closeDrawers, so the drawer stays open.
            if (!PreferenceImpl.getClientPreference().getIsLogin()) {
                LoginMainActivity.start(MainActivity.this, false);
                return true;
            }
            switch (item.getItemId()) {
                case R.id.menu_order:
                    HistoryOrderActivity.start(MainActivity.this);
                    break;
                case R.id.menu_wallet:
                    WalletActivity.start(MainActivity.this);
                    break;
                case R.id.menu_service:
                    getmViewModel().clientService();
                    break;
                case R.id.menu_invite:
                    getmViewModel().tuijian();
                    break;
                case R.id.menu_driver:
                    WebviewActivity.start(this, "http://v3.rabbitpre.com/mspa/V73iMnt");
                    break;
                case R.id.menu_settings:
                    SettingActivity.start(MainActivity.this);
                    break;
            }
            mBaseBinding.drawer.closeDrawers();
            return true;
        });
    }

    @Override
    protected void onLeftActionClick(View view) {
        // In mode 0 the left button opens the drawer. In any other mode it acts as back and
        // returns to the start/end fragment.
        if (mMode == 0) {
            mBaseBinding.drawer.openDrawer(GravityCompat.START);
        } else {
            getmViewModel().replaceStartEndFrag(true);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back press is handled in this order: close an open drawer, then leave mode 1, then run
        // the exit check.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mBaseBinding.drawer.isDrawerOpen(GravityCompat.START)) {
                mBaseBinding.drawer.closeDrawers();
                // Returning false without calling super skips the default back handling for this
                // press.
                return false;
            } else if (mMode == 1) {
                getmViewModel().replaceStartEndFrag(true);
                return false;
            }
            // When isClicked reports false, a tip is shown and the press stops here. Otherwise
            // every activity is finished through ActivityManager, and super still runs afterwards.
            if (!getmViewModel().isClicked()) {
                showTip("再按一次退出");
                return false;
            } else {
                ActivityManager.finishAll();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void noAuth() {
        super.noAuth();
        // Clears the stored login flag, so the drawer, message and menu checks treat the user as
        // logged out, then opens login.
        PreferenceImpl.getClientPreference().setIsLogin(false);
        LoginMainActivity.start(this, false);
    }

    @Override
    public void setActionBarTitle(String title) {
        // A null or empty title is ignored and the current title stays.
        if (!TextUtils.isEmpty(title)) {
            mActionBarBean.setTitle(title);
        }
    }

    @Override
    public void setActionBarLeftBack(boolean needBack) {
        // Shows the back arrow while a sub-view needs a way back, otherwise the person icon that
        // opens the drawer.
        if (needBack) {
            mActionBarBean.setLeft(ResUtils.getDrawable(this, R.mipmap.ic_back_white));
        } else {
            mActionBarBean.setLeft(ResUtils.getDrawable(this, R.mipmap.ic_index_person));
        }
    }

    @Override
    public void showServicePopwindow(boolean show) {
        if (mServicePopwindow != null) {
            if (show) {
                // The y offset places the popup just below the status bar and action bar. For
                // example, a 72 px status bar and a 168 px action bar give y = 240. Nothing
                // happens if the popup was never created.
                mServicePopwindow.showAtLocation(mContentBinding.getRoot(), Gravity.TOP, 0, BarUtils.getStatusBarHeight() + mActionbarBaseBinding.getRoot().getHeight());
            } else {
                mServicePopwindow.dismiss();
            }
        }
    }

    @Override
    public PopMainServiceBinding getPopMainServiceBinding() {
        return mMainServiceBinding;
    }

    @Override
    public void updateNavigationHead() {
        if (mNavigationHeaderBinding != null) {
            // Defaults to no picture and the not-logged-in label. The profile is used only when a
            // PersonBean exists and the login flag is set.
            String pic = null;
            String name = ResUtils.getString(R.string.login_no);
            PersonBean person = getmViewModel().getmPersonBean();
            if (person != null && PreferenceImpl.getClientPreference().getIsLogin()) {
                pic = person.getHeadPortrait();
                name = person.getNickName();
            }
            // With pic null, the default head image is what shows.
            ShowImageUtils.showImageViewToCircle(this, pic, R.mipmap.ic_person_defaulthead, mNavigationHeaderBinding.imgHead);
            mNavigationHeaderBinding.tvName.setText(StringUtils.getNickName(name));
        }
    }

    @Override
    public void startLocating() {
        getmViewModel().locatingClick();
    }

    @Override
    public void setReservationFlag(boolean flag) {
        getmViewModel().setReservationFlag(flag);
    }

    @Override
    public void setReservationTime(long time) {
        getmViewModel().setReservationTime(time);
    }

    @Override
    public void chooseStart(String address) {
        getmViewModel().chooseStart(address);
    }

    @Override
    public void chooseEnd(String address) {
        getmViewModel().chooseEnd(address);
    }

    @Override
    public int getMode() {
        return mMode;
    }

    @Override
    public int getServiceType() {
        // Returns 0 when there are no extras or the key is absent, since Bundle.getInt defaults to
        // 0.
        return bundle != null ? bundle.getInt(KEY_SERVICE_TYPE) : 0;
    }

    @Override
    public void setMode(int mMode) {
        this.mMode = mMode;
    }

    @Override
    public void onItemSelected(FeeBean feeBean) {
        getmViewModel().onItemSelected(feeBean);
    }

    @Override
    public void createOrder() {
        getmViewModel().createOrder();
    }

    @Override
    public void setClientPhone(String phone) {
        getmViewModel().setClientPhone(phone);
    }

    @Override
    public void setClientCount(int personNum) {
        getmViewModel().setClientCount(personNum);
    }

    @Override
    public void setTaxiByMeter(boolean isTaking) {
        getmViewModel().setTaxiByMeter(isTaking);
    }

    @Override
    public void setAddAmount(String addAmount) {
        getmViewModel().setAddAmount(addAmount);
    }

    @Override
    public void setAddMessage(String addMessage) {
        getmViewModel().setAddMessage(addMessage);
    }

    @Override
    public void updateMessageStatus(boolean isRead) {
        mActionBarBean.setRight(isRead ? ResUtils.getDrawable(getmActivity(), R.mipmap.ic_index_message) : ResUtils.getDrawable(getmActivity(), R.mipmap.ic_index_new_message));
    }

    @Override
    public boolean IsRegister() {
        // Returns false without extras, since Bundle.getBoolean defaults to false.
        return bundle != null && bundle.getBoolean(KEY_FROM_REGISTER);
    }

    @Override
    public void locateToAirPort(boolean isLocateToAirport) {
        getmViewModel().locateToAirPort(isLocateToAirport);
    }

    @Override
    public void openGps() {
        LocationManager locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager != null) {
            // The dialog is shown only while the GPS provider is off, and it cannot be cancelled
            // by touching outside.
            if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("未获取到位置信息，现在开启？")
                        .setCancelable(false)
                        .setNegativeButton("取消", (dialog, which) -> {
                        })
                        .setPositiveButton("确定", (dialog, which) -> {
                            // onActivityResult handles only request codes 100 and 101, so
                            // returning from settings with 1110 is only logged.
                            startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 1110);//直接打开开启GPS位置信息的界面
                            // A single fix is requested at once, without waiting for the settings
                            // screen to close. Only a location with error code 0 becomes the
                            // current location.
                            LocationHelper.getInstance().startSingleLocation(this, null, location -> {
                                if (location != null && location.getErrorCode() == 0) {
                                    LocationHelper.getInstance().setCurrentLocation(location);
                                }
                            });
                        })
                        .create()
                        .show();

            }
        }
    }

    private void createServicePopWindow() {
        // The null check builds the popup once per activity, so repeated calls reuse the same
        // window and binding.
        if (mServicePopwindow == null) {
            mServicePopwindow = new PopupWindow(this);
            mServicePopwindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            mServicePopwindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            mMainServiceBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.pop_main_service, null, false);
            mServicePopwindow.setContentView(mMainServiceBinding.getRoot());
            // A transparent background drawable, so only the inflated layout is visible.
            mServicePopwindow.setBackgroundDrawable(new ColorDrawable(0));
            mServicePopwindow.setOutsideTouchable(false);
            // Focusable, so the popup takes key input while it is shown.
            mServicePopwindow.setFocusable(true);
            mServicePopwindow.setAnimationStyle(R.style.pop_main_service_animation);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtils.i("requestCode:" + requestCode + "  resultCode:" + resultCode);
        // Results that are cancelled, carry no data, or arrive while there is no view model are
        // ignored.
        if (resultCode != Activity.RESULT_OK || data == null || getmViewModel() == null) return;
        switch (requestCode) {
            // Request 100 returns the start place and 101 the end place, each as a PoiItem keyed
            // by its class name. A null PoiItem is skipped.
            case 100:
                PoiItem start = data.getParcelableExtra(PoiItem.class.getName());
                if (start != null)
                    getmViewModel().setStart(start);
                break;
            case 101:
                PoiItem end = data.getParcelableExtra(PoiItem.class.getName());
                if (end != null)
                    getmViewModel().setEnd(end);
                break;
        }
    }

}
