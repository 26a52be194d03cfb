/*
 * Request body for one emergency contact, its three fields set once by the constructor.
 */
package com.branedex.dadaopassenger.menu.setting.urgentcontact.params;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

/**
 * Request body for adding (id 0) or changing an emergency contact.
 */
public class UrgentContactParams extends BaseBean {

    @ParamNames("id")
    private int id;
    @ParamNames("name")
    private String name;
    @ParamNames("phone")
    private String phone;

    /**
     * Values are stored unchecked; an empty name or phone is kept as given.
     */
    public UrgentContactParams(int id, String name, String phone) {
        this.id = id;
        this.name = name;
        this.phone = phone;
    }
}
