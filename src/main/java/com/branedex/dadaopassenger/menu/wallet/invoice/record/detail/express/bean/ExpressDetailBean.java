/*
 * Holds one delivery step as an observable data-binding item: the @Bindable getters feed the
 * layout, and each setter stores the value and then fires notifyPropertyChanged with the matching
 * BR id so bound views redraw.
 */
package com.branedex.dadaopassenger.menu.wallet.invoice.record.detail.express.bean;

import android.databinding.Bindable;

import com.branedex.common.ui.bean.BaseBean;
import com.branedex.dadaopassenger.BR;

/**
 * One step of the invoice parcel's delivery.
 */
public class ExpressDetailBean extends BaseBean {

    private String time;
    private String title;

    public ExpressDetailBean() {
    }

    public ExpressDetailBean(String time, String title) {
        this.time = time;
        this.title = title;
    }

    @Bindable
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        // The value is stored before the notify so that a view rereading the property gets the new
        // value.
        this.time = time;
        notifyPropertyChanged(BR.time);
    }

    @Bindable
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }
}
