/*
 * Holds one order record as an observable value object for Android data binding and as a
 * Parcelable. Each field has a @ParamNames key, a @Bindable getter and a setter. The setter stores
 * the value and then calls the inherited notifyPropertyChanged with a fixed integer id, so
 * observers of that property can refresh. writeToParcel and the protected Parcel constructor
 * flatten and rebuild the fields in one shared, fixed sequence. CREATOR gives the platform that
 * constructor, and the nested driver bean travels inside the same Parcel.
 */
package com.branedex.dadaopassenger.main.bean;

import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;
import com.branedex.dadaopassenger.order.bean.OrderDriverInfoBean;

/**
 * The class only stores values: they come in through setters or the Parcel constructor and go out
 * through getters, toString or writeToParcel. Money, distances and durations are float,
 * coordinates are double, times are long, and ids and counts are int. The flag-like fields are
 * String. Each type must keep its matching writeX and readX pair in the Parcel code. Nothing here
 * checks ranges or nulls, so any String field or the driver bean may be null.
 */
public class CJZXOrderBean extends BaseBean implements Parcelable{
    @ParamNames("serviceType")
    private int serviceType;
    @ParamNames("reservationAddress")
    private String reservationAddress;
    @ParamNames("destinationAddress")
    private String destinationAddress;
    @ParamNames("otherCharges")
    private float otherCharges;
    @ParamNames("companyName")
    private String companyName;
    /**
     * Stored as a plain float, independent of otherCharges, addAmount and the totals below.
     * Nothing in this class derives one amount from another.
     */
    @ParamNames("discountAmount")
    private float discountAmount;
    /**
     * Durations such as waitingTime, consumeTime and containMinute are float, so fractional values
     * survive the Parcel round trip through writeFloat and readFloat unchanged.
     */
    @ParamNames("waitingTime")
    private float waitingTime;
    @ParamNames("memberCouponId")
    private int memberCouponId;
    @ParamNames("clientType")
    private String clientType;
    /**
     * Time fields in this class are long and go through writeLong and readLong. The class fixes no
     * unit for them, and a new instance holds 0 in each.
     */
    @ParamNames("orderTime")
    private long orderTime;
    @ParamNames("serviceItemName")
    private String serviceItemName;
    @ParamNames("clientIP")
    private String clientIP;
    @ParamNames("serviceScore")
    private float serviceScore;
    @ParamNames("id")
    private int id;
    @ParamNames("memberId")
    private int memberId;
    @ParamNames("consumeTime")
    private float consumeTime;
    @ParamNames("orderNo")
    private String orderNo;
    @ParamNames("orderDistance")
    private float orderDistance;
    @ParamNames("shuttleType")
    private String shuttleType;
    @ParamNames("realDistance")
    private float realDistance;
    @ParamNames("addAmount")
    private float addAmount;
    /**
     * 行程剩余座位
     */
    @ParamNames("remainingSeats")
    private int remainingSeats;

    /**
     * 是否加价
     */
    @ParamNames("addFlag")
    private String addFlag;
    @ParamNames("carId")
    private int carId;
    @ParamNames("companyId")
    private int companyId;
    @ParamNames("roadToll")
    private float roadToll;
    @ParamNames("driverId")
    private int driverId;
    /**
     * Coordinates are double while amounts are float, so the four coordinate fields keep double
     * precision across writeDouble and readDouble. Changing one to float would need both of its
     * Parcel calls changed together.
     */
    @ParamNames("endLongitude")
    private double endLongitude;
    @ParamNames("driverName")
    private String driverName;
    @ParamNames("startingAmount")
    private float startingAmount;
    @ParamNames("distanceAmount")
    private float distanceAmount;
    @ParamNames("dispatchType")
    private String dispatchType;
    @ParamNames("orderRemark")
    private String orderRemark;
    @ParamNames("memberName")
    private String memberName;
    @ParamNames("orderFee")
    private float orderFee;
    @ParamNames("orderStatus")
    private String orderStatus;
    @ParamNames("tripId")
    private int tripId;
    @ParamNames("paymentType")
    private String paymentType;
    @ParamNames("realAmount")
    private float realAmount;
    @ParamNames("containKilometer")
    private float containKilometer;
    @ParamNames("startLatitude")
    private double startLatitude;
    @ParamNames("offsetFee")
    private float offsetFee;
    @ParamNames("memberPhone")
    private String memberPhone;
    @ParamNames("takeTaxi")
    private String takeTaxi;
    @ParamNames("orderEndTime")
    private long orderEndTime;
    @ParamNames("takeMessages")
    private String takeMessages;
    @ParamNames("calculaTimeAmount")
    private float calculaTimeAmount;
    @ParamNames("containMinute")
    private float containMinute;
    @ParamNames("orderSource")
    private int orderSource;
    @ParamNames("serviceItem")
    private int serviceItem;
    @ParamNames("reservationTime")
    private long reservationTime;
    @ParamNames("splineId")
    private int splineId;
    @ParamNames("serviceName")
    private String serviceName;
    @ParamNames("endLatitude")
    private double endLatitude;
    /**
     * Kept as a String like addFlag and appointmentFlag, not as a boolean. The class does no
     * conversion, so any string value, including null, is stored, notified and parcelled exactly
     * as given.
     */
    @ParamNames("carpoolFlag")
    private String carpoolFlag;
    @ParamNames("orderMembers")
    private int orderMembers;
    @ParamNames("driverCompanyId")
    private int driverCompanyId;
    @ParamNames("orderTotalFee")
    private float orderTotalFee;
    @ParamNames("estimateAmount")
    private float estimateAmount;
    @ParamNames("appointmentFlag")
    private String appointmentFlag;
    @ParamNames("driverPhone")
    private String driverPhone;
    @ParamNames("remoteAmount")
    private float remoteAmount;
    @ParamNames("orderPayTime")
    private long orderPayTime;
    @ParamNames("startLongitude")
    private double startLongitude;
    @ParamNames("orderPhone")
    private String orderPhone;
    @ParamNames("payStatus")
    private String payStatus;
    @ParamNames("orderStartTime")
    private long orderStartTime;
    /**
     * A nested bean that writeToParcel passes to writeParcelable, so its type must implement
     * Parcelable. It may be null, since nothing here creates a default instance.
     */
    @ParamNames("orderDriverDo")
    private OrderDriverInfoBean orderDriverDo;

    @Bindable
    public int getServiceType() {
        return serviceType;
    }

    /**
     * Stores the value first and notifies second, so an observer that reads getServiceType during
     * the notification sees the new value. There is no equality check, so setting the same value
     * again still sends a notification.
     */
    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
        notifyPropertyChanged(228);
    }

    @Bindable
    public String getReservationAddress() {
        return reservationAddress;
    }

    /**
     * The literal passed to notifyPropertyChanged belongs to this setter alone. A setter copied to
     * add a new property, without its literal changed, would notify under the other property's id
     * instead.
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
    public float getOtherCharges() {
        return otherCharges;
    }

    public void setOtherCharges(float otherCharges) {
        this.otherCharges = otherCharges;
        notifyPropertyChanged(184);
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
    public float getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(float discountAmount) {
        this.discountAmount = discountAmount;
        notifyPropertyChanged(82);
    }

    @Bindable
    public float getWaitingTime() {
        return waitingTime;
    }

    public void setWaitingTime(float waitingTime) {
        this.waitingTime = waitingTime;
        notifyPropertyChanged(294);
    }

    @Bindable
    public int getMemberCouponId() {
        return memberCouponId;
    }

    public void setMemberCouponId(int memberCouponId) {
        this.memberCouponId = memberCouponId;
        notifyPropertyChanged(152);
    }

    @Bindable
    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
        notifyPropertyChanged(63);
    }

    @Bindable
    public long getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
        notifyPropertyChanged(181);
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
    public String getClientIP() {
        return clientIP;
    }

    public void setClientIP(String clientIP) {
        this.clientIP = clientIP;
        notifyPropertyChanged(62);
    }

    @Bindable
    public float getServiceScore() {
        return serviceScore;
    }

    public void setServiceScore(float serviceScore) {
        this.serviceScore = serviceScore;
        notifyPropertyChanged(227);
    }

    @Bindable
    public int getId() {
        return id;
    }

    /**
     * Setting id leaves orderNo and tripId untouched. These identifiers are stored independently,
     * and nothing in the class keeps them consistent.
     */
    public void setId(int id) {
        this.id = id;
        notifyPropertyChanged(129);
    }

    @Bindable
    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
        notifyPropertyChanged(153);
    }

    @Bindable
    public float getConsumeTime() {
        return consumeTime;
    }

    public void setConsumeTime(float consumeTime) {
        this.consumeTime = consumeTime;
        notifyPropertyChanged(68);
    }

    @Bindable
    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        notifyPropertyChanged(173);
    }

    @Bindable
    public float getOrderDistance() {
        return orderDistance;
    }

    public void setOrderDistance(float orderDistance) {
        this.orderDistance = orderDistance;
        notifyPropertyChanged(167);
    }

    @Bindable
    public String getShuttleType() {
        return shuttleType;
    }

    public void setShuttleType(String shuttleType) {
        this.shuttleType = shuttleType;
        notifyPropertyChanged(230);
    }

    @Bindable
    public float getRealDistance() {
        return realDistance;
    }

    public void setRealDistance(float realDistance) {
        this.realDistance = realDistance;
        notifyPropertyChanged(203);
    }

    @Bindable
    public float getAddAmount() {
        return addAmount;
    }

    public void setAddAmount(float addAmount) {
        this.addAmount = addAmount;
        notifyPropertyChanged(7);
    }

    @Bindable
    public int getRemainingSeats() {
        return remainingSeats;
    }

    /**
     * No lower or upper bound is applied, so zero or a negative seat count is stored and notified
     * as given.
     */
    public void setRemainingSeats(int remainingSeats) {
        this.remainingSeats = remainingSeats;
        notifyPropertyChanged(205);
    }

    @Bindable
    public String getAddFlag() {
        return addFlag;
    }

    public void setAddFlag(String addFlag) {
        this.addFlag = addFlag;
        notifyPropertyChanged(8);
    }

    @Bindable
    public int getCarId() {
        return carId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
        notifyPropertyChanged(33);
    }

    @Bindable
    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
        notifyPropertyChanged(65);
    }

    @Bindable
    public float getRoadToll() {
        return roadToll;
    }

    public void setRoadToll(float roadToll) {
        this.roadToll = roadToll;
        notifyPropertyChanged(216);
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
    public double getEndLongitude() {
        return endLongitude;
    }

    public void setEndLongitude(double endLongitude) {
        this.endLongitude = endLongitude;
        notifyPropertyChanged(113);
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
    public float getStartingAmount() {
        return startingAmount;
    }

    public void setStartingAmount(float startingAmount) {
        this.startingAmount = startingAmount;
        notifyPropertyChanged(247);
    }

    @Bindable
    public float getDistanceAmount() {
        return distanceAmount;
    }

    public void setDistanceAmount(float distanceAmount) {
        this.distanceAmount = distanceAmount;
        notifyPropertyChanged(86);
    }

    @Bindable
    public String getDispatchType() {
        return dispatchType;
    }

    public void setDispatchType(String dispatchType) {
        this.dispatchType = dispatchType;
        notifyPropertyChanged(84);
    }

    @Bindable
    public String getOrderRemark() {
        return orderRemark;
    }

    public void setOrderRemark(String orderRemark) {
        this.orderRemark = orderRemark;
        notifyPropertyChanged(177);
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
    public float getOrderFee() {
        return orderFee;
    }

    /**
     * Fee and amount setters store the float as given and recompute nothing. Changing orderFee
     * leaves orderTotalFee, realAmount and the other amounts exactly as they were, so a caller
     * must set each related value itself.
     */
    public void setOrderFee(float orderFee) {
        this.orderFee = orderFee;
        notifyPropertyChanged(170);
    }

    @Bindable
    public String getOrderStatus() {
        return orderStatus;
    }

    /**
     * The status string is not checked against any set of values, so null or an empty string is
     * accepted and observers get the same notification.
     */
    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
        notifyPropertyChanged(180);
    }

    @Bindable
    public int getTripId() {
        return tripId;
    }

    public void setTripId(int tripId) {
        this.tripId = tripId;
        notifyPropertyChanged(269);
    }

    @Bindable
    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
        notifyPropertyChanged(189);
    }

    @Bindable
    public float getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(float realAmount) {
        this.realAmount = realAmount;
        notifyPropertyChanged(202);
    }

    @Bindable
    public float getContainKilometer() {
        return containKilometer;
    }

    public void setContainKilometer(float containKilometer) {
        this.containKilometer = containKilometer;
        notifyPropertyChanged(69);
    }

    @Bindable
    public double getStartLatitude() {
        return startLatitude;
    }

    /**
     * Coordinate setters have no range check and are independent of each other. For example,
     * setStartLatitude(200.0) stores 200.0 and notifies, and startLongitude is unchanged until its
     * own setter runs.
     */
    public void setStartLatitude(double startLatitude) {
        this.startLatitude = startLatitude;
        notifyPropertyChanged(241);
    }

    @Bindable
    public float getOffsetFee() {
        return offsetFee;
    }

    public void setOffsetFee(float offsetFee) {
        this.offsetFee = offsetFee;
        notifyPropertyChanged(165);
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
    public String getTakeTaxi() {
        return takeTaxi;
    }

    public void setTakeTaxi(String takeTaxi) {
        this.takeTaxi = takeTaxi;
        notifyPropertyChanged(252);
    }

    @Bindable
    public long getOrderEndTime() {
        return orderEndTime;
    }

    public void setOrderEndTime(long orderEndTime) {
        this.orderEndTime = orderEndTime;
        notifyPropertyChanged(169);
    }

    @Bindable
    public String getTakeMessages() {
        return takeMessages;
    }

    public void setTakeMessages(String takeMessages) {
        this.takeMessages = takeMessages;
        notifyPropertyChanged(251);
    }

    @Bindable
    public float getCalculaTimeAmount() {
        return calculaTimeAmount;
    }

    public void setCalculaTimeAmount(float calculaTimeAmount) {
        this.calculaTimeAmount = calculaTimeAmount;
        notifyPropertyChanged(22);
    }

    @Bindable
    public float getContainMinute() {
        return containMinute;
    }

    public void setContainMinute(float containMinute) {
        this.containMinute = containMinute;
        notifyPropertyChanged(70);
    }

    @Bindable
    public int getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(int orderSource) {
        this.orderSource = orderSource;
        notifyPropertyChanged(178);
    }

    @Bindable
    public int getServiceItem() {
        return serviceItem;
    }

    public void setServiceItem(int serviceItem) {
        this.serviceItem = serviceItem;
        notifyPropertyChanged(223);
    } @Bindable
    public long getReservationTime() {
        return reservationTime;
    }

    /**
     * Stores the long as given. Like the other time setters, it does not compare it with orderTime
     * or any other time field.
     */
    public void setReservationTime(long reservationTime) {
        this.reservationTime = reservationTime;
        notifyPropertyChanged(212);
    }
     @Bindable
    public int getSplineId() {
        return splineId;
    }

    public void setSplineId(int splineId) {
        this.splineId = splineId;
        notifyPropertyChanged(232);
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
    public double getEndLatitude() {
        return endLatitude;
    }

    public void setEndLatitude(double endLatitude) {
        this.endLatitude = endLatitude;
        notifyPropertyChanged(111);
    }

    @Bindable
    public String getCarpoolFlag() {
        return carpoolFlag;
    }

    public void setCarpoolFlag(String carpoolFlag) {
        this.carpoolFlag = carpoolFlag;
        notifyPropertyChanged(53);
    }

    @Bindable
    public int getOrderMembers() {
        return orderMembers;
    }

    public void setOrderMembers(int orderMembers) {
        this.orderMembers = orderMembers;
        notifyPropertyChanged(172);
    }

    @Bindable
    public int getDriverCompanyId() {
        return driverCompanyId;
    }

    public void setDriverCompanyId(int driverCompanyId) {
        this.driverCompanyId = driverCompanyId;
        notifyPropertyChanged(90);
    }

    @Bindable
    public float getOrderTotalFee() {
        return orderTotalFee;
    }

    /**
     * The total is a separate stored float, not a sum. With orderFee 30.0 and roadToll 5.0,
     * orderTotalFee keeps whatever was last set, including 0.0 on a new instance.
     */
    public void setOrderTotalFee(float orderTotalFee) {
        this.orderTotalFee = orderTotalFee;
        notifyPropertyChanged(182);
    }
    @Bindable
    public float getEstimateAmount() {
        return estimateAmount;
    }

    public void setEstimateAmount(float estimateAmount) {
        this.estimateAmount = estimateAmount;
        notifyPropertyChanged(120);
    }

    @Bindable
    public String getAppointmentFlag() {
        return appointmentFlag;
    }

    public void setAppointmentFlag(String appointmentFlag) {
        this.appointmentFlag = appointmentFlag;
        notifyPropertyChanged(17);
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
    public float getRemoteAmount() {
        return remoteAmount;
    }

    public void setRemoteAmount(float remoteAmount) {
        this.remoteAmount = remoteAmount;
        notifyPropertyChanged(208);
    }

    @Bindable
    public long getOrderPayTime() {
        return orderPayTime;
    }

    public void setOrderPayTime(long orderPayTime) {
        this.orderPayTime = orderPayTime;
        notifyPropertyChanged(175);
    }

    @Bindable
    public double getStartLongitude() {
        return startLongitude;
    }

    public void setStartLongitude(double startLongitude) {
        this.startLongitude = startLongitude;
        notifyPropertyChanged(243);
    }

    @Bindable
    public String getOrderPhone() {
        return orderPhone;
    }

    public void setOrderPhone(String orderPhone) {
        this.orderPhone = orderPhone;
        notifyPropertyChanged(176);
    }

    @Bindable
    public String getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(String payStatus) {
        this.payStatus = payStatus;
        notifyPropertyChanged(188);
    }

    @Bindable
    public long getOrderStartTime() {
        return orderStartTime;
    }

    public void setOrderStartTime(long orderStartTime) {
        this.orderStartTime = orderStartTime;
        notifyPropertyChanged(179);
    }

    @Bindable
    public OrderDriverInfoBean getOrderDriverDo() {
        return orderDriverDo;
    }

    /**
     * Replaces the reference only. Later changes made inside the same driver bean do not pass
     * through this setter, so they do not trigger this notification.
     */
    public void setOrderDriverDo(OrderDriverInfoBean orderDriverDo) {
        this.orderDriverDo = orderDriverDo;
        notifyPropertyChanged(168);
    }

    /**
     * Builds one string with every field in declaration order, with String fields wrapped in
     * single quotes. A null String prints as 'null' inside the quotes, and numbers print by Java's
     * default conversion. orderDriverDo prints through its own toString, or as null. A new
     * instance therefore begins CJZXOrderBean{serviceType=0, reservationAddress='null',
     * destinationAddress='null', otherCharges=0.0. Names, phone fields and clientIP are included,
     * so any place that prints this string shows them too.
     */
    @Override
    public String toString() {
        return "CJZXOrderBean{" +
                "serviceType=" + serviceType +
                ", reservationAddress='" + reservationAddress + '\'' +
                ", destinationAddress='" + destinationAddress + '\'' +
                ", otherCharges=" + otherCharges +
                ", companyName='" + companyName + '\'' +
                ", discountAmount=" + discountAmount +
                ", waitingTime=" + waitingTime +
                ", memberCouponId=" + memberCouponId +
                ", clientType='" + clientType + '\'' +
                ", orderTime=" + orderTime +
                ", serviceItemName='" + serviceItemName + '\'' +
                ", clientIP='" + clientIP + '\'' +
                ", serviceScore=" + serviceScore +
                ", id=" + id +
                ", memberId=" + memberId +
                ", consumeTime=" + consumeTime +
                ", orderNo='" + orderNo + '\'' +
                ", orderDistance=" + orderDistance +
                ", shuttleType='" + shuttleType + '\'' +
                ", realDistance=" + realDistance +
                ", addAmount=" + addAmount +
                ", remainingSeats=" + remainingSeats +
                ", addFlag='" + addFlag + '\'' +
                ", carId=" + carId +
                ", companyId=" + companyId +
                ", roadToll=" + roadToll +
                ", driverId=" + driverId +
                ", endLongitude=" + endLongitude +
                ", driverName='" + driverName + '\'' +
                ", startingAmount=" + startingAmount +
                ", distanceAmount=" + distanceAmount +
                ", dispatchType='" + dispatchType + '\'' +
                ", orderRemark='" + orderRemark + '\'' +
                ", memberName='" + memberName + '\'' +
                ", orderFee=" + orderFee +
                ", orderStatus='" + orderStatus + '\'' +
                ", tripId=" + tripId +
                ", paymentType='" + paymentType + '\'' +
                ", realAmount=" + realAmount +
                ", containKilometer=" + containKilometer +
                ", startLatitude=" + startLatitude +
                ", offsetFee=" + offsetFee +
                ", memberPhone='" + memberPhone + '\'' +
                ", takeTaxi='" + takeTaxi + '\'' +
                ", orderEndTime=" + orderEndTime +
                ", takeMessages='" + takeMessages + '\'' +
                ", calculaTimeAmount=" + calculaTimeAmount +
                ", containMinute=" + containMinute +
                ", orderSource=" + orderSource +
                ", serviceItem=" + serviceItem +
                ", reservationTime=" + reservationTime +
                ", splineId=" + splineId +
                ", serviceName='" + serviceName + '\'' +
                ", endLatitude=" + endLatitude +
                ", carpoolFlag='" + carpoolFlag + '\'' +
                ", orderMembers=" + orderMembers +
                ", driverCompanyId=" + driverCompanyId +
                ", orderTotalFee=" + orderTotalFee +
                ", estimateAmount=" + estimateAmount +
                ", appointmentFlag='" + appointmentFlag + '\'' +
                ", driverPhone='" + driverPhone + '\'' +
                ", remoteAmount=" + remoteAmount +
                ", orderPayTime=" + orderPayTime +
                ", startLongitude=" + startLongitude +
                ", orderPhone='" + orderPhone + '\'' +
                ", payStatus='" + payStatus + '\'' +
                ", orderStartTime=" + orderStartTime +
                ", orderDriverDo=" + orderDriverDo +
                '}';
    }

    /**
     * Leaves every numeric field at zero and every reference at null, and sends no notifications.
     * Within this class, fields are filled afterwards only by the setters or by the Parcel
     * constructor.
     */
    public CJZXOrderBean() {
    }

    /**
     * Returns 0, which declares no special contents such as file descriptors. Any flags the nested
     * driver bean might report are not combined into this value.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in a fixed sequence, which the Parcel constructor reads back in exactly
     * the same order and with the same types. A Parcel stores no field names, so position alone
     * decides where each value lands. Adding, removing or reordering one write without the
     * matching read shifts every later value. For example, an extra writeInt before
     * reservationAddress would make readString consume those int bytes and misalign every field
     * after it.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.serviceType);
        // writeString accepts null, and readString returns null for it, so null String fields come
        // back as null rather than as an empty string.
        parcel.writeString(this.reservationAddress);
        parcel.writeString(this.destinationAddress);
        parcel.writeFloat(this.otherCharges);
        parcel.writeString(this.companyName);
        parcel.writeFloat(this.discountAmount);
        parcel.writeFloat(this.waitingTime);
        parcel.writeInt(this.memberCouponId);
        parcel.writeString(this.clientType);
        parcel.writeLong(this.orderTime);
        parcel.writeString(this.serviceItemName);
        parcel.writeString(this.clientIP);
        parcel.writeFloat(this.serviceScore);
        parcel.writeInt(this.id);
        parcel.writeInt(this.memberId);
        parcel.writeFloat(this.consumeTime);
        parcel.writeString(this.orderNo);
        parcel.writeFloat(this.orderDistance);
        parcel.writeString(this.shuttleType);
        parcel.writeFloat(this.realDistance);
        parcel.writeFloat(this.addAmount);
        parcel.writeInt(this.remainingSeats);
        parcel.writeString(this.addFlag);
        parcel.writeInt(this.carId);
        parcel.writeInt(this.companyId);
        parcel.writeFloat(this.roadToll);
        parcel.writeInt(this.driverId);
        parcel.writeDouble(this.endLongitude);
        parcel.writeString(this.driverName);
        parcel.writeFloat(this.startingAmount);
        parcel.writeFloat(this.distanceAmount);
        parcel.writeString(this.dispatchType);
        parcel.writeString(this.orderRemark);
        parcel.writeString(this.memberName);
        parcel.writeFloat(this.orderFee);
        parcel.writeString(this.orderStatus);
        parcel.writeInt(this.tripId);
        parcel.writeString(this.paymentType);
        parcel.writeFloat(this.realAmount);
        parcel.writeFloat(this.containKilometer);
        parcel.writeDouble(this.startLatitude);
        parcel.writeFloat(this.offsetFee);
        parcel.writeString(this.memberPhone);
        parcel.writeString(this.takeTaxi);
        parcel.writeLong(this.orderEndTime);
        parcel.writeString(this.takeMessages);
        parcel.writeFloat(this.calculaTimeAmount);
        parcel.writeFloat(this.containMinute);
        parcel.writeInt(this.orderSource);
        parcel.writeInt(this.serviceItem);
        parcel.writeLong(this.reservationTime);
         // splineId is an int sitting between the long reservationTime and the String serviceName.
         // The constructor must read readLong, readInt and readString in that same order.
         parcel.writeInt(this.splineId);
        parcel.writeString(this.serviceName);
        parcel.writeDouble(this.endLatitude);
        parcel.writeString(this.carpoolFlag);
        parcel.writeInt(this.orderMembers);
        parcel.writeInt(this.driverCompanyId);
        parcel.writeFloat(this.orderTotalFee);
        parcel.writeFloat(this.estimateAmount);
        parcel.writeString(this.appointmentFlag);
        parcel.writeString(this.driverPhone);
        parcel.writeFloat(this.remoteAmount);
        parcel.writeLong(this.orderPayTime);
        parcel.writeDouble(this.startLongitude);
        parcel.writeString(this.orderPhone);
        parcel.writeString(this.payStatus);
        parcel.writeLong(this.orderStartTime);
        // Written last, with the caller's flags passed through. writeParcelable records the
        // object's class name before its data. A null driver bean is written as a null marker,
        // which readParcelable turns back into null.
        parcel.writeParcelable(this.orderDriverDo, i);
    }

    /**
     * Rebuilds the object by reading in the same sequence writeToParcel used. It is protected, so
     * code outside the package, other than subclasses, reaches it only through CREATOR. It assigns
     * fields directly instead of calling the setters, so no property-change notifications fire
     * while reading.
     */
    protected CJZXOrderBean(Parcel in) {
        // The first read must match the first write, which is an int for serviceType. Every read
        // below depends on this alignment.
        this.serviceType = in.readInt();
        this.reservationAddress = in.readString();
        this.destinationAddress = in.readString();
        this.otherCharges = in.readFloat();
        this.companyName = in.readString();
        this.discountAmount = in.readFloat();
        this.waitingTime = in.readFloat();
        this.memberCouponId = in.readInt();
        this.clientType = in.readString();
        this.orderTime = in.readLong();
        this.serviceItemName = in.readString();
        this.clientIP = in.readString();
        this.serviceScore = in.readFloat();
        this.id = in.readInt();
        this.memberId = in.readInt();
        this.consumeTime = in.readFloat();
        this.orderNo = in.readString();
        this.orderDistance = in.readFloat();
        this.shuttleType = in.readString();
        this.realDistance = in.readFloat();
        this.addAmount = in.readFloat();
        this.remainingSeats = in.readInt();
        this.addFlag = in.readString();
        this.carId = in.readInt();
        this.companyId = in.readInt();
        this.roadToll = in.readFloat();
        this.driverId = in.readInt();
        this.endLongitude = in.readDouble();
        this.driverName = in.readString();
        this.startingAmount = in.readFloat();
        this.distanceAmount = in.readFloat();
        this.dispatchType = in.readString();
        this.orderRemark = in.readString();
        this.memberName = in.readString();
        this.orderFee = in.readFloat();
        this.orderStatus = in.readString();
        this.tripId = in.readInt();
        this.paymentType = in.readString();
        this.realAmount = in.readFloat();
        this.containKilometer = in.readFloat();
        this.startLatitude = in.readDouble();
        this.offsetFee = in.readFloat();
        this.memberPhone = in.readString();
        this.takeTaxi = in.readString();
        this.orderEndTime = in.readLong();
        this.takeMessages = in.readString();
        this.calculaTimeAmount = in.readFloat();
        this.containMinute = in.readFloat();
        this.orderSource = in.readInt();
        this.serviceItem = in.readInt();
        this.reservationTime = in.readLong();
        this.splineId = in.readInt();
        this.serviceName = in.readString();
        this.endLatitude = in.readDouble();
        this.carpoolFlag = in.readString();
        this.orderMembers = in.readInt();
        this.driverCompanyId = in.readInt();
        this.orderTotalFee = in.readFloat();
        this.estimateAmount = in.readFloat();
        this.appointmentFlag = in.readString();
        this.driverPhone = in.readString();
        this.remoteAmount = in.readFloat();
        this.orderPayTime = in.readLong();
        this.startLongitude = in.readDouble();
        this.orderPhone = in.readString();
        this.payStatus = in.readString();
        this.orderStartTime = in.readLong();
        // OrderDriverInfoBean's class loader lets the Parcel load the class named in the stream.
        // This read must stay last because the driver bean was written last.
        this.orderDriverDo =  in.readParcelable(OrderDriverInfoBean.class.getClassLoader());
    }

    /**
     * The Parcelable contract requires a public static field named CREATOR. The platform looks it
     * up by that name when it rebuilds this type from a Parcel, such as an Intent extra or a
     * Bundle value.
     */
    public static final Creator<CJZXOrderBean> CREATOR = new Creator<CJZXOrderBean>() {
        // Delegates to the protected constructor, so all reading logic stays in one place, in step
        // with writeToParcel.
        @Override
        public CJZXOrderBean createFromParcel(Parcel source) {
            return new CJZXOrderBean(source);
        }

        // Returns an array of the requested size with every slot null. For example, newArray(3)
        // gives three null entries, which the caller fills.
        @Override
        public CJZXOrderBean[] newArray(int size) {
            return new CJZXOrderBean[size];
        }
    };
}
