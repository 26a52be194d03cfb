package com.branedex.dadaopassenger.menu.setting.provision.bean;

import com.branedex.common.ui.bean.BaseBean;

/**
 * A legal provision or a charge rule page: its title and the path of its web page.
 */
public class LawProvisionBean extends BaseBean {

    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
