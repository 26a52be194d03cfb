// Stand-in for the AMap SDK's AMapOptions: map creation options; MapView accepts it and needs none of them.
package com.amap.api.maps;

public class AMapOptions {
}
