// Stand-in for the AMap navigation SDK's AMapNaviInfo (guidance progress (newer form)): a type in navigation callbacks, read by none of our code.
package com.amap.api.navi.model;

public class AMapNaviInfo {
}
