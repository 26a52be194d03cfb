/*
 * Handles location broadcasts: each accepted fix becomes the helper's current location. When the
 * helper says uploads are needed, the fix is also cached, and the cache is drained to the server
 * in batches of at most 100. A fix passes only if the action matches, a bundle is present, the
 * location (possibly replaced by the navigation one) is non-null and changed, and its error code
 * is 0. The saveLocList callbacks drive the drain loop.
 */
package com.branedex.dadaopassenger.location;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.blankj.utilcode.util.LogUtils;
import com.branedex.common.amap.LocationHelper;
import com.branedex.common.http.Result;
import com.branedex.dadaopassenger.http.RetrofitRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 后台定位的广播
 */
public class LocationReceiver extends BroadcastReceiver {
    /**
     * Intents whose action differs from this string are ignored, so senders must set it.
     */
    public static final String RECEIVER_ACTION_LOCATION =
            "com.branedex.dadaopassenger.location.LocationReceiver";
    /**
     * The fix is read as a Parcelable under KEY_AMAPLOCATION inside a Bundle extra stored under
     * KEY_BUNDLE.
     */
    public static final String KEY_AMAPLOCATION = "AMAPLOCATION";
    public static final String KEY_BUNDLE = "BUNDLE";

    // 上传的个数
    private static final int UPLOAD_LOCATION_COUNT = 100;
    /**
     * Counts successful batches in the current drain; it is only logged and is reset when the
     * cache is empty.
     */
    private int mUpLoadIndex = 0;
    /**
     * Reused across batches and cleared before each one.
     */
    private ArrayList<LocParams> mLocParamsList;

    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtils.i("LocationReceiver   onReceive:" + intent.getAction());
        // TextUtils.equals treats a null action as not equal, so an intent without an action is
        // dropped too.
        if(!TextUtils.equals(intent.getAction(),RECEIVER_ACTION_LOCATION)) {
            return;
        }
        Bundle bundle = intent.getBundleExtra(KEY_BUNDLE);
        if(bundle != null){
            AMapLocation location = bundle.getParcelable(KEY_AMAPLOCATION);
            // During navigation the helper's current location replaces the broadcast fix.
            if(LocationHelper.getInstance().isNaviLocation()){
                location = LocationHelper.getInstance().getCurrentLocation();
            }
            if(location == null){
                return;
            }
            boolean isLocChanged = LocationHelper.getInstance().isLocationChanged(
                    location, null, null);
            if(!isLocChanged){
                return;
            }

            if (location.getErrorCode() == 0) {
                LocationHelper.getInstance().setCurrentLocation(location);
                // Caching and upload happen only when the helper reports an upload is needed;
                // otherwise the fix is just stored as current.
                if(LocationHelper.getInstance().isNeedUpload()){
                    LocationHelper.getInstance().addLocationsCache(location);
                    uploadLocation();
                }
            }
        }
    }

    private void uploadLocation() {
        List<AMapLocation> locationsCache =LocationHelper.getInstance().getLocationsCache();
        if (locationsCache.size() > 0) {
            // endIndex is the batch size, min(size, 100): 250 cached gives quotient 2 and endIndex
            // 100; 50 cached gives quotient 0, residue 50, endIndex 50; exactly 100 gives quotient
            // 1 and endIndex 100.
            int quotient = locationsCache.size()/UPLOAD_LOCATION_COUNT;
            int residue = locationsCache.size()%UPLOAD_LOCATION_COUNT;
            int endIndex = (quotient > 0 ? UPLOAD_LOCATION_COUNT : residue);
            LogUtils.d("-------------------------------------------------------------\n" +
                    "mUpLoadIndex = "+ mUpLoadIndex
                    + "   locationsCache.size() = "+locationsCache.size() + "  quotient = " + quotient
                    + "  residue = " + residue + "  endIndex = "+endIndex );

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

            // On success the sent fixes are removed and the next batch follows; on error
            // uploadLocation runs again at once and resends from the same head of the cache.
            RetrofitRequest.getInstance().saveLocList(mLocParamsList, new RetrofitRequest.ResultListener() {
                @Override
                public void onSuccess(Result result) {
                    // Removal waits for success, so fixes leave the cache only after saveLocList
                    // reports success.
                    LocationHelper.getInstance().removeLocList(endIndex);
                    mUpLoadIndex++;
                    uploadLocation();
                }

                @Override
                public void onError(String e) {
                    uploadLocation();
                }
            });
        } else {
            mUpLoadIndex = 0;
        }
    }
}
