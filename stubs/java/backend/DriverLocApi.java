// Backend stand-in, service "driverLoc" of the gateway: drivers near a point, where a driver is, heads and
// drove, car owners' positions. One file of the stand-in for the service company's server (see BackendServer); it
// answers from the state in BackendControl and what each call carries.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static backend.BackendControl.dbl;

final class DriverLocApi extends Service {

    DriverLocApi(BackendServer server) {
        super(server, "driverLoc");
    }

    @Override
    void routes() {
        // Args: NearDriverParams{latitude, longitude, radius km, distance, status [2 free], type (service class),
        // afterTime, limit}: the drivers of that class near the point, nearest first.
        on("findNear", false, c -> {
            JsonObject p = c.obj(0);
            double lat = dbl(p, "latitude");
            double lng = dbl(p, "longitude");
            double radiusM = (dbl(p, "radius") > 0 ? dbl(p, "radius") : 5) * 1000;
            int type = (int) dbl(p, "type");
            int limit = dbl(p, "limit") > 0 ? (int) dbl(p, "limit") : 20;
            List<Integer> statuses = new ArrayList<>();
            if (p.has("status") && p.get("status").isJsonArray()) {
                for (JsonElement s : p.getAsJsonArray("status")) {
                    statuses.add(s.getAsInt());
                }
            }
            List<Map<String, Object>> near = new ArrayList<>();
            for (Map<String, Object> d : state.drivers()) {
                double meters = BackendControl.distanceMeters(lat, lng, (Double) d.get("latitude"), (Double) d.get("longitude"));
                if ((type == 0 || type == (Integer) d.get("type")) && (statuses.isEmpty() || statuses.contains(d.get("status")))
                        && meters <= radiusM) {
                    d.put("distance", BackendControl.round(meters, 1));
                    // at 30 km/h, in seconds
                    d.put("duration", BackendControl.round(meters / (30000.0 / 3600.0), 1));
                    near.add(d);
                }
            }
            near.sort(Comparator.comparingDouble(d -> (Double) d.get("distance")));
            return near.size() > limit ? new ArrayList<>(near.subList(0, limit)) : near;
        });
        // Args: the driver's id; his position now (the simulated driver moves with the order), with the metres and
        // seconds left to where he heads and, during a service, the metres and seconds driven since it started.
        on("getLoc", true, c -> {
            for (Map<String, Object> d : state.drivers()) {
                if (BackendControl.num(d.get("driverId")).intValue() == c.num(0)) {
                    onTheWay(d, c.num(0));
                    return d;
                }
            }
            throw refuse("司机不存在");
        });
        // Args: a list of LocParams{driverId, loginId (the owner's ids), latitude, longitude, orientation, speed,
        // accuracy, time, adcode ...}: a car owner's positions during a carpool, kept in order.
        on("saveList", true, c -> {
            if (c.arg(0) == null || !c.arg(0).isJsonArray()) {
                throw refuse("没有位置");
            }
            for (JsonElement e : c.arg(0).getAsJsonArray()) {
                JsonObject p = e.getAsJsonObject();
                state.ownerPositions.add(map("driverId", (int) dbl(p, "driverId"), "loginId", (int) dbl(p, "loginId"), "latitude", dbl(p, "latitude"),
                        "longitude", dbl(p, "longitude"), "time", (long) dbl(p, "time")));
            }
            return null;
        });
        // Args: RouteParams{id: the driver's id, version: of the route the app has (0 none), uploadTime: the order's
        // time}. The way he heads along now (a point every 200 m), in a new version each time he sets off anew; the
        // points only when the app's version is another.
        on("getPlanRouteByTime", true, c -> {
            JsonObject p = c.obj(0);
            int id = (int) dbl(p, "id");
            BackendControl.Leg leg = state.currentLeg(id);
            if (leg == null) {
                throw refuse("司机暂无行程");
            }
            int version = state.driverLegs.get(id).size();
            double meters = BackendControl.distanceMeters(leg.from[0], leg.from[1], leg.to[0], leg.to[1]);
            List<Map<String, Object>> loc = new ArrayList<>();
            int n = (int) Math.ceil(meters / 200);
            for (int i = 0; version != (int) dbl(p, "version") && i <= n; i++) {
                double f = n == 0 ? 1 : (double) i / n;
                loc.add(map("latitude", leg.from[0] + (leg.to[0] - leg.from[0]) * f, "longitude", leg.from[1] + (leg.to[1] - leg.from[1]) * f));
            }
            return map("id", id, "version", version, "distance", (int) meters, "duration", (int) (meters / BackendControl.DRIVER_SPEED),
                    "loc", loc.isEmpty() ? null : loc);
        });
        // Args: TrackParams{driverId, startTime, endTime} (ms): the positions the driver passed in that time.
        on("getTrack", true, c -> {
            JsonObject p = c.obj(0);
            List<Map<String, Object>> track = new ArrayList<>();
            for (double[] at : state.track((int) dbl(p, "driverId"), (long) dbl(p, "startTime"), (long) dbl(p, "endTime"))) {
                track.add(map("latitude", at[0], "longitude", at[1]));
            }
            return track;
        });
    }

    private void onTheWay(Map<String, Object> d, int driverId) {
        long now = System.currentTimeMillis();
        BackendControl.Leg leg = state.currentLeg(driverId);
        if (leg != null) {
            double[] at = state.position(driverId, now);
            double left = BackendControl.distanceMeters(at[0], at[1], leg.to[0], leg.to[1]);
            d.put("distance", (int) left);
            d.put("duration", (int) (left / BackendControl.DRIVER_SPEED));
        }
        Integer orderId = state.busyDrivers.get(driverId);
        long started = orderId == null ? 0 : BackendControl.num(state.orders.get(orderId).get("orderStartTime")).longValue();
        if (started > 0) {
            d.put("distanceTraveled", (int) state.driven(driverId, started, now));
            d.put("durationTraveled", (int) ((now - started) / 1000));
        }
    }
}
