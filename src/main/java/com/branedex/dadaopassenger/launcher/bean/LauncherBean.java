/*
 * Data-binding bean for launcher picture records. Every getter is @Bindable. Every setter stores
 * its value and then calls the inherited notifyPropertyChanged with a fixed integer literal, so
 * bound views refresh on each change. The setters never compare old and new values, so setting an
 * equal value still raises a change notification.
 */
package com.branedex.dadaopassenger.launcher.bean;

import android.databinding.Bindable;

import com.branedex.common.ui.bean.BaseBean;

public class LauncherBean extends BaseBean {

    /**
     * limit, page, id and updateBy are plain ints, so an unset value reads as 0 rather than null.
     */
    private int limit;
    private int page;
    private int id;
    private String remark;
    private String pictureType;
    private String pictureDetail;
    /**
     * updateTime is the only long field, so it can hold values beyond int range.
     */
    private long updateTime;
    /**
     * version and versionNo are separate strings; nothing in this class keeps them in step.
     */
    private String version;
    private int updateBy;
    private String clientType;
    private String delFlag;
    private String mobileType;
    private String versionNo;
    /**
     * The String fields start as null until set, and their getters return null in that case.
     */
    private String picturePath;

    @Bindable
    public String getPicturePath() {
        return picturePath;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
        // The notification is sent after the field is written, so a listener that reads
        // getPicturePath during the callback sees the new value.
        notifyPropertyChanged(194);
    }

    @Bindable
    public String getMobileType() {
        return mobileType;
    }

    public void setMobileType(String mobileType) {
        this.mobileType = mobileType;
        // The same write-then-notify order holds in every setter below, each with its own literal.
        notifyPropertyChanged(160);
    }

    @Bindable
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
        notifyPropertyChanged(206);
    }

    @Bindable
    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
        notifyPropertyChanged(280);
    }

    @Bindable
    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
        notifyPropertyChanged(78);
    }

    @Bindable
    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
        notifyPropertyChanged(285);
    }

    @Bindable
    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
        notifyPropertyChanged(63);
    }

    @Bindable
    public int getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(int updateBy) {
        this.updateBy = updateBy;
        notifyPropertyChanged(279);
    }

    @Bindable
    public String getPictureDetail() {
        return pictureDetail;
    }

    public void setPictureDetail(String pictureDetail) {
        this.pictureDetail = pictureDetail;
        notifyPropertyChanged(193);
    }

    @Bindable
    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
        notifyPropertyChanged(143);
    }

    @Bindable
    public String getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
        notifyPropertyChanged(286);
    }

    @Bindable
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
        notifyPropertyChanged(129);
    }

    @Bindable
    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
        notifyPropertyChanged(185);
    }

    @Bindable
    public String getPictureType() {
        return pictureType;
    }

    public void setPictureType(String pictureType) {
        this.pictureType = pictureType;
        // The pictureType literal differs from pictureDetail's and picturePath's; a listener
        // reacts only to the literal it watches.
        notifyPropertyChanged(195);
    }
}
