// Stand-in for the AMap navigation SDK's AMapNaviCross (a junction enlargement image): a type in navigation callbacks, read by none of our code.
package com.amap.api.navi.model;

public class AMapNaviCross {
}
