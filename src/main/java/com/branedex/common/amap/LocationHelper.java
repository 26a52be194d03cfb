/*
 * Keeps process-wide location state in one lazily created instance and wraps the AMap location
 * client for one-shot and periodic location requests. Callers hand in their own
 * AMapLocationClient, or null to get a new one, and must keep the returned client so they can stop
 * it later. Location results can be stored as the current location, appended to a cache list that
 * is trimmed from the front, and compared with the previous result to decide whether the position
 * changed. The cache is guarded by the same class lock used for instance creation, while the other
 * fields are plain unsynchronized state.
 */
package com.branedex.common.amap;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class LocationHelper {
    /**
     * Interval passed to setInterval in startContinueLocation; AMap reads it in milliseconds, so
     * 10000 asks for a new location every ten seconds.
     */
    public static final int TIME_INTERVAL = 10000;
    // 1、是否上传位置信息
    private boolean mIsNeedUpload = false;
    // 2、是否是导航
    private boolean mIsNaviLocation = false;
    // 3、最新的位置
    private AMapLocation mLocation;
    // 4、位置缓存
    private List<AMapLocation> mLocationsCache;
    // 5、前一个位置
    private AMapLocation mPreLocation;

    /**
     * Double-checked creation: the unlocked null test skips the lock once the instance exists, and
     * the second test inside the lock stops two threads that both saw null from each building one.
     */
    public static LocationHelper getInstance() {

        if (instance == null) {
            synchronized (LocationHelper.class) {
                if (instance == null) {
                    instance = new LocationHelper();
                }
            }
        }

        return instance;
    }

    // 单例模式
    private static LocationHelper instance;

    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private LocationHelper() {
    }

    // 获取当前位置的信息
    public AMapLocation getCurrentLocation() {
        // Never returns null: before any setCurrentLocation it creates and keeps an empty
        // AMapLocation with provider "lbs", so callers get zero coordinates rather than null.
        if (mLocation == null) {
            mLocation = new AMapLocation("lbs");
        }
        return mLocation;
    }

    // 设置当前位置的信息
    public void setCurrentLocation(AMapLocation aMapLocation) {
        // Accepts null; the next getCurrentLocation call then builds a fresh placeholder.
        this.mLocation = aMapLocation;
    }

    public boolean isNeedUpload() {
        return mIsNeedUpload;
    }

    public void setIsNeedUpload(boolean isNeedUpload) {
        this.mIsNeedUpload = isNeedUpload;
    }

    public boolean isNaviLocation() {
        return mIsNaviLocation;
    }

    public void setIsNaviLocation(boolean isNaviLocation) {
        this.mIsNaviLocation = isNaviLocation;
    }

    // 位置缓存List操作
    public void addLocationsCache(AMapLocation mLocation) {
        // Locks the class object, the same monitor that removeLocList and instance creation use,
        // so an append cannot interleave with the list being replaced.
        synchronized (LocationHelper.class) {
            // The list is created on the first append, and getLocationsCache returns null until
            // then.
            if (mLocationsCache == null) {
                mLocationsCache = new ArrayList<AMapLocation>();
            }
            mLocationsCache.add(mLocation);
        }
    }

    public List<AMapLocation> getLocationsCache() {
        // Returns the live list, not a copy; once removeLocList swaps in a new list, a reference
        // taken earlier still points at the old one.
        return mLocationsCache;
    }

    public void removeLocList(int fromIndex) {
        synchronized (LocationHelper.class) {
            // Acts only when 1 <= fromIndex <= size: with 5 cached entries, fromIndex 2 keeps the
            // last 3 and fromIndex 5 leaves an empty list, while 0, negatives, larger values or a
            // null or empty cache change nothing.
            if (fromIndex > 0 && mLocationsCache != null &&
                    mLocationsCache.size() > 0 && fromIndex <= mLocationsCache.size()) {
                // The kept tail is copied into a new list, so the dropped entries are no longer
                // referenced.
                mLocationsCache = new ArrayList<AMapLocation>(mLocationsCache.subList(fromIndex, mLocationsCache.size()));
            }
        }
    }

    /**
     * 启动单次定位
     *
     * @param context
     * @param locationClient
     * @param listener
     */
    public AMapLocationClient startSingleLocation(Context context, AMapLocationClient locationClient, AMapLocationListener listener) {

        // Without a context no client can be built, so nothing starts and the given client,
        // possibly null, is handed back.
        if (context == null) {
            return locationClient;
        }

        if (locationClient == null) {
            locationClient = new AMapLocationClient(context.getApplicationContext());
        }

        // A new option object is built on each call and replaces whatever options a reused client
        // had; once-location mode stops the client after one result.
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();

        // 设置为单次定位
        mLocationOption.setOnceLocation(true);

        // 需要返回地址信息
        mLocationOption.setNeedAddress(true);

        // 开启传感器辅助定位
        mLocationOption.setSensorEnable(true);

        // 禁用本地缓存
        mLocationOption.setLocationCacheEnable(false);

        // 高精度定位模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        // Options and listener are applied before startLocation so that the first result uses them
        // and reaches this listener.
        locationClient.setLocationOption(mLocationOption);

        // 设置定位监听
        locationClient.setLocationListener(listener);

        // 启动定位
        locationClient.startLocation();

        // Callers must keep this client: stopSingleLocation needs it, and passing it back in
        // reuses it instead of creating another.
        return locationClient;
    }

    /**
     * 停止定位
     *
     * @param mLocationClient
     */
    public void stopSingleLocation(AMapLocationClient mLocationClient) {
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
    }


    /**
     * 连续定位
     *
     * @param context
     * @param locationClient
     * @param listener
     * @return
     */
    public AMapLocationClient startContinueLocation(Context context, AMapLocationClient locationClient, AMapLocationListener listener) {

        // Same reuse-or-create rule as startSingleLocation, but the options set an interval
        // instead of once-location, so results keep arriving until stopContinueLocation.
        if (locationClient == null) {
            locationClient = new AMapLocationClient(context.getApplicationContext());
        }

        AMapLocationClientOption locationOption = new AMapLocationClientOption();
        // 设置定位间隔
        locationOption.setInterval(TIME_INTERVAL);
        // 需要返回地址信息
        locationOption.setNeedAddress(true);

        // 开启传感器辅助定位
        locationOption.setSensorEnable(true);

        // 禁用本地缓存
        locationOption.setLocationCacheEnable(false);

        // 高精度定位模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);

        locationClient.setLocationOption(locationOption);

        // 设置定位监听
        locationClient.setLocationListener(listener);

        // 启动定位
        locationClient.startLocation();

        return locationClient;
    }

    /**
     * 停止连续定位
     *
     * @param mLocationClient
     */
    public void stopContinueLocation(AMapLocationClient mLocationClient) {

        if (mLocationClient != null) {
            mLocationClient.stopLocation();
        }
    }

    /**
     * 判断地理位置是否发生变化
     *
     * @param newLocation
     * @param lastUpdateLocation
     * @param wayPointLocation
     * @return
     */
    public boolean isLocationChanged(AMapLocation newLocation, AMapLocation lastUpdateLocation, AMapLocation wayPointLocation) {
        // Returns true and stores newLocation as mPreLocation on the first call, when latitude or
        // longitude differ at all (exact double comparison), or when the coordinates match and
        // lastUpdateLocation is present. It returns false for null input, or for an unchanged
        // point with no lastUpdateLocation, and leaves mPreLocation as it was.
        if (newLocation != null) {
            if (mPreLocation == null) {
                mPreLocation = newLocation;
                return true;
            }

            if (mPreLocation.getLatitude() != newLocation.getLatitude() || mPreLocation.getLongitude() != newLocation.getLongitude()) {
                mPreLocation = newLocation;
                return true;
            } else if (mPreLocation.getLatitude() == newLocation.getLatitude() && mPreLocation.getLongitude() == newLocation.getLongitude()) {
                if (lastUpdateLocation != null) {

                    // getTimeSpan counts whole seconds: lastUpdate at 120000 ms and waypoint at
                    // 60000 ms give 60, so newLocation takes lastUpdate's time, while times under
                    // a second apart give 0 and take the waypoint's time. The chosen time is
                    // written into newLocation itself, so the caller sees the change.
                    long timeSpan = TimeUtils.getTimeSpan(lastUpdateLocation.getTime(), wayPointLocation.getTime(), TimeConstants.SEC);
                    // 位置未变时取两者中较晚的时间
                    if (timeSpan > 0) {
                        newLocation.setTime(lastUpdateLocation.getTime());
                    } else {
                        newLocation.setTime(wayPointLocation.getTime());
                    }
                    mPreLocation = newLocation;
                    return true;
                }
            }
        }
        return false;
    }

}
