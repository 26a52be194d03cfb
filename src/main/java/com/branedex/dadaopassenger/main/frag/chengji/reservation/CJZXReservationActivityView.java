/*
 * Gives the reservation view model read access to the launch data: line and dispatch beans, start
 * and end points, and two flags.
 */
package com.branedex.dadaopassenger.main.frag.chengji.reservation;

import com.amap.api.services.core.PoiItem;
import com.branedex.common.ui.baseview.BaseActivityView;
import com.branedex.dadaopassenger.main.bean.CJZXLineBean;
import com.branedex.dadaopassenger.main.bean.DispatchDTOSBean;

public interface CJZXReservationActivityView extends BaseActivityView {
    CJZXLineBean getCJZXLineBean();
    DispatchDTOSBean getDispatchDTOSBean();
    PoiItem getStartPoi();
    PoiItem getEndPoi();
    boolean isBaoChe();
    boolean isSeat();
}
