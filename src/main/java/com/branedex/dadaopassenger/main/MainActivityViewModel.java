/*
 * Runs the passenger home map screen. It loads the service categories from the server into a tab
 * row and a three-column grid popup, swaps the bottom fragment for the chosen service type, and
 * fills the shared OrderParams singleton as the user picks a start, an end, a car and options.
 * While the view's mode is 0, camera stops and location fixes drive reverse geocoding,
 * nearby-driver markers and recommended pickup points. Once both a start and an end title are set,
 * routeSearch switches to mode 1, draws start and end markers and fetches prices. The activity
 * must forward setUpMap and the map lifecycle calls so the map view stays in step.
 */
package com.branedex.dadaopassenger.main;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.GridLayoutManager;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.amap.api.fence.GeoFence;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.DPoint;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.animation.AlphaAnimation;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.RouteSearch;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.igexin.sdk.PushManager;
import com.kelin.mvvmlight.messenger.Messenger;
import com.branedex.common.Preference.PreferenceImpl;
import com.branedex.common.amap.LocationHelper;
import com.branedex.common.amap.MapUtils;
import com.branedex.common.amap.MapWidget;
import com.branedex.common.http.Result;
import com.branedex.common.ui.basefragment.BaseFragment;
import com.branedex.common.ui.baseviewmodel.BaseSubscriber;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.ui.callback.PerfectClickListener;
import com.branedex.common.ui.widget.dialog.CustomDialog;
import com.branedex.common.ui.widget.xrecyclerview.SpaceItemDecoration;
import com.branedex.common.utils.ResUtils;
import com.branedex.common.utils.StringUtils;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.database.DBHelper;
import com.branedex.dadaopassenger.databinding.ActivityMainBinding;
import com.branedex.dadaopassenger.databinding.LayoutMapWindowBinding;
import com.branedex.dadaopassenger.http.RetrofitClient;
import com.branedex.dadaopassenger.http.RetrofitRequest;
import com.branedex.dadaopassenger.login.params.UserParams;
import com.branedex.dadaopassenger.main.adapter.MainServiceAdapter;
import com.branedex.dadaopassenger.main.addrselector.address.ChooseAddressActivity;
import com.branedex.dadaopassenger.main.bean.FeeBean;
import com.branedex.dadaopassenger.main.bean.NearDriverBean;
import com.branedex.dadaopassenger.main.bean.ServiceBean;
import com.branedex.dadaopassenger.main.frag.chengji.ChengjiFrag;
import com.branedex.dadaopassenger.main.frag.chengji.PreSelectFrag;
import com.branedex.dadaopassenger.main.frag.daijia.DaijiaFrag;
import com.branedex.dadaopassenger.main.frag.kuaiche.KuaicheFrag;
import com.branedex.dadaopassenger.main.frag.safe.SafeFrag;
import com.branedex.dadaopassenger.main.frag.shunfeng.ShunFengFrag;
import com.branedex.dadaopassenger.main.frag.shunfeng.params.ShunfengOrderParams;
import com.branedex.dadaopassenger.main.frag.shunfeng.publish.PublishTripActivity;
import com.branedex.dadaopassenger.main.frag.startend.StartEndFrag;
import com.branedex.dadaopassenger.main.frag.taxi.TaxiFrag;
import com.branedex.dadaopassenger.main.frag.ucar.UcarFrag;
import com.branedex.dadaopassenger.main.frag.zhuanche.ZhuancheFrag;
import com.branedex.dadaopassenger.main.params.FeeParams;
import com.branedex.dadaopassenger.main.params.NearDriverParams;
import com.branedex.dadaopassenger.menu.person.bean.PersonBean;
import com.branedex.dadaopassenger.menu.tuijian.TuijianActivity;
import com.branedex.dadaopassenger.menu.wallet.ucar.BuyUcarActivity;
import com.branedex.dadaopassenger.message.bean.MessageReadBean;
import com.branedex.dadaopassenger.message.bean.NoticeBean;
import com.branedex.dadaopassenger.order.OrderActivity;
import com.branedex.dadaopassenger.order.bean.OrderBean;
import com.branedex.dadaopassenger.order.params.OrderParams;
import com.branedex.dadaopassenger.push.PushBean;
import com.branedex.dadaopassenger.push.jpush.TagAliasOperatorHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Keeps only view-side state between asynchronous callbacks: fragments, markers and cached lists.
 * The order being built lives in the OrderParams, ShunfengOrderParams and FeeParams singletons,
 * reached through getInstance(), so every reset made here changes what the next request sends.
 */
public class MainActivityViewModel extends BaseViewModel<ActivityMainBinding, MainActivityView> {
    /**
     * Server categories plus an appended id-9 entry and blank padding entries. Tab positions index
     * straight into this list, because tabs are added in list order before any padding is
     * appended.
     */
    private List<ServiceBean> mServiceBeanList;
    /**
     * Each fragment is created on first use and reused on every later switch. zcFrag and airFrag
     * are two separate ZhuancheFrag instances, used for service types 2 and 7.
     */
    private DaijiaFrag djFrag;
    private KuaicheFrag kcFrag;
    private ZhuancheFrag zcFrag, airFrag;
    private TaxiFrag taxiFrag;
    private ChengjiFrag cjFrag;
    private UcarFrag ucarFrag;
    private PreSelectFrag psFrag;
    private ShunFengFrag sfFrag;
    private StartEndFrag seFrag;
    private SafeFrag safeFrag;
    /**
     * Price rows from the one-call request. They are cleared and refilled on each quote and passed
     * to KuaicheFrag as its second list.
     */
    private ArrayList<FeeBean> feeBeans;
    private PersonBean mPersonBean;
    private RouteSearch mRouteSearch;
    /**
     * The start and end markers show in quote mode and the center marker in picking mode. Each
     * drawing method removes the markers of the other mode first.
     */
    private Marker mStartMarker, mEndMarker, mCenterMarker;
    /**
     * Filled asynchronously by getAirport. It stays null until both the geofence search and the
     * reverse geocode of the fence center succeed.
     */
    private PoiItem mAirportPoi;//机场位置

    /**
     * Recommended pickup markers. The marker click listener matches tapped markers against this
     * list by id.
     */
    private List<Marker> mRecommendPoints = new ArrayList<>();
    /**
     * Each driver marker carries the driver's login id as its marker object. mDriverLastLocTime
     * maps that id to the position timestamp recorded when the marker was created, and
     * addNearDrivers uses it to size the smooth-move duration.
     */
    private List<SmoothMoveMarker> mNearDriverMarkers = new ArrayList<>();
    @SuppressLint("UseSparseArrays")
    private HashMap<Integer, Long> mDriverLastLocTime = new HashMap<>();
    private List<NearDriverBean> mNearDriverList;
    /**
     * Set by a tap on a recommended point. It makes the next camera-stop callback keep that
     * point's title instead of reverse geocoding over it, and it is cleared by that callback.
     */
    private boolean mIsRecommendClick = false;
    /**
     * Index of the tab to select. It keeps its previous value, 0 at first, when a requested
     * service type is not in the list.
     */
    private int mSelectPosition = 0;
    /**
     * Blocks overlapping findNear requests. It is cleared in both the success and the error
     * callback, so a request that never returns would block later searches.
     */
    private boolean mIsFindingNear = false;

    /**
     * Map callbacks. Camera stops feed pickup recommendation and start-point lookup, and location
     * fixes feed camera moves, the area code and the airport lookup.
     */
    private MapWidget.OnMapListener mapListener = new MapWidget.OnMapListener() {
        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {
            LogUtils.i("onCameraChangeFinish..........." + cameraPosition.target.toString());
            //仅在预搜索模式添加
            if (getmView().getMode() != 0) {
                return;
            }

            // Pickup recommendations are refreshed on every stop. If the stop came from tapping a
            // recommended point, the click handler has already set the start, so only the center
            // label is redrawn, with no reverse geocode and no driver search.
            addRecommendPoints(cameraPosition);
            if (mIsRecommendClick) {
                mIsRecommendClick = false;
                addCenterMarker();
            } else {
                // Resolves the stopped camera target to an address. On AMap success code 1000 it
                // becomes the start and drivers are searched there. On failure a new single fix is
                // requested, which returns through onLocationChanged.
                MapUtils.doReGeoSearch(getmView().getmActivity(), cameraPosition.target.latitude, cameraPosition.target.longitude, (result, address, code) -> {
                    LogUtils.i("reGeoCodeResult  " + code);
                    if (null != address && code == 1000) {
                        setOrderParamStart(address.getTitle(), address.getAdCode(), address.getAdName(), address.getSnippet(), cameraPosition.target.latitude, cameraPosition.target.longitude);
                        findNear(cameraPosition.target.latitude, cameraPosition.target.longitude);
                    } else {
                        locatingClick();
                    }
                });
            }
        }

        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            LogUtils.i("onLocationChanged..........." + StringUtils.getLocationStr(aMapLocation));
            //若定位失败，取缓存的定位
            AMapLocation location = null;
            if (null != aMapLocation && aMapLocation.getErrorCode() == 0) {
                location = aMapLocation;
            } else {
                location = LocationHelper.getInstance().getCurrentLocation();
            }
            // The cached location can also be null or failed. In that case another single fix is
            // requested instead of moving the map.
            if (null != location && location.getErrorCode() == 0) {
                getmBinding().mainMap.animateCamera(new LatLng(location.getLatitude(), location.getLongitude()));
                getmView().setActionBarTitle(location.getCity());
                //缓存我的位置
                LocationHelper.getInstance().setCurrentLocation(location);
                //找附近车辆（仅在预搜索模式执行）
                if (getmView().getMode() == 0) {
                    findNear(location.getLatitude(), location.getLongitude());
                }
                // The area code is stored in preferences, where chooseStart and chooseEnd read it.
                // When the fix has no adcode, it is obtained by reverse geocoding before it is
                // stored and used for the airport lookup.
                if (TextUtils.isEmpty(location.getAdCode())) {
                    MapUtils.doReGeoSearch(getmView().getmActivity(), location.getLatitude(), location.getLongitude(), (result, address, rCode) -> {
                        if (null != address && rCode == 1000) {
                            PreferenceImpl.getClientPreference().setAreaCode(address.getAdCode());
                            //更新机场位置信息
                            getAirport(address.getAdCode());
                        }
                    });
                } else {
                    PreferenceImpl.getClientPreference().setAreaCode(location.getAdCode());
                    //更新机场位置信息
                    getAirport(location.getAdCode());
                }
            } else {
                locatingClick();
            }
        }
    };

    /**
     * Package-private, so the main activity builds it with its binding and view.
     */
    MainActivityViewModel(ActivityMainBinding binding, MainActivityView view) {
        super(binding, view);
    }

    /**
     * Order matters here: the cached user is loaded from the database and the start fields are
     * reset before the asynchronous tab request and user request start. Messenger handlers are
     * registered against the activity, so each token keeps calling back into this instance while
     * the activity is registered.
     */
    @Override
    protected void init() {
        //打开GPS
        getmView().openGps();
        feeBeans = new ArrayList<>();
        //获取登录用户的信息
        mPersonBean = DBHelper.getInstance().getLoginPerson(PreferenceImpl.getClientPreference().getUserName());
        //重置订单参数
        OrderParams.getInstance().setReservationAddress(null);
        // Zero start coordinates mean "no start yet" for the 200 m check in setEnd.
        OrderParams.getInstance().setStartLatitude(0);
        OrderParams.getInstance().setStartLongitude(0);
        // The flag stays a numeric string because getAmount parses it with Integer.valueOf.
        OrderParams.getInstance().setAppointmentFlag(String.valueOf(0));
        //初始化标签和参数
        initServiceTab(getmView().getServiceType());
        //获取用户信息
        getPersonBean(true);
        //刷新导航头
        Messenger.getDefault().register(getmView().getmActivity(), "2", () -> getPersonBean(false));
        Messenger.getDefault().register(getmView().getmActivity(), "3", () -> getmView().updateNavigationHead());
        Messenger.getDefault().register(getmView().getmActivity(), "16", () -> getmView().updateNavigationHead());
        //推送消息：解析订单，按服务类型分发或进入订单页面
        Messenger.getDefault().register(getmView().getmActivity(), "100", PushBean.class, (message) -> {
            // A push message with null or empty content is ignored. Parsing tries fastjson first
            // and falls back to Gson only if fastjson throws, so an exception from Gson escapes
            // the handler.
            if (null != message && !TextUtils.isEmpty(message.getContent())) {
                OrderBean orderBean = null;
                try {
                    orderBean = JSON.parseObject(message.getContent(), OrderBean.class);
                } catch (Exception e) {
                    orderBean = RetrofitClient.Builder.getGson().fromJson(message.getContent(), OrderBean.class);
                }
                if (null != orderBean) {
                    // Orders of type 6 are announced on two messenger tokens and orders of type 5
                    // on one, with no parsed data attached. Every other type opens the order page
                    // with the parsed bean.
                    if (orderBean.getServiceType() == 6) {
                        Messenger.getDefault().sendNoMsg("301");
                        Messenger.getDefault().sendNoMsg("302");
                    } else if (orderBean.getServiceType() == 5) {
                        Messenger.getDefault().sendNoMsg("500");
                    } else {
                        //进入订单页面
                        OrderActivity.start(getmView().getmActivity(), orderBean, false, false, false);
                    }
                }
            }
        });
        Messenger.getDefault().register(getmView().getmActivity(), "20", () -> getmView().getmActivity().finish());
    }

    /**
     * Sends a behaviour log for the logged-in user with network IP, MAC, IMSI, IMEI and the cached
     * coordinates. Latitude and longitude are sent as empty strings when nothing is cached. The
     * server response is ignored.
     */
    private void userDate() {
        if (null == mPersonBean) {
            return;
        }
        String nickName;
        // Only null is tested, so an empty real name still wins over the nickname.
        if (null != mPersonBean.getRealName()) {
            nickName = mPersonBean.getRealName();
        } else {
            nickName = mPersonBean.getNickName();
        }
        AMapLocation mapLocation = LocationHelper.getInstance().getCurrentLocation();
        String latitude = "", longitude = "";
        if (null != mapLocation) {
            latitude = String.valueOf(mapLocation.getLatitude());
            longitude = String.valueOf(mapLocation.getLongitude());
        }
        UserParams params = new UserParams(nickName, String.valueOf(mPersonBean.getId()), NetworkUtils.getIPAddress(true), mPersonBean.getPhone(), DeviceUtils.getMacAddress(), PhoneUtils.getIMSI(),
                PhoneUtils.getIMEI(), "1", latitude, longitude);
        RetrofitRequest.getInstance().saveJournalLog(this, params, new RetrofitRequest.ResultListener<Result>() {
            @Override
            public void onSuccess(Result<Result> data) {

            }
        });
    }

    /**
     * 获取用户数据
     */
    private void getPersonBean(boolean init) {
        // Skipped when logged out. With init false, called from messenger token "2", a successful
        // load also opens any ongoing order.
        if (!PreferenceImpl.getClientPreference().getIsLogin()) {
            return;
        }

        RetrofitRequest.getInstance().getUser(this, new RetrofitRequest.ResultListener<PersonBean>() {
            @Override
            public void onSuccess(Result<PersonBean> data) {
                mPersonBean = data.getData();
                if (null != mPersonBean) {
                    //个推绑定账号
                    TagAliasOperatorHelper.TagAliasBean aliasBean = new TagAliasOperatorHelper.TagAliasBean(2, null, String.valueOf(mPersonBean.getLoginId()), true);
                    TagAliasOperatorHelper.getInstance().handleAction(getmView().getmActivity(), TagAliasOperatorHelper.sequence, aliasBean);
                    String cid = PushManager.getInstance().bindAlias(getmView().getmActivity(), aliasBean.getAlias(), String.valueOf(TagAliasOperatorHelper.sequence));
                    LogUtils.i("gtpush bindAlias: " + cid);
                    TagAliasOperatorHelper.sequence++;
                    //更新数据库持久层
                    DBHelper.getInstance().insertOrUpdatePersonal(mPersonBean);
                    //绑定后，设置从导航菜单获取登录用户
                    initClient2OrderParams();
                    //添加登陆用户行为日志
                    userDate();
                }
                // The navigation header is refreshed even when the server returned no user.
                getmView().updateNavigationHead();

                //非初始化时拉取正在进行中的业务
                if (!init) queryOrderingClick();
            }

            @Override
            public void onError(String error) {
                // Any failure of the user request marks the session logged out, so every later
                // getIsLogin guard in this class skips its request.
                PreferenceImpl.getClientPreference().setIsLogin(false);
            }
        });
    }

    /**
     * 初始化地图各种监听事件
     */
    void setUpMap(Bundle savedInstanceState) {
        //初始化地图
        getmBinding().mainMap.onCreate(savedInstanceState);
        getmBinding().mainMap.setMyLocationMark(BitmapDescriptorFactory
                .fromResource(R.mipmap.ic_index_location1));
        //定位当前位置
        getmBinding().mainMap.startSingleLocation();
        getmBinding().mainMap.setOnMapListener(mapListener);
        //点击系统图标的Marker会触发这个事件
        getmBinding().mainMap.getMap().setOnMarkerClickListener((marker) -> {
            for (Marker m : mRecommendPoints) {
                if (m.getId().equals(marker.getId())) {
                    mIsRecommendClick = true;
                    getmBinding().mainMap.animateCameraWithoutZoom(m.getPosition());
                    setOrderParamStart(marker.getTitle(), "", "", "", marker.getPosition().latitude, marker.getPosition().longitude);
                    return true;
                }
            }
            return false;
        });
    }

    /**
     * 界面完成后显示提示信息，注册成功登陆成功需要显示
     */
    void showMessage() {
        if (!getmView().IsRegister()) return;
        CustomDialog customDialog = new CustomDialog(getmView().getmActivity());
        customDialog.ShowMessageDialog(R.string.login_success);
        //延时2S手动关闭这个提示
        addSubscription(Observable.just(1).delay(2, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(i -> customDialog.dismiss()));
    }

    //保存地图状态
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the map view state with the activity state, so setUpMap can restore it through
        // onCreate.
        getmBinding().mainMap.onSaveInstanceState(outState);
    }

    //激活地图
    protected void onResume() {
        // Each return to the screen also reloads the auto notice and the unread-message status.
        getmBinding().mainMap.onResume();
        getAutoNotice();
        hasNewMessage();
    }

    //暂停地图
    protected void onPause() {
        getmBinding().mainMap.onPause();
    }

    //销毁地图
    protected void onDestroy() {
        // Frees the map view. The activity calls this from its own onDestroy.
        getmBinding().mainMap.onDestroy();
    }

    //实现单击定位事件
    void locatingClick() {
        // A single fix whose result is delivered to mapListener.onLocationChanged.
        getmBinding().mainMap.startSingleLocation();
    }

    /**
     * 下单：一键呼叫与普通下单分别请求，成功后进入订单页面
     */
    void createOrder() {
        if (!PreferenceImpl.getClientPreference().getIsLogin() || null == mPersonBean) {
            getmView().showToast("您未登录，请先登录哦！");
            return;
        }

        if (OrderParams.getInstance().getServiceItemName().equals(ResUtils.getString(R.string.main_call_all))) {
            // A null or empty list of chosen services stops the one-call order before any request.
            if (null == OrderParams.getInstance().getServicesList() || OrderParams.getInstance().getServicesList().isEmpty()) {
                getmView().showTip("至少选择两款车型");
                return;
            }
            add(RetrofitRequest.getInstance().createOrderOneCall(OrderParams.getInstance()), new BaseSubscriber<Result, MainActivityView>(getmView()) {
                @Override
                protected void onSuccess(Result result) {
                    if (null != result && null != result.getData()) {
                        // The id may come back with a decimal part. For example "123.0" is cut at
                        // the dot to "123" and parsed as 123, while "123" parses directly. Text
                        // that is not numeric throws NumberFormatException.
                        int orderId = result.getData().toString().contains(".") ? Integer.parseInt(result.getData().toString().substring(0, result.getData().toString().indexOf("."))) : Integer.parseInt(result.getData().toString());
                        // The response carries only the id, so the order page gets a bean rebuilt
                        // from the current OrderParams, with status "1" and the current time as
                        // order time.
                        OrderBean orderBean = new OrderBean();
                        orderBean.setId(orderId);
                        orderBean.setClientType("1");
                        orderBean.setDestinationAddress(OrderParams.getInstance().getDestinationAddress());
                        orderBean.setDispatchType(OrderParams.getInstance().getDispatchType());
                        orderBean.setEndLatitude(OrderParams.getInstance().getEndLatitude());
                        orderBean.setEndLongitude(OrderParams.getInstance().getEndLongitude());
                        orderBean.setEstimateAmount(OrderParams.getInstance().getEstimateAmount());
                        orderBean.setMemberId(OrderParams.getInstance().getMemberId());
                        orderBean.setMemberName(OrderParams.getInstance().getMemberName());
                        orderBean.setMemberPhone(OrderParams.getInstance().getMemberPhone());
                        orderBean.setOrderDistance(OrderParams.getInstance().getOrderDistance());
                        orderBean.setOrderPhone(OrderParams.getInstance().getOrderPhone());
                        orderBean.setOrderSource(OrderParams.getInstance().getOrderSource());
                        orderBean.setOrderStatus("1");
                        orderBean.setOrderTime(TimeUtils.getNowMills());
                        orderBean.setReservationAddress(OrderParams.getInstance().getReservationAddress());
                        orderBean.setReservationTime(OrderParams.getInstance().getReservationTime());
                        orderBean.setServiceItem(OrderParams.getInstance().getServiceItem());
                        orderBean.setServiceItemName(OrderParams.getInstance().getServiceItemName());
                        orderBean.setServiceName(OrderParams.getInstance().getServiceName());
                        orderBean.setServiceType(OrderParams.getInstance().getServiceType());
                        orderBean.setStartLatitude(OrderParams.getInstance().getStartLatitude());
                        orderBean.setStartLongitude(OrderParams.getInstance().getStartLongitude());
                        //进入订单页面
                        OrderActivity.start(getmView().getmActivity(), orderBean, false, false, true);
                        // After the page opens, the home screen goes back to address picking with
                        // a fresh location fix, which also resets the per-order fields.
                        replaceStartEndFrag(true);
                        return;
                    }
                }
            });
        } else {
            // Clears any list left from a one-call selection so the normal order request does not
            // carry it.
            OrderParams.getInstance().setServicesList(null);
            add(RetrofitRequest.getInstance().createOrder(OrderParams.getInstance()), new BaseSubscriber<Result, MainActivityView>(getmView()) {
                @Override
                protected void onSuccess(Result result) {
                    //页面显示订单状态
                    queryOrderingClick();
                    replaceStartEndFrag(true);
                }
            });
        }
    }

    /**
     * 查询正在进行的订单信息
     */
    private void queryOrderingClick() {
        // Needs a login and a positive member id, which initClient2OrderParams sets once a user is
        // loaded. Only the first returned order is opened.
        if (!PreferenceImpl.getClientPreference().getIsLogin() || OrderParams.getInstance().getMemberId() <= 0) {
            return;
        }

        RetrofitRequest.getInstance().queryOrdering(this, OrderParams.getInstance().getMemberId(), new RetrofitRequest.ResultListener<List<OrderBean>>() {
            @Override
            public void onSuccess(Result<List<OrderBean>> data) {
                List<OrderBean> mOrderBean = data.getData();
                if (null != mOrderBean && mOrderBean.size() > 0) {
                    OrderActivity.start(getmView().getmActivity(), mOrderBean.get(0),
                            false, false, false);
                }
            }
        });
    }

    /**
     * 初始化下单参数
     */
    private void initOrderParams() {
        // Resets per-order fields to defaults and clears the destination and end coordinates. The
        // start, the service type and the appointment flag are kept, and member data is written
        // again last.
        OrderParams.getInstance().setOrderSource(1);
        OrderParams.getInstance().setClientType("1");
        OrderParams.getInstance().setOrderMembers(1);
        OrderParams.getInstance().setCarpoolFlag(String.valueOf(0));
        OrderParams.getInstance().setReservationTime(0L);
        OrderParams.getInstance().setAddFlag(String.valueOf(0));
        OrderParams.getInstance().setAddAmount("0");
        OrderParams.getInstance().setTakeTaxi(String.valueOf(0));
        OrderParams.getInstance().setTakeMessages(null);
        OrderParams.getInstance().setDestinationAddress(null);
        OrderParams.getInstance().setEndLatitude(0);
        OrderParams.getInstance().setEndLongitude(0);
        initClient2OrderParams();
    }

    //绑定登录后，设置从导航菜单获取登录用户
    private void initClient2OrderParams() {
        // The login username is used as both member phone and order phone, so this overwrites any
        // phone set earlier through setClientPhone.
        if (null != mPersonBean) {
            OrderParams.getInstance().setMemberId(mPersonBean.getId());
            OrderParams.getInstance().setMemberPhone(mPersonBean.getLoginUsername());
            OrderParams.getInstance().setMemberName(mPersonBean.getNickName());
            OrderParams.getInstance().setOrderPhone(mPersonBean.getLoginUsername());
        }
    }

    /**
     * description:从数据库获得最新的用户信息
     */
    PersonBean getmPersonBean() {
        // Reads the database on every call and replaces the cached user, so callers see whatever
        // getPersonBean last stored.
        mPersonBean = DBHelper.getInstance().getLoginPerson(PreferenceImpl.getClientPreference().getUserName());
        return mPersonBean;
    }

    /**
     * description:初始化地图上面的tab栏，服务类型由接口动态获取
     *
     * @param serviceType 需要选中的服务类型
     */
    private void initServiceTab(int serviceType) {
        // Builds the tab row and grid popup from the server list. For example, 7 server categories
        // plus the safety entry make 8; 8 % 3 = 2, so one blank entry is appended to make 9, and a
        // tap on position 8 is ignored because 8 >= 9 - (3 - 2). A null or empty server list
        // leaves the tabs unchanged.
        RetrofitRequest.getInstance().getServiceClass(this, new RetrofitRequest.ResultListener<List<ServiceBean>>() {
            @Override
            public void onSuccess(Result<List<ServiceBean>> data) {
                mServiceBeanList = data.getData();
                if (null != mServiceBeanList && mServiceBeanList.size() > 0) {
                    TabLayout tabLayout = getmBinding().tabService;
                    tabLayout.removeAllTabs();
                    // The appended entry has id 9, so replaceStartEndFrag shows SafeFrag when it
                    // is selected.
                    mServiceBeanList.add(new ServiceBean(null, "安全须知", 9));
                    for (int i = 0; i < mServiceBeanList.size(); i++) {
                        tabLayout.addTab(tabLayout.newTab().setText(mServiceBeanList.get(i).getClassName()));
                        // If several entries share the requested id, the last one wins. If none
                        // matches, mSelectPosition keeps its earlier value.
                        if (serviceType == mServiceBeanList.get(i).getId()) {
                            mSelectPosition = i;
                        }
                    }

                    int index = mServiceBeanList.size() % 3;//为了最底部左对齐
                    if (index > 0) {
                        for (int i = 0; i < 3 - index; i++) {
                            mServiceBeanList.add(new ServiceBean());
                        }
                    }
                    // The tab is selected before the listener is added, so this first selection
                    // does not reach onTabSelected. The service type and fragment are applied
                    // explicitly below instead.
                    Objects.requireNonNull(tabLayout.getTabAt(mSelectPosition)).select();
                    tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                    tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                        @Override
                        public void onTabSelected(TabLayout.Tab tab) {
                            //最后一行补了空项用于靠左对齐，点击空项直接返回
                            if (index > 0 && tab.getPosition() >= (mServiceBeanList.size() - (3 - index))) {
                                return;
                            }

                            int i = mServiceBeanList.get(tab.getPosition()).getId();
                            String name = mServiceBeanList.get(tab.getPosition()).getClassName();
                            // Acts only when the type really changes. Types 6 and 7 keep the
                            // current start, and every other type requests a new location fix
                            // before resetting.
                            if (i != OrderParams.getInstance().getServiceType()) {
                                OrderParams.getInstance().setServiceType(i);
                                OrderParams.getInstance().setServiceName(name);
                                if (OrderParams.getInstance().getServiceType() == 7 || OrderParams.getInstance().getServiceType() == 6) {
                                    replaceStartEndFrag(false);
                                } else {
                                    replaceStartEndFrag(true);
                                }
                            }
                        }

                        @Override
                        public void onTabUnselected(TabLayout.Tab tab) {
                        }

                        @Override
                        public void onTabReselected(TabLayout.Tab tab) {
                        }
                    });

                    // Applies the initially selected entry to the order and shows its fragment
                    // without requesting a new fix.
                    OrderParams.getInstance().setServiceType(mServiceBeanList.get(mSelectPosition).getId());
                    OrderParams.getInstance().setServiceName(mServiceBeanList.get(mSelectPosition).getClassName());
                    replaceStartEndFrag(false);
                    //全部服务popwindow
                    getmBinding().moreService.setOnClickListener(v -> getmView().showServicePopwindow(true));

                    getmView().getPopMainServiceBinding().serviceAll.setNestedScrollingEnabled(false);
                    // Three columns match the padding to a multiple of 3 added above.
                    getmView().getPopMainServiceBinding().serviceAll.setLayoutManager(new GridLayoutManager(getmView().getmActivity(), 3));
                    MainServiceAdapter serviceAdapter = new MainServiceAdapter(getmView().getmActivity());
                    serviceAdapter.setData(mServiceBeanList);
                    getmView().getPopMainServiceBinding().serviceAll.setAdapter(serviceAdapter);
                    getmView().getPopMainServiceBinding().serviceAll.addItemDecoration(new SpaceItemDecoration(1, ResUtils.getColor(R.color.color_title)));
                    serviceAdapter.setOnItemClickListener((position, item) -> {
                        //为了最底部左对齐
                        if (index > 0 && position >= (mServiceBeanList.size() - (3 - index))) {
                            return;
                        }
                        // A grid position equals the tab position for every real entry, because
                        // both follow the same list order. Selecting the tab triggers the same
                        // switching as a direct tab tap.
                        Objects.requireNonNull(tabLayout.getTabAt(position)).select();
                        getmView().showServicePopwindow(false);
                    });

                    getmView().getPopMainServiceBinding().closeAllService.setOnClickListener(new PerfectClickListener() {
                        @Override
                        protected void onNoDoubleClick(View v) {
                            getmView().showServicePopwindow(false);
                        }
                    });
                    //延时5秒执行方法,查询是否有订单可进入（推送和拉取---pull）
                    addSubscription(Observable.just(1).delay(5, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).
                            observeOn(AndroidSchedulers.mainThread()).
                            subscribe(i -> queryOrderingClick()));
                }
            }
        });
    }

    /*
     * 选择 tab,从其他配置界面返回时，启动一个选中效果
     */
    void selectTab(int i) {
        // Does nothing until the tabs have loaded. If several entries match, the last match is
        // selected. Selecting the tab runs onTabSelected, which changes the order only if the type
        // differs.
        if (null != mServiceBeanList) {
            for (int j = 0; j < mServiceBeanList.size(); j++) {
                if (i == mServiceBeanList.get(j).getId()) {
                    mSelectPosition = j;
                }
            }

            TabLayout.Tab t = getmBinding().tabService.getTabAt(mSelectPosition);
            if (null != t) {
                t.select();
            }
        }
    }

    void setReservationFlag(boolean resFlag) {
        String flag;
        // The flag is "1" or "0". Turning it off also zeroes the reservation time, so the next
        // quote sends date 0.
        if (resFlag) {
            flag = String.valueOf(1);
        } else {
            flag = String.valueOf(0);
            OrderParams.getInstance().setReservationTime(0);
        }
        OrderParams.getInstance().setAppointmentFlag(flag);
    }

    void setReservationTime(long time) {
        OrderParams.getInstance().setReservationTime(time);
    }

    /*
     * 选择起点地址--页面跳转到选择起点地址界面
     */
    void chooseStart(String keyword) {
        // The area code comes from preferences, then from the cached location, then from a reverse
        // geocode. The address picker opens with request code 100 for the start, and the activity
        // receives its result.
        String adcode = PreferenceImpl.getClientPreference().getAreaCode();
        AMapLocation mLocation = LocationHelper.getInstance().getCurrentLocation();
        if (TextUtils.isEmpty(adcode)) {
            adcode = mLocation.getAdCode();
        }
        if (TextUtils.isEmpty(adcode)) {
            MapUtils.doReGeoSearch(getmView().getmActivity(), mLocation.getLatitude(), mLocation.getLongitude(), (result, address, aCode) -> {
                if (null != address && aCode == 1000) {
                    ChooseAddressActivity.startForResult(getmView().getmActivity(), address.getAdCode(), keyword, 100);
                }
            });
        } else {
            ChooseAddressActivity.startForResult(getmView().getmActivity(), adcode, keyword, 100);
        }
    }

    /**
     * 选择终点地址
     */
    void chooseEnd(String keyword) {
        // Same area-code chain as chooseStart, but with request code 101 so the activity can tell
        // an end result from a start result.
        String adcode = PreferenceImpl.getClientPreference().getAreaCode();
        AMapLocation mLocation = LocationHelper.getInstance().getCurrentLocation();
        if (TextUtils.isEmpty(adcode)) {
            adcode = mLocation.getAdCode();
        }
        if (TextUtils.isEmpty(adcode)) {
            MapUtils.doReGeoSearch(getmView().getmActivity(), mLocation.getLatitude(), mLocation.getLongitude(), (result, address, aCode) -> {
                if (null != address && aCode == 1000) {
                    ChooseAddressActivity.startForResult(getmView().getmActivity(), address.getAdCode(), keyword, 101);
                }
            });
        } else {
            ChooseAddressActivity.startForResult(getmView().getmActivity(), adcode, keyword, 101);
        }
    }

    void setClientPhone(String phone) {
        // Sets only the order phone. initClient2OrderParams overwrites it with the login username
        // whenever the user reloads or the order params reset.
        OrderParams.getInstance().setOrderPhone(phone);
    }

    void setClientCount(int no) {
        OrderParams.getInstance().setOrderMembers(no);
    }

    void setTaxiByMeter(boolean isTaxiByMeter) {
        // Stored as "1" for true and "0" for false.
        String no = String.valueOf(isTaxiByMeter ? 1 : 0);
        OrderParams.getInstance().setTakeTaxi(no);
    }

    /**
     * 设置加价金额，金额大于0时打开加价标识，否则清零
     */
    public void setAddAmount(String amount) {
        // The amount must be integer text. "5" sets flag "1" and amount "5", while empty, "0" or
        // negative values reset to flag "0" and amount "0". Text such as "5.5" throws
        // NumberFormatException.
        if (!TextUtils.isEmpty(amount) && Integer.valueOf(amount) > 0) {
            OrderParams.getInstance().setAddFlag(String.valueOf(1));
            OrderParams.getInstance().setAddAmount(amount);
        } else {
            OrderParams.getInstance().setAddFlag(String.valueOf(0));
            OrderParams.getInstance().setAddAmount("0");
        }
    }

    void setAddMessage(String me) {
        // Stored as given; initOrderParams clears it to null on the next reset.
        OrderParams.getInstance().setTakeMessages(me);
    }

    void clientService() {
        // Dials whatever number the server returns as the hotline.
        RetrofitRequest.getInstance().getCompanyHotLine(this, new RetrofitRequest.ResultListener<String>() {
            @Override
            public void onSuccess(Result<String> data) {
                PhoneUtils.dial(data.getData());
            }
        });
    }

    void tuijian() {
        // Needs a loaded user, because the referral page address carries the user id and login
        // type 1.
        if (null == mPersonBean) {
            return;
        }

        String h5TuiJian = "https://passenger.example/operate/h5/introduce?accountId=" + mPersonBean.getId() + "&loginType=1";
        TuijianActivity.start(getmView().getmActivity(), h5TuiJian);
    }

    /**
     * description:判定是否有未读消息
     */
    private void hasNewMessage() {
        // A logged-out user is shown as having everything read. Otherwise a single group that is
        // not all read marks the status as unread.
        if (!PreferenceImpl.getClientPreference().getIsLogin()) {
            getmView().updateMessageStatus(true);
            return;
        }

        RetrofitRequest.getInstance().getMessageHomePage(this, new RetrofitRequest.ResultListener<List<MessageReadBean>>() {
            @Override
            public void onSuccess(Result<List<MessageReadBean>> data) {
                List<MessageReadBean> msgReadList = data.getData();
                boolean allRead = true;
                //一旦有一个false全部都返回false
                for (MessageReadBean bean : msgReadList) {
                    if (!bean.isAllRead()) {
                        allRead = false;
                        break;
                    }
                }
                getmView().updateMessageStatus(allRead);
            }
        });
    }

    /**
     * description:获取自动通知并弹窗显示
     */
    private void getAutoNotice() {
        // Skipped when logged out. On each resume only the last notice in the returned list is
        // shown, and an empty or null list shows nothing.
        if (!PreferenceImpl.getClientPreference().getIsLogin()) {
            return;
        }

        RetrofitRequest.getInstance().getAutoNoticeList(this, new RetrofitRequest.ResultListener<List<NoticeBean>>() {
            @Override
            public void onSuccess(Result<List<NoticeBean>> data) {
                //只取列表中最后一条消息
                List<NoticeBean> noticeList = data.getData();
                if (null == noticeList || noticeList.size() <= 0) return;
                NoticeBean noticeBean = noticeList.get(noticeList.size() - 1);
                CustomDialog customDialog = new CustomDialog(getmView().getmActivity());
                customDialog.showWarningSpanDialog(0, noticeBean.getNoticeTitle(), new SpannableString(noticeBean.getContent()), false,
                        ResUtils.getString(R.string.tip_dialog_cancel), ResUtils.getString(R.string.tip_know), ResUtils.getColor(R.color.color_main_page), new CustomDialog.OnClickListener() {
                            @Override
                            public void onCancel(View v) {
                            }

                            @Override
                            public void onOK(View v) {

                            }
                        });
            }
        });
    }

    /**
     * 设置出发地点
     */
    void setStart(PoiItem item) {
        // The end counts as set only when both end coordinates are non-zero. A start less than 200
        // m in straight line from it is refused with a tip, and the order stays unchanged.
        // Otherwise the start is saved, mirrored into ShunfengOrderParams for type 5 with road and
        // city fields, and a route search follows.
        if (null == item) {
            return;
        }

        //若终点，起点距离小于200米，不允许选择
        if (OrderParams.getInstance().getEndLatitude() != 0
                && OrderParams.getInstance().getEndLongitude() != 0) {
            LatLng start = MapUtils.convert2LatLng(item.getLatLonPoint());
            LatLng end = new LatLng(OrderParams.getInstance().getEndLatitude(), OrderParams.getInstance().getEndLongitude());
            if (start != null && AMapUtils.calculateLineDistance(start, end) < 200) {
                getmView().showTip("距离过近，请重新选择位置");
                return;
            }
        }
        //更新下单参数，显示在界面上，可以改动
        OrderParams.getInstance().setReservationAddress(item.getTitle());
        OrderParams.getInstance().setStartLatitude(item.getLatLonPoint().getLatitude());
        OrderParams.getInstance().setStartLongitude(item.getLatLonPoint().getLongitude());
        //顺风车服务更改起点参数
        if (OrderParams.getInstance().getServiceType() == 5) {
            ShunfengOrderParams.getInstance().setReservationAddress(item.getTitle());
            ShunfengOrderParams.getInstance().setStartLat(item.getLatLonPoint().getLatitude());
            ShunfengOrderParams.getInstance().setStartLng(item.getLatLonPoint().getLongitude());
            ShunfengOrderParams.getInstance().setReservationRoad(item.getSnippet());
            ShunfengOrderParams.getInstance().setCityCodeFrom(item.getAdCode());
            ShunfengOrderParams.getInstance().setCityNameFrom(item.getAdName());
        }
        //搜索路线起点和终点参数
        routeSearch();
    }

    void setEnd(PoiItem item) {
        // Mirror of setStart for the end point. The 200 m check runs against a start whose
        // coordinates are both non-zero, and the mirrored values for type 5 are read back from
        // OrderParams.
        if (null == item) {
            return;
        }
        //若终点，起点距离小于200米，不允许选择
        if (OrderParams.getInstance().getStartLatitude() != 0
                && OrderParams.getInstance().getStartLongitude() != 0) {
            LatLng start = new LatLng(OrderParams.getInstance().getStartLatitude(), OrderParams.getInstance().getStartLongitude());
            LatLng end = MapUtils.convert2LatLng(item.getLatLonPoint());
            if (end != null && AMapUtils.calculateLineDistance(start, end) < 200) {
                getmView().showTip("距离过近，请重新选择位置");
                return;
            }
        }
        //更新下单参数，显示在界面上，可以改动
        OrderParams.getInstance().setDestinationAddress(item.getTitle());
        OrderParams.getInstance().setEndLatitude(item.getLatLonPoint().getLatitude());
        OrderParams.getInstance().setEndLongitude(item.getLatLonPoint().getLongitude());
        //顺风车服务更改终点参数
        if (OrderParams.getInstance().getServiceType() == 5) {
            ShunfengOrderParams.getInstance().setDestinationAddress(OrderParams.getInstance().getDestinationAddress());
            ShunfengOrderParams.getInstance().setEndLat(OrderParams.getInstance().getEndLatitude());
            ShunfengOrderParams.getInstance().setEndLng(OrderParams.getInstance().getEndLongitude());
            ShunfengOrderParams.getInstance().setDestinationRoad(item.getSnippet());
            ShunfengOrderParams.getInstance().setCityCodeTo(item.getAdCode());
            ShunfengOrderParams.getInstance().setCityNameTo(item.getAdName());
        }
        //搜索路线起点和终点参数
        routeSearch();
    }

    /**
     * 注入fragment，切换视图到地址选择视图
     */
    void replaceStartEndFrag(boolean locateStart) {
        // Returns the screen to mode 0 and resets the per-order fields, so any earlier destination
        // and quote are discarded. Type 6 shows PreSelectFrag, type 5 ShunFengFrag, type 9
        // SafeFrag with no arguments, and any other type StartEndFrag after setNowlater.
        getmView().setActionBarLeftBack(false);
        //是否执行搜索当前定位
        if (locateStart) {
            locatingClick();
        }
        //mode改为地址选择
        getmView().setMode(0);
        //初始化各项订单参数并更新配置
        initOrderParams();
        //判断当前服务类型
        if (OrderParams.getInstance().getServiceType() == 6) {
            // Set after initOrderParams, which leaves the appointment flag alone, so type 6 always
            // quotes and orders as a reservation.
            OrderParams.getInstance().setAppointmentFlag(String.valueOf(1));
            if (null == psFrag) {
                psFrag = new PreSelectFrag();
            }
            switchFragment(psFrag, psFrag.bind(getmView()));
        } else if (OrderParams.getInstance().getServiceType() == 5) {
            if (null == sfFrag) {
                sfFrag = new ShunFengFrag();
            }
            switchFragment(sfFrag, sfFrag.bind(getmView()));
        } else if (OrderParams.getInstance().getServiceType() == 9) {
            if (null == safeFrag) {
                safeFrag = new SafeFrag();
            }
            switchFragment(safeFrag, null);
        } else {
            if (null == seFrag) {
                seFrag = new StartEndFrag();
            }
            seFrag.setNowlater();
            switchFragment(seFrag, seFrag.bind(getmView()));
        }
    }

    //整个选择车辆参数，我们选择订单车辆的时候，执行这个方法
    void onItemSelected(FeeBean item) {
        // Copies the chosen price row into the order. splineId is overwritten only when the row
        // has one, so an earlier value stays otherwise.
        OrderParams.getInstance().setServiceItem(item.getItemId());
        OrderParams.getInstance().setEstimateAmount(item.getTotalFee());
        OrderParams.getInstance().setCarpoolFlag(String.valueOf(item.getPdFlag()));
        OrderParams.getInstance().setDispatchType(item.getDispatchType());
        OrderParams.getInstance().setServiceItemName(item.getItemName());
        if (item.getSplineId() != null) {
            OrderParams.getInstance().setSplineId(item.getSplineId());
        }
        OrderParams.getInstance().setOffsetFee(item.getOffsetFee());
    }

    /**
     * 仅搜索路线调用，而不是下单调用，这一点你要记住。
     */
    private void routeSearch() {
        // The address titles, not the coordinates, decide the case. With a start only, the camera
        // moves there; with both titles set, a driving route is searched and priced; with no start
        // title, nothing happens.
        if (OrderParams.getInstance().getReservationAddress() != null
                && OrderParams.getInstance().getDestinationAddress() == null) {
            //不存在终点，移动地图
            getmBinding().mainMap.animateCamera(new LatLng(OrderParams.getInstance().getStartLatitude(), OrderParams.getInstance().getStartLongitude()));
        } else if (OrderParams.getInstance().getReservationAddress() != null
                && OrderParams.getInstance().getDestinationAddress() != null) {
            //mode改为报价模式
            getmView().setMode(1);
            getmView().showProgress(true, 0);
            LatLonPoint startLP = new LatLonPoint(OrderParams.getInstance().getStartLatitude(), OrderParams.getInstance().getStartLongitude());
            LatLonPoint endLP = new LatLonPoint(OrderParams.getInstance().getEndLatitude(), OrderParams.getInstance().getEndLongitude());
            // The previous RouteSearch instance is passed back in and the returned one kept, so it
            // is reused across searches.
            mRouteSearch = MapUtils.doRouteSearch(getmView().getmActivity(), mRouteSearch, startLP, endLP, null, (result, errorCode) -> {
                LogUtils.i("driveRouteResult " + errorCode);
                if (errorCode == 1000 && null != result && null != result.getPaths()) {
                    // Only the first path is used. Distance goes from metres to kilometres and
                    // duration from seconds to minutes, for example 12,500 m becomes 12.5 and
                    // 1,800 s becomes 30.0.
                    DrivePath drivePath = result.getPaths().get(0);
                    //更新订单参数
                    OrderParams.getInstance().setOrderDistance((drivePath.getDistance() / 1000f));
                    float duration = drivePath.getDuration() / 60f;
                    // The marker text needs the raw duration in seconds, not the minutes sent for
                    // pricing.
                    addStartEndMarker(MapUtils.convert2LatLng(startLP),
                            MapUtils.convert2LatLng(endLP), drivePath.getDuration());
                    getAmount(duration);
                } else {
                    // A failed route returns to address picking and hides the progress indicator.
                    getmView().setMode(0);
                    getmView().showProgress(false, 0);
                }
            });
        }
    }

    /**
     * Fills the FeeParams singleton from the current order, with item id 0 and one passenger every
     * time. Type 1 without a reservation chains a one-call price request and a normal price
     * request. Every other case makes one price request and shows the matching fragment or screen.
     */
    private void getAmount(float duration) {
        getmView().setMode(1);
        int serviceType = OrderParams.getInstance().getServiceType();
        //传入fee参数
        FeeParams.getInstance().setDistance((float) OrderParams.getInstance().getOrderDistance());
        FeeParams.getInstance().setDuration(duration);
        FeeParams.getInstance().setType(serviceType);
        FeeParams.getInstance().setItemId(0);
        FeeParams.getInstance().setPeoples(1);
        FeeParams.getInstance().setReServe(OrderParams.getInstance().getAppointmentFlag());
        FeeParams.getInstance().setReServeDate(OrderParams.getInstance().getReservationTime());
        FeeParams.getInstance().setIfPd(OrderParams.getInstance().getCarpoolFlag());
        //如果是一键呼叫并且不是预约，我们执行下面的方法生成各项车辆的数据
        if (serviceType == 1 && Integer.valueOf(OrderParams.getInstance().getAppointmentFlag()) == 0) {
            //获取一键呼叫各车型的价格
            RetrofitRequest.getInstance().getPriceForOneCall(this, FeeParams.getInstance(), new RetrofitRequest.ResultListener<List<FeeBean>>() {
                @Override
                public void onSuccess(Result<List<FeeBean>> data) {
                    getmView().showProgress(false, 0);
                    getmView().setActionBarLeftBack(true);
                    // Replaced rather than appended, so only the latest one-call prices are kept.
                    feeBeans.clear();
                    feeBeans.addAll(data.getData());
                    if (feeBeans.size() > 0) {
                        //再获取价格列表，并在首位加入一键呼叫项
                        RetrofitRequest.getInstance().getPriceInfo(FeeParams.getInstance(), new RetrofitRequest.ResultListener<List<FeeBean>>() {
                            @Override
                            public void onSuccess(Result<List<FeeBean>> data) {
                                getmView().showProgress(false, 0);
                                getmView().setActionBarLeftBack(true);
                                ArrayList<FeeBean> feeBeanArrayList = (ArrayList<FeeBean>) data.getData();
                                switch (serviceType) {
                                    case 1:
                                        if (null == kcFrag) {
                                            kcFrag = new KuaicheFrag();
                                        }
                                        // The one-call row borrows the image and dispatch type of
                                        // the first normal row. Its price is the lowest non-zero
                                        // fee among one-call rows with item id 1 or 3. For
                                        // example, id 1 at 15.0, id 3 at 12.5 and id 2 at 9.0 give
                                        // 12.5, because id 2 is ignored. If every such fee is 0,
                                        // the price stays 0.
                                        FeeBean all = new FeeBean();
                                        all.setItemName(ResUtils.getString(R.string.main_call_all));
                                        all.setImageUrl(data.getData().get(0).getImageUrl());
                                        all.setDispatchType(data.getData().get(0).getDispatchType());
                                        float price = 0;
                                        for (int i = 0; i < feeBeans.size(); i++) {
                                            if (feeBeans.get(i).getItemId() == 1 || feeBeans.get(i).getItemId() == 3) {
                                                if (price == 0 && feeBeans.get(i).getTotalFee() != 0) {
                                                    price = feeBeans.get(i).getTotalFee();
                                                } else if (price > feeBeans.get(i).getTotalFee() && feeBeans.get(i).getTotalFee() != 0) {
                                                    price = feeBeans.get(i).getTotalFee();
                                                }
                                            }
                                        }
                                        all.setTotalFee(price);
                                        // Inserted at index 0 so the one-call row comes first in
                                        // the fragment's list.
                                        feeBeanArrayList.add(0, all);
                                        switchFragment(kcFrag, kcFrag.bind(getmView(), feeBeanArrayList, feeBeans));
                                        break;
                                }
                            }

                            @Override
                            public void onError(String error) {
                                // A failed second request drops back to mode 0.
                                getmView().setMode(0);
                            }
                        });
                    }
                }

                @Override
                public void onError(String error) {
                    getmView().setMode(0);
                }
            });
        } else {
            if (serviceType == 5) {
                // Trip type "0" maps to "sn" and any other value to "kc". The trip type must be
                // non-null here.
                String tripType = ShunfengOrderParams.getInstance().getTripType();
                FeeParams.getInstance().setSfcType(tripType.equals("0") ? "sn" : "kc");
            }
            RetrofitRequest.getInstance().getPriceInfo(this, FeeParams.getInstance(), new RetrofitRequest.ResultListener<List<FeeBean>>() {
                @Override
                public void onSuccess(Result<List<FeeBean>> data) {
                    getmView().showProgress(false, 0);
                    getmView().setActionBarLeftBack(true);
                    ArrayList<FeeBean> feeBeanArrayList = (ArrayList<FeeBean>) data.getData();
                    switch (serviceType) {
                        case 1:
                            if (null == kcFrag) {
                                kcFrag = new KuaicheFrag();
                            }
                            // Without the one-call step, KuaicheFrag gets no second list.
                            switchFragment(kcFrag, kcFrag.bind(getmView(), feeBeanArrayList, null));
                            break;
                        case 2:
                            if (null == zcFrag) {
                                zcFrag = new ZhuancheFrag();
                            }
                            switchFragment(zcFrag, zcFrag.bind(getmView(), feeBeanArrayList));
                            break;
                        case 3:
                            // Types 3 and 4 put the first price row into the order before the
                            // fragment appears, so the returned list must not be empty.
                            onItemSelected(feeBeanArrayList.get(0));
                            if (null == taxiFrag) {
                                taxiFrag = new TaxiFrag();
                            }
                            switchFragment(taxiFrag, taxiFrag.bind(getmView(), feeBeanArrayList));
                            break;
                        case 4:
                            onItemSelected(feeBeanArrayList.get(0));
                            if (null == djFrag) {
                                djFrag = new DaijiaFrag();
                            }
                            switchFragment(djFrag, djFrag.bind(getmView(), feeBeanArrayList));
                            break;
                        case 5:
                            // Type 5 leaves this screen for the publish screen with the price
                            // rows, so the back arrow on the home screen is switched off again.
                            getmView().setActionBarLeftBack(false);
                            PublishTripActivity.start(getmView().getmActivity(), feeBeanArrayList);
                            break;
                        case 6:
                            if (null == cjFrag) {
                                cjFrag = new ChengjiFrag();
                            }
                            switchFragment(cjFrag, cjFrag.bind(getmView(), feeBeanArrayList));
                            break;
                        //机场
                        case 7:
                            if (null == airFrag) {
                                airFrag = new ZhuancheFrag();
                            }
                            switchFragment(airFrag, airFrag.bind(getmView(), feeBeanArrayList));
                            break;
                        case 8:
                            // Type 8 checks the first row. With no rows, a dialog offers the
                            // purchase screen. With zero or fewer remaining uses, a warning is
                            // shown. Only otherwise does UcarFrag appear.
                            CustomDialog dialog = new CustomDialog(getmView().getmActivity());
                            if (null == feeBeanArrayList || feeBeanArrayList.size() <= 0) {
                                dialog.ShowConfirmDialog(R.string.main_ucar_not_buy, 0, 0, true, new CustomDialog.OnClickListener() {
                                    @Override
                                    public void onCancel(View v) {
                                    }

                                    @Override
                                    public void onOK(View v) {
                                        BuyUcarActivity.start(getmView().getmActivity(), 1, null);
                                    }
                                });
                            } else if (feeBeanArrayList.get(0).getUcarRemainNum() <= 0) {
                                dialog.showWarningDialog(0, ResUtils.getString(R.string.main_ucar_no_times), null, false, new CustomDialog.OnClickListener() {
                                    @Override
                                    public void onCancel(View v) {
                                    }

                                    @Override
                                    public void onOK(View v) {

                                    }
                                });
                            } else {
                                if (null == ucarFrag) {
                                    ucarFrag = new UcarFrag();
                                }
                                switchFragment(ucarFrag, ucarFrag.bind(getmView(), feeBeanArrayList));
                            }
                            break;
                    }
                }

                @Override
                public void onError(String error) {
                    getmView().setMode(0);
                }
            });
        }
    }

    /**
     * 在屏幕中心添加一个Marker
     */
    private void addCenterMarker() {
        // Used in picking mode. It removes the start and end markers and pins a labelled marker at
        // the screen center. The minutes are the first driver's duration in seconds divided by 60,
        // truncated, plus 1; for example 130 s gives 3. The colour span covers the first 3
        // characters plus the digits, so 4 characters for 3 minutes.
        if (mStartMarker != null) {
            mStartMarker.remove();
        }
        if (mEndMarker != null) {
            mEndMarker.remove();
        }
        SpannableStringBuilder ssb = null;
        if (null != mNearDriverList && mNearDriverList.size() > 0) {
            float driverT = mNearDriverList.get(0).getDuration();
            int mintue = (int) (driverT / 60) + 1;
            String str = String.format(ResUtils.getString(R.string.main_when_to_go), mintue);
            ssb = new SpannableStringBuilder(str);
            ssb.setSpan(new ForegroundColorSpan(ResUtils.getColor(R.color.color_main_page)), 0, 3 + String.valueOf(mintue).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            ssb = new SpannableStringBuilder("附近暂无司机");
        }

        View startView = getMarkAndInfoView(R.mipmap.ic_index_location2, ssb);
        // The existing center marker is passed in so the map widget can reuse it rather than stack
        // a new one.
        mCenterMarker = getmBinding().mainMap.addMarkerInScreenCenter(mCenterMarker, startView);
        getmBinding().mainMap.startJumpAnimation(mCenterMarker);
    }

    /**
     * 添加起始Marker并移动镜头到fitView
     */
    private void addStartEndMarker(LatLng start, LatLng end, long drivePathTime) {
        // Used in quote mode. It removes the center marker and recommended points, then labels the
        // pickup with the driver wait time and the destination with an arrival clock time. For
        // example, at 10:00 with a 1,800 s route and a 120 s driver duration the label reads
        // 10:32. With no nearby drivers both labels are null and the text is hidden.
        if (mCenterMarker != null) {
            mCenterMarker.remove();
        }
        clearRecommendPoints();

        int mintue;
        SpannableStringBuilder sffsb = null;
        SpannableStringBuilder srwsb = null;
        float dis;
        String arrivePwaitTime;
        View pickupView;
        if (null != mNearDriverList && mNearDriverList.size() > 0) {
            dis = mNearDriverList.get(0).getDuration();
            mintue = (int) (dis / 60) + 1;
            String str = String.format(ResUtils.getString(R.string.main_when_to_go), mintue);
            srwsb = new SpannableStringBuilder(str);
            srwsb.setSpan(new ForegroundColorSpan(ResUtils.getColor(R.color.color_main_page)), 0, 3 + String.valueOf(mintue).length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            if (drivePathTime > 0) {
                arrivePwaitTime = StringUtils.millis2StringFormat(System.currentTimeMillis() + drivePathTime * 1000 + (int) (dis * 1000), "HH:mm");
                if (!TextUtils.isEmpty(arrivePwaitTime)) {
                    String decs =  String.format(ResUtils.getString(R.string.main_when_to_arrive),arrivePwaitTime);
                    sffsb = new SpannableStringBuilder(decs);
                    // The colour span starts at character 3 and covers exactly the formatted time.
                    sffsb.setSpan(new ForegroundColorSpan(ResUtils.getColor(R.color.color_main_page)), 3, arrivePwaitTime.length() + 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        pickupView = getMarkAndInfoView(R.mipmap.ic_index_start, srwsb);

        View endView = getMarkAndInfoView(R.mipmap.ic_index_end, sffsb);
        mStartMarker = getmBinding().mainMap.addMarker(mStartMarker, pickupView, start);
        mEndMarker = getmBinding().mainMap.addMarker(mEndMarker, endView, end);
        List<LatLng> latLngs = new ArrayList<>();
        latLngs.add(start);
        latLngs.add(end);
        // Frames both points so the whole trip is visible.
        getmBinding().mainMap.animateCamera(latLngs, 200, 200, 300, 600);
    }

    /**
     * 添加推荐上车点
     */
    private void addRecommendPoints(CameraPosition cameraPosition) {
        //执行了这个方法，必然是预搜索模式
        if (cameraPosition.zoom > 14) {
            // Runs only above zoom 14; at lower zoom the old points are cleared. The search uses
            // the camera target and the listed place categories, and takes the first results page
            // of up to 30 items.
            String types = "银行|临街院门|热点地名|交通地名|公交车站|轻轨站|地铁站|长途汽车站|火车站|机场|码头";
            String partial = null;
            MapUtils.doPoiSearchInArea(getmView().getmActivity(), cameraPosition.target.latitude, cameraPosition.target.longitude, 500, null,
                    types, partial, 0, 30, new PoiSearch.OnPoiSearchListener() {
                        @Override
                        public void onPoiSearched(PoiResult poiResult, int i) {
                            if (i != 1000 || null == poiResult || poiResult.getPois().size() == 0) {
                                return;
                            }

                            List<PoiItem> points = poiResult.getPois();
                            List<PoiItem> showPoiItems = new ArrayList<>();
                            LogUtils.i("--------------搜索到的点个数：" + points.size());
                            // Keeps at most 3 points that are spread out. The first result is
                            // always kept, and each later one only if it is at least 80 m from
                            // every kept point. For example, with results at 0 m, 50 m and 200 m
                            // along a street, the second is dropped and the third kept. The loop
                            // stops at the first result met once 3 are kept.
                            for (int idx = 0; idx < points.size(); idx++) {
                                boolean add = true;
                                PoiItem pt = points.get(idx);
                                LatLng ptLatlng = new LatLng(pt.getLatLonPoint().getLatitude(), pt.getLatLonPoint().getLongitude());

                                if (showPoiItems.size() != 0) {
                                    for (int ii = 0; ii < showPoiItems.size(); ii++) {
                                        PoiItem item = showPoiItems.get(ii);
                                        LatLng itemLatlng = new LatLng(item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude());
                                        //搜索结果与数组中结果点距离间隔小于80米，不添加到候选点
                                        if (AMapUtils.calculateLineDistance(ptLatlng, itemLatlng) < 80) {
                                            add = false;
                                            break;
                                        }
                                    }

                                    if (showPoiItems.size() < 3) {
                                        if (add)
                                            showPoiItems.add(pt);
                                    } else {
                                        break;
                                    }
                                } else {
                                    showPoiItems.add(pt);
                                }
                            }
                            //显示候选点
                            clearRecommendPoints();
                            for (PoiItem item : showPoiItems) {
                                LogUtils.i("--------------推荐上车点：" + item.getTitle());
                                Marker mr = getmBinding().mainMap.addRecommendPointMarker(item);
                                mRecommendPoints.add(mr);
                            }
                        }

                        @Override
                        public void onPoiItemSearched(PoiItem poiItem, int i) {
                        }
                    });
        } else {
            clearRecommendPoints();
        }
    }

    /**
     * 清除推荐上车点
     */
    private void clearRecommendPoints() {
        // Removes every marker from the map and empties the list, so the click listener matches
        // nothing afterwards.
        if (null != mRecommendPoints && mRecommendPoints.size() > 0) {
            for (Marker mr : mRecommendPoints) {
                mr.remove();
            }
            mRecommendPoints.clear();
        }
    }

    /**
     * 设置下单参数--起点
     */
    private void setOrderParamStart(String title, String cityCodeFrom, String cityNameFrom, String roadFind, double lat, double Lng) {
        // Empty titles and non-positive coordinates are ignored, so any coordinate at or below
        // zero cannot become a start. Both order singletons get the same start, whatever the
        // service type.
        if (!TextUtils.isEmpty(title) && lat > 0 && Lng > 0) {
            //设置起点坐标
            OrderParams.getInstance().setStartLatitude(lat);
            OrderParams.getInstance().setStartLongitude(Lng);
            OrderParams.getInstance().setReservationAddress(title);
            ShunfengOrderParams.getInstance().setReservationAddress(title);
            ShunfengOrderParams.getInstance().setStartLat(lat);
            ShunfengOrderParams.getInstance().setStartLng(Lng);
            ShunfengOrderParams.getInstance().setCityCodeFrom(cityCodeFrom);
            ShunfengOrderParams.getInstance().setCityNameFrom(cityNameFrom);
            ShunfengOrderParams.getInstance().setReservationRoad(roadFind);
        }
    }

    /**
     * 查找附近司机
     */
    private void findNear(double lat, double Lng) {
        // Skipped for non-positive coordinates or while a search is running. It asks for drivers
        // with status 2 within radius 5 whose position is newer than now minus 600,000 ms (10
        // minutes), limited to 20, for the current service type. Success redraws the center label,
        // drops missing drivers and adds or moves the rest. An error clears the list, so the label
        // shows no drivers and every driver marker is removed.
        if (lat <= 0 || Lng <= 0 || mIsFindingNear) {
            return;
        }
        mIsFindingNear = true;
        NearDriverParams params = new NearDriverParams();
        params.setLatitude(lat);
        params.setLongitude(Lng);
        params.setRadius(5f);
        params.setDistance(true);
        int[] status = new int[]{2};
        params.setStatus(status);
        params.setType(OrderParams.getInstance().getServiceType());
        params.setAfterTime(System.currentTimeMillis() - (10 * 60 * 1000));
        params.setLimit(20);
        RetrofitRequest.getInstance().findNear(this, params, new RetrofitRequest.ResultListener<List<NearDriverBean>>() {
            @Override
            public void onSuccess(Result<List<NearDriverBean>> data) {
                mNearDriverList = data.getData();

                addCenterMarker();
                removeNearDrivers();
                addNearDrivers();
                mIsFindingNear = false;
            }

            @Override
            public void onError(String error) {
                mNearDriverList = null;
                addCenterMarker();
                removeNearDrivers();
                mIsFindingNear = false;
            }
        });
    }

    /**
     * 删除已经不存在的司机
     */
    private void removeNearDrivers() {
        // Iterates a copy so markers can be removed from the list inside the loop. A marker with
        // no object counts as id 0. The timestamp entry is dropped together with the marker, so a
        // driver who comes back is added fresh.
        for (SmoothMoveMarker mk : new ArrayList<>(mNearDriverMarkers)) {
            Object object = mk.getMarker().getObject();
            int loginID = object != null ? (int) object : 0;
            boolean isNear = false;
            if (null != mNearDriverList && mNearDriverList.size() > 0) {
                for (NearDriverBean b : mNearDriverList) {
                    if (b.getLoginId() == loginID) {
                        isNear = true;
                    }
                }
            }
            if (!isNear) {
                mDriverLastLocTime.remove(loginID);
                mNearDriverMarkers.remove(mk);
                mk.setVisible(false);
                mk.destroy();
            }
        }
    }

    /**
     * 添加新的司机标记
     */
    private void addNearDrivers() {
        // Each listed driver either moves its existing marker or gets a new one. A move lasts as
        // long as the time between the stored timestamp and the new one; for example 1,000,000 ms
        // stored and 1,015,000 ms now give 15 s. Type 4 jumps the marker with heading 0 instead of
        // animating.
        if (null == mNearDriverList || mNearDriverList.size() <= 0) {
            return;
        }

        for (NearDriverBean b : mNearDriverList) {
            boolean isExisted = false;
            LatLng position = new LatLng(b.getLatitude(), b.getLongitude());

            //更新位置
            for (SmoothMoveMarker mk : new ArrayList<>(mNearDriverMarkers)) {
                Object object = mk.getMarker().getObject();
                if (object == null) {
                    continue;
                }
                int loginID = (int) object;
                if (b.getLoginId() == loginID) {
                    List<LatLng> latLngs = new ArrayList<>();
                    latLngs.add(position);
                    //移动时长等于两次位置时间间隔
                    long lastTime = mDriverLastLocTime.get(loginID);
                    long duration = (b.getTime() - lastTime) / 1000;
                    if (OrderParams.getInstance().getServiceType() != 4) {
                        getmBinding().mainMap.smoothMove(mk, latLngs, (int) duration);
                    } else {
                        getmBinding().mainMap.addDriverMarker(mk, getCarIcon(OrderParams.getInstance().getServiceType()), position, 0f, false);
                    }
                    isExisted = true;
                }
            }
            //新增车辆
            if (!isExisted) {
                float driverHead = b.getOrientation();
                if (OrderParams.getInstance().getServiceType() == 4) {
                    driverHead = 0f;
                }
                // New markers take the driver's heading, forced to 0 for type 4, carry the login
                // id as their object, and fade in over 1.5 s. The timestamp is stored only here,
                // when the marker is created.
                SmoothMoveMarker driverMarker = getmBinding().mainMap.addDriverMarker(null, getCarIcon(OrderParams.getInstance().getServiceType()), position, driverHead, false);
                driverMarker.getMarker().setObject(b.getLoginId());
                driverMarker.getMarker().setInfoWindowEnable(false);
                Animation endAnim = new AlphaAnimation(0, 1);
                endAnim.setDuration(1500);
                driverMarker.getMarker().setAnimation(endAnim);
                driverMarker.getMarker().startAnimation();
                mNearDriverMarkers.add(driverMarker);
                mDriverLastLocTime.put(b.getLoginId(), b.getTime());
            }
        }
    }

    private int getCarIcon(int serviceType) {
        // Types without a case, such as 9, get 0.
        int res = 0;
        switch (serviceType) {
            case 1:
            case 5:
            case 7:
            case 8:
                res = R.mipmap.ic_index_car_kauiche;
                break;
            case 2:
                res = R.mipmap.ic_index_car_zhuanche;
                break;
            case 3:
                res = R.mipmap.ic_index_car_taxi;
                break;
            case 4:
                res = R.mipmap.ic_index_car_daijia;
                break;
            case 6:
                res = R.mipmap.ic_index_car_chengji;
                break;
        }
        return res;
    }

    /**
     * 将文字添加到Marker上
     */
    private View getMarkAndInfoView(int res, SpannableStringBuilder ssb) {
        // Null or empty text hides the label, so the marker shows only the icon.
        LayoutMapWindowBinding mapWindowBinding = DataBindingUtil.inflate(LayoutInflater.from(getmView()
                .getmActivity()), R.layout.layout_map_window, null, false);
        if (TextUtils.isEmpty(ssb)) {
            mapWindowBinding.text.setVisibility(View.GONE);
        } else {
            mapWindowBinding.text.setVisibility(View.VISIBLE);
            mapWindowBinding.text.setText(ssb);
        }
        mapWindowBinding.icon.setImageResource(res);
        return mapWindowBinding.getRoot();
    }

    private void switchFragment(BaseFragment fragment, Bundle bundle) {
        // Replaces whatever fragment is in the start/end container and commits. A null bundle
        // leaves the fragment's current arguments as they were.
        FragmentManager mFragmentManager = getmView().getmActivity().getSupportFragmentManager();
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        mFragmentTransaction.replace(R.id.layout_startend, fragment).commit();
    }

    /**
     * 获取机场位置信息,判断是否当前所在城市有机场，有，请求机场位置
     */
    private void getAirport(String cityNo) {
        // The city name comes from the local database by area code. A name longer than 3
        // characters that contains the city character is cut before its first occurrence; for
        // example, a four-character name ending in it keeps its first three. The first matching
        // airport fence's center is then reverse geocoded into mAirportPoi.
        String cityName = DBHelper.getInstance().getCityAMapCityEntity(cityNo).getName();
        if (!TextUtils.isEmpty(cityName) && cityName.length() > 3 && cityName.contains("市")) {
            cityName = cityName.split("市")[0];
        }
        MapUtils.doGeoFenceSearch(getmView().getmActivity(), "机场", "机场",
                cityName, 1, cityName, (geoFenceList, errorCode, count) -> {
                    if (errorCode == 0 && null != geoFenceList && geoFenceList.size() > 0) {
                        GeoFence fence = geoFenceList.get(0);
                        if (null != fence) {
                            DPoint dPoint = fence.getCenter();
                            MapUtils.doReGeoSearch(getmView().getmActivity(), dPoint.getLatitude(), dPoint.getLongitude(), (reGeoCodeResult, pt, i) -> {
                                if (null != pt && i == 1000) {
                                    mAirportPoi = pt;
                                }
                            });
                        }
                    }
                });
    }

    /**
     * 定位机场
     */
    void locateToAirPort(boolean flag) {
        // With the flag set and an airport known, the airport becomes the start, with the 200 m
        // check and route search of setStart. Otherwise a new location fix is requested.
        if (flag && mAirportPoi != null) {
            setStart(mAirportPoi);
        } else {
            locatingClick();
        }
    }
}
