// Backend stand-in, service "appraiseApi" of the gateway: the rating tags of each score. One file of the stand-in
// for the service company's server (see BackendServer); the tags are catalogue data (backend.json "appraiseTags").
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static backend.BackendControl.str;

final class AppraiseApi extends Service {

    AppraiseApi(BackendServer server) {
        super(server, "appraiseApi");
    }

    @Override
    void routes() {
        // Args: AppraiseParams{clientType "1" passenger rates driver / "0" owner rates passenger, serviceScore ("" all), companyId}.
        on("getAppraiseInfo", true, c -> {
            JsonObject p = c.obj(0);
            String score = str(p, "serviceScore");
            List<Map<String, Object>> tags = new ArrayList<>();
            for (JsonElement e : state.array("appraiseTags")) {
                JsonObject t = e.getAsJsonObject();
                if (same(t, "clientType", str(p, "clientType")) && (score == null || score.isEmpty() || same(t, "serviceScore", score))) {
                    tags.add(map("id", t.get("id").getAsInt(), "content", str(t, "content"), "serviceScore", str(t, "serviceScore")));
                }
            }
            return tags;
        });
    }
}
