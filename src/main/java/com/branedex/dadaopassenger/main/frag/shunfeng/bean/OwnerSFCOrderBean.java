/*
 * Carries one ride order as a bindable bean: driver details, seat counts, pickup and destination
 * addresses and roads, city codes and names, long time values, coordinates and a list of
 * TripRelationBean entries. Every field except tripNo carries a @ParamNames key, and every setter
 * stores its value and then calls notifyPropertyChanged with a fixed id so data-bound views can
 * refresh. Unlike the sibling beans, it implements Serializable instead of Parcelable. That means
 * no hand-written field order has to be kept in step when fields are added.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.bean;

import android.databinding.Bindable;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class OwnerSFCOrderBean extends BaseBean implements Serializable {
    @ParamNames("id")
    private String id;

    /**
     * Identifiers in this class are Strings, while TripRelationBean holds driverId and id as ints.
     * Values copied between the two need an explicit conversion, and a non-numeric string cannot
     * be carried across.
     */
    @ParamNames("driverId")
    private String driverId;
    @ParamNames("driverName")
    private String driverName;
    @ParamNames("driverPhone")
    private String driverPhone;

    /**
     * The seat counts are primitive ints, so an unset count reads as 0 and cannot be told apart
     * from zero seats.
     */
    @ParamNames("seatNum")
    private int seatNum;//坐位数

    @ParamNames("reservationAddress")
    private String reservationAddress;//上车地点

    @ParamNames("destinationAddress")
    private String destinationAddress;//目的地

    /**
     * The time fields are raw longs with no conversion in this class, and an unset one stays 0.
     */
    @ParamNames("startTime")
    private long startTime;

    @ParamNames("cityCodeFrom")
    private String cityCodeFrom;
    @ParamNames("cityCodeTo")
    private String cityCodeTo;

    @ParamNames("status")
    private String status;

    @ParamNames("tripType")
    private String tripType;
    /**
     * The setters store each bound on its own, so keeping earlyTime at or before laterTime is left
     * to the caller.
     */
    @ParamNames("earlyTime")
    private long earlyTime;//最早出发时间
    @ParamNames("laterTime")
    private long laterTime;//最晚出发时间

    @ParamNames("tripFlag")
    private String tripFlag;

    /**
     * These coordinates are boxed Doubles, unlike the primitive doubles in NaviEntity, so a
     * missing one stays null. Unboxing it into a double, for example when passing it to
     * NaviEntity.setStartLatitude, throws NullPointerException.
     */
    @ParamNames("startLng")
    private Double startLng;
    @ParamNames("startLat")
    private Double startLat;
    @ParamNames("endLng")
    private Double endLng;
    @ParamNames("endLat")
    private Double endLat;

    @ParamNames("tripSource")
    private String tripSource;//订单来源

    @ParamNames("remarks")
    private String remarks;//备注

    @ParamNames("companyName")
    private String companyName;//小区、酒店、公司名
    @ParamNames("companyId")
    private String companyId;//小区、酒店、公司ID

    @ParamNames("reservationRoad")
    private String reservationRoad;//出发点路名

    @ParamNames("destinationRoad")
    private String destinationRoad;//目的地路名

    @ParamNames("cityNameFrom")
    private String cityNameFrom;
    @ParamNames("cityNameTo")
    private String cityNameTo;
    @ParamNames("createTime")
    private long createTime;

    @ParamNames("endTime")
    private long endTime;
    @ParamNames("updateTime")
    private long updateTime;
    @ParamNames("remainSeatNum")
    private int remainSeatNum;

    /**
     * The key is tripRelations, plural, while the field and its accessors use the singular name.
     * The list stays null until it is set.
     */
    @ParamNames("tripRelations")
    private List<TripRelationBean> tripRelation;

    private int tripNo;

    @Bindable
    public String getId() {
        return id;
    }

    /**
     * The value is stored first and then notified, as in every setter here. The same id is passed
     * for the same-named property in TripRelationBean (id, driverId, status, createTime,
     * updateTime and others), so the two beans share those binding ids.
     */
    public void setId(String id) {
        this.id = id;
        notifyPropertyChanged(129);
    }

    @Bindable
    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
        notifyPropertyChanged(92);
    }

    @Bindable
    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
        notifyPropertyChanged(96);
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
    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
        notifyPropertyChanged(246);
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
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
        notifyPropertyChanged(248);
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
    public String getTripFlag() {
        return tripFlag;
    }

    public void setTripFlag(String tripFlag) {
        this.tripFlag = tripFlag;
        notifyPropertyChanged(268);
    }

    @Bindable
    public Double getStartLng() {
        return startLng;
    }

    /**
     * A null argument is accepted, stored and handed to bound views as is. The other three
     * coordinate setters behave the same way.
     */
    public void setStartLng(Double startLng) {
        this.startLng = startLng;
        notifyPropertyChanged(242);
    }

    @Bindable
    public Double getStartLat() {
        return startLat;
    }

    public void setStartLat(Double startLat) {
        this.startLat = startLat;
        notifyPropertyChanged(240);
    }

    @Bindable
    public Double getEndLng() {
        return endLng;
    }

    public void setEndLng(Double endLng) {
        this.endLng = endLng;
        notifyPropertyChanged(112);
    }

    @Bindable
    public Double getEndLat() {
        return endLat;
    }

    public void setEndLat(Double endLat) {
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
        notifyPropertyChanged(207);
    }

    @Bindable
    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
        notifyPropertyChanged(66);
    }

    @Bindable
    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
        notifyPropertyChanged(65);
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
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
        notifyPropertyChanged(74);
    }

    @Bindable
    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
        notifyPropertyChanged(116);
    }

    @Bindable
    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
        notifyPropertyChanged(280);
    }

    @Bindable
    public int getRemainSeatNum() {
        return remainSeatNum;
    }

    public void setRemainSeatNum(int remainSeatNum) {
        this.remainSeatNum = remainSeatNum;
        notifyPropertyChanged(204);
    }

    @Bindable
    public List<TripRelationBean> getTripRelation() {
        // Returns the stored list object itself rather than a copy, so a caller that changes it
        // also changes this bean's data.
        return tripRelation;
    }

    /**
     * Replacing the list notifies once. Adding to or removing from the current list goes through
     * no setter, so bound views are not told about those changes.
     */
    public void setTripRelation(List<TripRelationBean> tripRelation) {
        this.tripRelation = tripRelation;
        notifyPropertyChanged(272);
    }

    @Bindable
    public int getTripNo() {
        return tripNo;
    }

    /**
     * tripNo has no key annotation but is notified with its own id, like the annotated fields.
     */
    public void setTripNo(int tripNo) {
        this.tripNo = tripNo;
        notifyPropertyChanged(271);
    }
}
