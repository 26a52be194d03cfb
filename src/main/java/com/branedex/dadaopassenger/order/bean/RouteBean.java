/*
 * Holds one route as an id, distance, duration, version and a list of map coordinates, exposed
 * through @Bindable getters and plain setters, with a toString that prints every field.
 */
package com.branedex.dadaopassenger.order.bean;

import android.databinding.Bindable;

import com.amap.api.maps.model.LatLng;
import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

import java.util.List;

public class RouteBean extends BaseBean{
    @ParamNames("id")
    private int id;
    @ParamNames("distance")
    private int distance;
    @ParamNames("duration")
    private int duration;
    @ParamNames("version")
    private int version;
    @ParamNames("loc")
    private List<LatLng> loc;

    public RouteBean() {
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, so later changes to that list
     * show up in this bean.
     */
    public RouteBean(int id, int distance, int duration, int version, List<LatLng> loc) {
        this.id = id;
        this.distance = distance;
        this.duration = duration;
        this.version = version;
        this.loc = loc;
    }
    @Bindable
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Bindable
    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    @Bindable
    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Bindable
    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    @Bindable
    public List<LatLng> getLoc() {
        return loc;
    }

    public void setLoc(List<LatLng> loc) {
        this.loc = loc;
    }

    /**
     * The loc part uses the list's own toString, so a long route prints every LatLng, and a null
     * list prints as null.
     */
    @Override
    public String toString() {
        return "RouteBean{" +
                "id=" + id +
                ", distance=" + distance +
                ", duration=" + duration +
                ", version=" + version +
                ", loc=" + loc +
                '}';
    }
}
