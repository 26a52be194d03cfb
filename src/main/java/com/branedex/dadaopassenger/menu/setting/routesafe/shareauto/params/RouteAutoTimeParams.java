package com.branedex.dadaopassenger.menu.setting.routesafe.shareauto.params;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

/**
 * Request body for saving the automatic sharing window and the chosen contacts.
 */
public class RouteAutoTimeParams extends BaseBean {

    @ParamNames("beginTime")
    private long beginTime;
    @ParamNames("endTime")
    private long endTime;
    /** ids of the chosen contacts, comma separated */
    @ParamNames("emergencyContactIds")
    private String emergencyContactIds;

    /**
     * emergencyContactIds is a single String. For example, ids 3 and 7 are sent as "3,7", not as
     * an array.
     */
    public RouteAutoTimeParams(long beginTime, long endTime, String emergencyContactIds) {
        this.beginTime = beginTime;
        this.endTime = endTime;
        this.emergencyContactIds = emergencyContactIds;
    }
}
