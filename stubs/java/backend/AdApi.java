// Backend stand-in, service "adApi" of the gateway: the launch picture and the ads. One file of the stand-in for the
// service company's server (see BackendServer); it answers from the state in BackendControl and what each call carries.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.BackendControl.str;

final class AdApi extends Service {

    AdApi(BackendServer server) {
        super(server, "adApi");
    }

    @Override
    void routes() {
        on("getLaunchPicture", false, c -> {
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
        on("getAdSafe", false, c -> {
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
        on("getAdList", false, c -> {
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
    }
}
