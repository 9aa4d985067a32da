/* Backend stand-in (see BackendServer): the merchant's stores. */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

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

        // the whole StoreDetailResult comes back; only what the store-setting pages edit is taken
        s.route("api/ouser-web/storeAction/updateStoreInfoSec.do", r -> {
            JsonObject store = store(s, r, "orgId");
            String name = r.param("orgName");
            if (name == null || name.trim().isEmpty()) {
                throw fail("店铺名称不能为空");
            }
            if (name.trim().length() > 30) {
                throw fail("店铺名称不能超过30个字");
            }
            for (String phone : new String[]{"telPhone1", "telPhone2", "telPhone3"}) {
                String value = r.param(phone);
                if (value != null && !value.isEmpty() && !value.matches("[0-9][0-9-]{4,19}")) {
                    throw fail("电话号码格式不正确：" + value);
                }
            }
            store.addProperty("orgName", name.trim());
            for (String field : new String[]{"logoUrl", "shortDesc", "desc", "telPhone1", "telPhone2", "telPhone3"}) {
                String value = r.param(field);
                store.addProperty(field, value == null ? "" : value);
            }
            store.addProperty("isSelf", r.longParam("isSelf", 0) == 0 ? 0 : 1);
            store.addProperty("isInvoice", r.longParam("isInvoice", 0) == 0 ? 0 : 1);
            return ok(new JsonPrimitive(true));
        });

        // open ("1") or close ("2") the store
        s.route("api/ouser-web/storeAction/updateStoreConfigSec.do", r -> {
            JsonObject store = store(s, r, "storeId");
            String status = r.param("storeStatus");
            if (!"1".equals(status) && !"2".equals(status)) {
                throw fail("门店状态不正确");
            }
            store.addProperty("storeStatus", status);
            store.addProperty("storeStatusStr", "1".equals(status) ? "营业中" : "休息中");
            return ok(new JsonPrimitive(true));
        });

        // name, pictures, address, position and delivery types of one store
        s.route("ouser-web/api/store/queryStoreInfo.do", r -> {
            JsonObject store = store(s, r, "storeId");
            JsonObject data = new JsonObject();
            for (String field : new String[]{"orgName", "logoUrl", "signUrl", "detailAddress", "latitude", "longitude",
                    "distributionInfoArray"}) {
                data.add(field, store.has(field) ? store.get(field) : null);
            }
            return ok(data);
        });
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
