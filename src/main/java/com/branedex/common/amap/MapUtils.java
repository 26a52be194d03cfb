/*
 * Static helpers around the AMap SDK. They convert between the map-layer LatLng and the
 * search-layer LatLonPoint, pick the nearest point or a route prefix, render a label bitmap, and
 * start asynchronous route, reverse-geocode, POI, distance, district and geofence requests. Each
 * do* method builds a query, attaches the caller's listener and fires the request, so results
 * arrive through those listeners rather than as return values. The route, distance and district
 * helpers accept an existing search object and return the one they used, so a caller can keep it
 * and pass it back on the next call.
 */
package com.branedex.common.amap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;

import com.amap.api.fence.GeoFenceClient;
import com.amap.api.fence.GeoFenceListener;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.district.DistrictSearch;
import com.amap.api.services.district.DistrictSearchQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.road.Crossroad;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DistanceSearch;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unused")
public class MapUtils {

    /**
     * Receives the raw reverse-geocode result together with the single item chosen by
     * doReGeoSearch; on a missing address, an empty result or an exception the item is null and
     * rCode is 0.
     */
    public interface OnGeoSearchListener {
        void onReGeoSearched(RegeocodeResult result, PoiItem poiItem, int rCode);
    }

    /**
     * Only the drive callback of the SDK listener is forwarded here; bus, walk and ride results
     * are dropped by doRouteSearch.
     */
    public interface OnRouteListener {
        void onDriveSearched(DriveRouteResult result, int rCode);
    }

    /**
     * Null passes through as null, so callers can convert optional SDK fields without checking
     * them first.
     */
    public static LatLng convert2LatLng(LatLonPoint latLonPoint) {
        if (latLonPoint == null) {
            return null;
        }
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }

    public static LatLonPoint convert2LatLonPoint(LatLng latLng) {
        if (latLng == null) {
            return null;
        }
        return new LatLonPoint(latLng.latitude, latLng.longitude);
    }

    /**
     * 获取列表中距离指定位置最近的点
     */
    public static LatLng getNearLocation(LatLng latLng, List<LatLng> latLngList) {
        // Distance starts at 0 but is replaced by the first candidate's distance at i == 0, so the
        // 0 never wins a comparison; an empty list skips the loop and returns null.
        float distance = 0;
        LatLng nearest = null;
        for (int i = 0; i < latLngList.size(); i++) {
            LatLng candidate = latLngList.get(i);
            float lineDistance = AMapUtils.calculateLineDistance(latLng, candidate);
            if (i == 0) {
                distance = lineDistance;
                nearest = candidate;
                continue;
            }

            // Only a strictly smaller distance replaces the current best, so on a tie the earlier
            // point in the list is kept.
            if (lineDistance < distance) {
                nearest = candidate;
            }

            if (lineDistance < distance) {
                distance = lineDistance;
            }
        }
        LogUtils.i("getNearLocation  minDistance : " + distance);
        return nearest;
    }

    /**
     * 获取路线上从起点到指定位置的轨迹
     */
    public static List<LatLng> getCarPath(float distance, LatLng markPosition, List<LatLng> drivingLinePositions) {
        // Nothing is returned when distance is 10 or less or the marker is missing, and a line
        // with fewer than two points has no path to cut.
        if (distance <= 10 || markPosition == null) {
            return null;
        }
        if (drivingLinePositions.size() < 2) {
            return null;
        }
        List<LatLng> carPosition = null;
        // The marker is matched by equals against the line's points, so it must be one of those
        // exact coordinates; any other position returns null.
        int index = drivingLinePositions.indexOf(markPosition);
        if (index >= 0) {
            // The end index is exclusive: with a marker at index 3, points 0 to 2 are returned and
            // the marker itself is left out; a marker at index 0 gives an empty list. subList
            // returns a view backed by drivingLinePositions, not a copy.
            carPosition = drivingLinePositions.subList(0, index);
            LogUtils.i("getCarPath index : " + index + "    getCarPath size : " + carPosition.size());
        }
        return carPosition;
    }

    /**
     * 发起路线规划搜索
     */
    public static RouteSearch doRouteSearch(Context context, RouteSearch routeSearch, @NonNull LatLonPoint start,
                                            @NonNull LatLonPoint end, @Nullable List<LatLonPoint> passedByPoint,
                                            final OnRouteListener routeSearchListener) {

        // With no context no search is started and the caller's instance, possibly null, is
        // returned unchanged.
        if (context == null) {
            return routeSearch;
        }
        if (routeSearch == null) {
            routeSearch = new RouteSearch(context);
        }
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(start, end);
        // passedByPoint is handed to the query as waypoints and may be null; the remaining
        // arguments are passed as 0 and null, as written.
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 0, passedByPoint, null, null);
        routeSearch.calculateDriveRouteAsyn(query);
        routeSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {

            @Override
            public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int rCode) {
                // routeSearchListener is called without a null check, so callers must supply one.
                routeSearchListener.onDriveSearched(driveRouteResult, rCode);
            }

            @Override
            public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

            }

            @Override
            public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

            }

            @Override
            public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

            }
        });

        // Returning the instance lets the caller reuse it for the next route request.
        return routeSearch;
    }

    /**
     * 根据 DrivePath 获取路线上的点
     */
    public static List<LatLng> getLatlngsByDrivePath(DrivePath drivePath) {
        // Each step's polyline is appended in step order, giving one flat list of points along the
        // whole path.
        List<DriveStep> steps = drivePath.getSteps();
        List<LatLng> latLngs = null;
        // With no steps the result is null, but steps that have no polyline points give an empty
        // list instead, so callers must handle both.
        if (steps != null && steps.size() > 0) {
            latLngs = new ArrayList<>();
            for (DriveStep step : steps) {
                List<LatLonPoint> polyline = step.getPolyline();
                if (polyline != null && polyline.size() > 0) {
                    for (LatLonPoint latLonPoint : polyline) {
                        latLngs.add(convert2LatLng(latLonPoint));
                    }
                }
            }
        }

        return latLngs;
    }

    public static void doReGeoSearch(Context context, final double latitude, final double longitude,
                                     final OnGeoSearchListener onGeoSearchListener) {
        // A new GeocodeSearch is created on every call; the result comes back only through the
        // callback below.
        GeocodeSearch geocoderSearch = new GeocodeSearch(context);
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                try {
                    // A missing result or address is reported as a null item with code 0,
                    // replacing the SDK's own rCode.
                    if (regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null) {
                        onGeoSearchListener.onReGeoSearched(null, null, 0);
                        return;
                    }

                    RegeocodeAddress geocodeAddress = regeocodeResult.getRegeocodeAddress();
                    List<PoiItem> poiItems = geocodeAddress.getPois();

                    // The nearest POI and the nearest crossroad are each found by a linear scan of
                    // distances, keeping the first on ties.
                    PoiItem minPoiItem = null;
                    if (poiItems != null && poiItems.size() > 0) {
                        minPoiItem = poiItems.get(0);
                        for (int i = 1; i < poiItems.size(); i++) {
                            PoiItem tmp = poiItems.get(i);
                            if (tmp.getDistance() < minPoiItem.getDistance()) {
                                minPoiItem = tmp;
                            }
                        }
                    }
                    List<Crossroad> crossroads = geocodeAddress.getCrossroads();
                    Crossroad minRoadItem = null;
                    if (crossroads != null && crossroads.size() > 0) {
                        minRoadItem = crossroads.get(0);
                        for (int i = 1; i < crossroads.size(); i++) {
                            Crossroad tmp = crossroads.get(i);
                            if (tmp.getDistance() < minRoadItem.getDistance()) {
                                minRoadItem = tmp;
                            }
                        }
                    }

                    // A crossroad wins only when it is strictly closer than the nearest POI, or
                    // when there is no POI. For example, a crossroad at 20 and a POI at 30 yields
                    // the crossroad; a POI at 10 yields the POI.
                    if (minRoadItem != null && (minPoiItem == null || minRoadItem.getDistance() < minPoiItem.getDistance())) {
                        // The crossroad has no title of its own, so one is built from its two road
                        // names and reported as a PoiItem centred on the crossing.
                        String title = minRoadItem.getFirstRoadName() + "和" + minRoadItem.getSecondRoadName()
                                + "交叉口";
                        PoiItem item = new PoiItem(minRoadItem.getId(), minRoadItem.getCenterPoint(), title, title);
                        item.setAdCode(geocodeAddress.getAdCode());
                        onGeoSearchListener.onReGeoSearched(regeocodeResult, item, rCode);
                    } else {
                        // No crossroad and no POI means nothing nearby to name; the raw result is
                        // still passed on, with code 0.
                        if (minPoiItem == null) {
                            onGeoSearchListener.onReGeoSearched(regeocodeResult, null, 0);
                            return;
                        }

                        // A POI farther than 15 is reported under its own name plus the 附近 suffix,
                        // but positioned at the queried coordinates rather than at the POI. A POI
                        // at 30 with no crossroad produces such an item, while one at 10 is
                        // returned as itself.
                        if (minPoiItem.getDistance() > 15) {
                            // 最近的 POI 较远时，以当前位置构造 "xx附近" 的结果
                            PoiItem item = new PoiItem(minPoiItem.getPoiId(), new LatLonPoint(latitude, longitude),
                                    minPoiItem.getTitle() + "附近", minPoiItem.getSnippet() + "附近");
                            item.setAdCode(geocodeAddress.getAdCode());
                            onGeoSearchListener.onReGeoSearched(regeocodeResult, item, rCode);
                        } else {
                            // This sets the ad code on the POI object from the search result
                            // itself before handing it on.
                            minPoiItem.setAdCode(geocodeAddress.getAdCode());
                            onGeoSearchListener.onReGeoSearched(regeocodeResult, minPoiItem, rCode);
                        }
                    }
                } catch (Exception e) {
                    // Any exception inside the selection is reported like an empty result, with a
                    // null item and code 0, so the listener is still called.
                    onGeoSearchListener.onReGeoSearched(regeocodeResult, null, 0);
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

            }
        });
        // 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(latitude, longitude), 2000, GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(query);
    }

    public static void doPoiSearch(Context context, String key, String type, String city, int pageNum, int pageSize,
                                   PoiSearch.OnPoiSearchListener onPoiSearchListener) {
        // Without a listener the results would have nowhere to go, so no request is made.
        if (onPoiSearchListener == null) {
            return;
        }

        PoiSearch.Query query = new PoiSearch.Query(key, type, city);
        query.setPageSize(pageSize);
        query.setPageNum(pageNum);
        PoiSearch poiSearch = new PoiSearch(context, query);
        poiSearch.setOnPoiSearchListener(onPoiSearchListener);
        poiSearch.searchPOIAsyn();
    }

    public static void doPoiSearchInArea(Context context, double latitude, double longitude, int radius, String key,
                                         String type, String city, int pageNum, int pageSize,
                                         PoiSearch.OnPoiSearchListener onPoiSearchListener) {
        if (onPoiSearchListener == null) {
            return;
        }
        PoiSearch.Query query = new PoiSearch.Query(key, type, city);
        query.setPageSize(pageSize);
        query.setPageNum(pageNum);
        PoiSearch poiSearch = new PoiSearch(context, query);
        // Unlike doPoiSearch, results are limited to a circle of radius around the given point.
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), radius));
        poiSearch.setOnPoiSearchListener(onPoiSearchListener);
        poiSearch.searchPOIAsyn();
    }

    public static Bitmap textToBitmap(String text, int textColor, int bgColor) {
        TextPaint textPaintStroke = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        // Both passes use a 12dp text size, so the outline and the fill line up glyph for glyph.
        textPaintStroke.setTextSize(ConvertUtils.dp2px(12));
        textPaintStroke.setColor(bgColor);
        textPaintStroke.setTextAlign(Paint.Align.LEFT);
        textPaintStroke.setStrokeWidth(ConvertUtils.dp2px(2));
        textPaintStroke.setStyle(Paint.Style.STROKE);
        textPaintStroke.setFakeBoldText(true);

        // The font metrics' top value is negative (above the baseline), so negating it gives the
        // height above the baseline; adding the bottom gives the height of one line.
        float textStrokeHead = -textPaintStroke.getFontMetrics().top;
        int width = (int) (textPaintStroke.measureText(text) + 0.5f);
        int height = (int) (textStrokeHead + textPaintStroke.getFontMetrics().bottom + 0.5f);

        // Labels are wrapped at 100dp. If 100dp is 300px and the text measures 700px, line is 2
        // and leftWidth is 100, so the bitmap is 300px wide and three line-heights tall; text of
        // 200px stays one line, 200px wide.
        int line = width / ConvertUtils.dp2px(100);
        int leftWidth = width % ConvertUtils.dp2px(100);

        if (line >= 1) {
            width = ConvertUtils.dp2px(100);
            if (leftWidth > 0) {
                height = height * (line + 1);
            } else {
                height = height * line;
            }
        }


        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // The first pass draws the text as a thick, fake-bold stroke in bgColor, which forms an
        // outline around the glyphs.
        StaticLayout layout = new StaticLayout(text, textPaintStroke, width, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F,
                true);
        layout.draw(canvas);

        // 重新设置画笔信息 并画内容
        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(ConvertUtils.dp2px(12));
        textPaint.setColor(textColor);
        textPaint.setTextAlign(Paint.Align.LEFT);
        textPaint.setStrokeWidth(0);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setFakeBoldText(false);
        // The second pass fills the same text in textColor over the outline with the same width
        // and wrapping, so the two layouts share line breaks.
        layout = new StaticLayout(text, textPaint, width, Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);

        layout.draw(canvas);

        return bitmap;
    }

    public static DistanceSearch doDistanceSearch(Context context, DistanceSearch distanceSearch,
                                                  List<LatLonPoint> origins, LatLonPoint dest,
                                                  DistanceSearch.OnDistanceSearchListener listener) {

        // With no context no request is made and the caller's instance, possibly null, is returned
        // unchanged.
        if (context == null) {
            return distanceSearch;
        }
        if (distanceSearch == null) {
            distanceSearch = new DistanceSearch(context);
        }
        // The listener is set on the instance before the query is built, so a reused instance
        // reports to the listener from the latest call.
        distanceSearch.setDistanceSearchListener(listener);
        DistanceSearch.DistanceQuery distanceQuery = new DistanceSearch.DistanceQuery();
        distanceQuery.setOrigins(origins);// 设置起点集合
        distanceQuery.setDestination(dest);// 设置终点位置
        distanceQuery.setType(1);// 设置测量距离的方式,设置驾车模式
        distanceSearch.calculateRouteDistanceAsyn(distanceQuery);// 异步获取距离

        return distanceSearch;
    }


    public static DistrictSearch doDistrictSearch(Context context, DistrictSearch districtSearch,
                                                  String keywords, DistrictSearch.OnDistrictSearchListener listener) {
        if (context == null) {
            return districtSearch;
        }
        if (districtSearch == null) {
            districtSearch = new DistrictSearch(context);
        }
        DistrictSearchQuery query = new DistrictSearchQuery();
        query.setKeywords(keywords);
        // Boundary coordinates are requested for the matched district, but not its sub-districts.
        query.setShowBoundary(true);
        query.setShowChild(false);
        districtSearch.setQuery(query);
        districtSearch.setOnDistrictSearchListener(listener);
        districtSearch.searchDistrictAsyn();

        return districtSearch;
    }

    /**
     * Creates a new GeoFenceClient on every call and returns it; the caller holds it for the
     * fence's lifetime, and fence events arrive through geoFenceListener.
     */
    public static GeoFenceClient doGeoFenceSearch(Context context, String keyWord, String poiType, String city,
                                                  int customType, String customId, GeoFenceListener geoFenceListener) {
        GeoFenceClient geoFenceClient = new GeoFenceClient(context);
        geoFenceClient.addGeoFence(keyWord, poiType, city, customType, customId);
        geoFenceClient.setGeoFenceListener(geoFenceListener);
        return geoFenceClient;
    }
}
