// Stand-in for the AMap SDK's LocationSource: what feeds the map's location dot; AMap activates it when the
// location layer is enabled and deactivates it when disabled.
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {
    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
