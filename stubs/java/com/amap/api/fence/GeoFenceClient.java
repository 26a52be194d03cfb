// Stand-in for the AMap SDK's GeoFenceClient: keyword fences. addGeoFence searches the stand-in server's POIs by
// keyword and type in the city and makes a fence around each (at most size); the listener set by then is told on
// the main looper, with error code 0, or a nonzero code when nothing was found.
package com.amap.api.fence;

import android.content.Context;

import com.amap.api.location.DPoint;
import com.amap.api.services.core.AMapServer;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

public class GeoFenceClient {
    private static final int NOTHING_FOUND = 1;

    private GeoFenceListener listener;

    public GeoFenceClient(Context context) {
    }

    public void setGeoFenceListener(GeoFenceListener listener) {
        this.listener = listener;
    }

    public void addGeoFence(String keyword, String poiType, String city, int size, String customId) {
        AMapServer.post(() -> {
            List<GeoFence> fences = new ArrayList<>();
            for (PoiItem poi : AMapServer.searchPois(keyword, poiType, city, null, 0)) {
                if (fences.size() >= size) break;
                fences.add(new GeoFence(new DPoint(poi.getLatLonPoint().getLatitude(), poi.getLatLonPoint().getLongitude())));
            }
            if (listener != null) listener.onGeoFenceCreateFinished(fences, fences.isEmpty() ? NOTHING_FOUND : 0, customId);
        });
    }
}
