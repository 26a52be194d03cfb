// Backend stand-in, service "couponApi" of the gateway: the activities and their red packets, the passenger's
// coupons and what a coupon takes off a fare. One file of the stand-in for the
// service company's server (see BackendServer); it answers from the state in BackendControl and what each call carries.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import backend.BackendControl.User;

import static backend.BackendControl.dbl;
import static backend.BackendControl.str;

final class CouponApi extends Service {

    CouponApi(BackendServer server) {
        super(server, "couponApi");
    }

    @Override
    void routes() {
        on("getActivityListByOpenApp", true, c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject a : state.openActivities(true)) {
                list.add(activityBean(state, c.user, a));
            }
            return list;
        });
        // A random red packet (coupon type 2): opening it draws the amount and puts the coupon in the passenger's
        // account at once (the app then shows it as taken).
        on("receiveRandomAmount", true, c -> {
            JsonObject a = activity(c.num(0));
            JsonObject coupon = state.catalogueItem("coupons", (int) dbl(a, "couponId"));
            if (coupon == null || (int) dbl(coupon, "couponType") != 2) {
                throw refuse("该活动没有随机红包");
            }
            checkLimit(c.user, a);
            double cents = dbl(coupon, "randomMin") * 100 + state.random.nextInt((int) ((dbl(coupon, "randomMax") - dbl(coupon, "randomMin")) * 100) + 1);
            BigDecimal amount = BigDecimal.valueOf((long) cents, 2);
            c.user.joinedActivities.merge(a.get("id").getAsInt(), 1, Integer::sum);
            state.giveCoupon(c.user, coupon, amount, a);
            return amount;
        });
        // Args: MemberCouponParams{memberId, activityId, couponId, amount}; the amount is the activity's, whatever the
        // app sends.
        on("saveMemberCoupon", true, c -> {
            JsonObject p = c.obj(0);
            if (dbl(p, "memberId") != 0 && (int) dbl(p, "memberId") != c.user.id) {
                throw refuse("只能为本人领取");
            }
            JsonObject a = activity((int) dbl(p, "activityId"));
            int id = a.get("id").getAsInt();
            checkLimit(c.user, a);
            JsonObject coupon = state.catalogueItem("coupons", (int) dbl(a, "couponId"));
            if (coupon == null) {
                throw refuse("优惠券不存在");
            }
            BigDecimal amount = BigDecimal.valueOf(dbl(a, (int) dbl(a, "activityType") == 2 ? "rebate" : "couponAmount"));
            c.user.joinedActivities.merge(id, 1, Integer::sum);
            state.giveCoupon(c.user, coupon, amount, a);
            return null;
        });
        // Args: CouponPageParams{pageNum, pageSize, status, beOverdue, coupon{couponType, serviceType}}.
        on("getMemberCouponPageList", true, c -> page(coupons(c.user, c.obj(0)), c.obj(0)));
        on("getMemberCouponList", true, c -> coupons(c.user, c.obj(0)));
        // Args as the order screens send them: the fare, the passenger's coupon id, the company.
        on("getCouponAmountCorrect", true, c -> {
            return discount(usable(c.user, c.num(1)), c.arg(0).getAsDouble());
        });
        // Args: PageParams{pageNum, pageSize}. Every activity that has started, the latest first; an ended one is overdue.
        on("getActivityList", true, c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement e : state.array("activities")) {
                if (dbl(e.getAsJsonObject(), "startTime") <= System.currentTimeMillis()) {
                    list.add(activityBean(state, c.user, e.getAsJsonObject()));
                }
            }
            list.sort(Comparator.comparingLong((Map<String, Object> m) -> (Long) m.get("memberActivityTime")).reversed());
            return page(list, c.obj(0));
        });
        // Args: the activity id.
        on("setReadActivity", true, c -> {
            if (state.catalogueItem("activities", c.num(0)) == null) {
                throw refuse("活动不存在");
            }
            c.user.readActivities.add(c.num(0));
            return null;
        });
    }

    private JsonObject activity(int id) {
        for (JsonObject a : state.openActivities(false)) {
            if (a.get("id").getAsInt() == id) {
                return a;
            }
        }
        throw refuse("活动已结束");
    }

    private void checkLimit(User u, JsonObject a) {
        if (full(state, u, a)) {
            throw refuse("该活动参与人数已满");
        }
    }

    /** Full for the passenger: joined as often as joinLimit (1) allows, or all its places (quota) are taken. */
    private static boolean full(BackendControl state, User u, JsonObject a) {
        int id = a.get("id").getAsInt();
        int limit = a.has("joinLimit") ? a.get("joinLimit").getAsInt() : 1;
        if (u.joinedActivities.getOrDefault(id, 0) >= limit) {
            return true;
        }
        int taken = (int) dbl(a, "taken");
        for (User other : state.users.values()) {
            taken += other.joinedActivities.getOrDefault(id, 0);
        }
        return a.has("quota") && taken >= a.get("quota").getAsInt();
    }

    /** An activity as the app reads it (HomeActivityBean) for one passenger: read, full, overdue. */
    static Map<String, Object> activityBean(BackendControl state, User u, JsonObject a) {
        int id = a.get("id").getAsInt();
        long end = (long) dbl(a, "endTime");
        return map("id", id, "title", str(a, "title"), "content", str(a, "content"),
                "activityType", (int) dbl(a, "activityType"), "couponId", (int) dbl(a, "couponId"),
                "couponType", (int) dbl(a, "couponType"), "couponTypeName", str(a, "couponTypeName"),
                "couponAmount", dbl(a, "couponAmount"), "rebate", dbl(a, "rebate"),
                "joinReachUpperLimit", full(state, u, a), "beOverdue", end != 0 && end <= System.currentTimeMillis(),
                "readFlag", u.readActivities.contains(id) ? "1" : "0", "memberActivityTime", (long) dbl(a, "startTime"));
    }

    /** The passenger's coupons that match the params' status, overdue flag and service, newest first. */
    private static List<Map<String, Object>> coupons(User u, JsonObject p) {
        long now = System.currentTimeMillis();
        JsonObject rule = p.has("coupon") && p.get("coupon").isJsonObject() ? p.getAsJsonObject("coupon") : new JsonObject();
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> m : u.coupons) {
            boolean overdue = BackendControl.num(m.get("endTime")).longValue() < now;
            @SuppressWarnings("unchecked")
            Map<String, Object> r = (Map<String, Object>) m.get("coupon");
            String serviceType = String.valueOf(r.get("serviceType"));
            if ((str(p, "status") == null || str(p, "status").equals(m.get("status")))
                    && (!p.has("beOverdue") || p.get("beOverdue").getAsBoolean() == overdue)
                    && (dbl(rule, "serviceType") == 0 || "0".equals(serviceType) || serviceType.equals(str(rule, "serviceType")))) {
                list.add(0, m);
            }
        }
        return list;
    }

    /**
     * What a coupon takes off a fare: nothing under its threshold (moreThan); type 1 (discount) the fare times
     * (1 - percent) up to mostAmount; types 0 and 2 its amount, up to the fare.
     */
    /** The passenger's coupon with this id when it can be used (not used, not expired), or a refusal. */
    static Map<String, Object> usable(BackendControl.User u, int id) {
        for (Map<String, Object> m : u.coupons) {
            if (BackendControl.num(m.get("id")).intValue() == id && "0".equals(m.get("status"))
                    && BackendControl.num(m.get("endTime")).longValue() >= System.currentTimeMillis()) {
                return m;
            }
        }
        throw refuse("优惠券不可用");
    }

    static double discount(Map<String, Object> coupon, double price) {
        @SuppressWarnings("unchecked")
        Map<String, Object> r = (Map<String, Object>) coupon.get("coupon");
        if (price < BackendControl.num(r.get("moreThan")).doubleValue()) {
            throw refuse("订单金额未满足优惠券使用条件");
        }
        double off;
        if (BackendControl.num(r.get("couponType")).intValue() == 1) {
            off = price * (1 - BackendControl.num(r.get("percent")).doubleValue());
            double most = BackendControl.num(r.get("mostAmount")).doubleValue();
            off = most > 0 ? Math.min(off, most) : off;
        } else {
            off = BackendControl.num(coupon.get("amount")).doubleValue();
        }
        return BackendControl.round(Math.min(off, price), 2);
    }
}
