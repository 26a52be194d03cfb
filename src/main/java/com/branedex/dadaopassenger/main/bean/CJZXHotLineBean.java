/*
 * Holds one hot line record as an observable bean for data binding: start and end adcodes, a line
 * name and a sum count.
 */
package com.branedex.dadaopassenger.main.bean;

import android.databinding.Bindable;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;
import com.branedex.dadaopassenger.BR;

public class CJZXHotLineBean extends BaseBean {

    @ParamNames("startAdCode")
    private String startAdCode;
    @ParamNames("endAdCode")
    private String endAdCode;
    @ParamNames("lineName")
    private String lineName;
    @ParamNames("sum")
    private int sum;

    @Bindable
    public String getStartAdCode() {
        return startAdCode;
    }

    public void setStartAdCode(String startAdCode) {
        this.startAdCode = startAdCode;
        notifyPropertyChanged(BR.startAdCode);
    }

    @Bindable
    public String getEndAdCode() {
        return endAdCode;
    }

    public void setEndAdCode(String endAdCode) {
        this.endAdCode = endAdCode;
        notifyPropertyChanged(BR.endAdCode);
    }

    @Bindable
    public String getLineName() {
        return lineName;
    }

    public void setLineName(String lineName) {
        this.lineName = lineName;
        notifyPropertyChanged(BR.lineName);
    }

    @Bindable
    public int getSum() {
        return sum;
    }

    public void setSum(int sum) {
        this.sum = sum;
        notifyPropertyChanged(BR.sum);
    }

    /**
     * Lists all four fields for logging.
     */
    @Override
    public String toString() {
        return "CJZXHotLineBean{" +
                "startAdCode='" + startAdCode + '\'' +
                ", endAdCode='" + endAdCode + '\'' +
                ", lineName='" + lineName + '\'' +
                ", sum=" + sum +
                '}';
    }
}
