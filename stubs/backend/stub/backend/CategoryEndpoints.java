/* Backend stand-in (see BackendServer): goods categories of the merchant and of each store, and the platform's
 * back-office category tree (with its goods and sale attributes) that a new goods item is filed under. */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static stub.backend.BackendServer.fail;
import static stub.backend.BackendServer.ok;
import static stub.backend.BackendServer.okFlat;

final class CategoryEndpoints {

    private static final String P = "back-product-web/back/mp/category/";

    private CategoryEndpoints() {
    }

    static void register(BackendServer s) {
        // ------------------------------------------------------------ merchant categories
        s.route(P + "listMerchantCategoryByMerchantId.do", r -> {
            long merchantId = GoodsEndpoints.merchantId(s, r);
            JsonObject root = merchantRoot(s, merchantId);
            JsonObject fields = new JsonObject();
            fields.add("data", root == null ? new JsonArray() : children(s, "categories", root, true));
            return okFlat(fields);
        });

        // ------------------------------------------------------------ store categories
        s.route(P + "listStoreCategoryByStoreId", r -> {
            JsonObject store = GoodsEndpoints.store(s, r, r.longParam("storeId", -1));
            JsonObject root = storeRoot(s, store.get("orgId").getAsLong());
            JsonObject fields = new JsonObject();
            if (root != null) {
                JsonObject data = node(s, "storeCategories", root);
                data.add("children", children(s, "storeCategories", root, true));
                fields.add("data", data);
            }
            return okFlat(fields);
        });

        // ------------------------------------------------------------ back-office categories
        s.route(P + "queryBackedRootCategory.do", r -> {
            s.account(r);
            for (JsonElement e : s.table("backCategories")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("parentId").getAsLong() == 0) {
                    return ok(backNode(c));
                }
            }
            throw fail("没有可用的类目");
        });

        s.route(P + "queryGrantedCategoryListByParent.do", r -> {
            s.account(r);
            long parentId = r.longParam("parentId", -1);
            JsonArray data = new JsonArray();
            for (JsonElement e : s.table("backCategories")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("parentId").getAsLong() == parentId) {
                    data.add(backNode(c));
                }
            }
            JsonObject fields = new JsonObject();
            fields.add("data", data);
            return okFlat(fields);
        });
    }

    // ------------------------------------------------------------------ helpers (also used by GoodsEndpoints)

    static JsonObject merchantRoot(BackendServer s, long merchantId) {
        for (JsonElement e : s.table("categories")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("merchantId").getAsLong() == merchantId && c.get("parentId").getAsLong() == 0) {
                return c;
            }
        }
        return null;
    }

    static JsonObject storeRoot(BackendServer s, long storeId) {
        for (JsonElement e : s.table("storeCategories")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("storeId").getAsLong() == storeId && c.get("parentId").getAsLong() == 0) {
                return c;
            }
        }
        return null;
    }

    /** The rows of table whose parent is parent, in their sort order. */
    static List<JsonObject> childRows(BackendServer s, String table, long parentId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : s.table(table)) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("parentId").getAsLong() == parentId) {
                rows.add(c);
            }
        }
        rows.sort(Comparator.comparingLong((JsonObject c) -> c.get("listSort").getAsLong())
                .thenComparingLong(c -> c.get("id").getAsLong()));
        return rows;
    }

    /** The category id and the ids of all categories below it. */
    static Set<Long> withDescendants(BackendServer s, String table, long id) {
        Set<Long> ids = new HashSet<>();
        ids.add(id);
        for (JsonObject child : childRows(s, table, id)) {
            ids.addAll(withDescendants(s, table, child.get("id").getAsLong()));
        }
        return ids;
    }

    private static JsonArray children(BackendServer s, String table, JsonObject parent, boolean deep) {
        JsonArray list = new JsonArray();
        for (JsonObject c : childRows(s, table, parent.get("id").getAsLong())) {
            JsonObject n = node(s, table, c);
            if (deep) {
                n.add("children", children(s, table, c, false));
            }
            list.add(n);
        }
        return list;
    }

    /** A category as the lists show it, with the number of goods filed under it or below it. */
    private static JsonObject node(BackendServer s, String table, JsonObject c) {
        JsonObject n = new JsonObject();
        for (String f : new String[]{"id", "parentId", "name", "categoryCode", "listSort", "level", "merchantId"}) {
            if (c.has(f)) {
                n.add(f, c.get(f));
            }
        }
        n.addProperty("pictureUrl", GoodsEndpoints.url(s, GoodsEndpoints.str(c, "pictureUrl")));
        n.addProperty("isVisible", (int) GoodsEndpoints.num(c, "isVisible", 1));
        n.addProperty("productNum", productNum(s, table, c));
        return n;
    }

    private static int productNum(BackendServer s, String table, JsonObject c) {
        Set<Long> ids = withDescendants(s, table, c.get("id").getAsLong());
        boolean store = table.equals("storeCategories");
        int n = 0;
        for (JsonElement e : s.table(store ? "storeGoods" : "goods")) {
            JsonObject g = e.getAsJsonObject();
            if (store && g.get("storeId").getAsLong() != c.get("storeId").getAsLong()) {
                continue;
            }
            if (!store && g.get("merchantId").getAsLong() != c.get("merchantId").getAsLong()) {
                continue;
            }
            for (JsonElement id : g.getAsJsonArray("categoryIds")) {
                if (ids.contains(id.getAsLong())) {
                    n++;
                    break;
                }
            }
        }
        return n;
    }

    private static JsonObject backNode(JsonObject c) {
        JsonObject n = c.deepCopy();
        n.remove("attributes");
        n.addProperty("categoryCode", "B" + c.get("id").getAsLong());
        return n;
    }
}
