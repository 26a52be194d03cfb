// Stand-in for the AMap navigation SDK's AMapCalcRouteResult (the outcome of a route calculation): a type in navigation callbacks, read by none of our code.
package com.amap.api.navi.model;

public class AMapCalcRouteResult {
}
