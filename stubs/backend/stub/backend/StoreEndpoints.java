/* Backend stand-in (see BackendServer): the merchant's stores. */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import static stub.backend.BackendServer.fail;
import static stub.backend.BackendServer.ok;

final class StoreEndpoints {

    static final int PAGE_SIZE = 10;

    private StoreEndpoints() {
    }

    static void register(BackendServer s) {
        s.route("ouser-web/storeAction/queryStoreInfoList.do", r -> {
            JsonObject account = s.account(r);
            long merchantId = r.longParam("merchantId", account.get("merchantId").getAsLong());
            String keyword = r.param("orgName");
            int page = (int) Math.max(1, r.longParam("currentPage", 1));
            JsonArray matching = new JsonArray();
            for (JsonElement e : s.table("stores")) {
                JsonObject store = e.getAsJsonObject();
                if (store.get("merchantId").getAsLong() == merchantId
                        && (keyword == null || store.get("orgName").getAsString().contains(keyword))) {
                    matching.add(store);
                }
            }
            JsonArray listObj = new JsonArray();
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(matching.size(), page * PAGE_SIZE); i++) {
                listObj.add(matching.get(i));
            }
            JsonObject data = new JsonObject();
            data.add("listObj", listObj);
            data.addProperty("total", matching.size());
            return ok(data);
        });

        BackendServer.Handler detail = r -> ok(store(s, r, "orgId"));
        s.route("api/ouser-web/storeAction/queryStoreInfoCp.do", detail);
    }

    /** The store named by the request's field, if it belongs to the caller's merchant. */
    static JsonObject store(BackendServer s, BackendServer.Request r, String field) {
        JsonObject account = s.account(r);
        JsonObject store = s.find("stores", "orgId", String.valueOf(r.longParam(field, -1)));
        if (store == null || store.get("merchantId").getAsLong() != account.get("merchantId").getAsLong()) {
            throw fail("店铺不存在");
        }
        return store;
    }
}
