/*
 * Holds one alarm record linked to an order and a member as plain mutable fields. Each field is
 * tagged with a ParamNames key name and has a getter and setter. An instance is either created
 * empty and filled through the setters, or built in one call by the full constructor. The getters
 * carry the data binding Bindable mark, so layouts can read them as properties, and toString
 * prints every field.
 */
package com.branedex.dadaopassenger.order.bean;

import android.databinding.Bindable;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

public class AlarmBean extends BaseBean {
    /**
     * Every ParamNames value in this class matches the name of the field it tags. Renaming a field
     * in Java does not change the string, so the field and the key have to be changed together to
     * stay equal.
     */
    @ParamNames("id")
    private int id;
    @ParamNames("orderId")
    private int orderId;
    @ParamNames("createTime")
    private long createTime;
    @ParamNames("memberId")
    private int memberId;
    @ParamNames("memberPhone")
    private String memberPhone;
    @ParamNames("memberName")
    private String memberName;
    @ParamNames("alarmAddress")
    private String alarmAddress;
    /**
     * Longitude is declared before latitude, and the full constructor takes them in that same
     * order.
     */
    @ParamNames("alarmLongitude")
    private double alarmLongitude;
    @ParamNames("alarmLatitude")
    private double alarmLatitude;
    /**
     * delFlag is text rather than a boolean, so any test against it must be a string comparison.
     */
    @ParamNames("delFlag")
    private String delFlag;
    @ParamNames("alarmContacter")
    private String alarmContacter;
    @ParamNames("alarmAttachment")
    private String alarmAttachment;
    @ParamNames("alarmType")
    private int alarmType;
    @ParamNames("remark")
    private String remark;

    /**
     * Leaves numbers at 0 or 0.0 and the seven String fields null until the setters fill them.
     */
    public AlarmBean() {
    }

    /**
     * Arguments are positional and follow declaration order. id, orderId, memberId and alarmType
     * are all ints, and the two coordinates are both doubles, so swapping two arguments of the
     * same type still compiles and puts the values in the wrong fields.
     */
    public AlarmBean(int id, int orderId, long createTime, int memberId, String memberPhone, String memberName, String alarmAddress, double alarmLongitude, double alarmLatitude, String delFlag, String alarmContacter, String alarmAttachment, int alarmType, String remark) {
        this.id = id;
        this.orderId = orderId;
        this.createTime = createTime;
        this.memberId = memberId;
        this.memberPhone = memberPhone;
        this.memberName = memberName;
        this.alarmAddress = alarmAddress;
        this.alarmLongitude = alarmLongitude;
        this.alarmLatitude = alarmLatitude;
        this.delFlag = delFlag;
        this.alarmContacter = alarmContacter;
        this.alarmAttachment = alarmAttachment;
        this.alarmType = alarmType;
        this.remark = remark;
    }

    /**
     * Bindable makes data binding generate a property id named after the getter, here BR.id, so a
     * layout can refer to the value as id.
     */
    @Bindable
    public int getId() {
        return id;
    }

    /**
     * Setters only assign the field and raise no change notification, so a bound layout shows the
     * new value only when its binding is evaluated again.
     */
    public void setId(int id) {
        this.id = id;
    }

    @Bindable
    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    @Bindable
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    @Bindable
    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    @Bindable
    public String getMemberPhone() {
        return memberPhone;
    }

    public void setMemberPhone(String memberPhone) {
        this.memberPhone = memberPhone;
    }

    @Bindable
    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    @Bindable
    public String getAlarmAddress() {
        return alarmAddress;
    }

    public void setAlarmAddress(String alarmAddress) {
        this.alarmAddress = alarmAddress;
    }

    @Bindable
    public double getAlarmLongitude() {
        return alarmLongitude;
    }

    public void setAlarmLongitude(double alarmLongitude) {
        this.alarmLongitude = alarmLongitude;
    }

    @Bindable
    public double getAlarmLatitude() {
        return alarmLatitude;
    }

    public void setAlarmLatitude(double alarmLatitude) {
        this.alarmLatitude = alarmLatitude;
    }

    @Bindable
    public String getDelFlag() {
        return delFlag;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    @Bindable
    public String getAlarmContacter() {
        return alarmContacter;
    }

    public void setAlarmContacter(String alarmContacter) {
        this.alarmContacter = alarmContacter;
    }

    @Bindable
    public String getAlarmAttachment() {
        return alarmAttachment;
    }

    public void setAlarmAttachment(String alarmAttachment) {
        this.alarmAttachment = alarmAttachment;
    }

    @Bindable
    public int getAlarmType() {
        return alarmType;
    }

    public void setAlarmType(int alarmType) {
        this.alarmType = alarmType;
    }

    @Bindable
    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Built by string concatenation. String fields are wrapped in single quotes and numbers are
     * not, and a null string prints as the word null inside the quotes, so remark = null appears
     * as remark='null'.
     */
    @Override
    public String toString() {
        return "AlarmBean{" +
                "id=" + id +
                ", orderId=" + orderId +
                ", createTime=" + createTime +
                ", memberId=" + memberId +
                ", memberPhone='" + memberPhone + '\'' +
                ", memberName='" + memberName + '\'' +
                ", alarmAddress='" + alarmAddress + '\'' +
                ", alarmLongitude=" + alarmLongitude +
                ", alarmLatitude=" + alarmLatitude +
                ", delFlag='" + delFlag + '\'' +
                ", alarmContacter='" + alarmContacter + '\'' +
                ", alarmAttachment='" + alarmAttachment + '\'' +
                ", alarmType=" + alarmType +
                ", remark='" + remark + '\'' +
                '}';
    }
}
