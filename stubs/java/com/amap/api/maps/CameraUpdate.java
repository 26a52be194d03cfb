// Stand-in for the AMap SDK's CameraUpdate: a camera move (new target and/or zoom, or bounds to fit with padding)
// that AMap resolves against the current camera and its view size.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {
    final LatLng target;
    final float zoom;
    final LatLngBounds bounds;
    final int left, top, right, bottom;

    CameraUpdate(LatLng target, float zoom, LatLngBounds bounds, int left, int top, int right, int bottom) {
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
