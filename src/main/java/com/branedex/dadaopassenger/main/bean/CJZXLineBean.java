/*
 * Carries one line record as a data-binding bean that can also be passed between Android
 * components as a Parcelable. Each setter stores its value and then fires a property-change
 * notification for the matching @Bindable getter. writeToParcel and the protected Parcel
 * constructor share one fixed field order. The nested dispatchDTOS list is written and rebuilt
 * through DispatchDTOSBean's own parcel methods and CREATOR, so that class's layout is embedded
 * inside this one. CREATOR is the entry point Android uses to rebuild an instance.
 */
package com.branedex.dadaopassenger.main.bean;

import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

import java.util.List;

/**
 * Instances come from two paths only: the public no-argument constructor followed by setters, or
 * CREATOR reading a Parcel. Nothing in this class checks values, so any number or null string is
 * accepted as given.
 */
public class CJZXLineBean extends BaseBean implements Parcelable {

    @ParamNames("itemId")
    private int itemId;
    @ParamNames("shuttleType")
    private String shuttleType;
    @ParamNames("startAddress")
    private String startAddress;
    @ParamNames("price")
    private float price;
    @ParamNames("endAddress")
    private String endAddress;
    @ParamNames("distance")
    private float distance;
    @ParamNames("companyName")
    private String companyName;
    /**
     * Coordinates are doubles written with writeDouble, so they come back from a Parcel at full
     * precision, unlike price and distance, which are floats.
     */
    @ParamNames("endLatitude")
    private double endLatitude;
    @ParamNames("startLatitude")
    private double startLatitude;
    @ParamNames("companyId")
    private int companyId;
    @ParamNames("itemName")
    private String itemName;
    @ParamNames("endLongitude")
    private double endLongitude;
    @ParamNames("startLongitude")
    private double startLongitude;
    @ParamNames("endId")
    private String endId;
    @ParamNames("startId")
    private String startId;
    /**
     * startPoints, endPoints and limitFence are kept as plain strings; this class never parses
     * them, so their format is whatever the setter was given.
     */
    @ParamNames("startPoints")
    private String startPoints;
    @ParamNames("endPoints")
    private String endPoints;
    /**
     * Stays null until set, and a null list is written and read back as null rather than as an
     * empty list.
     */
    @ParamNames("dispatchDTOS")
    private List<DispatchDTOSBean> dispatchDTOS;
    @ParamNames("limitFence")
    private String limitFence;


    @Bindable
    public int getItemId() {
        return itemId;
    }

    public void setItemId(int itemId) {
        this.itemId = itemId;

        // The value is assigned before notifying, so an observer that reacts by calling getItemId
        // already sees the new number. There is no equality check, so setting the same value still
        // fires a change. Each setter passes its own fixed integer id, and that id must stay
        // paired with its getter or bound views refresh the wrong property.
        notifyPropertyChanged(136);
    }

    @Bindable
    public String getShuttleType() {
        return shuttleType;
    }

    public void setShuttleType(String shuttleType) {
        this.shuttleType = shuttleType;

        notifyPropertyChanged(230);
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
    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;

        notifyPropertyChanged(198);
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
    public double getEndLatitude() {
        return endLatitude;
    }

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
    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;

        notifyPropertyChanged(65);
    }

    @Bindable
    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;

        notifyPropertyChanged(137);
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

    @Bindable
    public String getEndId() {
        return endId;
    }

    public void setEndId(String endId) {
        this.endId = endId;

        notifyPropertyChanged(109);
    }

    @Bindable
    public String getStartId() {
        return startId;
    }

    public void setStartId(String startId) {
        this.startId = startId;

        notifyPropertyChanged(239);
    }

    @Bindable
    public String getStartPoints() {
        return startPoints;
    }

    public void setStartPoints(String startPoints) {
        this.startPoints = startPoints;

        notifyPropertyChanged(245);
    }

    @Bindable
    public String getEndPoints() {
        return endPoints;
    }

    public void setEndPoints(String endPoints) {
        this.endPoints = endPoints;

        notifyPropertyChanged(115);
    }

    @Bindable
    public List<DispatchDTOSBean> getDispatchDTOS() {
        return dispatchDTOS;
    }

    public void setDispatchDTOS(List<DispatchDTOSBean> dispatchDTOS) {
        // Stores the caller's list reference itself, so later edits to that list show up here
        // without any change notification.
        this. dispatchDTOS = dispatchDTOS;

        notifyPropertyChanged(83);
    }

    @Bindable
    public String getLimitFence() {
        return limitFence;
    }

    public void setLimitFence(String limitFence) {
        this.limitFence = limitFence;

        notifyPropertyChanged(144);
    }

    /**
     * dispatchDTOS is printed through the list's own toString, which calls
     * DispatchDTOSBean.toString for each element, so the output nests one block per dispatch.
     */
    @Override
    public String toString() {
        return "CJZXLineBean{" +
                "itemId=" + itemId +
                ", shuttleType='" + shuttleType + '\'' +
                ", startAddress='" + startAddress + '\'' +
                ", price=" + price +
                ", endAddress='" + endAddress + '\'' +
                ", distance=" + distance +
                ", companyName='" + companyName + '\'' +
                ", endLatitude=" + endLatitude +
                ", startLatitude=" + startLatitude +
                ", companyId=" + companyId +
                ", itemName='" + itemName + '\'' +
                ", endLongitude=" + endLongitude +
                ", startLongitude=" + startLongitude +
                ", endId='" + endId + '\'' +
                ", startId='" + startId + '\'' +
                ", startPoints='" + startPoints + '\'' +
                ", endPoints='" + endPoints + '\'' +
                ", dispatchDTOS=" + dispatchDTOS +
                ", limitFence=" + limitFence +
                '}';
    }

    /**
     * Leaves numeric fields at 0, and strings and the list at null, until setters run.
     */
    public CJZXLineBean() {
    }

    /**
     * The sequence and types written here are the whole wire layout, and the Parcel constructor
     * must read the same types in the same order. For example, if price were moved after
     * endAddress here but not there, readFloat would consume the bytes of a string and every later
     * field would be shifted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.itemId);
        dest.writeString(this.shuttleType);
        dest.writeString(this.startAddress);
        dest.writeFloat(this.price);
        dest.writeString(this.endAddress);
        dest.writeFloat(this.distance);
        dest.writeString(this.companyName);
        dest.writeDouble(this.endLatitude);
        dest.writeDouble(this.startLatitude);
        dest.writeInt(this.companyId);
        dest.writeString(this.itemName);
        dest.writeDouble(this.endLongitude);
        dest.writeDouble(this.startLongitude);
        dest.writeString(this.endId);
        dest.writeString(this.startId);
        dest.writeString(this.startPoints);
        dest.writeString(this.endPoints);
        // A null list is written as a -1 length marker. Otherwise each element goes through
        // DispatchDTOSBean.writeToParcel, so a field added there changes this parcel's layout too.
        dest.writeTypedList(this.dispatchDTOS);
        dest.writeString(this.limitFence);
    }

    /**
     * Used here only by CREATOR; it mirrors writeToParcel step by step.
     */
    protected CJZXLineBean(Parcel in) {
        this.itemId = in.readInt();
        this.shuttleType = in.readString();
        this.startAddress = in.readString();
        this.price = in.readFloat();
        this.endAddress = in.readString();
        this.distance = in.readFloat();
        this.companyName = in.readString();
        this.endLatitude = in.readDouble();
        this.startLatitude = in.readDouble();
        this.companyId = in.readInt();
        this.itemName = in.readString();
        this.endLongitude = in.readDouble();
        this.startLongitude = in.readDouble();
        this.endId = in.readString();
        this.startId = in.readString();
        this.startPoints = in.readString();
        this.endPoints = in.readString();
        // createTypedArrayList returns null for the -1 marker; otherwise it returns a new
        // ArrayList rebuilt element by element by DispatchDTOSBean.CREATOR.
        this.dispatchDTOS = in.createTypedArrayList(DispatchDTOSBean.CREATOR);
        this.limitFence = in.readString();
    }

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors, which holds because only primitives,
        // strings and nested beans are written.
        return 0;
    }

    /**
     * Android looks up this public static field by name when unparceling; newArray returns an
     * array whose slots are all null.
     */
    public static final Parcelable.Creator<CJZXLineBean> CREATOR = new Parcelable.Creator<CJZXLineBean>() {
        @Override
        public CJZXLineBean createFromParcel(Parcel source) {
            return new CJZXLineBean(source);
        }

        @Override
        public CJZXLineBean[] newArray(int size) {
            return new CJZXLineBean[size];
        }
    };
}
