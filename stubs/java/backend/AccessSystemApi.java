// Backend stand-in, service "accessSystem" of the gateway: accounts, picture and SMS codes, the login, the session and the app versions. One file of the stand-in for the
// service company's server (see BackendServer); it answers from the state in BackendControl and what each call carries.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.Map;

import backend.BackendControl.User;

import static backend.BackendControl.str;
import static backend.BackendServer.codePicture;

final class AccessSystemApi extends Service {

    AccessSystemApi(BackendServer server) {
        super(server, "accessSystem");
    }

    @Override
    void routes() {
        on("getVerifyCode", false, c -> {
            String phone = requirePhone(c.str(0));
            return Base64.getEncoder().encodeToString(codePicture(state.issueGraphCode(phone)));
        });
        on("getSmsCaptcha", false, c -> {
            String phone = requirePhone(c.str(0));
            String expected = state.graphCodes.get(phone);
            if (expected == null || c.str(1) == null || !expected.equalsIgnoreCase(c.str(1).trim())) {
                throw refuse("图形验证码错误");
            }
            state.graphCodes.remove(phone);
            state.issueSmsCode(phone);
            return null;
        });
        on("isSmsCaptcha", false, c -> state.smsCodeValid(c.str(0), c.str(1)));
        on("existAccount", false, c -> state.users.containsKey(c.str(0)));
        on("register", false, c -> {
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
        on("forgetPwd", false, c -> {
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
        on("loginByPwd", false, c -> {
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
            // One session an account: a login from another device sends the old session offline (push type 13,
            // OffLineBean); a device is told by the identifiers its login carries.
            String device = str(p, "deviceType") + "|" + str(p, "loginImei") + "|" + str(p, "loginMac");
            List<String> elsewhere = new ArrayList<>();
            state.tokens.forEach((token, user) -> {
                if (user == u && !device.equals(state.sessionDevices.get(token))) {
                    elsewhere.add(token);
                }
            });
            String token = state.newToken(u);
            state.sessionDevices.put(token, device);
            for (String t : elsewhere) {
                state.deliver(String.valueOf(u.loginId), state.pushMessage("offline", "13",
                        map("offlineToken", t, "msg", "您的账号于" + new SimpleDateFormat("HH:mm").format(new Date()) + "在另一台设备登录")));
            }
            return token;
        });
        on("getUserByToken", true, c -> {
            String areaCode = c.str(1);
            if (areaCode != null && !areaCode.isEmpty()) {
                c.user.adCode = areaCode;
            }
            return person(c.user);
        });
        // Args: UserParams{userName, userId ...}. The app sends the entry of a logout next to the logout itself, so it
        // is kept for the user it names whether or not the session still lives.
        on("saveJournalLog", false, c -> {
            User u = c.user;
            for (User x : state.users.values()) {
                if (u == null && String.valueOf(x.id).equals(str(c.obj(0), "userId"))) {
                    u = x;
                }
            }
            if (u == null) {
                throw refuse("用户不存在");
            }
            u.journal.add(c.obj(0).toString());
            return null;
        });
        on("loginAfter", true, c -> {
            c.user.lastLoginTime = System.currentTimeMillis();
            return null;
        });
        on("logout", true, c -> {
            state.tokens.remove(c.headers.getFirst("token"));
            return null;
        });
        on("getNewestVersion", false, c -> {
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
    }

    private Map<String, Object> person(User u) {
        Map<String, Object> m = map("id", u.id, "loginId", u.loginId, "loginUsername", u.phone, "loginType", "1",
                "phone", u.phone, "level", "1", "status", "1");
        m.putAll(u.profile);
        if (u.adCode != null && u.adCode.matches("\\d{1,9}")) {
            m.put("areaId", Integer.parseInt(u.adCode));
        }
        return m;
    }
}
