/*
 * Holds a line query: start and end codes, a departure date as a long, and two string options for
 * which trips to return. Every getter is Bindable and every setter calls notifyPropertyChanged
 * with its own fixed id after storing the value, while both constructors assign the fields
 * directly without notifying.
 */
package com.branedex.dadaopassenger.main.params;

import android.databinding.Bindable;

import com.branedex.common.ui.bean.BaseBean;

public class CjzxLineParams extends BaseBean {

    private String startAdCode; //发车地编码
    private String endAdCode; //终点编码
    private long startDate; //发车日期
    private String wholeFlag;  //是否返回所有班次
    private String timeInterval; //返回班次段
    /**
     * Leaves both codes and both options null and startDate at 0 until they are set.
     */
    public CjzxLineParams(){}
    public CjzxLineParams(String startAdCode,String endAdCode,long startDate,String wholeFlag,String timeInterval)
    {
        this.startAdCode=startAdCode;
        this.endAdCode=endAdCode;
        this.startDate=startDate;
        this.wholeFlag=wholeFlag;
        this.timeInterval=timeInterval;
    }
    @Bindable
    public String getStartAdCode() {
        return startAdCode;
    }

    /**
     * The field is written before the notification, so a listener that reads the getter in
     * response sees the new value; the setters below keep the same order.
     */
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
    public long getStartDate() {
        return startDate;
    }

    public void setStartDate(long startDate) {
        this.startDate = startDate;
        notifyPropertyChanged(237);
    }
    @Bindable
    public String getWholeFlag() {
        return wholeFlag;
    }

    public void setWholeFlag(String wholeFlag) {
        this.wholeFlag = wholeFlag;
        notifyPropertyChanged(295);
    }
    @Bindable
    public String getTimeInterval() {
        return timeInterval;
    }

    public void setTimeInterval(String timeInterval) {
        this.timeInterval = timeInterval;
        notifyPropertyChanged(255);
    }
}
