// Stand-in for the AMap SDK's DistrictItem: a district's boundary rings, each "lng,lat;lng,lat;...".
package com.amap.api.services.district;

public class DistrictItem {
    private final String[] boundary;

    DistrictItem(String[] boundary) {
        this.boundary = boundary;
    }

    public String[] districtBoundary() {
        return boundary;
    }
}
