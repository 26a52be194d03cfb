/*
 * Holds one selectable city entry: start and end city names with their ids. As an IndexableBean it
 * feeds the indexed city list, keyed by whichever city name is present. As a Parcelable it can
 * travel between components.
 */
package com.branedex.dadaopassenger.main.bean;

import android.databinding.Bindable;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.widget.indexable.IndexableBean;

public class CJZXCityBean extends IndexableBean implements Parcelable {

    @ParamNames("endCityName")
    private String endCityName;
    @ParamNames("endId")
    private String endId;
    @ParamNames("startCityName")
    private String startCityName;
    @ParamNames("startId")
    private String startId;

    public CJZXCityBean() {
    }

    public CJZXCityBean(String endCityName, String endId, String startCityName, String startId) {
        this.endCityName = endCityName;
        this.endId = endId;
        this.startCityName = startCityName;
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
    public String getEndId() {
        return endId;
    }

    public void setEndId(String endId) {
        this.endId = endId;
    }

    @Bindable
    public String getStartCityName() {
        return startCityName;
    }

    public void setStartCityName(String startCityName) {
        this.startCityName = startCityName;
    }

    @Bindable
    public String getStartId() {
        return startId;
    }

    public void setStartId(String startId) {
        this.startId = startId;
    }

    @Override
    public String toString() {
        return "CJZXCityBean{" +
                "endCityName='" + endCityName + '\'' +
                ", endId='" + endId + '\'' +
                ", startCityName='" + startCityName + '\'' +
                ", startId='" + startId + '\'' +
                '}';
    }

    /**
     * A non-empty start city wins. For example, start 'Suzhou' and end 'Wuxi' index by 'Suzhou',
     * while an empty start falls back to 'Wuxi'.
     */
    @Override
    public String getFieldIndexBy() {
        return TextUtils.isEmpty(startCityName)?endCityName:startCityName;
    }

    /**
     * Uses the same empty test as getFieldIndexBy, so it writes back to the same field that getter
     * read.
     */
    @Override
    public void setFieldIndexBy(String indexByField) {
        if (TextUtils.isEmpty(startCityName)){
            endCityName=indexByField;
        }else {
            startCityName=indexByField;
        }
    }



    /**
     * Reads the four strings in the order writeToParcel wrote them: end name, end id, start name,
     * start id.
     */
    protected CJZXCityBean(Parcel in) {
        endCityName = in.readString();
        endId = in.readString();
        startCityName = in.readString();
        startId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(endCityName);
        dest.writeString(endId);
        dest.writeString(startCityName);
        dest.writeString(startId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Static CREATOR that Android looks up to unparcel these beans.
     */
    public static final Creator<CJZXCityBean> CREATOR = new Creator<CJZXCityBean>() {
        @Override
        public CJZXCityBean createFromParcel(Parcel in) {
            return new CJZXCityBean(in);
        }

        @Override
        public CJZXCityBean[] newArray(int size) {
            return new CJZXCityBean[size];
        }
    };
}
