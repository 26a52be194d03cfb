package com.branedex.common.ui.bean;

import android.databinding.BaseObservable;
import android.databinding.Bindable;
import android.graphics.drawable.Drawable;

import com.branedex.common.BR;

/**
 * What the screen's action bar shows (layout_actionbar_base): left icon, title with an optional
 * icon, right icon, right text and background colour. Each setter notifies only its own property,
 * so the binding redraws just the view that reads it.
 */
public class ActionBarBean extends BaseObservable {

    /**
     * Every field starts null (bgColor 0) until its setter runs.
     */
    private String title;
    private Drawable titleIcon;
    private Drawable left;
    private Drawable right;
    private String rightTv;
    /**
     * 0 is Color.TRANSPARENT, the value until setBgColor is called.
     */
    private int bgColor;

    @Bindable
    public String getTitle() {
        return title;
    }

    /**
     * Each setter must notify the BR id generated from its getter's name (getTitle gives
     * BR.title). Renaming a getter renames that id, and a setter that notifies the wrong id leaves
     * its view stale.
     */
    public void setTitle(String title) {
        this.title = title;
        notifyPropertyChanged(BR.title);
    }

    @Bindable
    public Drawable getTitleIcon() {
        return titleIcon;
    }

    public void setTitleIcon(Drawable titleIcon) {
        this.titleIcon = titleIcon;
        notifyPropertyChanged(BR.titleIcon);
    }

    @Bindable
    public Drawable getLeft() {
        return left;
    }

    public void setLeft(Drawable left) {
        this.left = left;
        notifyPropertyChanged(BR.left);
    }

    /**
     * The right icon; while it is null the right icon's layout is hidden.
     */
    @Bindable
    public Drawable getRight() {
        return right;
    }

    public void setRight(Drawable right) {
        this.right = right;
        notifyPropertyChanged(BR.right);
    }

    @Bindable
    public String getRightTv() {
        return rightTv;
    }

    public void setRightTv(String rightTv) {
        this.rightTv = rightTv;
        notifyPropertyChanged(BR.rightTv);
    }

    @Bindable
    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
        notifyPropertyChanged(BR.bgColor);
    }
}
