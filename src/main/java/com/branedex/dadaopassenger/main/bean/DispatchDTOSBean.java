/*
 * Describes one dispatch entry, with schedule fields, seat counts, driver and car details and a
 * flag, as an observable bean that can be parceled; CJZXLineBean embeds a list of these in its own
 * parcel. Setters assign and then notify data binding with the id tied to each getter.
 * writeToParcel, which sits above the fields, and the protected Parcel constructor must keep the
 * same field order and types, and CREATOR rebuilds instances from that layout.
 */
package com.branedex.dadaopassenger.main.bean;

import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

/**
 * A new instance from the public constructor has 0 for numbers, false for grayFlag and null for
 * strings; nothing validates counts such as seatNum or freeNum.
 */
public class DispatchDTOSBean extends BaseBean implements Parcelable {

    /**
     * Parcel stores no field names, only values in sequence, so this order must match the Parcel
     * constructor exactly. Adding a write without the matching read at the same position shifts
     * every later field, such as a string being read from an int's bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.startDispatch);
        dest.writeInt(this.seatNum);
        dest.writeInt(this.driverId);
        dest.writeString(this.carNo);
        dest.writeString(this.carModelName);
        dest.writeInt(this.freeNum);
        dest.writeString(this.driverName);
        dest.writeString(this.driverPhone);
        dest.writeInt(this.id);
        // startDate is a long written with writeLong, so all 64 bits survive; startDispatch is a
        // separate String field.
        dest.writeLong(this.startDate);
        dest.writeString(this.carBrandName);
        dest.writeString(this.lineName);
        dest.writeFloat(this.time);
        dest.writeInt(this.trustRank);
        dest.writeInt(this.carId);
        dest.writeString(this.carColor);
        // grayFlag is encoded as a single byte, 1 for true and 0 for false, and decoded by the
        // Parcel constructor.
        dest.writeByte(this.grayFlag ? (byte) 1 : (byte) 0);
        // memberSeat is last in both methods; appending new fields after it in both places keeps
        // the earlier fields' positions unchanged.
        dest.writeString(this.memberSeat);
    }

    /**
     * 调度时间
     */
    @ParamNames("startDispatch")
    private String startDispatch;
    /**
     * 座次
     */
    @ParamNames("seatNum")
    private int seatNum;
    /**
     * 司机id
     */
    @ParamNames("driverId")
    private int driverId;
    /**
     * 车牌
     */
    @ParamNames("carNo")
    private String carNo;
    /**
     * 车型
     */
    @ParamNames("carModelName")
    private String carModelName;
    /**
     * 剩余座位数
     */
    @ParamNames("freeNum")
    private int freeNum;
    /**
     * 司机名
     */
    @ParamNames("driverName")
    private String driverName;
    /**
     * 司机手机号
     */
    @ParamNames("driverPhone")
    private String driverPhone;
    /**
     * 调度id
     */
    @ParamNames("id")
    private int id;
    /**
     * 调度时间
     */
    @ParamNames("startDate")
    private long startDate;
    /**
     * 车型品牌
     */
    @ParamNames("carBrandName")
    private String carBrandName;
    /**
     * 行线名
     */
    @ParamNames("lineName")
    private String lineName;
    /**
     * 行线时间
     */
    @ParamNames("time")
    private float time;
    /**
     * 信用等级
     */
    @ParamNames("trustRank")
    private int trustRank;

    /**
     * These four fields have no Javadoc, but they are parceled, printed and bound like the others.
     */
    @ParamNames("carId")
    private int carId;
    @ParamNames("carColor")
    private String carColor;
    @ParamNames("grayFlag")
    private boolean grayFlag;
    @ParamNames("memberSeat")
    private String memberSeat;

    @Bindable
    public String getStartDispatch() {
        return startDispatch;
    }

    public void setStartDispatch(String startDispatch) {
        this.startDispatch = startDispatch;

        // Assigns before notifying, so an observer calling getStartDispatch sees the new value;
        // setting the same value twice still fires twice.
        notifyPropertyChanged(238);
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
    public int getDriverId() {
        return driverId;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;

        notifyPropertyChanged(92);
    }

    @Bindable
    public String getCarNo() {
        return carNo;
    }

    public void setCarNo(String carNo) {
        this.carNo = carNo;

        notifyPropertyChanged(40);
    }

    @Bindable
    public String getCarModelName() {
        return carModelName;
    }

    public void setCarModelName(String carModelName) {
        this.carModelName = carModelName;

        notifyPropertyChanged(37);
    }

    @Bindable
    public int getFreeNum() {
        return freeNum;
    }

    public void setFreeNum(int freeNum) {
        this.freeNum = freeNum;

        notifyPropertyChanged(124);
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
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;

        notifyPropertyChanged(129);
    }

    @Bindable
    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;

        notifyPropertyChanged(237);
    }

    @Bindable
    public String getCarBrandName() {
        return carBrandName;
    }

    public void setCarBrandName(String carBrandName) {
        this.carBrandName = carBrandName;

        notifyPropertyChanged(28);
    }

    @Bindable
    public String getLineName() {
        return lineName;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;

        notifyPropertyChanged(145);
    }

    @Bindable
    public float getTime() {
        return time;
    }

    public void setTime(float time) {
        // The notify id must stay paired with getTime, as with every other setter and id pair
        // here.
        this. time = time;

        notifyPropertyChanged(254);
    }

    @Bindable
    public int getTrustRank() {
        return trustRank;
    }

    public void setTrustRank(int trustRank) {
        this.trustRank = trustRank;

        notifyPropertyChanged(275);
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
    public String getCarColor() {
        return carColor;
    }

    public void setCarColor(String carColor) {
        this.carColor = carColor;

        notifyPropertyChanged(30);
    }

    @Bindable
    public boolean isGrayFlag() {
        return grayFlag;
    }

    public void setGrayFlag(boolean grayFlag) {
        this.grayFlag = grayFlag;

        // Fires with the id paired to isGrayFlag, the boolean-style getter.
        notifyPropertyChanged(125);
    }

    @Bindable
    public String getMemberSeat() {
        return memberSeat;
    }

    public void setMemberSeat(String memberSeat) {
        this.memberSeat = memberSeat;

        notifyPropertyChanged(159);
    }

    @Override
    public String toString() {
        // Every parceled field appears here in the same order as writeToParcel; this text also
        // appears inside CJZXLineBean.toString through its list.
        return "DispatchDTOSBean{" +
                "startDispatch='" + startDispatch + '\'' +
                ", seatNum=" + seatNum +
                ", driverId=" + driverId +
                ", carNo='" + carNo + '\'' +
                ", carModelName='" + carModelName + '\'' +
                ", freeNum=" + freeNum +
                ", driverName='" + driverName + '\'' +
                ", driverPhone='" + driverPhone + '\'' +
                ", id=" + id +
                ", startDate=" + startDate +
                ", carBrandName='" + carBrandName + '\'' +
                ", lineName='" + lineName + '\'' +
                ", time=" + time +
                ", trustRank=" + trustRank +
                ", carId=" + carId +
                ", carColor='" + carColor + '\'' +
                ", grayFlag=" + grayFlag +
                ", memberSeat=" + memberSeat +
                '}';
    }

    /**
     * Needed alongside the Parcel constructor, because declaring that one removes the implicit
     * no-argument constructor.
     */
    public DispatchDTOSBean() {
    }

    /**
     * Reached through CREATOR, including from CJZXLineBean when it rebuilds its dispatchDTOS list.
     */
    protected DispatchDTOSBean(Parcel in) {
        this.startDispatch = in.readString();
        this.seatNum = in.readInt();
        this.driverId = in.readInt();
        this.carNo = in.readString();
        this.carModelName = in.readString();
        this.freeNum = in.readInt();
        this.driverName = in.readString();
        this.driverPhone = in.readString();
        this.id = in.readInt();
        this.startDate = in.readLong();
        this.carBrandName = in.readString();
        this.lineName = in.readString();
        this.time = in.readFloat();
        this.trustRank = in.readInt();
        this.carId = in.readInt();
        this.carColor = in.readString();
        // Any nonzero byte reads as true: 1 gives true and 0 gives false.
        this.grayFlag = in.readByte() != 0;
        this.memberSeat = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 because only primitives and strings are written, never file descriptors.
        return 0;
    }

    /**
     * CJZXLineBean passes this CREATOR to createTypedArrayList, so it must stay public, static and
     * named CREATOR.
     */
    public static final Creator<DispatchDTOSBean> CREATOR = new Creator<DispatchDTOSBean>() {
        @Override
        public DispatchDTOSBean createFromParcel(Parcel source) {
            return new DispatchDTOSBean(source);
        }

        @Override
        public DispatchDTOSBean[] newArray(int size) {
            return new DispatchDTOSBean[size];
        }
    };
}
