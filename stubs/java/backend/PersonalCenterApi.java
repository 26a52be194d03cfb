// Backend stand-in, service "personalCenter" of the gateway: the passenger's profile, login name and password, and
// settings. One file of the stand-in for the service company's server (see BackendServer); what a call stores is
// answered by getUserByToken.
package backend;

import com.google.gson.JsonObject;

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
}
