/*
 * Drives the route-safety screen. It fetches the member's share status and shows it on the
 * route-share row, then keeps that row current with Boolean messages sent under token "11". It
 * also opens the route-share and emergency-contact screens.
 */
package com.branedex.dadaopassenger.menu.setting.routesafe;

import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.utils.ResUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityRouteSafeBinding;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.menu.setting.routesafe.shareauto.RouteShareAutoActivity;
import com.branedex.dadaopassenger.menu.setting.routesafe.shareauto.bean.RouteShareAutoBean;
import com.branedex.dadaopassenger.menu.setting.urgentcontact.UrgentContactActivity;

public class RouteSafeActivityViewMode extends BaseViewModel<ActivityRouteSafeBinding,RouteSafeActivityView> {

    public RouteSafeActivityViewMode(ActivityRouteSafeBinding mViewBinding, RouteSafeActivityView mView) {
        super(mViewBinding, mView);
    }

    @Override
    protected void init() {
        // Gives the layout binding this object, so its public click methods can be bound from the
        // layout.
        getmBinding().setViewmode(this);
        getMemberShareStatus();
        // Registered after the request is sent, so a message that arrives first can still be
        // overwritten when the network reply comes in.
        Messenger.getDefault().register(getmView().getmActivity(),"11", Boolean.class, aBoolean -> setShareStatus(aBoolean));
    }


    public void routeshareClick()
    {
        RouteShareAutoActivity.start(getmView().getmActivity());
    }

    public void urgenthelpClick()
    {
        UrgentContactActivity.start(getmView().getmActivity());
    }


    /**
     * 获取分享状态
     */
    private void getMemberShareStatus()
    {
        RetrofitRequest.getInstance().getMemberShareList(this, new RetrofitRequest.ResultListener<RouteShareAutoBean>() {
            @Override
            public void onSuccess(Result<RouteShareAutoBean> result) {
                RouteShareAutoBean item = result.getData();
                // Empty data is shown as turned off.
                if (item == null)
                {
                    setShareStatus(false);
                    return;
                }
                // Only status "0" counts as on; for example, "1" shows the row as off.
                setShareStatus(item.getStatus().equals("0"));
            }
        });
    }


    /**
     * 设置分享的状态
     */
    private void setShareStatus(boolean isShare)
    {
        // On shows the tip_turn_on text in the main-page color; off shows tip_turn_off in the
        // secondary text color.
        getmBinding().tvRouteShare.setRightString(ResUtils.getString(isShare ? R.string.tip_turn_on : R.string.tip_turn_off));
        getmBinding().tvRouteShare.setRightTextColor(ResUtils.getColor(isShare ? R.color.color_main_page : R.color.color_text_second));
    }
}
