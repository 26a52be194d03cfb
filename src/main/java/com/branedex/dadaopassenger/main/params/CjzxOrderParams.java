/*
 * Carries the details of an order for one trip: ids of trip, car, company, member and driver with
 * their names and phones, reservation time and place, start and end coordinates, destination,
 * service type and item, contact phone, estimated amount, client type, passenger count, remaining
 * seats, distance and remark, plus a seat choice and an added amount. No constructor is declared,
 * so numbers start at 0 and strings at null. memberSeat and addAmount are plain fields; every
 * other property has a Bindable getter and a setter that stores the value and then notifies with a
 * fixed id unique to that property.
 */
package com.branedex.dadaopassenger.main.params;

import android.databinding.Bindable;

import com.branedex.common.ui.bean.BaseBean;

public class CjzxOrderParams extends BaseBean {

    /**
     * Seat choice kept outside binding: its getter is not Bindable and its setter sends no
     * notification, so a bound view will not refresh when it changes.
     */
    private String memberSeat;//会员选座
    /**
     * An int, so it holds only whole values, unlike the float estimateAmount.
     */
    private int addAmount;//前台加价
    private int tripId;
    private int carId;
    private int companyId;
    private String companyName;
    private int memberId;
    private String memberPhone;
    private String memberName;
    private int driverId;
    private String driverPhone;
    private String driverName;
    private float orderDistance;
    private String orderRemark;
    /**
     * orderMembers and remainingSeats are set independently and nothing here checks one against
     * the other, so 5 members against 3 remaining seats is stored as given.
     */
    private int orderMembers;
    private int remainingSeats;

    /**
     * A plain long with no unit fixed here; setReservationTime stores it unchanged.
     */
    private long reservationTime;
    private String reservationAddress;
    /**
     * Coordinates are doubles with no range check; until set, both latitude and longitude read
     * 0.0.
     */
    private double startLongitude;
    private double startLatitude;
    private double endLongitude;
    private double endLatitude;
    private String destinationAddress;

    private int serviceType;
    private String serviceName;
    private int serviceItem;
    private String serviceItemName;
    private String orderPhone;
    private float estimateAmount;
    private String clientType;

    public String getMemberSeat() {
        return memberSeat;
    }

    public void setMemberSeat(String memberSeat) {
        this.memberSeat = memberSeat;
    }

    public int getAddAmount() {
        return addAmount;
    }

    public void setAddAmount(int addAmount) {
        this.addAmount = addAmount;
    }

    @Bindable
    public int getTripId() {
        return tripId;
    }

    /**
     * Stores first and then notifies, so a listener that calls getTripId on the change reads the
     * new id; every notifying setter keeps this order.
     */
    public void setTripId(int tripId) {
        this.tripId = tripId;
        notifyPropertyChanged(269);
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
    public String getCompanyName() {
        return companyName;
    }

    /**
     * The ids sent differ per property, for example 65 for companyId and 66 here, so a setter
     * copied from a neighbour needs its own id or observers of the wrong property are told.
     */
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
        notifyPropertyChanged(66);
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
    public String getMemberPhone() {
        return memberPhone;
    }

    /**
     * Null or empty strings are stored as given and still trigger the notification.
     */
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
    public String getDriverName() {
        return driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
        notifyPropertyChanged(96);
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

    /**
     * Latitude and longitude have separate setters, so setting a point takes two calls and two
     * notifications, and listeners can see a half-updated point between them.
     */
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

    /**
     * Accepts any float, negative or NaN included, and notifies even when the value is unchanged,
     * as no setter here compares with the old value.
     */
    public void setEstimateAmount(float estimateAmount) {
        this.estimateAmount = estimateAmount;
        notifyPropertyChanged(120);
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
    public int getOrderMembers() {
        return orderMembers;
    }

    public void setOrderMembers(int orderMembers) {
        this.orderMembers = orderMembers;
        notifyPropertyChanged(172);
    }
    @Bindable
    public int getRemainingSeats() {
        return remainingSeats;
    }

    /**
     * Changing remainingSeats neither touches orderMembers nor notifies for it; each setter
     * reports only its own property.
     */
    public void setRemainingSeats(int remainingSeats) {
        this.remainingSeats = remainingSeats;
        notifyPropertyChanged(205);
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
    public String getOrderRemark() {
        return orderRemark;
    }

    /**
     * Like the other setters, it accepts null and reports it through its own id.
     */
    public void setOrderRemark(String orderRemark) {
        this.orderRemark = orderRemark;
        notifyPropertyChanged(177);
    }
}
