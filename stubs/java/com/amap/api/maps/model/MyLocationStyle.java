// Stand-in for the AMap SDK's MyLocationStyle: how the map shows the location dot (icon, mode, interval, colours).
package com.amap.api.maps.model;

/**
 * Only stores the settings; unlike the SDK class, it has no getters such as getMyLocationType to
 * read them back.
 */
public class MyLocationStyle {
    BitmapDescriptor icon;
    int type;
    long interval;
    boolean show;
    float anchorU, anchorV;
    int strokeColor, radiusFillColor;

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        this.type = type;
        return this;
    }

    public MyLocationStyle interval(long interval) {
        this.interval = interval;
        return this;
    }

    public MyLocationStyle showMyLocation(boolean show) {
        this.show = show;
        return this;
    }

    public MyLocationStyle anchor(float u, float v) {
        anchorU = u;
        anchorV = v;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        radiusFillColor = color;
        return this;
    }
}
