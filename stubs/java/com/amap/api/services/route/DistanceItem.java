// Stand-in for the AMap SDK's DistanceItem: the distance in metres from one origin to the destination.
package com.amap.api.services.route;

public class DistanceItem {
    private final float distance;

    DistanceItem(float distance) {
        this.distance = distance;
    }

    public float getDistance() {
        return distance;
    }
}
