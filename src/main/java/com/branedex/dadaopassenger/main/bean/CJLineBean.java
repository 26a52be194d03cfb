/*
 * Carries one line between two points: start and end names, city names, ids and coordinates, plus
 * a distance and a list of strings. @ParamNames gives each field's key in the http layer, and the
 * @Bindable getters let layouts bind to the fields. As a Parcelable it can cross Android component
 * boundaries, with writeToParcel and the Parcel constructor sharing one fixed field order.
 */
package com.branedex.dadaopassenger.main.bean;

import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

import java.util.ArrayList;

public class CJLineBean extends BaseBean implements Parcelable {

    @ParamNames("distance")
    private float distance;
    @ParamNames("endLatitude")
    private double endLatitude;
    @ParamNames("endLongitude")
    private double endLongitude;
    @ParamNames("startLatitude")
    private double startLatitude;
    @ParamNames("startLongitude")
    private double startLongitude;
    @ParamNames("endId")
    private String endId;
    @ParamNames("startId")
    private String startId;
    @ParamNames("endCityName")
    private String endCityName;
    @ParamNames("endName")
    private String endName;
    @ParamNames("startCityName")
    private String startCityName;
    @ParamNames("startName")
    private String startName;
    /**
     * Declared as ArrayList so that the ArrayList returned by createStringArrayList can be
     * assigned directly.
     */
    @ParamNames("itemsList")
    private ArrayList<String> itemsList;

    /**
     * No-argument constructor for callers that fill the bean through its setters.
     */
    public CJLineBean() {
    }

    /**
     * Sets every field at once; the arguments follow the field declaration order.
     */
    public CJLineBean(float distance, double endLatitude, double endLongitude, double startLatitude, double startLongitude, String endId, String startId, String endCityName, String endName, String startCityName, String startName, ArrayList<String> itemsList) {
        this.distance = distance;
        this.endLatitude = endLatitude;
        this.endLongitude = endLongitude;
        this.startLatitude = startLatitude;
        this.startLongitude = startLongitude;
        this.endId = endId;
        this.startId = startId;
        this.endCityName = endCityName;
        this.endName = endName;
        this.startCityName = startCityName;
        this.startName = startName;
        this.itemsList = itemsList;
    }

    /**
     * The setters in this class only assign the field; unlike CJZXHotLineBean, they call no
     * notifyPropertyChanged.
     */
    @Bindable
    public float getDistance() {
        return distance;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }

    @Bindable
    public double getEndLatitude() {
        return endLatitude;
    }

    public void setEndLatitude(double endLatitude) {
        this.endLatitude = endLatitude;
    }

    @Bindable
    public double getEndLongitude() {
        return endLongitude;
    }

    public void setEndLongitude(double endLongitude) {
        this.endLongitude = endLongitude;
    }

    @Bindable
    public double getStartLatitude() {
        return startLatitude;
    }

    public void setStartLatitude(double startLatitude) {
        this.startLatitude = startLatitude;
    }

    @Bindable
    public double getStartLongitude() {
        return startLongitude;
    }

    public void setStartLongitude(double startLongitude) {
        this.startLongitude = startLongitude;
    }

    @Bindable
    public String getEndId() {
        return endId;
    }

    public void setEndId(String endId) {
        this.endId = endId;
    }

    @Bindable
    public String getStartId() {
        return startId;
    }

    public void setStartId(String startId) {
        this.startId = startId;
    }

    @Bindable
    public String getEndCityName() {
        return endCityName;
    }

    public void setEndCityName(String endCityName) {
        this.endCityName = endCityName;
    }

    @Bindable
    public String getEndName() {
        return endName;
    }

    public void setEndName(String endName) {
        this.endName = endName;
    }

    @Bindable
    public String getStartCityName() {
        return startCityName;
    }

    public void setStartCityName(String startCityName) {
        this.startCityName = startCityName;
    }

    @Bindable
    public String getStartName() {
        return startName;
    }

    public void setStartName(String startName) {
        this.startName = startName;
    }

    @Bindable
    public ArrayList<String> getItemsList() {
        return itemsList;
    }

    public void setItemsList(ArrayList<String> itemsList) {
        this.itemsList = itemsList;
    }

    /**
     * Prints every field, with strings quoted, for logging.
     */
    @Override
    public String toString() {
        return "CJLineBean{" +
                "distance=" + distance +
                ", endLatitude=" + endLatitude +
                ", endLongitude=" + endLongitude +
                ", startLatitude=" + startLatitude +
                ", startLongitude=" + startLongitude +
                ", endId='" + endId + '\'' +
                ", startId='" + startId + '\'' +
                ", endCityName='" + endCityName + '\'' +
                ", endName='" + endName + '\'' +
                ", startCityName='" + startCityName + '\'' +
                ", startName='" + startName + '\'' +
                ", itemsList=" + itemsList +
                '}';
    }


    /**
     * Rebuilds a bean from a parcel. Reads must match writeToParcel exactly in order and type: one
     * float, four doubles, six strings, then the string list. Otherwise every later field comes
     * back shifted or corrupted.
     */
    protected CJLineBean(Parcel in) {
        distance = in.readFloat();
        endLatitude = in.readDouble();
        endLongitude = in.readDouble();
        startLatitude = in.readDouble();
        startLongitude = in.readDouble();
        endId = in.readString();
        startId = in.readString();
        endCityName = in.readString();
        endName = in.readString();
        startCityName = in.readString();
        startName = in.readString();
        // A null list written by writeStringList comes back here as null.
        itemsList = in.createStringArrayList();
    }

    /**
     * Writes fields in the order the Parcel constructor reads them, and flags are not used. A new
     * field must be added at the same position in both methods.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(distance);
        dest.writeDouble(endLatitude);
        dest.writeDouble(endLongitude);
        dest.writeDouble(startLatitude);
        dest.writeDouble(startLongitude);
        dest.writeString(endId);
        dest.writeString(startId);
        dest.writeString(endCityName);
        dest.writeString(endName);
        dest.writeString(startCityName);
        dest.writeString(startName);
        dest.writeStringList(itemsList);
    }

    /**
     * Zero, because the bean holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static CREATOR by name to rebuild single beans and arrays of them from a
     * parcel.
     */
    public static final Creator<CJLineBean> CREATOR = new Creator<CJLineBean>() {
        @Override
        public CJLineBean createFromParcel(Parcel in) {
            return new CJLineBean(in);
        }

        @Override
        public CJLineBean[] newArray(int size) {
            return new CJLineBean[size];
        }
    };
}
