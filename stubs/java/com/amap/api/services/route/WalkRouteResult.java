// Stand-in for the AMap SDK's WalkRouteResult: a walk route answer, which our code never asks for.
package com.amap.api.services.route;

public class WalkRouteResult {
}
