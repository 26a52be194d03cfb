/*
 * Drives the screen for one booked ride: it loads the order by id, binds its fee, time, addresses
 * and driver data into observable strings, and switches the layout by order status and payment
 * status. Payment starts in realPayClick with a server prepay call, then goes to balance, Alipay
 * or WeChat, and ends in payOk or payFailed. WeChat results come back through a broadcast receiver
 * that init registers and onDestroy releases. mDiscount and mSelectCoupon carry the chosen coupon
 * between selectCoupon, realPayClick and payPopWindowDismiss, and mIsPaying stops a closing pay
 * window from resetting the discount while a payment runs. While the order waits to start and
 * pickup is part of the trip, a ten-second poll moves a driver marker and shows the driver's
 * distance to the pickup point.
 */
package com.branedex.dadaopassenger.main.frag.chengji.order;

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
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DistanceItem;
import com.amap.api.services.route.DistanceSearch;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;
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
import com.branedex.dadaopassenger.databinding.ActivityCjzxOrderBinding;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.iflytek.TTSController;
import com.branedex.dadaopassenger.main.MainActivity;
import com.branedex.dadaopassenger.main.bean.CJZXOrderBean;
import com.branedex.dadaopassenger.main.enums.PickupTypeEnum;
import com.branedex.dadaopassenger.main.params.PrePayParams;
import com.branedex.dadaopassenger.menu.wallet.coupon.CouponActivity;
import com.branedex.dadaopassenger.menu.wallet.coupon.bean.CouponBean;
import com.branedex.dadaopassenger.message.chat.ChatActivity;
import com.branedex.dadaopassenger.message.chat.bean.ChatJpushBean;
import com.branedex.dadaopassenger.order.adapter.CJDriverInfoAdapter;
import com.branedex.dadaopassenger.order.bean.DriverLocBean;
import com.branedex.dadaopassenger.order.bean.OrderDriverInfoBean;
import com.branedex.dadaopassenger.order.help.HelpActivity;
import com.branedex.dadaopassenger.pay.ali.AliPay;
import com.branedex.dadaopassenger.pay.ali.AliPayCallback;
import com.branedex.dadaopassenger.wxapi.WXPay;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Each instance serves the single order whose id the view returns from getOrderId. The order data
 * is always fetched from the server, not passed in.
 */
public class CJZXOrderViewModel extends BaseViewModel<ActivityCjzxOrderBinding, CJZXOrderView> {

    /**
     * 微信支付结果的广播
     */
    public class WXPayResultReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The filter registered below carries only this action, and this check ignores any
            // other intent that reaches the receiver.
            if (WXPay.class.getName().equals(intent.getAction())) {
                // A missing code defaults to 2. That value matches no case, so it falls to the
                // unknown-result branch.
                int result = intent.getIntExtra("KEY_WX_PAY_RESULT_CODE", 2);
                String msg = intent.getStringExtra("KEY_WX_PAY_RESULT_STRING");
                switch (result) {
                    case 0://支付成功
                        payOk();
                        break;
                    case -1://支付发生错误
                        getmView().showTip("微信支付发生错误");
                        payFailed();
                        // wxPay is only set after a WeChat prepay succeeds, so a result that
                        // arrives before then is not reported to the server.
                        if (wxPay != null) {
                            // Reports the error with the pay order number from the WeChat request.
                            // After the server accepts the report, the number on the WXPay object
                            // is blanked.
                            RetrofitRequest.getInstance().payResult(wxPay.getmPayOrderNo(), "-1", msg, new RetrofitRequest.ResultListener() {
                                @Override
                                public void onSuccess(Result result) {
                                    wxPay.setmPayOrderNo("");
                                }
                            });
                        }
                        break;
                    case -2://支付取消
                        getmView().showTip("用户取消微信支付");
                        payFailed();
                        if (wxPay != null) {
                            // For a cancelled payment the server receives the string 6001 instead
                            // of -2, together with the SDK message.
                            RetrofitRequest.getInstance().payResult(wxPay.getmPayOrderNo(), "6001", msg, new RetrofitRequest.ResultListener() {
                                @Override
                                public void onSuccess(Result result) {
                                    wxPay.setmPayOrderNo("");
                                }
                            });
                        }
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
     * These observable strings are bound from the layout. updateOrder fills them from mOrderBean,
     * and the coupon and payment helpers rewrite mDiscountAmount and mPayAmount.
     */
    public ObservableField<String> mNoticeStr = new ObservableField<>();
    public ObservableField<String> mDriverName = new ObservableField<>();
    public ObservableField<String> mTrustRange = new ObservableField<>();
    public ObservableField<String> mCarInfo = new ObservableField<>();
    public ObservableField<String> mOrderFee = new ObservableField<>();
    public ObservableField<String> mStartTime = new ObservableField<>();
    public ObservableField<String> mStartAddress = new ObservableField<>();
    public ObservableField<String> mEndAddress = new ObservableField<>();
    public ObservableField<String> mCarNo = new ObservableField<>();
    public ObservableField<String> mDiscountAmount = new ObservableField<>();
    public ObservableField<String> mPayAmount = new ObservableField<>();
    /**
     * Holds the last order loaded from the server. It stays null until the first detail request
     * succeeds, which is why helpClick, messageClick, phoneClick, selectCoupon and the map
     * routines return early while it is null.
     */
    private CJZXOrderBean mOrderBean;
    /**
     * Created on the first cancel click and reused on later clicks.
     */
    private CustomDialog mCustomDialog;
    /**
     * Holds the coupon from the last successful selectCoupon quote. It is attached to the prepay
     * request only while mDiscount is above zero.
     */
    private CouponBean mSelectCoupon;

    /**
     * Discount in currency units. It holds the server-quoted coupon amount, or the order's stored
     * discount once paid, or 0 after payPopWindowDismiss resets it.
     */
    private double mDiscount = 0d;
    /**
     * 微信支付广播接收者
     */
    private WXPayResultReceiver mWxPayResultReceiver;
    /**
     * 微信支付
     */
    private WXPay wxPay;
    //支付中标识
    private boolean mIsPaying;

    //司机位置
    private SmoothMoveMarker mDriverMarker = null;
    private BitmapDescriptor mLocBitmap;


    /**
     * Kept so stopGetDriver can cancel the polling interval before a new one starts, or when the
     * order leaves the waiting state.
     */
    private Subscription mDriverRouteSub;
    /**
     * Reused across polls: doDistanceSearch receives the previous instance and returns the one to
     * keep.
     */
    private DistanceSearch mDistanceSearch;
    /**
     * Created on the first successful distance result. That is also the moment the driver marker's
     * info window is switched on.
     */
    private CJDriverInfoAdapter mDriverInfoAdapter;

    /**
     * Reused list of at most two points per poll: the marker's current position, if one exists,
     * then the newly reported position.
     */
    private ArrayList<LatLng> mCarPath;

    public CJZXOrderViewModel(ActivityCjzxOrderBinding binding, CJZXOrderView cjzxOrderView) {
        super(binding, cjzxOrderView);
    }

    @Override
    protected void init() {
        // Binding first lets the layout read the observable fields before any order data arrives.
        getmBinding().setViewModel(this);
        getOrderBean();
        registerWXPayResultReceiver();
        // A message on channel 302 reloads the whole order. updateOrder then runs again, redraws
        // the map and may restart polling.
        Messenger.getDefault().register(getmView().getmActivity(), "302", this::getOrderBean);

        Messenger.getDefault().register(getmView().getmActivity(), "401", ChatJpushBean.class, chatJpushBean -> {
            // Only a message whose sender id equals this order's driver id switches the icon.
            // Messages that arrive before the order has loaded are ignored.
            if (chatJpushBean != null && mOrderBean != null && chatJpushBean.getSendId().equals(String.valueOf(mOrderBean.getDriverId()))) {
                //收到消息，显示新消息提示
                getmBinding().orderMessage.setImageResource(R.mipmap.ic_order_new_message);
            }
        });
    }


    /**
     * The map widget receives onCreate here, so this must run before onResume, onPause,
     * onSaveInstanceState or onDestroy are forwarded to it.
     */
    void setUpMap(Bundle savedInstanceState) {
        //初始化定位图标
        mLocBitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_index_location1);
        getmBinding().orderMap.onCreate(savedInstanceState);
        //设置我的定位图标
        getmBinding().orderMap.setMyLocationMark(mLocBitmap);
        // The location fix from this call goes to mapListener, which moves the camera to the user.
        getmBinding().orderMap.startSingleLocation();
        getmBinding().orderMap.setOnMapListener(mapListener);
    }

    protected void onSaveInstanceState(Bundle outState) {
        getmBinding().orderMap.onSaveInstanceState(outState);
    }

    protected void onResume() {
        getmBinding().orderMap.onResume();
    }

    protected void onPause() {
        getmBinding().orderMap.onPause();
    }

    protected void onDestroy() {
        // Polling stops and the driver marker is removed while the map still exists. The map is
        // destroyed after that, and then the WeChat receiver is released.
        stopGetDriver();
        getmBinding().orderMap.onDestroy();
        unRegisterWXPayResultReceiver();
    }


    /**
     * -------------------------------地图相关-------------------------------
     */
    private MapWidget.OnMapListener mapListener = new MapWidget.OnMapListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            // Each fix, from setUpMap or locBtnClick, recentres the camera on the reported
            // position.
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            getmBinding().orderMap.animateCameraOffset(latLng, 0, 200);
        }

        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {
        }
    };

    public void locBtnClick() {
        getmBinding().orderMap.startSingleLocation();
    }


    public void cancelClick() {
        if (mCustomDialog == null) {
            mCustomDialog = new CustomDialog(getmView().getmActivity());
        }
        // Only onOK sends the cancel request. Dismissing the dialog does nothing.
        mCustomDialog.ShowConfirmDialog(R.string.sfc_cancel_title, R.string.sfc_cancel_wait,
                0, true, new CustomDialog.OnClickListener() {
                    @Override
                    public void onCancel(View view) {

                    }

                    @Override
                    public void onOK(View view) {
                        RetrofitRequest.getInstance().cancelOrderByOrderId(CJZXOrderViewModel.this,
                                getmView().getOrderId(), new RetrofitRequest.ResultListener() {
                                    @Override
                                    public void onSuccess(Result result) {
                                        getmView().showTip("取消成功，即将退出");
                                        // After a successful cancel the tip shows, and two seconds
                                        // later a 301 message is sent and the main screen opens
                                        // with argument 6. payOk ends a successful payment with
                                        // the same sequence.
                                        new Handler().postDelayed(() -> {
                                            Messenger.getDefault().sendNoMsg("301");
                                            MainActivity.start(getmView().getmActivity(), 6, false);
                                        }, 2000);
                                    }
                                });
                    }
                });
    }


    public void shareClick() {
        // Sharing is only offered for a paid order. Otherwise this button acts as the pay button,
        // matching the label updateOrder gives it, and opens the payment window.
        if (isPaySuccess()) {
            LocationHelper.getInstance().startSingleLocation(getmView().getmActivity(), null, aMapLocation -> {
                // A fresh fix puts the current position into the shared text. A fix with a
                // non-zero error code, or an order that has not loaded, shares nothing.
                if (aMapLocation.getErrorCode() == 0 && mOrderBean != null) {
                    String msg = getOrderShareDetail(mOrderBean, aMapLocation);
                    ShareUtils.shareText(getmView().getmActivity(), msg,
                            AppUtils.getAppName() + "，行程分享！");
                }
            });
        } else {
            getmView().showPayPopWindow(true);
        }
    }

    public void helpClick() {
        if (mOrderBean == null) {
            return;
        }
        HelpActivity.start(getmView().getmActivity(), mOrderBean.getId(),mOrderBean.getMemberPhone());
    }

    /**
     * 发消息或者查看消息
     */
    public void messageClick() {
        if (mOrderBean == null) {
            return;
        }
        //改图标
        getmBinding().orderMessage.setImageResource(R.mipmap.ic_order_message);
        ChatActivity.start(getmView().getmActivity(),mOrderBean.getDriverName(),String.valueOf(mOrderBean.getDriverId()),mOrderBean.getOrderNo(),false);
    }

    public void phoneClick() {
        if (mOrderBean == null) {
            return;
        }
        String mobile = mOrderBean.getDriverPhone();
        // Only numbers that pass the mobile-number check are dialled. Anything else only shows a
        // toast.
        if (StringUtils.isMobileNumber(mobile)) {
            PhoneUtils.dial(mobile);
        } else {
            ToastUtils.showShort("号码不正确！");
        }
    }

    /**
     * 隐藏支付弹出框
     */
    public void closePayWindowClick() {
        getmView().showPayPopWindow(false);
    }

    /**
     * --------------------------------支付相关---------------------------------
     */
    public void couponDetailClick() {
        CouponActivity.startForResult(getmView().getmActivity(), 6, 103);
    }

    public void payWechatClick() {
        // The three pay-method handlers only check a radio button in the pop-up. realPayClick
        // reads the checked id when the user pays.
        getmView().getPopCjzxPrePayBinding().btnPayWechat.setChecked(true);
    }

    public void payAliClick() {
        getmView().getPopCjzxPrePayBinding().btnPayAlipay.setChecked(true);
    }

    public void payBalanceClick() {
        getmView().getPopCjzxPrePayBinding().btnPayBalance.setChecked(true);
    }

    public void realPayClick() {
        // Returns at once when the base class's isClicked reports true, so a repeated tap does not
        // send a second prepay.
        if (isClicked()) {
            return;
        }
        final PrePayParams prepayParams = new PrePayParams();
        prepayParams.setId(getmView().getOrderId());
        // mDiscount is sent as a float. For example, a 5.0 coupon quote becomes 5.0f; with no
        // coupon the value is 0.
        prepayParams.setDiscountAmount(new BigDecimal(mDiscount).floatValue());
        // The coupon id is attached only while the discount is positive, so a coupon quoted at
        // zero, or reset by payPopWindowDismiss, is not sent.
        if (mSelectCoupon != null && mDiscount > 0) {
            prepayParams.setMemberCouponId(mSelectCoupon.getId());
        }
        // The checked radio id picks the payment type string: WeChat is 3, Alipay 2, balance 1. If
        // no button is checked the type stays unset, and no branch in onSuccess runs.
        switch (getmView().getPopCjzxPrePayBinding().groupPayType.getCheckedRadioButtonId()) {
            case R.id.btn_pay_wechat:
                prepayParams.setPaymentType("3");
                break;
            case R.id.btn_pay_alipay:
                prepayParams.setPaymentType("2");
                break;
            case R.id.btn_pay_balance:
                prepayParams.setPaymentType("1");
                break;
        }
        // Set before the request, so payPopWindowDismiss keeps the discount and pay amount for as
        // long as this flag stays true.
        mIsPaying = true;
        RetrofitRequest.getInstance().cjzxPrepayOrder(this, prepayParams, new RetrofitRequest.ResultListener() {
            @Override
            public void onSuccess(Result result) {
                getmView().showPayPopWindow(false);//关闭Pop
                // The data is read as an untyped map. The Alipay branch takes payOrderNo and
                // orderString from it, and the WeChat branch passes the whole map on as JSON.
                Map map = (Map) result.getData();
                // Balance payment needs no client-side step, so a successful prepay call is itself
                // treated as paid.
                if (TextUtils.equals("1", prepayParams.getPaymentType())) {//如果是余额支付
                    payOk();
                } else if (TextUtils.equals("2", prepayParams.getPaymentType())) {//如果是支付宝支付
                    String payOrderNo = (String) map.get("payOrderNo");
                    String orderString = (String) map.get("orderString");
                    AliPay aliPay = new AliPay(getmView().getmActivity());
                    aliPay.payV2(payOrderNo, orderString, new AliPayCallback() {
                        @Override
                        public void paySuccess() {
                            payOk();
                        }

                        @Override
                        public void payFailure(String errorCode, String msg) {
                            payFailed();
                        }
                    });

                } else if (TextUtils.equals("3", prepayParams.getPaymentType())) {//如果是微信支付
                    // Stored in the field so the broadcast receiver can report failures with its
                    // pay order number. The payment outcome arrives through WXPayResultReceiver,
                    // not through this callback.
                    wxPay = new WXPay(getmView().getmActivity());
                    wxPay.pay(JSON.toJSONString(map));
                }
            }

            @Override
            public void onError(String msg) {
                // On a prepay error the pop-up closes, and payFailed clears the paying flag and
                // resets the discount.
                getmView().showPayPopWindow(false);//关闭pop
                payFailed();
            }
        });
    }

    private void getOrderBean() {
        // Called from init and on each 302 message. Each success replaces mOrderBean and refreshes
        // the whole screen.
        RetrofitRequest.getInstance().getCJZXOrderDetailsByOrderId(this, getmView().getOrderId(), new RetrofitRequest.ResultListener<CJZXOrderBean>() {
            @Override
            public void onSuccess(Result<CJZXOrderBean> result) {
                mOrderBean = result.getData();
                updateOrder();
            }
        });
    }


    /**
     * 更新数据
     * 更新布局
     */
    private void updateOrder() {
        if (mOrderBean == null) {
            return;
        }
        // The fee is stored as a string that selectCoupon and payPopWindowDismiss parse back with
        // BigDecimal, so it must stay a plain number.
        mOrderFee.set(String.valueOf(mOrderBean.getOrderTotalFee()));
        mStartTime.set(StringUtils.millis2StringFormat(mOrderBean.getReservationTime(), "yyyy-MM-dd HH:mm"));
        mStartAddress.set(mOrderBean.getReservationAddress());
        mEndAddress.set(mOrderBean.getDestinationAddress());
        if (isPaySuccess()) {
            // Converting through String.valueOf keeps the float's printed value. For example, 5.1f
            // becomes 5.1 and not 5.099999904632568.
            mDiscount = new BigDecimal(String.valueOf(mOrderBean.getDiscountAmount())).doubleValue();
            mDiscountAmount.set(String.format(ResUtils.getString(getmView().getmActivity(), R.string.order_fee_discount), mDiscount));
        } else {
            mDiscountAmount.set(ResUtils.getString(R.string.order_select_coupon));
        }
        // The difference is computed in float whether or not the order is paid. For example, a fee
        // of 30.0 with a discount of 5.0 shows 25.0.
        float price = mOrderBean.getOrderTotalFee() - mOrderBean.getDiscountAmount();
        mPayAmount.set(String.valueOf(price));

        OrderDriverInfoBean driverDo = mOrderBean.getOrderDriverDo();
        if (driverDo != null) {
            mDriverName.set(driverDo.getCallName());
            mTrustRange.set(String.format(ResUtils.getString(R.string.cjzx_line_score), driverDo.getTrustRank()));
            mCarNo.set(driverDo.getLicensePlateNo());
            mCarInfo.set(String.format(ResUtils.getString(R.string.cjzx_line_car_info),
                    driverDo.getLicensePlateNo(), driverDo.getCarColorName(),
                    StringUtils.getCarName(driverDo.getCarBrandName(), driverDo.getCarModelName())));
        }

        // Status 2 shows the waiting layout. The notice text and the pay/share button label then
        // depend on whether the order is paid.
        if (TextUtils.equals(mOrderBean.getOrderStatus(), "2")) {
            getmView().setActionBarTitle("待出发");
            getmBinding().layoutWait.setVisibility(View.VISIBLE);
            getmBinding().layoutStart.setVisibility(View.GONE);
            getmBinding().layoutNotice.setVisibility(View.VISIBLE);
            if (isPaySuccess()) {
                //已支付
                mNoticeStr.set("示例约车提醒您，您的行程即将开始，请您做好出行准备");
                getmBinding().orderPayShare.setText(ResUtils.getString(R.string.order_share));
            } else {
                //未支付
                mNoticeStr.set("示例约车提醒您，您已占座成功，请尽快支付！");
                getmBinding().orderPayShare.setText(ResUtils.getString(R.string.cjzx_pay));
            }
            String mCurrentShuttleType = getmView().getShuttleType();
            // Driver polling runs only when the view's shuttle type equals the ONLYSTART or BOTH
            // key. An empty or different type leaves the map without a driver marker.
            if ((!TextUtils.isEmpty(mCurrentShuttleType) && TextUtils.equals(mCurrentShuttleType, PickupTypeEnum.Type.ONLYSTART.getKey()))
                    || (!TextUtils.isEmpty(mCurrentShuttleType) && TextUtils.equals(mCurrentShuttleType, PickupTypeEnum.Type.BOTH.getKey()))) {
                startGetDriver();
            }

        } else if (TextUtils.equals(mOrderBean.getOrderStatus(), "5")) {
            // Statuses 5 and 6 both close the screen; only status 6 also speaks the cancellation
            // prompt.
            getmView().getmActivity().finish();
        } else if (TextUtils.equals(mOrderBean.getOrderStatus(), "6")) {//已取消
            getmView().getmActivity().finish();
            TTSController.getInstance().startSpeaking(ResUtils.getString(R.string.voice_order_cancel), null);
        } else {
            // Every other status, unknown values included, shows the in-trip layout and stops
            // polling.
            getmView().setActionBarTitle("行程中");
            getmBinding().layoutWait.setVisibility(View.GONE);
            getmBinding().layoutStart.setVisibility(View.VISIBLE);
            stopGetDriver();
        }
        // Runs after every branch, including the ones that finish the activity.
        drawPointsAndLine();
    }

    //已经付款成功
    private boolean isPaySuccess() {
        // A payStatus of "0" counts as paid. Any other value, or no loaded order, counts as
        // unpaid.
        return mOrderBean != null && TextUtils.equals(mOrderBean.getPayStatus(), "0");
    }

    /**
     * @param couponBean 修改底部优惠信息 并选择优惠券 根据优惠券id和金额获取优惠金额
     */
    void selectCoupon(CouponBean couponBean) {
        if (mOrderBean == null) {
            return;
        }
        // Asks the server for the discount on the current fee, coupon id and the order's company
        // id. Nothing changes locally until the quote succeeds, and a failure only shows its
        // message.
        RetrofitRequest.getInstance().getCouponAmount(this,
                new BigDecimal(mOrderFee.get()).doubleValue(),
                couponBean.getId(), mOrderBean.getCompanyId(),
                new RetrofitRequest.ResultListener<Double>() {
                    @Override
                    public void onSuccess(Result<Double> result) {
                        mSelectCoupon = couponBean;
                        mDiscount = result.getData();
                        BigDecimal disAmount = new BigDecimal(String.valueOf(mDiscount));
                        // For example, a fee of "30.0" and a quoted discount of 5.0 give "25.0".
                        // BigDecimal keeps the subtraction exact in decimal.
                        mPayAmount.set(new BigDecimal(mOrderFee.get()).subtract(disAmount).toString());
                        mDiscountAmount.set(String.format(ResUtils.getString(getmView().getmActivity(),
                                R.string.order_fee_discount), mDiscount));
                    }

                    @Override
                    public void onError(String msg) {
                        getmView().showToast(msg);
                    }
                });
    }

    //支付成功
    private void payOk() {
        getmView().showTip("支付成功，即将退出，请在首页查看待处理行程");
        // Clearing the flag here lets a later pop-up dismissal reset the discount again.
        mIsPaying = false;
        new Handler().postDelayed(() -> {
            Messenger.getDefault().sendNoMsg("301");
            MainActivity.start(getmView().getmActivity(), 6, false);
        }, 2000);
    }

    private void payFailed() {
        mIsPaying = false;
        payPopWindowDismiss();
    }

    /**
     * Resets the discount to 0 and the pay amount to the full fee, but only while no payment is
     * running. For example, "30.0" minus "0.0" gives "30.0". payFailed clears the flag first, so a
     * failed payment always resets.
     */
    void payPopWindowDismiss() {
        if (!mIsPaying) {
            mDiscount = 0;
            mDiscountAmount.set(ResUtils.getString(getmView().getmActivity(), R.string.order_select_coupon));
            BigDecimal disAmount = new BigDecimal(String.valueOf(mDiscount));
            mPayAmount.set(new BigDecimal(mOrderFee.get()).subtract(disAmount).toString());
        }
    }


    private void registerWXPayResultReceiver() {
        mWxPayResultReceiver = new WXPayResultReceiver();
        IntentFilter intentFilter = new IntentFilter();
        // A higher priority places this receiver earlier for ordered broadcasts. The action is the
        // WXPay class name, which is the same check onReceive makes.
        intentFilter.setPriority(1000);//越大优先级越高
        intentFilter.addAction(WXPay.class.getName());
        WXPay.registerResultReceiver(getmView().getmActivity(), mWxPayResultReceiver, intentFilter);
    }

    private void unRegisterWXPayResultReceiver() {
        // Skips the call when init never created the receiver.
        if (mWxPayResultReceiver != null) {
            getmView().getmActivity().unregisterReceiver(mWxPayResultReceiver);
        }
    }

    /**
     * --------------------------------------分享相关--------------------------------------
     */
    public static String getOrderShareDetail(CJZXOrderBean orderBean, AMapLocation aMapLocation) {
        StringBuilder sb = new StringBuilder();
        sb.append(AppUtils.getAppName()).append(" 行程分享:").append("\n");
        if (orderBean != null) {
            sb.append("我在").append(orderBean.getReservationAddress())
                    .append("(").append(orderBean.getStartLatitude()).append("，")
                    .append(orderBean.getStartLongitude()).append(")").append("上车，")
                    .append("前往").append(orderBean.getDestinationAddress())
                    .append("(").append(orderBean.getEndLatitude()).append("，")
                    .append(orderBean.getEndLongitude()).append(")")
                    .append("，\n");
            OrderDriverInfoBean driverInfo = orderBean.getOrderDriverDo();
            if (driverInfo != null) {
                sb.append("接单司机为 ").append(driverInfo.getCallName())
                        .append("，手机号为 ").append(driverInfo.getDriverTelephone()).append("，");
                // The car line is added only when the driver info has a positive car id.
                if (driverInfo.getCarId() > 0) {//有车辆信息
                    sb.append("车辆为 ").append(StringUtils.getCarName(driverInfo.getCarBrandName(), driverInfo.getCarModelName()))
                            .append("*").append(driverInfo.getCarColorName()).append("*").append(driverInfo.getLicensePlateNo()).append("\n");
                }
            }
        }
        if (aMapLocation != null) {
            sb.append("我现在的位置是 ").append(aMapLocation.getAddress())
                    .append("(").append(aMapLocation.getLatitude()).append(",").append(aMapLocation.getLongitude()).append(").").append("\n");
        }
        LogUtils.i(sb.toString());
        return sb.toString();
    }

    /**
     * --------------------------------------画线获取司机位置相关--------------------------------------
     */

    private void drawPointsAndLine() {
        if (mOrderBean == null) {
            return;
        }
        // Start and end come from the order's stored coordinates, not from the address strings.
        LatLng start = new LatLng(mOrderBean.getStartLatitude(), mOrderBean.getStartLongitude());
        LatLng end = new LatLng(mOrderBean.getEndLatitude(), mOrderBean.getEndLongitude());
        getmBinding().orderMap.addMarker(null, R.mipmap.ic_index_start, start);
        getmBinding().orderMap.addMarker(null, R.mipmap.ic_index_end, end);
        drawRouteLine(start, end);
    }


    /**
     * 绘制驾车规划路线
     *
     * @param startLatLng 开始位置
     * @param endLatLng   结束位置
     */
    private void drawRouteLine(final LatLng startLatLng, final LatLng endLatLng) {
        // Even when the search fails, the camera still fits the start and end points, because
        // latLngs always holds both around any route points.
        MapUtils.doRouteSearch(getmView().getmActivity(),
                null,
                MapUtils.convert2LatLonPoint(startLatLng),
                MapUtils.convert2LatLonPoint(endLatLng),
                null,
                (result, errorCode) -> {
                    ArrayList<LatLng> latLngs = new ArrayList<>();
                    latLngs.add(startLatLng);
                    // 1000 is the search success code. Only then is the first returned drive path
                    // drawn and its points added to the camera bounds.
                    if (errorCode == 1000) {
                        if (result != null && result.getPaths() != null) {
                            List<LatLng> points = MapUtils.getLatlngsByDrivePath(result.getPaths().get(0));
                            if (points != null && points.size() > 0) {
                                getmBinding().orderMap.addDriverRoute(points, R.drawable.bg_polyline_green);
                                latLngs.addAll(points);
                            }
                        }
                    }
                    latLngs.add(endLatLng);
                    getmBinding().orderMap.animateCamera(latLngs, 100, 100, 100, 700);
                });
    }

    //开启定时发送请求，获取司机位置
    private void startGetDriver() {
        // Stopping first keeps a single interval alive, since every updateOrder call for a waiting
        // order starts polling again.
        stopGetDriver();
        addSubscription(
                mDriverRouteSub = Observable.interval(0, 10, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> getDriverLoc())
        );
    }

    private void stopGetDriver() {
        if (mDriverRouteSub != null && !mDriverRouteSub.isUnsubscribed()) {
            mDriverRouteSub.unsubscribe();
        }
        if (mDriverMarker != null) {
            // Hides the info window and clears the map's adapter, then stops the animation and
            // removes the marker from the map.
            showMapInfoWindow(mDriverMarker.getMarker(), false, null);
            mDriverMarker.stopMove();
            mDriverMarker.removeMarker();
        }
    }

    private void showMapInfoWindow(Marker marker, boolean show, AMap.InfoWindowAdapter adapter) {
        // The adapter is set on the whole map, so passing null clears the driver adapter for every
        // marker.
        getmBinding().orderMap.getMap().setInfoWindowAdapter(adapter);
        if (marker != null) {
            marker.setInfoWindowEnable(show);
            if (show) {
                marker.showInfoWindow();
            } else {
                marker.hideInfoWindow();
            }
        }
    }

    private void getDriverLoc() {
        // Polling is skipped while the order is missing or has a non-positive id. The request
        // itself is made by driver id.
        if (mOrderBean == null || mOrderBean.getId() <= 0) {
            return;
        }
        RetrofitRequest.getInstance().getDriverLoc(this, mOrderBean.getDriverId(), new RetrofitRequest.ResultListener<DriverLocBean>() {
            @Override
            public void onSuccess(Result<DriverLocBean> result) {
                DriverLocBean data = result.getData();
                if (data == null) {
                    return;
                }
                // On the first poll no marker exists, so the path is just the new point and the
                // marker is placed there. On later polls the path is the current marker position
                // then the new point, so the marker slides from one to the other.
                if (mCarPath == null) {
                    mCarPath = new ArrayList<>();
                } else {
                    mCarPath.clear();
                }
                LatLng nextLatLng = new LatLng(data.getLatitude(), data.getLongitude());
                if (mDriverMarker != null) {
                    mCarPath.add(mDriverMarker.getMarker().getPosition());
                }
                mCarPath.add(nextLatLng);
                // The existing marker (null on the first poll), the first path point and the
                // reported orientation go to the widget. The marker it returns replaces the field.
                mDriverMarker = getmBinding().orderMap.
                        addDriverMarker(mDriverMarker, R.mipmap.ic_index_car_chengji,
                                mCarPath.get(0), data.getOrientation(), true);
                getmBinding().orderMap.smoothMove(mDriverMarker, mCarPath, 10);
                // The camera follows each new driver position.
                getmBinding().orderMap.animateCameraOffset(nextLatLng, 0, 200);

                // Distance is measured from the new driver point to the order's pickup
                // coordinates.
                ArrayList<LatLonPoint> carPathPoints = new ArrayList<>();
                carPathPoints.add(MapUtils.convert2LatLonPoint(nextLatLng));
                mDistanceSearch = MapUtils.doDistanceSearch(getmView().getmActivity(),
                        mDistanceSearch, carPathPoints,
                        new LatLonPoint(mOrderBean.getStartLatitude(),
                                mOrderBean.getStartLongitude()),
                        (result1, errorCode) -> {
                            if (errorCode != 1000) {
                                return;
                            }
                            if (result1 != null && result1.getDistanceResults() != null && result1.getDistanceResults().size() > 0) {
                                List<DistanceItem> items = result1.getDistanceResults();
                                // The adapter and info window are set up once. Later results only
                                // update the distance shown, taken from the first item because
                                // only one origin is sent.
                                if (mDriverInfoAdapter == null) {
                                    mDriverInfoAdapter = new CJDriverInfoAdapter(getmView().getmActivity());
                                    showMapInfoWindow(mDriverMarker.getMarker(), true, mDriverInfoAdapter);
                                }
                                mDriverInfoAdapter.setContent(items.get(0).getDistance());
                            }
                        });
            }
        });
    }
}
