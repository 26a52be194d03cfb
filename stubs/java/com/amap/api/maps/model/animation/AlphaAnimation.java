// Stand-in for the AMap SDK's AlphaAnimation: fades a marker; its end state is the target alpha.
package com.amap.api.maps.model.animation;

import com.amap.api.maps.model.Marker;

public class AlphaAnimation extends Animation {
    private final float fromAlpha, toAlpha;

    public AlphaAnimation(float fromAlpha, float toAlpha) {
        this.fromAlpha = fromAlpha;
        this.toAlpha = toAlpha;
    }

    @Override
    public void apply(Marker marker) {
        marker.setAlpha(fromAlpha + (toAlpha - fromAlpha) * endFraction());
    }
}
