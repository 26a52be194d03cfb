// Stand-in for the AMap SDK's DistrictSearchQuery: the district to look up (name or adcode) and whether its
// boundary is wanted; child districts are not modelled.
package com.amap.api.services.district;

public class DistrictSearchQuery {
    String keywords;
    boolean showBoundary;

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setShowBoundary(boolean showBoundary) {
        this.showBoundary = showBoundary;
    }

    public void setShowChild(boolean showChild) {
    }
}
