// Stand-in for the AMap SDK's UiSettings: the map's gesture and control switches, kept as flags.
package com.amap.api.maps;

public final class UiSettings {
    private boolean rotateGestures = true, tiltGestures = true, scrollGestures = true;
    private boolean zoomControls = true, myLocationButton;

    UiSettings() {
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGestures = enabled;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGestures = enabled;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGestures = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton = enabled;
    }
}
