/*
 * Collects every field of a ride order request in one observable object: member and company,
 * pickup and destination addresses with coordinates, reservation time, service type and item, the
 * fare estimate and extra amounts, several flags, remarks and a list of services. getInstance
 * hands out one lazily built instance, so all of its callers share the same object and see each
 * other's changes. Every getter is @Bindable. Every setter except setServicesList stores its value
 * and then calls notifyPropertyChanged with that property's id so bound views refresh.
 */
package com.branedex.dadaopassenger.order.params;

import android.databinding.Bindable;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

import java.util.List;

public class OrderParams extends BaseBean {

    /**
     * Assigned only inside getInstance and never cleared in this class, so values set on it
     * persist for every later getInstance caller.
     */
    private static OrderParams mInstance;

    /**
     * Uses double-checked lazy creation: the outer null test skips the lock once the instance
     * exists, and the inner test inside the class lock stops two threads that both saw null from
     * building two objects. The class keeps Java's implicit public constructor, so new
     * OrderParams() still yields a separate object that getInstance callers do not share.
     */
    public static OrderParams getInstance() {
        if (mInstance == null) {
            synchronized (OrderParams.class) {
                if (mInstance == null) {
                    mInstance = new OrderParams();
                }
            }
        }
        return mInstance;
    }

    @ParamNames("orderDistance")
    private double orderDistance;
    @ParamNames("memberId")
    private int memberId;
    /**
     * This is a boxed Integer, so it is null until set, unlike memberId, which defaults to 0.
     */
    @ParamNames("companyId")
    private Integer companyId;
    @ParamNames("memberPhone")
    private String memberPhone;
    @ParamNames("memberName")
    private String memberName;
    @ParamNames("reservationTime")
    private long reservationTime;
    @ParamNames("reservationAddress")
    private String reservationAddress;
    /**
     * Start and end coordinates are independent doubles that default to 0.0, so an order whose
     * points were never set reads as 0,0 rather than null.
     */
    @ParamNames("startLongitude")
    private double startLongitude;
    @ParamNames("startLatitude")
    private double startLatitude;
    @ParamNames("endLongitude")
    private double endLongitude;
    @ParamNames("endLatitude")
    private double endLatitude;
    @ParamNames("destinationAddress")
    private String destinationAddress;
    @ParamNames("orderSource")
    private int orderSource;
    /**
     * serviceType and serviceItem are numeric codes, while serviceName and serviceItemName hold
     * text; the setters keep each pair independent, so updating one does not touch the other.
     */
    @ParamNames("serviceType")
    private int serviceType;
    @ParamNames("serviceItem")
    private int serviceItem;
    @ParamNames("orderPhone")
    private String orderPhone;
    /**
     * estimateAmount and offsetFee are floats, while addAmount is kept as a String, so the amounts
     * do not share one numeric type.
     */
    @ParamNames("estimateAmount")
    private float estimateAmount;
    /**
     * The flag fields are Strings, not booleans; this class does not check their values.
     */
    @ParamNames("carpoolFlag")
    private String carpoolFlag;
    @ParamNames("orderRemark")
    private String orderRemark;
    @ParamNames("appointmentFlag")
    private String appointmentFlag;
    @ParamNames("dispatchType")
    private String dispatchType;
    @ParamNames("clientType")
    private String clientType;
    @ParamNames("addFlag")
    private String addFlag;
    @ParamNames("addAmount")
    private String addAmount;
    /**
     * This int defaults to 0 until setOrderMembers is called.
     */
    @ParamNames("orderMembers")
    private int orderMembers;
    @ParamNames("serviceName")
    private String serviceName;
    @ParamNames("serviceItemName")
    private String serviceItemName;
    @ParamNames("takeTaxi")
    private String takeTaxi;
    @ParamNames("takeMessages")
    private String takeMessages;
    @ParamNames("splineId")
    private int splineId;
    @ParamNames("offsetFee")
    private float offsetFee;
    @ParamNames("servicesList")
    private List<ServiceParams> servicesList;

    // The numbers passed to notifyPropertyChanged are the generated data-binding property ids.
    @Bindable
    public double getOrderDistance() {
        return orderDistance;
    }

    /**
     * Every notifying setter below follows this order: assign the field first, then notify. That
     * way a bound view that re-reads the getter during the callback already gets the new value.
     */
    public void setOrderDistance(double orderDistance) {
        this.orderDistance = orderDistance;
        notifyPropertyChanged(167);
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
    public Integer getCompanyId() {
        return companyId;
    }

    /**
     * Accepts null, which is stored and announced like any other value.
     */
    public void setCompanyId(Integer companyId) {
        this.companyId = companyId;
        notifyPropertyChanged(65);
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
    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
        notifyPropertyChanged(156);
    }

    @Bindable
    public long getReservationTime() {
        return reservationTime;
    }

    public void setReservationTime(long reservationTime) {
        this.reservationTime = reservationTime;
        notifyPropertyChanged(212);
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
    public double getStartLongitude() {
        return startLongitude;
    }

    /**
     * Longitude and latitude notify separately, so moving a point with two setter calls refreshes
     * a view bound to both properties twice.
     */
    public void setStartLongitude(double startLongitude) {
        this.startLongitude = startLongitude;
        notifyPropertyChanged(243);
    }

    @Bindable
    public double getStartLatitude() {
        return startLatitude;
    }

    public void setStartLatitude(double startLatitude) {
        this.startLatitude = startLatitude;
        notifyPropertyChanged(241);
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
    public double getEndLatitude() {
        return endLatitude;
    }

    public void setEndLatitude(double endLatitude) {
        this.endLatitude = endLatitude;
        notifyPropertyChanged(111);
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
    public int getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(int orderSource) {
        this.orderSource = orderSource;
        notifyPropertyChanged(178);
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
    public String getOrderPhone() {
        return orderPhone;
    }

    public void setOrderPhone(String orderPhone) {
        this.orderPhone = orderPhone;
        notifyPropertyChanged(176);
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
    public String getCarpoolFlag() {
        return carpoolFlag;
    }

    public void setCarpoolFlag(String carpoolFlag) {
        this.carpoolFlag = carpoolFlag;
        notifyPropertyChanged(53);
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
    public String getAppointmentFlag() {
        return appointmentFlag;
    }

    public void setAppointmentFlag(String appointmentFlag) {
        this.appointmentFlag = appointmentFlag;
        notifyPropertyChanged(17);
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
    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
        notifyPropertyChanged(63);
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
    public int getOrderMembers() {
        return orderMembers;
    }

    /**
     * A count stored as a plain int; this setter accepts zero or a negative number as given.
     */
    public void setOrderMembers(int orderMembers) {
        this.orderMembers = orderMembers;
        notifyPropertyChanged(172);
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
    public String getTakeTaxi() {
        return takeTaxi;
    }

    public void setTakeTaxi(String takeTaxi) {
        this.takeTaxi = takeTaxi;
        notifyPropertyChanged(252);
    }

    @Bindable
    public String getAddAmount() {
        return addAmount;
    }

    public void setAddAmount(String addAmount) {
        this.addAmount = addAmount;
        notifyPropertyChanged(7);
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
    public int getSplineId() {
        return splineId;
    }

    public void setSplineId(int splineId) {
        this.splineId = splineId;
        notifyPropertyChanged(232);
    }

    @Bindable
    public float getOffsetFee() {
        return offsetFee;
    }

    public void setOffsetFee(float offsetFee) {
        this.offsetFee = offsetFee;
        notifyPropertyChanged(165);
    }

    /**
     * Returns the stored list itself rather than a copy, so a caller that edits it changes this
     * order's services directly.
     */
    @Bindable
    public List<ServiceParams> getServicesList() {
        return servicesList;
    }

    /**
     * Keeps the reference it receives, so later edits to the caller's list show up here; passing
     * null leaves the field null.
     */
    public void setServicesList(List<ServiceParams> servicesList) {
        this.servicesList = servicesList;
    }

    /**
     * Builds one line holding all 32 fields. String fields are wrapped in single quotes, while
     * numbers and the list are not. A null companyId or servicesList prints as null, and an empty
     * list prints as [].
     */
    @Override
    public String toString() {
        return "OrderParams{" +
                "orderDistance=" + orderDistance +
                ", memberId=" + memberId +
                ", companyId=" + companyId +
                ", memberPhone='" + memberPhone + '\'' +
                ", memberName='" + memberName + '\'' +
                ", reservationTime=" + reservationTime +
                ", reservationAddress='" + reservationAddress + '\'' +
                ", startLongitude=" + startLongitude +
                ", startLatitude=" + startLatitude +
                ", endLongitude=" + endLongitude +
                ", endLatitude=" + endLatitude +
                ", destinationAddress='" + destinationAddress + '\'' +
                ", orderSource=" + orderSource +
                ", serviceType=" + serviceType +
                ", serviceItem=" + serviceItem +
                ", orderPhone='" + orderPhone + '\'' +
                ", estimateAmount=" + estimateAmount +
                ", carpoolFlag='" + carpoolFlag + '\'' +
                ", orderRemark='" + orderRemark + '\'' +
                ", appointmentFlag='" + appointmentFlag + '\'' +
                ", dispatchType='" + dispatchType + '\'' +
                ", clientType='" + clientType + '\'' +
                ", addFlag='" + addFlag + '\'' +
                ", addAmount='" + addAmount + '\'' +
                ", orderMembers=" + orderMembers +
                ", serviceName='" + serviceName + '\'' +
                ", serviceItemName='" + serviceItemName + '\'' +
                ", takeTaxi='" + takeTaxi + '\'' +
                ", takeMessages='" + takeMessages + '\'' +
                ", splineId=" + splineId +
                ", offsetFee=" + offsetFee +
                ", servicesList=" + servicesList +
                '}';
    }
}
