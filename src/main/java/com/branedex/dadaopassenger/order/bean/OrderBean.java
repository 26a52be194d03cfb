/*
 * Holds a single order's data as plain fields with getter and setter pairs, and has no logic
 * beyond storing values and moving them through an Android Parcel. An instance is filled either by
 * the empty constructor followed by setters, or by the all-field constructor. Data-binding layouts
 * can then read it through the @Bindable getters. To pass it between components, writeToParcel
 * flattens the fields into a Parcel in one fixed sequence, and CREATOR rebuilds a copy through the
 * Parcel constructor, which reads them back in that same sequence. The nested orderDriverDo object
 * travels as a tagged value inside the same parcel.
 */
package com.branedex.dadaopassenger.order.bean;

import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

/**
 * Implements Parcelable so an OrderBean can be put into Android Bundles and Intent extras;
 * writeToParcel, describeContents and the static CREATOR field together fulfil that contract.
 */
public class OrderBean extends BaseBean implements Parcelable {
    @ParamNames("id")
    private int id; //订单ID
    @ParamNames("clientType")
    private String clientType;//客户端类型
    @ParamNames("orderNo")
    private String orderNo;//订单号
    @ParamNames("orderDistance")
    private double orderDistance;//订单公里
    @ParamNames("companyId")
    private int companyId;//公司ID
    @ParamNames("companyName")
    private String companyName;//公司名称
    @ParamNames("orderStatus")
    private String orderStatus;//订单状态
    @ParamNames("orderTime")
    private long orderTime;//下单时间
    @ParamNames("memberId")
    private int memberId;//乘客ID
    @ParamNames("memberName")
    private String memberName;//乘客名称
    @ParamNames("memberPhone")
    private String memberPhone;//乘客电话
    @ParamNames("driverId")
    private int driverId;//司机ID
    @ParamNames("driverName")
    private String driverName;//司机姓名
    @ParamNames("driverPhone")
    private String driverPhone;//司机电话
    @ParamNames("dispatchType")
    private String dispatchType;//派单类型
    @ParamNames("reservationTime")
    private long reservationTime;//预约时间
    @ParamNames("carId")
    private int carId;//车ID
    @ParamNames("reservationAddress")
    private String reservationAddress;//预约地址
    @ParamNames("destinationAddress")
    private String destinationAddress;//目的地
    @ParamNames("orderSource")
    private int orderSource;//订单来源
    @ParamNames("companySource")
    private int companySource;//公司来源
    @ParamNames("serviceType")
    private int serviceType;//服务类型
    @ParamNames("serviceItem")
    private int serviceItem;//服务项
    @ParamNames("serviceName")
    private String serviceName;//服务名称
    @ParamNames("serviceItemName")
    private String serviceItemName;
    @ParamNames("paymentType")
    private String paymentType;//支付类型
    @ParamNames("orderPhone")
    private String orderPhone;//下单电话
    @ParamNames("estimateAmount")
    private double estimateAmount;//预估的价格
    @ParamNames("realAmount")
    private double realAmount;//实际的价格
    @ParamNames("discountAmount")
    private double discountAmount;//优惠的价格
    @ParamNames("waitingTime")
    private double waitingTime;//等待时间
    @ParamNames("waitingFee")
    private double waitingFee;//等待费用
    @ParamNames("consumeTime")
    private double consumeTime;//行驶时间
    @ParamNames("realDistance")
    private double realDistance;//里程
    @ParamNames("waitingDistance")
    private double waitingDistance;//等待距离
    @ParamNames("distanceAmount")
    private double distanceAmount;//里程费
    @ParamNames("calculaTimeAmount")
    private double calculaTimeAmount;//计时费
    @ParamNames("startingAmount")
    private double startingAmount;//起步费用
    @ParamNames("roadToll")
    private double roadToll;//过路费
    @ParamNames("otherCharges")
    private double otherCharges;//其他费用
    @ParamNames("addAmount")
    private double addAmount;//附加费
    @ParamNames("addFlag")
    private String addFlag;//附加费类型
    @ParamNames("couponId")
    private int couponId;//优惠券ID
    /**
     * carpoolFlag and appointmentFlag are strings rather than booleans, so callers compare them
     * with equals and must allow for null, which is also the value after the empty constructor.
     */
    @ParamNames("carpoolFlag")
    private String carpoolFlag;//拼车标识
    @ParamNames("appointmentFlag")
    private String appointmentFlag;//预约标识
    @ParamNames("orderRemark")
    private String orderRemark;//备注
    @ParamNames("startLongitude")
    private double startLongitude;//上车经度
    @ParamNames("startLatitude")
    private double startLatitude;//上车纬度
    @ParamNames("endLongitude")
    private double endLongitude;//下车经度
    @ParamNames("endLatitude")
    private double endLatitude;//下车纬度
    @ParamNames("remoteAmount")
    private double remoteAmount;//远程调价
    /**
     * containKilometer and containMinute are float, while the other measures are double; the
     * Parcel code reads and writes them with the float methods, so changing a field's type means
     * changing both parcel methods as well.
     */
    @ParamNames("containKilometer")
    private float containKilometer;//包含公里数
    @ParamNames("containMinute")
    private float containMinute;//包含分钟数
    @ParamNames("orderStartTime")
    private long orderStartTime;//订单开始时间
    @ParamNames("orderEndTime")
    private long orderEndTime;//订单结束时间
    @ParamNames("serviceScore")
    private float serviceScore;//评分
    @ParamNames("takeTaxi")
    private String takeTaxi;
    /**
     * offsetFee and orderFee are float, unlike the double amounts such as estimateAmount; the same
     * width rule applies to their parcel reads and writes.
     */
    @ParamNames("offsetFee")
    private float offsetFee;//优惠抵扣
    @ParamNames("orderFee")
    private float orderFee;//订单金额
    /**
     * The only field that holds another bean. The all-field constructor does not set it, so it
     * stays null until setOrderDriverDo runs. It is parceled with writeValue rather than a typed
     * write.
     */
    @ParamNames("orderDriverDo")
    private OrderDriverInfoBean orderDriverDo;//司机相关信息
    private String spellOrder;//拼单标识
    private String invoiceStatus;//发票状态


    /**
     * Leaves every numeric field at 0 and every reference, orderDriverDo included, at null until
     * setters run.
     */
    public OrderBean() {
    }

    /**
     * Parameters follow the field declaration order, minus orderDriverDo. Many neighbours share a
     * type (estimateAmount, realAmount and discountAmount are all double), so passing two of them
     * swapped still compiles and silently stores wrong values.
     */
    public OrderBean(int id, String clientType, String orderNo, double orderDistance, int companyId,
                     String companyName, String orderStatus, long orderTime, int memberId,
                     String memberName, String memberPhone, int driverId, String driverName,
                     String driverPhone, String dispatchType, long reservationTime, int carId, String reservationAddress,
                     String destinationAddress, int orderSource, int companySource, int serviceType,
                     int serviceItem, String serviceName, String serviceItemName, String paymentType, String orderPhone,
                     double estimateAmount, double realAmount, double discountAmount, double waitingTime,
                     double waitingFee, double consumeTime, double realDistance, double waitingDistance, double distanceAmount,
                     double calculaTimeAmount, double startingAmount, double roadToll,
                     double otherCharges, double addAmount, String addFlag, int couponId, String carpoolFlag,
                     String appointmentFlag, String orderRemark, double startLongitude,
                     double startLatitude, double endLongitude, double endLatitude,
                     double remoteAmount, float containKilometer, float containMinute,
                     long orderStartTime, long orderEndTime, float serviceScore, String takeTaxi, float offsetFee, float orderFee, String spellOrder, String invoiceStatus) {
        // Each parameter is copied to the field of the same name with no checks; null strings and
        // negative numbers are stored as given.
        this.id = id;
        this.clientType = clientType;
        this.orderNo = orderNo;
        this.orderDistance = orderDistance;
        this.companyId = companyId;
        this.companyName = companyName;
        this.orderStatus = orderStatus;
        this.orderTime = orderTime;
        this.memberId = memberId;
        this.memberName = memberName;
        this.memberPhone = memberPhone;
        this.driverId = driverId;
        this.driverName = driverName;
        this.driverPhone = driverPhone;
        this.dispatchType = dispatchType;
        this.reservationTime = reservationTime;
        this.carId = carId;
        this.reservationAddress = reservationAddress;
        this.destinationAddress = destinationAddress;
        this.orderSource = orderSource;
        this.companySource = companySource;
        this.serviceType = serviceType;
        this.serviceItem = serviceItem;
        this.serviceName = serviceName;
        this.serviceItemName = serviceItemName;
        this.paymentType = paymentType;
        this.orderPhone = orderPhone;
        this.estimateAmount = estimateAmount;
        this.realAmount = realAmount;
        this.discountAmount = discountAmount;
        this.waitingTime = waitingTime;
        this.waitingFee = waitingFee;
        this.consumeTime = consumeTime;
        this.realDistance = realDistance;
        this.waitingDistance = waitingDistance;
        this.distanceAmount = distanceAmount;
        this.calculaTimeAmount = calculaTimeAmount;
        this.startingAmount = startingAmount;
        this.roadToll = roadToll;
        this.otherCharges = otherCharges;
        this.addAmount = addAmount;
        this.addFlag = addFlag;
        this.couponId = couponId;
        this.carpoolFlag = carpoolFlag;
        this.appointmentFlag = appointmentFlag;
        this.orderRemark = orderRemark;
        this.startLongitude = startLongitude;
        this.startLatitude = startLatitude;
        this.endLongitude = endLongitude;
        this.endLatitude = endLatitude;
        this.remoteAmount = remoteAmount;
        this.containKilometer = containKilometer;
        this.containMinute = containMinute;
        this.orderStartTime = orderStartTime;
        this.orderEndTime = orderEndTime;
        this.serviceScore = serviceScore;
        this.takeTaxi = takeTaxi;
        this.offsetFee = offsetFee;
        this.orderFee = orderFee;
        this.spellOrder = spellOrder;
        this.invoiceStatus = invoiceStatus;
    }

    @Bindable
    public int getId() {
        return id;
    }

    /**
     * Like every setter in this class, this only assigns the field; none of them calls a
     * change-notification method.
     */
    public void setId(int id) {
        this.id = id;
    }

    @Bindable
    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    @Bindable
    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    @Bindable
    public double getOrderDistance() {
        return orderDistance;
    }

    public void setOrderDistance(double orderDistance) {
        this.orderDistance = orderDistance;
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
    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    /**
     * Returns the long exactly as received; no time conversion happens in this class.
     */
    @Bindable
    public long getOrderTime() {
        return orderTime;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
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
    public long getReservationTime() {
        return reservationTime;
    }

    public void setReservationTime(long reservationTime) {
        this.reservationTime = reservationTime;
    }

    @Bindable
    public int getCarId() {
        return carId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    @Bindable
    public String getReservationAddress() {
        return reservationAddress;
    }

    public void setReservationAddress(String reservationAddress) {
        this.reservationAddress = reservationAddress;
    }

    @Bindable
    public String getDestinationAddress() {
        return destinationAddress;
    }

    public void setDestinationAddress(String destinationAddress) {
        this.destinationAddress = destinationAddress;
    }

    @Bindable
    public int getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(int orderSource) {
        this.orderSource = orderSource;
    }

    @Bindable
    public int getCompanySource() {
        return companySource;
    }

    public void setCompanySource(int companySource) {
        this.companySource = companySource;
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
    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    @Bindable
    public String getServiceItemName() {
        return serviceItemName;
    }

    public void setServiceItemName(String serviceItemName) {
        this.serviceItemName = serviceItemName;
    }

    @Bindable
    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    @Bindable
    public String getOrderPhone() {
        return orderPhone;
    }

    public void setOrderPhone(String orderPhone) {
        this.orderPhone = orderPhone;
    }

    /**
     * Amounts are kept as double and returned unrounded; no rounding or formatting is applied
     * here.
     */
    @Bindable
    public double getEstimateAmount() {
        return estimateAmount;
    }

    public void setEstimateAmount(double estimateAmount) {
        this.estimateAmount = estimateAmount;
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
    public double getWaitingTime() {
        return waitingTime;
    }

    public void setWaitingTime(double waitingTime) {
        this.waitingTime = waitingTime;
    }

    @Bindable
    public double getWaitingFee() {
        return waitingFee;
    }

    public void setWaitingFee(double waitingFee) {
        this.waitingFee = waitingFee;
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
    public double getWaitingDistance() {
        return waitingDistance;
    }

    public void setWaitingDistance(double waitingDistance) {
        this.waitingDistance = waitingDistance;
    }

    @Bindable
    public double getDistanceAmount() {
        return distanceAmount;
    }

    public void setDistanceAmount(double distanceAmount) {
        this.distanceAmount = distanceAmount;
    }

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
    public double getAddAmount() {
        return addAmount;
    }

    public void setAddAmount(double addAmount) {
        this.addAmount = addAmount;
    }

    @Bindable
    public String getAddFlag() {
        return addFlag;
    }

    public void setAddFlag(String addFlag) {
        this.addFlag = addFlag;
    }

    @Bindable
    public int getCouponId() {
        return couponId;
    }

    public void setCouponId(int couponId) {
        this.couponId = couponId;
    }

    /**
     * May return null, as every String getter here can, both after the empty constructor and after
     * unparceling a null that was written.
     */
    @Bindable
    public String getCarpoolFlag() {
        return carpoolFlag;
    }

    public void setCarpoolFlag(String carpoolFlag) {
        this.carpoolFlag = carpoolFlag;
    }

    @Bindable
    public String getAppointmentFlag() {
        return appointmentFlag;
    }

    public void setAppointmentFlag(String appointmentFlag) {
        this.appointmentFlag = appointmentFlag;
    }

    @Bindable
    public String getOrderRemark() {
        return orderRemark;
    }

    public void setOrderRemark(String orderRemark) {
        this.orderRemark = orderRemark;
    }

    @Bindable
    public double getStartLongitude() {
        return startLongitude;
    }

    public void setStartLongitude(double startLongitude) {
        this.startLongitude = startLongitude;
    }

    @Bindable
    public double getStartLatitude() {
        return startLatitude;
    }

    public void setStartLatitude(double startLatitude) {
        this.startLatitude = startLatitude;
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

    @Bindable
    public double getRemoteAmount() {
        return remoteAmount;
    }

    public void setRemoteAmount(double remoteAmount) {
        this.remoteAmount = remoteAmount;
    }

    @Bindable
    public float getContainKilometer() {
        return containKilometer;
    }

    public void setContainKilometer(float containKilometer) {
        this.containKilometer = containKilometer;
    }

    @Bindable
    public float getContainMinute() {
        return containMinute;
    }

    public void setContainMinute(float containMinute) {
        this.containMinute = containMinute;
    }

    @Bindable
    public long getOrderStartTime() {
        return orderStartTime;
    }

    public void setOrderStartTime(long orderStartTime) {
        this.orderStartTime = orderStartTime;
    }

    @Bindable
    public long getOrderEndTime() {
        return orderEndTime;
    }

    public void setOrderEndTime(long orderEndTime) {
        this.orderEndTime = orderEndTime;
    }

    @Bindable
    public float getServiceScore() {
        return serviceScore;
    }

    public void setServiceScore(float serviceScore) {
        this.serviceScore = serviceScore;
    }

    @Bindable
    public String getTakeTaxi() {
        return takeTaxi;
    }

    public void setTakeTaxi(String takeTaxi) {
        this.takeTaxi = takeTaxi;
    }

    /**
     * Returns the float as stored; when used next to a double amount it widens to double, e.g.
     * 0.1f becomes 0.10000000149011612.
     */
    @Bindable
    public float getOffsetFee() {
        return offsetFee;
    }

    public void setOffsetFee(float offsetFee) {
        this.offsetFee = offsetFee;
    }

    @Bindable
    public float getOrderFee() {
        return orderFee;
    }

    public void setOrderFee(float orderFee) {
        this.orderFee = orderFee;
    }

    /**
     * Returns null for instances built by either constructor until setOrderDriverDo has run, and
     * after unparceling when null was written.
     */
    @Bindable
    public OrderDriverInfoBean getOrderDriverDo() {
        return orderDriverDo;
    }

    public void setOrderDriverDo(OrderDriverInfoBean orderDriverDo) {
        this.orderDriverDo = orderDriverDo;
    }

    public String getSpellOrder() {
        return spellOrder;
    }

    public void setSpellOrder(String spellOrder) {
        this.spellOrder = spellOrder;
    }

    public String getInvoiceStatus() {
        return invoiceStatus;
    }

    public void setInvoiceStatus(String invoiceStatus) {
        this.invoiceStatus = invoiceStatus;
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them, because Parcel values carry no
     * names, only positions. For example, if a new int were written right after id but not read
     * here, clientType would be taken from that int's bytes and every later field would be
     * shifted. Reached through CREATOR.createFromParcel.
     */
    protected OrderBean(Parcel in) {
        id = in.readInt();
        // readString yields null when null was written, so nullable string fields survive the
        // round trip unchanged.
        clientType = in.readString();
        orderNo = in.readString();
        // readDouble consumes 8 bytes and readInt 4, so each read must use the same type as its
        // matching write.
        orderDistance = in.readDouble();
        companyId = in.readInt();
        companyName = in.readString();
        orderStatus = in.readString();
        // Times use readLong so all 64 bits of the written value come back.
        orderTime = in.readLong();
        memberId = in.readInt();
        memberName = in.readString();
        memberPhone = in.readString();
        driverId = in.readInt();
        driverName = in.readString();
        driverPhone = in.readString();
        dispatchType = in.readString();
        reservationTime = in.readLong();
        carId = in.readInt();
        reservationAddress = in.readString();
        destinationAddress = in.readString();
        orderSource = in.readInt();
        companySource = in.readInt();
        serviceType = in.readInt();
        serviceItem = in.readInt();
        serviceName = in.readString();
        serviceItemName = in.readString();
        paymentType = in.readString();
        orderPhone = in.readString();
        estimateAmount = in.readDouble();
        realAmount = in.readDouble();
        discountAmount = in.readDouble();
        waitingTime = in.readDouble();
        waitingFee = in.readDouble();
        consumeTime = in.readDouble();
        realDistance = in.readDouble();
        waitingDistance = in.readDouble();
        distanceAmount = in.readDouble();
        calculaTimeAmount = in.readDouble();
        startingAmount = in.readDouble();
        roadToll = in.readDouble();
        otherCharges = in.readDouble();
        addAmount = in.readDouble();
        addFlag = in.readString();
        couponId = in.readInt();
        carpoolFlag = in.readString();
        appointmentFlag = in.readString();
        orderRemark = in.readString();
        startLongitude = in.readDouble();
        startLatitude = in.readDouble();
        endLongitude = in.readDouble();
        endLatitude = in.readDouble();
        remoteAmount = in.readDouble();
        // Two floats follow the doubles; reading them with readDouble would merge both 4-byte
        // slots into one value and misalign everything after.
        containKilometer = in.readFloat();
        containMinute = in.readFloat();
        orderStartTime = in.readLong();
        orderEndTime = in.readLong();
        serviceScore = in.readFloat();
        takeTaxi = in.readString();
        // Same float width rule as containKilometer and containMinute.
        offsetFee = in.readFloat();
        orderFee = in.readFloat();
        // readValue reads the type tag that writeValue stored and rebuilds the object using the
        // given class loader to find its class. A stored null comes back as null, and the cast
        // throws ClassCastException if the tag produced any other type.
        orderDriverDo = (OrderDriverInfoBean) in.readValue(OrderDriverInfoBean.class.getClassLoader());
        // The two untagged strings come last, after the nested value, matching the end of
        // writeToParcel.
        spellOrder = in.readString();
        invoiceStatus = in.readString();
    }

    /**
     * No flag bits are set; the fields written here directly are numbers and strings plus the one
     * nested value.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * flags is not read. The field order here is the wire format that the Parcel constructor
     * mirrors line for line, so an added field needs a write here and a read at the same position
     * there.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        // writeString accepts null, so null strings need no special handling before writing.
        dest.writeString(clientType);
        dest.writeString(orderNo);
        dest.writeDouble(orderDistance);
        dest.writeInt(companyId);
        dest.writeString(companyName);
        dest.writeString(orderStatus);
        dest.writeLong(orderTime);
        dest.writeInt(memberId);
        dest.writeString(memberName);
        dest.writeString(memberPhone);
        dest.writeInt(driverId);
        dest.writeString(driverName);
        dest.writeString(driverPhone);
        dest.writeString(dispatchType);
        dest.writeLong(reservationTime);
        dest.writeInt(carId);
        dest.writeString(reservationAddress);
        dest.writeString(destinationAddress);
        dest.writeInt(orderSource);
        dest.writeInt(companySource);
        dest.writeInt(serviceType);
        dest.writeInt(serviceItem);
        dest.writeString(serviceName);
        dest.writeString(serviceItemName);
        dest.writeString(paymentType);
        dest.writeString(orderPhone);
        // The block from estimateAmount through addAmount is fourteen doubles in a row, so
        // swapping two writes inside it still reads back without error but places values in the
        // wrong fields.
        dest.writeDouble(estimateAmount);
        dest.writeDouble(realAmount);
        dest.writeDouble(discountAmount);
        dest.writeDouble(waitingTime);
        dest.writeDouble(waitingFee);
        dest.writeDouble(consumeTime);
        dest.writeDouble(realDistance);
        dest.writeDouble(waitingDistance);
        dest.writeDouble(distanceAmount);
        dest.writeDouble(calculaTimeAmount);
        dest.writeDouble(startingAmount);
        dest.writeDouble(roadToll);
        dest.writeDouble(otherCharges);
        dest.writeDouble(addAmount);
        dest.writeString(addFlag);
        dest.writeInt(couponId);
        dest.writeString(carpoolFlag);
        dest.writeString(appointmentFlag);
        dest.writeString(orderRemark);
        // Longitude is written before latitude for each point, and the reads keep that order;
        // because all four are doubles, swapping them would silently transpose coordinates.
        dest.writeDouble(startLongitude);
        dest.writeDouble(startLatitude);
        dest.writeDouble(endLongitude);
        dest.writeDouble(endLatitude);
        dest.writeDouble(remoteAmount);
        // Written with writeFloat to match the float fields and the readFloat calls on the reading
        // side.
        dest.writeFloat(containKilometer);
        dest.writeFloat(containMinute);
        dest.writeLong(orderStartTime);
        dest.writeLong(orderEndTime);
        dest.writeFloat(serviceScore);
        dest.writeString(takeTaxi);
        dest.writeFloat(offsetFee);
        dest.writeFloat(orderFee);
        // writeValue writes a type tag before the object, so a null orderDriverDo is recorded as
        // null; for an object it cannot marshal, writeValue throws a RuntimeException.
        dest.writeValue(orderDriverDo);
        dest.writeString(spellOrder);
        dest.writeString(invoiceStatus);
    }

    /**
     * The framework looks up a public static field named exactly CREATOR on Parcelable classes by
     * reflection, so nothing in this code refers to it, and the unused warning is suppressed.
     */
    @SuppressWarnings("unused")
    public static final Parcelable.Creator<OrderBean> CREATOR = new Parcelable.Creator<OrderBean>() {
        // Delegates to the Parcel constructor, which reads from the parcel's current position
        // onward.
        @Override
        public OrderBean createFromParcel(Parcel in) {
            return new OrderBean(in);
        }

        // Returns an array of the requested length filled with nulls; the framework uses it when
        // unparceling typed arrays of this bean.
        @Override
        public OrderBean[] newArray(int size) {
            return new OrderBean[size];
        }
    };
}
