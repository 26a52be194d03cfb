/*
 * Holds start and end ad codes and addresses plus a shuttle type, as an observable bean that is
 * Serializable rather than Parcelable. It can be built empty and filled with setters, each of
 * which notifies data binding. It can also be built in one step by the five-argument constructor,
 * which sets the fields without any notification.
 */
package com.branedex.dadaopassenger.main.bean;

import android.databinding.Bindable;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

import java.io.Serializable;

public class CJZXLocalLineBean extends BaseBean implements Serializable {

    @ParamNames("startAdCode")
    private String startAdCode;
    @ParamNames("endAdCode")
    private String endAdCode;
    @ParamNames("shuttleType")
    private String shuttleType;
    @ParamNames("startAddress")
    private String startAddress;
    @ParamNames("endAddress")
    private String endAddress;

    public CJZXLocalLineBean(){

    }

    /**
     * Arguments run start code, shuttle type, start address, end code, end address, which is not
     * the field order. All five are Strings, so passing them in field order still compiles but
     * would, for example, store the end code in shuttleType.
     */
    public CJZXLocalLineBean(String startAdCode,String shuttleType ,String startAddress,
                             String endAdCode,String endAddress){

        // Fields are set directly, so no property-change ids fire during construction.
        this.startAdCode = startAdCode;
        this.shuttleType = shuttleType;
        this.startAddress = startAddress;
        this.endAdCode = endAdCode;
        this.endAddress = endAddress;
    }

    @Bindable
    public String getStartAdCode() {
        return startAdCode;
    }

    public void setStartAdCode(String startAdCode) {
        this.startAdCode = startAdCode;

        notifyPropertyChanged(233);
    }

    @Bindable
    public String getEndAdCode() {
        return endAdCode;
    }

    public void setEndAdCode(String endAdCode) {
        this.endAdCode = endAdCode;

        notifyPropertyChanged(105);
    }

    @Bindable
    public String getShuttleType() {
        return shuttleType;
    }

    public void setShuttleType(String shuttleType) {
        this.shuttleType = shuttleType;

        notifyPropertyChanged(230);
    }

    @Bindable
    public String getStartAddress() {
        return startAddress;
    }

    public void setStartAddress(String startAddress) {
        this.startAddress = startAddress;

        notifyPropertyChanged(234);
    }

    @Bindable
    public String getEndAddress() {
        return endAddress;
    }

    public void setEndAddress(String endAddress) {
        this.endAddress = endAddress;

        notifyPropertyChanged(106);
    }

    @Override
    public String toString() {
        return "CJZXLocalLineBean{" +
                "startAdCode='" + startAdCode + '\'' +
                ", shuttleType='" + shuttleType + '\'' +
                ", startAddress='" + startAddress + '\'' +
                ", endAdCode='" + endAdCode + '\'' +
                ", endAddress='" + endAddress + '\'' +
                '}';
    }
}
