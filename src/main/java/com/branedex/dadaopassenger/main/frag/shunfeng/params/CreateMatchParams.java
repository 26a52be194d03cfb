/*
 * Holds the fields for creating a match between a driver line and a member line as an observable
 * bean. The seven-argument constructor fills every field at once. Otherwise the no-argument
 * constructor is followed by setters, each of which stores its value and then calls
 * notifyPropertyChanged with a fixed integer id so bound views refresh. Getters carry @Bindable so
 * data binding can read the values back.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.params;

import android.databinding.Bindable;

import com.branedex.common.ui.bean.BaseBean;

/**
 * 创建匹配
 */
public class CreateMatchParams extends BaseBean {

    public CreateMatchParams() {

    }

    /**
     * Assigns the fields directly rather than through the setters, so no change notification
     * fires; bound views only see these values when they next read the getters.
     */
    public CreateMatchParams(int driverLineId, int memberLineId, int memberId, int driverId, String memberPhone, int userType, String status) {
        this.driverLineId = driverLineId;
        this.memberLineId = memberLineId;
        this.memberId = memberId;
        this.driverId = driverId;
        this.memberPhone = memberPhone;
        this.userType = userType;
        this.status = status;
    }

    /**
     * With the no-argument constructor, every int starts at 0 and both Strings start as null.
     */
    private int driverLineId, memberLineId;
    private int memberId, driverId;
    private String memberPhone;
    private int userType;
    private String status;


    @Bindable
    public int getDriverLineId() {
        return driverLineId;
    }

    public void setDriverLineId(int driverLineId) {
        this.driverLineId = driverLineId;
        // The literal id is what binding observers receive, so it has to stay equal to the id the
        // binding library assigns this property, or views bound to getDriverLineId will not
        // refresh.
        notifyPropertyChanged(95);
    }

    @Bindable
    public int getMemberLineId() {
        return memberLineId;
    }

    public void setMemberLineId(int memberLineId) {
        this.memberLineId = memberLineId;
        notifyPropertyChanged(155);
    }

    @Bindable
    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
        notifyPropertyChanged(153);
    }

    @Bindable
    public int getDriverId() {
        return driverId;
    }

    public void setDriverId(int driverId) {
        this.driverId = driverId;
        notifyPropertyChanged(92);
    }

    @Bindable
    public String getMemberPhone() {
        return memberPhone;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
        notifyPropertyChanged(158);
    }

    @Bindable
    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
        notifyPropertyChanged(283);
    }

    @Bindable
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
        notifyPropertyChanged(248);
    }
}
