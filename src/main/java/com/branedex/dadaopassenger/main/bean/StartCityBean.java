/*
 * Mirrors the destination-city bean for the departure side. It holds a bindable, indexable start
 * city name and area code and can be parceled. The name doubles as the index field.
 */
package com.branedex.dadaopassenger.main.bean;

import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.widget.indexable.IndexableBean;

public class StartCityBean extends IndexableBean implements Parcelable {
    @ParamNames("startAdCode")
    private String startAdCode;

    @Bindable
    public String getStartAdCode() {
        return startAdCode;
    }

    /**
     * Notifies bound observers with a fixed property id; setStartName does the same with its own
     * id.
     */
    public void setStartAdCode(String startAdCode) {
        this.startAdCode = startAdCode;
        notifyPropertyChanged(233);
    }

    @ParamNames("startName")
    private String startName;

    @Bindable
    public String getStartName() {
        return startName;
    }

    public void setStartName(String startName) {
        this.startName = startName;
        notifyPropertyChanged(244);
    }

    @Override
    public String getFieldIndexBy() {
        return startName;
    }

    @Override
    public void setFieldIndexBy(String indexField) {
        // Writes startName directly and sends no change notification, unlike setStartName.
        this.startName = indexField;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The area code is written first, which is the reverse of EndCityBean's order. The Parcel
        // constructor below must keep the same order as this method.
        dest.writeString(this.startAdCode);
        dest.writeString(this.startName);
    }

    public StartCityBean() {
    }

    protected StartCityBean(Parcel in) {
        this.startAdCode = in.readString();
        this.startName = in.readString();
    }

    /**
     * Parcel readers find this CREATOR by its name, and it delegates to the protected Parcel
     * constructor.
     */
    public static final Parcelable.Creator<StartCityBean> CREATOR = new Parcelable.Creator<StartCityBean>() {
        @Override
        public StartCityBean createFromParcel(Parcel source) {
            return new StartCityBean(source);
        }

        @Override
        public StartCityBean[] newArray(int size) {
            return new StartCityBean[size];
        }
    };
}
