/*
 * Data holder for one app version record. Each field is bound to a request or response parameter
 * name through ParamNames, and each getter is marked Bindable for data binding. The class does no
 * parsing or checking of its values.
 */
package com.branedex.dadaopassenger.menu.update;

import android.databinding.Bindable;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

public class UpdateBean extends BaseBean {

    /**
     * Boxed, so it can be null when the record has no id; the other numbers are primitives and
     * default to 0.
     */
    @ParamNames("id")
    private Integer id;

    /**
     * Primitive long, so an absent value reads as 0 rather than null.
     */
    @ParamNames("updateTime")
    private long updateTime;

    /**
     * Integer form of the version, held apart from the text form in versionNo; this class does not
     * compare or convert the two.
     */
    @ParamNames("version")
    private int version;

    @ParamNames("versionNo")
    private String versionNo;

    @ParamNames("mobileType")
    private String mobileType;

    @ParamNames("clientType")
    private String clientType;

    /**
     * Kept as raw text; nothing here turns it into a boolean or checks its form.
     */
    @ParamNames("coerce")
    private String coerce;

    @ParamNames("filePath")
    private String filePath;

    /**
     * Raw string; no hashing or comparison is done in this class.
     */
    @ParamNames("hvalue")
    private String hvalue;

    /**
     * Stored as text exactly as received; no checksum is computed or verified here.
     */
    @ParamNames("crc")
    private String crc;

    @ParamNames("remark")
    private String remark;

    @ParamNames("delFlag")
    private String delFlag;

    /**
     * Leaves every object field null and the numeric fields at 0, for code that fills the bean
     * through its setters.
     */
    public UpdateBean() {
    }

    /**
     * Arguments follow the field declaration order; this constructor copies them without
     * validation.
     */
    public UpdateBean(Integer id, long updateTime, int version, String versionNo, String mobileType, String clientType,
                      String coerce, String filePath, String hvalue, String crc, String remark, String delFlag) {
        this.id = id;
        this.updateTime = updateTime;
        this.version = version;
        this.versionNo = versionNo;
        this.mobileType = mobileType;
        this.clientType = clientType;
        this.coerce = coerce;
        this.filePath = filePath;
        this.hvalue = hvalue;
        this.crc = crc;
        this.remark = remark;
        this.delFlag = delFlag;
    }

    /**
     * The getters are Bindable so layouts can bind to them by property name.
     */
    @Bindable
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    @Bindable
    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    @Bindable
    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    @Bindable
    public String getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }

    @Bindable
    public String getMobileType() {
        return mobileType;
    }

    public void setMobileType(String mobileType) {
        this.mobileType = mobileType;
    }

    @Bindable
    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    @Bindable
    public String getCoerce() {
        return coerce;
    }

    public void setCoerce(String coerce) {
        this.coerce = coerce;
    }

    @Bindable
    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    @Bindable
    public String getHvalue() {
        return hvalue;
    }

    public void setHvalue(String hvalue) {
        this.hvalue = hvalue;
    }

    @Bindable
    public String getCrc() {
        return crc;
    }

    public void setCrc(String crc) {
        this.crc = crc;
    }

    @Bindable
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    @Bindable
    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    /**
     * String fields are wrapped in single quotes, so a null one prints as 'null'. id prints as
     * plain null.
     */
    @Override
    public String toString() {
        return "UpdateBean{" +
                "id=" + id +
                ", updateTime=" + updateTime +
                ", version=" + version +
                ", versionNo='" + versionNo + '\'' +
                ", mobileType='" + mobileType + '\'' +
                ", clientType='" + clientType + '\'' +
                ", coerce='" + coerce + '\'' +
                ", filePath='" + filePath + '\'' +
                ", hvalue='" + hvalue + '\'' +
                ", crc='" + crc + '\'' +
                ", remark='" + remark + '\'' +
                ", delFlag='" + delFlag + '\'' +
                '}';
    }
}
