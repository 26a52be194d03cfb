// Stand-in for the AMap SDK's DistrictSearch: looks a district up by adcode or name in the stand-in server's data
// and posts it (boundary included when asked) with code 1000; an unknown district gives an empty list.
package com.amap.api.services.district;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.AMapServer;

import java.util.ArrayList;

public class DistrictSearch {
    private DistrictSearchQuery query;
    private OnDistrictSearchListener listener;

    public DistrictSearch(Context context) {
    }

    public void setQuery(DistrictSearchQuery query) {
        this.query = query;
    }

    public void setOnDistrictSearchListener(OnDistrictSearchListener listener) {
        this.listener = listener;
    }

    public void searchDistrictAsyn() {
        AMapServer.post(() -> {
            ArrayList<DistrictItem> found = new ArrayList<>();
            AMapServer.Place place = AMapServer.district(query.keywords);
            if (place != null) {
                found.add(new DistrictItem(query.showBoundary && !place.boundary.isEmpty() ? place.boundary.split("\\|") : new String[0]));
            }
            if (listener != null) {
                listener.onDistrictSearched(new DistrictResult(found, new AMapException(AMapException.CODE_AMAP_SUCCESS)));
            }
        });
    }

    public interface OnDistrictSearchListener {
        void onDistrictSearched(DistrictResult result);
    }
}
