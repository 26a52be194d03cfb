// Stand-in for the AMap SDK's GeocodeSearch: reverse geocoding over the stand-in server's data. The POIs and
// crossroads within the query radius (or, when none is, the nearest POI within 50 km) come back nearest first;
// the roads are those of these places; the district code is the nearest POI's. Posted with code 1000.
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.AMapServer;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.road.Crossroad;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(RegeocodeQuery query) {
        AMapServer.post(() -> {
            if (listener != null) listener.onRegeocodeSearched(new RegeocodeResult(reverse(query)), AMapException.CODE_AMAP_SUCCESS);
        });
    }

    private static RegeocodeAddress reverse(RegeocodeQuery query) {
        double lat = query.point.getLatitude(), lng = query.point.getLongitude();
        List<AMapServer.Place> places = AMapServer.nearbyOrNearest("poi", lat, lng, query.radius);
        List<PoiItem> pois = new ArrayList<>();
        Set<String> roadNames = new LinkedHashSet<>();
        for (AMapServer.Place p : places) {
            pois.add(p.toPoiItem(query.point));
            roadNames.add(p.road);
        }
        List<Crossroad> crossroads = new ArrayList<>();
        for (AMapServer.Place c : AMapServer.nearby("cross", lat, lng, query.radius)) {
            crossroads.add(new Crossroad(c.id, new LatLonPoint(c.lat, c.lng), c.name, c.road, c.distanceTo(lat, lng)));
            roadNames.add(c.name);
            roadNames.add(c.road);
        }
        roadNames.remove("");
        List<RegeocodeRoad> roads = new ArrayList<>();
        for (String name : roadNames) roads.add(new RegeocodeRoad(name));
        return new RegeocodeAddress(places.isEmpty() ? "" : places.get(0).adCode, pois, crossroads, roads);
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
