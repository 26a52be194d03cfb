// Stand-in for the AMap navigation SDK's AMapNaviCameraInfo (a traffic camera on the route): a type in navigation callbacks, read by none of our code.
package com.amap.api.navi.model;

public class AMapNaviCameraInfo {
}
