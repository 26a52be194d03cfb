// Stand-in for the AMap navigation SDK's AMapNaviLocation (a matched navigation position): a type in navigation callbacks, read by none of our code.
package com.amap.api.navi.model;

public class AMapNaviLocation {
}
