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
                if (BackendControl.num(o.get("memberId")).intValue() == c.user.id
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
}
