/*
 * Holds one trip record for data binding and for passing between Android components. Each of its
 * 33 fields carries a @ParamNames value equal to its own name. Each field also has a @Bindable
 * getter and a setter that stores the value and then calls the inherited notifyPropertyChanged
 * with that property's id. Parcel transport runs through writeToParcel, which writes every field
 * in one fixed order, and through the protected Parcel constructor, which reads them back in that
 * same order. CREATOR is the hook Android uses to reach that constructor.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.bean;

import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

/**
 * Instances are mutable and nothing checks the values given to them: every setter accepts null
 * strings, negative counts or any coordinate and stores it as given.
 */
public class DriverLineBean extends BaseBean implements Parcelable {
    /**
     * Declaration order has no effect on the parcel. The parcel layout is set only by the write
     * and read sequences at the end of the class, which happen to list the fields in this same
     * order.
     */
    @ParamNames("reservationAddress") private String reservationAddress;
    @ParamNames("destinationAddress") private String destinationAddress;
    /**
     * distance is a float while the coordinates are doubles; it crosses the parcel through
     * writeFloat/readFloat, so it keeps float precision on both sides.
     */
    @ParamNames("distance") private float distance;
    @ParamNames("companyName") private String companyName;
    @ParamNames("cityNameTo") private String cityNameTo;
    @ParamNames("cityNameFrom") private String cityNameFrom;
    @ParamNames("reservationRoad") private String reservationRoad;
    @ParamNames("endLat") private double endLat;
    @ParamNames("seatNum") private int seatNum;
    /**
     * The time fields are plain longs, and no unit conversion happens anywhere in this class:
     * whatever value is supplied is stored, bound and parceled unchanged.
     */
    @ParamNames("startTime") private long startTime;
    @ParamNames("id") private int id;
    @ParamNames("endLng") private double endLng;
    @ParamNames("startLng") private double startLng;
    @ParamNames("startLat") private double startLat;
    @ParamNames("cityCodeTo") private String cityCodeTo;
    @ParamNames("earlyTime") private long earlyTime;
    @ParamNames("updateTime") private long updateTime;
    @ParamNames("tripSource") private String tripSource;
    @ParamNames("carId") private int carId;
    @ParamNames("companyId") private int companyId;
    @ParamNames("tripType") private String tripType;
    @ParamNames("laterTime") private long laterTime;
    @ParamNames("driverId") private int driverId;
    /**
     * remainSeatNum and seatNum are independent ints; no code here keeps remainSeatNum at or below
     * seatNum.
     */
    @ParamNames("remainSeatNum") private int remainSeatNum;
    @ParamNames("cityCodeFrom") private String cityCodeFrom;
    @ParamNames("createTime") private long createTime;
    @ParamNames("tripFlag") private String tripFlag;
    @ParamNames("driverName") private String driverName;
    @ParamNames("driverPhone") private String driverPhone;
    @ParamNames("endTime") private long endTime;
    @ParamNames("remarks") private String remarks;
    @ParamNames("destinationRoad") private String destinationRoad;
    @ParamNames("status") private String status;
    /**
     * Android looks this field up by name when unparceling, so it must stay public, static, final
     * and named CREATOR. createFromParcel hands the parcel straight to the protected constructor.
     */
    public static final Creator<DriverLineBean> CREATOR = new Creator<DriverLineBean>() {
        @Override
        public DriverLineBean createFromParcel(Parcel in) {
            return new DriverLineBean(in);
        }

        @Override
        public DriverLineBean[] newArray(int size) {
            // The array is only allocated at the requested length, so every slot starts as null.
            return new DriverLineBean[size];
        }
    };

    // The numbers passed to notifyPropertyChanged are the generated data binding property ids.
    @Bindable
    public String getReservationAddress() {
        return reservationAddress;
    }

    /**
     * Like every setter in this class, it notifies on each call, even when the new value equals
     * the old one, so bound views refresh every time.
     */
    public void setReservationAddress(String reservationAddress) {
        this.reservationAddress = reservationAddress;
        // The literal must match the id generated for the getter above. If the generated ids
        // change after a bindable name is added or renamed, a stale literal would refresh a
        // different property.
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
    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
        notifyPropertyChanged(66);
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
    public String getCityNameFrom() {
        return cityNameFrom;
    }

    public void setCityNameFrom(String cityNameFrom) {
        this.cityNameFrom = cityNameFrom;
        notifyPropertyChanged(58);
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
    public double getEndLat() {
        return endLat;
    }

    /**
     * Each coordinate setter raises only its own id, so moving a whole point takes separate calls
     * and fires one notification per field.
     */
    public void setEndLat(double endLat) {
        this.endLat = endLat;
        notifyPropertyChanged(110);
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
    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
        notifyPropertyChanged(246);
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
    public int getDriverId() {
        return driverId;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
        notifyPropertyChanged(92);
    }

    @Bindable
    public int getRemainSeatNum() {
        return remainSeatNum;
    }

    /**
     * Changing remainSeatNum notifies only id 204; views bound to seatNum are not told.
     */
    public void setRemainSeatNum(int remainSeatNum) {
        this.remainSeatNum = remainSeatNum;
        notifyPropertyChanged(204);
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
     * The no-arg constructor leaves every String null and every numeric field 0; a bound view sees
     * these values until a setter runs.
     */
    public DriverLineBean() {
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors, which matches the strings
     * and primitives written below.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields as a flat sequence with no tags or length prefix, so the reader identifies
     * each value only by its position; flags is not used. writeString accepts null, so a null text
     * field comes back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.reservationAddress);
        dest.writeString(this.destinationAddress);
        dest.writeFloat(this.distance);
        dest.writeString(this.companyName);
        dest.writeString(this.cityNameTo);
        dest.writeString(this.cityNameFrom);
        dest.writeString(this.reservationRoad);
        // Because the types are mixed, one misplaced line shifts everything after it. For example,
        // if endLat and seatNum swapped places here but not in the constructor, the constructor
        // would take part of the double's bytes as seatNum, and every later field would be
        // misaligned.
        dest.writeDouble(this.endLat);
        dest.writeInt(this.seatNum);
        dest.writeLong(this.startTime);
        dest.writeInt(this.id);
        dest.writeDouble(this.endLng);
        dest.writeDouble(this.startLng);
        dest.writeDouble(this.startLat);
        dest.writeString(this.cityCodeTo);
        dest.writeLong(this.earlyTime);
        dest.writeLong(this.updateTime);
        dest.writeString(this.tripSource);
        dest.writeInt(this.carId);
        dest.writeInt(this.companyId);
        dest.writeString(this.tripType);
        dest.writeLong(this.laterTime);
        dest.writeInt(this.driverId);
        dest.writeInt(this.remainSeatNum);
        dest.writeString(this.cityCodeFrom);
        dest.writeLong(this.createTime);
        dest.writeString(this.tripFlag);
        dest.writeString(this.driverName);
        dest.writeString(this.driverPhone);
        dest.writeLong(this.endTime);
        dest.writeString(this.remarks);
        dest.writeString(this.destinationRoad);
        dest.writeString(this.status);
    }

    /**
     * Rebuilds an instance by reading values in exactly writeToParcel's order and types. Fields
     * are assigned directly rather than through the setters, so no change notifications fire while
     * unparceling. A new field needs a write and a read at the same position in both methods.
     */
    protected DriverLineBean(Parcel in) {
        this.reservationAddress = in.readString();
        this.destinationAddress = in.readString();
        this.distance = in.readFloat();
        this.companyName = in.readString();
        this.cityNameTo = in.readString();
        this.cityNameFrom = in.readString();
        this.reservationRoad = in.readString();
        this.endLat = in.readDouble();
        this.seatNum = in.readInt();
        this.startTime = in.readLong();
        this.id = in.readInt();
        this.endLng = in.readDouble();
        this.startLng = in.readDouble();
        this.startLat = in.readDouble();
        this.cityCodeTo = in.readString();
        this.earlyTime = in.readLong();
        this.updateTime = in.readLong();
        this.tripSource = in.readString();
        this.carId = in.readInt();
        this.companyId = in.readInt();
        this.tripType = in.readString();
        this.laterTime = in.readLong();
        this.driverId = in.readInt();
        this.remainSeatNum = in.readInt();
        this.cityCodeFrom = in.readString();
        this.createTime = in.readLong();
        this.tripFlag = in.readString();
        this.driverName = in.readString();
        this.driverPhone = in.readString();
        this.endTime = in.readLong();
        this.remarks = in.readString();
        this.destinationRoad = in.readString();
        this.status = in.readString();
    }
}
