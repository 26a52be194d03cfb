/*
 * Runs a sticky service that starts continuous location on its first start command, with
 * background location enabled through a notification built here. Each fix with error code 0 goes
 * through sendLocationBroadcast, which filters it and stores it as the helper's current location.
 * While getSfcOrderIds returns a non-empty list, it also caches the fix and starts an upload
 * drain. The fix's area code is then saved to preferences, by reverse geocoding when the fix has
 * none. Uploads send at most 100 fixes per request and chain on success, and isUploading keeps a
 * second chain from starting.
 */
package com.branedex.dadaopassenger.location;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.LogUtils;
import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.common.amap.LocationHelper;
import com.branedex.common.amap.MapUtils;
import com.branedex.common.http.Result;
import com.branedex.common.utils.StringUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.main.MainActivity;
import com.branedex.dadaopassenger.order.OrderHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 定位服务
 */
public class LocationServe extends Service {
    /**
     * Fetched lazily in buildNotification, only on API 26 and above.
     */
    private NotificationManager notificationManager = null;
    /**
     * Keeps the channel from being created again on later buildNotification calls by this
     * instance.
     */
    private boolean isCreateChannel = false;
    private static final String NOTIFICATION_CHANNEL_NAME = "BackgroundLocation";
    /**
     * Id passed to enableBackgroundLocation together with the notification.
     */
    public static final int NOTICE_ID = 100;

    private AMapLocationClient mLocationClient = null;

    /**
     * onStartCommand runs for every startService call; this flag keeps later calls from restarting
     * location.
     */
    private boolean isStarted = false;

    // 上传的个数
    private static final int UPLOAD_LOCATION_COUNT = 100;
    private int mUpLoadIndex = 0;
    private ArrayList<LocParams> mLocParamsList;
    /**
     * Set before a batch request and cleared on error or when the cache is empty; while true,
     * sendLocationBroadcast caches fixes without starting another drain.
     */
    private boolean isUploading = false;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtils.i("onStartCommand......");
        if (!isStarted) {
            startLocation();
            isStarted = true;
        }
        // START_STICKY asks the system to recreate the service after killing it; the intent is not
        // read here, so a null redelivered intent is not a problem.
        return START_STICKY;
    }

    /**
     * 构建系统通知栏
     */
    @SuppressLint("NewApi")
    private Notification buildNotification() {

        Notification.Builder builder = null;
        Notification notification = null;
        // API 26 and above need a channel; its id is the package name, and it is registered once
        // before the builder uses it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = null;
            //8.0 以上需要特殊处理
            if (notificationManager == null) {
                notificationManager = (NotificationManager) getSystemService(
                        Context.NOTIFICATION_SERVICE);
            }
            channelId = this.getPackageName();
            if (!isCreateChannel) {
                NotificationChannel notificationChannel = new NotificationChannel(channelId,
                        NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT);

                //是否开启通知指示灯
                notificationChannel.enableLights(true);
                //指示灯颜色
                notificationChannel.setLightColor(Color.BLUE);
                //是否在桌面图标上显示角标
                notificationChannel.setShowBadge(true);
                notificationManager.createNotificationChannel(notificationChannel);
                isCreateChannel = true;
            }
            builder = new Notification.Builder(getApplicationContext(), channelId);
        } else {
            builder = new Notification.Builder(getApplicationContext());
        }

        Intent intent = new Intent(this, MainActivity.class);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, 0);
        builder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.front_noti_content_text))
                .setWhen(System.currentTimeMillis())
                .setContentIntent(pendingIntent);

        notification = builder.build();
        return notification;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Location stops before background mode is disabled on the client, which is null if
        // location never started.
        stopLocation();
        if (mLocationClient != null) {
            mLocationClient.disableBackgroundLocation(true);
        }
    }


    /**
     * 启动定位
     */
    private void startLocation() {
        // Stops any running location first; on the first start mLocationClient is still null here.
        // The helper receives the existing client and returns the one to keep.
        stopLocation();
        mLocationClient = LocationHelper.getInstance().startContinueLocation(this,
                mLocationClient, aMapLocationListener);
        //启动后台定位功能，需要一个必须要传入一个通知
        mLocationClient.enableBackgroundLocation(NOTICE_ID, buildNotification());
        LogUtils.i("startLocation......");
    }


    /**
     * 停止定位
     */
    void stopLocation() {
        LocationHelper.getInstance().stopContinueLocation(mLocationClient);
    }

    /**
     * Fixes with a nonzero error code are only logged. For the rest, caching and upload run first,
     * then the area code is saved.
     */
    AMapLocationListener aMapLocationListener = location -> {
        LogUtils.i("onLocationChanged......" + StringUtils.getLocationStr(location));
        if (location.getErrorCode() == 0) {
            // sendLocationBroadcast may swap in the navigation location for its own use, but the
            // area code below still comes from this fix.
            sendLocationBroadcast(location);
            if (TextUtils.isEmpty(location.getAdCode())) {
                // The fix has no adcode, so reverse geocoding fetches one; the preference updates
                // later, in the callback, and only for a non-null result with code 1000.
                MapUtils.doReGeoSearch(this, location.getLatitude(), location.getLongitude(),
                        (r, retmod, rcode) -> {
                            if (retmod != null) {
                                // 1000: 逆地理编码成功
                                if (rcode == 1000) {
                                    PreferenceImpl.getClientPreference().setAreaCode
                                            (retmod.getAdCode());
                                }
                            }
                        });
            } else {
                PreferenceImpl.getClientPreference().setAreaCode(location.getAdCode());
            }
        }
    };

    /**
     * Same filter as LocationReceiver.onReceive: navigation override, null check,
     * unchanged-location check and error code 0.
     */
    private void sendLocationBroadcast(AMapLocation location) {
        if (LocationHelper.getInstance().isNaviLocation()) {
            location = LocationHelper.getInstance().getCurrentLocation();
        }

        if (location == null) {
            return;
        }

        boolean isLocChanged = LocationHelper.getInstance().isLocationChanged(
                location, null, null);
        if (!isLocChanged) {
            return;
        }

        if (location.getErrorCode() == 0) {
            LocationHelper.getInstance().setCurrentLocation(location);
            // Fixes are cached only while getSfcOrderIds returns a non-empty list; otherwise they
            // are just stored as current.
            ArrayList<Integer> sfcOrderIds = OrderHelper.getInstance().getSfcOrderIds();
            boolean isSfcOrder = sfcOrderIds != null && sfcOrderIds.size() > 0;
            if (isSfcOrder) {
                LocationHelper.getInstance().addLocationsCache(location);
                // A running chain will pick up this fix, since each success reads the cache again.
                if (!isUploading) {
                    uploadLocation();
                }
            }
        }
    }

    /**
     * Same batching as the receiver's upload, using this service's own counter and list. A failed
     * batch is sent again on the next fix.
     */
    private void uploadLocation() {
        List<AMapLocation> locationsCache = LocationHelper.getInstance().getLocationsCache();
        if (locationsCache.size() > 0) {
            int quotient = locationsCache.size() / UPLOAD_LOCATION_COUNT;
            int residue = locationsCache.size() % UPLOAD_LOCATION_COUNT;
            // Example: 37 cached gives quotient 0 and residue 37, so endIndex 37 and all are sent;
            // 130 gives endIndex 100, leaving 30 for the next round.
            int endIndex = (quotient > 0 ? UPLOAD_LOCATION_COUNT : residue);
            LogUtils.d("-------------------------------------------------------------\n" +
                    "mUpLoadIndex = " + mUpLoadIndex
                    + "   locationsCache.size() = " + locationsCache.size() + "  quotient = " + quotient + "  residue = " + residue + "  endIndex = " + endIndex);

            List<AMapLocation> mapLocations = locationsCache.subList(0, endIndex);

            if (mLocParamsList == null) {
                mLocParamsList = new ArrayList<>();
            } else {
                mLocParamsList.clear();
            }
            for (AMapLocation location : mapLocations) {
                LocParams params = new LocParams(
                        LocParams.getInstance().getDriverId(),
                        LocParams.getInstance().getLoginId(),
                        LocParams.getInstance().getCompanyId(),
                        LocParams.getInstance().getCarId(),
                        LocParams.getInstance().getCarName(),
                        LocParams.getInstance().getStatus(),
                        LocParams.getInstance().getType(),
                        LocParams.getInstance().getServiceItem(),
                        location.getBearing(),
                        location.getLatitude(),
                        location.getLongitude(),
                        location.getSpeed(),
                        location.getAccuracy(),
                        location.getTime(),
                        location.getAdCode(),
                        LocParams.getInstance().getDistance(),
                        LocParams.getInstance().getDuration(),
                        LocParams.getInstance().getDistanceTraveled(),
                        LocParams.getInstance().getDurationTraveled()
                );
                mLocParamsList.add(params);
            }

            // Set before the request so fixes arriving while it is pending do not start a second
            // chain.
            isUploading = true;
            RetrofitRequest.getInstance().saveLocList(mLocParamsList, new RetrofitRequest.ResultListener() {
                @Override
                public void onSuccess(Result result) {
                    // Drops the sent fixes, then the recursive call sends the next batch or, if
                    // the cache is empty, clears isUploading.
                    LocationHelper.getInstance().removeLocList(endIndex);
                    mUpLoadIndex++;
                    uploadLocation();
                }

                @Override
                public void onError(String e) {
                    // Ends the chain without removing anything from the cache.
                    isUploading = false;
                }
            });
        } else {
            // Drain finished: the next cached fix may start a new chain, and the batch counter
            // restarts.
            isUploading = false;
            mUpLoadIndex = 0;
        }
    }

}
