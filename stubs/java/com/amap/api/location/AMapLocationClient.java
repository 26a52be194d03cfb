// Stand-in for the AMap SDK's AMapLocationClient: the device's position. startLocation posts one fix to the main
// looper for the listener. The fix comes from the system property "amap.location": "lat,lng" (default
// 31.820586,117.227239, Hefei city hall) or "error:CODE" for a failed fix with that error code, which comes after the
// SDK's network timeout (30 s) as on a device. With needAddress,
// city, city code, adcode and address come from the stand-in server's data (the city whose boundary holds the
// point, the nearest POI). Background mode shows the given notification.
package com.amap.api.location;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapServer;

import java.util.List;

public class AMapLocationClient {
    public static final String LOCATION_PROPERTY = "amap.location";
    private static final String DEFAULT_LOCATION = "31.820586,117.227239";
    private static final long FAILURE_AFTER_MS = 30000;

    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private int notificationId = -1;

    public AMapLocationClient(Context context) {
        this.context = context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /**
     * One fix only, whatever onceLocation says; the SDK keeps sending fixes each interval until
     * stopLocation.
     */
    public void startLocation() {
        main.removeCallbacksAndMessages(null);
        boolean fails = System.getProperty(LOCATION_PROPERTY, DEFAULT_LOCATION).trim().startsWith("error:");
        main.postDelayed(() -> {
            if (listener != null) listener.onLocationChanged(fix(option.needAddress));
        }, fails ? FAILURE_AFTER_MS : 0);
    }

    public void stopLocation() {
        main.removeCallbacksAndMessages(null);
    }

    public void enableBackgroundLocation(int id, Notification notification) {
        notificationId = id;
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, notification);
    }

    public void disableBackgroundLocation(boolean removeNotification) {
        if (removeNotification && notificationId != -1) {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(notificationId);
        }
        notificationId = -1;
    }

    private static AMapLocation fix(boolean needAddress) {
        String setting = System.getProperty(LOCATION_PROPERTY, DEFAULT_LOCATION).trim();
        AMapLocation location = new AMapLocation("lbs");
        location.setTime(System.currentTimeMillis());
        if (setting.startsWith("error:")) {
            location.errorCode = Integer.parseInt(setting.substring("error:".length()).trim());
            return location;
        }
        String[] latLng = setting.split(",");
        double lat = Double.parseDouble(latLng[0].trim()), lng = Double.parseDouble(latLng[1].trim());
        location.setLatitude(lat);
        location.setLongitude(lng);
        location.setAccuracy(30f);
        if (needAddress) {
            AMapServer.Place city = AMapServer.cityAt(lat, lng);
            if (city != null) {
                location.city = city.cityName;
                location.cityCode = city.cityCode;
                location.adCode = city.adCode;
                location.address = city.provinceName + city.cityName;
            }
            List<AMapServer.Place> pois = AMapServer.nearby("poi", lat, lng, 1000);
            if (city != null && !pois.isEmpty()) {
                AMapServer.Place poi = pois.get(0);
                location.address = poi.provinceName + poi.cityName + poi.adName + poi.address;
            }
        }
        return location;
    }
}
