package com.branedex.common.ui.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;

import com.branedex.common.BR;

/**
 * Message and image of the loading view (include_load); the image may be an animation-list,
 * which the screen starts while loading.
 */
public class LoadBean extends BaseObservable {

    private String msg;
    private Drawable img;

    /**
     * No notification is needed here, because no binding can hold the object before it is built.
     */
    public LoadBean(String msg, Drawable img) {
        this.msg = msg;
        this.img = img;
    }

    @Bindable
    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
        notifyPropertyChanged(BR.msg);
    }

    @Bindable
    public Drawable getImg() {
        return img;
    }

    /**
     * Swapping in another animation-list here does not start it; the screen has to start it again.
     */
    public void setImg(Drawable img) {
        this.img = img;
        notifyPropertyChanged(BR.img);
    }
}
