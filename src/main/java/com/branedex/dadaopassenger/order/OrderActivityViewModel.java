/*
 * Runs the screen for a single ride order. It reads the order from the view, turns its status into
 * a display mode through OrderHelper, and dealMainMode then sets layouts, markers and voice
 * prompts for that mode. While the driver is on the way or the trip is running, a 15-second RxJava
 * timer calls getDriverRoute, then routeSearch when needed, then getDriverLoc. These three share
 * the cached route lists, the last route point reached and the driver marker, and use them to move
 * the car along the path still ahead. Prices are held in observable strings that setPayAmount
 * rebuilds. realPayClick pays by balance, Alipay or WeChat, and the result reaches payOk or
 * payFailed through a callback or a broadcast.
 */
package com.branedex.dadaopassenger.order;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.ObservableField;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.IntRange;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.route.RouteSearch;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.common.amap.LocationHelper;
import com.branedex.common.amap.MapUtils;
import com.branedex.common.amap.MapWidget;
import com.branedex.common.http.Result;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.ui.widget.dialog.CustomDialog;
import com.branedex.common.utils.ResUtils;
import com.branedex.common.utils.ShareUtils;
import com.branedex.common.utils.StringUtils;
import com.branedex.common.utils.imageload.ShowImageUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityOrderBinding;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.iflytek.TTSController;
import com.branedex.dadaopassenger.main.MainActivity;
import com.branedex.dadaopassenger.main.addrselector.address.ChooseAddressActivity;
import com.branedex.dadaopassenger.menu.wallet.coupon.CouponActivity;
import com.branedex.dadaopassenger.menu.wallet.coupon.bean.CouponBean;
import com.branedex.dadaopassenger.menu.wallet.invoice.draw.apply.InvoiceApplyActivity;
import com.branedex.dadaopassenger.message.chat.ChatActivity;
import com.branedex.dadaopassenger.message.chat.bean.ChatJpushBean;
import com.branedex.dadaopassenger.order.adapter.ArriveInfoAdapter;
import com.branedex.dadaopassenger.order.adapter.DriverInfoAdapter;
import com.branedex.dadaopassenger.order.adapter.WaitInfoAdapter;
import com.branedex.dadaopassenger.order.bean.DriverLocBean;
import com.branedex.dadaopassenger.order.bean.OrderBean;
import com.branedex.dadaopassenger.order.bean.OrderDriverInfoBean;
import com.branedex.dadaopassenger.order.bean.RouteBean;
import com.branedex.dadaopassenger.order.complaint.OrderComplaintActivity;
import com.branedex.dadaopassenger.order.evaluate.OrderEvaluateActivity;
import com.branedex.dadaopassenger.order.feedetail.OrderFeeDetailActivity;
import com.branedex.dadaopassenger.order.help.HelpActivity;
import com.branedex.dadaopassenger.order.params.OrderParams;
import com.branedex.dadaopassenger.order.params.OrderStatusParams;
import com.branedex.dadaopassenger.order.params.RouteParams;
import com.branedex.dadaopassenger.order.params.TrackParams;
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
 * Gets its binding and view through BaseViewModel. Every RetrofitRequest call passes this view
 * model as its first argument. Most fields are declared next to the methods that use them, so they
 * appear in several places in the class.
 */
public class OrderActivityViewModel extends BaseViewModel<ActivityOrderBinding, OrderActivityView> {


    /**
     * Icon for the passenger's own location. It is created in setUpMap and reused by dealMainMode
     * for modes 2, 4 and 5, so it is null until setUpMap has run.
     */
    private BitmapDescriptor mLocBitmap;
    /**
     * Order taken from the view in init. modifyEnd changes its destination and status locally, and
     * every mode decision reads this object through OrderHelper.orderStatus2MainMode.
     */
    private OrderBean mOrderBean;
    /**
     * Driver details from getDriverInfo. It stays null until that request succeeds, and until then
     * the share text leaves out the driver section.
     */
    private OrderDriverInfoBean mDriverInfoBean;
    /**
     * Handle of the polling timer created in startGetDriver. It is kept so stopGetDriver can end
     * the old timer before a new one starts or when polling must stop.
     */
    private Subscription mDriverRouteSub;
    /**
     * Moving car marker. The map widget creates it on the first getDriverLoc update that draws,
     * and later updates pass it back to addDriverMarker so the same marker keeps being used.
     */
    private SmoothMoveMarker mDriverMarker = null;
    /**
     * Version of the driver plan route the server last returned. It starts at 0 and is sent with
     * every getPlanRoute request.
     */
    private int mRouteVersion = 0;
    /**
     * Merged route used to match the car to the road. It holds the driver's plan route, followed
     * by the leg that routeSearch found when a search ran. It is refilled each time a non-empty
     * driver route arrives.
     */
    private List<LatLng> mAllPlanRoute;
    /**
     * Latest non-empty plan route from the server. Its last point is where routeSearch may extend
     * the route from.
     */
    private List<LatLng> mDriverPlanRoute;
    /**
     * Leg from the end of the driver route to the order's pickup or destination, found by
     * routeSearch for carpool orders.
     */
    private List<LatLng> mClientPlanRoute;
    /**
     * Pickup marker shown while the order waits to be taken. setStartEndPoint creates it once and
     * afterwards only shows or hides it.
     */
    private Marker mStartPoint;
    /**
     * Green line of the route still ahead of the car. Each drawing update of getDriverLoc replaces
     * it, and clearRemainPolyline removes it.
     */
    private Polyline mRemainPolyline;
    /**
     * Route point the marker was last sent toward. It is set to null whenever a new plan route
     * arrives, so matching then starts again without a previous point.
     */
    private LatLng mLastDriverLoc;
    /**
     * One dialog shared by the back, message and phone prompts. It is created the first time one
     * of them needs it.
     */
    private CustomDialog mCustomDialog;
    // 自动取消的时间
    private long mCancelTime = 0;
    /**
     * Reservation dialog. It stays non-null while it is showing, which stops
     * dealReservationOrderTake from opening a second dialog when mode 4 is applied again.
     */
    private CustomDialog mReservationCancelDialog;

    public OrderActivityViewModel(ActivityOrderBinding binding, OrderActivityView view) {
        super(binding, view);
    }

    @Override
    protected void init() {
        // Several click handlers use mOrderBean directly, so they depend on the view handing over
        // an order here.
        mOrderBean = getmView().getOrderBean();
        getmBinding().setViewModel(this);
        // The carpool flag is compared as a string here. routeSearch and getDriverLoc read the
        // same flag through Integer.valueOf.
        if (TextUtils.equals(mOrderBean.getCarpoolFlag(), "1")) {
            // 班线顺风车 隐藏改派和联系
            getmBinding().orderModifyOrContact.setVisibility(View.GONE);
            getmBinding().divideLine2.setVisibility(View.GONE);
        }
        // Sets prices, starts the driver info request and applies the layout for the current
        // status, all from the order bean.
        updateOrder();
        // Registered once here and removed in onDestroy. The WeChat branch of realPayClick learns
        // the payment result only through this receiver.
        registerWXPayResultReceiver();
        // 评价完成
        Messenger.getDefault().register(getmView().getmActivity(), "200", () -> {
            getmBinding().layoutEvaluate.setEnabled(false);
            getmBinding().orderEvaluate.setText(ResUtils.getString(R.string.order_btn_evaluate_complete));
        });
        // Shows the unread icon only when the push came from this order's driver. The sender id is
        // compared with the driver id written as a string. messageClick sets the icon back to
        // normal.
        Messenger.getDefault().register(getmView().getmActivity(), "401", ChatJpushBean.class, chatJpushBean -> {
            if (chatJpushBean != null && chatJpushBean.getSendId().equals(String.valueOf(mOrderBean.getDriverId())))
                getmBinding().orderMessage.setImageResource(R.mipmap.ic_order_new_message);
        });
    }

    /**
     * Must get the activity's saved state bundle so the map view can restore itself. It also makes
     * the location icon that dealMainMode reuses, and asks for one location fix whose result goes
     * to mapListener.
     */
    void setUpMap(Bundle bundle) {
        mLocBitmap = BitmapDescriptorFactory.fromResource(R.mipmap.ic_index_location1);
        getmBinding().orderMap.onCreate(bundle);
        getmBinding().orderMap.setMyLocationMark(mLocBitmap);
        getmBinding().orderMap.setOnMapListener(mapListener);
        getmBinding().orderMap.startSingleLocation();
    }

    /**
     * In mode 2 the camera stays on the pickup point that setStartEndPoint moved to, so location
     * fixes are ignored. In every other mode, and while no order is loaded, each fix moves the
     * camera to the passenger.
     */
    private MapWidget.OnMapListener mapListener = new MapWidget.OnMapListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (mOrderBean != null && OrderHelper.getInstance().orderStatus2MainMode(mOrderBean) == 2) {
                return;
            }
            getmBinding().orderMap.animateCamera(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
        }

        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {
        }
    };

    /**
     * These lifecycle methods only pass the call on to the map widget. The activity has to call
     * each one from its own matching callback.
     */
    protected void onSaveInstanceState(Bundle outState) {
        getmBinding().orderMap.onSaveInstanceState(outState);
    }

    protected void onResume() {
        getmBinding().orderMap.onResume();
    }

    protected void onPause() {
        getmBinding().orderMap.onPause();
    }

    /**
     * Besides the map, this releases every Messenger registration for the activity and the WeChat
     * pay receiver registered in init.
     */
    protected void onDestroy() {
        getmBinding().orderMap.onDestroy();
        Messenger.getDefault().unregister(getmView().getmActivity());
        unRegisterWXPayResultReceiver();
    }

    /**
     * Back does not close the screen on its own. Confirming the dialog cancels the order through
     * cancelClick and closes the activity right away, without waiting for the cancel request to
     * finish.
     */
    protected void onBackPressed() {
        if (mCustomDialog == null) {
            mCustomDialog = new CustomDialog(getmView().getmActivity());
        }
        mCustomDialog.showWarningSpanDialog(R.mipmap.ic_person_tip, ResUtils.getString(R.string.order_text_back_cancel),
                new SpannableString(""), true, ResUtils.getString(R.string.tip_dialog_cancel), ResUtils.getString(R.string.order_cancel),
                ResUtils.getColor(R.color.color_main_page), new CustomDialog.OnClickListener() {
                    @Override
                    public void onOK(View view) {
                        cancelClick();
                        getmView().getmActivity().finish();
                    }

                    @Override
                    public void onCancel(View view) {
                    }
                });
    }

    /**
     * Asks the map for a new fix. mapListener then decides whether the camera follows it.
     */
    public void locBtnClick() {
        getmBinding().orderMap.startSingleLocation();
    }

    // 取消订单
    public void cancelClick() {
        // Builds the update from the view's current order and sends status "6". When the request
        // succeeds, the main screen opens for the order's service type.
        OrderStatusParams statusParams = OrderHelper.getInstance().orderBean2StatusParams(getmView().getOrderBean());
        statusParams.setOrderStatus("6");
        RetrofitRequest.getInstance().updateOrder(this, statusParams, new RetrofitRequest.ResultListener() {
            @Override
            public void onSuccess(Result result) {
                MainActivity.start(getmView().getmActivity(), mOrderBean.getServiceType(), false);
            }
        });
    }

    // 分享
    public void shareClick() {
        // The share text needs the passenger's current position, so one location fix is taken
        // first. If the fix fails or no order is loaded, nothing happens and no message appears.
        // Modes 7 and 8, which dealMainMode shows as arrived and paid, get a refusal dialog
        // instead of the share sheet.
        LocationHelper.getInstance().startSingleLocation(getmView().getmActivity(), null, aMapLocation -> {
            if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS && mOrderBean != null) {
                int orderMode = OrderHelper.getInstance().orderStatus2MainMode(mOrderBean);
                if (orderMode == 7 || orderMode == 8) {
                    new CustomDialog(getmView().getmActivity()).showWarningDialog(R.mipmap.ic_person_tip,
                            ResUtils.getString(R.string.order_share_forbid_title), ResUtils.getString(R.string.order_share_forbid_tip), false, null);
                } else {
                    ShareUtils.shareText(getmView().getmActivity(),
                            getOrderShareDetail(mOrderBean, mDriverInfoBean, aMapLocation), AppUtils.getAppName() + "，行程分享！");
                }
            }
        });
    }

    // 帮助
    public void helpClick() {
        if (mOrderBean == null) {
            return;
        }
        // Passes the order id and the member phone to the help screen.
        HelpActivity.start(getmView().getmActivity(), mOrderBean.getId(), mOrderBean.getMemberPhone());
    }

    // 改派或联系客服
    public void modifyOrContactClick() {
        if (mOrderBean == null) {
            return;
        }
        // dealMainMode gives this button a different label per mode. In modes 7 and 8 it calls the
        // hotline. In other modes it opens the address picker so the destination can be changed.
        int orderMode = OrderHelper.getInstance().orderStatus2MainMode(mOrderBean);
        if (orderMode == 7 || orderMode == 8) {
            // 联系客服
            contactClientService();
            return;
        }
        // The area code is taken from saved preferences first, then from the last known location.
        // Only when both are empty is it found by reverse-geocoding that location. The picker
        // opens with request code 109.
        String adCode = PreferenceImpl.getClientPreference().getAreaCode();
        AMapLocation currentLocation = LocationHelper.getInstance().getCurrentLocation();
        if (TextUtils.isEmpty(adCode)) {
            adCode = currentLocation.getAdCode();
        }
        if (TextUtils.isEmpty(adCode)) {
            MapUtils.doReGeoSearch(getmView().getmActivity(), currentLocation.getLatitude(), currentLocation.getLongitude(), (regeocodeResult, regeocodeAddress, rCode) -> {
                // Any other result code, or a missing address, means the picker is not opened and
                // nothing is shown to the passenger.
                if (regeocodeAddress != null && rCode == 1000) {
                    ChooseAddressActivity.startForResult(getmView().getmActivity(), regeocodeAddress.getAdCode(), null, 109);
                }
            });
        } else {
            ChooseAddressActivity.startForResult(getmView().getmActivity(), adCode, null, 109);
        }
    }

    // 投诉
    public void complaintClick() {
        // Sends the whole order bean to the complaint screen.
        OrderComplaintActivity.start(getmView().getmActivity(), mOrderBean);
    }

    // 订单会话
    public void messageClick() {
        // In modes 7 and 8 chat is replaced by an offer to call the hotline. Otherwise the unread
        // icon set by the "401" listener is reset before the chat with the driver opens.
        int orderMode = OrderHelper.getInstance().orderStatus2MainMode(mOrderBean);
        if (orderMode == 7 || orderMode == 8) {
            if (mCustomDialog == null) {
                mCustomDialog = new CustomDialog(getmView().getmActivity());
            }
            mCustomDialog.showWarningSpanDialog(R.mipmap.ic_person_tip, ResUtils.getString(R.string.tip_cannot_send_message),
                    new SpannableString(ResUtils.getString(R.string.tip_cannot_send_message_info)), true,
                    ResUtils.getString(R.string.tip_dialog_cancel), ResUtils.getString(R.string.order_contact), ResUtils.getColor(R.color.color_main_page),
                    new CustomDialog.OnClickListener() {
                        @Override
                        public void onOK(View view) {
                            contactClientService();
                        }

                        @Override
                        public void onCancel(View view) {
                        }
                    });
        } else {
            getmBinding().orderMessage.setImageResource(R.mipmap.ic_order_message);
            ChatActivity.start(getmView().getmActivity(), mOrderBean.getDriverName(), String.valueOf(mOrderBean.getDriverId()), mOrderBean.getOrderNo(), false);
        }
    }

    // 电话
    public void phoneClick() {
        // Modes 7 and 8 offer the hotline instead of the driver. In other modes the driver is
        // dialled only if the number passes StringUtils.isMobileNumber; otherwise a toast is
        // shown.
        int orderMode = OrderHelper.getInstance().orderStatus2MainMode(mOrderBean);
        if (orderMode == 7 || orderMode == 8) {
            if (mCustomDialog == null) {
                mCustomDialog = new CustomDialog(getmView().getmActivity());
            }
            mCustomDialog.showWarningSpanDialog(R.mipmap.ic_person_tip, ResUtils.getString(R.string.tip_cannot_call_driver),
                    new SpannableString(ResUtils.getString(R.string.tip_cannot_send_message_info)), true,
                    ResUtils.getString(R.string.tip_dialog_cancel), ResUtils.getString(R.string.order_contact), ResUtils.getColor(R.color.color_main_page),
                    new CustomDialog.OnClickListener() {
                        @Override
                        public void onOK(View view) {
                            contactClientService();
                        }

                        @Override
                        public void onCancel(View view) {
                        }
                    });
        } else {
            String driverPhone = mOrderBean.getDriverPhone();
            if (StringUtils.isMobileNumber(driverPhone)) {
                PhoneUtils.dial(driverPhone);
            } else {
                ToastUtils.showShort("号码不正确！");
            }
        }
    }

    // 费用明细
    public void feeDetailClick() {
        // Passes the current discount so the fee detail can show the same deduction that
        // setPayAmount uses.
        OrderFeeDetailActivity.start(getmView().getmActivity(), getmView().getOrderBean(), mDiscount);
    }

    // 开发票
    public void invoiceDetailClick() {
        // Both "0" and "0.0" are accepted as meaning no invoice yet. The amount given to the
        // invoice screen is the current mPayAmount text.
        ArrayList<Integer> list = new ArrayList<>();
        list.add(mOrderBean.getId());
        if (mOrderBean.getInvoiceStatus().equals("0") || mOrderBean.getInvoiceStatus().equals("0.0")) {
            getmView().getmActivity().finish();
            InvoiceApplyActivity.start(getmView().getmActivity(), list, mPayAmount.get());
        } else {
            getmView().showTip("该订单已申请开票");
        }

    }

    // 微信
    public void payWechatClick() {
        // These three only check a radio button in the pay popup. realPayClick reads the checked
        // id from that group.
        getmView().getPopOrderPayBinding().btnPayWechat.setChecked(true);
    }

    // 支付宝
    public void payAliClick() {
        getmView().getPopOrderPayBinding().btnPayAlipay.setChecked(true);
    }

    // 余额
    public void payBalanceClick() {
        getmView().getPopOrderPayBinding().btnPayBalance.setChecked(true);
    }

    public void payClick() {
        // Only opens the popup. Payment starts from realPayClick.
        getmView().showPayPopWindow(true);
    }

    public void closePayWindowClick() {
        getmView().showPayPopWindow(false);
    }

    // 优惠卷明细
    public void couponDetailClick() {
        // Opens the coupon list for this service type with request code 103.
        CouponActivity.startForResult(getmView().getmActivity(), mOrderBean.getServiceType(), 103);
    }

    // 顶部图
    public void topAdClick() {

    }

    public void realPayClick() {
        if (isClicked()) {
            return;
        }
        // The request carries status "5" and the discount set by selectCoupon. The chosen coupon
        // id is added only when that discount is positive.
        OrderStatusParams orderStatusParams = OrderHelper.getInstance().orderBean2StatusParams(getmView().getOrderBean());
        orderStatusParams.setClientIP(NetworkUtils.getIPAddress(true));
        orderStatusParams.setOrderStatus("5");
        orderStatusParams.setDiscountAmount(mDiscount);
        if (mSelectCoupon != null && mDiscount > 0) {
            orderStatusParams.setMemberCouponId(mSelectCoupon.getId());
        }
        // 0元不需要支付
        if (Double.valueOf(mPayAmount.get()) == 0) {
            // A zero amount is sent as payment type "1" no matter which option is checked. For
            // example, a 12.5 total with a 12.5 discount makes setPayAmount store "0.0", and
            // Double.valueOf of that equals 0.
            orderStatusParams.setPaymentType("1");
        } else {
            // If none of the three buttons is checked, the payment type is left as
            // orderBean2StatusParams set it, and the request is still sent.
            switch (getmView().getPopOrderPayBinding().groupPayType.getCheckedRadioButtonId()) {
                // 微信
                case R.id.btn_pay_wechat:
                    orderStatusParams.setPaymentType("3");
                    break;
                // 支付宝
                case R.id.btn_pay_alipay:
                    orderStatusParams.setPaymentType("2");
                    break;
                // 余额
                case R.id.btn_pay_balance:
                    orderStatusParams.setPaymentType("1");
                    break;
                default:
                    break;
            }
        }
        // Marks a payment as in progress, so payPopWindowDismiss keeps the discount while the
        // popup closes. payOk and payFailed clear it.
        mIsPaying = true;
        RetrofitRequest.getInstance().orderPay(this, orderStatusParams, new RetrofitRequest.ResultListener() {
            @Override
            public void onSuccess(Result result) {
                ToastUtils.showShort(result.getMessage());
                getmView().showPayPopWindow(false);
                // The response data is read as a map of strings. Alipay uses its payOrderNo and
                // orderString. WeChat gets the whole map turned back into JSON. A balance payment
                // goes straight to payOk.
                Map<String, String> payMap = (Map<String, String>) result.getData();
                if (TextUtils.equals("1", orderStatusParams.getPaymentType())) {
                    // 余额
                    payOk();
                } else if (TextUtils.equals("2", orderStatusParams.getPaymentType())) {
                    // 支付宝
                    String payOrderNo = payMap.get("payOrderNo");
                    String orderString = payMap.get("orderString");
                    new AliPay(getmView().getmActivity()).payV2(payOrderNo, orderString, new AliPayCallback() {
                        @Override
                        public void paySuccess() {
                            payOk();
                        }

                        @Override
                        public void payFailure(String resultStatus, String resultInfo) {
                            payFailed();
                        }
                    });
                } else if (TextUtils.equals("3", orderStatusParams.getPaymentType())) {
                    // 微信
                    wxPay = new WXPay(getmView().getmActivity());
                    // The WeChat result does not come back here. It arrives as a broadcast to
                    // WXPayResultReceiver, which uses this wxPay field to report a failure or
                    // cancellation.
                    wxPay.pay(JSON.toJSONString(payMap));
                }
            }

            @Override
            public void onError(String message) {
                // payFailed clears the in-progress flag. Through payPopWindowDismiss it also drops
                // the coupon discount and recalculates the amount.
                payFailed();
                ToastUtils.showLong(message);
            }
        });
    }

    // 评价
    public void evaluateClick() {
        OrderEvaluateActivity.start(getmView().getmActivity(), getmView().getOrderBean());
    }

    /**
     * The server works out the discount from the total amount, the coupon id and the company id.
     * Coupon and discount are stored, and the pay amount recalculated, only on success, so a
     * failed request keeps the previous choice.
     */
    void selectCoupon(CouponBean couponBean) {
        if (mOrderBean == null) {
            return;
        }
        RetrofitRequest.getInstance().getCouponAmount(this, Double.valueOf(mTotalAmount.get()), couponBean.getId(),
                mOrderBean.getCompanyId(), new RetrofitRequest.ResultListener<Double>() {
                    @Override
                    public void onSuccess(Result<Double> result) {
                        mSelectCoupon = couponBean;
                        mDiscount = result.getData();
                        setPayAmount();
                        // 计算优惠金额
                        mDiscountAmount.set(String.format(ResUtils.getString(getmView().getmActivity(), R.string.order_fee_discount),
                                mDiscount));

                    }

                    @Override
                    public void onError(String errorMessage) {
                        getmView().showToast(errorMessage);
                    }
                });
    }

    /**
     * A null item is ignored. When OrderParams has a known start point (both coordinates
     * non-zero), a new end less than 200 meters away in a straight line is rejected with a tip.
     */
    void modifyEnd(PoiItem poiItem) {
        if (poiItem != null) {
            if (OrderParams.getInstance().getStartLatitude() != 0 && OrderParams.getInstance().getStartLongitude() != 0) {
                LatLng latLngStart = new LatLng(OrderParams.getInstance().getStartLatitude(),
                        OrderParams.getInstance().getStartLongitude());
                LatLng latLngEnd = MapUtils.convert2LatLng(poiItem.getLatLonPoint());
                if (latLngEnd != null) {
                    float distance = AMapUtils.calculateLineDistance(latLngStart, latLngEnd);
                    if (distance < 200) {
                        getmView().showTip("距离过近，请重新选择位置");
                        return;
                    }
                }
            }
            // Status "8" is sent with the new address and coordinates. The local order is changed
            // only after the server accepts, so a failed request leaves the old destination in
            // place.
            OrderStatusParams params = OrderHelper.getInstance().orderBean2StatusParams(getmView().getOrderBean());
            params.setDestinationAddress(poiItem.getTitle());
            params.setEndLatitude(poiItem.getLatLonPoint().getLatitude());
            params.setEndLongitude(poiItem.getLatLonPoint().getLongitude());
            params.setOrderStatus("8");
            RetrofitRequest.getInstance().updateOrder(this, params, new RetrofitRequest.ResultListener() {
                @Override
                public void onSuccess(Result result) {
                    mOrderBean.setDestinationAddress(poiItem.getTitle());
                    mOrderBean.setEndLatitude(poiItem.getLatLonPoint().getLatitude());
                    mOrderBean.setEndLongitude(poiItem.getLatLonPoint().getLongitude());
                    mOrderBean.setOrderStatus("8");
                    TTSController.getInstance().startSpeaking("您已成功修改终点为" + poiItem.getTitle(), null);
                }
            });
        }
    }

    // 订单信息
    private double mDiscount = 0;
    /**
     * Text for the discount row. It holds either the formatted discount or the prompt to choose a
     * coupon.
     */
    public ObservableField<String> mDiscountAmount = new ObservableField<>();
    /**
     * Amount left to pay, as a decimal string written by setPayAmount. realPayClick and
     * dealMainMode read it with Double.valueOf.
     */
    public ObservableField<String> mPayAmount = new ObservableField<>();
    /**
     * Sum of order fee, add amount, road toll and other charges. selectCoupon sends it to the
     * server to get a discount.
     */
    public ObservableField<String> mTotalAmount = new ObservableField<>();
    /**
     * Notice text shown in mode 6.
     */
    public ObservableField<String> mNoticeStr = new ObservableField<>();

    private void getDriverInfo() {
        if (mOrderBean != null && mOrderBean.getDriverId() > 0) {
            // Runs only once a driver is assigned, that is when the driver id is positive.
            RetrofitRequest.getInstance().getOrderDriverInformation(this, mOrderBean.getId(), new RetrofitRequest.ResultListener<OrderDriverInfoBean>() {
                @Override
                public void onSuccess(Result<OrderDriverInfoBean> result) {
                    mDriverInfoBean = result.getData();
                    getmBinding().setDriverInfoBean(mDriverInfoBean);
                    getmView().getPopOrderPayBinding().setDriverInfoBean(mDriverInfoBean);
                    if (mDriverInfoBean != null) {
                        // The average score goes through the BigDecimal of its string form and is
                        // rounded half-up to one decimal. For example, 4.85 becomes "4.9" and 5.0
                        // stays "5.0".
                        BigDecimal drawAmount = new BigDecimal(String.valueOf(mDriverInfoBean.getAvgScore()));
                        String starStr = drawAmount.setScale(1, BigDecimal.ROUND_HALF_UP).toString();
                        getmBinding().orderDriverStar.setText(starStr);
                        ShowImageUtils.showImageViewToCircle(getmView().getmActivity(), mDriverInfoBean.getDriverHeader(), R.mipmap.ic_order_defaulthead, getmBinding().orderDriverIcon);
                        int orderMode = OrderHelper.getInstance().orderStatus2MainMode(mOrderBean);
                        // The cancel-time tip needs the time from this response. The earlier call
                        // in dealMainMode runs while mCancelTime is still 0 and shows nothing, so
                        // modes 4 and 5 show the tip again here.
                        if (orderMode == 4 || orderMode == 5) {
                            // 取消时间提示
                            mCancelTime = mDriverInfoBean.getMemberCancelTime();
                            showCancelTimeTip();
                        }
                    }
                }
            });
        }
    }

    /**
     * Search object given back to MapUtils.doRouteSearch on every call, so it can be reused.
     */
    private RouteSearch mRouteSearch;
    /**
     * Built once with the driver id, version and order time. Later polls only update its version.
     */
    private RouteParams mRouteParams;
    /**
     * Coupon chosen in selectCoupon. Its id is sent only when the discount is positive.
     */
    private CouponBean mSelectCoupon;

    /**
     * First step of each poll. An empty loc list keeps the previous route. A non-empty one
     * replaces mDriverPlanRoute, fills mAllPlanRoute again with it and clears mLastDriverLoc, so
     * any searched leg must be added again.
     */
    private void getDriverRoute() {
        if (mOrderBean != null && mOrderBean.getDriverId() > 0) {
            if (mRouteParams == null) {
                mRouteParams = new RouteParams(mOrderBean.getDriverId(), mRouteVersion, mOrderBean.getOrderTime());
            } else {
                mRouteParams.setVersion(mRouteVersion);
            }
            RetrofitRequest.getInstance().getPlanRoute(this, mRouteParams, new RetrofitRequest.ResultListener<RouteBean>() {
                @Override
                public void onSuccess(Result<RouteBean> result) {
                    RouteBean routeBean = result.getData();
                    LatLng latLngTemp = null;
                    if (routeBean != null) {
                        mRouteVersion = routeBean.getVersion();
                        // 地图有变化 更新路线
                        if (routeBean.getLoc() != null && routeBean.getLoc().size() > 0) {
                            mDriverPlanRoute = routeBean.getLoc();
                            // 合并路线
                            if (mAllPlanRoute == null) {
                                mAllPlanRoute = new ArrayList<>();
                            } else {
                                mAllPlanRoute.clear();
                            }
                            mAllPlanRoute.addAll(mDriverPlanRoute);
                            mLastDriverLoc = null;
                        }
                        if (mDriverPlanRoute != null && mDriverPlanRoute.size() > 0) {
                            // The end of the driver route is where routeSearch may extend the
                            // route to the order's own start or end.
                            latLngTemp = mDriverPlanRoute.get(mDriverPlanRoute.size() - 1);
                        }
                        boolean isNeedReSearch = false;
                        // A new search is needed when a list is missing or the merged route is not
                        // exactly the driver route plus the searched leg. For example, 40 driver
                        // points and 25 searched points must give 65. Right after a new driver
                        // route the merged list has only 40, so the leg is searched again.
                        if (mAllPlanRoute == null || mDriverPlanRoute == null ||
                                mClientPlanRoute == null || mAllPlanRoute.size() != mDriverPlanRoute.size() + mClientPlanRoute.size()) {
                            isNeedReSearch = true;
                        }
                        routeSearch(latLngTemp, isNeedReSearch);
                    }
                }
            });
        }
    }

    private void routeSearch(LatLng latLng, boolean isSearch) {
        // Only carpool orders (flag 1) with a route end point extend the route: toward the pickup
        // in mode 4, toward the destination in mode 6. In any other mode the distance stays 0 and
        // no search runs.
        if (isSearch && latLng != null && Integer.valueOf(mOrderBean.getCarpoolFlag()) == 1) {
            float distance = 0;
            LatLonPoint targetPoint = null;
            LatLng startLoc = new LatLng(mOrderBean.getStartLatitude(), mOrderBean.getStartLongitude());
            LatLng endLoc = new LatLng(mOrderBean.getEndLatitude(), mOrderBean.getEndLongitude());
            int orderMode = OrderHelper.getInstance().orderStatus2MainMode(mOrderBean);
            if (orderMode == 4) {
                distance = AMapUtils.calculateLineDistance(latLng, startLoc);
                targetPoint = MapUtils.convert2LatLonPoint(startLoc);
            } else if (orderMode == 6) {
                distance = AMapUtils.calculateLineDistance(latLng, endLoc);
                targetPoint = MapUtils.convert2LatLonPoint(endLoc);
            }
            // A search runs only when the straight-line gap is more than 500 meters. Every branch
            // ends in getDriverLoc, so the poll goes on either way.
            if (distance > 500) {
                mRouteSearch = MapUtils.doRouteSearch(getmView().getmActivity(), mRouteSearch, MapUtils.convert2LatLonPoint(latLng), targetPoint, null, (driveRouteResult, errorCode) -> {
                    LogUtils.i("driveRouteResult " + errorCode);
                    if (errorCode == 1000 && driveRouteResult != null && driveRouteResult.getPaths() != null) {
                        // Only the first path returned is used. Its points are added after the
                        // driver route in mAllPlanRoute.
                        List<LatLng> latLngs = MapUtils.getLatlngsByDrivePath(driveRouteResult.getPaths().get(0));
                        if (latLngs != null && latLngs.size() > 0) {
                            if (mClientPlanRoute == null) {
                                mClientPlanRoute = new ArrayList<>();
                            } else {
                                mClientPlanRoute.clear();
                            }
                            mClientPlanRoute.addAll(latLngs);
                            if (mAllPlanRoute != null) {
                                mAllPlanRoute.addAll(mClientPlanRoute);
                            }
                        }
                    }
                    // Called whether the search succeeded or not, so the marker still updates when
                    // the search fails.
                    getDriverLoc();
                });
            } else {
                getDriverLoc();
            }
        } else {
            getDriverLoc();
        }
    }

    private void getDriverLoc() {
        // Fetches the car's current position and builds carRoutes, the list of points the marker
        // will move along.
        if (mOrderBean != null && mOrderBean.getId() > 0) {
            RetrofitRequest.getInstance().getDriverLoc(this, mOrderBean.getDriverId(),
                    new RetrofitRequest.ResultListener<DriverLocBean>() {
                        @Override
                        public void onSuccess(Result<DriverLocBean> result) {
                            DriverLocBean driverLocBean = result.getData();
                            if (driverLocBean == null) return;
                            LatLng carLatLng = new LatLng(driverLocBean.getLatitude(), driverLocBean.getLongitude());
                            List<LatLng> carRoutes = new ArrayList<>();
                            // Once a marker exists, the path starts at the marker's current
                            // position, but only if that position is within 1000 meters of the
                            // route's first point. Before a marker exists, the path starts at the
                            // reported position.
                            if (mDriverMarker != null) {
                                LatLng markerLoc = mDriverMarker.getMarker().getPosition();
                                if (mAllPlanRoute != null && mAllPlanRoute.size() > 0) {
                                    float distance = AMapUtils.calculateLineDistance(markerLoc, mAllPlanRoute.get(0));
                                    if (distance < 1000) {
                                        carRoutes.add(markerLoc);
                                    }
                                }
                            } else {
                                carRoutes.add(carLatLng);
                            }
                            // lastLocIndex is where the previous update stopped on the merged
                            // route, or -1 if there was none. Matching needs at least two route
                            // points.
                            int lastLocIndex = -1;
                            if (mAllPlanRoute != null && mAllPlanRoute.size() > 1) {
                                if (mLastDriverLoc != null) {
                                    lastLocIndex = mAllPlanRoute.indexOf(mLastDriverLoc);
                                    carRoutes.add(mLastDriverLoc);
                                }
                                LatLng closestPoint = MapUtils.getNearLocation(carLatLng, mAllPlanRoute);
                                // index is one past the route point nearest to the car. The marker
                                // moves only when index is beyond lastLocIndex, so the car never
                                // goes back along the route.
                                int index = mAllPlanRoute.indexOf(closestPoint) + 1;
                                LogUtils.i("lastLocIndex : " + lastLocIndex + "  index : " + index);
                                if (index > lastLocIndex) {
                                    LatLng endPoint = null;
                                    boolean isSmoothMove = false;
                                    // If the nearest point is the last one, index equals the route
                                    // size, so the target becomes the last point and the marker
                                    // glides along carRoutes as they are. For example, with 10
                                    // points and point 9 nearest, index is 10 and endPoint is
                                    // point 9.
                                    if (index > mAllPlanRoute.size() - 1) {
                                        endPoint = mAllPlanRoute.get(mAllPlanRoute.size() - 1);
                                        isSmoothMove = true;
                                    } else {
                                        endPoint = mAllPlanRoute.get(index);
                                    }
                                    mLastDriverLoc = endPoint;
                                    // Example: previous point at 12 and nearest point at 17 give
                                    // index 18. The path is then the marker position, point 12,
                                    // and points 12 to the end. Without a previous point it would
                                    // start at point 18.
                                    if (lastLocIndex >= 0) {
                                        // 从上次位置开始取路线
                                        carRoutes.addAll(mAllPlanRoute.subList(lastLocIndex, mAllPlanRoute.size()));
                                    } else {
                                        carRoutes.addAll(mAllPlanRoute.subList(index, mAllPlanRoute.size()));
                                    }
                                    // carRoutes.get(0) below needs at least one point, so the
                                    // car's reported position is used when the list is empty.
                                    if (carRoutes.isEmpty()) {
                                        carRoutes.add(carLatLng);
                                    }
                                    // The old remaining-route line is removed before the marker
                                    // and a new line are drawn, so only one green line is on the
                                    // map.
                                    clearRemainPolyline();
                                    mDriverMarker = getmBinding().orderMap.addDriverMarker(mDriverMarker, getCarIcon(mOrderBean.getServiceType()),
                                            carRoutes.get(0), driverLocBean.getOrientation(), true);
                                    // Info window for each mode: driver details in mode 4, arrival
                                    // info in mode 6 for orders that are not carpool, and none
                                    // otherwise. Each adapter is created and attached once, and
                                    // later updates only change its content.
                                    int orderMode = OrderHelper.getInstance().orderStatus2MainMode(mOrderBean);
                                    if (orderMode == 4) {
                                        if (mDriverInfoAdapter == null) {
                                            mDriverInfoAdapter = new DriverInfoAdapter(getmView().getmActivity());
                                            showMapInfoWindow(mDriverMarker.getMarker(), true, mDriverInfoAdapter);
                                        }
                                        mDriverInfoAdapter.setContent(driverLocBean);
                                    } else if (orderMode == 6 && Integer.valueOf(mOrderBean.getCarpoolFlag()) == 0) {
                                        // 行程中（非顺风车显示到达提醒）
                                        if (mArriveInfoAdapter == null) {
                                            mArriveInfoAdapter = new ArriveInfoAdapter(getmView().getmActivity());
                                            showMapInfoWindow(mDriverMarker.getMarker(), true, mArriveInfoAdapter);
                                        }
                                        mArriveInfoAdapter.setContent(OrderActivityViewModel.this, driverLocBean, mOrderBean);
                                    } else {
                                        showMapInfoWindow(mDriverMarker.getMarker(), false, null);
                                    }
                                    // At least two points are needed to draw and animate.
                                    // MapUtils.getCarPath works out the animated path from the
                                    // reported speed and the target point. At the end of the
                                    // route, the whole carRoutes list is used instead.
                                    if (carRoutes.size() > 1 && endPoint != null) {
                                        mRemainPolyline = getmBinding().orderMap.addDriverRoute(carRoutes, R.drawable.bg_polyline_green);
                                        List<LatLng> carPath = MapUtils.getCarPath(driverLocBean.getSpeed(), endPoint, carRoutes);
                                        if (isSmoothMove) {
                                            carPath = carRoutes;
                                        }
                                        if (carPath != null && carPath.size() > 0) {
                                            getmBinding().orderMap.smoothMove(mDriverMarker, carPath, 15);
                                        }
                                    }
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Setting the field to null lets stopGetDriver and getDriverLoc call this again and again.
     */
    private void clearRemainPolyline() {
        if (mRemainPolyline != null) {
            mRemainPolyline.remove();
            mRemainPolyline = null;
        }
    }

    /**
     * Info window adapters, created lazily. The wait adapter is destroyed when setStartEndPoint
     * hides the pickup point.
     */
    private DriverInfoAdapter mDriverInfoAdapter;
    private ArriveInfoAdapter mArriveInfoAdapter;
    private WaitInfoAdapter mWaitInfoAdapter;
    /**
     * True from realPayClick until payOk or payFailed.
     */
    private boolean mIsPaying;

    private void startGetDriver() {
        // Any earlier timer is stopped first, so repeated refreshes of mode 4 or 6 never run two
        // polls. The interval fires at once and then every 15 seconds, and each tick calls
        // getDriverRoute on the main thread.
        stopGetDriver();
        addSubscription(mDriverRouteSub = Observable.interval(0, 15, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> getDriverRoute()));
    }

    private void stopGetDriver() {
        // Besides ending the poll, this stops the marker animation, hides its info window and
        // removes the remaining-route line. The marker itself stays on the map.
        if (mDriverRouteSub != null && !mDriverRouteSub.isUnsubscribed()) {
            mDriverRouteSub.unsubscribe();
        }
        if (mDriverMarker != null) {
            mDriverMarker.stopMove();
            showMapInfoWindow(mDriverMarker.getMarker(), false, null);
        }
        clearRemainPolyline();
    }

    private void updateOrder() {
        // 更新优惠券信息
        if (mOrderBean == null) {
            return;
        }
        // For status "5" with a positive stored discount, that discount is restored so the amounts
        // shown match what was paid. Otherwise the coupon prompt is shown and mDiscount keeps its
        // current value.
        if (TextUtils.equals("5", mOrderBean.getOrderStatus()) && mOrderBean.getDiscountAmount() > 0) {
            mDiscount = mOrderBean.getDiscountAmount();
            mDiscountAmount.set(String.format(ResUtils.getString(getmView().getmActivity(), R.string.order_fee_discount),
                    mDiscount));
        } else {
            mDiscountAmount.set(ResUtils.getString(getmView().getmActivity(), R.string.order_select_coupon));
        }
        // 计算支付金额
        setPayAmount();
        getDriverInfo();
        int orderMode = OrderHelper.getInstance().orderStatus2MainMode(mOrderBean);
        dealMainMode(orderMode);
    }

    private void dealMainMode(@IntRange(from = 0, to = 9) int orderMode) {
        // Shared views go back to a baseline before each case, so each mode only turns on what it
        // needs. Modes outside 2 to 8 keep the baseline with the main menu visible. Applying the
        // same mode again repeats its speech and restarts any polling.
        getmBinding().orderMap.hideMyLocationMark();
        getmBinding().layoutTopAd.setVisibility(View.GONE);
        getmBinding().layoutNotice.setVisibility(View.GONE);
        getmBinding().orderWave.setVisibility(View.GONE);
        getmBinding().orderCancel1.setVisibility(View.GONE);
        getmBinding().layoutMainMenu.setVisibility(View.VISIBLE);
        getmBinding().layoutEvaluate.setVisibility(View.GONE);
        getmBinding().divideLine3.setVisibility(View.GONE);
        getmBinding().orderComplaint.setVisibility(View.GONE);
        switch (orderMode) {
            case 2:
                // 等待接单(刷新)
                getmView().setActionBarTitle(ResUtils.getString(getmView().getmActivity(), R.string.order_take_wait));
                // Pickup marker, waiting info window and pulsing wave, with map scrolling turned
                // off.
                getmBinding().orderMap.setMyLocationMark(mLocBitmap);
                getmBinding().orderWave.setVisibility(View.VISIBLE);
                getmBinding().orderCancel1.setVisibility(View.VISIBLE);
                getmBinding().layoutMainMenu.setVisibility(View.GONE);
                getmBinding().iconLoc.setVisibility(View.GONE);
                TTSController.getInstance().startSpeaking(ResUtils.getString(R.string.voice_order_create), null);
                setStartEndPoint(true);
                break;
            case 3:
                // 订单取消
                getmView().setActionBarTitle(ResUtils.getString(getmView().getmActivity(), R.string.order_canceled));
                getmBinding().layoutMainMenu.setVisibility(View.GONE);
                getmBinding().iconLoc.setVisibility(View.GONE);
                // The cancel voice is skipped when the order was opened from history.
                if (!getmView().fromHistory()) {
                    TTSController.getInstance().startSpeaking(ResUtils.getString(R.string.voice_order_cancel), null);
                }
                setStartEndPoint(false);
                drawPointsAndLine();
                break;
            case 4:
                // 等待司机(刷新)
                getmView().setActionBarTitle(ResUtils.getString(getmView().getmActivity(), R.string.order_wait_driver));
                getmBinding().orderMap.setMyLocationMark(mLocBitmap);
                getmBinding().layoutOrderCreate.setVisibility(View.VISIBLE);
                getmBinding().layoutOrderStart.setVisibility(View.GONE);
                getmBinding().layoutOrderFee.setVisibility(View.GONE);
                showCancelTimeTip();
                setStartEndPoint(false);
                // Starts polling and, for reservation orders, the one-time reservation dialog.
                startGetDriver();
                dealReservationOrderTake();
                break;
            case 5:
                // 等待上车(刷新)
                getmView().setActionBarTitle(ResUtils.getString(getmView().getmActivity(), R.string.order_wait_client));
                TTSController.getInstance().startSpeaking("车辆已到达", null);
                getmBinding().orderMap.setMyLocationMark(mLocBitmap);
                getmBinding().layoutOrderCreate.setVisibility(View.VISIBLE);
                getmBinding().layoutOrderStart.setVisibility(View.GONE);
                getmBinding().layoutOrderFee.setVisibility(View.GONE);
                showCancelTimeTip();
                setStartEndPoint(false);
                // Polling stops here, so the marker stays where it last was.
                stopGetDriver();
                break;
            case 6:
                // 行程中(刷新)
                getmView().setActionBarTitle(ResUtils.getString(getmView().getmActivity(), R.string.order_start));
                TTSController.getInstance().startSpeaking("请系好安全带", null);
                getmBinding().layoutOrderCreate.setVisibility(View.GONE);
                getmBinding().layoutOrderStart.setVisibility(View.VISIBLE);
                getmBinding().layoutOrderFee.setVisibility(View.GONE);
                getmBinding().layoutNotice.setVisibility(View.VISIBLE);
                getmBinding().orderModifyOrContact.setText(R.string.order_modify);
                mNoticeStr.set(ResUtils.getString(R.string.order_text_safe_tip));
                setStartEndPoint(false);
                // Polling restarts for the trip. routeSearch now extends toward the destination
                // for carpool orders.
                startGetDriver();
                break;
            case 7:
                // 已经到达(刷新)
                getmView().setActionBarTitle(ResUtils.getString(getmView().getmActivity(), R.string.order_arrive));
                getmBinding().layoutOrderCreate.setVisibility(View.GONE);
                getmBinding().layoutOrderStart.setVisibility(View.VISIBLE);
                getmBinding().layoutOrderFee.setVisibility(View.VISIBLE);
                getmBinding().divideLine3.setVisibility(View.VISIBLE);
                getmBinding().orderComplaint.setVisibility(View.VISIBLE);
                getmBinding().orderModifyOrContact.setText(R.string.order_contact);
                setStartEndPoint(false);
                stopGetDriver();
                // Draws the trip's start, end and driven track. For service type 8 with nothing
                // left to pay, payment is then sent automatically without the popup.
                drawPointsAndLine();
                if (mOrderBean.getServiceType() == 8 && Double.valueOf(mPayAmount.get()) == 0)
                    realPayClick();
                break;
            case 8:
                // 支付完成
                getmView().setActionBarTitle(ResUtils.getString(getmView().getmActivity(), R.string.order_arrive));
                getmBinding().layoutOrderCreate.setVisibility(View.GONE);
                getmBinding().layoutOrderStart.setVisibility(View.VISIBLE);
                getmBinding().layoutOrderFee.setVisibility(View.VISIBLE);
                getmBinding().layoutEvaluate.setVisibility(View.VISIBLE);
                getmBinding().orderPay.setVisibility(View.GONE);
                getmBinding().orderInvoiceDetail.setVisibility(View.VISIBLE);
                getmBinding().divideLine3.setVisibility(View.VISIBLE);
                getmBinding().orderComplaint.setVisibility(View.VISIBLE);
                // The full price is struck through only when a discount was applied.
                if (mDiscount > 0) {
                    getmBinding().orderRealAmount.setVisibility(View.VISIBLE);
                    getmBinding().orderRealAmount.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                }
                // Payment type "4" hides the paid amount and shows the cash text instead.
                if (TextUtils.equals(mOrderBean.getPaymentType(), "4")) {
                    getmBinding().layoutPayAmount.setVisibility(View.GONE);
                    getmBinding().textPayCash.setVisibility(View.VISIBLE);
                }
                // A positive service score marks the order as already rated, so the evaluate entry
                // is disabled.
                if (mOrderBean.getServiceScore() > 0) {
                    getmBinding().layoutEvaluate.setEnabled(false);
                    getmBinding().orderEvaluate.setText(ResUtils.getString(R.string.order_btn_evaluate_complete));
                }
                getmBinding().orderModifyOrContact.setText(R.string.order_contact);
                setStartEndPoint(false);
                drawPointsAndLine();
                break;
        }
    }

    private void setStartEndPoint(boolean isVisible) {
        if (isVisible) {
            // Only mode 2 passes true. The pickup marker and its waiting window are created once,
            // and the camera is centered on the pickup point only that first time.
            getmBinding().orderMap.getMap().getUiSettings().setScrollGesturesEnabled(false);
            if (mStartPoint == null) {
                LatLng start = new LatLng(getmView().getOrderBean().getStartLatitude(), getmView().getOrderBean().getStartLongitude());
                mStartPoint = getmBinding().orderMap.addMarker(mStartPoint, R.mipmap.ic_index_start, start);
                if (mWaitInfoAdapter == null) {
                    // The adapter's flag is true only for service type 4, and it counts from the
                    // order time.
                    mWaitInfoAdapter = new WaitInfoAdapter(getmView().getmActivity(), mOrderBean.getServiceType() == 4 ? true : false);
                }
                mWaitInfoAdapter.start(mOrderBean.getOrderTime());
                showMapInfoWindow(mStartPoint, true, mWaitInfoAdapter);
                getmBinding().orderMap.animateCamera(start);
            }
            if (mStartPoint != null && !mStartPoint.isVisible()) {
                mStartPoint.setVisible(true);
            }
            startWave();
        } else {
            // Scrolling is turned back on, the wait adapter is destroyed and the pickup marker is
            // hidden.
            getmBinding().orderMap.getMap().getUiSettings().setScrollGesturesEnabled(true);
            if (mWaitInfoAdapter != null) {
                mWaitInfoAdapter.destroy();
            }
            if (mStartPoint != null && mStartPoint.isVisible()) {
                mStartPoint.setVisible(false);
            }
            stopWave();
        }
    }

    private void startWave() {
        getmBinding().orderWave.setVisibility(View.VISIBLE);
        // The isStarting checks keep the wave from being started or stopped twice.
        if (!getmBinding().orderWave.isStarting()) {
            getmBinding().orderWave.start();
        }
    }

    private void stopWave() {
        getmBinding().orderWave.setVisibility(View.GONE);
        if (getmBinding().orderWave.isStarting()) {
            getmBinding().orderWave.stop();
        }
    }

    private void showCancelTimeTip() {
        // Shows nothing while mCancelTime is 0, which it stays until getDriverInfo sets it in
        // modes 4 or 5.
        if (mCancelTime > 0) {
            String timeStr = StringUtils.millis2StringFormat(mCancelTime, "HH:mm");
            if (TextUtils.isEmpty(timeStr)) {
                getmBinding().layoutNotice.setVisibility(View.GONE);
            } else {
                getmBinding().layoutNotice.setVisibility(View.VISIBLE);
                String text = String.format(ResUtils.getString(R.string.order_text_please_wait), timeStr);
                // The time is formatted as HH:mm, and its 5 characters inside the message are
                // colored. For example, "14:30" found at offset 8 colors offsets 8 to 13. If the
                // time is not found, indexOf returns -1.
                int start = text.indexOf(timeStr);
                SpannableStringBuilder builder = new SpannableStringBuilder(text);
                ForegroundColorSpan redSpan = new ForegroundColorSpan(ResUtils.getColor(R.color.color_main_page));
                builder.setSpan(redSpan, start, start + 5, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
                getmBinding().orderTextNotice.setText(builder);
            }
        }
    }

    private void drawPointsAndLine() {
        if (mOrderBean == null) {
            return;
        }
        LatLng start = new LatLng(mOrderBean.getStartLatitude(), mOrderBean.getStartLongitude());
        LatLng end = new LatLng(mOrderBean.getEndLatitude(), mOrderBean.getEndLongitude());
        // null is passed as the existing marker, so each call adds new start and end markers.
        getmBinding().orderMap.addMarker(null, R.mipmap.ic_index_start, start);
        getmBinding().orderMap.addMarker(null, R.mipmap.ic_index_end, end);
        drawRouteLine(start, end);
    }

    private void drawRouteLine(LatLng start, LatLng end) {
        if (mOrderBean == null) {
            return;
        }
        // Asks for the driver's track between the order's start and end times and draws it in
        // gray.
        long startTime = mOrderBean.getOrderStartTime();
        long endTime = mOrderBean.getOrderEndTime();
        RetrofitRequest.getInstance().getTrack(this, new TrackParams(mOrderBean.getDriverId(), startTime, endTime),
                new RetrofitRequest.ResultListener<List<LatLng>>() {
                    @Override
                    public void onSuccess(Result<List<LatLng>> result) {
                        List<LatLng> list = new ArrayList<>();
                        list.add(start);
                        List<LatLng> latLngs = result.getData();
                        if (latLngs != null && latLngs.size() > 0) {
                            getmBinding().orderMap.addDriverRoute(latLngs, R.drawable.bg_polyline_gray);
                            list.addAll(latLngs);
                        }
                        list.add(end);
                        // The camera fits start, track and end one second later. Handler() with no
                        // argument uses the looper of the thread it is created on.
                        new Handler().postDelayed(() -> getmBinding().orderMap.animateCamera(list, 100, 100, 100, 600), 1000);
                    }
                });
    }

    private void dealReservationOrderTake() {
        // Shown at most once while a dialog is open. It is skipped for history orders and for
        // orders whose appointment flag is 0.
        if (mOrderBean == null || getmView().fromHistory() || mReservationCancelDialog != null) return;
        if (Integer.valueOf(mOrderBean.getAppointmentFlag()) == 0) return;
        mReservationCancelDialog = new CustomDialog(getmView().getmActivity());
        mReservationCancelDialog.setCancelable(false);
        // Both buttons clear the field. OK also closes the screen.
        mReservationCancelDialog.ShowConfirmDialog(R.string.order_text_reservation, 0, 0, true,
                new CustomDialog.OnClickListener() {
                    @Override
                    public void onCancel(View view) {
                        mReservationCancelDialog = null;
                    }

                    @Override
                    public void onOK(View view) {
                        mReservationCancelDialog = null;
                        getmView().getmActivity().finish();
                    }
                });
    }

    private void showMapInfoWindow(Marker marker, boolean show, AMap.InfoWindowAdapter infoWindowAdapter) {
        // The adapter is set on the whole map, so only one info window style is active at a time.
        // Passing null with show false just hides the marker's window.
        getmBinding().orderMap.getMap().setInfoWindowAdapter(infoWindowAdapter);
        marker.setInfoWindowEnable(show);
        if (show) {
            marker.showInfoWindow();
        } else {
            marker.hideInfoWindow();
        }
    }

    private void setPayAmount() {
        if (mOrderBean != null) {
            // Each double goes through its string form into BigDecimal. For example, fee 20.5, add
            // 2, toll 3 and other 0 give a total of "25.5". Subtracting discount 5 and offset 1
            // gives "19.5".
            BigDecimal orderFee = new BigDecimal(String.valueOf(mOrderBean.getOrderFee()));
            BigDecimal addAmount = new BigDecimal(String.valueOf(mOrderBean.getAddAmount()));
            BigDecimal roadToll = new BigDecimal(String.valueOf(mOrderBean.getRoadToll()));
            BigDecimal otherCharges = new BigDecimal(String.valueOf(mOrderBean.getOtherCharges()));
            BigDecimal bdiscount = new BigDecimal(String.valueOf(mDiscount));
            BigDecimal offsetFee = new BigDecimal(String.valueOf(mOrderBean.getOffsetFee()));
            this.mTotalAmount.set(orderFee.add(addAmount).add(roadToll).add(otherCharges).toString());
            // 计算优惠金额
            BigDecimal payAmount = new BigDecimal(mTotalAmount.get()).subtract(bdiscount).subtract(offsetFee);
            // A negative result is set to 0, so a discount larger than the total shows "0".
            payAmount = payAmount.floatValue() < 0 ? new BigDecimal(0) : payAmount;
            mPayAmount.set(payAmount.toString());
        }
    }

    /**
     * Static, and depends only on its arguments. Each section is added only when its source is not
     * null. Car details are added only when the car id is positive, and coordinates are written as
     * plain doubles.
     */
    public static String getOrderShareDetail(OrderBean bean, OrderDriverInfoBean infoBean, AMapLocation location) {
        StringBuilder builder = new StringBuilder();
        builder.append(AppUtils.getAppName());
        builder.append(" 行程分享:\n");
        if (bean != null) {
            builder.append("我在");
            builder.append(bean.getReservationAddress());
            builder.append("(");
            builder.append(bean.getStartLatitude());
            builder.append("，");
            builder.append(bean.getStartLongitude());
            builder.append(")");
            builder.append("上车，");
            builder.append("前往");
            builder.append(bean.getDestinationAddress());
            builder.append("(");
            builder.append(bean.getEndLatitude());
            builder.append("，");
            builder.append(bean.getEndLongitude());
            builder.append(")");
            builder.append("，\n");
        }
        if (infoBean != null) {
            builder.append("接单司机为 ");
            builder.append(infoBean.getCallName());
            builder.append("，手机号为 ");
            builder.append(infoBean.getDriverTelephone());
            builder.append("，");
            if (infoBean.getCarId() > 0) {
                String carModelName = StringUtils.getCarName(infoBean.getCarBrandName(), infoBean.getCarModelName());
                builder.append("车辆为 ");
                builder.append(carModelName);
                builder.append("*");
                builder.append(infoBean.getCarColorName());
                builder.append("*");
                builder.append(infoBean.getLicensePlateNo());
                builder.append("\n");
            }
        }
        if (location != null) {
            builder.append("我现在的位置是 ");
            builder.append(location.getAddress());
            builder.append("(");
            builder.append(location.getLatitude());
            builder.append(",");
            builder.append(location.getLongitude());
            builder.append(").");
            builder.append("\n");
        }
        LogUtils.i(builder.toString());
        return builder.toString();
    }

    private void contactClientService() {
        // The company hotline comes from the server and is dialled only after that request
        // succeeds.
        RetrofitRequest.getInstance().getCompanyHotLine(this, new RetrofitRequest.ResultListener<String>() {
            @Override
            public void onSuccess(Result<String> result) {
                PhoneUtils.dial(result.getData());
            }
        });
    }

    /**
     * Receiver registered in init, and the WXPay instance from the last WeChat payment. The
     * receiver uses the WXPay instance to report a failure.
     */
    private WXPayResultReceiver mWxPayResultReceiver;
    private WXPay wxPay;

    private void registerWXPayResultReceiver() {
        mWxPayResultReceiver = new WXPayResultReceiver();
        // The filter accepts one action, the WXPay class name, and onReceive checks it again.
        // Registration goes through WXPay.registerResultReceiver, but removal calls
        // unregisterReceiver on the activity directly.
        IntentFilter filter = new IntentFilter();
        filter.setPriority(1000);
        filter.addAction(WXPay.class.getName());
        WXPay.registerResultReceiver(getmView().getmActivity(), mWxPayResultReceiver, filter);
    }

    private void unRegisterWXPayResultReceiver() {
        if (mWxPayResultReceiver != null) {
            getmView().getmActivity().unregisterReceiver(mWxPayResultReceiver);
        }
    }

    //微信支付结果广播
    public class WXPayResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (WXPay.class.getName().equals(intent.getAction())) {
                // A missing code defaults to 2, which lands in the default branch as an unknown
                // result. Codes -1 and -2 also report to the server, with "-1" and "6001", and
                // clear the stored pay order number when that report succeeds.
                int errCode = intent.getIntExtra("KEY_WX_PAY_RESULT_CODE", 2);
                String errStr = intent.getStringExtra("KEY_WX_PAY_RESULT_STRING");
                switch (errCode) {
                    // 支付成功
                    case 0:
                        getmView().showTip("支付成功");
                        payOk();
                        break;

                    // 支付错误
                    case -1:
                        getmView().showTip("微信支付发生错误");
                        payFailed();
                        if (wxPay != null) {
                            RetrofitRequest.getInstance().payResult(wxPay.getmPayOrderNo(), "-1", errStr, new RetrofitRequest.ResultListener() {
                                @Override
                                public void onSuccess(Result result) {
                                    wxPay.setmPayOrderNo("");
                                }
                            });
                        }
                        break;

                    // 用户取消
                    case -2:
                        getmView().showTip("用户取消微信支付");
                        payFailed();
                        if (wxPay != null) {
                            RetrofitRequest.getInstance().payResult(wxPay.getmPayOrderNo(), "6001", errStr, new RetrofitRequest.ResultListener() {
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
     * Switches straight to mode 8 without reloading the order, and sends message "17" through
     * Messenger.
     */
    private void payOk() {
        mIsPaying = false;
        dealMainMode(8);
        Messenger.getDefault().sendNoMsg("17");
    }

    private void payFailed() {
        mIsPaying = false;
        payPopWindowDismiss();
    }

    /**
     * While a payment is in progress the discount is kept. Otherwise the discount is cleared and
     * the amount recalculated without it. mSelectCoupon stays set, but it is not sent while
     * mDiscount is 0.
     */
    void payPopWindowDismiss() {
        if (!mIsPaying) {
            mDiscount = 0;
            mDiscountAmount.set(ResUtils.getString(getmView().getmActivity(), R.string.order_select_coupon));
            setPayAmount();
        }
    }

    private int getCarIcon(int serviceType) {
        // Service types 1, 4, 5, 7 and 8 share one icon. An unknown type returns 0, and that 0 is
        // passed to addDriverMarker as the icon.
        int carIcon = 0;
        switch (serviceType) {
            case 1:
            case 4:
            case 5:
            case 7:
            case 8:
                carIcon = R.mipmap.ic_index_car_kauiche;
                break;
            case 2:
                carIcon = R.mipmap.ic_index_car_zhuanche;
                break;
            case 3:
                carIcon = R.mipmap.ic_index_car_taxi;
                break;
            case 6:
                carIcon = R.mipmap.ic_index_car_chengji;
                break;
            default:
                break;
        }
        return carIcon;
    }
}
