// Backend stand-in, state and control: what the service company's server keeps (users, tokens, SMS and picture
// codes, orders, chats, driver positions, balances, read marks, contacts, uploaded files, carpool trips, matches, car
// owners and their cars) in memory over the
// catalogue read from stubs/data/backend.json (system property "backend.data"), and the control that tests and the
// start command use: the launch picture, crediting a balance (nothing else credits one), publishing a new app
// version, and a simulated driver that accepts, arrives at, starts and finishes an order and sends chat messages,
// sets an intercity departure off and arrives with it, pushing each to the app through the JPush (or GeTui)
// stand-in, to the device whose alias is the passenger's login id, as the real service does (between the pick-up
// and the end he drives in straight lines at 30 km/h, the map stand-in's speed, so his position moves); the
// service's staff post notices (a JPush notification with a voice text), offer activities and audit car owners;
// the other side of a carpool (an owner or a passenger) publishes, invites, takes, drives and cancels.
// BackendServer answers the app from this state.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

public class BackendControl {

    public static final String PROPERTY_DATA = "backend.data";
    public static final String DEFAULT_DATA = "stubs/data/backend.json";

    /** Order states (Constant.OrderStatus of the app) that are still in progress for the passenger. */
    static final List<String> ORDERING = Arrays.asList("1", "2", "3", "4", "7", "8", "9");
    static final long SMS_VALID_MS = 10 * 60 * 1000L;
    /** How fast a simulated driver drives: 30 km/h, in m/s. */
    static final double DRIVER_SPEED = 30000.0 / 3600.0;

    /**
     * A payment asked for through Alipay or WeChat: pending until the payment service reports it paid
     * (completePayment), which runs what was bought; the app's own report (payment.paymentResult) is only noted.
     */
    static final class Payment {
        String payOrderNo;
        User user;
        String payType;
        BigDecimal amount;
        String purpose;
        String status = "pending";
        String reportedStatus;
        String reportedInfo;
        Runnable onPaid;
    }

    /** A passenger account. */
    static final class User {
        int id;
        int loginId;
        String phone;
        String password;
        /** The 6-digit pay password (withdrawals), or null until one is set. */
        String payPassword;
        String adCode;
        /**
         * The PersonBean fields the passenger's own calls set (nickName, sex, headPortrait, idCard, realName, the
         * home and company addresses, the owner ids ...), answered by getUserByToken over the account's fields.
         */
        final Map<String, Object> profile = new LinkedHashMap<>();
        BigDecimal balance = BigDecimal.ZERO;
        /** Each credit, payment and withdrawal (BalanceDetailBean), oldest first. */
        final List<Map<String, Object>> accountLog = new ArrayList<>();
        /** The coupons taken (CouponBean with its coupon), oldest first. */
        final List<Map<String, Object>> coupons = new ArrayList<>();
        /**
         * The U-car card bought and paid (MyUcarBean: cardId, grade, price, dayUse, monthUse, monthRemain, discount),
         * or null; the U-car quotes tell its rides left (monthRemain).
         */
        Map<String, Object> ucarCard;
        long registerTime;
        long lastLoginTime;
        final Map<String, String> lastLogin = new HashMap<>();
        final List<String> journal = new ArrayList<>();
        final Set<Integer> readNotices = new HashSet<>();
        final Set<Integer> shownAutoNotices = new HashSet<>();
        final Set<Integer> readActivities = new HashSet<>();
        final Map<Integer, Integer> joinedActivities = new HashMap<>();
        /** The bound bank cards (BankCardBean), oldest first. */
        final List<Map<String, Object>> bankCards = new ArrayList<>();
        /** The withdrawals asked for (WithdrawRecordBean with the card id and fee), oldest first. */
        final List<Map<String, Object>> withdrawals = new ArrayList<>();
        /** The invoices applied for (InvoiceRecordBean with its order ids), oldest first. */
        final List<Map<String, Object>> invoices = new ArrayList<>();
        /** The U-car cards bought and upgrades paid (UcarRecordBean), oldest first. */
        final List<Map<String, Object>> ucarPurchases = new ArrayList<>();
        /** The settings switches as last set ("realTimeTraffic", "voicePrompt"): 0 on, 1 off. */
        final Map<String, Integer> switches = new LinkedHashMap<>();
        /** The emergency contacts (UrgentContactBean: id, memberId, name, phone, selected = trips are shared with them). */
        final List<Map<String, Object>> emergencyContacts = new ArrayList<>();
        /** Automatic trip sharing (status "0" on, "1" off; beginTime, endTime: ms of a day's hours), or null until saved. */
        Map<String, Object> shareTrip;
        /**
         * The car owner registration (OwnerRegiserParams as sent, with auditStatus "1".."6" of DriverEnum,
         * faceMatchStatus "1" passed and the driver id sfcDriverId), or null.
         */
        Map<String, Object> owner;
        /** The owner's cars (CarInfoBean), oldest first. */
        final List<Map<String, Object>> cars = new ArrayList<>();
    }

    /** A stretch a simulated driver drives in a straight line at DRIVER_SPEED from since (ms) until he stops or turns. */
    static final class Leg {
        double[] from;
        double[] to;
        long since;
        /** When he stopped or took another way (ms), or 0 while on this leg. */
        long until;

        double[] at(long time) {
            long end = until > 0 ? Math.min(time, until) : time;
            double meters = distanceMeters(from[0], from[1], to[0], to[1]);
            double f = meters == 0 ? 1 : Math.max(0, end - since) / 1000.0 * DRIVER_SPEED / meters;
            return f >= 1 ? to.clone() : new double[]{from[0] + (to[0] - from[0]) * f, from[1] + (to[1] - from[1]) * f};
        }
    }

    final Gson gson = new Gson();
    final JsonObject catalogue;
    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, User> tokens = new HashMap<>();
    /** The device each session logged in from (deviceType|imei|mac). */
    final Map<String, String> sessionDevices = new HashMap<>();
    final Map<String, String> graphCodes = new HashMap<>();
    final Map<String, String[]> smsCodes = new HashMap<>();
    final Map<Integer, Map<String, Object>> orders = new LinkedHashMap<>();
    final Map<Integer, double[]> driverPositions = new HashMap<>();
    final Map<Integer, Integer> busyDrivers = new HashMap<>();
    final List<String> launchPictures = new ArrayList<>();
    final Map<String, Payment> payments = new LinkedHashMap<>();
    /** The server's address once it listens; catalogue pictures relative to it ("img/...") are served there. */
    volatile String baseUrl = "";
    final List<String> pushes = new ArrayList<>();
    final List<String> calls = new ArrayList<>();
    final Random random = new Random();
    private int nextUserId = 1;
    private int nextOrderId = 1;
    private int nextPushId = 1;
    private int nextCouponId = 1;
    private int nextSerial = 1;
    /** The chat of each order (by order id), oldest first: ChatBean{type "0" passenger / "1" driver, content, ...}. */
    final Map<Integer, List<Map<String, Object>>> chatLogs = new HashMap<>();
    /** The notices the service's staff posted (postNotice), after the catalogue's. */
    final List<JsonObject> postedNotices = new ArrayList<>();
    private int nextId = 1;
    /** The files the server serves, by path ("upload/3.jpg", "download/...apk"): uploads and app packages. */
    final Map<String, byte[]> files = new HashMap<>();
    int nextContactId = 1;
    /** The intercity departures of a day (by trip id) that have set off ("3") or arrived ("4"); the others wait. */
    final Map<Integer, String> departureStates = new HashMap<>();
    /** Where each simulated driver drove and drives, oldest first (before his first leg he is at driverPositions). */
    final Map<Integer, List<Leg>> driverLegs = new HashMap<>();
    /**
     * The passengers' SOS alarms (AlarmBean: id, orderId, memberId, memberPhone, memberName, alarmAddress,
     * alarmLongitude, alarmLatitude, createTime, delFlag "0" raised / "1" cancelled, alarmAttachment the recording).
     */
    final List<Map<String, Object>> alarms = new ArrayList<>();
    /**
     * The carpool trips by id: a passenger's (kind "member": memberId = the passenger's login id, memberNum) or an
     * owner's (kind "driver": driverId = the owner login id, seatNum, remainSeatNum, carId), ShunfengOrderParams as
     * sent with status "0" open, "1" cancelled, "2" finished.
     */
    final Map<Integer, Map<String, Object>> carpoolTrips = new LinkedHashMap<>();
    /** The carpool matches by id (TripRelationBean: memberLineId, driverLineId, memberId, driverId, orderId, status "1".."8"). */
    final Map<Integer, Map<String, Object>> carpoolMatches = new LinkedHashMap<>();
    /** The positions car owners' phones uploaded during a carpool (driverId, loginId, latitude, longitude, time), oldest first. */
    final List<Map<String, Object>> ownerPositions = new ArrayList<>();

    public BackendControl() {
        this(Paths.get(System.getProperty(PROPERTY_DATA, DEFAULT_DATA)));
    }

    public BackendControl(Path dataFile) {
        try {
            String text = new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8);
            catalogue = JsonParser.parseString(text).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in: cannot read its data file " + dataFile.toAbsolutePath()
                    + " (set -D" + PROPERTY_DATA + "=PATH)", e);
        }
        for (JsonElement p : array("launchPictures")) {
            launchPictures.add(p.getAsString());
        }
        for (JsonElement d : array("drivers")) {
            JsonObject o = d.getAsJsonObject();
            driverPositions.put(o.get("driverId").getAsInt(),
                    new double[]{o.get("latitude").getAsDouble(), o.get("longitude").getAsDouble()});
        }
    }

    // ---------------------------------------------------------------- control: tests and the start command

    String picture(String url) {
        return url == null || url.startsWith("http") ? url : baseUrl + url;
    }

    /** Sets the launch picture that adApi.getLaunchPicture hands out; null or "" leaves none. */
    public synchronized void setLaunchPicture(String url) {
        launchPictures.clear();
        if (url != null && !url.isEmpty()) {
            launchPictures.add(url);
        }
    }

    /** Credits a passenger's balance (the only way a balance grows) and returns the new balance. */
    public synchronized BigDecimal creditBalance(String phone, BigDecimal amount) {
        if (amount == null || amount.signum() <= 0) {
            throw new IllegalArgumentException("credit must be positive: " + amount);
        }
        User u = requireUser(phone);
        logAccount(u, "1", "充值", amount);
        u.balance = u.balance.add(amount);
        return u.balance;
    }

    /**
     * The payment service reports a payment made (the app's SDKs answer unpaid here, so only a test or the start
     * command completes one): what was bought takes effect.
     */
    public void completePayment(String payOrderNo) {
        Runnable onPaid;
        synchronized (this) {
            Payment p = payments.get(payOrderNo);
            if (p == null || !"pending".equals(p.status)) {
                throw new IllegalStateException("no pending payment " + payOrderNo);
            }
            p.status = "paid";
            onPaid = p.onPaid;
        }
        if (onPaid != null) {
            onPaid.run();
        }
    }

    /** The payments asked for by a passenger, oldest first: "payOrderNo purpose amount status [reported status]". */
    public synchronized List<String> payments(String phone) {
        List<String> list = new ArrayList<>();
        for (Payment p : payments.values()) {
            if (p.user.phone.equals(phone)) {
                list.add(p.payOrderNo + " " + p.purpose + " " + p.amount + " " + p.status
                        + (p.reportedStatus == null ? "" : " " + p.reportedStatus));
            }
        }
        return list;
    }

    /** The coupons a passenger has taken: "couponName amount status". */
    public synchronized List<String> coupons(String phone) {
        List<String> list = new ArrayList<>();
        for (Map<String, Object> c : requireUser(phone).coupons) {
            list.add(c.get("couponName") + " " + c.get("amount") + " " + c.get("status"));
        }
        return list;
    }

    public synchronized BigDecimal balance(String phone) {
        return requireUser(phone).balance;
    }

    /** Registers a passenger directly, as a finished registration would (for a test's setup). */
    public synchronized void addUser(String phone, String password) {
        if (users.containsKey(phone)) {
            throw new IllegalStateException("already registered: " + phone);
        }
        createUser(phone, password, null);
    }

    public synchronized boolean hasUser(String phone) {
        return users.containsKey(phone);
    }

    public synchronized String password(String phone) {
        return requireUser(phone).password;
    }

    /** The passenger's pay password, or null when none is set. */
    public synchronized String payPassword(String phone) {
        return requireUser(phone).payPassword;
    }

    /** The SMS code last sent to the phone (what the passenger reads on the phone), or null. */
    public synchronized String smsCode(String phone) {
        String[] c = smsCodes.get(phone);
        return c == null ? null : c[0];
    }

    /** The code drawn in the picture last issued for the phone (what the passenger reads), or null. */
    public synchronized String graphCode(String phone) {
        return graphCodes.get(phone);
    }

    /** The token of the passenger's live login, or null. */
    public synchronized String tokenOf(String phone) {
        for (Map.Entry<String, User> e : tokens.entrySet()) {
            if (e.getValue().phone.equals(phone)) {
                return e.getKey();
            }
        }
        return null;
    }

    /**
     * Places an order for a passenger in state "1" (created, waiting for a driver) and returns its id. fields are
     * OrderBean/OrderParams keys (serviceType, serviceItem, reservationAddress, startLatitude ...) over defaults.
     */
    public synchronized int placeOrder(String phone, Map<String, Object> fields) {
        return createOrder(requireUser(phone), fields);
    }

    /** A copy of a stored order, or null. */
    public synchronized Map<String, Object> order(int orderId) {
        Map<String, Object> o = orders.get(orderId);
        return o == null ? null : new LinkedHashMap<>(o);
    }

    /** The simulated driver nearest to the start, of the order's service class and free, takes the order ("2"). */
    public Map<String, Object> acceptOrder(int orderId) {
        Map<String, Object> copy;
        synchronized (this) {
            Map<String, Object> o = requireOrder(orderId, "1");
            JsonObject driver = nearestFreeDriver(o);
            if (driver == null) {
                throw new IllegalStateException("no free driver of service class " + o.get("serviceType"));
            }
            int driverId = driver.get("driverId").getAsInt();
            busyDrivers.put(driverId, orderId);
            o.put("driverId", driverId);
            driveDriver(o, "startLatitude", "startLongitude", false);
            o.put("driverName", str(driver, "callName"));
            o.put("driverPhone", str(driver, "phone"));
            o.put("carId", driver.get("carId").getAsInt());
            Map<String, Object> info = new LinkedHashMap<>();
            info.put("driverId", driverId);
            info.put("callName", str(driver, "callName"));
            info.put("driverTelephone", str(driver, "phone"));
            info.put("carId", driver.get("carId").getAsInt());
            info.put("licensePlateNo", str(driver, "licensePlateNo"));
            info.put("carColorName", str(driver, "carColorName"));
            info.put("carBrandName", str(driver, "carBrandName"));
            info.put("carModelName", str(driver, "carModelName"));
            info.put("avgScore", driver.get("avgScore").getAsDouble());
            info.put("avgOrderCount", driver.get("avgOrderCount").getAsInt());
            info.put("trustRank", 0);
            info.put("memberCancelTime", System.currentTimeMillis() + (long) dbl(company(), "freeCancelMinutes") * 60000L);
            o.put("orderDriverDo", info);
            o.put("orderStatus", "2");
            copy = new LinkedHashMap<>(o);
        }
        push(copy, "2");
        return copy;
    }

    /** The driver reaches the pick-up point and waits for the passenger ("7"). */
    public Map<String, Object> driverArrive(int orderId) {
        Map<String, Object> copy;
        synchronized (this) {
            Map<String, Object> o = requireOrder(orderId, "2");
            moveDriver(o, "startLatitude", "startLongitude");
            o.put("orderStatus", "7");
            copy = new LinkedHashMap<>(o);
        }
        push(copy, "7");
        return copy;
    }

    /** The passenger is on board and the service starts ("3"). */
    public Map<String, Object> startService(int orderId) {
        Map<String, Object> copy;
        synchronized (this) {
            Map<String, Object> o = requireOrder(orderId, "2", "7", "9");
            moveDriver(o, "startLatitude", "startLongitude");
            driveDriver(o, "endLatitude", "endLongitude", false);
            o.put("orderStartTime", System.currentTimeMillis());
            o.put("orderStatus", "3");
            copy = new LinkedHashMap<>(o);
        }
        push(copy, "3");
        return copy;
    }

    /**
     * The driver reaches the destination ("4", to be paid): the fare is reckoned by the item's price rules over the
     * straight line from start to end at 30 km/h, and the driver is free again.
     */
    public Map<String, Object> finishService(int orderId) {
        Map<String, Object> copy;
        synchronized (this) {
            Map<String, Object> o = requireOrder(orderId, "3", "8");
            moveDriver(o, "endLatitude", "endLongitude");
            busyDrivers.remove(num(o.get("driverId")).intValue());
            double km = round(distanceMeters(num(o.get("startLatitude")).doubleValue(), num(o.get("startLongitude")).doubleValue(),
                    num(o.get("endLatitude")).doubleValue(), num(o.get("endLongitude")).doubleValue()) / 1000.0, 2);
            double minutes = round(km / 30.0 * 60.0, 1);
            JsonObject item = item(num(o.get("serviceItem")).intValue());
            if (item != null) {
                Map<String, Object> fee = fee(item, km, minutes);
                @SuppressWarnings("unchecked")
                Map<String, Object> parts = (Map<String, Object>) fee.get("feeList");
                o.put("startingAmount", parts.get("baseFee"));
                o.put("distanceAmount", round(((Number) parts.get("disFee")).doubleValue() + ((Number) parts.get("longDisFee")).doubleValue(), 2));
                o.put("calculaTimeAmount", parts.get("timeFee"));
                o.put("realAmount", fee.get("totalFee"));
            } else {
                o.put("realAmount", o.get("estimateAmount"));
            }
            o.put("orderFee", o.get("realAmount"));
            o.put("realDistance", km);
            o.put("consumeTime", minutes);
            o.put("orderEndTime", System.currentTimeMillis());
            o.put("orderStatus", "4");
            copy = new LinkedHashMap<>(o);
        }
        push(copy, "4");
        return copy;
    }

    /** Every push sent, in order: "delivered by JPush|GeTui: MESSAGE" or "undelivered (REASON): MESSAGE". */
    public synchronized List<String> pushes() {
        return new ArrayList<>(pushes);
    }

    /** Every request answered, in order: "service.method -> code". */
    public synchronized List<String> calls() {
        return new ArrayList<>(calls);
    }

    /**
     * The driver of an order sends the passenger a chat message: kept in the order's chat log and pushed as a custom
     * message of type 14 (ChatJpushBean: sendId, sendName, orderNo, type "0" a carpool driver / "1" a driver, msg).
     */
    public void driverSendsChat(int orderId, String text) {
        String message;
        String alias;
        synchronized (this) {
            Map<String, Object> o = orders.get(orderId);
            if (o == null || o.get("driverId") == null) {
                throw new IllegalStateException("order " + orderId + " has no driver");
            }
            addChat(o, "1", String.valueOf(o.get("driverName")), null, text);
            Map<String, Object> chat = new LinkedHashMap<>();
            chat.put("sendId", String.valueOf(o.get("driverId")));
            chat.put("sendName", o.get("driverName"));
            chat.put("orderNo", o.get("orderNo"));
            chat.put("type", num(o.get("serviceType")).intValue() == 5 ? "0" : "1");
            chat.put("msg", text);
            message = pushMessage("chat-" + orderId, "14", chat);
            alias = aliasOf(num(o.get("memberId")).intValue());
        }
        deliver(alias, message);
    }

    /** An order's chat, oldest first: "sendName: content". */
    public synchronized List<String> chatLog(int orderId) {
        List<String> list = new ArrayList<>();
        for (Map<String, Object> m : chatLogs.getOrDefault(orderId, new ArrayList<>())) {
            list.add(m.get("sendName") + ": " + m.get("content"));
        }
        return list;
    }

    /** The PersonBean fields the passenger's own calls have set (nickName, headPortrait, idCard ...). */
    public synchronized Map<String, Object> profile(String phone) {
        return new LinkedHashMap<>(requireUser(phone).profile);
    }

    /** The settings switches as the passenger last set them: "realTimeTraffic", "voicePrompt", 0 on and 1 off. */
    public synchronized Map<String, Integer> switches(String phone) {
        return new LinkedHashMap<>(requireUser(phone).switches);
    }

    /** The passenger's emergency contacts: "name phone", with " shared" when trips are shared with them. */
    public synchronized List<String> emergencyContacts(String phone) {
        List<String> list = new ArrayList<>();
        for (Map<String, Object> c : requireUser(phone).emergencyContacts) {
            list.add(c.get("name") + " " + c.get("phone") + (Boolean.TRUE.equals(c.get("selected")) ? " shared" : ""));
        }
        return list;
    }

    /**
     * The service's staff post a notice with a voice text: it joins the notices (noticeApi) and goes out to the
     * devices as a JPush notification whose extras carry voicesContent and the notice (a PushBean of type 11 whose
     * content is the NoticeBean). Returns the notice's id.
     */
    public int postNotice(String title, String content, String voiceText) {
        String extras;
        int id;
        synchronized (this) {
            id = array("notices").size() + postedNotices.size() + 1;
            JsonObject n = new JsonObject();
            n.addProperty("id", id);
            n.addProperty("noticeTitle", title);
            n.addProperty("content", content);
            n.addProperty("noticeType", "1");
            n.addProperty("noticeTypeName", "系统公告");
            n.addProperty("updateTime", System.currentTimeMillis());
            postedNotices.add(n);
            JsonObject bean = n.deepCopy();
            bean.addProperty("noticeId", id);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("voicesContent", voiceText);
            m.put("notice", pushMessage("notice-" + id, "11", bean));
            extras = gson.toJson(m);
        }
        String outcome;
        try {
            cn.jpush.android.api.JPushInterface.deliverNotification(id, extras);
            outcome = "delivered by JPush";
        } catch (Throwable t) {
            outcome = "undelivered (" + t + ")";
        }
        synchronized (this) {
            pushes.add(outcome + ": " + extras);
        }
        return id;
    }

    /**
     * The service hands a passenger an activity: pushed as a custom message of type 12 whose content is the activity
     * (HomeActivityBean), which the app shows as a red packet.
     */
    public void offerActivity(String phone, int activityId) {
        String message;
        String alias;
        synchronized (this) {
            User u = requireUser(phone);
            JsonObject a = catalogueItem("activities", activityId);
            if (a == null) {
                throw new IllegalArgumentException("no activity " + activityId);
            }
            message = pushMessage("coupon-" + activityId, "12", CouponApi.activityBean(this, u, a));
            alias = String.valueOf(u.loginId);
        }
        deliver(alias, message);
    }

    /** The passenger has paid the finished order ("5"), as the payment service reports it. */
    public synchronized void orderPaid(int orderId) {
        Map<String, Object> o = requireOrder(orderId, "4");
        o.put("orderStatus", "5");
        o.put("payTime", System.currentTimeMillis());
    }

    /** Automatic trip sharing as saved: "on HH:mm-HH:mm" or "off HH:mm-HH:mm" (local time), or null. */
    public synchronized String shareTrip(String phone) {
        Map<String, Object> s = requireUser(phone).shareTrip;
        if (s == null) {
            return null;
        }
        SimpleDateFormat hours = new SimpleDateFormat("HH:mm");
        return ("0".equals(s.get("status")) ? "on " : "off ") + hours.format(new Date(num(s.get("beginTime")).longValue()))
                + "-" + hours.format(new Date(num(s.get("endTime")).longValue()));
    }

    /** The bytes the server serves at a URL it handed out (an upload, an app package), or null. */
    public synchronized byte[] file(String url) {
        return url != null && url.startsWith(baseUrl) ? files.get(url.substring(baseUrl.length())) : null;
    }

    /**
     * The service publishes a new version of the passenger app (mobileType "1" Android, clientType "1") with its
     * package, which the server then serves: accessSystem.getNewestVersion answers it. Returns the package's URL.
     */
    public synchronized String publishVersion(int version, String versionNo, boolean coerce, byte[] apk) {
        JsonObject v = new JsonObject();
        v.addProperty("id", array("versions").size() + 1);
        v.addProperty("mobileType", "1");
        v.addProperty("clientType", "1");
        v.addProperty("version", version);
        v.addProperty("versionNo", versionNo);
        v.addProperty("coerce", coerce ? "1" : "0");
        v.addProperty("filePath", picture(storeFile("download", "apk", apk)));
        v.addProperty("updateTime", System.currentTimeMillis());
        if (!catalogue.has("versions")) {
            catalogue.add("versions", new JsonArray());
        }
        catalogue.getAsJsonArray("versions").add(v);
        return str(v, "filePath");
    }

    /**
     * An intercity departure (trip id) sets off: each booking on it that waits ("2") is in trip ("3"), pushed to its
     * passenger; the driver starts from the line's start. Returns the bookings' ids.
     */
    public List<Integer> departureSetsOff(int tripId) {
        return moveDeparture(tripId, null, "3", "startLatitude", "startLongitude");
    }

    /**
     * An intercity departure arrives at the line's end: each booking in trip is done ("5") when paid, else to be
     * paid ("4"), pushed to its passenger. Returns the bookings' ids.
     */
    public List<Integer> departureArrives(int tripId) {
        return moveDeparture(tripId, "3", "4", "endLatitude", "endLongitude");
    }

    private List<Integer> moveDeparture(int tripId, String from, String to, String latKey, String lngKey) {
        List<Map<String, Object>> moved = new ArrayList<>();
        synchronized (this) {
            JsonObject line = catalogueItem("intercityLines", (int) dbl(departure(tripId), "lineId"));
            if (line == null || !Objects.equals(departureStates.get(tripId), from)) {
                throw new IllegalStateException("departure " + tripId + " is " + departureStates.get(tripId) + ", expected " + from);
            }
            departureStates.put(tripId, to);
            driverPositions.put((int) dbl(departure(tripId), "driverId"), new double[]{dbl(line, latKey), dbl(line, lngKey)});
            for (Map<String, Object> o : bookings(tripId)) {
                o.put("orderStatus", "3".equals(to) ? "3" : "0".equals(o.get("payStatus")) ? "5" : "4");
                o.put("3".equals(to) ? "orderStartTime" : "orderEndTime", System.currentTimeMillis());
                moved.add(new LinkedHashMap<>(o));
            }
        }
        List<Integer> ids = new ArrayList<>();
        for (Map<String, Object> o : moved) {
            push(o, String.valueOf(o.get("orderStatus")));
            ids.add(num(o.get("id")).intValue());
        }
        return ids;
    }

    /** The passenger's SOS alarms, oldest first: "orderId alarmAddress raised|cancelled", then the recording's URL if any. */
    public synchronized List<String> alarms(String phone) {
        List<String> list = new ArrayList<>();
        for (Map<String, Object> a : alarms) {
            if (phone.equals(a.get("memberPhone"))) {
                list.add(a.get("orderId") + " " + a.get("alarmAddress") + ("0".equals(a.get("delFlag")) ? " raised" : " cancelled")
                        + (a.get("alarmAttachment") == null ? "" : " " + a.get("alarmAttachment")));
            }
        }
        return list;
    }

    /**
     * Registers a car owner directly, as a finished registration, the service's audit and an audited car leave one (for
     * a test's setup): the passenger account (registered when new) with its owner ids and one default car, plate like
     * "皖A12345".
     */
    public synchronized void addOwner(String phone, String password, String name, String plate) {
        if (!users.containsKey(phone)) {
            createUser(phone, password, null);
        }
        User u = requireUser(phone);
        u.owner = new LinkedHashMap<>();
        u.owner.put("driverName", name);
        u.owner.put("driverTelephone", phone);
        u.owner.put("auditStatus", "1");
        u.owner.put("faceMatchStatus", "0");
        u.owner.put("sfcDriverId", 3000 + u.id);
        u.profile.put("sfcDriverId", 3000 + u.id);
        auditOwner(phone, true);
        JsonObject brand = array("carBrands").get(0).getAsJsonObject();
        JsonObject model = brand.getAsJsonArray("models").get(0).getAsJsonObject();
        JsonObject color = array("carColors").get(0).getAsJsonObject();
        JsonObject prefix = array("carPlatePrefixes").get(0).getAsJsonObject();
        for (JsonElement e : array("carPlatePrefixes")) {
            prefix = plate.startsWith(str(e.getAsJsonObject(), "name")) ? e.getAsJsonObject() : prefix;
        }
        Map<String, Object> car = new LinkedHashMap<>();
        car.put("id", newId());
        car.put("driverId", 3000 + u.id);
        car.put("driverName", name);
        car.put("carAuditStatus", "4");
        car.put("carAuditStatusName", "已审核");
        car.put("carBrandId", brand.get("id").getAsInt());
        car.put("carBrandName", str(brand, "brandName"));
        car.put("carModelId", model.get("id").getAsInt());
        car.put("carModelName", str(model, "modelName"));
        car.put("carColor", String.valueOf(color.get("id").getAsInt()));
        car.put("carColorName", str(color, "name"));
        car.put("carPlateAbbreviation", prefix.get("id").getAsInt());
        car.put("carPlateAbbreviationName", str(prefix, "name"));
        car.put("carPlateNo", plate.substring(1));
        car.put("carRegisterType", 5);
        car.put("carRegisterName", str(serviceClass(5), "className"));
        car.put("seatingCapacity", 5);
        car.put("isDefault", "1");
        u.cars.add(car);
    }

    /**
     * The service's staff audit the owner registration that waits ("1"): passed ("4", the owner gets an owner login
     * id, sfcDriverLoginId, that getUserByToken then answers) or not ("3").
     */
    public synchronized void auditOwner(String phone, boolean pass) {
        User u = requireUser(phone);
        if (u.owner == null || !"1".equals(u.owner.get("auditStatus"))) {
            throw new IllegalStateException("no owner registration of " + phone + " waits for the audit");
        }
        u.owner.put("auditStatus", pass ? "4" : "3");
        if (pass) {
            u.profile.put("sfcDriverLoginId", 20000 + u.id);
        }
    }

    /** A copy of the car owner registration (with auditStatus, faceMatchStatus, sfcDriverId), or null. */
    public synchronized Map<String, Object> owner(String phone) {
        Map<String, Object> owner = requireUser(phone).owner;
        return owner == null ? null : new LinkedHashMap<>(owner);
    }

    /** Copies of the owner's cars (CarInfoBean), oldest first. */
    public synchronized List<Map<String, Object>> cars(String phone) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> car : requireUser(phone).cars) {
            list.add(new LinkedHashMap<>(car));
        }
        return list;
    }

    /** A passenger publishes a carpool trip (fields: ShunfengOrderParams keys, as the app sends them); returns its id. */
    public synchronized int passengerPublishesTrip(String phone, Map<String, Object> fields) {
        return TripApi.publish(this, requireUser(phone), false, gson.toJsonTree(fields).getAsJsonObject());
    }

    /** An approved owner publishes a carpool trip with the default car (fields as above, seatNum); returns its id. */
    public synchronized int ownerPublishesTrip(String phone, Map<String, Object> fields) {
        if (TripApi.ownerLoginId(requireUser(phone)) == 0) {
            throw new IllegalStateException(phone + " is no approved car owner");
        }
        return TripApi.publish(this, requireUser(phone), true, gson.toJsonTree(fields).getAsJsonObject());
    }

    /** The passenger of a trip invites the owner of another ("2", the owner is told by push); returns the match's id. */
    public synchronized int passengerInvites(int memberTripId, int driverTripId) {
        return (Integer) TripApi.match(this, carpoolTrips.get(memberTripId), carpoolTrips.get(driverTripId), "2").get("id");
    }

    /** The owner of a trip takes the passenger of another ("3", the passenger is told by push); returns the match's id. */
    public synchronized int ownerTakes(int driverTripId, int memberTripId) {
        return (Integer) TripApi.match(this, carpoolTrips.get(memberTripId), carpoolTrips.get(driverTripId), "3").get("id");
    }

    /**
     * The owner moves a match on by one step ("3" agreed, "4" at the pick-up, "5" passenger on board, "6" started,
     * "7" at the end), the passenger told by push.
     */
    public synchronized void ownerMovesOn(int matchId, String status) {
        TripApi.step(this, carpoolMatches.get(matchId), status);
    }

    /** The passenger (or the owner) cancels a match before the passenger is on board, the other told by push. */
    public synchronized void cancelMatch(int matchId, boolean byOwner) {
        TripApi.cancel(this, carpoolMatches.get(matchId), byOwner);
    }

    /** The passenger of a match has paid its order (as the payment service reports it); the owner is told by push. */
    public synchronized void passengerPaid(int matchId) {
        Map<String, Object> r = carpoolMatches.get(matchId);
        TripApi.paid(this, r, orders.get(num(r.get("orderId")).intValue()), "2", BigDecimal.ZERO, null);
    }

    /** Copies of the carpool trips a user published as passenger or owner, oldest first. */
    public synchronized List<Map<String, Object>> carpoolTrips(String phone) {
        User u = requireUser(phone);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> t : carpoolTrips.values()) {
            if ("member".equals(t.get("kind")) ? num(t.get("memberId")).intValue() == u.loginId
                    : num(t.get("driverId")).intValue() == TripApi.ownerLoginId(u) && TripApi.ownerLoginId(u) != 0) {
                list.add(new LinkedHashMap<>(t));
            }
        }
        return list;
    }

    /** A copy of a carpool trip, or null. */
    public synchronized Map<String, Object> carpoolTrip(int tripId) {
        Map<String, Object> t = carpoolTrips.get(tripId);
        return t == null ? null : new LinkedHashMap<>(t);
    }

    /** A copy of a carpool match (TripRelationBean with its orderId and status), or null. */
    public synchronized Map<String, Object> carpoolMatch(int matchId) {
        Map<String, Object> r = carpoolMatches.get(matchId);
        return r == null ? null : new LinkedHashMap<>(r);
    }

    /** Copies of the carpool matches (TripRelationBean with its orderId and status), oldest first. */
    public synchronized List<Map<String, Object>> carpoolMatches() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> r : carpoolMatches.values()) {
            list.add(new LinkedHashMap<>(r));
        }
        return list;
    }

    /** Copies of the positions car owners' phones uploaded (driverId, loginId, latitude, longitude, time), oldest first. */
    public synchronized List<Map<String, Object>> ownerPositions() {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> p : ownerPositions) {
            list.add(new LinkedHashMap<>(p));
        }
        return list;
    }

    // ---------------------------------------------------------------- state used by BackendServer

    JsonArray array(String key) {
        JsonElement e = catalogue.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    JsonObject company() {
        JsonElement e = catalogue.get("company");
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    User requireUser(String phone) {
        User u = users.get(phone);
        if (u == null) {
            throw new IllegalArgumentException("no passenger with phone " + phone);
        }
        return u;
    }

    User createUser(String phone, String password, String adCode) {
        User u = new User();
        u.id = nextUserId++;
        u.loginId = 10000 + u.id;
        u.phone = phone;
        u.password = password;
        u.profile.put("nickName", phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone);
        u.adCode = adCode;
        u.registerTime = System.currentTimeMillis();
        users.put(phone, u);
        return u;
    }

    String newToken(User u) {
        tokens.values().removeIf(x -> x == u);
        sessionDevices.keySet().retainAll(tokens.keySet());
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(System.nanoTime());
        tokens.put(token, u);
        return token;
    }

    String issueGraphCode(String phone) {
        String code = digits(4);
        graphCodes.put(phone, code);
        return code;
    }

    String issueSmsCode(String phone) {
        String code = digits(6);
        smsCodes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis() + SMS_VALID_MS)});
        return code;
    }

    boolean smsCodeValid(String phone, String code) {
        String[] c = smsCodes.get(phone);
        return c != null && code != null && c[0].equals(code.trim()) && Long.parseLong(c[1]) >= System.currentTimeMillis();
    }

    private String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    JsonObject serviceClass(int classId) {
        for (JsonElement c : array("serviceClasses")) {
            if (c.getAsJsonObject().get("id").getAsInt() == classId) {
                return c.getAsJsonObject();
            }
        }
        return null;
    }

    JsonObject item(int itemId) {
        for (JsonElement c : array("serviceClasses")) {
            for (JsonElement i : c.getAsJsonObject().getAsJsonArray("items")) {
                if (i.getAsJsonObject().get("id").getAsInt() == itemId) {
                    return i.getAsJsonObject();
                }
            }
        }
        return null;
    }

    JsonObject classOfItem(int itemId) {
        for (JsonElement c : array("serviceClasses")) {
            for (JsonElement i : c.getAsJsonObject().getAsJsonArray("items")) {
                if (i.getAsJsonObject().get("id").getAsInt() == itemId) {
                    return c.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** The fare of one item (a FeeBean) for a distance in km and a duration in minutes, by the item's price rules. */
    Map<String, Object> fee(JsonObject item, double km, double minutes) {
        double base = dbl(item, "baseFee");
        double disFee = Math.max(0, km - dbl(item, "containKilometer")) * dbl(item, "perKm");
        double timeFee = Math.max(0, minutes - dbl(item, "containMinute")) * dbl(item, "perMinute");
        double longKm = dbl(item, "longDistanceKm");
        double longDisFee = longKm > 0 ? Math.max(0, km - longKm) * dbl(item, "longDistancePerKm") : 0;
        Map<String, Object> parts = new LinkedHashMap<>();
        parts.put("baseFee", round(base, 2));
        parts.put("disFee", round(disFee, 2));
        parts.put("timeFee", round(timeFee, 2));
        parts.put("longDisFee", round(longDisFee, 2));
        parts.put("waitFee", 0.0);
        JsonObject cls = classOfItem(item.get("id").getAsInt());
        Map<String, Object> f = new LinkedHashMap<>();
        f.put("itemId", item.get("id").getAsInt());
        f.put("itemName", str(item, "itemName"));
        f.put("classId", cls == null ? 0 : cls.get("id").getAsInt());
        f.put("className", cls == null ? null : str(cls, "className"));
        f.put("companyId", company().has("id") ? company().get("id").getAsInt() : 0);
        f.put("dispatchType", str(item, "dispatchType"));
        f.put("imageUrl", picture(str(item, "imageUrl")));
        f.put("pdFlag", item.has("pdFlag") ? item.get("pdFlag").getAsInt() : 0);
        f.put("containKilometer", dbl(item, "containKilometer"));
        f.put("containMinute", dbl(item, "containMinute"));
        f.put("offsetFee", 0.0);
        f.put("ucarRemainNum", 0);
        f.put("totalFee", round(base + disFee + timeFee + longDisFee, 1));
        f.put("feeList", parts);
        return f;
    }

    /** Records a change of the balance (BalanceDetailBean: logType 1 credit, 2 payment, 3 withdrawal; a debit is negative). */
    void logAccount(User u, String logType, String logTypeName, BigDecimal amount) {
        Map<String, Object> log = new LinkedHashMap<>();
        log.put("id", nextSerial);
        log.put("serialNumber", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%06d", nextSerial++));
        log.put("logType", logType);
        log.put("logTypeName", logTypeName);
        log.put("useMoney", amount);
        log.put("moneyBefore", u.balance);
        log.put("createTime", System.currentTimeMillis());
        u.accountLog.add(log);
    }

    /** Pays from the balance; refused when it is short. */
    void payFromBalance(User u, BigDecimal amount, String what) {
        if (u.balance.compareTo(amount) < 0) {
            throw Service.refuse("余额不足，请充值或选择其他支付方式");
        }
        logAccount(u, "2", what, amount.negate());
        u.balance = u.balance.subtract(amount);
    }

    /**
     * Asks the payment channel (payType "2" Alipay, "3" WeChat) for a payment and answers the parameters the app
     * hands to that SDK; onPaid runs when the payment service reports it paid.
     */
    Map<String, Object> startPayment(User u, String payType, BigDecimal amount, String purpose, Runnable onPaid) {
        if (!"2".equals(payType) && !"3".equals(payType)) {
            throw Service.refuse("请选择支付方式");
        }
        Payment p = new Payment();
        p.payOrderNo = "P" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%04d", payments.size() + 1);
        p.user = u;
        p.payType = payType;
        p.amount = amount;
        p.purpose = purpose;
        p.onPaid = onPaid;
        payments.put(p.payOrderNo, p);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("payOrderNo", p.payOrderNo);
        String nonce = Long.toHexString(random.nextLong());
        if ("2".equals(payType)) {
            m.put("orderString", "app_id=2021000000000000&method=alipay.trade.app.pay&out_trade_no=" + p.payOrderNo
                    + "&total_amount=" + amount.toPlainString() + "&subject=" + purpose + "&nonce=" + nonce);
        } else {
            m.put("appid", "wx0000000000000000");
            m.put("partnerid", "1900000000");
            m.put("prepayid", "wx" + p.payOrderNo);
            m.put("package", "Sign=WXPay");
            m.put("noncestr", nonce);
            m.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            m.put("sign", Integer.toHexString((p.payOrderNo + nonce).hashCode()).toUpperCase());
        }
        return m;
    }

    /** What records an order paid: the way ("1" balance, "2" Alipay, "3" WeChat), the discount and the coupon used or null. */
    interface Paid {
        void paid(String type, BigDecimal discount, Map<String, Object> coupon);
    }

    /**
     * Pays an intercity or carpool order's fare (orderTotalFee) less what the passenger's coupon takes off by its rules
     * (PrePayParams: paymentType, memberCouponId, 0 none): from the balance at once, or the Alipay/WeChat parameters
     * (their payOrderNo kept with the order), the order then paid when the payment service reports it.
     */
    Map<String, Object> prePay(User u, Map<String, Object> o, JsonObject p, String purpose, Paid paid) {
        BigDecimal fee = new BigDecimal(String.valueOf(o.get("orderTotalFee")));
        Map<String, Object> coupon = dbl(p, "memberCouponId") == 0 ? null : CouponApi.usable(u, (int) dbl(p, "memberCouponId"));
        BigDecimal discount = coupon == null ? BigDecimal.ZERO : BigDecimal.valueOf(CouponApi.discount(coupon, fee.doubleValue()));
        String type = str(p, "paymentType");
        if ("1".equals(type)) {
            payFromBalance(u, fee.subtract(discount), purpose);
            paid.paid(type, discount, coupon);
            return null;
        }
        Map<String, Object> answer = startPayment(u, type, fee.subtract(discount), purpose, () -> {
            synchronized (this) {
                paid.paid(type, discount, coupon);
            }
        });
        o.put("payOrderNo", answer.get("payOrderNo"));
        return answer;
    }

    /** Records an intercity or carpool order paid: the way, the discount and the amount; the coupon is then used. */
    static void recordPaid(Map<String, Object> o, String type, BigDecimal discount, Map<String, Object> coupon) {
        o.put("payStatus", "0");
        o.put("paymentType", type);
        o.put("discountAmount", discount);
        o.put("payAmount", new BigDecimal(String.valueOf(o.get("orderTotalFee"))).subtract(discount));
        o.put("memberCouponId", coupon == null ? 0 : coupon.get("id"));
        o.put("orderPayTime", System.currentTimeMillis());
        if (coupon != null) {
            coupon.put("status", "1");
            coupon.put("statusName", "已使用");
        }
    }

    /** A new coupon from the catalogue's coupon for the passenger (CouponBean with its coupon), kept and returned. */
    Map<String, Object> giveCoupon(User u, JsonObject coupon, BigDecimal amount, JsonObject activity) {
        long now = System.currentTimeMillis();
        Map<String, Object> rules = new LinkedHashMap<>();
        for (String k : new String[]{"id", "couponType", "couponTypeName", "couponName", "moreThan", "mostAmount", "percent", "serviceType", "serviceTypeName", "couponDesc"}) {
            if (coupon.has(k)) {
                rules.put(k, coupon.get(k).isJsonPrimitive() && coupon.get(k).getAsJsonPrimitive().isNumber() ? coupon.get(k).getAsBigDecimal() : str(coupon, k));
            }
        }
        rules.put("amount", amount);
        rules.put("companyId", company().has("id") ? company().get("id").getAsInt() : 0);
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("id", nextCouponId++);
        c.put("memberId", u.id);
        c.put("couponId", coupon.get("id").getAsInt());
        c.put("activityId", activity == null ? 0 : activity.get("id").getAsInt());
        c.put("activityName", str(activity, "title"));
        c.put("couponName", str(coupon, "couponName"));
        c.put("couponSource", activity == null ? "平台赠送" : "活动领取");
        c.put("amount", amount);
        c.put("status", "0");
        c.put("statusName", "未使用");
        c.put("getTime", now);
        c.put("startTime", now);
        c.put("endTime", now + (long) dbl(coupon, "validDays") * 24 * 3600 * 1000L);
        c.put("coupon", rules);
        u.coupons.add(c);
        return c;
    }

    JsonObject catalogueItem(String key, int id) {
        for (JsonElement e : array(key)) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** Activities that have started and not ended; onlyOpenApp keeps those offered when the app opens. */
    List<JsonObject> openActivities(boolean onlyOpenApp) {
        long now = System.currentTimeMillis();
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : array("activities")) {
            JsonObject a = e.getAsJsonObject();
            boolean open = dbl(a, "startTime") <= now && (dbl(a, "endTime") == 0 || dbl(a, "endTime") > now);
            if (open && (!onlyOpenApp || (a.has("openApp") && a.get("openApp").getAsBoolean()))) {
                list.add(a);
            }
        }
        return list;
    }

    /** The driver's position now (moved by the simulation) with the catalogue's fixed data. */
    List<Map<String, Object>> drivers() {
        List<Map<String, Object>> list = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (JsonElement e : array("drivers")) {
            JsonObject d = e.getAsJsonObject();
            int id = d.get("driverId").getAsInt();
            double[] pos = position(id, now);
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("driverId", id);
            m.put("loginId", d.get("loginId").getAsInt());
            m.put("companyId", d.get("companyId").getAsInt());
            m.put("carId", d.get("carId").getAsInt());
            m.put("carName", str(d, "carName"));
            m.put("type", d.get("type").getAsInt());
            m.put("status", busyDrivers.containsKey(id) ? 3 : 2);
            m.put("orientation", dbl(d, "orientation"));
            m.put("latitude", pos[0]);
            m.put("longitude", pos[1]);
            m.put("speed", driving(id, now) ? DRIVER_SPEED : 0.0);
            m.put("accuracy", 10.0);
            m.put("time", now);
            m.put("adcode", str(d, "adcode"));
            list.add(m);
        }
        return list;
    }

    int createOrder(User u, Map<String, Object> fields) {
        int id = nextOrderId++;
        long now = System.currentTimeMillis();
        JsonObject company = company();
        Map<String, Object> o = new LinkedHashMap<>();
        o.put("id", id);
        o.put("orderNo", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(now)) + String.format("%04d", id));
        o.put("orderStatus", "1");
        o.put("orderTime", now);
        o.put("clientType", "1");
        o.put("orderSource", 1);
        o.put("memberId", u.id);
        o.put("memberName", u.profile.get("nickName"));
        o.put("memberPhone", u.phone);
        o.put("orderPhone", u.phone);
        o.put("companyId", company.has("id") ? company.get("id").getAsInt() : 0);
        o.put("companyName", str(company, "name"));
        o.put("serviceType", 1);
        o.put("appointmentFlag", "0");
        o.put("carpoolFlag", "0");
        o.put("addFlag", "0");
        o.put("dispatchType", "1");
        o.put("spellOrder", "0");
        o.put("invoiceStatus", "0");
        if (fields != null) {
            o.putAll(fields);
        }
        o.put("id", id);
        o.put("orderStatus", "1");
        o.put("memberId", u.id);
        JsonObject cls = serviceClass(num(o.get("serviceType")).intValue());
        if (cls == null) {
            throw new IllegalArgumentException("no service class " + o.get("serviceType"));
        }
        if (!o.containsKey("serviceItem") || num(o.get("serviceItem")).intValue() == 0) {
            o.put("serviceItem", cls.getAsJsonArray("items").get(0).getAsJsonObject().get("id").getAsInt());
        }
        JsonObject item = item(num(o.get("serviceItem")).intValue());
        if (item == null) {
            throw new IllegalArgumentException("no service item " + o.get("serviceItem"));
        }
        o.putIfAbsent("serviceName", str(cls, "className"));
        o.putIfAbsent("serviceItemName", str(item, "itemName"));
        o.putIfAbsent("containKilometer", dbl(item, "containKilometer"));
        o.putIfAbsent("containMinute", dbl(item, "containMinute"));
        for (String k : new String[]{"startLatitude", "startLongitude", "endLatitude", "endLongitude"}) {
            o.putIfAbsent(k, 0.0);
        }
        if (!o.containsKey("estimateAmount") && num(o.get("endLatitude")).doubleValue() != 0) {
            double km = distanceMeters(num(o.get("startLatitude")).doubleValue(), num(o.get("startLongitude")).doubleValue(),
                    num(o.get("endLatitude")).doubleValue(), num(o.get("endLongitude")).doubleValue()) / 1000.0;
            o.put("estimateAmount", fee(item, km, km / 30.0 * 60.0).get("totalFee"));
        }
        orders.put(id, o);
        return id;
    }

    /** Keeps a file the server then serves (see files) and returns its path, e.g. "upload/3.jpg". */
    String storeFile(String dir, String extension, byte[] bytes) {
        String path = dir + "/" + (files.size() + 1) + "." + extension;
        files.put(path, bytes);
        return path;
    }

    /** One of the passenger's emergency contacts, or a refusal. */
    Map<String, Object> emergencyContact(User u, int id) {
        for (Map<String, Object> c : u.emergencyContacts) {
            if (num(c.get("id")).intValue() == id) {
                return c;
            }
        }
        throw Service.refuse("紧急联系人不存在");
    }

    private Map<String, Object> requireOrder(int orderId, String... states) {
        Map<String, Object> o = orders.get(orderId);
        if (o == null) {
            throw new IllegalArgumentException("no order " + orderId);
        }
        if (!Arrays.asList(states).contains(String.valueOf(o.get("orderStatus")))) {
            throw new IllegalStateException("order " + orderId + " is in state " + o.get("orderStatus")
                    + ", expected one of " + Arrays.toString(states));
        }
        return o;
    }

    private JsonObject nearestFreeDriver(Map<String, Object> o) {
        int type = num(o.get("serviceType")).intValue();
        double lat = num(o.get("startLatitude")).doubleValue();
        double lng = num(o.get("startLongitude")).doubleValue();
        JsonObject best = null;
        double bestDistance = Double.MAX_VALUE;
        for (JsonElement e : array("drivers")) {
            JsonObject d = e.getAsJsonObject();
            int id = d.get("driverId").getAsInt();
            if (d.get("type").getAsInt() != type || busyDrivers.containsKey(id)) {
                continue;
            }
            double[] pos = position(id, System.currentTimeMillis());
            double dist = lat == 0 ? 0 : distanceMeters(lat, lng, pos[0], pos[1]);
            if (dist < bestDistance) {
                best = d;
                bestDistance = dist;
            }
        }
        return best;
    }

    private void moveDriver(Map<String, Object> o, String latKey, String lngKey) {
        driveDriver(o, latKey, lngKey, true);
    }

    /**
     * Sends the order's new state as a custom message (PushBean: id, messageType = the push type of
     * Constant.PushMsgType, which for orders is the new state, content = the order as JSON) to the device whose
     * alias is the passenger's login id: through JPush, or through GeTui when only GeTui holds that alias.
     */
    private void push(Map<String, Object> order, String messageType) {
        String message;
        String alias;
        synchronized (this) {
            message = pushMessage("order-" + order.get("id") + "-" + messageType, messageType, order);
            alias = aliasOf(num(order.get("memberId")).intValue());
        }
        deliver(alias, message);
    }

    /** A custom message (PushBean: id, messageType, pushType, content = the content as JSON); ids never repeat. */
    synchronized String pushMessage(String idPrefix, String messageType, Object content) {
        Map<String, Object> bean = new LinkedHashMap<>();
        bean.put("id", idPrefix + "-" + messageType + "-" + nextPushId++);
        bean.put("messageType", messageType);
        bean.put("pushType", "1");
        bean.put("content", gson.toJson(content));
        return gson.toJson(bean);
    }

    /** The push alias (login id) of a passenger, or null. */
    synchronized String aliasOf(int memberId) {
        for (User u : users.values()) {
            if (u.id == memberId) {
                return String.valueOf(u.loginId);
            }
        }
        return null;
    }

    /**
     * Delivers a custom message to the device whose alias is the passenger's login id: through JPush, or through
     * GeTui when only GeTui holds that alias; the outcome is kept in pushes.
     */
    void deliver(String alias, String message) {
        String outcome;
        try {
            String jpushAlias = cn.jpush.android.api.JPushInterface.getAlias();
            if (alias != null && alias.equals(jpushAlias)) {
                cn.jpush.android.api.JPushInterface.deliverMessage(message, "{}");
                outcome = "delivered by JPush";
            } else {
                com.igexin.sdk.PushManager getui = com.igexin.sdk.PushManager.getInstance();
                if (alias != null && alias.equals(getui.getAlias()) && getui.deliver(message)) {
                    outcome = "delivered by GeTui";
                } else {
                    outcome = "undelivered (the passenger's alias is " + alias + ", the device's JPush alias "
                            + jpushAlias + ", GeTui alias " + getui.getAlias() + ")";
                }
            }
        } catch (Throwable t) {
            outcome = "undelivered (" + t + ")";
        }
        synchronized (this) {
            pushes.add(outcome + ": " + message);
        }
    }

    /** Adds a line to an order's chat log (ChatBean). */
    void addChat(Map<String, Object> order, String type, String sendName, Object headPortrait, String content) {
        Map<String, Object> line = new LinkedHashMap<>();
        line.put("type", type);
        line.put("content", content);
        line.put("createTime", System.currentTimeMillis());
        line.put("sendName", sendName);
        line.put("headPortrait", headPortrait);
        chatLogs.computeIfAbsent(num(order.get("id")).intValue(), k -> new ArrayList<>()).add(line);
    }

    /** A new id for a bank card, withdrawal, invoice or U-car card. */
    int newId() {
        return nextId++;
    }

    /** The company's fee for withdrawing an amount: withdrawFeeRate of it, at least withdrawFeeMin; none for nothing. */
    BigDecimal withdrawFee(BigDecimal amount) {
        if (amount == null || amount.signum() <= 0) {
            return BigDecimal.ZERO;
        }
        BigDecimal fee = amount.multiply(BigDecimal.valueOf(dbl(company(), "withdrawFeeRate"))).setScale(2, RoundingMode.HALF_UP);
        return fee.max(BigDecimal.valueOf(dbl(company(), "withdrawFeeMin")).setScale(2, RoundingMode.HALF_UP));
    }

    /** The catalogue's departure of an intercity trip id (day * 100 + departure id), or null. */
    JsonObject departure(int tripId) {
        return tripId > 100 ? catalogueItem("departures", tripId % 100) : null;
    }

    /** The bookings on an intercity trip that are not cancelled: they take its seats. */
    List<Map<String, Object>> bookings(int tripId) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> o : orders.values()) {
            if (num(o.get("serviceType")).intValue() == 6 && num(o.get("tripId")).intValue() == tripId && !"6".equals(o.get("orderStatus"))) {
                list.add(o);
            }
        }
        return list;
    }

    /** The city of an area code (its first four digits): a district's lines are its city's. */
    static String cityOf(String adCode) {
        return adCode == null || adCode.length() != 6 ? adCode : adCode.substring(0, 4) + "00";
    }

    /**
     * The driver of an order sets off from where he is toward the point under latKey/lngKey, or (there) is at it at
     * once: a new leg of his way.
     */
    void driveDriver(Map<String, Object> o, String latKey, String lngKey, boolean there) {
        double lat = num(o.get(latKey)).doubleValue();
        double lng = num(o.get(lngKey)).doubleValue();
        if (o.get("driverId") == null || lat == 0 || lng == 0) {
            return;
        }
        legTo(num(o.get("driverId")).intValue(), new double[]{lat, lng}, there);
    }

    /** A driver sets off from where he is toward a point, or (there) is at it at once. */
    void legTo(int driverId, double[] to, boolean there) {
        Leg leg = new Leg();
        leg.since = System.currentTimeMillis();
        leg.to = to;
        leg.from = there ? to : position(driverId, leg.since);
        List<Leg> legs = driverLegs.computeIfAbsent(driverId, k -> new ArrayList<>());
        if (!legs.isEmpty()) {
            legs.get(legs.size() - 1).until = leg.since;
        }
        legs.add(leg);
    }

    /** Where a simulated driver is at a time: on the leg he drove then, or where the catalogue puts him. */
    double[] position(int driverId, long time) {
        double[] at = driverPositions.get(driverId);
        for (Leg l : driverLegs.getOrDefault(driverId, new ArrayList<>())) {
            if (l.since <= time) {
                at = l.at(time);
            }
        }
        return at;
    }

    /** The leg a driver is on now, or null before his first. */
    Leg currentLeg(int driverId) {
        List<Leg> legs = driverLegs.get(driverId);
        return legs == null || legs.isEmpty() ? null : legs.get(legs.size() - 1);
    }

    boolean driving(int driverId, long time) {
        Leg l = currentLeg(driverId);
        return l != null && !Arrays.equals(l.at(time), l.to);
    }

    /** The positions a driver passed between two times (ms): where each leg began and ended, and every 5 s between. */
    List<double[]> track(int driverId, long from, long to) {
        List<double[]> points = new ArrayList<>();
        for (Leg l : driverLegs.getOrDefault(driverId, new ArrayList<>())) {
            long end = Math.min(to, l.until > 0 ? l.until : System.currentTimeMillis());
            for (long t = Math.max(from, l.since); t <= end; t = t == end ? end + 1 : Math.min(end, t + 5000)) {
                double[] p = l.at(t);
                if (points.isEmpty() || !Arrays.equals(points.get(points.size() - 1), p)) {
                    points.add(p);
                }
            }
        }
        return points;
    }

    /** The metres a driver drove between two times (ms). */
    double driven(int driverId, long from, long to) {
        double meters = 0;
        List<double[]> points = track(driverId, from, to);
        for (int i = 1; i < points.size(); i++) {
            meters += distanceMeters(points.get(i - 1)[0], points.get(i - 1)[1], points.get(i)[0], points.get(i)[1]);
        }
        return meters;
    }

    /** One of the passenger's orders, or a refusal. */
    Map<String, Object> ownOrder(User u, int orderId) {
        Map<String, Object> o = orders.get(orderId);
        if (o == null || num(o.get("memberId")).intValue() != u.id) {
            throw Service.refuse("订单不存在");
        }
        return o;
    }

    /** The passenger whose login id this is, or null. */
    User memberByLoginId(int loginId) {
        for (User u : users.values()) {
            if (u.loginId == loginId) {
                return u;
            }
        }
        return null;
    }

    /** The approved car owner whose owner login id this is, or null. */
    User ownerByLoginId(int sfcDriverLoginId) {
        for (User u : users.values()) {
            if (sfcDriverLoginId != 0 && TripApi.ownerLoginId(u) == sfcDriverLoginId) {
                return u;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- small helpers

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static double dbl(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static Number num(Object v) {
        if (v instanceof Number) {
            return (Number) v;
        }
        if (v instanceof String && !((String) v).isEmpty()) {
            return Double.valueOf((String) v);
        }
        return 0;
    }

    static double round(double v, int places) {
        return BigDecimal.valueOf(v).setScale(places, RoundingMode.HALF_UP).doubleValue();
    }

    /** Great-circle distance in metres. */
    static double distanceMeters(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000.0;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.min(1, Math.sqrt(a)));
    }
}
