// Backend stand-in, service "noticeApi" of the gateway: notices and the message home page. One file of the stand-in for the
// service company's server (see BackendServer); it answers from the state in BackendControl and what each call carries.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import backend.BackendControl.User;

import static backend.BackendControl.dbl;
import static backend.BackendControl.str;

final class NoticeApi extends Service {

    NoticeApi(BackendServer server) {
        super(server, "noticeApi");
    }

    @Override
    void routes() {
        on("getAutoNotice", true, c -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (JsonObject n : notices()) {
                int id = n.get("id").getAsInt();
                if (n.has("auto") && n.get("auto").getAsBoolean() && c.user.shownAutoNotices.add(id)) {
                    list.add(notice(c.user, n));
                }
            }
            return list;
        });
        on("getPersonalNoticePage", true, c -> {
            List<Map<String, Object>> page = new ArrayList<>();
            for (JsonObject n : page(notices(), c.arg(0) != null && c.arg(0).isJsonObject() ? c.obj(0) : new JsonObject())) {
                page.add(notice(c.user, n));
            }
            return page;
        });
        on("getPersonalNoticeDetailsByNoticeLogin", true, c -> {
            for (JsonObject n : notices()) {
                if (n.get("id").getAsInt() == c.num(0)) {
                    c.user.readNotices.add(c.num(0));
                    return notice(c.user, n);
                }
            }
            throw refuse("通知不存在");
        });
        on("getMessageHomePage", true, c -> {
            List<JsonObject> activities = state.openActivities(false);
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
    }

    /** The catalogue's notices and those the staff posted, newest first; of one time, the later posted first. */
    private List<JsonObject> notices() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : state.array("notices")) {
            list.add(e.getAsJsonObject());
        }
        list.addAll(state.postedNotices);
        list.sort(Comparator.comparingDouble((JsonObject n) -> dbl(n, "updateTime"))
                .thenComparingInt(n -> n.get("id").getAsInt()).reversed());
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
}
