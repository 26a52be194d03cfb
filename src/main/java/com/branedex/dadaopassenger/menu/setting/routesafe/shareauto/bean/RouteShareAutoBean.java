package com.branedex.dadaopassenger.menu.setting.routesafe.shareauto.bean;

import com.branedex.common.ui.bean.BaseBean;
import com.branedex.dadaopassenger.menu.setting.urgentcontact.bean.UrgentContactBean;

import java.util.List;

/**
 * The automatic trip sharing setting: on ("0") or off, the daily time window and the
 * emergency contacts the trips go to.
 */
public class RouteShareAutoBean extends BaseBean {

    /** "0" on */
    private String status;
    /**
     * Only the two numbers are held here. Nothing checks that beginTime comes before endTime.
     */
    private long beginTime;
    private long endTime;
    /**
     * The getter returns this same list, so edits made through it change the bean. The list is
     * null until it is set.
     */
    private List<UrgentContactBean> listEmergencyContact;

    public String getStatus() {
        return status;
    }

    public long getBeginTime() {
        return beginTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public List<UrgentContactBean> getListEmergencyContact() {
        return listEmergencyContact;
    }
}
