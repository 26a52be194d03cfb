// Backend stand-in, service "chatLogApi" of the gateway: the chat between a passenger and the driver of each of the
// passenger's orders (a driver's messages come from BackendControl.driverSendsChat). One file of the stand-in for the
// service company's server (see BackendServer); it answers from the state in BackendControl and what each call carries.
package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import backend.BackendControl.User;

import static backend.BackendControl.num;
import static backend.BackendControl.str;

final class ChatLogApi extends Service {

    ChatLogApi(BackendServer server) {
        super(server, "chatLogApi");
    }

    @Override
    void routes() {
        // One row a chat (MessageBean): the passenger's orders with messages, the latest message first.
        on("getChatRecordList", true, c -> {
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> o : state.orders.values()) {
                List<Map<String, Object>> log = state.chatLogs.get(num(o.get("id")).intValue());
                if (log != null && num(o.get("memberId")).intValue() == c.user.id) {
                    Map<String, Object> last = log.get(log.size() - 1);
                    rows.add(map("chatWithName", o.get("driverName"), "chatWithId", o.get("driverId"), "orderNo", o.get("orderNo"),
                            "content", last.get("content"), "createTime", last.get("createTime"),
                            "className", o.get("serviceName"), "type", String.valueOf(o.get("serviceType"))));
                }
            }
            rows.sort(Comparator.comparingLong((Map<String, Object> m) -> (Long) m.get("createTime")).reversed());
            return rows;
        });
        // Args: ChatParams{pageNum, pageSize, orderId}; the app puts the order number in orderId. The latest first.
        on("getChatLogList", true, c -> {
            Map<String, Object> o = order(c.user, str(c.obj(0), "orderId"));
            List<Map<String, Object>> log = new ArrayList<>(state.chatLogs.getOrDefault(num(o.get("id")).intValue(), new ArrayList<>()));
            Collections.reverse(log);
            return page(log, c.obj(0));
        });
        // Args as the app sends them: the order number, the text.
        on("saveChat", true, c -> {
            Map<String, Object> o = order(c.user, c.str(0));
            if (c.str(1) == null || c.str(1).trim().isEmpty()) {
                throw refuse("请输入消息内容");
            }
            if (o.get("driverId") == null) {
                throw refuse("司机接单后才能发送消息");
            }
            state.addChat(o, "0", String.valueOf(c.user.profile.get("nickName")), c.user.profile.get("headPortrait"), c.str(1));
            return null;
        });
    }

    /** The passenger's order with this number; refused when there is none. */
    private Map<String, Object> order(User u, String orderNo) {
        for (Map<String, Object> o : state.orders.values()) {
            if (String.valueOf(o.get("orderNo")).equals(orderNo) && num(o.get("memberId")).intValue() == u.id) {
                return o;
            }
        }
        throw refuse("订单不存在");
    }
}
