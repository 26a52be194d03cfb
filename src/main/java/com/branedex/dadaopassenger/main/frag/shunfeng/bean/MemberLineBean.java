/*
 * Holds one trip record following the same pattern as DriverLineBean. Each of its 35 fields has a
 * @ParamNames value equal to its own name, a @Bindable getter and a setter that stores the value
 * and then calls the inherited notifyPropertyChanged. Besides the fields it shares by name with
 * DriverLineBean, it carries member, service, price and tip fields. Parceling goes through
 * writeToParcel and the protected Parcel constructor, which must list the fields in one identical
 * order; CREATOR lets Android reach that constructor.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.bean;

import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

/**
 * Instances are mutable, and setters check nothing. The parcel layout differs from
 * DriverLineBean's: this one starts with an int, that one with a string. A parcel written by one
 * class therefore cannot be read by the other.
 */
public class MemberLineBean extends BaseBean implements Parcelable {

    /**
     * serviceType comes first in both the write and the read sequence; its binding id 228 is not
     * used by DriverLineBean.
     */
    @ParamNames("serviceType")
    private int serviceType;
    @ParamNames("reservationAddress")
    private String reservationAddress;
    @ParamNames("destinationAddress")
    private String destinationAddress;
    @ParamNames("distance")
    private float distance;
    @ParamNames("cityNameTo")
    private String cityNameTo;
    @ParamNames("memberName")
    private String memberName;
    @ParamNames("cityNameFrom")
    private String cityNameFrom;
    /**
     * memberNum is a plain int with no range check, so zero or negative values are stored and
     * parceled as given.
     */
    @ParamNames("memberNum")
    private int memberNum;
    @ParamNames("reservationRoad")
    private String reservationRoad;
    @ParamNames("memberPhone")
    private String memberPhone;
    @ParamNames("endLat")
    private double endLat;
    @ParamNames("serviceItemName")
    private String serviceItemName;
    /**
     * price and tip are floats written with writeFloat and read with readFloat. They keep float
     * precision through the parcel, and no code here adds, rounds or formats them.
     */
    @ParamNames("price")
    private float price;
    @ParamNames("startTime")
    private long startTime;
    @ParamNames("tip")
    private float tip;
    @ParamNames("id")
    private int id;
    @ParamNames("endLng")
    private double endLng;
    @ParamNames("memberId")
    private int memberId;
    @ParamNames("startLng")
    private double startLng;
    @ParamNames("startLat")
    private double startLat;
    @ParamNames("cityCodeTo")
    private String cityCodeTo;
    /**
     * serviceItem (an int) and serviceItemName (a String) are separate fields. Nothing here keeps
     * them consistent, and each setter notifies only its own id.
     */
    @ParamNames("serviceItem")
    private int serviceItem;
    @ParamNames("earlyTime")
    private long earlyTime;
    @ParamNames("updateTime")
    private long updateTime;
    @ParamNames("tripSource")
    private String tripSource;
    @ParamNames("serviceName")
    private String serviceName;
    @ParamNames("tripType")
    private String tripType;
    @ParamNames("laterTime")
    private long laterTime;
    @ParamNames("cityCodeFrom")
    private String cityCodeFrom;
    /**
     * The time fields are longs stored, bound and parceled without any unit conversion.
     */
    @ParamNames("createTime")
    private long createTime;
    @ParamNames("tripFlag")
    private String tripFlag;
    @ParamNames("endTime")
    private long endTime;
    @ParamNames("remarks")
    private String remarks;
    @ParamNames("destinationRoad")
    private String destinationRoad;
    @ParamNames("status")
    private String status;
    /**
     * Must stay a public static final field named CREATOR, since Android finds it by that name.
     * createFromParcel passes the parcel to the protected constructor.
     */
    public static final Creator<MemberLineBean> CREATOR = new Creator<MemberLineBean>() {
        @Override
        public MemberLineBean createFromParcel(Parcel in) {
            return new MemberLineBean(in);
        }

        @Override
        public MemberLineBean[] newArray(int size) {
            // Only allocates the array, so every slot is null.
            return new MemberLineBean[size];
        }
    };

    // The numbers passed to notifyPropertyChanged are the generated data binding property ids.
    @Bindable
    public int getServiceType() {
        return serviceType;
    }

    /**
     * Like every setter here, it notifies on each call, even when the value is unchanged.
     */
    public void setServiceType(int serviceType) {
        this.serviceType = serviceType;
        notifyPropertyChanged(228);
    }

    @Bindable
    public String getReservationAddress() {
        return reservationAddress;
    }

    public void setReservationAddress(String reservationAddress) {
        this.reservationAddress = reservationAddress;
        // Id 210 is the same one DriverLineBean's reservationAddress setter uses, as is every id
        // for a property name both classes share. Ids 228, 156, 157, 158, 225, 198, 257, 153, 223
        // and 226 appear only in this class.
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
    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
        notifyPropertyChanged(85);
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
    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
        notifyPropertyChanged(156);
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
    public int getMemberNum() {
        return memberNum;
    }

    public void setMemberNum(int memberNum) {
        this.memberNum = memberNum;
        notifyPropertyChanged(157);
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
    public String getMemberPhone() {
        return memberPhone;
    }

    /**
     * memberPhone is stored as any String, including null, without any format check.
     */
    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
        notifyPropertyChanged(158);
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
    public String getServiceItemName() {
        return serviceItemName;
    }

    public void setServiceItemName(String serviceItemName) {
        this.serviceItemName = serviceItemName;
        notifyPropertyChanged(225);
    }

    @Bindable
    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
        notifyPropertyChanged(198);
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
    public float getTip() {
        return tip;
    }

    /**
     * Each setter raises just one id. A binding that depends on both price and tip is refreshed
     * here only if it observes both 198 and 257.
     */
    public void setTip(float tip) {
        this.tip = tip;
        notifyPropertyChanged(257);
    }

    @Bindable
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
        notifyPropertyChanged(129);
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
    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
        notifyPropertyChanged(153);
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
    public String getCityCodeTo() {
        return cityCodeTo;
    }

    public void setCityCodeTo(String cityCodeTo) {
        this.cityCodeTo = cityCodeTo;
        notifyPropertyChanged(57);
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
    public long getEarlyTime() {
        return earlyTime;
    }

    public void setEarlyTime(long earlyTime) {
        this.earlyTime = earlyTime;
        notifyPropertyChanged(104);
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
    public String getTripSource() {
        return tripSource;
    }

    public void setTripSource(String tripSource) {
        this.tripSource = tripSource;
        notifyPropertyChanged(273);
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
    public String getTripType() {
        return tripType;
    }

    public void setTripType(String tripType) {
        this.tripType = tripType;
        notifyPropertyChanged(274);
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
    public String getCityCodeFrom() {
        return cityCodeFrom;
    }

    public void setCityCodeFrom(String cityCodeFrom) {
        this.cityCodeFrom = cityCodeFrom;
        notifyPropertyChanged(56);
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
    public String getTripFlag() {
        return tripFlag;
    }

    public void setTripFlag(String tripFlag) {
        this.tripFlag = tripFlag;
        notifyPropertyChanged(268);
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
    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
        notifyPropertyChanged(207);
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
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
        notifyPropertyChanged(248);
    }

    /**
     * The no-arg constructor leaves strings null and numbers 0; bound views show these values
     * until the setters run.
     */
    public MemberLineBean() {
    }

    /**
     * Returning 0 declares that no file descriptors are in the parcel, which matches the strings
     * and primitives written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the 35 fields as an untagged positional sequence; flags is not used, and null strings
     * are written as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.serviceType);
        dest.writeString(this.reservationAddress);
        dest.writeString(this.destinationAddress);
        dest.writeFloat(this.distance);
        dest.writeString(this.cityNameTo);
        dest.writeString(this.memberName);
        dest.writeString(this.cityNameFrom);
        dest.writeInt(this.memberNum);
        dest.writeString(this.reservationRoad);
        dest.writeString(this.memberPhone);
        dest.writeDouble(this.endLat);
        dest.writeString(this.serviceItemName);
        // price, startTime and tip run float, long, float. Moving tip before startTime here alone
        // would make the constructor read tip's bytes as part of startTime's long, pushing every
        // later field out of place.
        dest.writeFloat(this.price);
        dest.writeLong(this.startTime);
        dest.writeFloat(this.tip);
        dest.writeInt(this.id);
        dest.writeDouble(this.endLng);
        dest.writeInt(this.memberId);
        dest.writeDouble(this.startLng);
        dest.writeDouble(this.startLat);
        dest.writeString(this.cityCodeTo);
        dest.writeInt(this.serviceItem);
        dest.writeLong(this.earlyTime);
        dest.writeLong(this.updateTime);
        dest.writeString(this.tripSource);
        dest.writeString(this.serviceName);
        dest.writeString(this.tripType);
        dest.writeLong(this.laterTime);
        dest.writeString(this.cityCodeFrom);
        dest.writeLong(this.createTime);
        dest.writeString(this.tripFlag);
        dest.writeLong(this.endTime);
        dest.writeString(this.remarks);
        dest.writeString(this.destinationRoad);
        dest.writeString(this.status);
    }

    /**
     * Reads back in exactly writeToParcel's order and types, assigning fields directly so that no
     * notifications fire while the object is built. An added field needs a matching write and read
     * at the same position.
     */
    protected MemberLineBean(Parcel in) {
        this.serviceType = in.readInt();
        this.reservationAddress = in.readString();
        this.destinationAddress = in.readString();
        this.distance = in.readFloat();
        this.cityNameTo = in.readString();
        this.memberName = in.readString();
        this.cityNameFrom = in.readString();
        this.memberNum = in.readInt();
        this.reservationRoad = in.readString();
        this.memberPhone = in.readString();
        this.endLat = in.readDouble();
        this.serviceItemName = in.readString();
        this.price = in.readFloat();
        this.startTime = in.readLong();
        this.tip = in.readFloat();
        this.id = in.readInt();
        this.endLng = in.readDouble();
        this.memberId = in.readInt();
        this.startLng = in.readDouble();
        this.startLat = in.readDouble();
        this.cityCodeTo = in.readString();
        this.serviceItem = in.readInt();
        this.earlyTime = in.readLong();
        this.updateTime = in.readLong();
        this.tripSource = in.readString();
        this.serviceName = in.readString();
        this.tripType = in.readString();
        this.laterTime = in.readLong();
        this.cityCodeFrom = in.readString();
        this.createTime = in.readLong();
        this.tripFlag = in.readString();
        this.endTime = in.readLong();
        this.remarks = in.readString();
        this.destinationRoad = in.readString();
        this.status = in.readString();
    }
}
