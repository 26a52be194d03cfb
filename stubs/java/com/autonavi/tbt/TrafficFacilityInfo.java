// Stand-in for the AMap navigation engine's TrafficFacilityInfo (a traffic facility): a type in a navigation callback, read by none of our code.
package com.autonavi.tbt;

public class TrafficFacilityInfo {
}
