// Stand-in for the AMap navigation SDK's AMapModelCross (a 3D junction model): a type in navigation callbacks, read by none of our code.
package com.amap.api.navi.model;

public class AMapModelCross {
}
