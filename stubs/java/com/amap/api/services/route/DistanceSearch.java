// Stand-in for the AMap SDK's DistanceSearch: the straight-line (great-circle) distance from each origin to the
// destination, whatever the measuring type; posted with code 1000.
package com.amap.api.services.route;

import android.content.Context;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.AMapServer;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class DistanceSearch {
    private OnDistanceSearchListener listener;

    public DistanceSearch(Context context) {
    }

    public void setDistanceSearchListener(OnDistanceSearchListener listener) {
        this.listener = listener;
    }

    public void calculateRouteDistanceAsyn(DistanceQuery query) {
        AMapServer.post(() -> {
            List<DistanceItem> items = new ArrayList<>();
            LatLng to = new LatLng(query.destination.getLatitude(), query.destination.getLongitude());
            for (LatLonPoint o : query.origins) {
                items.add(new DistanceItem(AMapUtils.calculateLineDistance(new LatLng(o.getLatitude(), o.getLongitude()), to)));
            }
            if (listener != null) listener.onDistanceSearched(new DistanceResult(items), AMapException.CODE_AMAP_SUCCESS);
        });
    }

    public static class DistanceQuery {
        List<LatLonPoint> origins = new ArrayList<>();
        LatLonPoint destination;
        int type;

        public void setOrigins(List<LatLonPoint> origins) {
            this.origins = origins;
        }

        public void setDestination(LatLonPoint destination) {
            this.destination = destination;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    public interface OnDistanceSearchListener {
        void onDistanceSearched(DistanceResult result, int rCode);
    }
}
