/*
 * Contract through which MatchListViewModel reads the match screen's launch settings and reaches
 * its header binding and adapter. It sits on top of the base list-view operations the model also
 * calls, such as showContent, showTip and getXRecyclerView.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.match;

import com.branedex.common.ui.baseview.BaseListMoreActivityView;
import com.branedex.dadaopassenger.databinding.LayoutMatchListHeadBinding;
import com.branedex.dadaopassenger.main.frag.shunfeng.adapter.MatchAdapter;
import com.branedex.dadaopassenger.main.frag.shunfeng.bean.TripMatchBean;

import java.util.List;

public interface MatchListView extends BaseListMoreActivityView {

    LayoutMatchListHeadBinding getHeaderBinding();

    MatchAdapter getAdapter();

    int getTripId();

    String getTripType();

    boolean fromClient();

    boolean fromNearClient();

    List<TripMatchBean> getNearMemberList();
}
