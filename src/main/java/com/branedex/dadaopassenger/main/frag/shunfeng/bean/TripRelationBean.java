/*
 * Holds one relation record as a bindable, parcelable bean: driver, member and order ids, line
 * ids, a member count, status, remark, addresses and long time values. Setters store the value and
 * then notify with a fixed id, and several of those ids are shared with same-named properties in
 * OwnerSFCOrderBean. Instances travel nested inside TripMatchBean's parcel. Its own write and read
 * order must therefore stay aligned, or the TripMatchBean fields read after it are taken from the
 * wrong position too.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.bean;

import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

public class TripRelationBean extends BaseBean implements Parcelable {
    /**
     * The ids are ints here, while OwnerSFCOrderBean keeps id and driverId as Strings, so values
     * moving between the two need conversion. An unset id reads as 0.
     */
    @ParamNames("driverId")
    private int driverId;
    @ParamNames("orderId")
    private int orderId;
    @ParamNames("createTime")
    private long createTime;
    @ParamNames("memberLineId")
    private int memberLineId;
    @ParamNames("driverLineId")
    private int driverLineId;
    @ParamNames("updateTime")
    private long updateTime;
    @ParamNames("remark")
    private String remark;
    @ParamNames("id")
    private int id;
    @ParamNames("memberNum")

    private int memberNum;
    @ParamNames("status")

    private String status;
    @ParamNames("memberId")
    private int memberId;

    /**
     * earlyTime and laterTime are declared before the addresses but parcelled after them. Readers
     * must follow the parcel order, not this declaration order.
     */
    @ParamNames("earlyTime")
    private long earlyTime;

    @ParamNames("laterTime")
    private long laterTime;

    @ParamNames("reservationAddress")
    private String reservationAddress;

    @ParamNames("destinationAddress")
    private String destinationAddress;

    @Bindable
    public int getDriverId() {
        return driverId;
    }

    /**
     * The value is stored before notifying, so listeners read the new value; every setter in this
     * class follows the same order.
     */
    public void setDriverId(int driverId) {
        this.driverId = driverId;
        notifyPropertyChanged(92);
    }

    @Bindable
    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
        notifyPropertyChanged(171);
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
    public int getMemberLineId() {
        return memberLineId;
    }

    public void setMemberLineId(int memberLineId) {
        this.memberLineId = memberLineId;
        notifyPropertyChanged(155);
    }

    @Bindable
    public int getDriverLineId() {
        return driverLineId;
    }

    public void setDriverLineId(int driverLineId) {
        this.driverLineId = driverLineId;
        notifyPropertyChanged(95);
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
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyPropertyChanged(206);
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
    public int getMemberNum() {
        return memberNum;
    }

    public void setMemberNum(int memberNum) {
        this.memberNum = memberNum;
        notifyPropertyChanged(157);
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
    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
        notifyPropertyChanged(153);
    }

    /**
     * Needed alongside the Parcel constructor, which would otherwise remove the implicit one. It
     * leaves every int and long at 0 and every String null.
     */
    public TripRelationBean() {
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
    public String getDestinationAddress() {
        return destinationAddress;
    }

    public void setDestinationAddress(String destinationAddress) {
        this.destinationAddress = destinationAddress;
        notifyPropertyChanged(80);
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
    public long getLaterTime() {
        return laterTime;
    }

    public void setLaterTime(long laterTime) {
        this.laterTime = laterTime;
        notifyPropertyChanged(139);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fifteen values are written in a fixed sequence of ints, longs and strings. The Parcel
        // constructor reads each with the matching type in the same position, so reading an int
        // where a long was written shifts every later value.
        dest.writeInt(this.driverId);
        dest.writeInt(this.orderId);
        dest.writeLong(this.createTime);
        dest.writeInt(this.memberLineId);
        dest.writeInt(this.driverLineId);
        dest.writeLong(this.updateTime);
        // writeString accepts null, and the matching readString returns null, so a missing remark,
        // status or address survives the round trip as null.
        dest.writeString(this.remark);
        dest.writeInt(this.id);
        dest.writeInt(this.memberNum);
        dest.writeString(this.status);
        dest.writeInt(this.memberId);
        dest.writeString(this.reservationAddress);
        dest.writeString(this.destinationAddress);
        // The two time bounds are the last values on the wire, after the two addresses.
        dest.writeLong(this.earlyTime);
        dest.writeLong(this.laterTime);
    }

    /**
     * Reached through CREATOR, including when TripMatchBean reads its tripRelation. No setters
     * run, so no change notifications fire while restoring.
     */
    protected TripRelationBean(Parcel in) {
        this.driverId = in.readInt();
        this.orderId = in.readInt();
        this.createTime = in.readLong();
        this.memberLineId = in.readInt();
        this.driverLineId = in.readInt();
        this.updateTime = in.readLong();
        this.remark = in.readString();
        this.id = in.readInt();
        this.memberNum = in.readInt();
        this.status = in.readString();
        this.memberId = in.readInt();
        this.reservationAddress = in.readString();
        this.destinationAddress = in.readString();
        this.earlyTime = in.readLong();
        this.laterTime = in.readLong();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The static CREATOR field is what readParcelable looks up for this class; without it,
     * TripMatchBean cannot restore its tripRelation.
     */
    public static final Creator<TripRelationBean> CREATOR = new Creator<TripRelationBean>() {
        @Override
        public TripRelationBean createFromParcel(Parcel source) {
            return new TripRelationBean(source);
        }

        @Override
        public TripRelationBean[] newArray(int size) {
            return new TripRelationBean[size];
        }
    };
}
