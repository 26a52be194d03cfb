/*
 * Carries the driver and car details of an order as a bean that data-binding layouts read through
 * @Bindable getters and that Android can move between components as a Parcel. Each field is tagged
 * with a @ParamNames key equal to its own name and has a plain setter. writeToParcel and the
 * protected Parcel constructor pass the thirteen fields through a Parcel in one fixed order, and
 * CREATOR calls that constructor whenever the framework rebuilds an instance.
 */
package com.branedex.dadaopassenger.order.bean;

import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

public class OrderDriverInfoBean extends BaseBean implements Parcelable {

        @ParamNames("avgScore")
        private double avgScore;
        @ParamNames("avgOrderCount")
        private int avgOrderCount;
        @ParamNames("carId")
        private int carId;
        @ParamNames("licensePlateNo")
        private String licensePlateNo;
        @ParamNames("carColorName")
        private String carColorName;
        @ParamNames("carModelName")
        private String carModelName;
        @ParamNames("carBrandName")
        private String carBrandName;
        @ParamNames("driverTelephone")
        private String driverTelephone;
        @ParamNames("callName")
        private String callName;
        @ParamNames("driverHeader")
        private String driverHeader;
        @ParamNames("memberCancelTime")
        private long memberCancelTime;
        @ParamNames("trustRank")
        private int trustRank;
        @ParamNames("driverId")
        private int driverId;

    @Bindable
    public double getAvgScore() {
        return avgScore;
    }

    public void setAvgScore(double avgScore) {
        this.avgScore = avgScore;
    }

    @Bindable
    public int getAvgOrderCount() {
        return avgOrderCount;
    }

    public void setAvgOrderCount(int avgOrderCount) {
        this.avgOrderCount = avgOrderCount;
    }

    @Bindable
    public int getCarId() {
        return carId;
    }

    public void setCarId(int carId) {
        this.carId = carId;
    }

    @Bindable
    public String getLicensePlateNo() {
        return licensePlateNo;
    }

    public void setLicensePlateNo(String licensePlateNo) {
        this.licensePlateNo = licensePlateNo;
    }

    @Bindable
    public String getCarColorName() {
        return carColorName;
    }

    public void setCarColorName(String carColorName) {
        this.carColorName = carColorName;
    }

    @Bindable
    public String getCarModelName() {
        return carModelName;
    }

    public void setCarModelName(String carModelName) {
        this.carModelName = carModelName;
    }

    @Bindable
    public String getCarBrandName() {
        return carBrandName;
    }

    public void setCarBrandName(String carBrandName) {
        this.carBrandName = carBrandName;
    }

    @Bindable
    public String getDriverTelephone() {
        return driverTelephone;
    }

    public void setDriverTelephone(String driverTelephone) {
        this.driverTelephone = driverTelephone;
    }

    @Bindable
    public String getCallName() {
        return callName;
    }

    public void setCallName(String callName) {
        this.callName = callName;
    }

    @Bindable
    public String getDriverHeader() {
        return driverHeader;
    }

    public void setDriverHeader(String driverHeader) {
        this.driverHeader = driverHeader;
    }

    @Bindable
    public long getMemberCancelTime() {
        return memberCancelTime;
    }

    public void setMemberCancelTime(long memberCancelTime) {
        this.memberCancelTime = memberCancelTime;
    }

    @Bindable
    public int getTrustRank() {
        return trustRank;
    }

    public void setTrustRank(int trustRank) {
        this.trustRank = trustRank;
    }

    @Bindable
    public int getDriverId() {
        return driverId;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
    }

    /**
     * The no-argument constructor leaves every number at zero and every string null; callers fill
     * the bean through the setters.
     */
    public OrderDriverInfoBean() {

    }

    /**
     * Framework hook for unparcelling: createFromParcel hands the Parcel to the protected
     * constructor, and newArray returns an array of nulls of the requested size for typed array
     * reads.
     */
    public static final Creator<OrderDriverInfoBean> CREATOR = new Creator<OrderDriverInfoBean>() {
        @Override
        public OrderDriverInfoBean createFromParcel(Parcel in) {
            return new OrderDriverInfoBean(in);
        }

        @Override
        public OrderDriverInfoBean[] newArray(int size) {
            return new OrderDriverInfoBean[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero declares that the parcelled form holds no file descriptors; every field is a plain
        // number or string.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeDouble(avgScore);
        parcel.writeInt(avgOrderCount);
        parcel.writeInt(carId);
        // writeString accepts null and readString returns null for it, so unset strings survive
        // the round trip.
        parcel.writeString(licensePlateNo);
        parcel.writeString(carColorName);
        parcel.writeString(carModelName);
        parcel.writeString(carBrandName);
        parcel.writeString(driverTelephone);
        parcel.writeString(callName);
        parcel.writeString(driverHeader);
        parcel.writeLong(memberCancelTime);
        parcel.writeInt(trustRank);
        parcel.writeInt(driverId);
    }

    /**
     * Reads back in writeToParcel's order and with the same types; any mismatch gives wrong values
     * in this field and all later ones.
     */
    protected OrderDriverInfoBean(Parcel in) {
        avgScore=in.readDouble();
        avgOrderCount=in.readInt();
        carId=in.readInt();
        licensePlateNo=in.readString();
        carColorName=in.readString();
        carModelName=in.readString();
        carBrandName=in.readString();
        driverTelephone=in.readString();
        callName=in.readString();
        driverHeader=in.readString();
        memberCancelTime=in.readLong();
        trustRank=in.readInt();
        driverId=in.readInt();
    }
}
