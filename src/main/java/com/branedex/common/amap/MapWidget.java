/*
 * Wraps the AMap map view with a fixed gesture setup and helpers for camera moves, markers,
 * polylines, polygons and a vehicle marker that glides along a track. During construction the
 * widget registers itself as the map's camera listener and location source, so the map hands it a
 * location callback once location display is enabled. startSingleLocation then pushes each fix
 * from LocationHelper into that callback and into the optional OnMapListener. Marker helpers take
 * the caller's existing marker and return the one to keep, so callers hold the returned reference
 * and pass it back on the next update.
 */
package com.branedex.common.amap;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapOptions;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.Projection;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.animation.TranslateAnimation;
import com.amap.api.maps.utils.overlay.SmoothMoveMarker;
import com.amap.api.services.core.PoiItem;
import com.blankj.utilcode.util.ConvertUtils;
import com.branedex.common.R;
import com.branedex.common.utils.ResUtils;

import java.util.List;

public class MapWidget extends MapView implements AMap.OnCameraChangeListener, LocationSource {
    /**
     * Set by activate and cleared by deactivate; while it is null, location fixes reach only
     * mMapListener and the location dot is not moved.
     */
    private LocationSource.OnLocationChangedListener mLocationChangeListener = null;
    /**
     * Optional receiver of camera-stop and location callbacks, set through setOnMapListener; null
     * means those events are dropped.
     */
    private OnMapListener mMapListener;

    public MapWidget(Context context) {
        super(context);
        init();
    }

    public MapWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MapWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public MapWidget(Context context, AMapOptions aMapOptions) {
        super(context, aMapOptions);
        init();
    }

    /**
     * Shared by every constructor: disables rotate, tilt and zoom buttons, keeps panning, and
     * registers the widget as listener and location source before setMyLocationMark turns location
     * on, so the map already has a source to activate.
     */
    private void init() {
        UiSettings mUiSettings = getMap().getUiSettings();
        mUiSettings.setRotateGesturesEnabled(false);
        mUiSettings.setTiltGesturesEnabled(false);
        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setScrollGesturesEnabled(true);
        mUiSettings.setMyLocationButtonEnabled(false);
        getMap().setOnCameraChangeListener(this);
        getMap().setLocationSource(this);//设置定位监听
        setMyLocationMark(null);
    }

    /**
     * A null descriptor keeps the SDK's default location icon, and any other replaces it. The
     * stroke and accuracy-circle fill are transparent so only the icon shows, anchored at half its
     * width and 60% of its height.
     */
    public void setMyLocationMark(BitmapDescriptor descriptor) {
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        if (descriptor != null)
            myLocationStyle.myLocationIcon(descriptor);
        myLocationStyle.myLocationType(5);//连续定位，视角不移动到地图中心点
        myLocationStyle.interval(2000L); //设置连续定位模式下的定位间隔，只在连续定位模式下生效，单次定位模式下不会生效。单位为毫秒。
        myLocationStyle.showMyLocation(true);//设置是否显示定位小蓝点
            myLocationStyle.anchor(.5f, .6f);
        myLocationStyle.strokeColor(Color.TRANSPARENT);
        myLocationStyle.radiusFillColor(Color.TRANSPARENT);
        getMap().setMyLocationStyle(myLocationStyle);//设置自定义定位蓝点
        getMap().setMyLocationEnabled(true);//设置为true后会启动地图定位，显示定位蓝点，定位源为locationSource
    }

    public void hideMyLocationMark() {
        getMap().setMyLocationEnabled(false);//设置为false后可以隐藏定位信息
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        mLocationChangeListener = onLocationChangedListener;
    }

    @Override
    public void deactivate() {
        mLocationChangeListener = null;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        if (mMapListener != null)
            mMapListener.onCameraChangeFinish(cameraPosition);
    }

    public void setOnMapListener(OnMapListener listener) {
        this.mMapListener = listener;
    }

    public interface OnMapListener {
        void onCameraChangeFinish(CameraPosition cameraPosition);

        void onLocationChanged(AMapLocation location);
    }

    public void startSingleLocation() {
        // Each fix goes first to the map's callback, which moves the location dot, then to the
        // widget's own listener; either may be absent and is then skipped.
        LocationHelper.getInstance().startSingleLocation(getContext(), null, aMapLocation -> {
            if (mLocationChangeListener != null) {//地图的定位监听
                mLocationChangeListener.onLocationChanged(aMapLocation);
            }
            if (mMapListener != null) {//定位监听
                mMapListener.onLocationChanged(aMapLocation);
            }
        });
    }

    public LatLng getCameraPositionTarget() {
        return getMap().getCameraPosition().target;
    }

    /**
     * 以指定经纬度和缩放等级展示Map视角范围
     */
    public void animateCamera(LatLng latLng, float zoomLevel) {
        CameraUpdate update = CameraUpdateFactory.newLatLngZoom(latLng, zoomLevel);
        getMap().animateCamera(update, 1000, null);
    }

    /**
     * Keeps the current camera centre and changes only the zoom, with the same 1000 ms animation.
     */
    public void animateCamera(float zoomLevel) {
        animateCamera(getCameraPositionTarget(), zoomLevel);
    }

    public void animateCamera(LatLng latLng) {
        // Uses a default zoom of 17.
        animateCamera(latLng, 17f);
    }

    /**
     * Moves the centre at the current zoom using the SDK's default animation duration.
     */
    public void animateCameraWithoutZoom(LatLng latLng) {
        CameraUpdate update = CameraUpdateFactory.newLatLng(latLng);
        getMap().animateCamera(update);
    }

    /**
     * 显示占满屏幕并包含所有传入的坐标
     */
    public void animateCamera(List<LatLng> latLngs, int left, int top, int right, int bottom) {
        // A null or empty list leaves the camera unchanged; the four ints are pixel paddings kept
        // free at each screen edge around the fitted bounds.
        if (latLngs != null && latLngs.size() > 0) {
            LatLngBounds.Builder builder = LatLngBounds.builder();
            for (LatLng point : latLngs) {
                builder.include(point);
            }
            LatLngBounds latLngBounds = builder.build();
            CameraUpdate update = CameraUpdateFactory.newLatLngBoundsRect(latLngBounds, left, top, right, bottom);


            getMap().animateCamera(update);
        }
    }

    /**
     * 按屏幕坐标偏移后移动视角
     */
    public void animateCameraOffset(LatLng latLng, int zoomOffsetX, int zoomOffsetY) {
        // Projects latLng to screen pixels, shifts that point and centres the camera on the
        // shifted point's coordinates. Example: an offset of (0, 200) centres the map 200 px below
        // latLng, so latLng ends up 200 px above the screen centre.
        Projection projection = getMap().getProjection();
        Point currentPoint = projection.toScreenLocation(latLng);
        Point pointOffset = new Point(
                currentPoint.x + zoomOffsetX,
                currentPoint.y + zoomOffsetY
        );
        CameraUpdate update = CameraUpdateFactory.newLatLng(projection.fromScreenLocation(pointOffset));
        getMap().animateCamera(update, 1000, null);
    }

    public void animateCameraOffset(LatLng latLng, int zoomLevel, int zoomOffsetX, int zoomOffsetY) {
        // Same shift as the method above, but the pixel offset is measured at the zoom in effect
        // before the move, and the new zoom is applied with it.
        Projection projection = getMap().getProjection();
        Point currentPoint = projection.toScreenLocation(latLng);
        Point pointOffset = new Point(
                currentPoint.x + zoomOffsetX,
                currentPoint.y + zoomOffsetY
        );
        CameraUpdate update = CameraUpdateFactory.newLatLngZoom(projection.fromScreenLocation(pointOffset), zoomLevel);
        getMap().animateCamera(update, 1000, null);
    }

    /**
     * Reuses mMarker unless it is null or removed; otherwise a new bottom-anchored marker is built
     * from iconRes. The marker is made visible and is moved only when its latitude or longitude
     * differs, and the caller must keep the returned marker for the next call.
     */
    @SuppressWarnings("ConstantConditions")
    public Marker addMarker(Marker mMarker, int iconRes, LatLng latLng) {
        if (mMarker == null || mMarker.isRemoved()) {
            BitmapDescriptor bitmapDescriptor =
                    BitmapDescriptorFactory.fromResource(iconRes);
            MarkerOptions markerOptions = new MarkerOptions()
                    .icon(bitmapDescriptor)
                    .anchor(.5f, 1.0f)
                    .position(latLng)
                    .title("");
            mMarker = getMap().addMarker(markerOptions);
            mMarker.setInfoWindowEnable(true);
        }
        if (!mMarker.isVisible())
            mMarker.setVisible(true);
        LatLng tempLatLng = mMarker.getPosition();
        if (latLng.latitude != tempLatLng.latitude || latLng.longitude != tempLatLng.longitude) {
            mMarker.setPosition(latLng);
        }
        return mMarker;
    }

    /**
     * Same reuse rules as the icon version, but markerView is read only when a new marker is
     * created, so an existing marker keeps its first icon; info windows are disabled.
     */
    public Marker addMarker(Marker mMarker, View markerView, LatLng latLng) {
        if (mMarker == null || mMarker.isRemoved()) {
            BitmapDescriptor bitmapDescriptor =
                    BitmapDescriptorFactory.fromView(markerView);
            MarkerOptions markerOptions = new MarkerOptions()
                    .icon(bitmapDescriptor)
                    .anchor(.5f, 1.0f)
                    .position(latLng);
            mMarker = getMap().addMarker(markerOptions);
            mMarker.setInfoWindowEnable(false);
        }
        if (!mMarker.isVisible())
            mMarker.setVisible(true);
        LatLng tempLatLng = mMarker.getPosition();
        if (latLng.latitude != tempLatLng.latitude || latLng.longitude != tempLatLng.longitude) {
            mMarker.setPosition(latLng);
        }
        return mMarker;
    }

    /**
     * Draws the dot plus text as the marker's single bitmap, and draws the dot alone only to
     * measure it.
     */
    private Marker addMarkerWithText(LatLng latLng, String text) {
        MarkerOptions markerOptions = new MarkerOptions();
        String markText = "● " + text;
        BitmapDescriptor markBit = BitmapDescriptorFactory.fromBitmap(MapUtils.textToBitmap("●",
                ResUtils.getColor(getContext(), R.color.color_green),
                ResUtils.getColor(getContext(), R.color.color_title)));
        BitmapDescriptor textBit = BitmapDescriptorFactory.fromBitmap(MapUtils.textToBitmap(markText,
                ResUtils.getColor(getContext(), R.color.color_green),
                ResUtils.getColor(getContext(), R.color.color_title)));
        // 锚点对准圆点中心
        float width = (markBit.getWidth() / 2f) / textBit.getWidth();
        // Anchors are fractions of the full text bitmap. A dot bitmap 20 px wide inside a 200 px
        // text bitmap gives x = 10 / 200 = 0.05, and equal heights give y = 0.5.
        float height = (markBit.getHeight() / 2f) / textBit.getHeight();

        markerOptions.icon(textBit);
        markerOptions.anchor(width, height);
        markerOptions.position(latLng);
        return getMap().addMarker(markerOptions);
    }

    /**
     * 用于固定屏幕中心点显示Marker
     */
    @SuppressWarnings("ConstantConditions")
    public Marker addMarkerInScreenCenter(Marker mMarker, View mMarkerView) {
        // The screen point of the camera target is taken before the old marker is removed. The new
        // marker is pinned to that pixel with setPositionByPixels, so it stays at that screen
        // point while the map moves beneath it.
        LatLng latLng = getMap().getCameraPosition().target;
        Projection projection = getMap().getProjection();
        Point markerPoint = projection.toScreenLocation(latLng);
        if (mMarker != null)
            mMarker.remove();
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromView(mMarkerView);
        mMarker = getMap().addMarker(new MarkerOptions()
                .anchor(0.5f, 0.95f)
                .icon(bitmapDescriptor));
        mMarker.setPositionByPixels(markerPoint.x, markerPoint.y);
        mMarker.setZIndex(2);//覆盖物的显示层级
        mMarker.setInfoWindowEnable(false);
        return mMarker;
    }

    public void startJumpAnimation(Marker marker) {
        if (marker != null) {
            try {
                LatLng markerLatlng = marker.getPosition();
                Point markerPoint = getMap().getProjection().toScreenLocation(markerLatlng);
                // The target lies 60 dp above the marker on screen, converted back to map
                // coordinates.
                markerPoint.y -= ConvertUtils.dp2px(60);
                LatLng target = getMap().getProjection()
                        .fromScreenLocation(markerPoint);
                TranslateAnimation animation = new TranslateAnimation(target);
                // The curve gives 0 at the start, 0.5 at the midpoint and 0 again at the end, so
                // the marker rises about half of the 60 dp and lands where it began. Any exception
                // is printed and the marker is left unanimated.
                animation.setInterpolator(input -> {// 自定义动画效果，模拟弹跳效果
                    if (input <= 0.5)
                        return (float) (0.5 - 2 * (0.5 - input) * (0.5 - input));
                    else
                        return (float) (0.5 - Math.sqrt((input - 0.5f) * (1.5f - input)));
                });
                animation.setDuration(600);
                marker.setAnimation(animation);// 设置动画
                marker.startAnimation();// 开始动画
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A non-zero color wins. A texture is applied only when color is 0 and customTextureRes is
     * non-zero; with both 0, neither is set.
     */
    public Polyline addPolyline(List<LatLng> latLngs, float width, int customTextureRes, int color, boolean dottedLine) {
        PolylineOptions polylineOptions = new PolylineOptions()
                .addAll(latLngs)
                .width(width)
                .useGradient(true)//彩色polyline
                .setDottedLine(dottedLine);//设置是否为虚线
        if (color != 0)
            polylineOptions.color(color);
        else if (customTextureRes != 0)
            polylineOptions.setUseTexture(true)
                    .setCustomTexture(BitmapDescriptorFactory.fromResource(customTextureRes));//polyline的自定义纹理贴图
        return getMap().addPolyline(polylineOptions);
    }

    //司机路线
    public Polyline addDriverRoute(List<LatLng> mLatLngs, int customTextureRes) {
        // Uses a fixed 32 px solid line with a texture only, since color is passed as 0.
        return addPolyline(mLatLngs, 32f, customTextureRes, 0, false);
    }

    /**
     * 添加或更新车辆平滑移动Marker
     *
     * @return SmoothMoveMarker
     */
    public SmoothMoveMarker addDriverMarker(SmoothMoveMarker mSmoothMoveMarker, int iconRes, LatLng latLng, float rotate, boolean move) {
        // With move set, the camera is animated to latLng at zoom 15 before the marker is updated.
        if (move)
            animateCamera(latLng, 15f);
        // An existing marker keeps its first icon even if a different iconRes is passed.
        if (mSmoothMoveMarker == null) {
            mSmoothMoveMarker = new SmoothMoveMarker(getMap());
            mSmoothMoveMarker.setDescriptor(BitmapDescriptorFactory.fromResource(iconRes));//仅新建时创建车辆图标，避免每次新建bitmap
        }
        mSmoothMoveMarker.setPosition(latLng);
        mSmoothMoveMarker.setRotate(rotate);
        return mSmoothMoveMarker;
    }

    //以当前位置为起点，沿传入的轨迹平滑移动
    public void smoothMove(SmoothMoveMarker mSmoothMoveMarker, List<LatLng> latLngs, int totalCost) {
        // Returns without moving for a null marker or a null or empty track.
        if (mSmoothMoveMarker == null || latLngs == null || latLngs.size() <= 0)
            return;
        // Inserts the marker's current position at the front of the caller's list, which is
        // modified in place, so motion starts from where the marker is. If only one point results,
        // the marker is just placed there.
        if (mSmoothMoveMarker.getMarker() != null)
            latLngs.add(0, mSmoothMoveMarker.getMarker().getPosition());
        if (latLngs.size() > 1)
            mSmoothMoveMarker.setPoints(latLngs);
        else mSmoothMoveMarker.setPosition(latLngs.get(0));
        if (!mSmoothMoveMarker.getMarker().isVisible())
            mSmoothMoveMarker.getMarker().setVisible(true);
        // totalCost is the duration for the whole track, not per segment.
        mSmoothMoveMarker.setTotalDuration(totalCost);
        mSmoothMoveMarker.startSmoothMove();
    }

    public Marker addRecommendPointMarker(PoiItem poiItem) {
        // A null POI adds nothing and returns null.
        if (poiItem == null)
            return null;
        Marker mStartMarker = addMarkerWithText(
                new LatLng(poiItem.getLatLonPoint().getLatitude(),
                        poiItem.getLatLonPoint().getLongitude()),
                poiItem.getTitle());
        mStartMarker.setInfoWindowEnable(false);//不显示信息窗口
        // The POI title is stored on the marker itself, apart from the text drawn into its bitmap.
        mStartMarker.setTitle(poiItem.getTitle());
        mStartMarker.setClickable(true);
        return mStartMarker;
    }

    /**
     * width sets the outline width; color and fillcolor set the outline and fill colours.
     */
    public Polygon addPolygon(List<LatLng> mLatLngs, int width, int color, int fillcolor) {
        PolygonOptions polygonOptions = new PolygonOptions();
        polygonOptions.addAll(mLatLngs);
        polygonOptions
                .strokeWidth(width)
                .strokeColor(color)
                .fillColor(fillcolor);
        return getMap().addPolygon(polygonOptions);
    }

}
