// Stand-in for the AMap SDK's AMapLocation: an android.location.Location with the SDK's error code (0 = success)
// and the address parts our code reads (city, city code, district code, address).
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;

    int errorCode = LOCATION_SUCCESS;
    String city = "", cityCode = "", adCode = "", address = "";

    public AMapLocation(String provider) {
        super(provider);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getAddress() {
        return address;
    }
}
