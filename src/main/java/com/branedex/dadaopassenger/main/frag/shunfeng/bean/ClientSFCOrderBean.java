/*
 * Holds one ride order as a bindable model whose fields cover passenger, route, price, timing and
 * trip data, each tagged with a @ParamNames key identical to its field name. Each @Bindable getter
 * returns its field unchanged. Each matching setter stores the value and then calls the inherited
 * notifyPropertyChanged with an integer id that differs from setter to setter. tripNo is the
 * single exception, with no tag, no @Bindable getter and no notification. The class implements
 * Serializable, so an instance can be written out whole by Java serialization.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.bean;

import android.databinding.Bindable;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Java serialization writes every field here, including the nested tripRelation, so writing an
 * instance only succeeds if TripRelationBean is itself serializable; otherwise a
 * NotSerializableException is thrown.
 */
public class ClientSFCOrderBean extends BaseBean implements Serializable {

    /**
     * id : 订单ID
     * memberId : 乘车用户ID
     * memberName : 乘车用户名
     * memberPhone : 电话
     * memberNum : 乘车人数
     * reservationAddress : 起点地址
     * reservationRoad : 起点所属路口
     * destinationAddress : 目的地地址
     * destinationRoad : 目的地所属路口
     * cityCodeFrom : 市ID
     * cityCodeTo : 市ID
     * price : 价格
     * tip : 打赏金额
     * status : 订单状态
     * tripType : 行程类型
     * earlyTime : 乘车最早时间
     * laterTime : 乘车最迟时间
     * tripFlag : 行程标识
     * startLng : 起点经度
     * startLat : 起点纬度
     * endLng : 终点经度
     * endLat : 终点纬度
     * tripSource : 订单来源
     * remarks : 备注
     * startTime : 开始时间
     * endTime : 完成时间
     * createTime : 创建时间
     * updateTime : 更新时间
     * distance : 里程
     * tripRelation : 行程信息
     * tripNo : 行程号
     */

    @ParamNames("id")
    private String id;
    @ParamNames("memberId")
    private String memberId;
    @ParamNames("memberName")
    private String memberName;
    @ParamNames("memberPhone")
    private String memberPhone;
    /**
     * Primitive int, so an unset passenger count reads as 0 rather than null.
     */
    @ParamNames("memberNum")
    private int memberNum;
    @ParamNames("reservationAddress")
    private String reservationAddress;
    @ParamNames("reservationRoad")
    private String reservationRoad;
    @ParamNames("destinationAddress")
    private String destinationAddress;
    @ParamNames("destinationRoad")
    private String destinationRoad;
    @ParamNames("cityCodeFrom")
    private String cityCodeFrom;
    @ParamNames("cityCodeTo")
    private String cityCodeTo;
    /**
     * BigDecimal keeps amounts exact, but price and tip stay null until set, so code that formats
     * or adds them must handle null.
     */
    @ParamNames("price")
    private BigDecimal price;
    @ParamNames("tip")
    private BigDecimal tip;
    @ParamNames("status")
    private String status;
    @ParamNames("tripType")
    private String tripType;
    /**
     * The time fields are primitive longs: an unset time reads as 0. Nothing in this class checks
     * that earlyTime comes before laterTime.
     */
    @ParamNames("earlyTime")
    private long earlyTime;
    @ParamNames("laterTime")
    private long laterTime;
    @ParamNames("tripFlag")
    private String tripFlag;
    /**
     * Coordinates are boxed Doubles and may be null; unboxing a null one into a double throws a
     * NullPointerException.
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
    private String tripSource;
    @ParamNames("remarks")
    private String remarks;
    @ParamNames("startTime")
    private long startTime;
    @ParamNames("endTime")
    private long endTime;
    @ParamNames("createTime")
    private long createTime;
    @ParamNames("updateTime")
    private long updateTime;
    /**
     * Boxed like the coordinates, so a missing distance stays null instead of becoming 0.
     */
    @ParamNames("distance")
    private Double distance;
    /**
     * Held by reference: setTripRelation notifies only when the whole object is replaced, not when
     * fields inside the nested bean change.
     */
    @ParamNames("tripRelation")
    private TripRelationBean tripRelation;
    private int tripNo;

    @Bindable
    public String getId() {
        return id;
    }

    /**
     * No equality check is made, so setting the same id again still fires a notification. Every
     * setter below follows this pattern.
     */
    public void setId(String id) {
        this.id = id;
        // The field is written before notifying, so anything that reacts to the notification by
        // calling getId reads the new value.
        notifyPropertyChanged(129);
    }

    @Bindable
    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
        notifyPropertyChanged(153);
    }

    @Bindable
    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
        notifyPropertyChanged(156);
    }

    @Bindable
    public String getMemberPhone() {
        return memberPhone;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
        notifyPropertyChanged(158);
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

    /**
     * Address and road are separate properties with separate ids; setting the address does not
     * notify observers of reservationRoad.
     */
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
    public BigDecimal getPrice() {
        return price;
    }

    /**
     * Any BigDecimal, including null or any scale, is stored as given; no rounding or validation
     * happens here.
     */
    public void setPrice(BigDecimal price) {
        this.price = price;
        notifyPropertyChanged(198);
    }

    @Bindable
    public BigDecimal getTip() {
        return tip;
    }

    /**
     * Same rules as setPrice: no null check and no rounding. The tip is kept apart from price, so
     * any total must be computed by the caller.
     */
    public void setTip(BigDecimal tip) {
        this.tip = tip;
        notifyPropertyChanged(257);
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

    /**
     * Any long is accepted, including 0, negatives, or a value later than laterTime.
     */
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
     * Longitude and latitude are set and notified separately, so between two calls observers can
     * see a point with only one coordinate updated.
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
    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
        notifyPropertyChanged(246);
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
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
        notifyPropertyChanged(74);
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
    public Double getDistance() {
        return distance;
    }

    public void setDistance(Double distance) {
        this.distance = distance;
        notifyPropertyChanged(85);
    }

    @Bindable
    public TripRelationBean getTripRelation() {
        return tripRelation;
    }

    /**
     * A null relation is stored and notified like any other value.
     */
    public void setTripRelation(TripRelationBean tripRelation) {
        this.tripRelation = tripRelation;
        notifyPropertyChanged(272);
    }

    public int getTripNo() {
        return tripNo;
    }

    public void setTripNo(int tripNo) {
        this.tripNo = tripNo;
    }
}
