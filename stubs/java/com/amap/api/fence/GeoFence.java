// Stand-in for the AMap SDK's GeoFence: a fence made by a GeoFenceClient; our code reads its centre.
package com.amap.api.fence;

import com.amap.api.location.DPoint;

public class GeoFence {
    private final DPoint center;

    GeoFence(DPoint center) {
        this.center = center;
    }

    public DPoint getCenter() {
        return center;
    }
}
