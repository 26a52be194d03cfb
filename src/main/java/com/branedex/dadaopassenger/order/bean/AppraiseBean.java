/*
 * One evaluation tag as an observable item; each setter stores its value and notifies the matching
 * BR id so a bound tag view updates. serviceScore is text, so matching it to a star count needs a
 * string compare or a parse.
 */
package com.branedex.dadaopassenger.order.bean;

import android.databinding.Bindable;

import com.branedex.common.ui.bean.BaseBean;
import com.branedex.dadaopassenger.BR;

/**
 * An evaluation tag offered for a given star count (serviceScore).
 */
public class AppraiseBean extends BaseBean {

    private int id;
    private String content;
    private String serviceScore;

    @Bindable
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
        notifyPropertyChanged(BR.id);
    }

    @Bindable
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
        notifyPropertyChanged(BR.content);
    }

    @Bindable
    public String getServiceScore() {
        return serviceScore;
    }

    public void setServiceScore(String serviceScore) {
        this.serviceScore = serviceScore;
        notifyPropertyChanged(BR.serviceScore);
    }
}
