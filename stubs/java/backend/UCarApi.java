// Backend stand-in, service "uCarApi" of the gateway: the passenger's U-car card (a monthly card of rides at a
// discount, graded in stubs/data/backend.json), bought or upgraded through Alipay or WeChat, and its purchases. One
// file of the stand-in for the service company's server (see BackendServer); the card is the passenger's once the
// payment service reports the purchase paid (BackendControl.completePayment).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

import backend.BackendControl.User;

import static backend.BackendControl.str;

final class UCarApi extends Service {

    UCarApi(BackendServer server) {
        super(server, "uCarApi");
    }

    @Override
    void routes() {
        // Args as the app sends them: the grade, when the card takes effect ("1" at once, "0" next month), the pay type.
        on("buyUCar", true, c -> {
            if (c.user.ucarCard != null) {
                throw refuse("您已购买优车卡，可升级");
            }
            JsonObject grade = grade(c.str(0));
            if (!"1".equals(c.str(1)) && !"0".equals(c.str(1))) {
                throw refuse("请选择生效时间");
            }
            User u = c.user;
            BigDecimal price = grade.get("price").getAsBigDecimal();
            int months = "1".equals(c.str(1)) ? 0 : 1;
            return state.startPayment(u, c.str(2), price, "优车卡", () -> {
                synchronized (state) {
                    Map<String, Object> card = new LinkedHashMap<>();
                    card.put("cardId", state.newId());
                    card.put("dayUse", 0);
                    card.put("monthUse", 0);
                    card.put("monthRemain", 0);
                    if (months > 0) {
                        card.put("startMonth", month(months));
                    }
                    u.ucarCard = takeGrade(card, grade);
                    u.ucarPurchases.add(purchase(grade, price, months));
                }
            });
        });
        // Args as the app sends them: the card id, the new grade, the pay type. The passenger pays the difference of
        // the monthly prices; the card takes the new grade at once.
        on("upGradeUcar", true, c -> {
            User u = c.user;
            if (u.ucarCard == null || BackendControl.num(u.ucarCard.get("cardId")).intValue() != c.num(0)) {
                throw refuse("优车卡不存在");
            }
            JsonObject grade = grade(c.str(1));
            JsonObject old = grade(String.valueOf(u.ucarCard.get("grade")));
            if (grade.get("grade").getAsInt() <= old.get("grade").getAsInt()) {
                throw refuse("只能升级到更高等级");
            }
            BigDecimal price = grade.get("price").getAsBigDecimal().subtract(old.get("price").getAsBigDecimal());
            return state.startPayment(u, c.str(2), price, "优车卡升级", () -> {
                synchronized (state) {
                    takeGrade(u.ucarCard, grade);
                    u.ucarPurchases.add(purchase(grade, price, 0));
                }
            });
        });
        on("getPassengerUcarInfo", true, c -> card(c.user));
        on("getBuyHistory", true, c -> newestFirst(c.user.ucarPurchases));
    }

    private JsonObject grade(String grade) {
        for (JsonElement e : state.array("ucarGrades")) {
            if (same(e.getAsJsonObject(), "grade", grade)) {
                return e.getAsJsonObject();
            }
        }
        throw refuse("请选择优车卡");
    }

    /** The passenger's card, or null; a card bought for next month gets the grade's rides once that month has come. */
    static Map<String, Object> card(User u) {
        Map<String, Object> card = u.ucarCard;
        if (card != null && card.containsKey("startMonth") && month(0).compareTo((String) card.get("startMonth")) >= 0) {
            card.remove("startMonth");
            card.put("monthRemain", card.get("monthAmount"));
        }
        return card;
    }

    /** The month (yyyy-MM) that many months ahead of this one. */
    private static String month(int monthsAhead) {
        Calendar month = Calendar.getInstance();
        month.add(Calendar.MONTH, monthsAhead);
        return new SimpleDateFormat("yyyy-MM").format(month.getTime());
    }

    /**
     * The card (MyUcarBean) of the grade: its price, discount, and this month's rides grown to the grade's; a card
     * that starts next month has none yet.
     */
    private static Map<String, Object> takeGrade(Map<String, Object> card, JsonObject grade) {
        int oldAmount = card.containsKey("monthAmount") ? BackendControl.num(card.get("monthAmount")).intValue() : 0;
        card.put("grade", str(grade, "grade"));
        card.put("price", grade.get("price").getAsBigDecimal().toPlainString());
        card.put("discount", grade.get("discount").getAsBigDecimal());
        card.put("monthAmount", grade.get("monthAmount").getAsInt());
        if (!card.containsKey("startMonth")) {
            card.put("monthRemain", BackendControl.num(card.get("monthRemain")).intValue() + grade.get("monthAmount").getAsInt() - oldAmount);
        }
        return card;
    }

    /** A purchase record (UcarRecordBean): the grade's monthly price, what was paid, the month it counts from. */
    private static Map<String, Object> purchase(JsonObject grade, BigDecimal paid, int monthsAhead) {
        return map("grade", str(grade, "grade"), "price", grade.get("price").getAsBigDecimal().toPlainString(),
                "realPrice", paid.toPlainString(), "buyDate", new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime()),
                "validMonth", month(monthsAhead));
    }
}
