package com.branedex.dadaopassenger.main.frag.shunfeng.person.carmanager.addcar.bean;

import com.branedex.common.ui.bean.BaseBean;

/**
 * A service class a car can be registered for.
 */
public class ServiceTypeBean extends BaseBean {

    /**
     * There are no setters, so id and className keep the values the instance was filled with.
     */
    private int id;
    private String className;

    public int getId() {
        return id;
    }

    public String getClassName() {
        return className;
    }
}
