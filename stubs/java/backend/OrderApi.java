// Backend stand-in, service "orderApi" of the gateway: the passenger's orders. One file of the stand-in for the
// service company's server (see BackendServer); it answers from the state in BackendControl and what each call carries.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendControl.dbl;
import static backend.BackendControl.str;

final class OrderApi extends Service {

    OrderApi(BackendServer server) {
        super(server, "orderApi");
    }

    @Override
    void routes() {
        on("queryOrdering", true, c -> {
            if (c.num(0) != c.user.id) {
                throw refuse("只能查询本人的订单");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> o : state.orders.values()) {
                // carpool orders are followed on their own screens (tripApi)
                if (BackendControl.num(o.get("memberId")).intValue() == c.user.id && BackendControl.num(o.get("serviceType")).intValue() != 5
                        && BackendControl.ORDERING.contains(String.valueOf(o.get("orderStatus")))) {
                    list.add(new LinkedHashMap<>(o));
                }
            }
            return list;
        });
        // Args: EvaluateParams{orderId, evaluateId "3,7" (tag ids), content, clientType "1" passenger / "0" a carpool's
        // owner rating the passenger (kept as memberServiceScore ...), serviceScore}.
        on("orderEvaluateDetail", true, c -> {
            JsonObject p = c.obj(0);
            Map<String, Object> o = state.orders.get((int) dbl(p, "orderId"));
            boolean byOwner = same(p, "clientType", "0");
            if (o == null || (byOwner ? c.user.owner == null || BackendControl.num(o.get("serviceType")).intValue() != 5
                    || !o.get("driverId").equals(c.user.owner.get("sfcDriverId")) : BackendControl.num(o.get("memberId")).intValue() != c.user.id)) {
                throw refuse("订单不存在");
            }
            if (byOwner ? !"4".equals(o.get("orderStatus")) && !"5".equals(o.get("orderStatus")) : !"5".equals(String.valueOf(o.get("orderStatus")))) {
                throw refuse(byOwner ? "到达目的地后才能评价" : "订单支付后才能评价");
            }
            if (o.containsKey(byOwner ? "memberEvaluateId" : "evaluateId")) {
                throw refuse("订单已评价");
            }
            int score = (int) dbl(p, "serviceScore");
            if (score < 1 || score > 5) {
                throw refuse("请选择评分");
            }
            o.put(byOwner ? "memberServiceScore" : "serviceScore", score);
            o.put(byOwner ? "memberEvaluateId" : "evaluateId", str(p, "evaluateId"));
            o.put(byOwner ? "memberEvaluateContent" : "evaluateContent", str(p, "content"));
            return null;
        });
        // Args: OrderParams{orderDistance, memberId, memberPhone, memberName, orderPhone, reservationTime,
        // reservationAddress, start/end latitude and longitude, destinationAddress, serviceType, serviceItem,
        // estimateAmount, carpoolFlag, appointmentFlag, dispatchType, addFlag, addAmount, orderMembers, takeTaxi ...}:
        // the order is stored as sent, waiting for a driver; the app finds it with queryOrdering.
        on("createOrder", true, c -> newOrder(c.user, c.obj(0), false));
        // Args: OrderParams with servicesList[{serviceType, serviceItem, serviceName, serviceItemName, carpoolFlag,
        // estimateAmount}], the car types one call summons; answers the new order's id.
        on("createOrderOneCall", true, c -> newOrder(c.user, c.obj(0), true));
        // Args: InvoiceOrderPageParams{pageNum, pageSize, memberId (0 when the app has no profile yet), serviceTypes}:
        // the passenger's paid orders of those services that no invoice holds yet, newest first.
        on("getUnInvoiceOrder", true, c -> {
            JsonObject p = c.obj(0);
            if (dbl(p, "memberId") != 0 && (int) dbl(p, "memberId") != c.user.id) {
                throw refuse("只能查询本人的订单");
            }
            List<Integer> types = new ArrayList<>();
            if (p.has("serviceTypes") && p.get("serviceTypes").isJsonArray()) {
                p.getAsJsonArray("serviceTypes").forEach(t -> types.add(t.getAsInt()));
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> o : state.orders.values()) {
                if (BackendControl.num(o.get("memberId")).intValue() == c.user.id && "5".equals(String.valueOf(o.get("orderStatus")))
                        && !o.containsKey("invoiceId") && (types.isEmpty() || types.contains(BackendControl.num(o.get("serviceType")).intValue()))) {
                    list.add(0, new LinkedHashMap<>(o));
                }
            }
            return page(list, p);
        });
    }

    private int newOrder(BackendControl.User u, JsonObject p, boolean oneCall) {
        for (Map<String, Object> o : state.orders.values()) {
            if (BackendControl.num(o.get("memberId")).intValue() == u.id && BackendControl.ORDERING.contains(String.valueOf(o.get("orderStatus")))) {
                throw refuse("您还有进行中的订单");
            }
        }
        if (dbl(p, "startLatitude") == 0 || dbl(p, "endLatitude") == 0) {
            throw refuse("请选择起点和终点");
        }
        JsonObject cls = state.serviceClass((int) dbl(p, "serviceType"));
        int item = (int) dbl(p, "serviceItem");
        if (cls == null || !oneCall && (item == 0 || state.classOfItem(item) != cls)) {
            throw refuse("请选择服务车型");
        }
        if (oneCall && (!p.has("servicesList") || !p.get("servicesList").isJsonArray() || p.getAsJsonArray("servicesList").size() < 2)) {
            throw refuse("至少选择两款车型");
        }
        requirePhone(str(p, "orderPhone"));
        Map<String, Object> fields = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : p.entrySet()) {
            if (!e.getValue().isJsonNull()) {
                fields.put(e.getKey(), plain(e.getValue()));
            }
        }
        return state.createOrder(u, fields);
    }

    /** A JSON value as the stand-in keeps it: whole numbers as Integer or Long, other numbers as Double. */
    private Object plain(JsonElement e) {
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isNumber()) {
            BigDecimal n = e.getAsBigDecimal();
            if (n.signum() == 0 || n.stripTrailingZeros().scale() <= 0) {
                long l = n.longValue();
                return l == (int) l ? (Object) (int) l : (Object) l;
            }
            return n.doubleValue();
        }
        return gson.fromJson(e, Object.class);
    }
}
