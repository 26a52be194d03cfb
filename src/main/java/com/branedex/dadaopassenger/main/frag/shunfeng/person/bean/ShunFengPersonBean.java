/*
 * Holds a person's profile figures and status strings, filled from the keys named in ParamNames
 * and exposed to data binding, with most setters calling notifyPropertyChanged so bound layouts
 * redraw when a value changes.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.person.bean;

import android.databinding.Bindable;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

import java.io.Serializable;

public class ShunFengPersonBean extends BaseBean implements Serializable{

    @ParamNames("tripLineCount")
    private int tripLineCount;

    @ParamNames("certificationStatus")
    private String certificationStatus;

    @ParamNames("driverAccountStatus")
    private String driverAccountStatus;

    @ParamNames("faceMatchStatus")
    private String faceMatchStatus;

    /**
     * The field name differs from its key: it is filled from trustRank.
     */
    @ParamNames("trustRank")
    private int trustValue;

    @ParamNames("numbers")
    private String numbers;

    /**
     * Leaves the counts at zero and the strings null until they are set.
     */
    public ShunFengPersonBean() {
    }

    /**
     * Assigns fields directly without notifying listeners, so a binding that already holds this
     * bean will not show these values until it rebinds.
     */
    public ShunFengPersonBean(int tripLineCount, String certificationStatus, String driverAccountStatus, String faceMatchStatus, int trustValue, String numbers) {
        this.tripLineCount = tripLineCount;
        this.certificationStatus = certificationStatus;
        this.driverAccountStatus = driverAccountStatus;
        this.faceMatchStatus = faceMatchStatus;
        this.trustValue = trustValue;
        this.numbers = numbers;
    }

    @Bindable
    public int getTripLineCount() {
        return tripLineCount;
    }

    public void setTripLineCount(int tripLineCount) {
        this.tripLineCount = tripLineCount;
        // Each setter stores the value first and notifies second, so listeners read the new value;
        // the literal id passed must match the one generated for the matching Bindable getter.
        notifyPropertyChanged(270);
    }

    @Bindable
    public String getCertificationStatus() {
        return certificationStatus;
    }

    public void setCertificationStatus(String certificationStatus) {
        this.certificationStatus = certificationStatus;
        notifyPropertyChanged(54);
    }

    @Bindable
    public String getDriverAccountStatus() {
        return driverAccountStatus;
    }

    public void setDriverAccountStatus(String driverAccountStatus) {
        this.driverAccountStatus = driverAccountStatus;
        notifyPropertyChanged(88);
    }

    /**
     * Neither this getter nor its setter takes part in binding: it has no Bindable mark and sends
     * no notification, so views bound to it do not refresh on change.
     */
    public String getFaceMatchStatus() {
        return faceMatchStatus;
    }

    public void setFaceMatchStatus(String faceMatchStatus) {
        this.faceMatchStatus = faceMatchStatus;
    }

    @Bindable
    public int getTrustValue() {
        return trustValue;
    }

    public void setTrustValue(int trustValue) {
        this.trustValue = trustValue;
        notifyPropertyChanged(276);
    }

    @Bindable
    public String getNumbers() {
        return numbers;
    }

    public void setNumbers(String numbers) {
        this.numbers = numbers;
        notifyPropertyChanged(164);
    }

    @Override
    public String toString() {
        // Leaves out faceMatchStatus.
        return "ShunFengPersonBean{" +
                "tripLineCount=" + tripLineCount +
                ", certificationStatus='" + certificationStatus + '\'' +
                ", driverAccountStatus='" + driverAccountStatus + '\'' +
                ", trustValue=" + trustValue +
                ", numbers='" + numbers + '\'' +
                '}';
    }
}
