package com.branedex.dadaopassenger.database.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.branedex.common.ui.widget.indexable.IndexableBean;

/**
 * A start or end city of the intercity lines, kept as selection history. flag tells the two lists
 * apart: "0" start city, "1" end city. Parcelable because the pick is returned as an Intent extra.
 */
public class CjzxCityEntity extends IndexableBean implements Parcelable {

    private Long entityId;
    private String cityName;
    private String adCode;
    private String flag;

    public CjzxCityEntity() {
    }

    public CjzxCityEntity(String cityName, String adCode, String flag) {
        this.cityName = cityName;
        this.adCode = adCode;
        this.flag = flag;
    }

    public CjzxCityEntity(Long entityId, String cityName, String adCode, String flag) {
        this.entityId = entityId;
        this.cityName = cityName;
        this.adCode = adCode;
        this.flag = flag;
    }

    public Long getEntityId() {
        return entityId;
    }

    public void setEntityId(Long entityId) {
        this.entityId = entityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAdCode() {
        return adCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    @Override
    public String getFieldIndexBy() {
        return cityName;
    }

    @Override
    public void setFieldIndexBy(String indexField) {
        this.cityName = indexField;
    }

    protected CjzxCityEntity(Parcel in) {
        entityId = (Long) in.readValue(Long.class.getClassLoader());
        cityName = in.readString();
        adCode = in.readString();
        flag = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(entityId);
        dest.writeString(cityName);
        dest.writeString(adCode);
        dest.writeString(flag);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<CjzxCityEntity> CREATOR = new Creator<CjzxCityEntity>() {
        @Override
        public CjzxCityEntity createFromParcel(Parcel in) {
            return new CjzxCityEntity(in);
        }

        @Override
        public CjzxCityEntity[] newArray(int size) {
            return new CjzxCityEntity[size];
        }
    };
}
