// Stand-in for the AMap navigation SDK's AMapNaviRouteNotifyData (a route notice): a type in navigation callbacks, read by none of our code.
package com.amap.api.navi.model;

public class AMapNaviRouteNotifyData {
}
