/*
 * Drives the passenger's carpool trip screen. loadTrip fetches the matched trip by the view's
 * relation id. updateTrip copies it into the bound ObservableFields, picks the bottom layout from
 * the relation status and redraws the map. The trip-dependent click handlers all read
 * mTripMatchBean and return early until a trip has loaded. Payment runs from realPayClick to a
 * prepay request, then to balance, an Alipay callback or a WeChat result broadcast; each outcome
 * the code handles ends in payOk, which reloads the trip, or in payFailed, which drops the coupon.
 * mIsPaying, mSelectCoupon and mDiscount are shared by these calls, so a reload during a payment
 * keeps the discount.
 */
package com.branedex.dadaopassenger.main.frag.shunfeng.order;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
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
import com.branedex.dadaopassenger.databinding.ActivitySfcOrderClientBinding;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.main.frag.shunfeng.bean.DriverCarBean;
import com.branedex.dadaopassenger.main.frag.shunfeng.bean.DriverLineBean;
import com.branedex.dadaopassenger.main.frag.shunfeng.bean.MemberLineBean;
import com.branedex.dadaopassenger.main.frag.shunfeng.bean.TripMatchBean;
import com.branedex.dadaopassenger.main.frag.shunfeng.bean.TripRelationBean;
import com.branedex.dadaopassenger.main.frag.shunfeng.enums.SFCStatusEnum;
import com.branedex.dadaopassenger.main.frag.shunfeng.params.CancelMatchParams;
import com.branedex.dadaopassenger.main.params.PrePayParams;
import com.branedex.dadaopassenger.menu.wallet.coupon.CouponActivity;
import com.branedex.dadaopassenger.menu.wallet.coupon.bean.CouponBean;
import com.branedex.dadaopassenger.message.chat.ChatActivity;
import com.branedex.dadaopassenger.message.chat.bean.ChatJpushBean;
import com.branedex.dadaopassenger.order.help.HelpActivity;
import com.branedex.dadaopassenger.pay.ali.AliPay;
import com.branedex.dadaopassenger.pay.ali.AliPayCallback;
import com.branedex.dadaopassenger.wxapi.WXPay;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 描述 ：顺风车乘客订单 — the passenger's side of a carpool match: loads the matched trip (driver,
 * car, line), shows it on the map, lets the passenger withdraw the invitation or cancel the match,
 * pre-pay the fare (balance, Alipay, WeChat) and share or get help during the trip.
 */
public class SFCOrderClientViewModel extends BaseViewModel<ActivitySfcOrderClientBinding, SFCOrderClientView> {

    /**
     * 微信支付结果的广播
     */
    public class WXPayResultReceiver extends BroadcastReceiver {

        /**
         * Maps the WeChat result code in the broadcast to this screen's outcome. 0 pays. -1 and -2
         * fail with a tip and report the failure to the server as "-1" and "6001". Any other code,
         * including the default 2 used when the extra is missing, fails without a report.
         */
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only broadcasts whose action is the WXPay class name are handled; that is the action
            // registered in registerWXPayResultReceiver, and any other action is ignored.
            if (WXPay.class.getName().equals(intent.getAction())) {
                int result = intent.getIntExtra("KEY_WX_PAY_RESULT_CODE", 2);
                String msg = intent.getStringExtra("KEY_WX_PAY_RESULT_STRING");
                switch (result) {
                    case 0://支付成功
                        payOk();
                        break;
                    case -1://支付发生错误
                        getmView().showTip("微信支付发生错误");
                        payFailed();
                        reportWxPayFailure("-1", msg);
                        break;
                    case -2://支付取消
                        getmView().showTip("用户取消微信支付");
                        payFailed();
                        reportWxPayFailure("6001", msg);
                        break;
                    default:
                        getmView().showTip("微信支付：未知信息");
                        payFailed();
                        break;
                }
            }
        }
    }

    /**
     * Display strings bound to the layout through setViewModel; updateTrip and the coupon methods
     * set them.
     */
    public ObservableField<String> mNoticeStr = new ObservableField<>();
    public ObservableField<String> mDriverName = new ObservableField<>();
    public ObservableField<String> mTrustRange = new ObservableField<>();
    public ObservableField<String> mCarInfo = new ObservableField<>();
    public ObservableField<String> mCarNo = new ObservableField<>();
    public ObservableField<String> mStartTime = new ObservableField<>();
    public ObservableField<String> mStartAddress = new ObservableField<>();
    public ObservableField<String> mEndAddress = new ObservableField<>();
    /**
     * Fare before discount as a plain decimal string, and selectCoupon and resetDiscount parse it
     * back with BigDecimal. For example, price 30.5 and tip 5.0 are added as decimal strings and
     * give "35.5", with no binary rounding.
     */
    public ObservableField<String> mOrderFee = new ObservableField<>();
    public ObservableField<String> mDiscountAmount = new ObservableField<>();
    /**
     * Amount left to pay after the coupon; it equals mOrderFee when no coupon applies.
     */
    public ObservableField<String> mPayAmount = new ObservableField<>();

    /**
     * Last trip returned by loadTrip; it is null until the first response, and every
     * trip-dependent handler checks for that.
     */
    private TripMatchBean mTripMatchBean;
    /**
     * Created on the first cancel click and reused afterwards.
     */
    private CustomDialog mCustomDialog;
    private Marker mStartMarker;
    private Marker mEndMarker;
    /**
     * Current route line; it is removed before a new one is drawn, so reloads leave a single line.
     */
    private Polyline mRoute;
    /**
     * Coupon chosen in the pay popup; it is set together with mDiscount and cleared with it in
     * resetDiscount.
     */
    private CouponBean mSelectCoupon;
    /**
     * Discount the server computed for mSelectCoupon; 0 means no coupon applies.
     */
    private double mDiscount = 0d;
    private WXPayResultReceiver mWxPayResultReceiver;
    /**
     * Set only when a WeChat payment starts; reportWxPayFailure reads its pay order number and
     * does nothing while it is null.
     */
    private WXPay wxPay;
    //支付中标识
    private boolean mIsPaying;

    public SFCOrderClientViewModel(ActivitySfcOrderClientBinding binding, SFCOrderClientView view) {
        super(binding, view);
    }

    /**
     * Binds the view model, shows the coupon placeholder and registers the WeChat receiver before
     * any payment can start, then loads the trip. Messenger event "500" reloads the trip and event
     * "401" carries chat pushes. Both registrations are keyed on the activity, so onDestroy drops
     * them with one call.
     */
    @Override
    protected void init() {
        getmBinding().setViewModel(this);
        mDiscountAmount.set(ResUtils.getString(R.string.order_select_coupon));
        registerWXPayResultReceiver();
        loadTrip();
        Messenger.getDefault().register(getmView().getmActivity(), "500", this::loadTrip);
        Messenger.getDefault().register(getmView().getmActivity(), "401", ChatJpushBean.class, chatJpushBean -> {
            DriverLineBean driverLine = mTripMatchBean == null ? null : mTripMatchBean.getDriverLine();
            // Marks a new message only when the push's sender id equals the matched driver's id as
            // a string. Pushes from anyone else, or pushes that arrive before the trip loads,
            // change nothing.
            if (chatJpushBean != null && driverLine != null
                    && String.valueOf(driverLine.getDriverId()).equals(chatJpushBean.getSendId())) {
                //收到车主消息，显示新消息提示
                getmBinding().orderMessage.setImageResource(R.mipmap.ic_order_new_message);
            }
        });
    }

    /**
     * Must get the activity's saved state so the map view's onCreate runs before the lifecycle
     * calls below; it also starts one location fix at once.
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
                // Before the trip is known the map follows the passenger.
                if (mTripMatchBean == null) {
                    getmBinding().orderMap.animateCameraOffset(new LatLng(location.getLatitude(), location.getLongitude()), 0, 200);
                }
            }
        });
    }

    /**
     * This method and the next three forward the activity lifecycle to the map view, which needs
     * each call to keep its state and rendering in step.
     */
    void onSaveInstanceState(Bundle outState) {
        getmBinding().orderMap.onSaveInstanceState(outState);
    }

    void onResume() {
        getmBinding().orderMap.onResume();
    }

    void onPause() {
        getmBinding().orderMap.onPause();
    }

    /**
     * Unregisters the Messenger handlers and the WeChat receiver before destroying the map.
     * Nulling the receiver stops a second call from unregistering it twice, which Android rejects
     * with an exception.
     */
    void onDestroy() {
        Messenger.getDefault().unregister(getmView().getmActivity());
        if (mWxPayResultReceiver != null) {
            getmView().getmActivity().unregisterReceiver(mWxPayResultReceiver);
            mWxPayResultReceiver = null;
        }
        getmBinding().orderMap.onDestroy();
    }

    /**
     * -------------------------------行程-------------------------------
     */
    private void loadTrip() {
        // Fetches the trip by the view's relation id. Only success is handled here, so after a
        // failed request the previous mTripMatchBean and the views stay as they were.
        RetrofitRequest.getInstance().showTripLineInfo(this, getmView().getTripRelationId(), new RetrofitRequest.ResultListener<TripMatchBean>() {
            @Override
            public void onSuccess(Result<TripMatchBean> result) {
                mTripMatchBean = result.getData();
                updateTrip();
            }
        });
    }

    private void updateTrip() {
        // Returns without touching the views when there is no member line, since every field below
        // is derived from it.
        if (mTripMatchBean == null || mTripMatchBean.getMemberLine() == null) {
            return;
        }
        MemberLineBean memberLine = mTripMatchBean.getMemberLine();
        DriverLineBean driverLine = mTripMatchBean.getDriverLine();
        DriverCarBean car = mTripMatchBean.getDriverCar();

        mStartTime.set(StringUtils.getSfcStartEndTime(memberLine.getEarlyTime(), memberLine.getLaterTime()));
        mStartAddress.set(memberLine.getReservationAddress());
        mEndAddress.set(memberLine.getDestinationAddress());
        mTrustRange.set(String.format(ResUtils.getString(R.string.sfc_score), mTripMatchBean.getStructValue()));
        if (driverLine != null) {
            mDriverName.set(driverLine.getDriverName());
        }
        if (car != null) {
            // Plate shown as prefix plus number; for example, prefix "A" and number "12345" give
            // "A12345".
            mCarNo.set(car.getCarPlateAbbreviationName() + car.getCarPlateNo());
            mCarInfo.set(String.format(ResUtils.getString(R.string.sfc_car_info), car.getCarPlateAbbreviationName(),
                    car.getCarPlateNo(), car.getCarColorName(), StringUtils.getCarName(car.getCarBrandName(), car.getCarModelName())));
        }
        // The fare is the line's price plus the passenger's thank-you fee.
        mOrderFee.set(new BigDecimal(String.valueOf(memberLine.getPrice()))
                .add(new BigDecimal(String.valueOf(memberLine.getTip()))).toString());
        // Keeps a discount chosen for a payment in progress. Without this check, a reload while
        // paying, such as a Messenger "500" event, would wipe the coupon and reset mPayAmount to
        // the full fare.
        if (!mIsPaying) {
            resetDiscount();
        }
        getmBinding().tip.setText(String.format(ResUtils.getString(R.string.sfc_match_tip), memberLine.getTip()));
        getmBinding().reserve.setText(String.format(ResUtils.getString(R.string.sfc_member_count), memberLine.getMemberNum()));

        // The action bar title is looked up by the raw status. All layouts are hidden first, so at
        // most one of them shows after the switch, and none for a closed trip.
        String status = getStatus();
        getmView().setActionBarTitle(SFCStatusEnum.Status.getMap().get(status));
        getmBinding().layoutSureCancel.setVisibility(View.GONE);
        getmBinding().layoutWait.setVisibility(View.GONE);
        getmBinding().layoutStart.setVisibility(View.GONE);
        getmBinding().layoutNotice.setVisibility(View.VISIBLE);
        // A switch on a null String throws NullPointerException, so a missing status is mapped to
        // "" and ends in the closed branch.
        switch (status == null ? "" : status) {
            case Constant.SFCOrderStatus.WAIT_AGREE:
                // The passenger has invited the driver and may still withdraw the invitation.
                getmBinding().layoutSureCancel.setVisibility(View.VISIBLE);
                getmBinding().sureCancelTip.setText("已邀请车主同行，等待车主确认");
                getmBinding().orderSureCancel.setText("取消邀请");
                mNoticeStr.set("车主确认后即可支付车费");
                break;
            // From the driver's agreement until boarding, the wait layout shows with its button
            // labelled for payment.
            case Constant.SFCOrderStatus.TO_START:
            case Constant.SFCOrderStatus.ARRIVE_START:
                getmBinding().layoutWait.setVisibility(View.VISIBLE);
                getmBinding().orderPayShare.setText(ResUtils.getString(R.string.cjzx_pay));
                mNoticeStr.set(TextUtils.equals(status, Constant.SFCOrderStatus.TO_START)
                        ? "车主已确认同行，请尽快支付车费并做好出行准备" : "车主已到达上车点，请尽快上车");
                break;
            case Constant.SFCOrderStatus.GET_ON:
            case Constant.SFCOrderStatus.START:
            case Constant.SFCOrderStatus.ARRIVE_END:
                getmBinding().layoutStart.setVisibility(View.VISIBLE);
                // The same button pays or shares: on arrival isPayDue is true and the button reads
                // as pay, while during the ride it reads as share.
                getmBinding().orderShareCreate.setText(ResUtils.getString(isPayDue() ? R.string.cjzx_pay : R.string.order_share));
                mNoticeStr.set(TextUtils.equals(status, Constant.SFCOrderStatus.ARRIVE_END)
                        ? "已到达目的地，请支付车费" : ResUtils.getString(R.string.order_text_safe_tip));
                break;
            // A paid trip keeps the share label even though shareClick refuses sharing for this
            // status.
            case Constant.SFCOrderStatus.PAY:
                getmBinding().layoutStart.setVisibility(View.VISIBLE);
                getmBinding().orderShareCreate.setText(ResUtils.getString(R.string.order_share));
                mNoticeStr.set("行程已完成，感谢您的使用");
                break;
            default:
                // Closed: the match was cancelled by one side.
                mNoticeStr.set("本次行程已关闭");
                break;
        }
        // Drawn for every status, so a closed trip still shows its start, end and route.
        drawPointsAndLine(memberLine);
    }

    private String getStatus() {
        // Returns null when no trip or no relation is loaded; switch callers map null to the
        // closed case.
        TripRelationBean relation = mTripMatchBean == null ? null : mTripMatchBean.getTripRelation();
        return relation == null ? null : relation.getStatus();
    }

    /**
     * The trip has no pay flag of its own: the fare can be paid once the driver has agreed and
     * until the trip is paid (status PAY), so it is offered before boarding and on arrival.
     */
    private boolean isPayDue() {
        String status = getStatus();
        return TextUtils.equals(status, Constant.SFCOrderStatus.TO_START)
                || TextUtils.equals(status, Constant.SFCOrderStatus.ARRIVE_START)
                || TextUtils.equals(status, Constant.SFCOrderStatus.ARRIVE_END);
    }

    private boolean isClosed() {
        // A null or empty status counts as closed, as CANCEL does, so shareClick ignores trips
        // with no known status.
        return TextUtils.isEmpty(getStatus()) || TextUtils.equals(getStatus(), Constant.SFCOrderStatus.CANCEL);
    }

    private void drawPointsAndLine(MemberLineBean memberLine) {
        // The route search is asynchronous, and its callback frames the camera on a list built as
        // start, then route points, then end.
        final LatLng start = new LatLng(memberLine.getStartLat(), memberLine.getStartLng());
        final LatLng end = new LatLng(memberLine.getEndLat(), memberLine.getEndLng());
        // Markers are reused and the route drawn anew, so a reload doesn't stack them.
        mStartMarker = getmBinding().orderMap.addMarker(mStartMarker, R.mipmap.ic_index_start, start);
        mEndMarker = getmBinding().orderMap.addMarker(mEndMarker, R.mipmap.ic_index_end, end);
        MapUtils.doRouteSearch(getmView().getmActivity(), null,
                MapUtils.convert2LatLonPoint(start), MapUtils.convert2LatLonPoint(end), null,
                (result, errorCode) -> {
                    List<LatLng> latLngs = new ArrayList<>();
                    latLngs.add(start);
                    // Error code 1000 is the AMap route search success code. On failure or an
                    // empty path, the old route stays and the camera frames only start and end.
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
                    getmBinding().orderMap.animateCamera(latLngs, 100, 100, 100, 700);
                });
    }

    /**
     * -------------------------------点击-------------------------------
     */
    public void locBtnClick() {
        // Asks for one fresh fix; the map listener recentres on it only while no trip is loaded.
        getmBinding().orderMap.startSingleLocation();
    }

    public void messageClick() {
        // Needs both the driver line and the relation, because the chat is keyed by the driver's
        // id and the order id.
        if (mTripMatchBean == null || mTripMatchBean.getDriverLine() == null || mTripMatchBean.getTripRelation() == null) {
            return;
        }
        // Restores the plain icon, clearing the new-message mark set by the "401" handler.
        getmBinding().orderMessage.setImageResource(R.mipmap.ic_order_message);
        DriverLineBean driverLine = mTripMatchBean.getDriverLine();
        ChatActivity.start(getmView().getmActivity(), driverLine.getDriverName(), String.valueOf(driverLine.getDriverId()),
                String.valueOf(mTripMatchBean.getTripRelation().getOrderId()), false);
    }

    public void phoneClick() {
        if (mTripMatchBean == null || mTripMatchBean.getDriverLine() == null) {
            return;
        }
        String mobile = mTripMatchBean.getDriverLine().getDriverPhone();
        // Dials only numbers StringUtils accepts as mobile numbers; any other value shows a tip
        // instead.
        if (StringUtils.isMobileNumber(mobile)) {
            PhoneUtils.dial(mobile);
        } else {
            getmView().showTip("号码不正确！");
        }
    }

    /**
     * Cancels the match after the driver has agreed (the passenger's trip goes back to matching).
     */
    public void cancelOrderClick() {
        if (mTripMatchBean == null) {
            return;
        }
        if (mCustomDialog == null) {
            mCustomDialog = new CustomDialog(getmView().getmActivity());
        }
        // Asks for confirmation before cancelMatch; dismissing the dialog does nothing.
        mCustomDialog.ShowConfirmDialog(R.string.sfc_cancel_title, R.string.sfc_cancel_wait, 0, true, new CustomDialog.OnClickListener() {
            @Override
            public void onOK(View v) {
                cancelMatch();
            }

            @Override
            public void onCancel(View v) {
            }
        });
    }

    /**
     * Withdraws the invitation while the driver has not answered yet.
     */
    public void cancelSureClick() {
        // Unlike cancelOrderClick there is no dialog, so the request is skipped whenever
        // isClicked() returns true.
        if (isClicked()) {
            return;
        }
        cancelMatch();
    }

    private void cancelMatch() {
        // Both line ids go into the cancel request, so the member and driver lines must be loaded.
        if (mTripMatchBean == null || mTripMatchBean.getMemberLine() == null || mTripMatchBean.getDriverLine() == null) {
            return;
        }
        CancelMatchParams params = new CancelMatchParams(mTripMatchBean.getMemberLine().getId(), mTripMatchBean.getDriverLine().getId());
        RetrofitRequest.getInstance().cancelMatchTrip(this, params, new RetrofitRequest.ResultListener() {
            @Override
            public void onSuccess(Result result) {
                getmView().showTip("取消成功");
                // The activity finishes 2 seconds later, after the tip has been shown.
                new Handler().postDelayed(() -> getmView().getmActivity().finish(), 2000);
            }
        });
    }

    /**
     * One button for paying and sharing: while the fare is due (before boarding or on arrival) it
     * opens the payment, during the ride it shares the trip; a finished trip can't be shared.
     */
    public void shareClick() {
        // Does nothing for a closed trip or one not yet loaded.
        if (mTripMatchBean == null || isClosed()) {
            return;
        }
        if (isPayDue()) {
            getmView().showPayPopWindow(true);
        } else if (TextUtils.equals(getStatus(), Constant.SFCOrderStatus.PAY)) {
            getmView().showTip(ResUtils.getString(R.string.order_share_forbid_tip));
        } else {
            // Sharing waits for a single location fix and includes it in the text. A failed fix
            // (error code other than 0) shares nothing, and the trip is checked again because the
            // callback reads it later.
            LocationHelper.getInstance().startSingleLocation(getmView().getmActivity(), null, aMapLocation -> {
                if (aMapLocation.getErrorCode() == 0 && mTripMatchBean != null) {
                    ShareUtils.shareText(getmView().getmActivity(), getTripShareDetail(mTripMatchBean, aMapLocation),
                            AppUtils.getAppName() + "，行程分享！");
                }
            });
        }
    }

    public void helpClick() {
        if (mTripMatchBean == null || mTripMatchBean.getTripRelation() == null || mTripMatchBean.getMemberLine() == null) {
            return;
        }
        // Passes the order id and the passenger's own phone from the member line.
        HelpActivity.start(getmView().getmActivity(), mTripMatchBean.getTripRelation().getOrderId(),
                mTripMatchBean.getMemberLine().getMemberPhone());
    }

    /**
     * --------------------------------支付---------------------------------
     */
    public void closePayWindowClick() {
        getmView().showPayPopWindow(false);
    }

    public void couponDetailClick() {
        // Request code 103 tags the coupon screen's result for the activity.
        CouponActivity.startForResult(getmView().getmActivity(), Constant.ServiceType.SFC, 103);
    }

    public void payWechatClick() {
        // Tapping a row checks its radio button; realPayClick reads the group's checked id.
        getmView().getPopSfcPayBinding().btnPayWechat.setChecked(true);
    }

    public void payAliClick() {
        getmView().getPopSfcPayBinding().btnPayAlipay.setChecked(true);
    }

    public void payBalanceClick() {
        getmView().getPopSfcPayBinding().btnPayBalance.setChecked(true);
    }

    public void realPayClick() {
        // Needs the relation, because the order id comes from it.
        if (isClicked() || mTripMatchBean == null || mTripMatchBean.getTripRelation() == null) {
            return;
        }
        final PrePayParams prepayParams = new PrePayParams();
        prepayParams.setId(mTripMatchBean.getTripRelation().getOrderId());
        // The discount is always sent, as 0 without a coupon, but the coupon id is sent only when
        // it yields a positive discount.
        prepayParams.setDiscountAmount(new BigDecimal(mDiscount).floatValue());
        if (mSelectCoupon != null && mDiscount > 0) {
            prepayParams.setMemberCouponId(mSelectCoupon.getId());
        }
        // With no radio button checked, the request is not sent and mIsPaying stays false.
        int checkedId = getmView().getPopSfcPayBinding().groupPayType.getCheckedRadioButtonId();
        if (checkedId == R.id.btn_pay_wechat) {
            prepayParams.setPaymentType(Constant.PayType.ONLINE_WECHAT);
        } else if (checkedId == R.id.btn_pay_alipay) {
            prepayParams.setPaymentType(Constant.PayType.ONLINE_ALIPAY);
        } else if (checkedId == R.id.btn_pay_balance) {
            prepayParams.setPaymentType(Constant.PayType.BALANCE);
        } else {
            getmView().showTip("请选择支付方式");
            return;
        }
        // Set before the request so updateTrip and payPopWindowDismiss keep the coupon while
        // paying; payOk and payFailed clear it.
        mIsPaying = true;
        RetrofitRequest.getInstance().sfcOrderPrePay(this, prepayParams, new RetrofitRequest.ResultListener() {
            @Override
            public void onSuccess(Result result) {
                getmView().showPayPopWindow(false);
                Map map = (Map) result.getData();
                // Balance needs no third-party step, so its success finishes the payment. The
                // online types need the map returned by the server.
                if (TextUtils.equals(Constant.PayType.BALANCE, prepayParams.getPaymentType())) {
                    payOk();
                } else if (map == null) {
                    getmView().showTip("支付信息错误");
                    payFailed();
                } else if (TextUtils.equals(Constant.PayType.ONLINE_ALIPAY, prepayParams.getPaymentType())) {
                    // Alipay reports back through its callback and is given the server's
                    // payOrderNo and orderString.
                    new AliPay(getmView().getmActivity()).payV2((String) map.get("payOrderNo"), (String) map.get("orderString"), new AliPayCallback() {
                        @Override
                        public void paySuccess() {
                            payOk();
                        }

                        @Override
                        public void payFailure(String errorCode, String msg) {
                            payFailed();
                        }
                    });
                } else {
                    // WeChat gets the whole map as JSON, and its outcome arrives later through
                    // WXPayResultReceiver, so mIsPaying stays true until then. The instance is
                    // kept for reportWxPayFailure.
                    wxPay = new WXPay(getmView().getmActivity());
                    wxPay.pay(JSON.toJSONString(map));
                }
            }

            @Override
            public void onError(String msg) {
                // A refused prepay closes the popup and drops the coupon.
                getmView().showPayPopWindow(false);
                payFailed();
            }
        });
    }

    /**
     * @param couponBean the coupon picked on the coupon screen; its discount is asked from the server
     */
    void selectCoupon(CouponBean couponBean) {
        // Needs a loaded fare, because the server computes the discount from it.
        if (mTripMatchBean == null || couponBean == null || TextUtils.isEmpty(mOrderFee.get())) {
            return;
        }
        // Company id 0 is sent when no driver line is loaded.
        int companyId = mTripMatchBean.getDriverLine() == null ? 0 : mTripMatchBean.getDriverLine().getCompanyId();
        RetrofitRequest.getInstance().getCouponAmount(this, new BigDecimal(mOrderFee.get()).doubleValue(),
                couponBean.getId(), companyId, new RetrofitRequest.ResultListener<Double>() {
                    @Override
                    public void onSuccess(Result<Double> result) {
                        // The coupon is stored only after the server answers, so on error the
                        // previous choice stays.
                        mSelectCoupon = couponBean;
                        mDiscount = result.getData() == null ? 0d : result.getData();
                        // For example, fee "35.5" and discount 10.0 give "25.5". The double goes
                        // through String.valueOf so BigDecimal gets 10.0 and not its binary
                        // expansion.
                        mPayAmount.set(new BigDecimal(mOrderFee.get()).subtract(new BigDecimal(String.valueOf(mDiscount))).toString());
                        mDiscountAmount.set(String.format(ResUtils.getString(R.string.order_fee_discount), mDiscount));
                    }

                    @Override
                    public void onError(String msg) {
                        getmView().showToast(msg);
                    }
                });
    }

    /**
     * The popup closed: unless a payment is running the coupon choice is dropped.
     */
    void payPopWindowDismiss() {
        if (!mIsPaying) {
            resetDiscount();
        }
    }

    private void resetDiscount() {
        // Puts the pay amount back to the full fare, or null when no fare is known yet.
        mDiscount = 0;
        mSelectCoupon = null;
        mDiscountAmount.set(ResUtils.getString(R.string.order_select_coupon));
        mPayAmount.set(TextUtils.isEmpty(mOrderFee.get()) ? null : mOrderFee.get());
    }

    private void payOk() {
        // Cleared before the reload so the updateTrip that follows resets the coupon and shows the
        // new status.
        mIsPaying = false;
        getmView().showTip("支付成功");
        loadTrip();
    }

    private void payFailed() {
        // Cleared first, because otherwise payPopWindowDismiss would keep the coupon.
        mIsPaying = false;
        payPopWindowDismiss();
    }

    private void reportWxPayFailure(String code, String msg) {
        if (wxPay == null) {
            return;
        }
        // Reports a WeChat failure or cancel to the server with the pay order number, then blanks
        // that number once the server accepts.
        RetrofitRequest.getInstance().payResult(wxPay.getmPayOrderNo(), code, msg, new RetrofitRequest.ResultListener() {
            @Override
            public void onSuccess(Result result) {
                wxPay.setmPayOrderNo("");
            }
        });
    }

    private void registerWXPayResultReceiver() {
        mWxPayResultReceiver = new WXPayResultReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.setPriority(1000);
        // This action must match the check in onReceive, or results are ignored.
        intentFilter.addAction(WXPay.class.getName());
        WXPay.registerResultReceiver(getmView().getmActivity(), mWxPayResultReceiver, intentFilter);
    }

    /**
     * --------------------------------分享---------------------------------
     */
    private static String getTripShareDetail(TripMatchBean bean, AMapLocation aMapLocation) {
        // Builds the share text: the app name header, the member line with its coordinates, the
        // driver's name and phone, the car, and the current location. Each part is skipped when
        // its source is null.
        StringBuilder sb = new StringBuilder();
        sb.append(AppUtils.getAppName()).append(" 行程分享:").append("\n");
        MemberLineBean memberLine = bean.getMemberLine();
        if (memberLine != null) {
            sb.append("我在").append(memberLine.getReservationAddress())
                    .append("(").append(memberLine.getStartLat()).append("，").append(memberLine.getStartLng()).append(")")
                    .append("上车，前往").append(memberLine.getDestinationAddress())
                    .append("(").append(memberLine.getEndLat()).append("，").append(memberLine.getEndLng()).append(")")
                    .append("，\n");
        }
        DriverLineBean driverLine = bean.getDriverLine();
        if (driverLine != null) {
            sb.append("车主为 ").append(driverLine.getDriverName())
                    .append("，手机号为 ").append(driverLine.getDriverPhone()).append("，");
        }
        DriverCarBean car = bean.getDriverCar();
        if (car != null) {
            sb.append("车辆为 ").append(StringUtils.getCarName(car.getCarBrandName(), car.getCarModelName()))
                    .append("*").append(car.getCarColorName())
                    .append("*").append(car.getCarPlateAbbreviationName()).append(car.getCarPlateNo()).append("\n");
        }
        if (aMapLocation != null) {
            sb.append("我现在的位置是 ").append(aMapLocation.getAddress())
                    .append("(").append(aMapLocation.getLatitude()).append(",").append(aMapLocation.getLongitude()).append(").").append("\n");
        }
        return sb.toString();
    }
}
