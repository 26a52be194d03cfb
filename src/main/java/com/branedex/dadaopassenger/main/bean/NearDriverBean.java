/*
 * Describes one nearby driver and car as received with ParamNames keys. It covers ids, car name,
 * status and type codes, heading, position, speed, accuracy, a timestamp, an area code, and
 * distance and duration figures. Each field is a plain value with a Bindable getter and a setter
 * that only assigns, so no change notification is sent when a value is replaced. Unlike the other
 * beans here it does not implement Parcelable, so it cannot be written into a Parcel as a single
 * value.
 */
package com.branedex.dadaopassenger.main.bean;

import android.databinding.Bindable;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

public class NearDriverBean extends BaseBean {
    /**
     * Four int identifiers follow, and each ParamNames key repeats its field name.
     */
    @ParamNames("driverId")
    private int driverId;
    @ParamNames("loginId")
    private int loginId;
    @ParamNames("companyId")
    private int companyId;
    @ParamNames("carId")
    private int carId;
    @ParamNames("carName")
    private String carName;
    /**
     * status and type are raw int codes; this class assigns no meaning to any of their values.
     */
    @ParamNames("status")
    private int status;
    @ParamNames("orientation")
    private float orientation;
    @ParamNames("type")
    private int type;
    /**
     * Coordinates are doubles, while orientation, speed, accuracy, distance and duration are
     * floats.
     */
    @ParamNames("longitude")
    private double longitude;
    @ParamNames("latitude")
    private double latitude;
    @ParamNames("speed")
    private float speed;
    @ParamNames("accuracy")
    private float accuracy;
    /**
     * Stored as a long; this class applies no unit or time zone to it.
     */
    @ParamNames("time")
    private long time;
    /**
     * Area code kept as text, like endAdCode and startAdCode in the city beans.
     */
    @ParamNames("adcode")
    private String adcode;
    @ParamNames("distance")
    private float distance;
    @ParamNames("duration")
    private float duration;

    @Bindable
    public int getDriverId() {
        return driverId;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }

    @Bindable
    public int getLoginId() {
        return loginId;
    }

    public void setLoginId(int loginId) {
        this.loginId = loginId;
    }

    @Bindable
    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    @Bindable
    public int getCarId() {
        return carId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    @Bindable
    public String getCarName() {
        return carName;
    }

    public void setCarName(String carName) {
        this.carName = carName;
    }

    @Bindable
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Bindable
    public float getOrientation() {
        return orientation;
    }

    public void setOrientation(float orientation) {
        this.orientation = orientation;
    }

    @Bindable
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Bindable
    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    @Bindable
    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    @Bindable
    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    @Bindable
    public float getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }

    @Bindable
    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Bindable
    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    @Bindable
    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    @Bindable
    public float getDuration() {
        return duration;
    }

    public void setDuration(float duration) {
        this.duration = duration;
    }

    public NearDriverBean() {
    }

    /**
     * Takes all sixteen fields in declaration order. Swapping two neighbouring arguments of the
     * same type, such as carId and status, still compiles, so the argument order must be kept
     * exactly.
     */
    public NearDriverBean(int driverId, int loginId, int companyId, int carId, String carName, int status, float orientation, int type, double longitude, double latitude, float speed, float accuracy, long time, String adcode, float distance, float duration) {
        this.driverId = driverId;
        this.loginId = loginId;
        this.companyId = companyId;
        this.carId = carId;
        this.carName = carName;
        this.status = status;
        this.orientation = orientation;
        this.type = type;
        this.longitude = longitude;
        this.latitude = latitude;
        this.speed = speed;
        this.accuracy = accuracy;
        this.time = time;
        this.adcode = adcode;
        this.distance = distance;
        this.duration = duration;
    }

    @Override
    public String toString() {
        // Prints all sixteen fields and wraps carName and adcode in quotes, so an empty string
        // appears as '' rather than as nothing.
        return "NearDriverBean{" +
                "driverId=" + driverId +
                ", loginId=" + loginId +
                ", companyId=" + companyId +
                ", carId=" + carId +
                ", carName='" + carName + '\'' +
                ", status=" + status +
                ", orientation=" + orientation +
                ", type=" + type +
                ", longitude=" + longitude +
                ", latitude=" + latitude +
                ", speed=" + speed +
                ", accuracy=" + accuracy +
                ", time=" + time +
                ", adcode='" + adcode + '\'' +
                ", distance=" + distance +
                ", duration=" + duration +
                '}';
    }
}
