/*
 * Describes one location upload point: identity and trip fields (driver, login, company, car,
 * status, type, service item), one fix's bearing, position, speed, accuracy, time and area code,
 * and distance and duration totals. A lazily created shared instance holds the current identity,
 * trip and distance values. The upload code in LocationReceiver and LocationServe reads those
 * values from it and builds a new object for each cached fix with the full constructor. Every
 * field has a @ParamNames tag equal to its own name. Getters are @Bindable, but setters fire no
 * change notification.
 */
package com.branedex.dadaopassenger.location;

import android.databinding.Bindable;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

/**
 * 定位上传
 */
public class LocParams extends BaseBean {

    /**
     * Created on the first getInstance call and never reassigned afterwards; every caller of
     * getInstance shares it.
     */
    private static LocParams mInstance;

    /**
     * All ids default to 0 until set, so points built before the shared instance is filled carry 0
     * ids.
     */
    @ParamNames("driverId")
    private int driverId;

    @ParamNames("loginId")
    private int loginId;

    @ParamNames("companyId")
    private int companyId;

    // 车辆Id
    @ParamNames("carId")
    private int carId;

    /**
     * 车辆名称
     */
    @ParamNames("carName")
    private String carName;

    /**
     * 状态
     */
    @ParamNames("status")
    private int status;

    /**
     * 类型
     */
    @ParamNames("type")
    private int type;

    /**
     * 服务项
     */
    @ParamNames("serviceItem")
    private int serviceItem;

    /**
     * 方向角
     */
    @ParamNames("orientation")
    private float orientation;

    /**
     * 纬度
     */
    @ParamNames("latitude")
    private double latitude;

    /**
     * 经度
     */
    @ParamNames("longitude")
    private double longitude;

    /**
     * 速度
     */
    @ParamNames("speed")
    private float speed;

    /**
     * 精度
     */
    @ParamNames("accuracy")
    private float accuracy;

    /**
     * 时间
     */
    @ParamNames("time")
    private long time;

    /**
     * 城市编码
     */
    @ParamNames("adcode")
    private String adcode;

    //-----------------------------------------------------------------------------------
    // 以下是计算的参数

    /**
     * 当前距离
     */
    @ParamNames("distance")
    private int distance;

    /**
     * 当前时长
     */
    @ParamNames("duration")
    private int duration;

    /**
     * 累计距离
     */
    @ParamNames("distanceTraveled")
    private int distanceTraveled;

    /**
     * 累计时长
     */
    @ParamNames("durationTraveled")
    private int durationTraveled;

    /**
     * Double-checked creation: the outer null test skips the lock once the instance exists, and
     * the inner test stops a second thread that also saw null from creating another one after the
     * first releases the lock.
     */
    public static LocParams getInstance() {
        if (mInstance == null) {
            synchronized (LocParams.class) {
                if (mInstance == null) {
                    mInstance = new LocParams();
                }
            }
        }
        return mInstance;
    }

    /**
     * Public, so new LocParams() gives a separate empty object, with ints and floats at 0 and
     * strings null, not the shared instance.
     */
    public LocParams() {
    }

    /**
     * Full constructor used by the upload code: orientation receives the fix's bearing, and the
     * identity, trip and distance fields are copied from the shared instance at build time, so
     * every point in one batch carries the same copies of those values.
     */
    public LocParams(int driverId, int loginId, int companyId, int carId, String carName, int status, int type,
                     int serviceItem, float orientation, double latitude, double longitude, float speed, float
                             accuracy, long time, String adcode, int distance,
                     int duration, int distanceTraveled, int durationTraveled) {
        this.driverId = driverId;
        this.loginId = loginId;
        this.companyId = companyId;
        this.carId = carId;
        this.carName = carName;
        this.status = status;
        this.type = type;
        this.serviceItem = serviceItem;
        this.orientation = orientation;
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

    @Bindable
    public int getDriverId() {
        return driverId;
    }

    /**
     * On the shared instance, a change here reaches only points built after it; points already in
     * an upload batch keep the old value.
     */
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
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Bindable
    public int getServiceItem() {
        return serviceItem;
    }

    public void setServiceItem(int serviceItem) {
        this.serviceItem = serviceItem;
    }

    @Bindable
    public float getOrientation() {
        return orientation;
    }

    public void setOrientation(float orientation) {
        this.orientation = orientation;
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

    /**
     * Distance and duration are not derived here; the setters must supply them, and upload points
     * copy whatever the shared instance holds.
     */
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
     * Lists all nineteen instance fields in declaration order; the two strings are single-quoted,
     * so a null one prints as 'null' within the quotes.
     */
    @Override
    public String toString() {
        return "LocParams{" +
                "driverId=" + driverId +
                ", loginId=" + loginId +
                ", companyId=" + companyId +
                ", carId=" + carId +
                ", carName='" + carName + '\'' +
                ", status=" + status +
                ", type=" + type +
                ", serviceItem=" + serviceItem +
                ", orientation=" + orientation +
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
