package com.branedex.dadaopassenger.launcher.bean;

import com.branedex.common.ui.bean.BaseBean;

/**
 * One launch picture, from the JSON list held in LauncherBean.picturePath.
 */
public class PicturePathBean extends BaseBean {

    /**
     * An empty or null url makes the launcher skip the picture screen.
     */
    private String url;

    public String getUrl() {
        return url;
    }
}
