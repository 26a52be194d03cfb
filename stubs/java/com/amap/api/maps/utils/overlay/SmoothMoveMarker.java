// Stand-in for the AMap SDK's SmoothMoveMarker: a marker that travels along a list of points. startSmoothMove
// schedules a step to each point on the main looper, spread over the total duration (seconds) by distance;
// stopMove cancels the remaining steps.
package com.amap.api.maps.utils.overlay;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the SDK class, it has no setMoveListener, so no distance updates or arrival callback are
 * delivered.
 */
public class SmoothMoveMarker {
    private final AMap map;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Object token = new Object();
    private BitmapDescriptor descriptor;
    private Marker marker;
    private List<LatLng> points = new ArrayList<>();
    private int totalDurationSec;

    public SmoothMoveMarker(AMap map) {
        this.map = map;
    }

    public void setDescriptor(BitmapDescriptor descriptor) {
        this.descriptor = descriptor;
    }

    public Marker getMarker() {
        return marker;
    }

    public void setPosition(LatLng position) {
        if (marker == null) {
            marker = map.addMarker(new MarkerOptions().icon(descriptor).anchor(0.5f, 0.5f).position(position));
        } else {
            marker.setPosition(position);
        }
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
        if (!this.points.isEmpty()) setPosition(this.points.get(0));
    }

    public void setRotate(float rotate) {
        if (marker != null) marker.setRotateAngle(rotate);
    }

    public void setTotalDuration(int seconds) {
        totalDurationSec = seconds;
    }

    public void startSmoothMove() {
        stopMove();
        if (marker == null || points.size() < 2) return;
        float total = 0;
        float[] along = new float[points.size()];
        for (int i = 1; i < points.size(); i++) {
            total += AMapUtils.calculateLineDistance(points.get(i - 1), points.get(i));
            along[i] = total;
        }
        for (int i = 1; i < points.size(); i++) {
            LatLng p = points.get(i);
            long at = total > 0 ? (long) (totalDurationSec * 1000L * along[i] / total) : totalDurationSec * 1000L * i / (points.size() - 1);
            main.postAtTime(() -> {
                if (marker != null) marker.setPosition(p);
            }, token, SystemClock.uptimeMillis() + at);
        }
    }

    public void stopMove() {
        main.removeCallbacksAndMessages(token);
    }

    public void setVisible(boolean visible) {
        if (marker != null) marker.setVisible(visible);
    }

    public void removeMarker() {
        if (marker != null) {
            marker.remove();
            marker = null;
        }
    }

    public void destroy() {
        stopMove();
        removeMarker();
    }
}
