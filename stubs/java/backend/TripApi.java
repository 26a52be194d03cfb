// Backend stand-in, service "tripApi" of the gateway: carpool trips (顺风车) that passengers and car owners publish, the
// owners' trips that fit a passenger's and the passengers near an owner, the matches between them (each with its
// carpool order, service type 5, in BackendControl.orders) and the carpool person centre. One file of the stand-in for
// the service company's server (see BackendServer); it answers from the state in BackendControl and what each call
// carries. The static helpers also serve BackendControl's control (the other side of a match).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.BackendControl.User;

import static backend.BackendControl.dbl;
import static backend.BackendControl.num;
import static backend.BackendControl.str;

final class TripApi extends Service {

    /** The route fields of a trip (ShunfengOrderParams) kept as sent. */
    private static final String[] ROUTE = {"reservationAddress", "destinationAddress", "cityCodeFrom", "cityCodeTo", "cityNameFrom",
            "cityNameTo", "reservationRoad", "destinationRoad", "distance", "tripType", "earlyTime", "laterTime", "serviceType", "serviceItem",
            "serviceName", "serviceItemName", "tripFlag", "startLng", "startLat", "endLng", "endLat", "tripSource", "remarks"};
    /** A match's status (Constant.SFCOrderStatus "1".."8") as its order's (Constant.OrderStatus). */
    private static final Map<String, String> ORDER_STATUS = new LinkedHashMap<>();
    /** The step an owner may take from each status (agree, arrive, passenger on board, start, arrive at the end). */
    private static final Map<String, String> NEXT = new LinkedHashMap<>();

    static {
        String[] pairs = {"1", "6", "2", "1", "3", "2", "4", "7", "5", "9", "6", "3", "7", "4", "8", "5"};
        for (int i = 0; i < pairs.length; i += 2) {
            ORDER_STATUS.put(pairs[i], pairs[i + 1]);
        }
        for (int i = 2; i < 7; i++) {
            NEXT.put(String.valueOf(i), String.valueOf(i + 1));
        }
    }

    TripApi(BackendServer server) {
        super(server, "tripApi");
    }

    @Override
    void routes() {
        // Args: ShunfengOrderParams{memberNum, reservation/destination address and road, city codes and names, start/end
        // lat/lng, distance, price, tip, tripType "0" in-city / "1" cross-city, earlyTime, laterTime, serviceItem,
        // tripFlag "0" pin / "1" no pin, remarks ...}: the passenger's trip, open until matched and paid or cancelled.
        on("memberTripPulish", true, c -> publish(state, c.user, false, c.obj(0)));
        // Args: ShunfengOrderParams as above with driverId (the owner's login id) and seatNum.
        on("driverTripPulish", true, c -> {
            if ((int) dbl(c.obj(0), "driverId") != ownerLoginId(c.user)) {
                throw refuse("请先完成车主认证");
            }
            return publish(state, c.user, true, c.obj(0));
        });
        // Args: {memberId: the passenger's login id, tripType: null (all) or "0"/"1"}: the open trips, newest first,
        // each with its match (null while none).
        on("allMemberTrip", true, c -> {
            JsonObject p = c.obj(0);
            if ((int) dbl(p, "memberId") != c.user.loginId) {
                throw refuse("只能查询本人的行程");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> t : trips(state, "member", c.user.loginId, "0", str(p, "tripType"))) {
                Map<String, Object> bean = line(t);
                bean.put("tripRelation", copy(liveMatch(state, t)));
                list.add(bean);
            }
            return list;
        });
        // Args: {driverId: the owner's login id, driverStatus "0" (open), tripType}: the owner's trips, newest first, each
        // with its matches.
        on("allDriverTrip", true, c -> {
            JsonObject p = c.obj(0);
            requireOwnerId(c.user, (int) dbl(p, "driverId"));
            return ownerTrips(state, c.user, str(p, "driverStatus") == null ? "0" : str(p, "driverStatus"), str(p, "tripType"));
        });
        // Args as the app sends them: the owner's login id (parameter driverId): the owner's finished trips.
        on("driverFinishTrip", true, c -> {
            requireOwnerId(c.user, c.num(0));
            return ownerTrips(state, c.user, "2", null);
        });
        // Args as the app sends them: the passenger's trip id (routeId), the passenger's own owner login id (driverTripId,
        // 0 for none; the passenger's own trips as an owner are left out), tripType: the owners' open trips that fit,
        // best first.
        on("matchDriverTrip", true, c -> {
            Map<String, Object> m = ownTrip(state, c.user, c.num(0), "member");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> d : trips(state, "driver", 0, "0", c.str(2))) {
                if (num(d.get("driverId")).intValue() != c.num(1) && num(d.get("driverId")).intValue() != ownerLoginId(c.user) && fits(m, d)) {
                    list.add(matchBean(state, m, d, null, trust(state, state.ownerByLoginId(num(d.get("driverId")).intValue()))));
                }
            }
            return best(list);
        });
        // Args as the app sends them: the owner's trip id (imMemberId), tripType (receiveTime): the passengers' open trips
        // without a match that fit, best first.
        on("matchMemberTrip", true, c -> {
            Map<String, Object> d = ownTrip(state, c.user, c.num(0), "driver");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> m : trips(state, "member", 0, "0", c.str(1))) {
                if (num(m.get("memberId")).intValue() != c.user.loginId && liveMatch(state, m) == null && fits(m, d)) {
                    list.add(matchBean(state, m, d, null, trust(state, state.memberByLoginId(num(m.get("memberId")).intValue()))));
                }
            }
            return best(list);
        });
        // Args: CreateMatchParams{driverLineId, memberLineId, memberId, driverId, memberPhone, userType 0 the passenger
        // invites ("2", the owner answers) / 1 the owner takes the passenger ("3"), status}. Answers the match's id.
        on("createMatchTripByLine", true, c -> {
            JsonObject p = c.obj(0);
            Map<String, Object> m = state.carpoolTrips.get((int) dbl(p, "memberLineId"));
            Map<String, Object> d = state.carpoolTrips.get((int) dbl(p, "driverLineId"));
            boolean byOwner = dbl(p, "userType") == 1;
            if (byOwner ? !same(p, "status", "3") : !same(p, "status", "2")) {
                throw refuse("邀请状态有误");
            }
            ownTrip(state, c.user, (int) dbl(p, byOwner ? "driverLineId" : "memberLineId"), byOwner ? "driver" : "member");
            if (m == null || d == null || !"member".equals(m.get("kind")) || !"driver".equals(d.get("kind")) || !fits(m, d)) {
                throw refuse("行程不匹配");
            }
            return match(state, m, d, byOwner ? "3" : "2").get("id");
        });
        // Args: {driverLineId: null, memberLineId, driverId: the owner's login id, tripType}: the owner takes a nearby
        // passenger on the owner's open trip of that type (the earliest with seats enough).
        on("createMatchTrip", true, c -> {
            JsonObject p = c.obj(0);
            requireOwnerId(c.user, (int) dbl(p, "driverId"));
            Map<String, Object> m = state.carpoolTrips.get((int) dbl(p, "memberLineId"));
            if (m == null || !"member".equals(m.get("kind"))) {
                throw refuse("行程不存在");
            }
            Map<String, Object> d = null;
            for (Map<String, Object> t : trips(state, "driver", ownerLoginId(c.user), "0", str(p, "tripType"))) {
                if (num(t.get("remainSeatNum")).intValue() >= num(m.get("memberNum")).intValue()
                        && (d == null || num(t.get("earlyTime")).longValue() < num(d.get("earlyTime")).longValue())) {
                    d = t;
                }
            }
            if (d == null) {
                throw refuse("请先发布有空余座位的行程");
            }
            return match(state, m, d, "3").get("id");
        });
        // Args: CancelMatchParams{tripId: the caller's trip, matchTripId: the other's}. Only before the passenger is on
        // board; what was paid goes back.
        on("cancelMatchTrip", true, c -> {
            JsonObject p = c.obj(0);
            Map<String, Object> r = null;
            for (Map<String, Object> x : state.carpoolMatches.values()) {
                List<Integer> lines = Arrays.asList(num(x.get("memberLineId")).intValue(), num(x.get("driverLineId")).intValue());
                if (!"1".equals(x.get("status")) && lines.contains((int) dbl(p, "tripId")) && lines.contains((int) dbl(p, "matchTripId"))) {
                    r = x;
                }
            }
            boolean byOwner = r != null && num(r.get("driverId")).intValue() == ownerLoginId(c.user);
            if (r == null || !byOwner && num(r.get("memberId")).intValue() != c.user.loginId) {
                throw refuse("订单不存在");
            }
            cancel(state, r, byOwner);
            return null;
        });
        // Args as the app sends them: the passenger's trip id. Only while it has no match.
        on("memberTripCancel", true, c -> {
            Map<String, Object> m = ownTrip(state, c.user, c.num(0), "member");
            if (liveMatch(state, m) != null) {
                throw refuse("行程已有同行车主，请在订单中取消");
            }
            m.put("status", "1");
            return null;
        });
        // Args as the app sends them: the owner's trip id. Only while no passenger goes along.
        on("driverTripCancel", true, c -> {
            Map<String, Object> d = ownTrip(state, c.user, c.num(0), "driver");
            if (!liveMatches(state, d).isEmpty()) {
                throw refuse("行程已有同行乘客，请先取消订单");
            }
            d.put("status", "1");
            return null;
        });
        // Args as the app sends them: a match's id (tripId): TripMatchBean for its passenger or its owner.
        on("showTripLineInfo", true, c -> {
            Map<String, Object> r = state.carpoolMatches.get(c.num(0));
            boolean byOwner = r != null && num(r.get("driverId")).intValue() == ownerLoginId(c.user);
            if (r == null || !byOwner && num(r.get("memberId")).intValue() != c.user.loginId) {
                throw refuse("订单不存在");
            }
            Map<String, Object> m = state.carpoolTrips.get(num(r.get("memberLineId")).intValue());
            Map<String, Object> d = state.carpoolTrips.get(num(r.get("driverLineId")).intValue());
            User other = byOwner ? state.memberByLoginId(num(r.get("memberId")).intValue()) : state.ownerByLoginId(num(r.get("driverId")).intValue());
            return matchBean(state, m, d, r, trust(state, other));
        });
        // Args as the app sends them: the passenger's login id (parameter driverId), the owner's login id (memberId; 0
        // for none): ShunFengPersonBean{tripLineCount: the trips finished, numbers: the people who went along in them,
        // certificationStatus, driverAccountStatus, faceMatchStatus, trustValue}.
        on("personCenterInfo", true, c -> {
            if (c.num(0) != c.user.loginId) {
                throw refuse("只能查询本人的信息");
            }
            Map<String, Object> owner = c.user.owner;
            int together = 0;
            for (Map<String, Object> r : state.carpoolMatches.values()) {
                boolean own = num(r.get("memberId")).intValue() == c.user.loginId || num(r.get("driverId")).intValue() == ownerLoginId(c.user);
                together += own && "8".equals(r.get("status")) ? num(r.get("memberNum")).intValue() : 0;
            }
            int finished = trips(state, "member", c.user.loginId, "2", null).size();
            return map("tripLineCount", finished + (ownerLoginId(c.user) == 0 ? 0 : trips(state, "driver", ownerLoginId(c.user), "2", null).size()),
                    "numbers", String.valueOf(together),
                    "certificationStatus", c.user.profile.get("idCard") != null ? "1" : "0",
                    "driverAccountStatus", owner == null ? "0" : owner.get("auditStatus"),
                    "faceMatchStatus", owner == null ? "0" : owner.get("faceMatchStatus"),
                    "trustValue", trust(state, c.user));
        });
        // Args as the app sends them: the owner's login id, lng, lat, type "0" nearby in-city passengers / "1" cross-city
        // ones: {cell: passengers (a number with a fraction: the app reads each as a Double)}, the cells being distance
        // rings for "0" and destination cities for "1".
        on("matchMemberTripMapByLocation", true, c -> {
            requireOwnerId(c.user, c.num(0));
            Map<String, Object> cells = new LinkedHashMap<>();
            for (Map.Entry<String, List<Map<String, Object>>> e : nearby(state, c.user, c.arg(2).getAsDouble(), c.arg(1).getAsDouble(), c.str(3)).entrySet()) {
                int people = 0;
                for (Map<String, Object> m : e.getValue()) {
                    people += num(m.get("memberNum")).intValue();
                }
                cells.put(e.getKey(), (double) people);
            }
            return cells;
        });
        // Args as the app sends them: the owner's login id, the cell (parameter type), lng, lat, "0"/"1" as above
        // (parameter memberOrderId): the passengers' trips of that cell.
        on("matchMemberTripListByLocation", true, c -> {
            requireOwnerId(c.user, c.num(0));
            List<Map<String, Object>> list = new ArrayList<>();
            List<Map<String, Object>> cell = nearby(state, c.user, c.arg(3).getAsDouble(), c.arg(2).getAsDouble(), c.str(4)).get(c.str(1));
            for (Map<String, Object> m : cell == null ? new ArrayList<Map<String, Object>>() : cell) {
                list.add(matchBean(state, m, null, null, trust(state, state.memberByLoginId(num(m.get("memberId")).intValue()))));
            }
            return list;
        });
    }

    // ---------------------------------------------------------------- trips

    /** Stores a passenger's trip, or an approved owner's with the owner's default car; answers its id. */
    static int publish(BackendControl s, User u, boolean byOwner, JsonObject p) {
        if (str(p, "reservationAddress") == null || dbl(p, "startLat") == 0) {
            throw refuse("请选择出发地");
        }
        if (str(p, "destinationAddress") == null || dbl(p, "endLat") == 0) {
            throw refuse("请选择目的地");
        }
        if (BackendControl.distanceMeters(dbl(p, "startLat"), dbl(p, "startLng"), dbl(p, "endLat"), dbl(p, "endLng")) < 200) {
            throw refuse("距离过近，请重新选择位置");
        }
        if (dbl(p, "earlyTime") == 0) {
            throw refuse("请选择出发时间");
        }
        if (dbl(p, "laterTime") < dbl(p, "earlyTime")) {
            throw refuse("最晚出发时间不能早于最早出发时间");
        }
        int people = (int) dbl(p, byOwner ? "seatNum" : "memberNum");
        if (people < 1 || people > 4) {
            throw refuse(byOwner ? "请选择1至4个空座" : "请选择1至4位乘车人");
        }
        if (!byOwner && same(p, "tripFlag", "0") && people > 2) {
            throw refuse("拼座仅限2人及以下乘车");
        }
        Map<String, Object> car = byOwner ? defaultCar(u) : null;
        if (byOwner && car == null) {
            throw refuse("请先添加车辆");
        }
        Map<String, Object> t = new LinkedHashMap<>();
        for (String k : ROUTE) {
            t.put(k, plain(p.get(k)));
        }
        int id = s.newId();
        t.put("id", id);
        t.put("kind", byOwner ? "driver" : "member");
        t.put("status", "0");
        t.put("price", p.has("price") && !p.get("price").isJsonNull() ? p.get("price").getAsBigDecimal() : BigDecimal.ZERO);
        t.put("tip", p.has("tip") && !p.get("tip").isJsonNull() ? p.get("tip").getAsBigDecimal() : BigDecimal.ZERO);
        t.put("createTime", System.currentTimeMillis());
        if (byOwner) {
            t.put("driverId", ownerLoginId(u));
            t.put("driverName", u.owner.get("driverName"));
            t.put("driverPhone", u.phone);
            t.put("seatNum", people);
            t.put("remainSeatNum", people);
            t.put("carId", car.get("id"));
            t.put("companyId", s.company().get("id").getAsInt());
            t.put("companyName", str(s.company(), "name"));
        } else {
            t.put("memberId", u.loginId);
            t.put("memberName", u.profile.get("nickName"));
            t.put("memberPhone", u.phone);
            t.put("memberNum", people);
        }
        s.carpoolTrips.put(id, t);
        return id;
    }

    /** The trips of a kind (of one passenger or owner login id, 0 for all) in a status and of a trip type (null all), newest first. */
    static List<Map<String, Object>> trips(BackendControl s, String kind, int loginId, String status, String tripType) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> t : s.carpoolTrips.values()) {
            int of = num(t.get("member".equals(kind) ? "memberId" : "driverId")).intValue();
            if (kind.equals(t.get("kind")) && (loginId == 0 || of == loginId) && status.equals(t.get("status"))
                    && (tripType == null || tripType.equals(t.get("tripType")))) {
                list.add(0, t);
            }
        }
        return list;
    }

    /** The owner's trips (OwnerSFCOrderBean) in a status, each with its matches (tripRelation). */
    private static List<Map<String, Object>> ownerTrips(BackendControl s, User u, String status, String tripType) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> d : trips(s, "driver", ownerLoginId(u), status, tripType)) {
            Map<String, Object> bean = line(d);
            List<Map<String, Object>> matches = new ArrayList<>();
            for (Map<String, Object> r : liveMatches(s, d)) {
                matches.add(copy(r));
            }
            bean.put("tripRelation", matches);
            list.add(bean);
        }
        return list;
    }

    /** A trip of the caller (a passenger's, or an owner's of the caller's owner account), or a refusal. */
    private static Map<String, Object> ownTrip(BackendControl s, User u, int id, String kind) {
        Map<String, Object> t = s.carpoolTrips.get(id);
        boolean own = t != null && kind.equals(t.get("kind")) && ("member".equals(kind)
                ? num(t.get("memberId")).intValue() == u.loginId : num(t.get("driverId")).intValue() == ownerLoginId(u));
        if (!own || !"0".equals(t.get("status"))) {
            throw refuse(own ? "行程已取消或已结束" : "行程不存在");
        }
        return t;
    }

    /**
     * A passenger's trip fits an owner's: the same trip type, times that overlap, seats enough, and start and end each
     * within 5 km (30 km across cities) of the owner's.
     */
    static boolean fits(Map<String, Object> m, Map<String, Object> d) {
        return String.valueOf(m.get("tripType")).equals(String.valueOf(d.get("tripType")))
                && num(m.get("earlyTime")).longValue() <= num(d.get("laterTime")).longValue()
                && num(d.get("earlyTime")).longValue() <= num(m.get("laterTime")).longValue()
                && num(d.get("remainSeatNum")).intValue() >= num(m.get("memberNum")).intValue() && degree(m, d) > 0;
    }

    /** How well the routes agree, 0 to 100: 100 for the same start and end, 0 at the fitting distance. */
    private static int degree(Map<String, Object> m, Map<String, Object> d) {
        double reach = "1".equals(m.get("tripType")) ? 30000 : 5000;
        double a = meters(m, d, "startLat", "startLng"), b = meters(m, d, "endLat", "endLng");
        return a > reach || b > reach ? 0 : (int) Math.round(100 - 50 * (a + b) / reach);
    }

    private static double meters(Map<String, Object> x, Map<String, Object> y, String lat, String lng) {
        return BackendControl.distanceMeters(num(x.get(lat)).doubleValue(), num(x.get(lng)).doubleValue(),
                num(y.get(lat)).doubleValue(), num(y.get(lng)).doubleValue());
    }

    private static List<Map<String, Object>> best(List<Map<String, Object>> list) {
        list.sort((a, b) -> (Integer) b.get("matchedDegree") - (Integer) a.get("matchedDegree"));
        return list;
    }

    /**
     * The open in-city ("0", by distance ring: 1, 3, 5, 10 km) or cross-city ("1", by destination city, starting within
     * 50 km) passengers' trips near a point that have no match and are not the owner's own, by cell.
     */
    private static Map<String, List<Map<String, Object>>> nearby(BackendControl s, User owner, double lat, double lng, String type) {
        Map<String, List<Map<String, Object>>> cells = new LinkedHashMap<>();
        int[] rings = {1, 3, 5, 10};
        if ("0".equals(type)) {
            for (int km : rings) {
                cells.put(km + "公里内", new ArrayList<>());
            }
        }
        for (Map<String, Object> m : trips(s, "member", 0, "0", type)) {
            double km = BackendControl.distanceMeters(lat, lng, num(m.get("startLat")).doubleValue(), num(m.get("startLng")).doubleValue()) / 1000;
            if (num(m.get("memberId")).intValue() == owner.loginId || liveMatch(s, m) != null || km > ("0".equals(type) ? 10 : 50)) {
                continue;
            }
            String cell = String.valueOf(m.get("cityNameTo"));
            for (int i = rings.length - 1; "0".equals(type) && i >= 0; i--) {
                cell = km <= rings[i] ? rings[i] + "公里内" : cell;
            }
            cells.computeIfAbsent(cell, k -> new ArrayList<>()).add(m);
        }
        cells.values().removeIf(List::isEmpty);
        return cells;
    }

    // ---------------------------------------------------------------- matches

    /** The match of a passenger's trip that is not cancelled, or null. */
    static Map<String, Object> liveMatch(BackendControl s, Map<String, Object> m) {
        for (Map<String, Object> r : s.carpoolMatches.values()) {
            if (num(r.get("memberLineId")).equals(num(m.get("id"))) && !"1".equals(r.get("status"))) {
                return r;
            }
        }
        return null;
    }

    /** The matches of an owner's trip that are not cancelled. */
    static List<Map<String, Object>> liveMatches(BackendControl s, Map<String, Object> d) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> r : s.carpoolMatches.values()) {
            if (num(r.get("driverLineId")).equals(num(d.get("id"))) && !"1".equals(r.get("status"))) {
                list.add(r);
            }
        }
        return list;
    }

    /**
     * Matches a passenger's trip with an owner's in a status ("2" the passenger invited, "3" the owner took the
     * passenger): the carpool order (service type 5) is placed for the passenger, the seats are taken, and the other
     * side is told by push.
     */
    static Map<String, Object> match(BackendControl s, Map<String, Object> m, Map<String, Object> d, String status) {
        if (!"0".equals(m.get("status")) || !"0".equals(d.get("status"))) {
            throw refuse("行程已取消或已结束");
        }
        if (liveMatch(s, m) != null) {
            throw refuse("该行程已有同行车主");
        }
        if (num(d.get("remainSeatNum")).intValue() < num(m.get("memberNum")).intValue()) {
            throw refuse("车主座位不足");
        }
        User passenger = s.memberByLoginId(num(m.get("memberId")).intValue());
        User owner = s.ownerByLoginId(num(d.get("driverId")).intValue());
        if (passenger == owner) {
            throw refuse("不能与自己同行");
        }
        BigDecimal fare = ((BigDecimal) m.get("price")).add((BigDecimal) m.get("tip"));
        Map<String, Object> f = map("serviceType", 5, "serviceItem", m.get("serviceItem"), "orderMembers", m.get("memberNum"),
                "reservationAddress", m.get("reservationAddress"), "destinationAddress", m.get("destinationAddress"),
                "startLatitude", m.get("startLat"), "startLongitude", m.get("startLng"), "endLatitude", m.get("endLat"),
                "endLongitude", m.get("endLng"), "reservationTime", m.get("earlyTime"), "appointmentFlag", "1", "orderDistance", m.get("distance"),
                "estimateAmount", m.get("price"), "addAmount", m.get("tip"), "orderTotalFee", fare, "orderFee", fare, "discountAmount", 0,
                "payStatus", "1", "driverId", owner.profile.get("sfcDriverId"), "driverName", d.get("driverName"), "driverPhone", d.get("driverPhone"),
                "carId", d.get("carId"));
        if (num(m.get("serviceItem")).intValue() == 0) {
            f.remove("serviceItem");
        }
        int orderId = s.createOrder(passenger, f);
        Map<String, Object> r = map("id", s.newId(), "memberLineId", m.get("id"), "driverLineId", d.get("id"), "memberId", m.get("memberId"),
                "driverId", d.get("driverId"), "orderId", orderId, "memberNum", m.get("memberNum"), "earlyTime", m.get("earlyTime"),
                "laterTime", m.get("laterTime"), "reservationAddress", m.get("reservationAddress"), "destinationAddress", m.get("destinationAddress"),
                "createTime", System.currentTimeMillis());
        s.carpoolMatches.put((Integer) r.get("id"), r);
        s.orders.get(orderId).put("tripRelationId", r.get("id"));
        d.put("remainSeatNum", num(d.get("remainSeatNum")).intValue() - num(m.get("memberNum")).intValue());
        setStatus(s, r, status);
        push(s, r, "2".equals(status));
        return r;
    }

    /** The owner moves a match on by one step; the passenger is told by push. */
    static void step(BackendControl s, Map<String, Object> r, String status) {
        if (!status.equals(NEXT.get(String.valueOf(r.get("status"))))) {
            throw refuse("订单状态已变更，请刷新");
        }
        setStatus(s, r, status);
        push(s, r, false);
    }

    /** Cancels a match before the passenger is on board: the seats are free again and what was paid goes back. */
    static void cancel(BackendControl s, Map<String, Object> r, boolean byOwner) {
        if (!Arrays.asList("2", "3", "4").contains(String.valueOf(r.get("status")))) {
            throw refuse("行程已开始，无法取消");
        }
        Map<String, Object> o = s.orders.get(num(r.get("orderId")).intValue());
        if ("0".equals(o.get("payStatus"))) {
            if ("1".equals(o.get("paymentType"))) {
                User passenger = s.memberByLoginId(num(r.get("memberId")).intValue());
                BigDecimal back = new BigDecimal(String.valueOf(o.get("payAmount")));
                s.logAccount(passenger, "1", "顺风车退款", back);
                passenger.balance = passenger.balance.add(back);
            } else {
                s.payments.get(o.get("payOrderNo")).status = "refunded";
            }
        }
        Map<String, Object> d = s.carpoolTrips.get(num(r.get("driverLineId")).intValue());
        d.put("remainSeatNum", num(d.get("remainSeatNum")).intValue() + num(r.get("memberNum")).intValue());
        setStatus(s, r, "1");
        push(s, r, !byOwner);
    }

    /**
     * Sets a match's status and its order's; the owner's arrival at the end finishes a paid order at once ("8"). A
     * finished match finishes the passenger's trip, and the owner's once all its matches are finished.
     */
    static void setStatus(BackendControl s, Map<String, Object> r, String status) {
        Map<String, Object> o = s.orders.get(num(r.get("orderId")).intValue());
        String now = "7".equals(status) && "0".equals(o.get("payStatus")) ? "8" : status;
        r.put("status", now);
        r.put("updateTime", System.currentTimeMillis());
        o.put("orderStatus", ORDER_STATUS.get(now));
        if ("8".equals(now)) {
            s.carpoolTrips.get(num(r.get("memberLineId")).intValue()).put("status", "2");
            Map<String, Object> d = s.carpoolTrips.get(num(r.get("driverLineId")).intValue());
            boolean all = true;
            for (Map<String, Object> x : liveMatches(s, d)) {
                all &= "8".equals(x.get("status"));
            }
            if (all) {
                d.put("status", "2");
            }
        }
    }

    /** The carpool order of a match paid: a match already at the end is finished. */
    static void paid(BackendControl s, Map<String, Object> r, Map<String, Object> o, String type, BigDecimal discount,
                     Map<String, Object> coupon) {
        BackendControl.recordPaid(o, type, discount, coupon);
        if ("7".equals(r.get("status"))) {
            setStatus(s, r, "8");
        }
        push(s, r, true);
    }

    /** Tells the owner (or the passenger) of a match about it: a push whose type is its status and content its order. */
    static void push(BackendControl s, Map<String, Object> r, boolean toOwner) {
        User to = toOwner ? s.ownerByLoginId(num(r.get("driverId")).intValue()) : s.memberByLoginId(num(r.get("memberId")).intValue());
        Map<String, Object> o = new LinkedHashMap<>(s.orders.get(num(r.get("orderId")).intValue()));
        s.deliver(to == null ? null : String.valueOf(to.loginId), s.pushMessage("carpool-" + r.get("id"), String.valueOf(r.get("status")), o));
    }

    /**
     * TripMatchBean: the passenger's trip (memberLine), the owner's (driverLine) with the owner's car (driverCar), the
     * match (tripRelation), the other side's trust (structValue) and how well the routes agree (matchedDegree).
     */
    private static Map<String, Object> matchBean(BackendControl s, Map<String, Object> m, Map<String, Object> d, Map<String, Object> r, int trust) {
        Map<String, Object> bean = map("memberLine", line(m), "driverLine", d == null ? null : line(d), "tripRelation", copy(r),
                "structValue", trust, "matchedDegree", d == null ? 0 : degree(m, d));
        User owner = d == null ? null : s.ownerByLoginId(num(d.get("driverId")).intValue());
        for (Map<String, Object> car : owner == null ? Collections.<Map<String, Object>>emptyList() : owner.cars) {
            if (car.get("id").equals(d.get("carId"))) {
                bean.put("driverCar", copy(car));
            }
        }
        return bean;
    }

    /** A trip as the app reads it (ClientSFCOrderBean, OwnerSFCOrderBean, MemberLineBean, DriverLineBean). */
    private static Map<String, Object> line(Map<String, Object> t) {
        Map<String, Object> bean = new LinkedHashMap<>(t);
        bean.remove("kind");
        return bean;
    }

    private static Map<String, Object> copy(Map<String, Object> m) {
        return m == null ? null : new LinkedHashMap<>(m);
    }

    // ---------------------------------------------------------------- owners

    /** The owner login id of an approved owner, else 0. */
    static int ownerLoginId(User u) {
        return u.owner != null && "4".equals(u.owner.get("auditStatus")) ? num(u.profile.get("sfcDriverLoginId")).intValue() : 0;
    }

    private static void requireOwnerId(User u, int sfcDriverLoginId) {
        if (ownerLoginId(u) == 0 || ownerLoginId(u) != sfcDriverLoginId) {
            throw refuse("请先完成车主认证");
        }
    }

    static Map<String, Object> defaultCar(User u) {
        for (Map<String, Object> car : u.cars) {
            if ("1".equals(car.get("isDefault"))) {
                return car;
            }
        }
        return u.cars.isEmpty() ? null : u.cars.get(0);
    }

    /** 70 and 5 more for each carpool the user finished as passenger or owner, at most 100. */
    static int trust(BackendControl s, User u) {
        int done = 0;
        for (Map<String, Object> r : s.carpoolMatches.values()) {
            boolean own = u != null && (num(r.get("memberId")).intValue() == u.loginId || num(r.get("driverId")).intValue() == ownerLoginId(u));
            done += own && "8".equals(r.get("status")) ? 1 : 0;
        }
        return Math.min(100, 70 + 5 * done);
    }

    /** A JSON value as the stand-in keeps it: whole numbers as Integer or Long, other numbers as Double. */
    private static Object plain(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber()) {
            BigDecimal n = e.getAsBigDecimal();
            if (n.signum() == 0 || n.stripTrailingZeros().scale() <= 0) {
                long l = n.longValue();
                return l == (int) l ? (Object) (int) l : (Object) l;
            }
            return n.doubleValue();
        }
        return e.getAsString();
    }
}
