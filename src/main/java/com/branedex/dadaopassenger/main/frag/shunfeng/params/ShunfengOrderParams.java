/*
 * Keeps one process-wide set of ride-share order fields that callers fill in step by step through
 * setters and read back through @Bindable getters. Every field except userType is tagged through
 * @ParamNames, from the common http package, with a key string equal to its own name. Each setter
 * stores its value and then calls notifyPropertyChanged with a fixed id, so views bound to the
 * shared object refresh. Because getInstance always returns the same object, a value set by one
 * caller stays visible to every later caller until a setter overwrites it; nothing here resets the
 * fields.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.params;

import android.databinding.Bindable;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

import java.math.BigDecimal;

public class ShunfengOrderParams extends BaseBean {
    /**
     * The shared instance is null until the first getInstance call and is never replaced
     * afterwards.
     */
    private static ShunfengOrderParams mInstance;

    /**
     * Creates the instance lazily with a double check. The unlocked null test skips locking once
     * the object exists. The second test inside the lock stops two threads that both saw null from
     * each creating their own instance.
     */
    public static ShunfengOrderParams getInstance() {
        if (mInstance == null) {
            synchronized (ShunfengOrderParams.class) {
                if (mInstance == null) {
                    mInstance = new ShunfengOrderParams();
                }
            }
        }
        return mInstance;
    }

    @ParamNames("memberPhone")
    private String memberPhone;
    @ParamNames("driverId")
    private int driverId;
    @ParamNames("driverPhone")
    private String driverPhone;
    /**
     * Both counts start at 1, so an order built without calling setSeatNum or setMemberNum still
     * carries 1 for each.
     */
    @ParamNames("seatNum")
    private int seatNum = 1;
    @ParamNames("memberNum")
    private int memberNum = 1;
    @ParamNames("reservationAddress")
    private String reservationAddress;
    @ParamNames("destinationAddress")
    private String destinationAddress;
    @ParamNames("cityCodeFrom")
    private String cityCodeFrom;
    @ParamNames("cityCodeTo")
    private String cityCodeTo;
    @ParamNames("reservationRoad")
    private String reservationRoad;
    @ParamNames("destinationRoad")
    private String destinationRoad;
    @ParamNames("cityNameFrom")
    private String cityNameFrom;
    @ParamNames("cityNameTo")
    private String cityNameTo;
    @ParamNames("distance")
    private double distance;
    /**
     * Price and tip stay null until they are set. BigDecimal keeps money amounts exact, where a
     * binary double could not.
     */
    @ParamNames("price")
    private BigDecimal price;
    @ParamNames("tip")
    private BigDecimal tip;
    /**
     * tripType, tripFlag and tripSource start as the strings "0", "0" and "1" instead of null, so
     * they hold a value even when no caller sets them.
     */
    @ParamNames("tripType")
    private String tripType = "0";
    /**
     * earlyTime and laterTime are plain longs that start at 0; no code here checks how the two
     * relate to each other.
     */
    @ParamNames("earlyTime")
    private long earlyTime;
    @ParamNames("laterTime")
    private long laterTime;
    @ParamNames("serviceType")
    private int serviceType;
    @ParamNames("serviceItem")
    private int serviceItem;
    @ParamNames("serviceName")
    private String serviceName;
    @ParamNames("serviceItemName")
    private String serviceItemName;
    @ParamNames("tripFlag")
    private String tripFlag = "0";
    /**
     * The start and end points are stored as separate longitude and latitude doubles, all 0.0
     * until set, the same default as distance.
     */
    @ParamNames("startLng")
    private double startLng;
    @ParamNames("startLat")
    private double startLat;
    @ParamNames("endLng")
    private double endLng;
    @ParamNames("endLat")
    private double endLat;
    @ParamNames("tripSource")
    private String tripSource = "1";
    @ParamNames("remarks")
    private String remarks;
    private String userType = "0";


    @Bindable
    public String getMemberPhone() {
        return memberPhone;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
        // Uses the same id as CreateMatchParams.setMemberPhone. The two classes also pass matching
        // ids for driverId (92) and userType (283).
        notifyPropertyChanged(158);
    }

    @Bindable
    public int getDriverId() {
        return driverId;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
        notifyPropertyChanged(92);
    }

    @Bindable
    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
        notifyPropertyChanged(97);
    }

    @Bindable
    public int getSeatNum() {
        return seatNum;
    }

    public void setSeatNum(int seatNum) {
        this.seatNum = seatNum;
        notifyPropertyChanged(221);
    }

    @Bindable
    public int getMemberNum() {
        return memberNum;
    }

    public void setMemberNum(int memberNum) {
        this.memberNum = memberNum;
        notifyPropertyChanged(157);
    }

    @Bindable
    public String getReservationAddress() {
        return reservationAddress;
    }

    public void setReservationAddress(String reservationAddress) {
        this.reservationAddress = reservationAddress;
        notifyPropertyChanged(210);
    }

    @Bindable
    public String getDestinationAddress() {
        return destinationAddress;
    }

    public void setDestinationAddress(String destinationAddress) {
        this.destinationAddress = destinationAddress;
        notifyPropertyChanged(80);
    }

    @Bindable
    public String getCityCodeFrom() {
        return cityCodeFrom;
    }

    public void setCityCodeFrom(String cityCodeFrom) {
        this.cityCodeFrom = cityCodeFrom;
        notifyPropertyChanged(56);
    }

    @Bindable
    public String getCityCodeTo() {
        return cityCodeTo;
    }

    public void setCityCodeTo(String cityCodeTo) {
        this.cityCodeTo = cityCodeTo;
        notifyPropertyChanged(57);
    }

    @Bindable
    public String getReservationRoad() {
        return reservationRoad;
    }

    public void setReservationRoad(String reservationRoad) {
        this.reservationRoad = reservationRoad;
        notifyPropertyChanged(211);
    }

    @Bindable
    public String getDestinationRoad() {
        return destinationRoad;
    }

    public void setDestinationRoad(String destinationRoad) {
        this.destinationRoad = destinationRoad;
        notifyPropertyChanged(81);
    }

    @Bindable
    public String getCityNameFrom() {
        return cityNameFrom;
    }

    public void setCityNameFrom(String cityNameFrom) {
        this.cityNameFrom = cityNameFrom;
        notifyPropertyChanged(58);
    }

    @Bindable
    public String getCityNameTo() {
        return cityNameTo;
    }

    public void setCityNameTo(String cityNameTo) {
        this.cityNameTo = cityNameTo;
        notifyPropertyChanged(59);
    }

    @Bindable
    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
        // Setters store values as given, with no range or sign checks, so a negative distance or
        // count is kept unchanged.
        notifyPropertyChanged(85);
    }

    @Bindable
    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
        // BigDecimal is immutable, so keeping the caller's reference cannot change the stored
        // price behind this object's back. Passing null clears it.
        notifyPropertyChanged(198);
    }

    @Bindable
    public BigDecimal getTip() {
        return tip;
    }

    public void setTip(BigDecimal tip) {
        this.tip = tip;
        notifyPropertyChanged(257);
    }

    @Bindable
    public String getTripType() {
        return tripType;
    }

    public void setTripType(String tripType) {
        this.tripType = tripType;
        notifyPropertyChanged(274);
    }

    @Bindable
    public long getEarlyTime() {
        return earlyTime;
    }

    public void setEarlyTime(long earlyTime) {
        this.earlyTime = earlyTime;
        notifyPropertyChanged(104);
    }

    @Bindable
    public long getLaterTime() {
        return laterTime;
    }

    public void setLaterTime(long laterTime) {
        this.laterTime = laterTime;
        notifyPropertyChanged(139);
    }

    @Bindable
    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
        notifyPropertyChanged(228);
    }

    @Bindable
    public int getServiceItem() {
        return serviceItem;
    }

    public void setServiceItem(int serviceItem) {
        this.serviceItem = serviceItem;
        notifyPropertyChanged(223);
    }

    @Bindable
    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
        notifyPropertyChanged(226);
    }

    @Bindable
    public String getServiceItemName() {
        return serviceItemName;
    }

    public void setServiceItemName(String serviceItemName) {
        this.serviceItemName = serviceItemName;
        notifyPropertyChanged(225);
    }

    @Bindable
    public String getTripFlag() {
        return tripFlag;
    }

    public void setTripFlag(String tripFlag) {
        this.tripFlag = tripFlag;
        notifyPropertyChanged(268);
    }

    @Bindable
    public double getStartLng() {
        return startLng;
    }

    public void setStartLng(double startLng) {
        this.startLng = startLng;
        notifyPropertyChanged(242);
    }

    @Bindable
    public double getStartLat() {
        return startLat;
    }

    public void setStartLat(double startLat) {
        this.startLat = startLat;
        notifyPropertyChanged(240);
    }

    @Bindable
    public double getEndLng() {
        return endLng;
    }

    public void setEndLng(double endLng) {
        this.endLng = endLng;
        notifyPropertyChanged(112);
    }

    @Bindable
    public double getEndLat() {
        return endLat;
    }

    public void setEndLat(double endLat) {
        this.endLat = endLat;
        notifyPropertyChanged(110);
    }

    @Bindable
    public String getTripSource() {
        return tripSource;
    }

    public void setTripSource(String tripSource) {
        this.tripSource = tripSource;
        notifyPropertyChanged(273);
    }

    @Bindable
    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
        // Remarks may be null; no default is supplied, unlike the trip flags above.
        notifyPropertyChanged(207);
    }

    @Bindable
    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
        // Changes userType on the shared instance, so every later getInstance caller sees the new
        // value.
        notifyPropertyChanged(283);
    }
}
