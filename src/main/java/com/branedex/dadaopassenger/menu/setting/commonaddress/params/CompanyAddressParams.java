/*
 * Holds a company address together with its longitude and latitude, as a bean whose fields each
 * carry a @ParamNames key equal to the field's own name.
 */
package com.branedex.dadaopassenger.menu.setting.commonaddress.params;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

import java.math.BigDecimal;

public class CompanyAddressParams extends BaseBean{
    //常用公司地址
    @ParamNames("commonlyUsedCompanyAddress")
    private String commonlyUsedCompanyAddress;
    //公司经度
    @ParamNames("companyLongitude")
    private BigDecimal companyLongitude;
    //公司纬度
    @ParamNames("companyLatitude")
    private BigDecimal companyLatitude;

    /**
     * Leaves every field null; the setters fill them in one by one.
     */
    public CompanyAddressParams()
    {

    }
    /**
     * Stores the three values as given, with no range or null checks, so a null address or
     * coordinate stays null.
     */
    public CompanyAddressParams(String address, BigDecimal longitude, BigDecimal latitude)
    {
        this.commonlyUsedCompanyAddress = address;
        this.companyLongitude = longitude;
        this.companyLatitude = latitude;
    }

    public String getCommonlyUsedCompanyAddress() {
        return commonlyUsedCompanyAddress;
    }

    public void setCommonlyUsedCompanyAddress(String commonlyUsedCompanyAddress) {
        this.commonlyUsedCompanyAddress = commonlyUsedCompanyAddress;
    }

    public BigDecimal getCompanyLongitude() {
        return companyLongitude;
    }

    public void setCompanyLongitude(BigDecimal companyLongitude) {
        this.companyLongitude = companyLongitude;
    }

    public BigDecimal getCompanyLatitude() {
        return companyLatitude;
    }

    public void setCompanyLatitude(BigDecimal companyLatitude) {
        this.companyLatitude = companyLatitude;
    }

    /**
     * Prints all three fields, with the address in single quotes, which helps when logging the
     * values.
     */
    @Override
    public String toString() {
        return "CompanyAddressParams{" +
                "commonlyUsedCompanyAddress='" + commonlyUsedCompanyAddress + '\'' +
                ", companyLongitude=" + companyLongitude +
                ", companyLatitude=" + companyLatitude +
                '}';
    }
}
