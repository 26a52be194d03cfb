// Backend stand-in, server: the service company's gateway on a loopback port (127.0.0.1, port 0 = any free port).
// It answers POST /getway/api/ with a JSON body {service, method, version, args} as the app's RetrofitRequest sends
// it, with {code, message, data}: 200 success, 403 "no auth" when a call that needs a logged-in passenger comes
// without a live token in the "token" header, 400 for a malformed call, 500 with a message for a business refusal
// (wrong password, wrong code ...) and 404 naming a (service, method) pair it does not answer yet. Each answer
// comes from the state in BackendControl (what earlier calls stored) and from what the call carries; catalogue
// data comes from stubs/data/backend.json. Run alone: java backend.BackendServer [port].
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import backend.BackendControl.User;

import static backend.BackendControl.dbl;
import static backend.BackendControl.str;

public class BackendServer {

    public static final int OK = 200;
    public static final int BAD_REQUEST = 400;
    public static final int NO_AUTH = 403;
    public static final int UNKNOWN = 404;
    public static final int REFUSED = 500;

    /** A business refusal or a malformed call: answered with its code and message. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** One call: its args, the passenger its token names (null without a live token) and its headers. */
    static final class Call {
        final JsonArray args;
        final User user;
        final Headers headers;

        Call(JsonArray args, User user, Headers headers) {
            this.args = args;
            this.user = user;
            this.headers = headers;
        }

        JsonElement arg(int i) {
            return args != null && i < args.size() && !args.get(i).isJsonNull() ? args.get(i) : null;
        }

        String str(int i) {
            JsonElement e = arg(i);
            return e == null ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        int num(int i) {
            try {
                return arg(i).getAsInt();
            } catch (RuntimeException e) {
                throw new Fail(BAD_REQUEST, "argument " + i + " must be a number");
            }
        }

        JsonObject obj(int i) {
            JsonElement e = arg(i);
            if (e == null || !e.isJsonObject()) {
                throw new Fail(BAD_REQUEST, "argument " + i + " must be an object");
            }
            return e.getAsJsonObject();
        }
    }

    interface Handler {
        Object handle(Call call);
    }

    private static final class Route {
        final boolean needsLogin;
        final Handler handler;

        Route(boolean needsLogin, Handler handler) {
            this.needsLogin = needsLogin;
            this.handler = handler;
        }
    }

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Route> routes = new HashMap<>();
    private final BackendControl state;
    private final int requestedPort;
    private HttpServer server;
    private ExecutorService executor;

    public BackendServer() {
        this(0, new BackendControl());
    }

    public BackendServer(int port) {
        this(port, new BackendControl());
    }

    public BackendServer(int port, BackendControl state) {
        this.requestedPort = port;
        this.state = state;
        routes();
    }

    public synchronized BackendServer start() {
        if (server != null) {
            return this;
        }
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in: cannot listen on 127.0.0.1:" + requestedPort, e);
        }
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", this::exchange);
        server.start();
        state.baseUrl = baseUrl();
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    public synchronized int port() {
        if (server == null) {
            throw new IllegalStateException("backend stand-in is not started");
        }
        return server.getAddress().getPort();
    }

    /** "http://127.0.0.1:PORT/": the value for the app's dadao.server property. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The state and its control (launch picture, balances, the simulated driver ...). */
    public BackendControl control() {
        return state;
    }

    public static void main(String[] args) throws InterruptedException {
        BackendServer s = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 0).start();
        System.out.println("backend stand-in listening at " + s.baseUrl());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- HTTP and dispatch

    private void exchange(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/img/") && "GET".equalsIgnoreCase(ex.getRequestMethod())) {
                // The catalogue's pictures (launch picture, ads): a placeholder showing the name's digits.
                String digits = path.replaceAll("\\D", "");
                send(ex, 200, "image/png", codePicture(digits.isEmpty() ? "0" : digits));
                return;
            }
            if (!path.equals("/getway/api/") && !path.equals("/getway/api")) {
                send(ex, 404, "text/plain; charset=utf-8", ("no such path: " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            if (!"POST".equalsIgnoreCase(ex.getRequestMethod())) {
                send(ex, 405, "text/plain; charset=utf-8", "POST only".getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, Object> answer = dispatch(read(ex.getRequestBody()), ex.getRequestHeaders());
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    Map<String, Object> dispatch(String body, Headers headers) {
        String key = "?";
        int code;
        String message;
        Object data = null;
        try {
            JsonObject request;
            try {
                request = JsonParser.parseString(body).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Fail(BAD_REQUEST, "the body is not a JSON object");
            }
            key = str(request, "service") + "." + str(request, "method");
            Route route = routes.get(key);
            if (route == null) {
                System.err.println("backend stand-in: no handler for " + key);
                throw new Fail(UNKNOWN, "the backend stand-in does not answer " + key + " yet");
            }
            JsonElement args = request.get("args");
            synchronized (state) {
                User user = state.tokens.get(headers.getFirst("token"));
                if (route.needsLogin && user == null) {
                    throw new Fail(NO_AUTH, "no auth");
                }
                data = route.handler.handle(new Call(args != null && args.isJsonArray() ? args.getAsJsonArray() : new JsonArray(), user, headers));
            }
            code = OK;
            message = "success";
        } catch (Fail f) {
            code = f.code;
            message = f.getMessage();
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = REFUSED;
            message = "backend stand-in failed on " + key + ": " + e;
        }
        synchronized (state) {
            state.calls.add(key + " -> " + code);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", code);
        answer.put("message", message);
        answer.put("data", data);
        return answer;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void on(String key, boolean needsLogin, Handler handler) {
        routes.put(key, new Route(needsLogin, handler));
    }

    private static Fail refuse(String message) {
        return new Fail(REFUSED, message);
    }

    // ---------------------------------------------------------------- the pairs answered

    private void routes() {
        // accessSystem: accounts, codes and the login
        on("accessSystem.getVerifyCode", false, c -> {
            String phone = requirePhone(c.str(0));
            return Base64.getEncoder().encodeToString(codePicture(state.issueGraphCode(phone)));
        });
        on("accessSystem.getSmsCaptcha", false, c -> {
            String phone = requirePhone(c.str(0));
            String expected = state.graphCodes.get(phone);
            if (expected == null || c.str(1) == null || !expected.equalsIgnoreCase(c.str(1).trim())) {
                throw refuse("图形验证码错误");
            }
            state.graphCodes.remove(phone);
            state.issueSmsCode(phone);
            return null;
        });
        on("accessSystem.isSmsCaptcha", false, c -> state.smsCodeValid(c.str(0), c.str(1)));
        on("accessSystem.existAccount", false, c -> state.users.containsKey(c.str(0)));
        on("accessSystem.register", false, c -> {
            JsonObject p = c.obj(0);
            String phone = requirePhone(str(p, "loginUsername"));
            if (state.users.containsKey(phone)) {
                throw refuse("该手机号已注册");
            }
            checkNewPassword(str(p, "password"), str(p, "confirmPassword"));
            checkSms(phone, str(p, "captcha"));
            state.createUser(phone, str(p, "password"), str(p, "adCode"));
            return null;
        });
        // Args as the app sends them: phone, login type, new password, the password again, the SMS code.
        on("accessSystem.forgetPwd", false, c -> {
            User u = state.users.get(c.str(0));
            if (u == null) {
                throw refuse("账号不存在");
            }
            checkNewPassword(c.str(2), c.str(3));
            checkSms(u.phone, c.str(4));
            u.password = c.str(2);
            state.tokens.values().removeIf(x -> x == u);
            return null;
        });
        on("accessSystem.loginByPwd", false, c -> {
            JsonObject p = c.obj(0);
            User u = state.users.get(str(p, "loginUsername"));
            if (u == null) {
                throw refuse("账号不存在，请先注册");
            }
            if (!u.password.equals(str(p, "password"))) {
                throw refuse("密码错误");
            }
            for (String k : new String[]{"deviceType", "loginIp", "loginImsi", "loginImei", "loginMac", "loginLatitude", "loginLongitude"}) {
                u.lastLogin.put(k, str(p, k));
            }
            u.lastLoginTime = System.currentTimeMillis();
            return state.newToken(u);
        });
        on("accessSystem.getUserByToken", true, c -> {
            String areaCode = c.str(1);
            if (areaCode != null && !areaCode.isEmpty()) {
                c.user.adCode = areaCode;
            }
            return person(c.user);
        });
        on("accessSystem.saveJournalLog", true, c -> {
            c.user.journal.add(c.obj(0).toString());
            return null;
        });
        on("accessSystem.loginAfter", true, c -> {
            c.user.lastLoginTime = System.currentTimeMillis();
            return null;
        });
        on("accessSystem.logout", true, c -> {
            state.tokens.remove(c.headers.getFirst("token"));
            return null;
        });
        on("accessSystem.getNewestVersion", false, c -> {
            JsonObject newest = null;
            for (JsonElement e : state.array("versions")) {
                JsonObject v = e.getAsJsonObject();
                if (same(v, "mobileType", c.str(0)) && same(v, "clientType", c.str(1))
                        && (newest == null || v.get("version").getAsInt() > newest.get("version").getAsInt())) {
                    newest = v;
                }
            }
            return newest;
        });

        // adApi: the launch picture and the ads
        on("adApi.getLaunchPicture", false, c -> {
            if (state.launchPictures.isEmpty()) {
                return null;
            }
            List<Map<String, Object>> pictures = new ArrayList<>();
            for (String url : state.launchPictures) {
                pictures.add(map("url", state.picture(url)));
            }
            JsonObject p = c.arg(0) != null && c.arg(0).isJsonObject() ? c.obj(0) : new JsonObject();
            Map<String, Object> bean = map("id", 1, "mobileType", str(p, "mobileType"), "clientType", str(p, "clientType"),
                    "pictureType", "1", "delFlag", "0", "version", "1", "updateTime", System.currentTimeMillis());
            bean.put("picturePath", gson.toJson(pictures));
            return bean;
        });
        on("adApi.getAdSafe", false, c -> {
            JsonObject p = c.obj(0);
            List<Map<String, Object>> ads = new ArrayList<>();
            for (JsonElement e : state.array("ads")) {
                JsonObject ad = e.getAsJsonObject();
                if (same(ad, "adPosition", str(p, "adPosition")) && same(ad, "adClickType", str(p, "adClickType"))) {
                    ads.add(map("id", ad.get("id").getAsInt(), "title", str(ad, "title"), "adContent", state.picture(str(ad, "adContent")),
                            "adPosition", str(ad, "adPosition"), "adClickType", str(ad, "adClickType")));
                }
            }
            return ads;
        });
        on("adApi.getAdList", false, c -> {
            JsonObject p = c.obj(0);
            List<Map<String, Object>> ads = new ArrayList<>();
            for (JsonElement e : state.array("ads")) {
                JsonObject ad = e.getAsJsonObject();
                if (same(ad, "adPosition", str(p, "layoutType"))) {
                    ads.add(map("id", ad.get("id").getAsInt(), "title", str(ad, "title"), "url", state.picture(str(ad, "adContent"))));
                }
            }
            return ads;
        });

        // productApi: service classes, items, prices, the company's hotline and seat selection
        on("productApi.getServiceClass", false, c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement e : state.array("serviceClasses")) {
                JsonObject cls = e.getAsJsonObject();
                list.add(map("id", cls.get("id").getAsInt(), "className", str(cls, "className"), "imgUrl", state.picture(str(cls, "imgUrl"))));
            }
            return list;
        });
        on("productApi.getServiceItemByClass", false, c -> {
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
        on("productApi.getPriceInfo", false, c -> {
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
        on("productApi.getPriceForOneCall", false, c -> {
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
        on("productApi.getCompanyHotLine", false, c -> str(state.company(), "hotline"));
        on("productApi.getCompanySeatFlag", false, c -> {
            for (JsonElement e : state.array("seatSelection")) {
                JsonObject s = e.getAsJsonObject();
                if (s.get("companyId").getAsInt() == c.num(0) && s.get("cityId").getAsInt() == c.num(1)) {
                    return "1";
                }
            }
            return "0";
        });

        // noticeApi: notices and the message home page
        on("noticeApi.getAutoNotice", true, c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject n : notices()) {
                int id = n.get("id").getAsInt();
                if (n.has("auto") && n.get("auto").getAsBoolean() && c.user.shownAutoNotices.add(id)) {
                    list.add(notice(c.user, n));
                }
            }
            return list;
        });
        on("noticeApi.getPersonalNoticePage", true, c -> {
            JsonObject p = c.arg(0) != null && c.arg(0).isJsonObject() ? c.obj(0) : new JsonObject();
            int pageNum = Math.max(1, (int) dbl(p, "pageNum"));
            int pageSize = dbl(p, "pageSize") > 0 ? (int) dbl(p, "pageSize") : 10;
            List<JsonObject> all = notices();
            List<Map<String, Object>> page = new ArrayList<>();
            for (int i = (pageNum - 1) * pageSize; i < all.size() && i < pageNum * pageSize; i++) {
                page.add(notice(c.user, all.get(i)));
            }
            return page;
        });
        on("noticeApi.getPersonalNoticeDetailsByNoticeLogin", true, c -> {
            for (JsonObject n : notices()) {
                if (n.get("id").getAsInt() == c.num(0)) {
                    c.user.readNotices.add(c.num(0));
                    return notice(c.user, n);
                }
            }
            throw refuse("通知不存在");
        });
        on("noticeApi.getMessageHomePage", true, c -> {
            List<JsonObject> activities = openActivities(false);
            boolean activitiesRead = true;
            for (JsonObject a : activities) {
                activitiesRead &= c.user.readActivities.contains(a.get("id").getAsInt());
            }
            List<JsonObject> notices = notices();
            boolean noticesRead = true;
            for (JsonObject n : notices) {
                noticesRead &= c.user.readNotices.contains(n.get("id").getAsInt());
            }
            JsonObject lastActivity = activities.isEmpty() ? null : activities.get(activities.size() - 1);
            JsonObject lastNotice = notices.isEmpty() ? null : notices.get(0);
            List<Map<String, Object>> list = new ArrayList<>();
            list.add(map("type", 0, "title", str(lastActivity, "title"), "time", (long) dbl(lastActivity, "startTime"), "allRead", activitiesRead));
            list.add(map("type", 1, "title", str(lastNotice, "noticeTitle"), "time", (long) dbl(lastNotice, "updateTime"), "allRead", noticesRead));
            return list;
        });

        // couponApi: the activities offered when the app opens
        on("couponApi.getActivityListByOpenApp", true, c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject a : openActivities(true)) {
                int id = a.get("id").getAsInt();
                int joined = c.user.joinedActivities.containsKey(id) ? c.user.joinedActivities.get(id) : 0;
                int limit = a.has("joinLimit") ? a.get("joinLimit").getAsInt() : 1;
                Map<String, Object> bean = map("id", id, "title", str(a, "title"), "content", str(a, "content"),
                        "activityType", (int) dbl(a, "activityType"), "couponId", (int) dbl(a, "couponId"),
                        "couponType", (int) dbl(a, "couponType"), "couponTypeName", str(a, "couponTypeName"),
                        "couponAmount", dbl(a, "couponAmount"), "rebate", dbl(a, "rebate"),
                        "joinReachUpperLimit", joined >= limit, "beOverdue", false,
                        "readFlag", c.user.readActivities.contains(id) ? "1" : "0");
                list.add(bean);
            }
            return list;
        });

        // orderApi: the passenger's orders in progress
        on("orderApi.queryOrdering", true, c -> {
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

        // driverLoc: free drivers near a point
        on("driverLoc.findNear", false, c -> {
            JsonObject p = c.obj(0);
            double lat = dbl(p, "latitude");
            double lng = dbl(p, "longitude");
            double radiusM = (dbl(p, "radius") > 0 ? dbl(p, "radius") : 5) * 1000;
            int type = (int) dbl(p, "type");
            int limit = dbl(p, "limit") > 0 ? (int) dbl(p, "limit") : 20;
            List<Integer> statuses = new ArrayList<>();
            if (p.has("status") && p.get("status").isJsonArray()) {
                for (JsonElement s : p.getAsJsonArray("status")) {
                    statuses.add(s.getAsInt());
                }
            }
            List<Map<String, Object>> near = new ArrayList<>();
            for (Map<String, Object> d : state.drivers()) {
                double meters = BackendControl.distanceMeters(lat, lng, (Double) d.get("latitude"), (Double) d.get("longitude"));
                if ((type == 0 || type == (Integer) d.get("type")) && (statuses.isEmpty() || statuses.contains(d.get("status")))
                        && meters <= radiusM) {
                    d.put("distance", BackendControl.round(meters, 1));
                    // at 30 km/h, in seconds
                    d.put("duration", BackendControl.round(meters / (30000.0 / 3600.0), 1));
                    near.add(d);
                }
            }
            near.sort(Comparator.comparingDouble(d -> (Double) d.get("distance")));
            return near.size() > limit ? new ArrayList<>(near.subList(0, limit)) : near;
        });
    }

    // ---------------------------------------------------------------- answers' shapes

    private Map<String, Object> person(User u) {
        Map<String, Object> m = map("id", u.id, "loginId", u.loginId, "loginUsername", u.phone, "loginType", "1",
                "phone", u.phone, "nickName", u.nickName, "level", "1", "status", "1");
        if (u.adCode != null && u.adCode.matches("\\d{1,9}")) {
            m.put("areaId", Integer.parseInt(u.adCode));
        }
        return m;
    }

    /** The catalogue's notices, newest first. */
    private List<JsonObject> notices() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : state.array("notices")) {
            list.add(e.getAsJsonObject());
        }
        list.sort(Comparator.comparingDouble((JsonObject n) -> dbl(n, "updateTime")).reversed());
        return list;
    }

    private Map<String, Object> notice(User u, JsonObject n) {
        int id = n.get("id").getAsInt();
        boolean read = u.readNotices.contains(id);
        return map("id", id, "noticeId", id, "noticeTitle", str(n, "noticeTitle"), "content", str(n, "content"),
                "noticeType", str(n, "noticeType"), "noticeTypeName", str(n, "noticeTypeName"),
                "readFlag", read ? "1" : "0", "readFlagName", read ? "已读" : "未读",
                "updateTime", (long) dbl(n, "updateTime"), "noticeUrl", str(n, "noticeUrl"));
    }

    /** Activities that have started and not ended; onlyOpenApp keeps those offered when the app opens. */
    private List<JsonObject> openActivities(boolean onlyOpenApp) {
        long now = System.currentTimeMillis();
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : state.array("activities")) {
            JsonObject a = e.getAsJsonObject();
            boolean open = dbl(a, "startTime") <= now && (dbl(a, "endTime") == 0 || dbl(a, "endTime") > now);
            if (open && (!onlyOpenApp || (a.has("openApp") && a.get("openApp").getAsBoolean()))) {
                list.add(a);
            }
        }
        return list;
    }

    private String requirePhone(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw refuse("请输入正确的手机号");
        }
        return phone;
    }

    private static void checkNewPassword(String password, String again) {
        if (password == null || password.isEmpty()) {
            throw refuse("请输入密码");
        }
        if (!password.equals(again)) {
            throw refuse("两次输入的密码不一致");
        }
    }

    private void checkSms(String phone, String code) {
        if (!state.smsCodeValid(phone, code)) {
            throw refuse("短信验证码错误或已失效");
        }
        state.smsCodes.remove(phone);
    }

    private static boolean same(JsonObject o, String key, String value) {
        String v = str(o, key);
        return v != null && v.equals(value);
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    // ---------------------------------------------------------------- the picture of a code (a grey PNG)

    /** 3x5 digit glyphs, one row of three bits after another, top row in the high bits. */
    private static final int[] GLYPHS = {0x7B6F, 0x2C97, 0x73E7, 0x73CF, 0x5BC9, 0x79CF, 0x79EF, 0x7249, 0x7BEF, 0x7BCF};

    static byte[] codePicture(String code) {
        int scale = 4, gap = 6, margin = 8;
        int width = 2 * margin + code.length() * 3 * scale + (code.length() - 1) * gap;
        int height = 5 * scale + 2 * margin;
        byte[] raw = new byte[(width + 1) * height];
        for (int y = 0; y < height; y++) {
            raw[y * (width + 1)] = 0;
            for (int x = 0; x < width; x++) {
                raw[y * (width + 1) + 1 + x] = (byte) 0xE8;
            }
        }
        for (int k = 0; k < code.length(); k++) {
            int glyph = GLYPHS[code.charAt(k) - '0'];
            int left = margin + k * (3 * scale + gap);
            for (int r = 0; r < 5; r++) {
                for (int col = 0; col < 3; col++) {
                    if ((glyph >> (14 - (r * 3 + col)) & 1) == 0) {
                        continue;
                    }
                    for (int dy = 0; dy < scale; dy++) {
                        for (int dx = 0; dx < scale; dx++) {
                            int y = margin + r * scale + dy;
                            int x = left + col * scale + dx;
                            raw[y * (width + 1) + 1 + x] = (byte) 0x30;
                        }
                    }
                }
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream idat = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) {
            idat.write(buf, 0, deflater.deflate(buf));
        }
        deflater.end();
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'}, 0, 8);
        byte[] header = {0, 0, 0, 0, 0, 0, 0, 0, 8, 0, 0, 0, 0};
        putInt(header, 0, width);
        putInt(header, 4, height);
        chunk(png, "IHDR", header);
        chunk(png, "IDAT", idat.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] len = new byte[4];
        putInt(len, 0, data.length);
        out.write(len, 0, 4);
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t, 0, 4);
        out.write(data, 0, data.length);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        byte[] c = new byte[4];
        putInt(c, 0, (int) crc.getValue());
        out.write(c, 0, 4);
    }

    private static void putInt(byte[] b, int at, int v) {
        b[at] = (byte) (v >>> 24);
        b[at + 1] = (byte) (v >>> 16);
        b[at + 2] = (byte) (v >>> 8);
        b[at + 3] = (byte) v;
    }
}
