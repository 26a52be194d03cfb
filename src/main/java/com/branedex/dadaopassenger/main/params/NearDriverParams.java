/*
 * Query for drivers near a point, built empty and filled only through setters; with no constructor
 * arguments or getters, any field not set keeps its Java default, such as 0 for limit and null for
 * status.
 */
package com.branedex.dadaopassenger.main.params;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

/**
 * Query for the drivers around a point.
 */
public class NearDriverParams extends BaseBean {

    @ParamNames("latitude")
    private double latitude;
    @ParamNames("longitude")
    private double longitude;
    /** km */
    @ParamNames("radius")
    private float radius;
    /** return the distances too */
    @ParamNames("distance")
    private boolean distance;
    /** driver states to look for */
    @ParamNames("status")
    private int[] status;
    /** service type */
    @ParamNames("type")
    private int type;
    /** only drivers located after this time */
    @ParamNames("afterTime")
    private long afterTime;
    @ParamNames("limit")
    private int limit;

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * Radius is in kilometres; there is no range check, so zero or negative values are stored as
     * passed.
     */
    public void setRadius(float radius) {
        this.radius = radius;
    }

    public void setDistance(boolean distance) {
        this.distance = distance;
    }

    /**
     * Keeps the caller's array reference rather than a copy, so changing that array later changes
     * this query.
     */
    public void setStatus(int[] status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setAfterTime(long afterTime) {
        this.afterTime = afterTime;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }
}
