/*
 * Carries one driver position sample together with car and company ids, status and type codes, and
 * distance and duration figures, all as plain mutable fields. Each field is tagged with a
 * ParamNames key equal to its field name. An instance is created empty and filled by setters, or
 * built in one call by the full constructor. It is read through Bindable getters so data binding
 * layouts can show the values, and toString lists every field.
 */
package com.branedex.dadaopassenger.order.bean;

import android.databinding.Bindable;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

public class DriverLocBean extends BaseBean {

    @ParamNames("driverId")
    private int driverId;
    @ParamNames("companyId")
    private int companyId;
    @ParamNames("carId")
    private int carId;
    @ParamNames("carName")
    private String carName;
    @ParamNames("status")
    private int status;
    /**
     * orientation, speed and accuracy are floats, holding about seven significant digits, while
     * the coordinates below are doubles.
     */
    @ParamNames("orientation")
    private float orientation;
    @ParamNames("type")
    private int type;
    /**
     * Latitude is declared before longitude, and the constructor takes them in that order. This is
     * the reverse of AlarmBean's constructor, so code that copies coordinates between the two
     * beans must not match arguments by position.
     */
    @ParamNames("latitude")
    private double latitude;
    @ParamNames("longitude")
    private double longitude;
    @ParamNames("speed")
    private float speed;
    @ParamNames("accuracy")
    private float accuracy;
    /**
     * time is a long, but distance, duration, distanceTraveled and durationTraveled below are
     * ints, so none of those four can hold a value above 2147483647.
     */
    @ParamNames("time")
    private long time;
    /**
     * adcode is held as a String, so its characters, including any leading zeros, are kept exactly
     * as set.
     */
    @ParamNames("adcode")
    private String adcode;
    @ParamNames("distance")
    private int distance;
    @ParamNames("duration")
    private int duration;
    @ParamNames("distanceTraveled")
    private int distanceTraveled;
    @ParamNames("durationTraveled")
    private int durationTraveled;

    /**
     * Leaves numbers at 0 or 0.0 and carName and adcode null until the setters run. A sample built
     * this way therefore reads as position 0.0, 0.0 until the coordinates are set.
     */
    public DriverLocBean() {
    }

    /**
     * Seventeen positional arguments in declaration order, nine of them ints and three floats.
     * Swapping two of the same type, such as distance and duration, still compiles and fills the
     * wrong fields.
     */
    public DriverLocBean(int driverId, int companyId, int carId, String carName, int status, float orientation, int type, double latitude, double longitude, float speed, float accuracy, long time, String adcode, int distance, int duration, int distanceTraveled, int durationTraveled) {
        this.driverId = driverId;
        this.companyId = companyId;
        this.carId = carId;
        this.carName = carName;
        this.status = status;
        this.orientation = orientation;
        this.type = type;
        this.latitude = latitude;
        this.longitude = longitude;
        this.speed = speed;
        this.accuracy = accuracy;
        this.time = time;
        this.adcode = adcode;
        this.distance = distance;
        this.duration = duration;
        this.distanceTraveled = distanceTraveled;
        this.durationTraveled = durationTraveled;
    }

    /**
     * Each Bindable getter gives data binding a property id named after it, here BR.driverId, for
     * use in layouts.
     */
    @Bindable
    public int getDriverId() {
        return driverId;
    }

    /**
     * Setters only assign the field and notify nothing, so a bound layout picks up the change only
     * when its binding is evaluated again.
     */
    public void setDriverId(int driverId) {
        this.driverId = driverId;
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
    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    @Bindable
    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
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
    public int getDistanceTraveled() {
        return distanceTraveled;
    }

    public void setDistanceTraveled(int distanceTraveled) {
        this.distanceTraveled = distanceTraveled;
    }

    @Bindable
    public int getDurationTraveled() {
        return durationTraveled;
    }

    public void setDurationTraveled(int durationTraveled) {
        this.durationTraveled = durationTraveled;
    }

    /**
     * Only carName and adcode are quoted, and a null one shows as 'null'. Numbers print with
     * Java's default conversion, so an orientation of 90f appears as orientation=90.0 and a time
     * of 0 as time=0.
     */
    @Override
    public String toString() {
        return "DriverLocBean{" +
                "driverId=" + driverId +
                ", companyId=" + companyId +
                ", carId=" + carId +
                ", carName='" + carName + '\'' +
                ", status=" + status +
                ", orientation=" + orientation +
                ", type=" + type +
                ", latitude=" + latitude +
                ", longitude=" + longitude +
                ", speed=" + speed +
                ", accuracy=" + accuracy +
                ", time=" + time +
                ", adcode='" + adcode + '\'' +
                ", distance=" + distance +
                ", duration=" + duration +
                ", distanceTraveled=" + distanceTraveled +
                ", durationTraveled=" + durationTraveled +
                '}';
    }
}
