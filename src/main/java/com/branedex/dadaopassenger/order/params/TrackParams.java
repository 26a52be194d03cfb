/*
 * Request parameters: the @ParamNames on each field gives the name it is sent under, and the
 * values are fixed in the constructor with no getters.
 */
package com.branedex.dadaopassenger.order.params;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

/**
 * Query for a driver's track between two times.
 */
public class TrackParams extends BaseBean {

    @ParamNames("driverId")
    private int driverId;
    @ParamNames("startTime")
    private long startTime;
    @ParamNames("endTime")
    private long endTime;

    public TrackParams(int driverId, long startTime, long endTime) {
        this.driverId = driverId;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
