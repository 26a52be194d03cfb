// Stand-in for the AMap SDK's PoiSearch: keyword/type search in a city, or around a point (SearchBound, nearest
// first), over the stand-in server's data; searchPOIAsyn posts one page (pageNum 0 or 1 = first) with code 1000.
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.AMapServer;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.List;

public class PoiSearch {
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        AMapServer.post(() -> {
            List<PoiItem> all = bound == null
                    ? AMapServer.searchPois(query.keyword, query.type, query.city, null, 0)
                    : AMapServer.searchPois(query.keyword, query.type, null, bound.center, bound.radius);
            int from = Math.min(all.size(), Math.max(0, query.pageNum - 1) * query.pageSize);
            int to = Math.min(all.size(), from + query.pageSize);
            if (listener != null) listener.onPoiSearched(new PoiResult(all.subList(from, to)), AMapException.CODE_AMAP_SUCCESS);
        });
    }

    public static class Query {
        final String keyword, type, city;
        int pageSize = 20, pageNum = 1;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.type = type;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = Math.max(1, pageSize);
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    public static class SearchBound {
        final LatLonPoint center;
        final int radius;

        public SearchBound(LatLonPoint center, int radius) {
            this.center = center;
            this.radius = radius;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }
}
