/*
 * Holds one service item's id and name behind getters only; nothing in this class assigns either
 * field.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.person.carmanager.addcar.bean;

import com.branedex.common.ui.bean.BaseBean;

/**
 * A service item of a service class.
 */
public class SmallServiceTypeBean extends BaseBean {

    private int id;
    private String itemName;

    public int getId() {
        return id;
    }

    public String getItemName() {
        return itemName;
    }
}
