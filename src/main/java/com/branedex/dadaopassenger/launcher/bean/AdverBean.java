package com.branedex.dadaopassenger.launcher.bean;

import com.branedex.common.ui.bean.BaseBean;

/**
 * An ad the server picks for a screen position; adContent is the picture to show.
 */
public class AdverBean extends BaseBean {

    /**
     * Filled from the server's JSON; the class has no setter.
     */
    private String adContent;

    public String getAdContent() {
        return adContent;
    }
}
