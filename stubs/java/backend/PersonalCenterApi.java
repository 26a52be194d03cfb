// Backend stand-in, service "personalCenter" of the gateway: the passenger's profile, login name and password, and
// settings, urgent contacts, automatic trip sharing and the provision pages. One file of the stand-in for the
// service company's server (see BackendServer); what a call stores in the profile is answered by getUserByToken.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static backend.BackendControl.str;

final class PersonalCenterApi extends Service {

    PersonalCenterApi(BackendServer server) {
        super(server, "personalCenter");
    }

    @Override
    void routes() {
        // Args: HomeAddressParams{commonlyUsedHomeAddress, homeLongitude, homeLatitude}.
        on("setCommonlyUsedHomeAddress", true, c -> saveAddress(c.user, c.obj(0), "commonlyUsedHomeAddress", "home"));
        // Args: CompanyAddressParams{commonlyUsedCompanyAddress, companyLongitude, companyLatitude}.
        on("setCommonlyUsedCompanyAddress", true, c -> saveAddress(c.user, c.obj(0), "commonlyUsedCompanyAddress", "company"));
        // Args: the old login password, the new one. Every session of the account ends (the app logs in again).
        on("updateLoginPassword", true, c -> {
            if (!c.user.password.equals(c.str(0))) {
                throw refuse("原密码错误");
            }
            String password = c.str(1);
            if (password == null || !password.matches("[A-Za-z0-9]{6,20}")) {
                throw refuse("新密码须为6至20位字母和数字组合");
            }
            if (password.equals(c.user.password)) {
                throw refuse("新密码不能与原密码相同");
            }
            c.user.password = password;
            state.tokens.values().removeIf(x -> x == c.user);
            return null;
        });
        // Args as the app sends them: the new phone, the SMS code sent to it (the parameters are named oldName,
        // newName). The login name becomes the new phone; the session stays.
        on("updateLoginName", true, c -> {
            String phone = requirePhone(c.str(0));
            if (state.users.containsKey(phone)) {
                throw refuse("该手机号已注册");
            }
            checkSms(phone, c.str(1));
            state.users.remove(c.user.phone);
            c.user.phone = phone;
            state.users.put(phone, c.user);
            return null;
        });
        // Args: PersonParams{nickName, headPortrait, sex ("1" male, "2" female), profession, personalSignature}.
        on("updateMemberOtherInfo", true, c -> {
            JsonObject p = c.obj(0);
            if (str(p, "nickName") == null || str(p, "nickName").trim().isEmpty()) {
                throw refuse("请输入昵称");
            }
            for (String k : new String[]{"nickName", "headPortrait", "sex", "profession", "personalSignature"}) {
                if (str(p, k) != null) {
                    c.user.profile.put(k, str(p, k));
                }
            }
            return null;
        });
        // Args as the app sends them: the real name, the 18-character ID number.
        on("realNameCertification", true, c -> {
            if (c.user.profile.get("idCard") != null) {
                throw refuse("您已完成实名认证");
            }
            if (c.str(0) == null || c.str(0).trim().isEmpty()) {
                throw refuse("请输入真实姓名");
            }
            if (!idCard18(c.str(1))) {
                throw refuse("身份证号码有误");
            }
            c.user.profile.put("realName", c.str(0).trim());
            c.user.profile.put("idCard", c.str(1).toUpperCase());
            return null;
        });
        // Args: 0 on, 1 off.
        on("setRealTimeTraffic", true, c -> {
            c.user.switches.put("realTimeTraffic", onOff(c.num(0)));
            return null;
        });
        on("setVoicePrompt", true, c -> {
            c.user.switches.put("voicePrompt", onOff(c.num(0)));
            return null;
        });
        on("deleteCommonlyUsedHomeAddress", true, c -> deleteAddress(c.user, "commonlyUsedHomeAddress", "home"));
        on("deleteCommonlyUsedCompanyAddress", true, c -> deleteAddress(c.user, "commonlyUsedCompanyAddress", "company"));
        on("getMemberEmergencyContactList", true, c -> copies(c.user.emergencyContacts));
        // Args: UrgentContactParams{id: 0 for a new contact or the id of the one edited, name, phone}.
        on("saveMemberEmergencyContact", true, c -> {
            JsonObject p = c.obj(0);
            if (str(p, "name") == null || str(p, "name").trim().isEmpty()) {
                throw refuse("请输入联系人姓名");
            }
            String phone = requirePhone(str(p, "phone"));
            int id = (int) BackendControl.dbl(p, "id");
            Map<String, Object> contact = id == 0 ? new LinkedHashMap<>() : state.emergencyContact(c.user, id);
            if (id == 0) {
                contact.put("id", state.nextContactId++);
                contact.put("memberId", c.user.id);
                contact.put("selected", false);
                c.user.emergencyContacts.add(contact);
            }
            contact.put("name", str(p, "name").trim());
            contact.put("phone", phone);
            return null;
        });
        // Args: the contact's id.
        on("deleteMemberEmergencyContact", true, c -> {
            c.user.emergencyContacts.remove(state.emergencyContact(c.user, c.num(0)));
            return null;
        });
        // Answers null until sharing was saved once; the contacts carry selected = trips are shared with them.
        on("getMemberShareTrip", true, c -> {
            if (c.user.shareTrip == null) {
                return null;
            }
            Map<String, Object> m = new LinkedHashMap<>(c.user.shareTrip);
            m.put("listEmergencyContact", copies(c.user.emergencyContacts));
            return m;
        });
        // Args: RouteAutoTimeParams{beginTime, endTime (ms of a day's hours), emergencyContactIds "3,7"}: turns sharing
        // on for those hours; the listed contacts are shared with, the others not; no ids leave the choice as it is.
        on("saveMemberShareTrip", true, c -> {
            JsonObject p = c.obj(0);
            long begin = (long) BackendControl.dbl(p, "beginTime");
            long end = (long) BackendControl.dbl(p, "endTime");
            if (end <= begin) {
                throw refuse("结束时间须晚于开始时间");
            }
            String ids = str(p, "emergencyContactIds");
            if (ids != null && !ids.isEmpty()) {
                List<Object> chosen = new ArrayList<>();
                for (String id : ids.split(",")) {
                    chosen.add(state.emergencyContact(c.user, Integer.parseInt(id.trim())).get("id"));
                }
                for (Map<String, Object> contact : c.user.emergencyContacts) {
                    contact.put("selected", chosen.contains(contact.get("id")));
                }
            }
            c.user.shareTrip = map("status", "0", "beginTime", begin, "endTime", end);
            return null;
        });
        // Args: "0" on, "1" off.
        on("setMemberShareTripStatus", true, c -> {
            if (c.user.shareTrip == null) {
                throw refuse("请先设置分享时段");
            }
            c.user.shareTrip.put("status", String.valueOf(onOff(c.num(0))));
            return null;
        });
        // Args as the app sends them: the contact's id, "0" share trips with them, "1" not.
        on("setEmergencyContactByShareTrip", true, c -> {
            state.emergencyContact(c.user, c.num(0)).put("selected", onOff(c.num(1)) == 0);
            return null;
        });
        // Args as the app sends them: the client type ("3"), the class of pages (134 law provisions, 135 invoice rules).
        on("getProvisionWebPageList", false, c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonElement e : state.array("provisions")) {
                JsonObject o = e.getAsJsonObject();
                if (same(o, "clientType", c.str(0)) && same(o, "classId", c.str(1))) {
                    list.add(map("id", o.get("id").getAsInt(), "name", str(o, "name"), "url", str(o, "url")));
                }
            }
            return list;
        });
        // Args: ComplaintParams{orderId, orderNo, memberId, driverId, content}: kept with the order (its "complaints").
        on("complaint", true, c -> {
            JsonObject p = c.obj(0);
            Map<String, Object> o = state.ownOrder(c.user, (int) BackendControl.dbl(p, "orderId"));
            if (str(p, "content") == null || str(p, "content").trim().isEmpty()) {
                throw refuse("请输入投诉内容");
            }
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> complaints = (List<Map<String, Object>>) o.computeIfAbsent("complaints", k -> new ArrayList<>());
            complaints.add(map("driverId", o.get("driverId"), "content", str(p, "content").trim(), "createTime", System.currentTimeMillis()));
            return null;
        });
    }

    private static Object saveAddress(BackendControl.User u, JsonObject p, String nameKey, String prefix) {
        if (BackendControl.str(p, nameKey) == null || !p.has(prefix + "Latitude") || !p.has(prefix + "Longitude")) {
            throw refuse("请选择地址");
        }
        u.profile.put(nameKey, BackendControl.str(p, nameKey));
        u.profile.put(prefix + "Latitude", p.get(prefix + "Latitude").getAsBigDecimal());
        u.profile.put(prefix + "Longitude", p.get(prefix + "Longitude").getAsBigDecimal());
        return null;
    }

    private static Object deleteAddress(BackendControl.User u, String nameKey, String prefix) {
        if (u.profile.remove(nameKey) == null) {
            throw refuse("未设置该地址");
        }
        u.profile.remove(prefix + "Latitude");
        u.profile.remove(prefix + "Longitude");
        return null;
    }

    private static int onOff(int status) {
        if (status != 0 && status != 1) {
            throw refuse("状态只能为0或1");
        }
        return status;
    }

    /** A resident ID of 18 characters: area, birth date and the check character of GB 11643. */
    private static boolean idCard18(String id) {
        if (id == null || !id.matches("[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[\\dXx]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * weights[i];
        }
        return Character.toUpperCase(id.charAt(17)) == "10X98765432".charAt(sum % 11);
    }

    private static List<Map<String, Object>> copies(List<Map<String, Object>> list) {
        List<Map<String, Object>> copy = new ArrayList<>();
        for (Map<String, Object> m : list) {
            copy.add(new LinkedHashMap<>(m));
        }
        return copy;
    }
}
