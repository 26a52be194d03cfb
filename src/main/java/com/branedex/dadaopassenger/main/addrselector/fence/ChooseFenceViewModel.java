/*
 * Runs the fence map. It draws the allowed area as polygons and keeps a marker fixed at the screen
 * center. After each camera move it reverse-geocodes the center and checks it against the
 * polygons. The callback shares the last geocoded POI and the inside flag with setResult, which
 * returns a POI only when both allow it. setUpMap must run before init, because init moves the
 * camera and adds polygons to the map.
 */
package com.branedex.dadaopassenger.main.addrselector.fence;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polygon;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.district.DistrictItem;
import com.branedex.common.amap.LocationHelper;
import com.branedex.common.amap.MapUtils;
import com.branedex.common.amap.MapWidget;
import com.branedex.common.ui.baseviewmodel.BaseViewModel;
import com.branedex.common.ui.callback.PerfectClickListener;
import com.branedex.dadaopassenger.R;
import com.branedex.dadaopassenger.databinding.ActivityChooseFenceBinding;
import com.branedex.dadaopassenger.databinding.LayoutMapWindowBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChooseFenceViewModel extends BaseViewModel<ActivityChooseFenceBinding, ChooseFenceView> {
    public ChooseFenceViewModel(ActivityChooseFenceBinding mBinding, ChooseFenceView mView) {
        super(mBinding, mView);
    }

    /**
     * Fence polygons drawn so far; the list is created on the first drawPolygon call and stays
     * null when no fence is drawn.
     */
    private ArrayList<Polygon> mPolygons;
    /**
     * Last POI from reverse-geocoding the camera center; null until the first successful lookup.
     */
    private PoiItem mSelectPoi;
    private Marker mCenterMarker;
    /**
     * True when the center is inside any fence polygon, or when the line has no fence limit.
     */
    private boolean isInPolygon;

    @Override
    protected void init() {
        getmBinding().ivLeft.setImageResource(getmView().isStart() ? R.mipmap.ic_index_startingpoint : R.mipmap.ic_index_endpiont);
        getmBinding().btnCommit.setText(getmView().isStart() ? R.string.cjzx_commit_start : R.string.cjzx_commit_end);
        getmBinding().btnCommit.setOnClickListener(v -> setResult());
        // With no fence limit, the camera goes to the line's start or end coordinate and no
        // polygon is drawn.
        if (getmView().getCjzxLineBean().getLimitFence().equals("0")) {
            //不限围栏
            if (getmView().isStart()) {
                LatLng latLng = new LatLng(getmView().getCjzxLineBean().getStartLatitude(), getmView().getCjzxLineBean().getStartLongitude());
                getmBinding().map.animateCamera(latLng);
            } else {
                LatLng latLng = new LatLng(getmView().getCjzxLineBean().getEndLatitude(), getmView().getCjzxLineBean().getEndLongitude());
                getmBinding().map.animateCamera(latLng);
            }
        } else {
            // Explicit fence points win over the area code; the area boundary is fetched only when
            // no points were passed.
            if (!TextUtils.isEmpty(getmView().getPoints())) {
                List<LatLng> latLngs = drawPolygon(getmView().getPoints());
                getmBinding().map.animateCamera(latLngs, 50, 50, 50, 300);
            } else if (!TextUtils.isEmpty(getmView().getAdCode())) {
                MapUtils.doDistrictSearch(getmView().getmActivity(), null, getmView().getAdCode(), result -> {
                    // Only the first district in the result is used. Each boundary group in it
                    // becomes its own polygon, and all their points are joined so the camera fits
                    // the whole area.
                    if (result != null && result.getAMapException().getErrorCode() == 1000) {
                        DistrictItem districtItem = result.getDistrict().get(0);
                        String[] pointGroups = districtItem.districtBoundary();
                        ArrayList<String> pointArrays = new ArrayList<>(pointGroups.length);
                        Collections.addAll(pointArrays, pointGroups);
                        List<LatLng> latLngs = new ArrayList<>();
                        for (String pointArray : pointArrays) {
                            latLngs.addAll(drawPolygon(pointArray));
                        }
                        getmBinding().map.animateCamera(latLngs, 50, 50, 50, 300);
                    }
                });
            }
        }
        getmBinding().imgLoc.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                getmBinding().map.startSingleLocation();
            }
        });
    }

    void setUpMap(Bundle savedInstanceState) {
        getmBinding().map.onCreate(savedInstanceState);
        getmBinding().map.setMyLocationMark(BitmapDescriptorFactory.fromResource(R.mipmap.ic_index_location1));
        getmBinding().map.setOnMapListener(new MapWidget.OnMapListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // A failed or missing fix falls back to the location last held by LocationHelper;
                // if that also fails, another single location is requested.
                if (aMapLocation == null || aMapLocation.getErrorCode() != 0) {
                    aMapLocation = LocationHelper.getInstance().getCurrentLocation();
                }
                if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                    getmBinding().map.animateCamera(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()));
                } else {
                    getmBinding().map.startSingleLocation();
                }
            }

            @Override
            public void onCameraChangeFinish(CameraPosition position) {
                // Each finished camera move reverse-geocodes the new center. The POI is kept even
                // when the center is outside the fence, but the title changes only when the center
                // is inside.
                MapUtils.doReGeoSearch(getmView().getmActivity(), position.target.latitude, position.target.longitude, (regeocodeResult, poiItem, i) -> {
                    if (poiItem != null && i == 1000) {
                        mSelectPoi = poiItem;
                        // Reset before the check, so an earlier inside result never carries over
                        // to a new center.
                        isInPolygon = false;
                        if (mPolygons != null && mPolygons.size() > 0) {
                            for (Polygon polygon : mPolygons) {
                                if (polygon.contains(new LatLng(position.target.latitude, position.target.longitude))) {
                                    isInPolygon = true;
                                    break;
                                }
                            }
                        }
                        // An unlimited line accepts any point, overriding the polygon check.
                        if (getmView().getCjzxLineBean().getLimitFence().equals("0")) {
                            isInPolygon = true;
                        }
                        if (isInPolygon) {
                            getmBinding().tvTitle.setText(poiItem.getTitle());
                        }
                        addCenterMarker(isInPolygon);
                    } else {
                        // On a failed lookup, mSelectPoi and isInPolygon keep their previous
                        // values and a single location is requested.
                        getmBinding().map.startSingleLocation();
                    }
                });
            }
        });
    }

    protected void onSaveInstanceState(Bundle outState) {
        getmBinding().map.onSaveInstanceState(outState);
    }

    protected void onResume() {
        getmBinding().map.onResume();
    }

    protected void onPause() {
        getmBinding().map.onPause();
    }

    protected void onDestroy() {
        getmBinding().map.onDestroy();
    }

    private void addCenterMarker(boolean isShow) {
        // A new marker view is inflated on every call. The previous marker is passed in, the
        // returned marker is kept, and then it plays its jump animation.
        LayoutMapWindowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getmView().getmActivity()), R.layout.layout_map_window, null, false);
        if (isShow) {
            binding.text.setVisibility(View.VISIBLE);
            binding.text.setText(getmView().isStart() ? "在这里上车" : "在这里下车");
        } else {
            binding.text.setVisibility(View.VISIBLE);
            binding.text.setText("您所选位置已超过规定区域");
        }
        binding.icon.setImageResource(R.mipmap.ic_index_location2);
        View view = binding.getRoot();
        mCenterMarker = getmBinding().map.addMarkerInScreenCenter(mCenterMarker, view);
        getmBinding().map.startJumpAnimation(mCenterMarker);
    }

    // points are "lng,lat" pairs separated by ';'
    private List<LatLng> drawPolygon(String pointArray) {
        // Example: "116.3,39.9;116.4,39.9" gives two LatLngs, (39.9, 116.3) and (39.9, 116.4),
        // since the second value of each pair is the latitude. Each call adds one polygon to
        // mPolygons and returns its points for camera fitting.
        String[] pointArr = pointArray.split(";");
        ArrayList<String> points = new ArrayList<>(pointArr.length);
        Collections.addAll(points, pointArr);
        List<LatLng> latLngs = new ArrayList<>();
        for (String point : points) {
            String[] array = point.split(",");
            LatLng latLng = new LatLng(Double.valueOf(array[1]), Double.valueOf(array[0]));
            latLngs.add(latLng);
        }
        if (mPolygons == null)
            mPolygons = new ArrayList<>();
        mPolygons.add(getmBinding().map.addPolygon(latLngs,
                1,
                Color.argb(153, 19, 154, 255),
                Color.argb(50, 19, 154, 255)));
        return latLngs;
    }

    void setResult() {
        // Does nothing until a POI has been geocoded and the center is accepted, so tapping commit
        // outside the fence leaves the screen open.
        if (mSelectPoi == null || !isInPolygon)
            return;
        Intent intent = new Intent();
        // The caller reads the POI from the extra keyed by the PoiItem class name.
        intent.putExtra(PoiItem.class.getName(), mSelectPoi);
        getmView().getmActivity().setResult(Activity.RESULT_OK, intent);
        getmView().getmActivity().finish();
    }
}
