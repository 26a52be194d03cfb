// Backend stand-in, service "intercitySpecialLineApi" of the gateway: the passenger's intercity bookings (orders of
// service type 6 that take seats of one day's departure), their payment and cancellation. One file of the stand-in for
// the service company's server (see BackendServer); it answers from the state in BackendControl and what each call carries.
package backend;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.BackendControl.Payment;
import backend.BackendControl.User;

import static backend.BackendControl.dbl;
import static backend.BackendControl.num;
import static backend.BackendControl.str;

final class IntercitySpecialLineApi extends Service {

    IntercitySpecialLineApi(BackendServer server) {
        super(server, "intercitySpecialLineApi");
    }

    @Override
    void routes() {
        // No args: the bookings of the token's passenger not yet done or cancelled, the next departure first (none logged out).
        on("getCJZXOrderList", false, c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> o : state.orders.values()) {
                if (c.user != null && num(o.get("memberId")).intValue() == c.user.id && num(o.get("serviceType")).intValue() == 6
                        && Arrays.asList("2", "3", "4").contains(String.valueOf(o.get("orderStatus")))) {
                    list.add(new LinkedHashMap<>(o));
                }
            }
            list.sort((a, b) -> Long.compare(num(a.get("reservationTime")).longValue(), num(b.get("reservationTime")).longValue()));
            return list;
        });
        // Args: CjzxOrderParams{tripId, orderMembers, memberSeat "1,2" (positions, when seats are chosen), addAmount (thank
        // fee), reservationAddress, destinationAddress, start/end lat/lng, orderPhone, orderRemark, memberId ...}; the line,
        // departure, driver and fare are the catalogue's. The booking waits for its departure ("2") unpaid; answers its id.
        on("createOrder", true, c -> {
            JsonObject p = c.obj(0);
            Map<String, Object> trip = SpecialLineApi.dispatch(state, (int) dbl(p, "tripId"));
            if (trip == null) {
                throw refuse("班次不存在");
            }
            if (dbl(p, "memberId") != 0 && (int) dbl(p, "memberId") != c.user.id) {
                throw refuse("只能为本人预订");
            }
            if (state.departureStates.containsKey((Integer) trip.get("id"))) {
                throw refuse("该班次已发车");
            }
            int members = (int) dbl(p, "orderMembers");
            if (members < 1) {
                throw refuse("请选择乘坐人数");
            }
            if (members > (Integer) trip.get("freeNum")) {
                throw refuse("余座不足");
            }
            String seats = str(p, "memberSeat");
            if (seats != null && !seats.isEmpty()) {
                List<String> taken = Arrays.asList(((String) trip.get("memberSeat")).split(","));
                String[] wanted = seats.split(",");
                for (String s : wanted) {
                    if (!s.matches("\\d+") || Integer.parseInt(s) < 1 || Integer.parseInt(s) > (Integer) trip.get("seatNum") || taken.contains(s)) {
                        throw refuse("座位已被预订");
                    }
                }
                if (wanted.length != members) {
                    throw refuse("与乘坐人数不符");
                }
            }
            JsonObject line = state.catalogueItem("intercityLines", (Integer) trip.get("lineId"));
            BigDecimal fare = line.get("price").getAsBigDecimal().multiply(BigDecimal.valueOf(members));
            BigDecimal total = fare.add(BigDecimal.valueOf((int) dbl(p, "addAmount")));
            String at = (String) trip.get("startDispatch");
            long time = (Long) trip.get("startDate") + (Integer.parseInt(at.substring(0, 2)) * 60L + Integer.parseInt(at.substring(3))) * 60000L;
            Map<String, Object> f = map("serviceType", 6, "serviceName", "城际专线", "serviceItem", line.get("itemId").getAsInt(),
                    "serviceItemName", str(line, "itemName"), "companyId", line.get("companyId").getAsInt(), "companyName", str(line, "companyName"),
                    "tripId", trip.get("id"), "shuttleType", str(line, "shuttleType"), "appointmentFlag", "1", "reservationTime", time,
                    "orderMembers", members, "memberSeat", seats == null || seats.isEmpty() ? null : seats, "addAmount", (int) dbl(p, "addAmount"),
                    "orderRemark", str(p, "orderRemark"), "orderDistance", dbl(line, "distance"), "estimateAmount", fare, "orderTotalFee", total,
                    "orderFee", total, "discountAmount", 0, "payStatus", "1");
            f.put("reservationAddress", str(p, "reservationAddress") != null ? str(p, "reservationAddress") : str(line, "startAddress"));
            f.put("destinationAddress", str(p, "destinationAddress") != null ? str(p, "destinationAddress") : str(line, "endAddress"));
            for (String k : new String[]{"startLatitude", "startLongitude", "endLatitude", "endLongitude"}) {
                f.put(k, dbl(p, k) != 0 ? dbl(p, k) : dbl(line, k));
            }
            f.put("orderPhone", str(p, "orderPhone") != null ? str(p, "orderPhone") : c.user.phone);
            f.put("driverId", trip.get("driverId"));
            f.put("driverName", trip.get("driverName"));
            f.put("driverPhone", trip.get("driverPhone"));
            f.put("carId", trip.get("carId"));
            f.put("orderDriverDo", map("driverId", trip.get("driverId"), "callName", trip.get("driverName"), "driverTelephone", trip.get("driverPhone"),
                    "carId", trip.get("carId"), "licensePlateNo", trip.get("carNo"), "carColorName", trip.get("carColor"),
                    "carBrandName", trip.get("carBrandName"), "carModelName", trip.get("carModelName"), "trustRank", trip.get("trustRank")));
            int id = state.createOrder(c.user, f);
            state.orders.get(id).put("orderStatus", "2");
            return id;
        });
        // Args: the order id.
        on("getOrderDetailsByOrderId", true, c -> new LinkedHashMap<>(booking(c.user, c.num(0))));
        // Args: PrePayParams{id, paymentType "1" balance / "2" Alipay / "3" WeChat, discountAmount, memberCouponId}: the
        // discount is the coupon's own (CouponApi), the coupon is used once the fare is paid.
        on("orderPrePay", true, c -> {
            JsonObject p = c.obj(0);
            Map<String, Object> o = booking(c.user, (int) dbl(p, "id"));
            if ("0".equals(o.get("payStatus")) || "6".equals(o.get("orderStatus"))) {
                throw refuse("0".equals(o.get("payStatus")) ? "订单已支付" : "订单已取消");
            }
            return state.prePay(c.user, o, p, "城际专线", (type, off, used) -> paid(o, type, off, used));
        });
        // Args: the order id. Only before the departure sets off; what was paid goes back (to the balance, or the payment
        // is refunded through its channel) and the seats are free again.
        on("cancelOrderByOrderId", true, c -> {
            Map<String, Object> o = booking(c.user, c.num(0));
            if (!"2".equals(o.get("orderStatus"))) {
                throw refuse("6".equals(o.get("orderStatus")) ? "订单已取消" : "车辆已出发，无法取消");
            }
            o.put("orderStatus", "6");
            if ("0".equals(o.get("payStatus")) && "1".equals(o.get("paymentType"))) {
                BigDecimal back = new BigDecimal(String.valueOf(o.get("payAmount")));
                state.logAccount(c.user, "1", "城际专线退款", back);
                c.user.balance = c.user.balance.add(back);
            } else if ("0".equals(o.get("payStatus"))) {
                Payment pay = state.payments.get(o.get("payOrderNo"));
                pay.status = "refunded";
            }
            return null;
        });
    }

    private Map<String, Object> booking(User u, int orderId) {
        Map<String, Object> o = state.orders.get(orderId);
        if (o == null || num(o.get("memberId")).intValue() != u.id || num(o.get("serviceType")).intValue() != 6) {
            throw refuse("订单不存在");
        }
        return o;
    }

    private void paid(Map<String, Object> o, String type, BigDecimal discount, Map<String, Object> coupon) {
        BackendControl.recordPaid(o, type, discount, coupon);
        if ("4".equals(o.get("orderStatus"))) {
            o.put("orderStatus", "5");
        }
    }
}
