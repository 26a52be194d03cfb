// Stand-in for the AMap SDK's RegeocodeAddress: what lies around a point: POIs and crossroads (nearest first,
// with distances), nearby roads, and the district code of the nearest POI.
package com.amap.api.services.geocoder;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.road.Crossroad;

import java.util.List;

public class RegeocodeAddress {
    private final String adCode;
    private final List<PoiItem> pois;
    private final List<Crossroad> crossroads;
    private final List<RegeocodeRoad> roads;

    RegeocodeAddress(String adCode, List<PoiItem> pois, List<Crossroad> crossroads, List<RegeocodeRoad> roads) {
        this.adCode = adCode;
        this.pois = pois;
        this.crossroads = crossroads;
        this.roads = roads;
    }

    public String getAdCode() {
        return adCode;
    }

    public List<PoiItem> getPois() {
        return pois;
    }

    public List<Crossroad> getCrossroads() {
        return crossroads;
    }

    public List<RegeocodeRoad> getRoads() {
        return roads;
    }
}
