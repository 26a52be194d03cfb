// Backend stand-in, service "specialLineApi" of the gateway: the intercity cities, hot lines, lines and their departures
// of a day with the seats still free. One file of the stand-in for the service company's server (see BackendServer);
// it answers from the catalogue, the bookings in BackendControl and what each call carries.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendControl.cityOf;
import static backend.BackendControl.dbl;
import static backend.BackendControl.str;

final class SpecialLineApi extends Service {

    SpecialLineApi(BackendServer server) {
        super(server, "specialLineApi");
    }

    @Override
    void routes() {
        // Args: the area code of the passenger's position; the city pairs from its city, the most departures a day first.
        on("LineRecommend", false, c -> {
            Map<String, Map<String, Object>> pairs = new LinkedHashMap<>();
            for (JsonElement e : state.array("intercityLines")) {
                JsonObject line = e.getAsJsonObject();
                if (same(line, "startAdCode", cityOf(c.str(0)))) {
                    Map<String, Object> pair = pairs.computeIfAbsent(str(line, "endAdCode"), k -> map("startAdCode", str(line, "startAdCode"),
                            "endAdCode", k, "lineName", cityName(str(line, "startAdCode")) + "-" + cityName(k), "sum", 0));
                    pair.put("sum", (Integer) pair.get("sum") + departures(line).size());
                }
            }
            List<Map<String, Object>> list = new ArrayList<>(pairs.values());
            list.sort((a, b) -> (Integer) b.get("sum") - (Integer) a.get("sum"));
            return list;
        });
        on("getStartCityList", false, c -> cities(null, "start"));
        // Args: the start's area code.
        on("getEndCityList", false, c -> cities(cityOf(c.str(0)), "end"));
        // Args: CjzxLineParams{startAdCode, endAdCode, startDate (a time of the day), wholeFlag "0" carpool / "1" charter
        // (only departures with every seat free), timeInterval "0" all day / "1" before noon / "2" to 18:00 / "3" after}.
        on("getLineList", false, c -> {
            JsonObject p = c.obj(0);
            long day = LocalDate.from(Instant.ofEpochMilli((long) dbl(p, "startDate")).atZone(ZoneId.systemDefault())).toEpochDay();
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement e : state.array("intercityLines")) {
                JsonObject line = e.getAsJsonObject();
                if (!same(line, "startAdCode", cityOf(str(p, "startAdCode"))) || !same(line, "endAdCode", cityOf(str(p, "endAdCode")))) {
                    continue;
                }
                List<Map<String, Object>> dispatches = new ArrayList<>();
                for (JsonObject d : departures(line)) {
                    Map<String, Object> bean = dispatch(state, (int) day * 100 + d.get("id").getAsInt());
                    int hour = Integer.parseInt(str(d, "startDispatch").substring(0, 2));
                    int interval = hour < 12 ? 1 : hour < 18 ? 2 : 3;
                    if (!state.departureStates.containsKey((Integer) bean.get("id"))
                            && ((int) dbl(p, "timeInterval") == 0 || (int) dbl(p, "timeInterval") == interval)
                            && (!same(p, "wholeFlag", "1") || bean.get("freeNum").equals(bean.get("seatNum")))) {
                        dispatches.add(bean);
                    }
                }
                if (!dispatches.isEmpty()) {
                    Map<String, Object> bean = new LinkedHashMap<>();
                    for (String k : new String[]{"itemId", "itemName", "shuttleType", "startAddress", "endAddress", "price", "distance", "companyId",
                            "companyName", "startLatitude", "startLongitude", "endLatitude", "endLongitude", "startPoints", "endPoints", "limitFence"}) {
                        bean.put(k, line.get(k).getAsJsonPrimitive().isNumber() ? line.get(k).getAsBigDecimal() : str(line, k));
                    }
                    bean.put("startId", str(line, "startAdCode"));
                    bean.put("endId", str(line, "endAdCode"));
                    bean.put("dispatchDTOS", dispatches);
                    list.add(bean);
                }
            }
            return list;
        });
    }

    private List<JsonObject> departures(JsonObject line) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : state.array("departures")) {
            if (e.getAsJsonObject().get("lineId").getAsInt() == line.get("id").getAsInt()) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    private String cityName(String adCode) {
        for (JsonElement e : state.array("intercityCities")) {
            if (same(e.getAsJsonObject(), "adCode", adCode)) {
                return str(e.getAsJsonObject(), "name");
            }
        }
        return adCode;
    }

    /** The start cities (from == null) or the end cities of lines from one city: {startCity, hotStartCity} or {endCity, hotEndCity}. */
    private Map<String, Object> cities(String from, String end) {
        List<Map<String, Object>> all = new ArrayList<>();
        List<Map<String, Object>> hot = new ArrayList<>();
        for (JsonElement ce : state.array("intercityCities")) {
            JsonObject city = ce.getAsJsonObject();
            for (JsonElement e : state.array("intercityLines")) {
                JsonObject line = e.getAsJsonObject();
                if (same(line, end + "AdCode", str(city, "adCode")) && (from == null || same(line, "startAdCode", from))) {
                    all.add(map(end + "Name", str(city, "name"), end + "AdCode", str(city, "adCode")));
                    if (city.get("hot").getAsBoolean()) {
                        hot.add(all.get(all.size() - 1));
                    }
                    break;
                }
            }
        }
        String key = "start".equals(end) ? "Start" : "End";
        return map(end + "City", all, "hot" + key + "City", hot);
    }

    /**
     * A departure of one day (DispatchDTOSBean) by its trip id: its time, the driver and car, and the seats the
     * bookings leave (freeNum) and take (memberSeat, the chosen seat positions).
     */
    static Map<String, Object> dispatch(BackendControl state, int tripId) {
        JsonObject d = state.departure(tripId);
        if (d == null) {
            return null;
        }
        JsonObject line = state.catalogueItem("intercityLines", d.get("lineId").getAsInt());
        JsonObject driver = null;
        for (JsonElement e : state.array("drivers")) {
            driver = e.getAsJsonObject().get("driverId").getAsInt() == d.get("driverId").getAsInt() ? e.getAsJsonObject() : driver;
        }
        int free = d.get("seatNum").getAsInt();
        List<String> taken = new ArrayList<>();
        for (Map<String, Object> o : state.bookings(tripId)) {
            free -= BackendControl.num(o.get("orderMembers")).intValue();
            if (o.get("memberSeat") != null) {
                taken.add((String) o.get("memberSeat"));
            }
        }
        long startDate = LocalDate.ofEpochDay(tripId / 100).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        return map("id", tripId, "startDispatch", str(d, "startDispatch"), "startDate", startDate, "seatNum", d.get("seatNum").getAsInt(),
                "freeNum", free, "memberSeat", String.join(",", taken), "time", dbl(d, "time"), "lineName", str(line, "startAddress") + "-" + str(line, "endAddress"),
                "driverId", driver.get("driverId").getAsInt(), "driverName", str(driver, "callName"), "driverPhone", str(driver, "phone"),
                "carId", driver.get("carId").getAsInt(), "carNo", str(driver, "licensePlateNo"), "carColor", str(driver, "carColorName"),
                "carBrandName", str(driver, "carBrandName"), "carModelName", str(driver, "carModelName"), "trustRank", (int) dbl(driver, "trustRank"),
                "grayFlag", false, "lineId", line.get("id").getAsInt());
    }
}
