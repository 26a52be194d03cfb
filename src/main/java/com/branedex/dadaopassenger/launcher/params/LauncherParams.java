/*
 * Holds a mobile type and a client type for data binding: the getters are @Bindable and each
 * setter stores its value, then fires notifyPropertyChanged so bound views re-read it.
 */
package com.branedex.dadaopassenger.launcher.params;

import android.databinding.Bindable;

import com.branedex.common.ui.bean.BaseBean;

public class LauncherParams extends BaseBean {

    private String mobileType;

    private String clientType;

    /**
     * Stores both values as given, null included, without firing any change notification.
     */
    public LauncherParams(String mobileType, String clientType) {
        this.mobileType = mobileType;
        this.clientType = clientType;
    }

    @Bindable
    public String getMobileType() {
        return mobileType;
    }

    public void setMobileType(String mobileType) {
        this.mobileType = mobileType;
        // generated binding id of mobileType
        notifyPropertyChanged(160);
    }

    @Bindable
    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
        // generated binding id of clientType
        notifyPropertyChanged(63);
    }

}
