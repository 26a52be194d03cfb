// Backend stand-in, service "orderApi" of the gateway: the passenger's orders. One file of the stand-in for the
// service company's server (see BackendServer); it answers from the state in BackendControl and what each call carries.
package backend;

import com.google.gson.JsonObject;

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
                // intercity bookings are followed on their own screen (intercitySpecialLineApi)
                if (BackendControl.num(o.get("memberId")).intValue() == c.user.id && BackendControl.num(o.get("serviceType")).intValue() != 6
                        && BackendControl.ORDERING.contains(String.valueOf(o.get("orderStatus")))) {
                    list.add(new LinkedHashMap<>(o));
                }
            }
            return list;
        });
        // Args: EvaluateParams{orderId, evaluateId "3,7" (tag ids), content, clientType "1" passenger, serviceScore}.
        on("orderEvaluateDetail", true, c -> {
            JsonObject p = c.obj(0);
            Map<String, Object> o = state.orders.get((int) dbl(p, "orderId"));
            if (o == null || BackendControl.num(o.get("memberId")).intValue() != c.user.id) {
                throw refuse("订单不存在");
            }
            if (!"5".equals(String.valueOf(o.get("orderStatus")))) {
                throw refuse("订单支付后才能评价");
            }
            if (o.containsKey("evaluateId")) {
                throw refuse("订单已评价");
            }
            int score = (int) dbl(p, "serviceScore");
            if (score < 1 || score > 5) {
                throw refuse("请选择评分");
            }
            o.put("serviceScore", score);
            o.put("evaluateId", str(p, "evaluateId"));
            o.put("evaluateContent", str(p, "content"));
            return null;
        });
    }
}
