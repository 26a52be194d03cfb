// Stand-in for the AMap SDK's BusRouteResult: a bus route answer, which our code never asks for.
package com.amap.api.services.route;

public class BusRouteResult {
}
