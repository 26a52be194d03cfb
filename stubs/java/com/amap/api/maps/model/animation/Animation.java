// Stand-in for the AMap SDK's marker Animation: duration and interpolator; when a marker starts it, apply()
// puts the marker in the animation's end state at once (the stand-in draws no frames).
package com.amap.api.maps.model.animation;

import android.view.animation.Interpolator;

import com.amap.api.maps.model.Marker;

public abstract class Animation {
    long duration;
    Interpolator interpolator;

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    float endFraction() {
        return interpolator == null ? 1f : interpolator.getInterpolation(1f);
    }

    public abstract void apply(Marker marker);
}
