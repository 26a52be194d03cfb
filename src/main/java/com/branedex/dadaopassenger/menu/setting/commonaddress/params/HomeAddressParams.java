/*
 * Holds a home address together with its longitude and latitude, as a bean whose fields each carry
 * a @ParamNames key equal to the field's own name.
 */
package com.branedex.dadaopassenger.menu.setting.commonaddress.params;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

import java.math.BigDecimal;

public class HomeAddressParams extends BaseBean{
    //常用家庭地址
    @ParamNames("commonlyUsedHomeAddress")
    private String commonlyUsedHomeAddress;
    //家庭经度
    @ParamNames("homeLongitude")
    private BigDecimal homeLongitude;
    //家庭纬度
    @ParamNames("homeLatitude")
    private BigDecimal homeLatitude;

    /**
     * Leaves every field null; the setters fill them in one by one.
     */
    public HomeAddressParams()
    {

    }

    /**
     * Copies the arguments straight into the fields, with no range or null checks.
     */
    public HomeAddressParams(String address, BigDecimal longitude, BigDecimal latitude)
    {
        this.commonlyUsedHomeAddress = address;
        this.homeLongitude = longitude;
        this.homeLatitude = latitude;
    }

    public String getCommonlyUsedHomeAddress() {
        return commonlyUsedHomeAddress;
    }

    public void setCommonlyUsedHomeAddress(String commonlyUsedHomeAddress) {
        this.commonlyUsedHomeAddress = commonlyUsedHomeAddress;
    }

    public BigDecimal getHomeLongitude() {
        return homeLongitude;
    }

    public void setHomeLongitude(BigDecimal homeLongitude) {
        this.homeLongitude = homeLongitude;
    }

    public BigDecimal getHomeLatitude() {
        return homeLatitude;
    }

    public void setHomeLatitude(BigDecimal homeLatitude) {
        this.homeLatitude = homeLatitude;
    }

    @Override
    public String toString() {
        return "HomeAddressParams{" +
                "commonlyUsedHomeAddress='" + commonlyUsedHomeAddress + '\'' +
                ", homeLongitude=" + homeLongitude +
                ", homeLatitude=" + homeLatitude +
                '}';
    }
}
