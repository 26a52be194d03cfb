/*
 * Holds one service tab entry for data binding. Its getters are bindable and its setters notify
 * the matching BR id, so bound views refresh when a value changes.
 */
package com.branedex.dadaopassenger.main.bean;

import android.databinding.Bindable;

import com.branedex.common.ui.bean.BaseBean;
import com.branedex.dadaopassenger.BR;

/**
 * A service class of the main screen tabs (express, taxi, designated driver ...).
 */
public class ServiceBean extends BaseBean {

    private String imgUrl;
    private String className;
    private int id;

    public ServiceBean() {
    }

    /**
     * Sets the fields directly without notifying, which suits building an entry before anything is
     * bound to it.
     */
    public ServiceBean(String imgUrl, String className, int id) {
        this.imgUrl = imgUrl;
        this.className = className;
        this.id = id;
    }

    @Bindable
    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        // Without this notification a bound image would keep showing the old URL.
        notifyPropertyChanged(BR.imgUrl);
    }

    @Bindable
    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
        notifyPropertyChanged(BR.className);
    }

    @Bindable
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
    }
}
