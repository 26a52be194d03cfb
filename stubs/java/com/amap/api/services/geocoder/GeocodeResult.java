// Stand-in for the AMap SDK's GeocodeResult: the answer to an address-to-point query, which our code never makes.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
