// Backend stand-in, service "alarmApi" of the gateway: a passenger's SOS during an order (raised with the position,
// a recording added, cancelled). One file of the stand-in for the service company's server (see BackendServer); it
// answers from the state in BackendControl (its alarms) and what each call carries.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

import static backend.BackendControl.dbl;
import static backend.BackendControl.str;

final class AlarmApi extends Service {

    AlarmApi(BackendServer server) {
        super(server, "alarmApi");
    }

    @Override
    void routes() {
        // Args: AlarmParams{orderId, alarmAddress, alarmLongitude, alarmLatitude}; answers the new alarm's id as a
        // decimal number (the app reads a Double).
        on("launchAlarm", true, c -> {
            JsonObject p = c.obj(0);
            Map<String, Object> o = state.ownOrder(c.user, (int) dbl(p, "orderId"));
            if (dbl(p, "alarmLatitude") == 0 || dbl(p, "alarmLongitude") == 0) {
                throw refuse("未获取到您的位置");
            }
            Map<String, Object> a = new LinkedHashMap<>();
            a.put("id", state.alarms.size() + 1);
            a.put("orderId", o.get("id"));
            a.put("memberId", c.user.id);
            a.put("memberPhone", c.user.phone);
            a.put("memberName", c.user.profile.get("nickName"));
            a.put("alarmAddress", str(p, "alarmAddress"));
            a.put("alarmLongitude", dbl(p, "alarmLongitude"));
            a.put("alarmLatitude", dbl(p, "alarmLatitude"));
            a.put("createTime", System.currentTimeMillis());
            a.put("delFlag", "0");
            state.alarms.add(a);
            return ((Integer) a.get("id")).doubleValue();
        });
        // Args as the app sends them: the alarm's id, the recording's bytes (a JSON array of numbers), its type ("mp3").
        on("uploadVoice", true, c -> {
            Map<String, Object> a = alarm(c, c.num(0));
            if (c.arg(1) == null || !c.arg(1).isJsonArray() || c.arg(1).getAsJsonArray().size() == 0) {
                throw refuse("录音为空");
            }
            JsonArray voice = c.arg(1).getAsJsonArray();
            byte[] bytes = new byte[voice.size()];
            for (int i = 0; i < bytes.length; i++) {
                bytes[i] = voice.get(i).getAsByte();
            }
            a.put("alarmAttachment", state.picture(state.storeFile("alarm", c.str(2) == null ? "mp3" : c.str(2), bytes)));
            return null;
        });
        // Args: the alarm's id.
        on("cancelAlarm", true, c -> {
            alarm(c, c.num(0)).put("delFlag", "1");
            return null;
        });
        // Args: the passenger's phone. The alarm still raised, or null.
        on("getAlarmInfo", true, c -> {
            for (Map<String, Object> a : state.alarms) {
                if (a.get("memberPhone").equals(c.str(0)) && a.get("memberId").equals(c.user.id) && "0".equals(a.get("delFlag"))) {
                    return a;
                }
            }
            return null;
        });
    }

    /** One of the passenger's alarms still raised, or a refusal. */
    private Map<String, Object> alarm(BackendServer.Call c, int id) {
        for (Map<String, Object> a : state.alarms) {
            if (a.get("id").equals(id) && a.get("memberId").equals(c.user.id) && "0".equals(a.get("delFlag"))) {
                return a;
            }
        }
        throw refuse("求助不存在或已取消");
    }
}
