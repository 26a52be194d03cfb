// Stand-in for the AMap SDK's Crossroad: a crossing near a reverse-geocoded point (its two roads, centre, distance in metres).
package com.amap.api.services.road;

import com.amap.api.services.core.LatLonPoint;

public class Crossroad {
    private final String id;
    private final LatLonPoint centerPoint;
    private final String firstRoadName, secondRoadName;
    private final float distance;

    public Crossroad(String id, LatLonPoint centerPoint, String firstRoadName, String secondRoadName, float distance) {
        this.id = id;
        this.centerPoint = centerPoint;
        this.firstRoadName = firstRoadName;
        this.secondRoadName = secondRoadName;
        this.distance = distance;
    }

    public String getId() {
        return id;
    }

    public LatLonPoint getCenterPoint() {
        return centerPoint;
    }

    public String getFirstRoadName() {
        return firstRoadName;
    }

    public String getSecondRoadName() {
        return secondRoadName;
    }

    public float getDistance() {
        return distance;
    }
}
