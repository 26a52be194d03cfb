// Stand-in for the AMap SDK's TranslateAnimation: moves a marker towards a target; the end state is the
// interpolated point at time 1 (a bounce interpolator that returns to 0 leaves the marker where it was).
package com.amap.api.maps.model.animation;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

public class TranslateAnimation extends Animation {
    private final LatLng target;

    public TranslateAnimation(LatLng target) {
        this.target = target;
    }

    @Override
    public void apply(Marker marker) {
        LatLng from = marker.getPosition();
        float f = endFraction();
        if (from == null || f == 0f) return;
        marker.setPosition(new LatLng(from.latitude + (target.latitude - from.latitude) * f,
                from.longitude + (target.longitude - from.longitude) * f));
    }
}
