// Backend stand-in, service "driverLoc" of the gateway: drivers near a point, car owners' positions. One file of the stand-in for the
// service company's server (see BackendServer); it answers from the state in BackendControl and what each call carries.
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
        // Args: the driver's id; his position now (the simulated driver moves with the order).
        on("getLoc", true, c -> {
            for (Map<String, Object> d : state.drivers()) {
                if (BackendControl.num(d.get("driverId")).intValue() == c.num(0)) {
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
    }
}
