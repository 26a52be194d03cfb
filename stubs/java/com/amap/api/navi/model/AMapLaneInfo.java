// Stand-in for the AMap navigation SDK's AMapLaneInfo (lane guidance at a junction): a type in navigation callbacks, read by none of our code.
package com.amap.api.navi.model;

public class AMapLaneInfo {
}
