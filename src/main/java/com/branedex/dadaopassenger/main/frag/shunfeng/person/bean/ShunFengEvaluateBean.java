package com.branedex.dadaopassenger.main.frag.shunfeng.person.bean;

import android.databinding.Bindable;

import com.branedex.common.ui.bean.BaseBean;
import com.branedex.dadaopassenger.BR;

/**
 * An evaluation tag of a carpool driver and how many times it was given.
 */
public class ShunFengEvaluateBean extends BaseBean {

    private String value;
    private int times;

    @Bindable
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
        notifyPropertyChanged(BR.value);
    }

    @Bindable
    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
        notifyPropertyChanged(BR.times);
    }
}
