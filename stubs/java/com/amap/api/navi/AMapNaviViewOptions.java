// Stand-in for the AMap navigation SDK's AMapNaviViewOptions: the navigation view's display options; the stand-in
// view draws nothing, so they are accepted and not kept.
package com.amap.api.navi;

import android.graphics.Bitmap;

public class AMapNaviViewOptions {
    public void setAutoChangeZoom(boolean on) {
    }

    public void setAutoDrawRoute(boolean on) {
    }

    public void setAutoLockCar(boolean on) {
    }

    public void setCameraInfoUpdateEnabled(boolean on) {
    }

    public void setCompassEnabled(boolean on) {
    }

    public void setLayoutVisible(boolean on) {
    }

    public void setNaviNight(boolean on) {
    }

    public void setRouteListButtonShow(boolean on) {
    }

    public void setScreenAlwaysBright(boolean on) {
    }

    public void setRealCrossDisplayShow(boolean on) {
    }

    public void setLaneInfoShow(boolean on) {
    }

    public void setTrafficLine(boolean on) {
    }

    public void setTrafficBarEnabled(boolean on) {
    }

    public void setFourCornersBitmap(Bitmap bitmap) {
    }

    public void setCarBitmap(Bitmap bitmap) {
    }

    public void setStartPointBitmap(Bitmap bitmap) {
    }

    public void setEndPointBitmap(Bitmap bitmap) {
    }

    public void setPointToCenter(double left, double top) {
    }
}
