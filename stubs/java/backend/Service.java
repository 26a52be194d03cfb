// Backend stand-in: the base of one service of the gateway (accessSystem, productApi, orderApi ...). Each service is
// one file of the stand-in for the service company's server; its routes() registers the methods it answers, each
// from the state in BackendControl and what the call carries (see BackendServer).
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import backend.BackendServer.Fail;
import backend.BackendServer.Handler;

import static backend.BackendControl.dbl;
import static backend.BackendControl.str;

abstract class Service {

    final BackendServer server;
    final BackendControl state;
    final Gson gson;
    private final String name;

    Service(BackendServer server, String name) {
        this.server = server;
        this.state = server.state;
        this.gson = server.gson;
        this.name = name;
    }

    /** Registers the methods this service answers. */
    abstract void routes();

    void on(String method, boolean needsLogin, Handler handler) {
        server.on(name + "." + method, needsLogin, handler);
    }

    static Fail refuse(String message) {
        return new Fail(BackendServer.REFUSED, message);
    }

    static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    /** One page of a list, as PageParams ask for it: pageNum from 1, pageSize (10 when not given). */
    static <T> List<T> page(List<T> all, JsonObject pageParams) {
        return page(all, (int) dbl(pageParams, "pageNum"), (int) dbl(pageParams, "pageSize"));
    }

    static <T> List<T> page(List<T> all, int pageNum, int pageSize) {
        pageNum = Math.max(1, pageNum);
        pageSize = pageSize > 0 ? pageSize : 10;
        List<T> page = new ArrayList<>();
        for (int i = (pageNum - 1) * pageSize; i < all.size() && i < pageNum * pageSize; i++) {
            page.add(all.get(i));
        }
        return page;
    }

    static boolean same(JsonObject o, String key, String value) {
        String v = str(o, key);
        return v != null && v.equals(value);
    }

    static String requirePhone(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw refuse("请输入正确的手机号");
        }
        return phone;
    }

    static void checkNewPassword(String password, String again) {
        if (password == null || password.isEmpty()) {
            throw refuse("请输入密码");
        }
        if (!password.equals(again)) {
            throw refuse("两次输入的密码不一致");
        }
    }

    /** Checks the SMS code last sent to the phone and uses it up. */
    void checkSms(String phone, String code) {
        if (!state.smsCodeValid(phone, code)) {
            throw refuse("短信验证码错误或已失效");
        }
        state.smsCodes.remove(phone);
    }

    /** A copy of a list kept oldest first, newest first. */
    static <T> List<T> newestFirst(List<T> oldestFirst) {
        List<T> list = new ArrayList<>(oldestFirst);
        Collections.reverse(list);
        return list;
    }
}
