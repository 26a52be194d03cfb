/*
 * Holds a set of navigation values: ten strings (distances, times, road and address text) and four
 * coordinates, exposed to data-bound views through @Bindable getters. Each setter stores its value
 * and then calls notifyPropertyChanged with a fixed integer id, so views bound to that getter can
 * refresh. The object can also be sent between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor move all fourteen fields in one fixed order, and the framework
 * rebuilds the object through CREATOR.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.bean;

import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.branedex.common.ui.bean.BaseBean;

public class NaviEntity extends BaseBean implements Parcelable{
    /**
     * Distances and times are kept as strings rather than numbers, so this class does no
     * arithmetic or unit conversion on them. Whatever text a caller sets, including null, is what
     * bound views receive and what goes into the parcel.
     */
    private String curStepDistance;//距离下一路口距离
    private String nextRoad;//下一路名称
    private String totalDistance;//这里是总的一个导航距离
    private String totalTime;//剩余总时间
    private String pathDistance;//本段剩余距离
    private String pathTime;//本段剩余时间
    private String destination;//目的地地址
    private String reservationTimeLimit;//预约提前时间
    private String startAddress, endAddress;//起点、终点
    /**
     * The coordinates are primitive doubles, so an unset one reads as 0.0 rather than null, and a
     * missing coordinate cannot be told apart from a real zero.
     */
    private double endLatitude, startLatitude;//终点/起点 纬度
    private double endLongitude, startLongitude;// 终点/起点 经度

    @Bindable
    public String getCurStepDistance() {
        return curStepDistance;
    }

    /**
     * The value is assigned before notifying so that a listener reacting to the change reads the
     * new value from the getter. Every setter below keeps this store-then-notify order, each with
     * its own fixed id.
     */
    public void setCurStepDistance(String curStepDistance) {
        this.curStepDistance = curStepDistance;
        notifyPropertyChanged(75);
    }

    @Bindable
    public String getNextRoad() {
        return nextRoad;
    }

    public void setNextRoad(String nextRoad) {
        this.nextRoad = nextRoad;
        notifyPropertyChanged(163);
    }

    @Bindable
    public String getTotalDistance() {
        return totalDistance;
    }

    public void setTotalDistance(String totalDistance) {
        this.totalDistance = totalDistance;
        notifyPropertyChanged(260);
    }

    @Bindable
    public String getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(String totalTime) {
        this.totalTime = totalTime;
        notifyPropertyChanged(262);
    }

    @Bindable
    public String getPathDistance() {
        return pathDistance;
    }

    public void setPathDistance(String pathDistance) {
        this.pathDistance = pathDistance;
        notifyPropertyChanged(186);
    }

    @Bindable
    public String getPathTime() {
        return pathTime;
    }

    public void setPathTime(String pathTime) {
        this.pathTime = pathTime;
        notifyPropertyChanged(187);
    }

    @Bindable
    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
        notifyPropertyChanged(79);
    }

    @Bindable
    public String getReservationTimeLimit() {
        return reservationTimeLimit;
    }

    public void setReservationTimeLimit(String reservationTimeLimit) {
        this.reservationTimeLimit = reservationTimeLimit;
        notifyPropertyChanged(213);
    }

    @Bindable
    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;
        notifyPropertyChanged(234);
    }

    @Bindable
    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;
        notifyPropertyChanged(106);
    }

    @Bindable
    public double getEndLatitude() {
        return endLatitude;
    }

    /**
     * Copying a boxed Double from OwnerSFCOrderBean into this primitive parameter unboxes it,
     * which throws NullPointerException when the source coordinate is null.
     */
    public void setEndLatitude(double endLatitude) {
        this.endLatitude = endLatitude;
        notifyPropertyChanged(111);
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
    public double getStartLongitude() {
        return startLongitude;
    }

    public void setStartLongitude(double startLongitude) {
        this.startLongitude = startLongitude;
        notifyPropertyChanged(243);
    }

    @Override
    public String toString() {
        // String concatenation prints a null field as the text null inside the quotes; the four
        // doubles are printed without quotes.
        return "NaviEntity{" +
                "curStepDistance='" + curStepDistance + '\'' +
                ", nextRoad='" + nextRoad + '\'' +
                ", totalDistance='" + totalDistance + '\'' +
                ", totalTime='" + totalTime + '\'' +
                ", pathDistance='" + pathDistance + '\'' +
                ", pathTime='" + pathTime + '\'' +
                ", destination='" + destination + '\'' +
                ", reservationTimeLimit='" + reservationTimeLimit + '\'' +
                ", startAddress='" + startAddress + '\'' +
                ", endAddress='" + endAddress + '\'' +
                ", endLatitude=" + endLatitude +
                ", startLatitude=" + startLatitude +
                ", endLongitude=" + endLongitude +
                ", startLongitude=" + startLongitude +
                '}';
    }

    /**
     * An explicit no-argument constructor is needed because declaring the Parcel constructor
     * removes the implicit one. It leaves every String null and every double 0.0.
     */
    public NaviEntity() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the parcel format: ten strings, then four doubles. The Parcel
        // constructor must read the same types in the same positions, because a Parcel stores no
        // field names and one misplaced read shifts every later value.
        dest.writeString(this.curStepDistance);
        dest.writeString(this.nextRoad);
        dest.writeString(this.totalDistance);
        dest.writeString(this.totalTime);
        dest.writeString(this.pathDistance);
        dest.writeString(this.pathTime);
        dest.writeString(this.destination);
        dest.writeString(this.reservationTimeLimit);
        dest.writeString(this.startAddress);
        dest.writeString(this.endAddress);
        // The doubles are interleaved as end latitude, start latitude, end longitude, start
        // longitude, rather than grouped by point. The reads below follow this exact order.
        dest.writeDouble(this.endLatitude);
        dest.writeDouble(this.startLatitude);
        dest.writeDouble(this.endLongitude);
        dest.writeDouble(this.startLongitude);
    }

    /**
     * Rebuilds an instance from a parcel written by writeToParcel and is reached through CREATOR.
     * Fields are assigned directly rather than through the setters, so no change notifications
     * fire for the restored values.
     */
    protected NaviEntity(Parcel in) {
        this.curStepDistance = in.readString();
        this.nextRoad = in.readString();
        this.totalDistance = in.readString();
        this.totalTime = in.readString();
        this.pathDistance = in.readString();
        this.pathTime = in.readString();
        this.destination = in.readString();
        this.reservationTimeLimit = in.readString();
        this.startAddress = in.readString();
        this.endAddress = in.readString();
        this.endLatitude = in.readDouble();
        this.startLatitude = in.readDouble();
        this.endLongitude = in.readDouble();
        this.startLongitude = in.readDouble();
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcelled data contains no file descriptors.
        return 0;
    }

    /**
     * Android finds this public static field by the name CREATOR when unparcelling, so renaming or
     * removing it stops NaviEntity from being read back from a parcel.
     */
    public static final Creator<NaviEntity> CREATOR = new Creator<NaviEntity>() {
        @Override
        public NaviEntity createFromParcel(Parcel source) {
            return new NaviEntity(source);
        }

        @Override
        public NaviEntity[] newArray(int size) {
            // Returns an array of the requested size filled with nulls, which the framework then
            // fills when reading a typed array.
            return new NaviEntity[size];
        }
    };
}
