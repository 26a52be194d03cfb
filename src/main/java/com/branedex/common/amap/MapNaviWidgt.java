/*
 * Turns the AMap navigation view into a widget that listens both to its own view events and to the
 * shared AMapNavi instance, which every constructor obtains and subscribes to through init.
 * Callers set the look with initNaviView, ask for a route with calculateDriveRoute, then start
 * GPS, simulated or aimless navigation, and the SDK reports back through the overridden callbacks.
 * Ten of those callbacks (route success and failure, both recalculations, GPS status, navigation
 * info, spoken text, arrival, location and init success) are passed on to the NaviListener, and
 * the rest only log or do nothing. Map helpers cover camera moves, polylines and markers, and
 * destroyAmapNavi stops and releases the navigation instance.
 */
package com.branedex.common.amap;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.autonavi.tbt.TrafficFacilityInfo;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class MapNaviWidgt extends AMapNaviView implements AMapNaviViewListener, AMapNaviListener {

    /**
     * Only startSingleLocation uses this listener, and it checks for null before calling it.
     */
    private OnMapListener mMapListener;
    /**
     * Target of the forwarded navigation callbacks, which call it without a null check, so it must
     * be set before navigation events arrive.
     */
    private NaviListener mNaviListener;
    /**
     * Shared instance from AMapNavi.getInstance; this widget adds itself as a listener in init and
     * removes itself in destroyAmapNavi.
     */
    private AMapNavi mAMapNavi;

    /**
     * Within this class only onLocationChanged is invoked, from startSingleLocation.
     */
    public interface OnMapListener {
        // 地图相机移动完毕监听
        void onCameraChangeFinish(CameraPosition cameraPosition);

        // 定位发生变化 的监听
        void onLocationChanged(AMapLocation aMapLocation);
    }

    /**
     * The subset of AMapNaviListener events this widget passes on, each called from the matching
     * override below.
     */
    public interface NaviListener {
        /**
         * 返回AMapCalcRouteResult类型结果。
         */
        void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult);

        /**
         * 返回AMapCalcRouteResult类型结果。
         */
        void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult);

        /**
         * 出现偏航后需要重新计算路线回调
         */
        void onReCalculateRouteForYaw();

        /**
         * 拥堵后需要重新计算路线回调
         */
        void onReCalculateRouteForTrafficJam();


        /**
         * GPS开关状态回调
         */
        void onGpsOpenStatus(boolean enabled);

        /**
         * 当前剩余距离、总距离、行驶时间回调
         */
        void onNaviInfoUpdate(NaviInfo naviInfo);

        /**
         * 初始化成功回调
         */
        void onInitNaviSuccess();

        /**
         * 导航过程中的电子眼、拥堵等情况下播报消息的回调
         *
         * @param text 播报内容
         */
        void onGetNavigationText(String text);

        /**
         * 导航到达目的地回调
         */
        void onArriveDestination();

        /**
         * 时时定位点和匹配点回调
         *
         * @param location
         */
        void onLocationChange(AMapNaviLocation location);

    }


    /**
     * Every constructor runs init after the superclass constructor, so the listeners are
     * registered however the view is created or inflated.
     */
    public MapNaviWidgt(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public MapNaviWidgt(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MapNaviWidgt(Context context) {
        super(context);
        init();
    }

    public MapNaviWidgt(Context context, AMapNaviViewOptions aMapNaviViewOptions) {
        super(context, aMapNaviViewOptions);
        init();
    }


    /**
     * Subscribes to the view's own events and to navigation events, gets the navigation instance
     * with the application context rather than the view's context, and sets the simulated
     * navigation speed to 60.
     */
    private void init() {
        setAMapNaviViewListener(this);
        mAMapNavi = AMapNavi.getInstance(Utils.getApp());
        mAMapNavi.addAMapNaviListener(this);
        mAMapNavi.setEmulatorNaviSpeed(60);
    }


    // 设置导航监听
    public void setNaviListener(NaviListener naviListener) {
        mNaviListener = naviListener;
    }


    public void setOnMapListener(OnMapListener mapListener) {
        this.mMapListener = mapListener;
    }

    /**
     * 单次定位
     */
    public void startSingleLocation() {

        // Passes null, so LocationHelper builds a new client on each call; the returned client is
        // not kept here, and a result reaches OnMapListener only if one is set when it arrives.
        LocationHelper.getInstance().startSingleLocation(getContext(), null, aMapLocation -> {
            if (mMapListener != null) {
                mMapListener.onLocationChanged(aMapLocation);
            }
        });
    }

    /**
     * 初始化 View 属性
     */
    public void initNaviView(Bitmap carBitmap, Bitmap startPointBitmap, Bitmap endPointBitmap) {

        //导航界面设置
        AMapNaviViewOptions mAMapNaviViewOptions = new AMapNaviViewOptions();

        // 一堆的设置
        mAMapNaviViewOptions.setAutoChangeZoom(true);
        // The view draws the calculated route itself, brings the camera back to follow the car and
        // adjusts zoom during navigation; the built-in layout, compass, route list button and
        // traffic bar are switched off.
        mAMapNaviViewOptions.setAutoDrawRoute(true);
        mAMapNaviViewOptions.setAutoLockCar(true);
        mAMapNaviViewOptions.setCameraInfoUpdateEnabled(false);
        mAMapNaviViewOptions.setCompassEnabled(false);
        mAMapNaviViewOptions.setLayoutVisible(false);
        mAMapNaviViewOptions.setNaviNight(false);
        mAMapNaviViewOptions.setRouteListButtonShow(false);

        mAMapNaviViewOptions.setScreenAlwaysBright(true);
        mAMapNaviViewOptions.setRealCrossDisplayShow(true);

        mAMapNaviViewOptions.setLaneInfoShow(true);
        mAMapNaviViewOptions.setTrafficLine(true);
        mAMapNaviViewOptions.setTrafficBarEnabled(false);

        mAMapNaviViewOptions.setFourCornersBitmap(null);

        // 车 起点 终点 图标
        mAMapNaviViewOptions.setCarBitmap(carBitmap);
        mAMapNaviViewOptions.setStartPointBitmap(startPointBitmap);
        mAMapNaviViewOptions.setEndPointBitmap(endPointBitmap);

        // 设置 View 的属性
        this.setViewOptions(mAMapNaviViewOptions);
    }

    /**
     * 初始化 View 属性，并设置自车位置区域
     */
    public void initNaviView(Bitmap carBitmap, Bitmap startPointBitmap,
                             Bitmap endPointBitmap, double pointToScreenLeft, double pointToScreenTop) {

        //导航界面设置
        AMapNaviViewOptions mAMapNaviViewOptions = new AMapNaviViewOptions();

        // 一堆的设置
        mAMapNaviViewOptions.setAutoChangeZoom(true);
        // Same options as the three-argument overload; only setPointToCenter differs, so keep both
        // lists in step when changing one.
        mAMapNaviViewOptions.setAutoDrawRoute(true);
        mAMapNaviViewOptions.setAutoLockCar(true);
        mAMapNaviViewOptions.setCameraInfoUpdateEnabled(false);
        mAMapNaviViewOptions.setCompassEnabled(false);
        mAMapNaviViewOptions.setLayoutVisible(false);
        mAMapNaviViewOptions.setNaviNight(false);
        mAMapNaviViewOptions.setRouteListButtonShow(false);

        mAMapNaviViewOptions.setScreenAlwaysBright(true);
        mAMapNaviViewOptions.setRealCrossDisplayShow(true);

        mAMapNaviViewOptions.setLaneInfoShow(true);
        mAMapNaviViewOptions.setTrafficLine(true);
        mAMapNaviViewOptions.setTrafficBarEnabled(false);

        mAMapNaviViewOptions.setFourCornersBitmap(null);
        // 车 起点 终点 图标
        mAMapNaviViewOptions.setCarBitmap(carBitmap);
        mAMapNaviViewOptions.setStartPointBitmap(startPointBitmap);
        mAMapNaviViewOptions.setEndPointBitmap(endPointBitmap);

        //自车位置区域显示设置
        mAMapNaviViewOptions.setPointToCenter(pointToScreenLeft, pointToScreenTop);

        // 设置车 View 的属性
        this.setViewOptions(mAMapNaviViewOptions);
    }


    /**
     * 销毁导航实例
     */
    public void destroyAmapNavi() {
        // Stops navigation and unsubscribes before destroy; mAMapNavi keeps its reference
        // afterwards, so call no other navigation method on this widget after this.
        if (mAMapNavi != null) {
            mAMapNavi.stopNavi();
            mAMapNavi.removeAMapNaviListener(this);
            mAMapNavi.destroy();
        }
    }

    /**
     * Exposes the shared instance for calls this widget does not wrap.
     */
    public AMapNavi getAMapNavi() {
        return mAMapNavi;
    }

    /**
     * 计算路线
     *
     * @param startLocation
     * @param endLocation
     */
    public void calculateDriveRoute(NaviLatLng startLocation, NaviLatLng endLocation, List<NaviLatLng> throughWayPoints) {

        // Start and end go into single-element lists because the SDK takes lists; a null point
        // leaves its list empty.
        List<NaviLatLng> startList = new ArrayList<>();
        if (startLocation != null) {
            startList.add(startLocation);
        }

        List<NaviLatLng> endList = new ArrayList<>();
        if (endLocation != null) {
            endList.add(endLocation);
        }

        // 计算路线
        if (mAMapNavi != null) {
            // Without a start, the end-only overload plans from the current position; with both
            // points it plans from startLocation; a null endLocation calculates nothing and
            // triggers no callback. Both branches pass throughWayPoints unchanged and the same
            // strategy value 10.
            if (startLocation == null && endLocation != null) {
                mAMapNavi.calculateDriveRoute(endList, throughWayPoints, 10);
            } else if (startLocation != null && endLocation != null) {
                mAMapNavi.calculateDriveRoute(startList, endList, throughWayPoints, 10);
            }
        }

    }

    /**
     * 启动GPS导航
     */
    public void startNaviGps() {
        // Navigates the route from the last successful calculateDriveRoute.
        mAMapNavi.startNavi(1);
    }


    /**
     * 启动模拟导航
     */
    public void startNaviEmulator() {
        mAMapNavi.startNavi(2);
    }

    /**
     * 启动漫游模式
     */
    public void startAimless() {
        // Aimless mode follows the car without a calculated route.
        mAMapNavi.startAimlessMode(3);
    }

    /**
     * 以动画形式移动到指定的点
     */
    public void animateCamera(LatLng latLng, float scale) {
        // Centers on latLng at zoom level scale; the single-argument overload uses zoom 17.
        CameraUpdate mCameraUpdate = CameraUpdateFactory.newLatLngZoom(latLng, scale);
        // 动画时长 1000 毫秒
        getMap().animateCamera(mCameraUpdate, 1000, null);
    }

    public void animateCamera(LatLng latLng) {
        animateCamera(latLng, 17);
    }

    /**
     * 以动画形式移动到指定的区域
     */
    public void animateCamera(List<LatLng> latLngList, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        // A null or empty list leaves the camera where it is; otherwise the bounds grow to include
        // every point, and the pixel padding keeps them away from the view edges.
        if (latLngList != null && latLngList.size() > 0) {
            LatLngBounds.Builder builder = LatLngBounds.builder();
            for (LatLng latLngUnit : latLngList) {
                builder.include(latLngUnit);
            }
            CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBoundsRect(builder.build(), paddingLeft, paddingTop, paddingRight, paddingBottom);
            getMap().animateCamera(cameraUpdate);
        }
    }

    /**
     * 添加几何绘图
     *
     * @return
     */
    public Polyline addPolyline(List<LatLng> latLngList, float width, int customTextureResId, int color, boolean dottedLineType) {

        // 生成 LineOption
        PolylineOptions options = new PolylineOptions()
                .addAll(latLngList)
                .width(width)
                .useGradient(true)
                .setDottedLine(dottedLineType);

        // 线条的颜色
        if (color != 0) {
            // A non-zero color wins even if a texture id is also given; the texture applies only
            // when color is 0, and with both 0 the line keeps the default color.
            options.color(color);
        } else if (customTextureResId != 0) {
            // 设置自定义的纹理
            options.setUseTexture(true).setCustomTexture(BitmapDescriptorFactory.fromResource(customTextureResId));
        }

        return getMap().addPolyline(options);
    }

    /**
     * 添加司机路线
     *
     * @return
     */
    public Polyline addDriverRoute(List<LatLng> latLngList, int customTextureResId) {

        // Width 32, solid line and color 0, so the texture resource is used whenever
        // customTextureResId is non-zero.
        return addPolyline(latLngList, 32, customTextureResId, 0, false);
    }

    /**
     * 添加点 marker
     *
     * @param oldMarker
     * @param resId
     * @param latLng
     */
    public Marker addMarker(Marker oldMarker, int resId, LatLng latLng) {
        // Reuses oldMarker unless it is null or already removed; a new marker is anchored at
        // bottom-center (0.5, 1) so the tip of the icon sits on latLng.
        Marker currentMarker = oldMarker;
        //图片角标
        if (oldMarker == null || oldMarker.isRemoved()) {
            // 设置马克图标
            BitmapDescriptor routeMarker = BitmapDescriptorFactory.fromResource(resId);
            currentMarker = getMap().addMarker(new MarkerOptions().icon(routeMarker).anchor(0.5f, 1).position(latLng));
            // 去掉马克点击时的弹窗
            currentMarker.setInfoWindowEnable(false);
        }

        // Marker可见
        if (!currentMarker.isVisible()) {
            currentMarker.setVisible(true);
        }

        // 移动位置
        LatLng mLatLng = currentMarker.getPosition();
        // Moves the marker only when a coordinate actually differs (exact comparison), so repeated
        // calls with the same point leave it untouched.
        if (latLng.latitude != mLatLng.latitude || latLng.longitude != mLatLng.longitude) {
            currentMarker.setPosition(latLng);
        }

        // Callers should keep this marker and pass it back as oldMarker; passing null each time
        // adds another marker on every call.
        return currentMarker;
    }


    @Override
    public void onNaviSetting() {
        // The AMapNaviViewListener callbacks from here through onNaviViewShowMode only log.
        LogUtils.i("MapNaviWidgt onNaviSetting");
    }

    @Override
    public void onNaviCancel() {
        LogUtils.i("MapNaviWidgt onNaviCancel");
    }

    @Override
    public boolean onNaviBackClick() {
        LogUtils.i("MapNaviWidgt onNaviBackClick");
        return false;
    }

    @Override
    public void onNaviMapMode(int i) {
        LogUtils.i("MapNaviWidgt onNaviMapMode" + "  " + i);
    }

    @Override
    public void onNaviTurnClick() {
        LogUtils.i("MapNaviWidgt onNaviTurnClick");
    }

    @Override
    public void onNextRoadClick() {
        LogUtils.i("MapNaviWidgt onNextRoadClick");
    }

    @Override
    public void onScanViewButtonClick() {
        LogUtils.i("MapNaviWidgt onScanViewButtonClick");
    }

    @Override
    public void onLockMap(boolean b) {
        LogUtils.i("MapNaviWidgt onLockMap" + "  " + b);
    }

    @Override
    public void onNaviViewLoaded() {
        LogUtils.i("MapNaviWidgt onNaviViewLoaded");
    }

    @Override
    public void onMapTypeChanged(int i) {
        LogUtils.i("MapNaviWidgt onMapTypeChanged" + "  " + i);
    }

    @Override
    public void onNaviViewShowMode(int i) {
        LogUtils.i("MapNaviWidgt onNaviViewShowMode" + "  " + i);
    }

    @Override
    public void onInitNaviFailure() {
        // Failure is only logged, because NaviListener has no matching method.
        LogUtils.i("MapNaviWidgt onInitNaviFailure");
    }

    @Override
    public void onInitNaviSuccess() {
        LogUtils.i("MapNaviWidgt onInitNaviSuccess");
        mNaviListener.onInitNaviSuccess();
    }

    @Override
    public void onStartNavi(int i) {
        LogUtils.i("MapNaviWidgt onStartNavi");
    }

    @Override
    public void onTrafficStatusUpdate() {
        LogUtils.i("MapNaviWidgt onTrafficStatusUpdate");
    }

    @Override
    public void onLocationChange(AMapNaviLocation location) {
        // Forwarded on every location update without logging, unlike the other forwarded events.
        mNaviListener.onLocationChange(location);
    }

    @Override
    public void onGetNavigationText(int type, String s) {
        // This typed variant only logs; spoken text reaches NaviListener through the String
        // overload below.
        LogUtils.i("MapNaviWidgt onGetNavigationText" + "  " + type + "  " + s);
    }

    @Override
    public void onGetNavigationText(String s) {
        LogUtils.i("MapNaviWidgt onGetNavigationText" + "  " + s);
        mNaviListener.onGetNavigationText(s);
    }

    @Override
    public void onEndEmulatorNavi() {
        // Not forwarded, because NaviListener has no method for the end of simulated navigation.
        LogUtils.i("MapNaviWidgt onEndEmulatorNavi");
    }

    @Override
    public void onArriveDestination() {
        LogUtils.i("MapNaviWidgt onArriveDestination");
        mNaviListener.onArriveDestination();
    }

    @Override
    public void onCalculateRouteFailure(int i) {
        // The int-code variant only logs; NaviListener gets failures through the
        // AMapCalcRouteResult overload.
        LogUtils.i("MapNaviWidgt onCalculateRouteFailure(int i)");
    }

    @Override
    public void onReCalculateRouteForYaw() {
        LogUtils.i("MapNaviWidgt onReCalculateRouteForYaw");
        mNaviListener.onReCalculateRouteForYaw();
    }

    @Override
    public void onReCalculateRouteForTrafficJam() {
        LogUtils.i("MapNaviWidgt onReCalculateRouteForTrafficJam");
        mNaviListener.onReCalculateRouteForTrafficJam();
    }

    @Override
    public void onArrivedWayPoint(int i) {
        // Waypoint arrival is logged only, while arrival at the destination is forwarded.
        LogUtils.i("MapNaviWidgt onArrivedWayPoint(int i)");
    }

    @Override
    public void onGpsOpenStatus(boolean b) {
        LogUtils.i("MapNaviWidgt onGpsOpenStatus(boolean b)");
        mNaviListener.onGpsOpenStatus(b);
    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {
        LogUtils.i("MapNaviWidgt onNaviInfoUpdate(NaviInfo naviInfo)");
        mNaviListener.onNaviInfoUpdate(naviInfo);
    }

    @Override
    public void onNaviInfoUpdated(AMapNaviInfo aMapNaviInfo) {
        LogUtils.i("MapNaviWidgt onNaviInfoUpdated(AMapNaviInfo aMapNaviInfo)");
    }

    /**
     * Does nothing, not even logging.
     */
    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {
    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {
        LogUtils.i("MapNaviWidgt updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i)");
    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {
        LogUtils.i("MapNaviWidgt onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos)");
    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {
        LogUtils.i("MapNaviWidgt showCross(AMapNaviCross aMapNaviCross)");
    }

    @Override
    public void hideCross() {
        LogUtils.i("MapNaviWidgt hideCross");
    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {
        LogUtils.i("MapNaviWidgt showModeCross(AMapModelCross aMapModelCross)");
    }

    @Override
    public void hideModeCross() {
        LogUtils.i("MapNaviWidgt hideModeCross");
    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {
        LogUtils.i("MapNaviWidgt showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1)");
    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {
        LogUtils.i("MapNaviWidgt showLaneInfo(AMapLaneInfo aMapLaneInfo)");
    }

    @Override
    public void hideLaneInfo() {
        LogUtils.i("MapNaviWidgt hideLaneInfo");
    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {
        // Logs only; route success reaches NaviListener through the AMapCalcRouteResult overload
        // further down.
        LogUtils.i("MapNaviWidgt onCalculateRouteSuccess(int[] ints)");
    }

    @Override
    public void notifyParallelRoad(int i) {
        LogUtils.i("MapNaviWidgt notifyParallelRoad(int i)");
    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {
        LogUtils.i("MapNaviWidgt OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo)");
    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {
        LogUtils.i("MapNaviWidgt OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos)");
    }

    @Override
    public void OnUpdateTrafficFacility(TrafficFacilityInfo trafficFacilityInfo) {
        LogUtils.i("MapNaviWidgt OnUpdateTrafficFacility(TrafficFacilityInfo trafficFacilityInfo)");
    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {
        // Aimless-mode statistics and congestion info are logged only, so aimless mode reaches
        // NaviListener only through location and other forwarded events.
        LogUtils.i("MapNaviWidgt updateAimlessModeStatistics(AimLessModeStat aimLessModeStat)");
    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {
        LogUtils.i("MapNaviWidgt updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo)");
    }

    @Override
    public void onPlayRing(int i) {
        LogUtils.i("MapNaviWidgt onPlayRing(int i)");
    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
        LogUtils.i("MapNaviWidgt onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult)");
        // Forwards the result object unchanged.
        mNaviListener.onCalculateRouteSuccess(aMapCalcRouteResult);
    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {
        LogUtils.i("MapNaviWidgt onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult)");
        mNaviListener.onCalculateRouteFailure(aMapCalcRouteResult);
    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {
        LogUtils.i("MapNaviWidgt onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData)");
    }
}
