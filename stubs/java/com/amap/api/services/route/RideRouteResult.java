// Stand-in for the AMap SDK's RideRouteResult: a ride route answer, which our code never asks for.
package com.amap.api.services.route;

public class RideRouteResult {
}
