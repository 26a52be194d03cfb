/*
 * Groups two lists of EndCityBean, endCity and hotEndCity, into an observable bean that can also
 * travel as a Parcelable. Setters notify data binding after storing the list. The parcel holds
 * endCity first and hotEndCity second, each rebuilt through EndCityBean.CREATOR.
 */
package com.branedex.dadaopassenger.main.bean;

import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

import java.util.List;

public class CJZXLineEndCityBean extends BaseBean implements Parcelable {

    @ParamNames("endCity")
    private List<EndCityBean> endCity;
    @ParamNames("hotEndCity")
    private List<EndCityBean> hotEndCity;

    @Bindable
    public List<EndCityBean> getEndCity() {
        return endCity;
    }

    public void setEndCity(List<EndCityBean> endCity) {
        this.endCity = endCity;

        // Notifies with the integer id tied to getEndCity; the list reference is stored as given,
        // not copied.
        notifyPropertyChanged(107);
    }

    @Bindable
    public List<EndCityBean> getHotEndCity() {
        return hotEndCity;
    }

    public void setHotEndCity(List<EndCityBean> hotEndCity) {
        this.hotEndCity = hotEndCity;

        notifyPropertyChanged(126);
    }

    public CJZXLineEndCityBean() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is endCity, then hotEndCity; a null list becomes a -1 marker and comes back
        // as null.
        dest.writeTypedList(this.endCity);
        dest.writeTypedList(this.hotEndCity);
    }

    protected CJZXLineEndCityBean(Parcel in) {
        // Reads must follow the write order; swapping these two lines would put the hotEndCity
        // data into endCity without any error.
        this.endCity = in.createTypedArrayList(EndCityBean.CREATOR);
        this.hotEndCity = in.createTypedArrayList(EndCityBean.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<CJZXLineEndCityBean> CREATOR = new Parcelable.Creator<CJZXLineEndCityBean>() {
        @Override
        public CJZXLineEndCityBean createFromParcel(Parcel source) {
            return new CJZXLineEndCityBean(source);
        }

        @Override
        public CJZXLineEndCityBean[] newArray(int size) {
            return new CJZXLineEndCityBean[size];
        }
    };
}
