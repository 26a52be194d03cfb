/*
 * Callback surface that LineListActivity implements and hands to LineListViewModel, exposing its
 * header, adapter, both pop-ups and the route parameters read from the intent extras.
 */
package com.branedex.dadaopassenger.main.frag.chengji.linelist;

import com.amap.api.services.core.PoiItem;
import com.branedex.common.ui.baseview.BaseListMoreActivityView;
import com.branedex.dadaopassenger.databinding.LayoutChengjiLinelistHeadBinding;
import com.branedex.dadaopassenger.databinding.PopCalendarBinding;
import com.branedex.dadaopassenger.databinding.PopCjzxLineConditionBinding;
import com.branedex.dadaopassenger.main.adapter.ItemCJLineAdapter;

public interface LineListView extends BaseListMoreActivityView {
    void setActionTitle(String title);

    LayoutChengjiLinelistHeadBinding getHeaderBinding();

    ItemCJLineAdapter getAdapter();

    void showCalendarPop(boolean isShow);//显示隐藏日历的pop

    PopCalendarBinding getPopCalendarBinding();

    void showConditionPop(boolean isShow, boolean time);//显示时间/车型选择条件的pop

    PopCjzxLineConditionBinding getConditionBinding();

    /**
     * The activity returns null here when the value was never put into the extras, while
     * getStartTime returns 0 instead.
     */
    String getStartAdCode();

    String getEndAdCode();

    long getStartTime();

    PoiItem getStartPoi();

    PoiItem getEndPoi();
}
