// Stand-in for the AMap SDK's GeoFenceListener: told which fences an addGeoFence call created (error code 0 = success).
package com.amap.api.fence;

import java.util.List;

public interface GeoFenceListener {
    void onGeoFenceCreateFinished(List<GeoFence> fences, int errorCode, String customId);
}
