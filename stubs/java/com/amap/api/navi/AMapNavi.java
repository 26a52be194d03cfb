// Stand-in for the AMap navigation SDK's AMapNavi: the process-wide navigator with its listeners. Route
// calculation always succeeds: onCalculateRouteSuccess(AMapCalcRouteResult) is posted to the main looper.
// Guidance itself is not simulated.
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

public class AMapNavi {
    private static AMapNavi instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new ArrayList<>();
    private int emulatorSpeed;
    private int naviType = -1;

    private AMapNavi() {
    }

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) instance = new AMapNavi();
        return instance;
    }

    public void addAMapNaviListener(AMapNaviListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    public void setEmulatorNaviSpeed(int speed) {
        emulatorSpeed = speed;
    }

    public boolean calculateDriveRoute(List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        return calculateDriveRoute(null, to, wayPoints, strategy);
    }

    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        // The endpoints, waypoints and strategy are ignored, and the result carries no route.
        main.post(() -> {
            for (AMapNaviListener l : new ArrayList<>(listeners)) l.onCalculateRouteSuccess(new AMapCalcRouteResult());
        });
        return true;
    }

    public boolean startNavi(int type) {
        // This stub only records the type and no listener hears onStartNavi, whereas the SDK
        // reports the start to its listeners.
        naviType = type;
        return true;
    }

    public void startAimlessMode(int mode) {
        naviType = mode;
    }

    public void stopNavi() {
        naviType = -1;
    }

    public synchronized void destroy() {
        main.removeCallbacksAndMessages(null);
        listeners.clear();
        instance = null;
    }
}
