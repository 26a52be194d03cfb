/*
 * Groups the startCity and hotStartCity lists of StartCityBean into one observable bean that can
 * be passed as a Parcelable. Each setter stores the list and notifies binding with its own id. The
 * parcel stores startCity before hotStartCity, and the Parcel constructor reads them back in that
 * order through StartCityBean.CREATOR.
 */
package com.branedex.dadaopassenger.main.bean;

import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

import java.util.List;

public class CJZXLineStartCityBean extends BaseBean implements Parcelable {

    @ParamNames("startCity")
    private List<StartCityBean> startCity;
    @ParamNames("hotStartCity")
    private List<StartCityBean> hotStartCity;

    @Bindable
    public List<StartCityBean> getStartCity() {
        return startCity;
    }

    public void setStartCity(List<StartCityBean> startCity) {
        this.startCity = startCity;

        // Assigns the caller's list itself, then notifies with the id paired with getStartCity;
        // editing that list afterwards fires nothing.
        notifyPropertyChanged(235);
    }

    @Bindable
    public List<StartCityBean> getHotStartCity() {
        return hotStartCity;
    }

    public void setHotStartCity(List<StartCityBean> hotStartCity) {
        this.hotStartCity = hotStartCity;

        notifyPropertyChanged(127);
    }

    public CJZXLineStartCityBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both are typed lists, so each element is written by StartCityBean.writeToParcel, and
        // null lists survive the round trip as null.
        dest.writeTypedList(this.startCity);
        dest.writeTypedList(this.hotStartCity);
    }

    protected CJZXLineStartCityBean(Parcel in) {
        this.startCity = in.createTypedArrayList(StartCityBean.CREATOR);
        this.hotStartCity = in.createTypedArrayList(StartCityBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CJZXLineStartCityBean> CREATOR = new Parcelable.Creator<CJZXLineStartCityBean>() {
        @Override
        public CJZXLineStartCityBean createFromParcel(Parcel source) {
            return new CJZXLineStartCityBean(source);
        }

        @Override
        public CJZXLineStartCityBean[] newArray(int size) {
            return new CJZXLineStartCityBean[size];
        }
    };
}
