// Backend stand-in, service "productApi" of the gateway: service classes, items, prices, the company's hotline and seat selection. One file of the stand-in for the
// service company's server (see BackendServer); it answers from the state in BackendControl and what each call carries.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.BackendControl.dbl;
import static backend.BackendControl.str;

final class ProductApi extends Service {

    ProductApi(BackendServer server) {
        super(server, "productApi");
    }

    @Override
    void routes() {
        on("getServiceClass", false, c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement e : state.array("serviceClasses")) {
                JsonObject cls = e.getAsJsonObject();
                list.add(map("id", cls.get("id").getAsInt(), "className", str(cls, "className"), "imgUrl", state.picture(str(cls, "imgUrl"))));
            }
            return list;
        });
        on("getServiceItemByClass", false, c -> {
            JsonObject cls = state.serviceClass(c.num(0));
            List<Map<String, Object>> list = new ArrayList<>();
            if (cls != null) {
                for (JsonElement e : cls.getAsJsonArray("items")) {
                    JsonObject item = e.getAsJsonObject();
                    list.add(map("id", item.get("id").getAsInt(), "itemName", str(item, "itemName"), "imageUrl", state.picture(str(item, "imageUrl"))));
                }
            }
            return list;
        });
        on("getPriceInfo", false, c -> {
            JsonObject p = c.obj(0);
            JsonObject cls = state.serviceClass((int) dbl(p, "type"));
            int itemId = (int) dbl(p, "itemId");
            List<Map<String, Object>> list = new ArrayList<>();
            if (cls != null) {
                for (JsonElement e : cls.getAsJsonArray("items")) {
                    JsonObject item = e.getAsJsonObject();
                    if (itemId == 0 || item.get("id").getAsInt() == itemId) {
                        list.add(state.fee(item, dbl(p, "distance"), dbl(p, "duration")));
                    }
                }
            }
            return list;
        });
        on("getPriceForOneCall", false, c -> {
            JsonObject p = c.obj(0);
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement ce : state.array("serviceClasses")) {
                for (JsonElement e : ce.getAsJsonObject().getAsJsonArray("items")) {
                    JsonObject item = e.getAsJsonObject();
                    if (item.has("oneCall") && item.get("oneCall").getAsBoolean()) {
                        list.add(state.fee(item, dbl(p, "distance"), dbl(p, "duration")));
                    }
                }
            }
            return list;
        });
        on("getCompanyHotLine", false, c -> str(state.company(), "hotline"));
        // Args as the line list sends them: the line's companyId and its itemId (RetrofitRequest names it cityId): "1"
        // when that company lets the passengers of that item's lines choose their seats.
        on("getCompanySeatFlag", false, c -> {
            for (JsonElement e : state.array("seatSelection")) {
                JsonObject s = e.getAsJsonObject();
                if (s.get("companyId").getAsInt() == c.num(0) && s.get("itemId").getAsInt() == c.num(1)) {
                    return "1";
                }
            }
            return "0";
        });
        // Args: companyId and, as the rating screens send it, the service item: "1" when the company asks for a
        // written comment with the stars.
        on("getCompanyAppraiseFlag", false, c -> c.num(0) == state.company().get("id").getAsInt() && state.company().has("appraiseText")
                && state.company().get("appraiseText").getAsBoolean() ? "1" : "0");
    }
}
