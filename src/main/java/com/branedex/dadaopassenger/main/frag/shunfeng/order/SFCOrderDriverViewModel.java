/*
 * Loads one matched trip by the view's trip relation id into mTripMatchBean and lays the screen
 * out from it in updateTrip. The owner's buttons send the next status, then reload the trip, so
 * the screen always shows the server's state. Messenger tokens tie in outside events: "500"
 * reloads and "401" flags a chat message. The activity must forward its lifecycle to setUpMap,
 * onResume, onPause, onSaveInstanceState and onDestroy. mTripMatchBean is null until the first
 * load, and most actions return early while it is.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.order;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.ObservableField;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.amap.LocationHelper;
import com.branedex.common.amap.MapUtils;
import com.branedex.common.amap.MapWidget;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.ui.widget.dialog.CustomDialog;
import com.branedex.common.utils.ResUtils;
import com.branedex.common.utils.ShareUtils;
import com.branedex.common.utils.StringUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.app.Constant;
import com.branedex.dadaopassenger.databinding.ActivitySfcOrderDriverBinding;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.main.frag.shunfeng.bean.DriverLineBean;
import com.branedex.dadaopassenger.main.frag.shunfeng.bean.MemberLineBean;
import com.branedex.dadaopassenger.main.frag.shunfeng.bean.TripMatchBean;
import com.branedex.dadaopassenger.main.frag.shunfeng.bean.TripRelationBean;
import com.branedex.dadaopassenger.main.frag.shunfeng.enums.SFCStatusEnum;
import com.branedex.dadaopassenger.main.frag.shunfeng.evaluate.SfcEvaluateActivity;
import com.branedex.dadaopassenger.main.frag.shunfeng.match.MatchListActivity;
import com.branedex.dadaopassenger.main.frag.shunfeng.params.CancelMatchParams;
import com.branedex.dadaopassenger.message.chat.ChatActivity;
import com.branedex.dadaopassenger.message.chat.bean.ChatJpushBean;
import com.branedex.dadaopassenger.order.help.HelpActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述 ：顺风车车主订单 — the car owner's side of a carpool match: loads the matched trip (the
 * passenger and the line), lets the owner agree to or refuse the passenger's invitation, then moves
 * the order on step by step (arrived at the pick-up, passenger on board, trip started, arrived)
 * and finally opens the passenger's evaluation.
 */
public class SFCOrderDriverViewModel extends BaseViewModel<ActivitySfcOrderDriverBinding, SFCOrderDriverView> {

    /**
     * Texts read by the layout; updateTrip sets them from each loaded trip.
     */
    public ObservableField<String> mNoticeStr = new ObservableField<>();
    public ObservableField<String> mClientName = new ObservableField<>();
    public ObservableField<String> mTrustRange = new ObservableField<>();
    public ObservableField<String> mStartTime = new ObservableField<>();
    public ObservableField<String> mStartAddress = new ObservableField<>();
    public ObservableField<String> mEndAddress = new ObservableField<>();
    public ObservableField<String> mPayAmount = new ObservableField<>();

    /**
     * Replaced on every successful load; null before the first.
     */
    private TripMatchBean mTripMatchBean;
    /**
     * Built on the first cancel tap and reused after that.
     */
    private CustomDialog mCustomDialog;
    /**
     * Kept so a reload moves the markers instead of adding new ones; mRoute is removed before a
     * new route is drawn.
     */
    private Marker mStartMarker;
    private Marker mEndMarker;
    private Polyline mRoute;

    public SFCOrderDriverViewModel(ActivitySfcOrderDriverBinding binding, SFCOrderDriverView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        // The layout reaches these fields and the click methods through this call, so it comes
        // before anything is shown.
        getmBinding().setViewModel(this);
        // Hidden until updateTrip knows the status and the free seats.
        getmView().setActionRightVisible(false);
        loadTrip();
        // Both listeners are registered against the activity, so the single unregister in
        // onDestroy removes both.
        Messenger.getDefault().register(getmView().getmActivity(), "500", this::loadTrip);
        // A chat push flags new messages only when its sendId is the matched passenger's memberId;
        // messageClick puts the normal icon back.
        Messenger.getDefault().register(getmView().getmActivity(), "401", ChatJpushBean.class, chatJpushBean -> {
            MemberLineBean memberLine = mTripMatchBean == null ? null : mTripMatchBean.getMemberLine();
            if (chatJpushBean != null && memberLine != null
                    && String.valueOf(memberLine.getMemberId()).equals(chatJpushBean.getSendId())) {
                //收到乘客消息，显示新消息提示
                getmBinding().orderMessage.setImageResource(R.mipmap.ic_order_new_message);
            }
        });
    }

    /**
     * Must get the activity's state bundle so the map can restore itself.
     */
    void setUpMap(Bundle savedInstanceState) {
        getmBinding().orderMap.onCreate(savedInstanceState);
        getmBinding().orderMap.setMyLocationMark(BitmapDescriptorFactory.fromResource(R.mipmap.ic_index_location1));
        getmBinding().orderMap.startSingleLocation();
        getmBinding().orderMap.setOnMapListener(new MapWidget.OnMapListener() {
            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
            }

            @Override
            public void onLocationChanged(AMapLocation location) {
                // Follows the user's location only until a trip is loaded; after that the camera
                // keeps the framing drawPointsAndLine set.
                if (mTripMatchBean == null) {
                    getmBinding().orderMap.animateCameraOffset(new LatLng(location.getLatitude(), location.getLongitude()), 0, 200);
                }
            }
        });
    }

    void onSaveInstanceState(Bundle outState) {
        getmBinding().orderMap.onSaveInstanceState(outState);
    }

    void onResume() {
        getmBinding().orderMap.onResume();
    }

    void onPause() {
        getmBinding().orderMap.onPause();
    }

    void onDestroy() {
        // Unregistered before the map is destroyed, so a late push can't reach a dead screen.
        Messenger.getDefault().unregister(getmView().getmActivity());
        getmBinding().orderMap.onDestroy();
    }

    /**
     * -------------------------------行程-------------------------------
     */
    private void loadTrip() {
        // Only success is handled; on failure the screen keeps what it showed before.
        RetrofitRequest.getInstance().showTripLineInfo(this, getmView().getTripRelationId(), new RetrofitRequest.ResultListener<TripMatchBean>() {
            @Override
            public void onSuccess(Result<TripMatchBean> result) {
                mTripMatchBean = result.getData();
                updateTrip();
            }
        });
    }

    private void updateTrip() {
        // Without the passenger's line there is nothing to show, so the screen is left as it is.
        if (mTripMatchBean == null || mTripMatchBean.getMemberLine() == null) {
            return;
        }
        MemberLineBean memberLine = mTripMatchBean.getMemberLine();
        DriverLineBean driverLine = mTripMatchBean.getDriverLine();
        mClientName.set(memberLine.getMemberName());
        // structValue fills the sfc_score text.
        mTrustRange.set(String.format(ResUtils.getString(R.string.sfc_score), mTripMatchBean.getStructValue()));
        mStartTime.set(StringUtils.getSfcStartEndTime(memberLine.getEarlyTime(), memberLine.getLaterTime()));
        mStartAddress.set(memberLine.getReservationAddress());
        mEndAddress.set(memberLine.getDestinationAddress());
        // The owner earns the passenger's fare plus the thank-you fee.
        mPayAmount.set(new BigDecimal(String.valueOf(memberLine.getPrice()))
                .add(new BigDecimal(String.valueOf(memberLine.getTip()))).toString());
        getmBinding().tip.setText(String.format(ResUtils.getString(R.string.sfc_match_tip), memberLine.getTip()));
        getmBinding().reserve.setText(String.format(ResUtils.getString(R.string.sfc_member_count), memberLine.getMemberNum()));

        String status = getStatus();
        getmView().setActionBarTitle(SFCStatusEnum.Status.getMap().get(status));
        // Every status-specific part is hidden first and the switch shows only what the current
        // status needs. A reload after a step therefore leaves no stale button behind.
        getmBinding().layoutNotice.setVisibility(View.VISIBLE);
        getmBinding().layoutSelect.setVisibility(View.GONE);
        getmBinding().layoutOptions.setVisibility(View.GONE);
        getmBinding().layoutToTakeClient.setVisibility(View.GONE);
        getmBinding().orderSure.setVisibility(View.GONE);
        // Cancelling is possible only until the passenger is on board.
        boolean canCancel = TextUtils.equals(status, Constant.SFCOrderStatus.TO_START)
                || TextUtils.equals(status, Constant.SFCOrderStatus.ARRIVE_START);
        getmBinding().orderCancel.setVisibility(canCancel ? View.VISIBLE : View.GONE);
        getmBinding().optionsDivide1.setVisibility(canCancel ? View.VISIBLE : View.GONE);
        // Another passenger can join while seats are left and the trip has not started.
        getmView().setActionRightVisible(canCancel && driverLine != null && driverLine.getRemainSeatNum() > 0);
        // A null status becomes "" and lands in default, because a switch on a null String throws
        // NullPointerException.
        switch (status == null ? "" : status) {
            case Constant.SFCOrderStatus.WAIT_AGREE:
                getmBinding().layoutSelect.setVisibility(View.VISIBLE);
                mNoticeStr.set("乘客邀请您同行，请确认");
                break;
            case Constant.SFCOrderStatus.TO_START:
                getmBinding().layoutOptions.setVisibility(View.VISIBLE);
                showSure("到达上车点");
                mNoticeStr.set("请按时出发去接乘客");
                break;
            case Constant.SFCOrderStatus.ARRIVE_START:
                // The pick-up step uses its own layout and button text rather than orderSure.
                getmBinding().layoutOptions.setVisibility(View.VISIBLE);
                getmBinding().layoutToTakeClient.setVisibility(View.VISIBLE);
                getmBinding().orderSureCancel.setText("接到乘客");
                mNoticeStr.set("已到达上车点，请等待乘客上车");
                break;
            case Constant.SFCOrderStatus.GET_ON:
                getmBinding().layoutOptions.setVisibility(View.VISIBLE);
                showSure("开始行程");
                mNoticeStr.set(ResUtils.getString(R.string.order_text_safe_tip));
                break;
            case Constant.SFCOrderStatus.START:
                getmBinding().layoutOptions.setVisibility(View.VISIBLE);
                showSure("到达目的地");
                mNoticeStr.set(ResUtils.getString(R.string.order_text_safe_tip));
                break;
            case Constant.SFCOrderStatus.ARRIVE_END:
                // ARRIVE_END and PAY both show the evaluation button, which sureClick opens for
                // either status.
                showSure(ResUtils.getString(R.string.sfc_evaluate_client));
                mNoticeStr.set("已到达目的地，等待乘客支付车费");
                break;
            case Constant.SFCOrderStatus.PAY:
                showSure(ResUtils.getString(R.string.sfc_evaluate_client));
                mNoticeStr.set("乘客已支付，行程已完成");
                break;
            default:
                mNoticeStr.set("本次行程已关闭");
                break;
        }
        // The map is redrawn on every update, including after each status change.
        drawPointsAndLine(memberLine);
    }

    private void showSure(String text) {
        getmBinding().orderSure.setText(text);
        getmBinding().orderSure.setVisibility(View.VISIBLE);
    }

    /**
     * Returns null when no trip or no trip relation is loaded; every comparison here goes through
     * TextUtils.equals, which accepts null.
     */
    private String getStatus() {
        TripRelationBean relation = mTripMatchBean == null ? null : mTripMatchBean.getTripRelation();
        return relation == null ? null : relation.getStatus();
    }

    /**
     * Any status up to the passenger boarding counts: WAIT_AGREE, TO_START and ARRIVE_START.
     * naviClick uses this to pick its target.
     */
    private boolean isBeforeGetOn() {
        String status = getStatus();
        return TextUtils.equals(status, Constant.SFCOrderStatus.WAIT_AGREE)
                || TextUtils.equals(status, Constant.SFCOrderStatus.TO_START)
                || TextUtils.equals(status, Constant.SFCOrderStatus.ARRIVE_START);
    }

    /**
     * The passenger's pick-up and drop-off with the driving route between them.
     */
    private void drawPointsAndLine(MemberLineBean memberLine) {
        final LatLng start = new LatLng(memberLine.getStartLat(), memberLine.getStartLng());
        final LatLng end = new LatLng(memberLine.getEndLat(), memberLine.getEndLng());
        // Markers are reused and the route drawn anew, so a reload doesn't stack them.
        mStartMarker = getmBinding().orderMap.addMarker(mStartMarker, R.mipmap.ic_index_start, start);
        mEndMarker = getmBinding().orderMap.addMarker(mEndMarker, R.mipmap.ic_index_end, end);
        // The search is asynchronous, so the callback runs later and may find a new trip already
        // loaded.
        MapUtils.doRouteSearch(getmView().getmActivity(), null,
                MapUtils.convert2LatLonPoint(start), MapUtils.convert2LatLonPoint(end), null,
                (result, errorCode) -> {
                    List<LatLng> latLngs = new ArrayList<>();
                    latLngs.add(start);
                    // A route is drawn only for errorCode 1000 with at least one path, and only
                    // the first path is used. Otherwise the old route stays and the camera still
                    // frames start and end.
                    if (errorCode == 1000 && result != null && result.getPaths() != null && result.getPaths().size() > 0) {
                        List<LatLng> points = MapUtils.getLatlngsByDrivePath(result.getPaths().get(0));
                        if (points != null && points.size() > 0) {
                            if (mRoute != null) {
                                mRoute.remove();
                            }
                            mRoute = getmBinding().orderMap.addDriverRoute(points, R.drawable.bg_polyline_green);
                            latLngs.addAll(points);
                        }
                    }
                    latLngs.add(end);
                    // The camera fits start, every route point and end, so the whole trip is in
                    // view.
                    getmBinding().orderMap.animateCamera(latLngs, 100, 100, 100, 700);
                });
    }

    /**
     * Moves the order to the next status and shows the trip again as the server now has it.
     */
    private void updateStatus(String status, String tip) {
        // Returns early while isClicked() is true or while no trip relation is loaded.
        if (isClicked() || mTripMatchBean == null || mTripMatchBean.getTripRelation() == null) {
            return;
        }
        RetrofitRequest.getInstance().updateSfcOrder(this, mTripMatchBean.getTripRelation().getOrderId(), status, 0,
                new RetrofitRequest.ResultListener() {
                    @Override
                    public void onSuccess(Result result) {
                        getmView().showTip(tip);
                        // On success the trip is reloaded so updateTrip lays the screen out for
                        // the new status; a failure changes nothing here.
                        loadTrip();
                    }
                });
    }

    private void cancelMatch(String tip) {
        if (mTripMatchBean == null || mTripMatchBean.getDriverLine() == null || mTripMatchBean.getMemberLine() == null) {
            return;
        }
        // The match is named by the owner's line id and the passenger's line id.
        CancelMatchParams params = new CancelMatchParams(mTripMatchBean.getDriverLine().getId(), mTripMatchBean.getMemberLine().getId());
        RetrofitRequest.getInstance().cancelMatchTrip(this, params, new RetrofitRequest.ResultListener() {
            @Override
            public void onSuccess(Result result) {
                getmView().showTip(tip);
                // The screen closes 2000 ms later so the tip can be read first.
                new Handler().postDelayed(() -> getmView().getmActivity().finish(), 2000);
            }
        });
    }

    /**
     * -------------------------------点击-------------------------------
     */
    public void locBtnClick() {
        getmBinding().orderMap.startSingleLocation();
    }

    public void messageClick() {
        if (mTripMatchBean == null || mTripMatchBean.getMemberLine() == null || mTripMatchBean.getTripRelation() == null) {
            return;
        }
        // Opening the chat counts as reading, so the new-message icon is cleared.
        getmBinding().orderMessage.setImageResource(R.mipmap.ic_order_message);
        MemberLineBean memberLine = mTripMatchBean.getMemberLine();
        ChatActivity.start(getmView().getmActivity(), memberLine.getMemberName(), String.valueOf(memberLine.getMemberId()),
                String.valueOf(mTripMatchBean.getTripRelation().getOrderId()), true);
    }

    public void phoneClick() {
        if (mTripMatchBean == null || mTripMatchBean.getMemberLine() == null) {
            return;
        }
        String mobile = mTripMatchBean.getMemberLine().getMemberPhone();
        // Dials only a number that passes isMobileNumber; anything else, including null, gets a
        // tip.
        if (StringUtils.isMobileNumber(mobile)) {
            PhoneUtils.dial(mobile);
        } else {
            getmView().showTip("号码不正确！");
        }
    }

    /**
     * The passenger's invitation is refused: the match is cancelled.
     */
    public void refuseClick() {
        // Checked here because cancelMatch itself doesn't check isClicked.
        if (isClicked()) {
            return;
        }
        cancelMatch("已拒绝");
    }

    public void agreeClick() {
        // Sends TO_START without checking the current status; the button is shown only while the
        // status is WAIT_AGREE.
        updateStatus(Constant.SFCOrderStatus.TO_START, "已确认同行");
    }

    public void cancelOrderClick() {
        if (mTripMatchBean == null) {
            return;
        }
        if (mCustomDialog == null) {
            mCustomDialog = new CustomDialog(getmView().getmActivity());
        }
        // Confirming cancels the match, which also closes the screen on success.
        mCustomDialog.ShowConfirmDialog(R.string.sfc_cancel_title, R.string.sfc_cancel_wait, 0, true, new CustomDialog.OnClickListener() {
            @Override
            public void onOK(View v) {
                cancelMatch("取消成功");
            }

            @Override
            public void onCancel(View v) {
            }
        });
    }

    /**
     * Navigation in the phone's map app: to the pick-up before the passenger is on board, then to
     * the destination.
     */
    public void naviClick() {
        if (mTripMatchBean == null || mTripMatchBean.getMemberLine() == null) {
            return;
        }
        MemberLineBean memberLine = mTripMatchBean.getMemberLine();
        // For example, status ARRIVE_START sends the owner to the pick-up, and START to the
        // destination.
        boolean toStart = isBeforeGetOn();
        double lat = toStart ? memberLine.getStartLat() : memberLine.getEndLat();
        double lng = toStart ? memberLine.getStartLng() : memberLine.getEndLng();
        String name = toStart ? memberLine.getReservationAddress() : memberLine.getDestinationAddress();
        // For example, lat 30.1, lng 120.2 and name "A B" give geo:30.1,120.2?q=30.1,120.2(A%20B);
        // a null name gives an empty label.
        Uri uri = Uri.parse("geo:" + lat + "," + lng + "?q=" + lat + "," + lng + "(" + Uri.encode(name == null ? "" : name) + ")");
        try {
            // No installed app may handle geo: links, which is why the call is inside the try.
            getmView().getmActivity().startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            getmView().showTip("未找到可用的地图应用");
        }
    }

    public void shareClick() {
        if (mTripMatchBean == null) {
            return;
        }
        LocationHelper.getInstance().startSingleLocation(getmView().getmActivity(), null, aMapLocation -> {
            // Shares only with errorCode 0 and while a trip is still loaded, since the fix arrives
            // later.
            if (aMapLocation.getErrorCode() == 0 && mTripMatchBean != null) {
                ShareUtils.shareText(getmView().getmActivity(), getTripShareDetail(mTripMatchBean, aMapLocation),
                        AppUtils.getAppName() + "，行程分享！");
            }
        });
    }

    public void helpClick() {
        if (mTripMatchBean == null || mTripMatchBean.getTripRelation() == null || mTripMatchBean.getDriverLine() == null) {
            return;
        }
        // Passes the order id and the phone from the driver line.
        HelpActivity.start(getmView().getmActivity(), mTripMatchBean.getTripRelation().getOrderId(),
                mTripMatchBean.getDriverLine().getDriverPhone());
    }

    public void clientTakeClick() {
        // The pick-up layout's action: the passenger is on board.
        updateStatus(Constant.SFCOrderStatus.GET_ON, "乘客已上车");
    }

    /**
     * The bottom button: the next step of the trip, or the evaluation once it has ended.
     */
    public void sureClick() {
        // Each status has its next step: TO_START goes to ARRIVE_START, GET_ON to START and START
        // to ARRIVE_END. WAIT_AGREE, ARRIVE_START and null do nothing here, since their own
        // buttons handle them.
        String status = getStatus();
        if (TextUtils.equals(status, Constant.SFCOrderStatus.TO_START)) {
            updateStatus(Constant.SFCOrderStatus.ARRIVE_START, "已到达上车点");
        } else if (TextUtils.equals(status, Constant.SFCOrderStatus.GET_ON)) {
            updateStatus(Constant.SFCOrderStatus.START, "行程已开始");
        } else if (TextUtils.equals(status, Constant.SFCOrderStatus.START)) {
            updateStatus(Constant.SFCOrderStatus.ARRIVE_END, "已到达目的地");
        } else if (TextUtils.equals(status, Constant.SFCOrderStatus.ARRIVE_END)
                || TextUtils.equals(status, Constant.SFCOrderStatus.PAY)) {
            // A non-null status means mTripMatchBean is loaded, so the bean passed here isn't
            // null.
            SfcEvaluateActivity.start(getmView().getmActivity(), mTripMatchBean);
        }
    }

    /**
     * 再拼一单: the match list of the owner's line, for one more passenger.
     */
    void startMatchList() {
        // Needs a loaded driver line, whose id and trip type name the line to match against.
        if (mTripMatchBean == null || mTripMatchBean.getDriverLine() == null) {
            return;
        }
        DriverLineBean driverLine = mTripMatchBean.getDriverLine();
        MatchListActivity.start(getmView().getmActivity(), driverLine.getId(), driverLine.getTripType(), false, false, null);
    }

    /**
     * Builds a heading line, then the owner's route and the passenger's name and phone when those
     * lines exist, then the current address with coordinates. A null part is left out.
     */
    private static String getTripShareDetail(TripMatchBean bean, AMapLocation aMapLocation) {
        StringBuilder sb = new StringBuilder();
        sb.append(AppUtils.getAppName()).append(" 行程分享:").append("\n");
        DriverLineBean driverLine = bean.getDriverLine();
        if (driverLine != null) {
            sb.append("我从").append(driverLine.getReservationAddress())
                    .append("出发，前往").append(driverLine.getDestinationAddress()).append("，\n");
        }
        MemberLineBean memberLine = bean.getMemberLine();
        if (memberLine != null) {
            sb.append("同行乘客为 ").append(memberLine.getMemberName())
                    .append("，手机号为 ").append(memberLine.getMemberPhone()).append("，\n");
        }
        if (aMapLocation != null) {
            sb.append("我现在的位置是 ").append(aMapLocation.getAddress())
                    .append("(").append(aMapLocation.getLatitude()).append(",").append(aMapLocation.getLongitude()).append(").").append("\n");
        }
        return sb.toString();
    }
}
