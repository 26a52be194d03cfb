package com.branedex.dadaopassenger.main.frag.shunfeng.params;

import com.branedex.common.http.ParamNames;
import com.branedex.common.ui.bean.BaseBean;

/**
 * Request body for cancelling the match between a passenger trip and a driver trip.
 */
public class CancelMatchParams extends BaseBean {

    @ParamNames("tripId")
    private int tripId;
    @ParamNames("matchTripId")
    private int matchTripId;

    /**
     * Argument order is tripId then matchTripId; both are int, so swapping them still compiles.
     */
    public CancelMatchParams(int tripId, int matchTripId) {
        this.tripId = tripId;
        this.matchTripId = matchTripId;
    }
}
