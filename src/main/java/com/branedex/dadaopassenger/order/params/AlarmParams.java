/*
 * Holds the request fields for an alarm raised on an order: the order id, plus the address and the
 * longitude and latitude where the alarm was raised. Each field carries a @ParamNames name that
 * matches the field's own name. The getters are marked @Bindable so data-binding layouts can read
 * them. The setters only store values and send no change notification.
 */
package com.branedex.dadaopassenger.order.params;

import android.databinding.Bindable;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

public class AlarmParams extends BaseBean {

    /**
     * This is a boxed Integer, so it can stay null until an order is known; the no-argument
     * constructor leaves it null.
     */
    @ParamNames("orderId")
    private Integer orderId;
    @ParamNames("alarmAddress")
    private String alarmAddress;
    @ParamNames("alarmLongitude")
    private double alarmLongitude;
    @ParamNames("alarmLatitude")
    private double alarmLatitude;

    public AlarmParams() {
    }

    /**
     * Fills all four fields in one call; note that the argument order is longitude before
     * latitude.
     */
    public AlarmParams(Integer orderId, String alarmAddress, double alarmLongitude, double alarmLatitude) {
        this.orderId = orderId;
        this.alarmAddress = alarmAddress;
        this.alarmLongitude = alarmLongitude;
        this.alarmLatitude = alarmLatitude;
    }

    @Bindable
    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    @Bindable
    public String getAlarm_address() {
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

    @Override
    public String toString() {
        return "AlarmParams{" +
                "orderId=" + orderId +
                ", alarmAddress='" + alarmAddress + '\'' +
                ", alarmLongitude=" + alarmLongitude +
                ", alarmLatitude=" + alarmLatitude +
                '}';
    }
}
