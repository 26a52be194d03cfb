// Stand-in helper with no SDK counterpart: the map company's server behind the search, fence and location
// stand-ins. It reads places (POIs, crossroads, districts) from a tab-separated file named by the system property
// "amap.data" (default stubs/data/amap-pois.tsv, relative to the working directory) and posts answers to the main
// looper, as the SDK delivers its *Asyn results.
package com.amap.api.services.core;

import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class AMapServer {
    public static final String DATA_PROPERTY = "amap.data";
    private static final double FALLBACK_RADIUS_M = 50000;
    private static List<Place> places;

    private AMapServer() {
    }

    public static final class Place {
        public final String kind, id, name, type, address, road, adCode, adName, cityCode, cityName;
        public final String provinceCode, provinceName, postcode, boundary;
        public final double lat, lng;

        Place(String[] header, String[] cells) {
            kind = cell(header, cells, "kind");
            id = cell(header, cells, "id");
            name = cell(header, cells, "name");
            type = cell(header, cells, "type");
            address = cell(header, cells, "address");
            road = cell(header, cells, "road");
            adCode = cell(header, cells, "adCode");
            adName = cell(header, cells, "adName");
            cityCode = cell(header, cells, "cityCode");
            cityName = cell(header, cells, "cityName");
            provinceCode = cell(header, cells, "provinceCode");
            provinceName = cell(header, cells, "provinceName");
            postcode = cell(header, cells, "postcode");
            boundary = cell(header, cells, "boundary");
            lat = Double.parseDouble(cell(header, cells, "lat"));
            lng = Double.parseDouble(cell(header, cells, "lng"));
        }

        private static String cell(String[] header, String[] cells, String column) {
            for (int i = 0; i < header.length; i++) {
                if (header[i].equals(column)) return i < cells.length ? cells[i].trim() : "";
            }
            throw new IllegalStateException("amap data has no column " + column);
        }

        public float distanceTo(double latitude, double longitude) {
            return AMapUtils.calculateLineDistance(new LatLng(lat, lng), new LatLng(latitude, longitude));
        }

        public PoiItem toPoiItem(LatLonPoint from) {
            PoiItem item = new PoiItem(id, new LatLonPoint(lat, lng), name, address);
            item.setAdCode(adCode);
            item.setAdName(adName);
            item.setCityCode(cityCode);
            item.setCityName(cityName);
            item.setProvinceCode(provinceCode);
            item.setProvinceName(provinceName);
            item.setPostcode(postcode);
            if (from != null) item.setDistance(Math.round(distanceTo(from.getLatitude(), from.getLongitude())));
            return item;
        }

        boolean inCity(String city) {
            if (city == null || city.trim().isEmpty()) return true;
            String c = city.trim();
            if (c.matches("\\d{6}")) {
                if (c.endsWith("0000")) return adCode.startsWith(c.substring(0, 2));
                if (c.endsWith("00")) return adCode.startsWith(c.substring(0, 4));
                return adCode.equals(c);
            }
            if (c.matches("\\d+")) return cityCode.equals(c);
            c = stripSuffix(c);
            return stripSuffix(cityName).equals(c) || stripSuffix(adName).equals(c) || stripSuffix(provinceName).equals(c);
        }

        public boolean contains(double latitude, double longitude) {
            for (String ring : boundary.split("\\|")) {
                if (!ring.isEmpty() && inRing(ring.split(";"), latitude, longitude)) return true;
            }
            return false;
        }
    }

    private static String stripSuffix(String name) {
        return name.replaceAll("(市|省|区|县)$", "");
    }

    private static boolean inRing(String[] ring, double lat, double lng) {
        boolean inside = false;
        for (int i = 0, j = ring.length - 1; i < ring.length; j = i++) {
            String[] a = ring[i].split(","), b = ring[j].split(",");
            double ax = Double.parseDouble(a[0]), ay = Double.parseDouble(a[1]);
            double bx = Double.parseDouble(b[0]), by = Double.parseDouble(b[1]);
            if ((ay > lat) != (by > lat) && lng < (bx - ax) * (lat - ay) / (by - ay) + ax) inside = !inside;
        }
        return inside;
    }

    public static synchronized List<Place> places() {
        if (places == null) {
            Path path = Paths.get(System.getProperty(DATA_PROPERTY, "stubs/data/amap-pois.tsv"));
            List<Place> loaded = new ArrayList<>();
            try {
                String[] header = null;
                for (String line : Files.readAllLines(path, StandardCharsets.UTF_8)) {
                    if (line.trim().isEmpty() || line.startsWith("#")) continue;
                    String[] cells = line.split("\t", -1);
                    if (header == null) header = cells;
                    else loaded.add(new Place(header, cells));
                }
            } catch (IOException e) {
                throw new IllegalStateException("AMap stand-in data not readable: " + path.toAbsolutePath()
                        + " (set -D" + DATA_PROPERTY + "=FILE)", e);
            }
            places = loaded;
        }
        return places;
    }

    public static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public static List<PoiItem> searchPois(String keyword, String types, String city, LatLonPoint center, int radius) {
        String key = keyword == null ? "" : keyword.trim();
        List<Place> found = new ArrayList<>();
        for (Place p : places()) {
            if (!p.kind.equals("poi")) continue;
            if (!key.isEmpty() && !(p.name.contains(key) || p.address.contains(key) || p.type.contains(key))) continue;
            if (!matchesType(p, types)) continue;
            if (center != null) {
                if (p.distanceTo(center.getLatitude(), center.getLongitude()) > radius) continue;
            } else if (!p.inCity(city)) {
                continue;
            }
            found.add(p);
        }
        if (center != null) found.sort(Comparator.comparingDouble(p -> p.distanceTo(center.getLatitude(), center.getLongitude())));
        List<PoiItem> items = new ArrayList<>();
        for (Place p : found) items.add(p.toPoiItem(center));
        return items;
    }

    private static boolean matchesType(Place p, String types) {
        if (types == null || types.trim().isEmpty()) return true;
        for (String t : types.split("\\|")) {
            if (!t.trim().isEmpty() && p.type.contains(t.trim())) return true;
        }
        return false;
    }

    public static List<Place> nearby(String kind, double lat, double lng, double radius) {
        List<Place> found = new ArrayList<>();
        for (Place p : places()) {
            if (p.kind.equals(kind) && p.distanceTo(lat, lng) <= radius) found.add(p);
        }
        found.sort(Comparator.comparingDouble(p -> p.distanceTo(lat, lng)));
        return found;
    }

    public static List<Place> nearbyOrNearest(String kind, double lat, double lng, double radius) {
        List<Place> found = nearby(kind, lat, lng, radius);
        if (found.isEmpty()) {
            List<Place> wide = nearby(kind, lat, lng, FALLBACK_RADIUS_M);
            if (!wide.isEmpty()) found.add(wide.get(0));
        }
        return found;
    }

    public static Place district(String keywords) {
        if (keywords == null) return null;
        String key = keywords.trim();
        for (Place p : places()) {
            if (p.kind.equals("district") && (p.adCode.equals(key) || p.name.equals(key) || stripSuffix(p.name).equals(stripSuffix(key)))) {
                return p;
            }
        }
        return null;
    }

    public static Place cityAt(double lat, double lng) {
        for (Place p : places()) {
            if (p.kind.equals("district") && p.type.equals("city") && p.contains(lat, lng)) return p;
        }
        return null;
    }
}
