// Stand-in for the AMap navigation SDK's NaviInfo (guidance progress (remaining distance and time)): a type in navigation callbacks, read by none of our code.
package com.amap.api.navi.model;

public class NaviInfo {
}
