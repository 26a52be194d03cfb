// Backend stand-in, service "invoice" of the gateway: invoices the passenger applies for over paid orders, and their
// records. One file of the stand-in for the service company's server (see BackendServer); it answers from the state
// in BackendControl and what each call carries. Issuing and posting the invoice is left to the service's staff.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.BackendControl.User;

import static backend.BackendControl.str;

final class InvoiceApi extends Service {

    InvoiceApi(BackendServer server) {
        super(server, "invoice");
    }

    @Override
    void routes() {
        // Args: InvoiceApplyParams{invoiceType, titleType "0" person | "1" company, invoiceTitle, invoiceContent,
        // invoiceAmount, dutyNumber, receiveName, receivePhone, province, city, area, address, detailAddress, orderIds}.
        on("invoiceApply", true, c -> {
            JsonObject p = c.obj(0);
            require(p, "invoiceTitle", "请输入发票抬头");
            if ("1".equals(str(p, "titleType"))) {
                require(p, "dutyNumber", "请输入税号");
            }
            require(p, "invoiceContent", "请输入发票内容");
            require(p, "receiveName", "请输入收件人");
            requirePhone(str(p, "receivePhone"));
            require(p, "address", "请输入详细地址");
            List<Map<String, Object>> orders = new ArrayList<>();
            BigDecimal total = BigDecimal.ZERO;
            BigDecimal paid = BigDecimal.ZERO;
            for (JsonElement id : p.has("orderIds") && p.get("orderIds").isJsonArray() ? p.getAsJsonArray("orderIds") : new JsonArray()) {
                Map<String, Object> o = state.orders.get(id.getAsInt());
                if (o == null || BackendControl.num(o.get("memberId")).intValue() != c.user.id
                        || !"5".equals(String.valueOf(o.get("orderStatus"))) || o.containsKey("invoiceId")) {
                    throw refuse("行程不可开票");
                }
                orders.add(o);
                total = total.add(BigDecimal.valueOf(BackendControl.num(o.get("realAmount")).doubleValue()));
                paid = paid.add(BigDecimal.valueOf(BackendControl.num(o.get("payAmount")).doubleValue()));
            }
            if (orders.isEmpty()) {
                throw refuse("请选择要开票的行程");
            }
            // The wallet's list sends the fares (realAmount), the order screen the amount paid.
            BigDecimal amount = p.get("invoiceAmount") == null ? null : p.get("invoiceAmount").getAsBigDecimal();
            if (amount == null || amount.compareTo(total) != 0 && amount.compareTo(paid) != 0) {
                throw refuse("发票金额与行程金额不符");
            }
            long first = Long.MAX_VALUE;
            long last = 0;
            List<Integer> ids = new ArrayList<>();
            int id = state.newId();
            for (Map<String, Object> o : orders) {
                long time = BackendControl.num(o.get("orderTime")).longValue();
                first = Math.min(first, time);
                last = Math.max(last, time);
                ids.add(BackendControl.num(o.get("id")).intValue());
                o.put("invoiceId", id);
                o.put("invoiceStatus", "1");
            }
            SimpleDateFormat day = new SimpleDateFormat("yyyy.MM.dd");
            Map<String, Object> invoice = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : p.entrySet()) {
                invoice.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : null);
            }
            invoice.put("id", id);
            invoice.put("memberId", c.user.id);
            invoice.put("invoiceAmount", amount);
            invoice.put("invoiceStatus", "0");
            invoice.put("applyTime", System.currentTimeMillis());
            invoice.put("orderIds", ids);
            invoice.put("orderNumber", ids.size());
            invoice.put("orderTimeZoom", day.format(new Date(first)) + "-" + day.format(new Date(last)));
            c.user.invoices.add(invoice);
            return null;
        });
        // Args: PageParams{pageNum, pageSize}.
        on("getInvoicePage", true, c -> page(newestFirst(c.user.invoices), c.obj(0)));
        // Args as the app sends them: the invoice id.
        on("getInvoiceById", true, c -> invoice(c.user, c.num(0)));
        // Args as the app sends them: the invoice id, its title type (the invoice's own is answered).
        on("getInvoiceOrderList", true, c -> {
            Map<String, Object> invoice = invoice(c.user, c.num(0));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Object id : (List<?>) invoice.get("orderIds")) {
                Map<String, Object> o = state.orders.get((Integer) id);
                list.add(map("id", id, "orderNo", o.get("orderNo"), "titleType", invoice.get("titleType"), "serviceName", o.get("serviceName"),
                        "reservationAddress", o.get("reservationAddress"), "destinationAddress", o.get("destinationAddress"),
                        "orderAmount", o.get("realAmount"), "orderDate", o.get("orderTime")));
            }
            return list;
        });
    }

    private static void require(JsonObject p, String key, String message) {
        if (str(p, key) == null || str(p, key).trim().isEmpty()) {
            throw refuse(message);
        }
    }

    private static Map<String, Object> invoice(User u, int id) {
        for (Map<String, Object> invoice : u.invoices) {
            if (BackendControl.num(invoice.get("id")).intValue() == id) {
                return invoice;
            }
        }
        throw refuse("发票不存在");
    }
}
