// Backend stand-in, service "personalCenter" of the gateway: the passenger's profile and settings. One file of the
// stand-in for the service company's server (see BackendServer); what a call stores is answered by getUserByToken.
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
