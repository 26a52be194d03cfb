// Stand-in for the AMap SDK's Marker: a point overlay held in memory by its AMap (position or fixed screen
// pixel, title, tag object, visibility, info window). showInfoWindow asks the map's InfoWindowAdapter for the
// window view as the SDK does (test hook: getInfoWindowView); animations jump to their end state.
package com.amap.api.maps.model;

import android.graphics.Point;
import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.animation.Animation;

import java.util.ArrayList;

public class Marker {
    private static int sNextId;

    private final AMap map;
    private final String id;
    private final BitmapDescriptor icon;
    private LatLng position;
    private Point pixel;
    private String title;
    private Object object;
    private boolean visible = true;
    private boolean removed;
    private boolean clickable = true;
    private boolean infoWindowEnable = true;
    private View infoWindow;
    private float zIndex;
    private float rotateAngle;
    private float alpha = 1f;
    private Animation animation;

    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        this.id = "Marker" + (++sNextId);
        this.position = options.position;
        this.title = options.title;
        this.icon = options.icon;
    }

    public String getId() {
        return id;
    }

    public ArrayList<BitmapDescriptor> getIcons() {
        ArrayList<BitmapDescriptor> icons = new ArrayList<>();
        if (icon != null) icons.add(icon);
        return icons;
    }

    public LatLng getPosition() {
        if (pixel != null) return map.getProjection().fromScreenLocation(pixel);
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        this.pixel = null;
    }

    public void setPositionByPixels(int x, int y) {
        pixel = new Point(x, y);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
        if (!visible) hideInfoWindow();
    }

    public boolean isRemoved() {
        return removed;
    }

    public void remove() {
        removed = true;
        hideInfoWindow();
    }

    public boolean isClickable() {
        return clickable;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setInfoWindowEnable(boolean enable) {
        infoWindowEnable = enable;
        if (!enable) hideInfoWindow();
    }

    public void showInfoWindow() {
        AMap.InfoWindowAdapter adapter = map.getInfoWindowAdapter();
        // With no adapter set, nothing is shown here, while the SDK falls back to its default
        // window showing the title and snippet.
        if (!infoWindowEnable || removed || adapter == null) return;
        View view = adapter.getInfoWindow(this);
        infoWindow = view != null ? view : adapter.getInfoContents(this);
    }

    public void hideInfoWindow() {
        infoWindow = null;
    }

    public boolean isInfoWindowShown() {
        return infoWindow != null;
    }

    /** Test hook: the view of the info window shown, or null. */
    public View getInfoWindowView() {
        return infoWindow;
    }

    /**
     * Z-index, rotation and alpha are only stored in this stub, while the SDK redraws the marker
     * with them.
     */
    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
    }

    public void setRotateAngle(float rotateAngle) {
        this.rotateAngle = rotateAngle;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    public boolean startAnimation() {
        if (animation == null) return false;
        animation.apply(this);
        return true;
    }
}
