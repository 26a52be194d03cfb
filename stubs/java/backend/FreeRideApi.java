// Backend stand-in, service "freeRideApi" of the gateway: the carpool orders (顺风车, service type 5) of the matches that
// tripApi makes: the passenger pays, the owner moves the trip on. One file of the stand-in for the service company's
// server (see BackendServer); it answers from the state in BackendControl and what each call carries.
package backend;

import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.Map;

import static backend.BackendControl.dbl;
import static backend.BackendControl.num;
import static backend.BackendControl.str;

final class FreeRideApi extends Service {

    FreeRideApi(BackendServer server) {
        super(server, "freeRideApi");
    }

    @Override
    void routes() {
        // Args: PrePayParams{id: the order, paymentType "1" balance / "2" Alipay / "3" WeChat, discountAmount,
        // memberCouponId}: once the owner has agreed, before boarding or on arrival; the discount is the coupon's own
        // (CouponApi), the coupon is used once the fare is paid.
        on("orderPrePay", true, c -> {
            JsonObject p = c.obj(0);
            Map<String, Object> r = matchOf((int) dbl(p, "id"));
            Map<String, Object> o = state.orders.get((int) dbl(p, "id"));
            if (r == null || num(o.get("memberId")).intValue() != c.user.id) {
                throw refuse("订单不存在");
            }
            if ("0".equals(o.get("payStatus"))) {
                throw refuse("订单已支付");
            }
            if (!Arrays.asList("3", "4", "7").contains(String.valueOf(r.get("status")))) {
                throw refuse("1".equals(r.get("status")) ? "订单已取消" : "2".equals(r.get("status")) ? "车主确认同行后才能支付" : "行程中不能支付");
            }
            return state.prePay(c.user, o, p, "顺风车", (type, off, used) -> TripApi.paid(state, r, o, type, off, used));
        });
        // Args as the app sends them: the order id, the match's next status ("3" agreed, "4" at the pick-up, "5" passenger
        // on board, "6" started, "7" at the end), isAppraise: only the match's owner, one step at a time.
        on("updateOrderByFreeRide", true, c -> {
            Map<String, Object> r = matchOf(c.num(0));
            if (r == null || num(r.get("driverId")).intValue() != TripApi.ownerLoginId(c.user)) {
                throw refuse("订单不存在");
            }
            TripApi.step(state, r, c.str(1));
            return null;
        });
    }

    /** The match of a carpool order, or null. */
    private Map<String, Object> matchOf(int orderId) {
        for (Map<String, Object> r : state.carpoolMatches.values()) {
            if (num(r.get("orderId")).intValue() == orderId) {
                return r;
            }
        }
        return null;
    }
}
