/* Backend stand-in (see BackendServer): background service: speech serial numbers. */
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

import static stub.backend.BackendServer.fail;
import static stub.backend.BackendServer.ok;

/**
 * The offline speech engine needs a serial number (SN) per device and store. state.voiceSerials keeps the ones
 * issued ({macId, shopId, platform, sn, issueTime}): the first request of a device for a store of the caller's
 * merchant issues one, later requests of that device for that store get the same one back.
 */
final class ServiceEndpoints {

    private ServiceEndpoints() {
    }

    static void register(BackendServer s) {
        s.route("ouser-web/baiduVoice/findSn", r -> {
            JsonObject store = StoreEndpoints.store(s, r, "shopId");
            String macId = r.param("macId");
            if (macId == null || macId.trim().isEmpty()) {
                throw fail("设备号不能为空");
            }
            String shopId = store.get("orgId").getAsString();
            JsonObject serial = null;
            for (JsonElement e : s.table("voiceSerials")) {
                JsonObject row = e.getAsJsonObject();
                if (row.get("macId").getAsString().equals(macId) && row.get("shopId").getAsString().equals(shopId)) {
                    serial = row;
                }
            }
            if (serial == null) {
                serial = new JsonObject();
                serial.addProperty("id", s.nextId("voiceSerials"));
                serial.addProperty("macId", macId);
                serial.addProperty("shopId", Long.parseLong(shopId));
                serial.addProperty("platform", r.longParam("platform", 0));
                String hex = UUID.randomUUID().toString().replace("-", "");
                serial.addProperty("sn", hex.substring(0, 8) + "-" + hex.substring(8, 16));
                serial.addProperty("issueTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
                s.table("voiceSerials").add(serial);
            }
            JsonObject data = new JsonObject();
            data.addProperty("sn", serial.get("sn").getAsString());
            return ok(data);
        });
    }
}
