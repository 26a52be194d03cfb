/*
 * Holds a destination city's name and area code for a bindable, indexable list, and can be passed
 * between Android components as a Parcelable. The name also serves as the index field, so
 * getFieldIndexBy and getEndName return the same value.
 */
package com.branedex.dadaopassenger.main.bean;

import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.widget.indexable.IndexableBean;

public class EndCityBean extends IndexableBean implements Parcelable {
    @ParamNames("endName")
    private String endName;

    @Bindable
    public String getEndName() {
        return endName;
    }

    /**
     * Stores the name and notifies bound observers using the fixed property id below.
     * setFieldIndexBy writes the same field but sends no notification.
     */
    public void setEndName(String endName) {
        this.endName = endName;
        notifyPropertyChanged(114);
    }

    @ParamNames("endAdCode")
    private String endAdCode;

    @Bindable
    public String getEndAdCode() {
        return endAdCode;
    }

    public void setEndAdCode(String endAdCode) {
        this.endAdCode = endAdCode;
        notifyPropertyChanged(105);
    }

    @Override
    public String getFieldIndexBy() {
        return endName;
    }

    @Override
    public void setFieldIndexBy(String indexField) {
        // Writes endName directly, so the index key and the displayed name can never differ.
        this.endName = indexField;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only endName and endAdCode are written, and the Parcel constructor must read them back
        // in this exact order.
        dest.writeString(this.endName);
        dest.writeString(this.endAdCode);
    }

    public EndCityBean() {
    }

    protected EndCityBean(Parcel in) {
        this.endName = in.readString();
        this.endAdCode = in.readString();
    }

    /**
     * createFromParcel builds instances through the protected Parcel constructor; newArray only
     * allocates an empty array of the given size.
     */
    public static final Parcelable.Creator<EndCityBean> CREATOR = new Parcelable.Creator<EndCityBean>() {
        @Override
        public EndCityBean createFromParcel(Parcel source) {
            return new EndCityBean(source);
        }

        @Override
        public EndCityBean[] newArray(int size) {
            return new EndCityBean[size];
        }
    };
}
