// Backend stand-in, service "personalCenter" of the gateway: the passenger's profile, login name and password, and
// settings, urgent contacts, automatic trip sharing and the provision pages; a car owner's registration, face check
// and cars. One file of the stand-in for the service company's server (see BackendServer); what a call stores in the
// profile is answered by getUserByToken.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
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
        // Args as the app sends them: the owner's driver id (sfcDriverId): the owner's registration (OwnerRegiserParams).
        on("getDriverById", true, c -> {
            if (c.user.owner == null || c.num(0) != BackendControl.num(c.user.owner.get("sfcDriverId")).intValue()) {
                throw refuse("车主信息不存在");
            }
            Map<String, Object> m = new LinkedHashMap<>(c.user.owner);
            m.keySet().retainAll(Arrays.asList("driverName", "driverIdcard", "driverTelephone", "driverLicenseGetDate", "isSFC", "driverLicense"));
            return m;
        });
        // Args: OwnerRegiserParams{driverName, driverIdcard, driverTelephone, driverLicenseGetDate, isSFC "1",
        // driverLicense{cardPhotoFront, cardPhotoBack, driverLicense, driverPhoto (uploaded pictures), qualificationCertificate}}:
        // the registration waits for the service's audit ("1"; BackendControl.auditOwner); the owner gets a driver id now
        // and an owner login id when it passes.
        on("scfDriverCertification", true, c -> {
            JsonObject p = c.obj(0);
            JsonObject photos = p.has("driverLicense") && p.get("driverLicense").isJsonObject() ? p.getAsJsonObject("driverLicense") : new JsonObject();
            String[][] required = {{"driverName", "请输入车主姓名"}, {"driverIdcard", "请输入身份证号"}, {"driverTelephone", "请输入车主手机号"}};
            for (String[] r : required) {
                if (str(p, r[0]) == null || str(p, r[0]).trim().isEmpty()) {
                    throw refuse(r[1]);
                }
            }
            if (BackendControl.dbl(p, "driverLicenseGetDate") == 0) {
                throw refuse("请选择驾驶证初次领证日期");
            }
            String[][] pictures = {{"cardPhotoFront", "请上传身份证人像面照片"}, {"cardPhotoBack", "请上传身份证国徽面照片"},
                    {"driverLicense", "请上传驾驶证照片"}, {"driverPhoto", "请上传本人照片"}};
            for (String[] r : pictures) {
                if (state.file(str(photos, r[0])) == null) {
                    throw refuse(r[1]);
                }
            }
            if (!idCard18(str(p, "driverIdcard"))) {
                throw refuse("身份证号码有误");
            }
            requirePhone(str(p, "driverTelephone"));
            if (c.user.owner != null && "4".equals(c.user.owner.get("auditStatus"))) {
                throw refuse("您已通过车主认证");
            }
            Map<String, Object> owner = c.user.owner != null ? c.user.owner : map("faceMatchStatus", "0", "sfcDriverId", 3000 + c.user.id);
            owner.put("driverName", str(p, "driverName").trim());
            owner.put("driverIdcard", str(p, "driverIdcard").toUpperCase());
            owner.put("driverTelephone", str(p, "driverTelephone"));
            owner.put("driverLicenseGetDate", (long) BackendControl.dbl(p, "driverLicenseGetDate"));
            owner.put("isSFC", str(p, "isSFC"));
            owner.put("driverLicense", gson.fromJson(photos, Map.class));
            owner.put("auditStatus", "1");
            c.user.owner = owner;
            c.user.profile.put("sfcDriverId", owner.get("sfcDriverId"));
            return null;
        });
        // Args as the app sends them: the picture taken (bytes), the owner's driver id: {result} whether the face in it
        // is the owner's. A picture is one when it is a JPEG or PNG image; none, no match.
        on("facematchSfc", true, c -> {
            Map<String, Object> owner = c.user.owner;
            if (owner == null || !"4".equals(owner.get("auditStatus")) || c.num(1) != BackendControl.num(owner.get("sfcDriverId")).intValue()) {
                throw refuse("请先完成车主认证");
            }
            JsonElement image = c.arg(0);
            // No face is compared here. Only the first two bytes are read, and only when more than
            // 8 came. FF D8 or 89 then 'P' counts as the owner's face, whatever the picture shows.
            int b0 = image != null && image.isJsonArray() && image.getAsJsonArray().size() > 8 ? image.getAsJsonArray().get(0).getAsInt() & 0xFF : 0;
            int b1 = b0 == 0 ? 0 : image.getAsJsonArray().get(1).getAsInt() & 0xFF;
            boolean match = b0 == 0xFF && b1 == 0xD8 || b0 == 0x89 && b1 == 'P';
            if (match) {
                owner.put("faceMatchStatus", "1");
            }
            return map("result", match);
        });
        on("getCarColorMap", true, c -> named("carColors"));
        on("getCarPlateAbbreviationMap", true, c -> named("carPlatePrefixes"));
        // Args: DriverCarParams{driverId (the owner's driver id), id (0 for a new car), carBrandId, carModelId, carColor,
        // carPlateAbbreviation (ids), carPlateNo, carRegisterType, serviceItemId, serviceItemName, carRegisterDate,
        // carPhoto, drivingLicensePhoto, drivingLicensePhotoBack, transportPhoto, seatingCapacity, isDefault "1"/"0"}:
        // the car (CarInfoBean) waits for the service's audit ("1").
        on("saveDriverCar", true, c -> {
            JsonObject p = c.obj(0);
            requireDriverId(c.user, (int) BackendControl.dbl(p, "driverId"));
            int id = (int) BackendControl.dbl(p, "id");
            Map<String, Object> car = id == 0 ? new LinkedHashMap<>() : car(c.user, id);
            JsonObject brand = state.catalogueItem("carBrands", (int) BackendControl.dbl(p, "carBrandId"));
            JsonObject model = null;
            for (JsonElement e : brand == null ? new JsonArray() : brand.getAsJsonArray("models")) {
                model = e.getAsJsonObject().get("id").getAsInt() == (int) BackendControl.dbl(p, "carModelId") ? e.getAsJsonObject() : model;
            }
            JsonObject color = state.catalogueItem("carColors", (int) BackendControl.dbl(p, "carColor"));
            JsonObject prefix = state.catalogueItem("carPlatePrefixes", (int) BackendControl.dbl(p, "carPlateAbbreviation"));
            String plate = str(p, "carPlateNo") == null ? "" : str(p, "carPlateNo").toUpperCase();
            if (model == null) {
                throw refuse("请选择车辆品牌");
            }
            if (color == null) {
                throw refuse("请选择车身颜色");
            }
            if (prefix == null) {
                throw refuse("请选择车牌所在地");
            }
            if (!plate.matches("[A-Z][A-Z0-9]{5,6}")) {
                throw refuse("车牌号格式不正确");
            }
            for (BackendControl.User u : state.users.values()) {
                for (Map<String, Object> other : u.cars) {
                    if (other != car && plate.equals(other.get("carPlateNo")) && prefix.get("id").getAsInt() == (Integer) other.get("carPlateAbbreviation")) {
                        throw refuse("该车辆已登记");
                    }
                }
            }
            int seats = (int) BackendControl.dbl(p, "seatingCapacity");
            if (seats < 1 || seats > 9) {
                throw refuse("核载人数须为1至9人");
            }
            if (BackendControl.dbl(p, "carRegisterDate") == 0) {
                throw refuse("请选择车辆注册日期");
            }
            String[][] pictures = {{"drivingLicensePhoto", "请上传行驶证正页照片"}, {"drivingLicensePhotoBack", "请上传行驶证副页照片"}, {"carPhoto", "请上传车辆照片"}};
            for (String[] r : pictures) {
                if (state.file(str(p, r[0])) == null) {
                    throw refuse(r[1]);
                }
                car.put(r[0], str(p, r[0]));
            }
            JsonObject cls = state.serviceClass((int) BackendControl.dbl(p, "carRegisterType"));
            car.putAll(map("driverId", c.user.owner.get("sfcDriverId"), "driverName", c.user.owner.get("driverName"), "driverTelephone", c.user.phone,
                    "carAuditStatus", "1", "carAuditStatusName", "待审核", "carBrandId", brand.get("id").getAsInt(), "carBrandName", str(brand, "brandName"),
                    "carModelId", model.get("id").getAsInt(), "carModelName", str(model, "modelName"), "carColor", String.valueOf(color.get("id").getAsInt()),
                    "carColorName", str(color, "name"), "carPlateAbbreviation", prefix.get("id").getAsInt(), "carPlateAbbreviationName", str(prefix, "name"),
                    "carPlateNo", plate, "carRegisterType", (int) BackendControl.dbl(p, "carRegisterType"), "carRegisterName", str(cls, "className"),
                    "serviceItemId", (int) BackendControl.dbl(p, "serviceItemId"), "serviceItemName", str(p, "serviceItemName"),
                    "seatingCapacity", seats, "carRegisterDate", (long) BackendControl.dbl(p, "carRegisterDate"), "transportPhoto", str(p, "transportPhoto")));
            if (id == 0) {
                car.put("id", state.newId());
                car.put("isDefault", "0");
                c.user.cars.add(car);
            }
            if (same(p, "isDefault", "1") || c.user.cars.size() == 1) {
                makeDefault(c.user, car);
            }
            return null;
        });
        // Args: {driverId (the owner's driver id, 0 for none), carRegisterType (5)}: the owner's cars of that class.
        on("getDriverCarListByDriver", true, c -> {
            JsonObject p = c.obj(0);
            List<Map<String, Object>> list = new ArrayList<>();
            if (BackendControl.dbl(p, "driverId") == 0) {
                return list;
            }
            requireDriverId(c.user, (int) BackendControl.dbl(p, "driverId"));
            for (Map<String, Object> car : c.user.cars) {
                if (BackendControl.dbl(p, "carRegisterType") == 0 || (int) BackendControl.dbl(p, "carRegisterType") == (Integer) car.get("carRegisterType")) {
                    list.add(new LinkedHashMap<>(car));
                }
            }
            return list;
        });
        // Args as the app sends them: the car's id.
        on("getDriverCarById", true, c -> new LinkedHashMap<>(car(c.user, c.num(0))));
        // Args as the app sends them: the car's id. Not the car of an open trip; another car becomes the default.
        on("deleteDriverCarById", true, c -> {
            Map<String, Object> car = car(c.user, c.num(0));
            for (Map<String, Object> t : TripApi.trips(state, "driver", TripApi.ownerLoginId(c.user), "0", null)) {
                if (car.get("id").equals(t.get("carId"))) {
                    throw refuse("该车辆有进行中的行程，不能删除");
                }
            }
            c.user.cars.remove(car);
            if ("1".equals(car.get("isDefault")) && !c.user.cars.isEmpty()) {
                makeDefault(c.user, c.user.cars.get(0));
            }
            return null;
        });
        // Args: {driverId (the owner's driver id), id (the car), carRegisterType}.
        on("saveDefaultDriverCar", true, c -> {
            requireDriverId(c.user, (int) BackendControl.dbl(c.obj(0), "driverId"));
            makeDefault(c.user, car(c.user, (int) BackendControl.dbl(c.obj(0), "id")));
            return null;
        });
    }

    /** A catalogue list of {id, name} as the map {id: name}, in its order. */
    private Map<String, String> named(String key) {
        Map<String, String> m = new LinkedHashMap<>();
        for (JsonElement e : state.array(key)) {
            m.put(String.valueOf(e.getAsJsonObject().get("id").getAsInt()), str(e.getAsJsonObject(), "name"));
        }
        return m;
    }

    private static void requireDriverId(BackendControl.User u, int sfcDriverId) {
        if (u.owner == null || !"4".equals(u.owner.get("auditStatus")) || sfcDriverId != BackendControl.num(u.owner.get("sfcDriverId")).intValue()) {
            throw refuse("请先完成车主认证");
        }
    }

    private static Map<String, Object> car(BackendControl.User u, int id) {
        for (Map<String, Object> car : u.cars) {
            if ((Integer) car.get("id") == id) {
                return car;
            }
        }
        throw refuse("车辆不存在");
    }

    private static void makeDefault(BackendControl.User u, Map<String, Object> car) {
        for (Map<String, Object> other : u.cars) {
            other.put("isDefault", other == car ? "1" : "0");
        }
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
