/*
 * Plain holder for an ad click type and an ad position; unlike LauncherParams, its getters carry
 * no @Bindable and its setters notify no listeners.
 */
package com.branedex.dadaopassenger.launcher.params;

import com.branedex.common.ui.bean.BaseBean;

public class SafeParams extends BaseBean {

    private String adClickType;
    private String adPosition;

    public String getAdClickType() {
        return adClickType;
    }

    public void setAdClickType(String adClickType) {
        this.adClickType = adClickType;
    }

    public String getAdPosition() {
        return adPosition;
    }

    public void setAdPosition(String adPosition) {
        this.adPosition = adPosition;
    }

}
