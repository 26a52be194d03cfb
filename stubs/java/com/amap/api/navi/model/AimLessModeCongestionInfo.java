// Stand-in for the AMap navigation SDK's AimLessModeCongestionInfo (congestion ahead in cruise mode): a type in navigation callbacks, read by none of our code.
package com.amap.api.navi.model;

public class AimLessModeCongestionInfo {
}
