// Backend stand-in, service "productApi" of the gateway: service classes, items, prices and their rule pages, the
// company's hotline, seat selection, withdrawal fee, U-car grades and car brands and models. One file of the stand-in for the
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

    /** The U-car service class: its rides are for holders of a U-car card. */
    static final int UCAR = 8;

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
        // Args: FeeParams{distance km, duration min, type, itemId (0: every item of the class), peoples, reServe,
        // reServeDate, ifPd, sfcType "sn" in-city / "kc" cross-city carpool}. U-car rides are quoted only to a holder of a U-car card, at its discount, with its rides
        // left this month; ifPd "1" asks for a shared ride, which only the carpool items offer.
        on("getPriceInfo", false, c -> {
            JsonObject p = c.obj(0);
            int type = (int) dbl(p, "type");
            JsonObject cls = state.serviceClass(type);
            int itemId = (int) dbl(p, "itemId");
            Map<String, Object> card = type == UCAR && c.user != null ? UCarApi.card(c.user) : null;
            List<Map<String, Object>> list = new ArrayList<>();
            if (cls != null && (type != UCAR || card != null)) {
                for (JsonElement e : cls.getAsJsonArray("items")) {
                    JsonObject item = e.getAsJsonObject();
                    if ((itemId == 0 || item.get("id").getAsInt() == itemId) && (!same(p, "ifPd", "1") || dbl(item, "pdFlag") == 1)) {
                        list.add(quote(item, p, card));
                    }
                }
            }
            return list;
        });
        // Args: FeeParams as for getPriceInfo; every item that one call can summon, for a ride now only.
        on("getPriceForOneCall", false, c -> {
            JsonObject p = c.obj(0);
            List<Map<String, Object>> list = new ArrayList<>();
            if (same(p, "reServe", "1")) {
                return list;
            }
            for (JsonElement ce : state.array("serviceClasses")) {
                for (JsonElement e : ce.getAsJsonObject().getAsJsonArray("items")) {
                    JsonObject item = e.getAsJsonObject();
                    if (item.has("oneCall") && item.get("oneCall").getAsBoolean()) {
                        list.add(quote(item, p, null));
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
        // The pricing rule page of each service class (LawProvisionBean: name = the class name, url under the server).
        on("getServiceTypeChargeList", false, c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement e : state.array("serviceClasses")) {
                JsonObject cls = e.getAsJsonObject();
                int id = cls.get("id").getAsInt();
                list.add(map("id", id, "name", str(cls, "className"), "url", "h5/chargeRule?serviceType=" + id));
            }
            return list;
        });
        // Args as the app sends them: the amount to withdraw.
        on("calCompanyCashFee", true, c -> state.withdrawFee(c.arg(0) == null ? null : c.arg(0).getAsBigDecimal()));
        on("getUCarList", true, c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement e : state.array("ucarGrades")) {
                JsonObject g = e.getAsJsonObject();
                list.add(map("id", g.get("id").getAsInt(), "companyId", state.company().get("id").getAsInt(),
                        "companyName", str(state.company(), "name"), "grade", str(g, "grade"), "price", g.get("price").getAsBigDecimal(),
                        "priceStr", g.get("price").getAsBigDecimal().toPlainString(), "totalValue", g.get("totalValue").getAsBigDecimal(),
                        "totalValueStr", g.get("totalValue").getAsBigDecimal().toPlainString(), "discount", g.get("discount").getAsBigDecimal(),
                        "discountStr", g.get("discount").getAsBigDecimal().toPlainString(), "monthAmount", g.get("monthAmount").getAsInt(),
                        "dayAmount", g.get("dayAmount").getAsInt(), "status", "1"));
            }
            return list;
        });
        // The car brands an owner registers a car with (CarBrandBean).
        on("getAllCarBrand", false, c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement e : state.array("carBrands")) {
                JsonObject b = e.getAsJsonObject();
                list.add(map("id", b.get("id").getAsInt(), "brandName", str(b, "brandName"), "brandFirstWord", str(b, "brandFirstWord")));
            }
            return list;
        });
        // Args: the brand's id; its models (CarModelBean).
        on("getCarModelByBrandId", false, c -> {
            JsonObject b = state.catalogueItem("carBrands", c.num(0));
            if (b == null) {
                throw refuse("车辆品牌不存在");
            }
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement e : b.getAsJsonArray("models")) {
                list.add(map("id", e.getAsJsonObject().get("id").getAsInt(), "brandId", b.get("id").getAsInt(), "brandName", str(b, "brandName"),
                        "modelName", str(e.getAsJsonObject(), "modelName"), "brandFirstWord", str(b, "brandFirstWord")));
            }
            return list;
        });
    }

    /**
     * The fare of one item for the ride the FeeParams describe: a cross-city carpool (sfcType "kc") is priced by the
     * item's kcPerKm; a carpool item's fare grows by its extraPassengerRate for each rider beyond the first; a U-car card takes its discount off (in 折: 8.5 pays 85%).
     */
    private Map<String, Object> quote(JsonObject item, JsonObject p, Map<String, Object> card) {
        JsonObject priced = item;
        if (same(p, "sfcType", "kc") && item.has("kcPerKm")) {
            priced = item.deepCopy();
            priced.add("perKm", item.get("kcPerKm"));
        }
        Map<String, Object> f = state.fee(priced, dbl(p, "distance"), dbl(p, "duration"));
        double total = (Double) f.get("totalFee");
        int peoples = Math.max(1, (int) dbl(p, "peoples"));
        if (dbl(item, "pdFlag") == 1) {
            total *= 1 + (peoples - 1) * dbl(item, "extraPassengerRate");
        }
        if (card != null) {
            double discount = BackendControl.num(card.get("discount")).doubleValue();
            total *= discount > 0 ? discount / 10 : 1;
            f.put("ucarRemainNum", BackendControl.num(card.get("monthRemain")).intValue());
        }
        f.put("totalFee", BackendControl.round(total, 1));
        return f;
    }
}
