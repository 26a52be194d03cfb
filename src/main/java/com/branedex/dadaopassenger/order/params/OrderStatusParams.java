/*
 * Holds one order's state as 39 private fields, each tagged with a @ParamNames string equal to its
 * own field name. The fields are filled either all at once through the all-arguments constructor
 * or one by one through setters. Every getter carries the data-binding @Bindable annotation, so
 * the library generates a property ID for it, while each setter only assigns its field and raises
 * no change notice of its own. The class adds no checks, defaults beyond Java's, or derived
 * values, so what goes in through a constructor or setter comes back unchanged from the matching
 * getter. toString prints every field for inspection.
 */
package com.branedex.dadaopassenger.order.params;

import android.databinding.Bindable;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

/**
 * Nothing in this class calls into BaseBean; all of the order's state lives in the fields declared
 * below.
 */
public class OrderStatusParams extends BaseBean {
    @ParamNames("id")
    private int id;
    /**
     * orderStatus is a String, not an enum or int, so any text can be stored and no set of allowed
     * statuses is enforced here.
     */
    @ParamNames("orderStatus")
    private String orderStatus;
    @ParamNames("orderNo")
    private String orderNo;
    @ParamNames("clientType")
    private String clientType;
    /**
     * id, memberId and driverId are primitive ints. An object built with the no-argument
     * constructor holds 0 for them, which cannot be told apart from an id really set to 0.
     */
    @ParamNames("memberId")
    private int memberId;
    @ParamNames("memberName")
    private String memberName;
    @ParamNames("memberPhone")
    private String memberPhone;
    @ParamNames("driverId")
    private int driverId;
    @ParamNames("driverName")
    private String driverName;
    @ParamNames("driverPhone")
    private String driverPhone;
    @ParamNames("dispatchType")
    private String dispatchType;
    /**
     * carpoolFlag and addFlag are Strings, not booleans; this class gives their contents no
     * meaning and compares them nowhere.
     */
    @ParamNames("carpoolFlag")
    private String carpoolFlag;
    /**
     * From waitingTime through otherCharges, eleven double fields sit in a row, and the
     * constructor takes them in this same order, so swapping two of those arguments still compiles
     * and silently stores a value in the wrong field.
     */
    @ParamNames("waitingTime")
    private double waitingTime;
    @ParamNames("consumeTime")
    private double consumeTime;
    @ParamNames("realDistance")
    private double realDistance;
    /**
     * Amounts are plain doubles with no rounding; for example, 0.1 + 0.2 stored here reads back as
     * 0.30000000000000004, so comparisons or display should round first.
     */
    @ParamNames("realAmount")
    private double realAmount;
    @ParamNames("discountAmount")
    private double discountAmount;
    @ParamNames("waitingFee")
    private double waitingFee;
    @ParamNames("distanceAmount")
    private double distanceAmount;
    @ParamNames("calculaTimeAmount")
    private double calculaTimeAmount;
    @ParamNames("startingAmount")
    private double startingAmount;
    @ParamNames("roadToll")
    private double roadToll;
    @ParamNames("otherCharges")
    private double otherCharges;
    /**
     * addFlag and addAmount are independent: setting one never changes the other, and nothing here
     * checks that they agree.
     */
    @ParamNames("addFlag")
    private String addFlag;
    @ParamNames("addAmount")
    private double addAmount;
    @ParamNames("memberCouponId")
    private int memberCouponId;
    /**
     * clientIP is free text; no address format is checked.
     */
    @ParamNames("clientIP")
    private String clientIP;
    @ParamNames("paymentType")
    private String paymentType;
    @ParamNames("orderSource")
    private int orderSource;
    @ParamNames("companyId")
    private int companyId;
    @ParamNames("companyName")
    private String companyName;
    /**
     * serviceType is an int here, while ServiceParams declares it as a long. Copying from that
     * class needs an explicit cast, which keeps only the low 32 bits of any value above
     * 2147483647.
     */
    @ParamNames("serviceType")
    private int serviceType;
    @ParamNames("serviceItem")
    private int serviceItem;
    @ParamNames("remoteAmount")
    private double remoteAmount;
    @ParamNames("estimateAmount")
    private double estimateAmount;
    /**
     * orderFee is the only float among the amounts. Widening it to double exposes float rounding,
     * e.g. 12.3f reads as 12.300000190734863 once assigned to a double.
     */
    @ParamNames("orderFee")
    private float orderFee;
    /**
     * destinationAddress and the end coordinates below are set separately, and nothing here keeps
     * the text and the numbers consistent.
     */
    @ParamNames("destinationAddress")
    private String destinationAddress;
    /**
     * endLongitude and endLatitude are independent doubles; this class places no limit on their
     * range.
     */
    @ParamNames("endLongitude")
    private double endLongitude;
    @ParamNames("endLatitude")
    private double endLatitude;

    /**
     * Leaves every numeric field at 0 or 0.0 and every String null, so toString on a fresh object
     * prints the strings as 'null'.
     */
    public OrderStatusParams() {
    }

    /**
     * Parameters are positional and follow the field declaration order one to one, 39 in all; each
     * is stored exactly as given, so a null String stays null.
     */
    public OrderStatusParams(int id, String orderStatus, String orderNo, String clientType, int memberId,
                             String memberName, String memberPhone, int driverId, String driverName,
                             String driverPhone, String dispatchType, String carpoolFlag,
                             double waitingTime, double consumeTime, double realDistance, double realAmount, double discountAmount,
                             double waitingFee, double distanceAmount, double calculaTimeAmount, double startingAmount, double roadToll,
                             double otherCharges, String addFlag, double addAmount,
                             int memberCouponId, String clientIP, String paymentType, int orderSource, int companyId,
                             String companyName, int serviceType, int serviceItem, double remoteAmount, double estimateAmount,
                             float orderFee, String destinationAddress, double endLongitude, double endLatitude) {
        // String arguments are stored by reference; since Strings are immutable, later
        // reassignment of the caller's variable does not reach this object.
        this.id = id;
        this.orderStatus = orderStatus;
        this.orderNo = orderNo;
        this.clientType = clientType;
        this.memberId = memberId;
        this.memberName = memberName;
        this.memberPhone = memberPhone;
        this.driverId = driverId;
        this.driverName = driverName;
        this.driverPhone = driverPhone;
        this.dispatchType = dispatchType;
        this.carpoolFlag = carpoolFlag;
        this.waitingTime = waitingTime;
        this.consumeTime = consumeTime;
        this.realDistance = realDistance;
        this.realAmount = realAmount;
        this.discountAmount = discountAmount;
        this.waitingFee = waitingFee;
        this.distanceAmount = distanceAmount;
        this.calculaTimeAmount = calculaTimeAmount;
        this.startingAmount = startingAmount;
        this.roadToll = roadToll;
        this.otherCharges = otherCharges;
        this.addFlag = addFlag;
        this.addAmount = addAmount;
        this.memberCouponId = memberCouponId;
        this.clientIP = clientIP;
        this.paymentType = paymentType;
        this.orderSource = orderSource;
        this.companyId = companyId;
        this.companyName = companyName;
        this.serviceType = serviceType;
        this.serviceItem = serviceItem;
        this.remoteAmount = remoteAmount;
        this.estimateAmount = estimateAmount;
        this.orderFee = orderFee;
        this.destinationAddress = destinationAddress;
        this.endLongitude = endLongitude;
        this.endLatitude = endLatitude;
    }

    @Bindable
    public int getId() {
        return id;
    }

    /**
     * Plain assignment: a view bound to this property is not told of the new value by this call
     * alone.
     */
    public void setId(int id) {
        this.id = id;
    }

    @Bindable
    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    @Bindable
    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    @Bindable
    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    @Bindable
    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    @Bindable
    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    @Bindable
    public String getMemberPhone() {
        return memberPhone;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
    }

    @Bindable
    public int getDriverId() {
        return driverId;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }

    @Bindable
    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    @Bindable
    public String getDriverPhone() {
        return driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    @Bindable
    public String getDispatchType() {
        return dispatchType;
    }

    public void setDispatchType(String dispatchType) {
        this.dispatchType = dispatchType;
    }

    @Bindable
    public String getCarpoolFlag() {
        return carpoolFlag;
    }

    public void setCarpoolFlag(String carpoolFlag) {
        this.carpoolFlag = carpoolFlag;
    }

    /**
     * waitingTime and consumeTime are doubles whose unit the code does not fix; the class neither
     * converts them nor rejects negative values.
     */
    @Bindable
    public double getWaitingTime() {
        return waitingTime;
    }

    public void setWaitingTime(double waitingTime) {
        this.waitingTime = waitingTime;
    }

    @Bindable
    public double getConsumeTime() {
        return consumeTime;
    }

    public void setConsumeTime(double consumeTime) {
        this.consumeTime = consumeTime;
    }

    @Bindable
    public double getRealDistance() {
        return realDistance;
    }

    public void setRealDistance(double realDistance) {
        this.realDistance = realDistance;
    }

    @Bindable
    public double getRealAmount() {
        return realAmount;
    }

    public void setRealAmount(double realAmount) {
        this.realAmount = realAmount;
    }

    @Bindable
    public double getDiscountAmount() {
        return discountAmount;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    @Bindable
    public double getWaitingFee() {
        return waitingFee;
    }

    public void setWaitingFee(double waitingFee) {
        this.waitingFee = waitingFee;
    }

    @Bindable
    public double getDistanceAmount() {
        return distanceAmount;
    }

    public void setDistanceAmount(double distanceAmount) {
        this.distanceAmount = distanceAmount;
    }

    /**
     * The getter follows the field name as spelled, so the generated binding property is
     * calculaTimeAmount as well.
     */
    @Bindable
    public double getCalculaTimeAmount() {
        return calculaTimeAmount;
    }

    public void setCalculaTimeAmount(double calculaTimeAmount) {
        this.calculaTimeAmount = calculaTimeAmount;
    }

    @Bindable
    public double getStartingAmount() {
        return startingAmount;
    }

    public void setStartingAmount(double startingAmount) {
        this.startingAmount = startingAmount;
    }

    @Bindable
    public double getRoadToll() {
        return roadToll;
    }

    public void setRoadToll(double roadToll) {
        this.roadToll = roadToll;
    }

    @Bindable
    public double getOtherCharges() {
        return otherCharges;
    }

    public void setOtherCharges(double otherCharges) {
        this.otherCharges = otherCharges;
    }

    @Bindable
    public String getAddFlag() {
        return addFlag;
    }

    public void setAddFlag(String addFlag) {
        this.addFlag = addFlag;
    }

    @Bindable
    public double getAddAmount() {
        return addAmount;
    }

    public void setAddAmount(double addAmount) {
        this.addAmount = addAmount;
    }

    /**
     * Returns 0 when no coupon id was ever set, the same value a real id of 0 would give.
     */
    @Bindable
    public int getMemberCouponId() {
        return memberCouponId;
    }

    public void setMemberCouponId(int memberCouponId) {
        this.memberCouponId = memberCouponId;
    }

    @Bindable
    public String getClientIP() {
        return clientIP;
    }

    public void setClientIP(String clientIP) {
        this.clientIP = clientIP;
    }

    @Bindable
    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    @Bindable
    public int getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(int orderSource) {
        this.orderSource = orderSource;
    }

    @Bindable
    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    @Bindable
    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    @Bindable
    public int getServiceType() {
        return serviceType;
    }

    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
    }

    @Bindable
    public int getServiceItem() {
        return serviceItem;
    }

    public void setServiceItem(int serviceItem) {
        this.serviceItem = serviceItem;
    }

    @Bindable
    public double getRemoteAmount() {
        return remoteAmount;
    }

    public void setRemoteAmount(double remoteAmount) {
        this.remoteAmount = remoteAmount;
    }

    @Bindable
    public double getEstimateAmount() {
        return estimateAmount;
    }

    public void setEstimateAmount(double estimateAmount) {
        this.estimateAmount = estimateAmount;
    }

    /**
     * Returns float, unlike the double returned by the other amount getters, so expressions mixing
     * it with them are widened to double.
     */
    @Bindable
    public float getOrderFee() {
        return orderFee;
    }

    public void setOrderFee(float orderFee) {
        this.orderFee = orderFee;
    }

    @Bindable
    public String getDestinationAddress() {
        return destinationAddress;
    }

    public void setDestinationAddress(String destinationAddress) {
        this.destinationAddress = destinationAddress;
    }

    @Bindable
    public double getEndLongitude() {
        return endLongitude;
    }

    public void setEndLongitude(double endLongitude) {
        this.endLongitude = endLongitude;
    }

    @Bindable
    public double getEndLatitude() {
        return endLatitude;
    }

    public void setEndLatitude(double endLatitude) {
        this.endLatitude = endLatitude;
    }

    /**
     * Every field appears in declaration order, phone numbers and clientIP included, with String
     * fields wrapped in single quotes and numbers bare. Doubles use Java's own formatting: 0.0 for
     * zero and 1.0E7 for ten million. A fresh object starts as OrderStatusParams{id=0,
     * orderStatus='null', ...
     */
    @Override
    public String toString() {
        return "OrderStatusParams{" +
                "id=" + id +
                ", orderStatus='" + orderStatus + '\'' +
                ", orderNo='" + orderNo + '\'' +
                ", clientType='" + clientType + '\'' +
                ", memberId=" + memberId +
                ", memberName='" + memberName + '\'' +
                ", memberPhone='" + memberPhone + '\'' +
                ", driverId=" + driverId +
                ", driverName='" + driverName + '\'' +
                ", driverPhone='" + driverPhone + '\'' +
                ", dispatchType='" + dispatchType + '\'' +
                ", carpoolFlag='" + carpoolFlag + '\'' +
                ", waitingTime=" + waitingTime +
                ", consumeTime=" + consumeTime +
                ", realDistance=" + realDistance +
                ", realAmount=" + realAmount +
                ", discountAmount=" + discountAmount +
                ", waitingFee=" + waitingFee +
                ", distanceAmount=" + distanceAmount +
                ", calculaTimeAmount=" + calculaTimeAmount +
                ", startingAmount=" + startingAmount +
                ", roadToll=" + roadToll +
                ", otherCharges=" + otherCharges +
                ", addFlag='" + addFlag + '\'' +
                ", addAmount=" + addAmount +
                ", memberCouponId=" + memberCouponId +
                ", clientIP='" + clientIP + '\'' +
                ", paymentType='" + paymentType + '\'' +
                ", orderSource=" + orderSource +
                ", companyId=" + companyId +
                ", companyName='" + companyName + '\'' +
                ", serviceType=" + serviceType +
                ", serviceItem=" + serviceItem +
                ", remoteAmount=" + remoteAmount +
                ", estimateAmount=" + estimateAmount +
                ", orderFee=" + orderFee +
                ", destinationAddress='" + destinationAddress + '\'' +
                ", endLongitude=" + endLongitude +
                ", endLatitude=" + endLatitude +
                '}';
    }
}
