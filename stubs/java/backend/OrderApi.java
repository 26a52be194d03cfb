// Backend stand-in, service "orderApi" of the gateway: the passenger's orders. One file of the stand-in for the
// service company's server (see BackendServer); it answers from the state in BackendControl and what each call carries.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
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
                // intercity bookings and carpool orders are followed on their own screens (intercitySpecialLineApi, tripApi)
                int type = BackendControl.num(o.get("serviceType")).intValue();
                if (BackendControl.num(o.get("memberId")).intValue() == c.user.id && type != 6 && type != 5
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
        // Args as the app sends them: the order's id (RetrofitRequest names it userId). The driver card of the order.
        on("getOrderDriverInformation", true, c -> {
            Object info = state.ownOrder(c.user, c.num(0)).get("orderDriverDo");
            if (info == null) {
                throw refuse("订单暂无司机接单");
            }
            return info;
        });
        // Args: OrderStatusParams{id, orderNo, orderStatus, driver, member, amounts ..., destinationAddress, end
        // latitude and longitude}: orderStatus "6" the passenger cancels while no trip has started (the driver stops
        // where he is and is free again), "8" the passenger changes the destination during the trip (the driver
        // turns toward it).
        on("updateOrder", true, c -> {
            JsonObject p = c.obj(0);
            Map<String, Object> o = state.ownOrder(c.user, (int) dbl(p, "id"));
            String status = String.valueOf(o.get("orderStatus"));
            Object driver = o.get("driverId");
            if ("6".equals(str(p, "orderStatus"))) {
                if (!Arrays.asList("1", "2", "7").contains(status)) {
                    throw refuse("6".equals(status) ? "订单已取消" : "行程已开始，无法取消订单");
                }
                if (driver != null) {
                    int id = BackendControl.num(driver).intValue();
                    state.busyDrivers.remove(id);
                    state.legTo(id, state.position(id, System.currentTimeMillis()), true);
                }
                o.put("orderStatus", "6");
                o.put("cancelTime", System.currentTimeMillis());
            } else if ("8".equals(str(p, "orderStatus"))) {
                if (!Arrays.asList("3", "8").contains(status)) {
                    throw refuse(Arrays.asList("4", "5", "6").contains(status) ? "行程已结束，无法修改终点" : "行程开始后才能修改终点");
                }
                if (dbl(p, "endLatitude") == 0 || dbl(p, "endLongitude") == 0 || str(p, "destinationAddress") == null) {
                    throw refuse("请选择终点");
                }
                o.put("destinationAddress", str(p, "destinationAddress"));
                o.put("endLatitude", dbl(p, "endLatitude"));
                o.put("endLongitude", dbl(p, "endLongitude"));
                o.put("orderStatus", "8");
                state.driveDriver(o, "endLatitude", "endLongitude", false);
            } else {
                throw refuse("不支持的订单状态");
            }
            return null;
        });
        // Args: OrderStatusParams with clientIP, orderStatus "5", discountAmount, memberCouponId (0 without a coupon)
        // and paymentType "1" balance, "2" Alipay, "3" WeChat. The fare (orderFee + addAmount + roadToll +
        // otherCharges) less what the coupon takes off by its rules (not the app's discountAmount) and the offset:
        // paid from the balance at once (nothing to pay counts as paid), or the Alipay/WeChat parameters, the order
        // then paid when the payment service reports it. A coupon used is marked used.
        on("orderPay4New", true, c -> {
            JsonObject p = c.obj(0);
            Map<String, Object> o = state.ownOrder(c.user, (int) dbl(p, "id"));
            String status = String.valueOf(o.get("orderStatus"));
            if (!"4".equals(status)) {
                throw refuse("5".equals(status) ? "订单已支付" : "行程结束后才能支付");
            }
            BigDecimal total = BigDecimal.ZERO;
            for (String k : new String[]{"orderFee", "addAmount", "roadToll", "otherCharges"}) {
                total = total.add(BigDecimal.valueOf(BackendControl.num(o.get(k)).doubleValue()));
            }
            Map<String, Object> coupon = dbl(p, "memberCouponId") == 0 ? null : CouponApi.usable(c.user, (int) dbl(p, "memberCouponId"));
            double discount = coupon == null ? 0 : CouponApi.discount(coupon, total.doubleValue());
            BigDecimal amount = total.subtract(BigDecimal.valueOf(discount))
                    .subtract(BigDecimal.valueOf(BackendControl.num(o.get("offsetFee")).doubleValue())).max(BigDecimal.ZERO);
            String type = str(p, "paymentType");
            Map<String, Object> used = coupon;
            double off = discount;
            Runnable paid = () -> {
                synchronized (state) {
                    o.put("orderStatus", "5");
                    o.put("paymentType", type);
                    o.put("discountAmount", off);
                    o.put("payAmount", amount.doubleValue());
                    o.put("payTime", System.currentTimeMillis());
                    if (used != null) {
                        o.put("couponId", used.get("id"));
                        used.put("status", "1");
                        used.put("statusName", "已使用");
                    }
                }
            };
            if ("1".equals(type) || amount.signum() == 0) {
                if (amount.signum() > 0) {
                    state.payFromBalance(c.user, amount, "订单支付");
                }
                paid.run();
                return null;
            }
            return state.startPayment(c.user, type, amount, "订单支付", paid);
        });
        // Args: PageParams{pageNum, pageSize}. The passenger's orders of every kind (car, carpool, intercity), the
        // latest first.
        on("historicalOrder", true, c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> o : state.orders.values()) {
                if (BackendControl.num(o.get("memberId")).intValue() == c.user.id) {
                    list.add(0, new LinkedHashMap<>(o));
                }
            }
            return page(list, c.obj(0));
        });
        // Args: the order's id.
        on("getOrderDetailsByOrderId", true, c -> new LinkedHashMap<>(state.ownOrder(c.user, c.num(0))));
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
