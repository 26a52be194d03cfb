package com.branedex.dadaopassenger.menu.setting.provision.bean;

import com.branedex.common.ui.bean.BaseBean;

/**
 * A legal provision or a charge rule page: its id, title and the path of its web page.
 */
public class LawProvisionBean extends BaseBean {

    /**
     * There are no setters, so id, name and url keep the values the instance was filled with.
     */
    private int id;
    private String name;
    private String url;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
