// Stand-in for the AMap navigation SDK's AMapNaviView: a plain FrameLayout holding one AMap (which draws nothing),
// with its view listener and options.
package com.amap.api.navi;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.AMap;

public class AMapNaviView extends FrameLayout {
    private final AMap map = new AMap(this);
    private AMapNaviViewListener viewListener;
    private AMapNaviViewOptions viewOptions = new AMapNaviViewOptions();

    public AMapNaviView(Context context) {
        super(context);
    }

    public AMapNaviView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AMapNaviView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AMapNaviView(Context context, AMapNaviViewOptions options) {
        super(context);
        viewOptions = options;
    }

    public AMap getMap() {
        return map;
    }

    /**
     * Only stored: this stub never calls it, unlike the SDK view, which reports onNaviViewLoaded
     * and button taps.
     */
    public void setAMapNaviViewListener(AMapNaviViewListener listener) {
        viewListener = listener;
    }

    public void setViewOptions(AMapNaviViewOptions options) {
        viewOptions = options;
    }
}
