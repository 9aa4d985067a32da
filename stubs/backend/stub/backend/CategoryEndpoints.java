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

        s.route(P + "listMerchantRootCategoryId.do", r -> {
            JsonObject root = merchantRoot(s, GoodsEndpoints.merchantId(s, r));
            JsonObject data = new JsonObject();
            if (root != null) {
                data.add("id", root.get("id"));
            }
            JsonObject fields = new JsonObject();
            fields.add("data", data);
            return okFlat(fields);
        });

        s.route(P + "getCategoryDetail.do", r -> {
            JsonObject c = merchantCategory(s, r, r.longParam("id", -1), false);
            JsonObject data = new JsonObject();
            data.add("id", c.get("id"));
            data.add("name", c.get("name"));
            data.addProperty("pictureUrl", GoodsEndpoints.str(c, "pictureUrl"));
            JsonObject fields = new JsonObject();
            fields.add("data", data);
            return okFlat(fields);
        });

        s.route(P + "addCategoryChild.do", r -> {
            JsonObject parent = merchantCategory(s, r, r.longParam("parentId", -1), true);
            String name = name(s, "categories", r, parent.get("id").getAsLong(), -1);
            if (parent.get("level").getAsInt() >= 2) {
                throw fail("最多支持二级分类");
            }
            if (parent.get("parentId").getAsLong() != 0 && productNum(s, "categories", parent) > 0) {
                throw fail("该分类下关联了商品，无法新增二级分类");
            }
            long id = s.nextId("categories");
            int sort = 0;
            for (JsonObject sibling : childRows(s, "categories", parent.get("id").getAsLong())) {
                sort = Math.max(sort, sibling.get("listSort").getAsInt());
            }
            JsonObject c = new JsonObject();
            c.addProperty("id", id);
            c.add("merchantId", parent.get("merchantId"));
            c.add("parentId", parent.get("id"));
            c.addProperty("level", parent.get("level").getAsInt() + 1);
            c.addProperty("name", name);
            c.addProperty("categoryCode", "C" + id);
            c.addProperty("pictureUrl", GoodsEndpoints.str(r.obj(), "pictureUrl"));
            c.addProperty("listSort", sort + 1);
            c.addProperty("isVisible", r.param("isVisible") == null ? "1" : r.param("isVisible"));
            c.addProperty("enableAddAtt", r.param("enableAddAtt") == null ? "1" : r.param("enableAddAtt"));
            c.addProperty("type", r.longParam("type", 4));
            s.table("categories").add(c);
            return okFlat(new JsonObject());
        });

        s.route(P + "updateCategory.do", r -> {
            JsonObject c = merchantCategory(s, r, r.longParam("id", -1), false);
            c.addProperty("name", name(s, "categories", r, c.get("parentId").getAsLong(), c.get("id").getAsLong()));
            c.addProperty("pictureUrl", GoodsEndpoints.str(r.obj(), "pictureUrl"));
            if (r.param("isVisible") != null) {
                c.addProperty("isVisible", r.param("isVisible"));
            }
            return okFlat(new JsonObject());
        });

        s.route(P + "deleteMerchantCategory.do", r -> {
            List<JsonObject> gone = new ArrayList<>();
            for (JsonElement e : rows(r)) {
                gone.add(merchantCategory(s, r, GoodsEndpoints.num(e.getAsJsonObject(), "id", -1), false));
            }
            for (JsonObject c : gone) {
                // The category goes with its sub-categories; its goods become uncategorised.
                Set<Long> ids = withDescendants(s, "categories", c.get("id").getAsLong());
                unlink(s.table("goods"), ids);
                JsonArray kept = new JsonArray();
                for (JsonElement e : s.table("categories")) {
                    if (!ids.contains(e.getAsJsonObject().get("id").getAsLong())) {
                        kept.add(e);
                    }
                }
                s.state.add("categories", kept);
            }
            return okFlat(new JsonObject());
        });

        s.route(P + "updateMerchantCategorySort.do", r -> {
            for (JsonElement e : rows(r)) {
                JsonObject row = e.getAsJsonObject();
                merchantCategory(s, r, GoodsEndpoints.num(row, "id", -1), false).addProperty("listSort", GoodsEndpoints.num(row, "listSort", 0));
            }
            return okFlat(new JsonObject());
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

        s.route(P + "updateCategory", r -> {
            JsonObject c = storeCategory(s, r, r.longParam("id", -1));
            c.addProperty("name", name(s, "storeCategories", r, c.get("parentId").getAsLong(), c.get("id").getAsLong()));
            c.addProperty("pictureUrl", GoodsEndpoints.str(r.obj(), "pictureUrl"));
            return okFlat(new JsonObject());
        });

        s.route(P + "updateStoreCategorySort", r -> {
            for (JsonElement e : rows(r)) {
                JsonObject row = e.getAsJsonObject();
                storeCategory(s, r, GoodsEndpoints.num(row, "id", -1)).addProperty("listSort", GoodsEndpoints.num(row, "listSort", 0));
            }
            return okFlat(new JsonObject());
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

    /** A category of the caller's merchant; its root only where root says so. */
    private static JsonObject merchantCategory(BackendServer s, BackendServer.Request r, long id, boolean root) {
        JsonObject c = s.find("categories", "id", String.valueOf(id));
        if (c == null || c.get("merchantId").getAsLong() != GoodsEndpoints.merchantId(s, r)
                || (!root && c.get("parentId").getAsLong() == 0)) {
            throw fail("分类不存在");
        }
        return c;
    }

    /** A category (not the root) of one of the caller's stores. */
    private static JsonObject storeCategory(BackendServer s, BackendServer.Request r, long id) {
        JsonObject c = s.find("storeCategories", "id", String.valueOf(id));
        if (c == null || c.get("parentId").getAsLong() == 0) {
            throw fail("分类不存在");
        }
        GoodsEndpoints.store(s, r, c.get("storeId").getAsLong());
        return c;
    }

    /** The requested name: not empty, and not the name of another category beside it. */
    private static String name(BackendServer s, String table, BackendServer.Request r, long parentId, long selfId) {
        String name = r.param("name") == null ? "" : r.param("name").trim();
        if (name.isEmpty()) {
            throw fail("分类名称不能为空");
        }
        for (JsonObject sibling : childRows(s, table, parentId)) {
            if (sibling.get("id").getAsLong() != selfId && sibling.get("name").getAsString().equals(name)) {
                throw fail("分类名称已存在");
            }
        }
        return name;
    }

    private static JsonArray rows(BackendServer.Request r) {
        if (!r.json.isJsonArray() || r.json.getAsJsonArray().size() == 0) {
            throw fail("请选择分类");
        }
        return r.json.getAsJsonArray();
    }

    private static void unlink(JsonArray goods, Set<Long> categoryIds) {
        for (JsonElement e : goods) {
            JsonArray kept = new JsonArray();
            for (JsonElement id : e.getAsJsonObject().getAsJsonArray("categoryIds")) {
                if (!categoryIds.contains(id.getAsLong())) {
                    kept.add(id);
                }
            }
            e.getAsJsonObject().add("categoryIds", kept);
        }
    }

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
