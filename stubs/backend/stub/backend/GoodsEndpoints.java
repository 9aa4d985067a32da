/* Backend stand-in (see BackendServer): merchant and store goods, stock, prices, brands, units, guarantees.
 *
 * State: "goods" holds the merchant's goods, each with its product info ("info", the app's productInfoVO), media,
 * goods and sale attributes, guarantees, merchant categories ("categoryIds") and SKUs ("skus": a single-spec item
 * has one SKU whose id is the goods id; a multi-spec item, typeOfProduct 3, has one SKU per spec with its own id).
 * "storeGoods" holds each store's copy of a goods item: its own id (the id the store screens use), shelf state,
 * store categories and one row per merchant SKU with the store's prices and stock. Seeded pictures are stored as
 * "files/<name>" and served by this server as small solid-colour PNGs. */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

import static stub.backend.BackendServer.fail;
import static stub.backend.BackendServer.ok;
import static stub.backend.BackendServer.okFlat;

final class GoodsEndpoints {

    private static final String P = "back-product-web/back/mp/";

    private GoodsEndpoints() {
    }

    static void register(BackendServer s) {
        seedPictures(s);

        // ------------------------------------------------------------ lists and counts
        s.route(P + "product/listMerchantProductInfoByPage.do", r -> {
            long merchantId = merchantId(s, r);
            JsonObject filters = filters(r);
            String name = str(filters, "chineseName");
            long categoryId = num(filters, "relationCategoryId", 0);
            boolean noCategory = num(filters, "noCategory", 0) == 2;
            Set<Long> categories = categoryId == 0 ? null : CategoryEndpoints.withDescendants(s, "categories", categoryId);
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : s.table("goods")) {
                JsonObject g = e.getAsJsonObject();
                if (g.get("merchantId").getAsLong() == merchantId && matches(g, name, categories, noCategory)) {
                    rows.add(merchantRow(s, g));
                }
            }
            return page(r, rows);
        });

        s.route(P + "product/listStoreProductInfoByPage.do", r -> {
            JsonObject filters = filters(r);
            JsonObject store = store(s, r, num(filters, "storeId", -1));
            String name = str(filters, "chineseName");
            long categoryId = num(filters, "storeCategoryId", 0);
            boolean noCategory = num(filters, "noCategory", 0) == 2;
            Set<Long> categories = categoryId == 0 ? null : CategoryEndpoints.withDescendants(s, "storeCategories", categoryId);
            long canSale = num(filters, "storeCanSale", -1);
            String maxStock = str(filters, "maxStoreStockNum");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject sg : storeGoods(s, store.get("orgId").getAsLong())) {
                JsonObject g = goodsById(s, sg.get("merchantProductId").getAsLong());
                if (!matches(sg, null, categories, noCategory) || (canSale >= 0 && sg.get("storeCanSale").getAsLong() != canSale)
                        || (name != null && !name.isEmpty() && !str(g.getAsJsonObject("info"), "chineseName").contains(name))
                        || (maxStock != null && !maxStock.isEmpty() && stock(sg).compareTo(new BigDecimal(maxStock)) > 0)) {
                    continue;
                }
                rows.add(storeRow(s, store, sg, g));
            }
            return page(r, rows);
        });

        s.route(P + "product/countStoreProduct", r -> {
            JsonObject store = store(s, r, r.longParam("storeId", -1));
            long categoryId = r.longParam("storeCategoryId", 0);
            Set<Long> categories = categoryId == 0 ? null : CategoryEndpoints.withDescendants(s, "storeCategories", categoryId);
            int all = 0, off = 0, soldOut = 0, onSale = 0;
            for (JsonObject sg : storeGoods(s, store.get("orgId").getAsLong())) {
                if (!matches(sg, null, categories, false)) {
                    continue;
                }
                all++;
                if (sg.get("storeCanSale").getAsInt() == 0) {
                    off++;
                } else {
                    onSale++;
                }
                if (stock(sg).signum() <= 0) {
                    soldOut++;
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("0", all);
            data.addProperty("1", off);
            data.addProperty("2", soldOut);
            data.addProperty("3", onSale);
            return ok(data);
        });

        // ------------------------------------------------------------ shelf and categories
        s.route(P + "product/merchantProductCanSale.do", r -> {
            int canSale = canSale(r);
            for (JsonObject g : ownGoods(s, r, r.obj().getAsJsonArray("mpIdList"))) {
                g.addProperty("canSale", canSale);
            }
            return okFlat(new JsonObject());
        });

        s.route(P + "product/storeMpCanSale.do", r -> {
            int canSale = canSale(r);
            for (JsonObject sg : ownStoreGoods(s, r, r.obj().getAsJsonArray("mpIdList"))) {
                sg.addProperty("storeCanSale", canSale);
            }
            return okFlat(new JsonObject());
        });

        s.route(P + "categoryTreeNodeMerchantProduct/add.do", r -> {
            long merchantId = merchantId(s, r);
            JsonObject category = s.find("categories", "id", String.valueOf(r.longParam("categoryTreeNodeId", -1)));
            if (category == null || category.get("merchantId").getAsLong() != merchantId
                    || category.get("parentId").getAsLong() == 0) {
                throw fail("分类不存在");
            }
            for (JsonObject g : ownGoods(s, r, r.obj().getAsJsonArray("mpIdList"))) {
                addCategory(g, category.get("id").getAsLong());
            }
            return okFlat(new JsonObject());
        });

        s.route(P + "category/saveAggreationMp", r -> {
            if (!r.json.isJsonArray() || r.json.getAsJsonArray().size() == 0) {
                throw fail("请选择商品");
            }
            for (JsonElement e : r.json.getAsJsonArray()) {
                JsonObject link = e.getAsJsonObject();
                JsonArray one = new JsonArray();
                one.add(link.get("merchantProductId"));
                JsonObject sg = ownStoreGoods(s, r, one).get(0);
                JsonObject category = s.find("storeCategories", "id", String.valueOf(num(link, "categoryTreeNodeRelationId", -1)));
                if (category == null || category.get("storeId").getAsLong() != sg.get("storeId").getAsLong()
                        || category.get("parentId").getAsLong() == 0) {
                    throw fail("分类不存在");
                }
                addCategory(sg, category.get("id").getAsLong());
            }
            return okFlat(new JsonObject());
        });

        // ------------------------------------------------------------ stock
        s.route(P + "product/listMerchantProductStockById.do", r -> {
            JsonArray one = new JsonArray();
            one.add(r.longParam("id", -1));
            JsonObject g = ownGoods(s, r, one).get(0);
            JsonArray data = new JsonArray();
            for (JsonElement e : g.getAsJsonArray("skus")) {
                JsonObject sku = e.getAsJsonObject();
                JsonObject row = stockRow(sku, sku);
                row.addProperty("mpId", sku.get("id").getAsLong());
                row.addProperty("merchantId", g.get("merchantId").getAsLong());
                row.addProperty("code", str(sku, "code"));
                row.addProperty("saleAttribute", str(sku, "saleAttribute"));
                row.addProperty("chineseName", str(g.getAsJsonObject("info"), "chineseName"));
                row.addProperty("pictureUrl", mainPicture(s, g));
                data.add(row);
            }
            return ok(data);
        });

        s.route(P + "product/updateMpStock.do", r -> {
            long merchantId = merchantId(s, r);
            for (JsonObject row : arrayBody(r)) {
                JsonObject[] found = merchantSku(s, merchantId, num(row, "mpId", -1));
                checkStock(row);
                JsonArray storeIds = row.has("storeIdList") && row.get("storeIdList").isJsonArray()
                        ? row.getAsJsonArray("storeIdList") : new JsonArray();
                long skuId = found[1].get("id").getAsLong();
                if (storeIds.size() == 0) {
                    // All stores: the merchant's own figure and every store's copy of the SKU.
                    setStock(found[1], row);
                    for (JsonElement e : s.table("storeGoods")) {
                        setStoreSkuStock(e.getAsJsonObject(), found[0], skuId, row);
                    }
                } else {
                    for (JsonElement id : storeIds) {
                        JsonObject store = store(s, r, id.getAsLong());
                        for (JsonObject sg : storeGoods(s, store.get("orgId").getAsLong())) {
                            setStoreSkuStock(sg, found[0], skuId, row);
                        }
                    }
                }
            }
            return ok(new JsonObject());
        });

        s.route(P + "product/listStoreProductStockById", r -> {
            JsonArray one = new JsonArray();
            one.add(r.longParam("id", -1));
            JsonObject sg = ownStoreGoods(s, r, one).get(0);
            JsonObject g = goodsById(s, sg.get("merchantProductId").getAsLong());
            JsonArray data = new JsonArray();
            for (JsonElement e : sg.getAsJsonArray("skus")) {
                JsonObject storeSku = e.getAsJsonObject();
                JsonObject sku = sku(g, storeSku.get("skuId").getAsLong());
                JsonObject row = stockRow(storeSku, storeSku);
                row.addProperty("storeMpId", storeSku.get("id").getAsLong());
                row.addProperty("storeId", sg.get("storeId").getAsLong());
                row.addProperty("code", str(sku, "code"));
                row.addProperty("channelCode", "");
                row.addProperty("saleAttribute", str(sku, "saleAttribute"));
                row.addProperty("chineseName", str(g.getAsJsonObject("info"), "chineseName"));
                row.addProperty("pictureUrl", mainPicture(s, g));
                row.addProperty("freezeStockNum", 0);
                row.addProperty("virtualAvailableStockNum", num(storeSku, "virtualStockNum", 0));
                data.add(row);
            }
            return ok(data);
        });

        s.route(P + "product/updateStoreMpStock", r -> {
            for (JsonObject row : arrayBody(r)) {
                JsonObject store = store(s, r, num(row, "storeId", -1));
                JsonObject storeSku = null;
                for (JsonObject sg : storeGoods(s, store.get("orgId").getAsLong())) {
                    for (JsonElement e : sg.getAsJsonArray("skus")) {
                        if (e.getAsJsonObject().get("id").getAsLong() == num(row, "storeMpId", -1)) {
                            storeSku = e.getAsJsonObject();
                        }
                    }
                }
                if (storeSku == null) {
                    throw fail("门店商品不存在");
                }
                checkStock(row);
                setStock(storeSku, row);
            }
            return ok(new JsonObject());
        });

        // ------------------------------------------------------------ store prices
        s.route("back-product-web/back/price/merchantProductPrice/queryMerchantProductPriceInfo", r -> {
            long merchantId = merchantId(s, r);
            JsonArray data = new JsonArray();
            JsonArray ids = r.obj().has("mpIds") ? r.obj().getAsJsonArray("mpIds") : new JsonArray();
            for (JsonElement id : ids) {
                JsonObject sg = s.find("storeGoods", "id", id.getAsString());
                if (sg != null) {
                    JsonArray one = new JsonArray();
                    one.add(id);
                    ownStoreGoods(s, r, one);
                    JsonObject g = goodsById(s, sg.get("merchantProductId").getAsLong());
                    for (JsonElement e : sg.getAsJsonArray("skus")) {
                        JsonObject storeSku = e.getAsJsonObject();
                        data.add(priceRow(storeSku, storeSku.get("skuId").getAsLong(), sku(g, storeSku.get("skuId").getAsLong())));
                    }
                } else {
                    JsonObject g = goodsById(s, id.getAsLong());
                    if (g == null || g.get("merchantId").getAsLong() != merchantId) {
                        throw fail("商品不存在");
                    }
                    for (JsonElement e : g.getAsJsonArray("skus")) {
                        JsonObject sku = e.getAsJsonObject();
                        data.add(priceRow(sku, sku.get("id").getAsLong(), sku));
                    }
                }
            }
            return ok(data);
        });

        s.route("back-product-web/back/price/merchantProductPrice/updateStoreProductPrice", r -> {
            long merchantId = merchantId(s, r);
            List<JsonObject> rows = arrayBody(r);
            List<JsonObject> targets = new ArrayList<>();
            for (JsonObject row : rows) {
                BigDecimal price = dec(row.get("salePriceWithTax"));
                if (price == null || price.signum() <= 0) {
                    throw fail("零售价必须大于0");
                }
                JsonObject target = priceTarget(s, merchantId, num(row, "id", -1));
                if (target == null) {
                    throw fail("价格记录不存在");
                }
                targets.add(target);
            }
            for (int i = 0; i < rows.size(); i++) {
                JsonObject row = rows.get(i);
                targets.get(i).addProperty("salePrice", plain(dec(row.get("salePriceWithTax"))));
                for (String[] f : new String[][]{{"purchasePriceWithTax", "purchasePrice"}, {"marketPrice", "marketPrice"}}) {
                    BigDecimal v = dec(row.get(f[0]));
                    if (v != null) {
                        targets.get(i).addProperty(f[1], plain(v));
                    }
                }
            }
            return ok(new JsonObject());
        });

        // ------------------------------------------------------------ link goods to stores
        s.route("back-product-web/back/mp/product/merchantProductDispatch.do", r -> {
            JsonArray storeIds = r.obj().has("storeIdList") ? r.obj().getAsJsonArray("storeIdList") : new JsonArray();
            JsonArray mpIds = r.obj().has("mpIdList") ? r.obj().getAsJsonArray("mpIdList") : new JsonArray();
            if (storeIds.size() == 0 || mpIds.size() == 0) {
                throw fail("请选择商品和店铺");
            }
            List<JsonObject> goods = ownGoods(s, r, mpIds);
            int shelf = (int) r.longParam("shelfType", 0) == 1 ? 1 : 0;
            for (JsonElement id : storeIds) {
                JsonObject store = store(s, r, id.getAsLong());
                for (JsonObject g : goods) {
                    if (storeCopy(s, store.get("orgId").getAsLong(), g.get("id").getAsLong()) == null) {
                        JsonObject sg = new JsonObject();
                        sg.addProperty("id", nextProductId(s));
                        sg.addProperty("storeId", store.get("orgId").getAsLong());
                        sg.addProperty("merchantProductId", g.get("id").getAsLong());
                        sg.addProperty("storeCanSale", shelf);
                        sg.add("categoryIds", new JsonArray());
                        sg.add("skus", new JsonArray());
                        s.table("storeGoods").add(sg);
                        syncStoreSkus(s, g, sg);
                    }
                }
            }
            return ok(new JsonObject());
        });

        // ------------------------------------------------------------ what a goods item is made of
        s.route(P + "brand/listBrand.do", r -> {
            long merchantId = merchantId(s, r);
            JsonArray list = new JsonArray();
            for (JsonElement e : s.table("brands")) {
                if (e.getAsJsonObject().get("merchantId").getAsLong() == merchantId) {
                    list.add(e);
                }
            }
            JsonObject data = new JsonObject();
            data.add("listObj", list);
            data.addProperty("total", list.size());
            return ok(data);
        });

        s.route(P + "calculation/queryCalculationUnitByPage.do", r -> {
            s.account(r);
            JsonObject data = new JsonObject();
            data.add("listObj", s.table("units").deepCopy());
            data.addProperty("total", s.table("units").size());
            return ok(data);
        });

        s.route(P + "merchantProdSecurity/queryMerchantProdSecurityList.do", r -> {
            long merchantId = merchantId(s, r);
            JsonArray list = new JsonArray();
            for (JsonElement e : s.table("guarantees")) {
                if (e.getAsJsonObject().get("merchantId").getAsLong() == merchantId) {
                    list.add(e);
                }
            }
            return ok(list);
        });

        s.route(P + "product/queryCategoryAttribute", r -> {
            s.account(r);
            JsonObject category = s.find("backCategories", "id", String.valueOf(r.longParam("categoryId", -1)));
            if (category == null) {
                throw fail("类目不存在");
            }
            long attType = r.longParam("attType", 1);
            JsonArray list = new JsonArray();
            if (category.has("attributes")) {
                for (JsonElement e : category.getAsJsonArray("attributes")) {
                    if (e.getAsJsonObject().get("attType").getAsLong() == attType) {
                        list.add(e.deepCopy());
                    }
                }
            }
            return ok(list);
        });

        // ------------------------------------------------------------ detail, add and edit
        s.route(P + "product/getProductDetail.do", r -> {
            long id = r.json.isJsonPrimitive() ? r.json.getAsLong() : r.longParam("mpId", -1);
            JsonArray one = new JsonArray();
            one.add(id);
            JsonObject sg = s.find("storeGoods", "id", String.valueOf(id));
            if (sg != null) {
                ownStoreGoods(s, r, one);
                return ok(detail(s, goodsById(s, sg.get("merchantProductId").getAsLong()), sg));
            }
            return ok(detail(s, ownGoods(s, r, one).get(0), null));
        });

        s.route(P + "product/saveOrUpdateProductInfo.do", r -> {
            long merchantId = merchantId(s, r);
            JsonObject doc = r.obj();
            JsonObject vo = obj(doc, "productVO");
            JsonObject info = obj(doc, "productInfoVO");
            long id = num(vo, "id", 0);
            JsonObject sg = id == 0 ? null : s.find("storeGoods", "id", String.valueOf(id));
            if (sg != null) {
                JsonArray one = new JsonArray();
                one.add(id);
                ownStoreGoods(s, r, one);
                saveStoreGoods(sg, doc);
                return okFlat(new JsonObject());
            }
            if (str(info, "chineseName").trim().isEmpty()) {
                throw fail("商品标题不能为空");
            }
            JsonObject category = s.find("backCategories", "id", String.valueOf(num(info, "categoryId", -1)));
            if (category == null || num(category, "isLeaves", 0) != 1) {
                throw fail("请选择末级类目");
            }
            if (s.find("units", "id", String.valueOf(num(info, "mainUnitId", -1))) == null) {
                throw fail("计量单位不存在");
            }
            JsonArray prices = doc.has("barcodePriceVOS") && doc.get("barcodePriceVOS").isJsonArray()
                    ? doc.getAsJsonArray("barcodePriceVOS") : new JsonArray();
            if (prices.size() == 0) {
                throw fail("请填写售卖信息");
            }
            JsonObject g;
            if (id == 0) {
                g = new JsonObject();
                id = nextProductId(s);
                g.addProperty("id", id);
                g.addProperty("merchantId", merchantId);
                g.addProperty("code", "P" + id);
                g.addProperty("priceLevel", 1);
                g.add("categoryIds", new JsonArray());
                g.add("skus", new JsonArray());
                s.table("goods").add(g);
            } else {
                JsonArray one = new JsonArray();
                one.add(id);
                g = ownGoods(s, r, one).get(0);
            }
            saveGoods(s, g, doc);
            for (JsonElement e : s.table("storeGoods")) {
                if (e.getAsJsonObject().get("merchantProductId").getAsLong() == g.get("id").getAsLong()) {
                    syncStoreSkus(s, g, e.getAsJsonObject());
                }
            }
            return okFlat(new JsonObject());
        });
    }

    // ------------------------------------------------------------------ list rows

    private static JsonObject merchantRow(BackendServer s, JsonObject g) {
        JsonObject info = g.getAsJsonObject("info");
        JsonObject row = new JsonObject();
        row.addProperty("id", g.get("id").getAsLong());
        row.addProperty("merchantId", g.get("merchantId").getAsLong());
        row.addProperty("merchantProductId", g.get("id").getAsLong());
        row.addProperty("code", str(g, "code"));
        row.addProperty("chineseName", str(info, "chineseName"));
        row.addProperty("categoryId", num(info, "categoryId", 0));
        row.addProperty("categoryFullNamePath", str(info, "categoryFullNamePath"));
        row.addProperty("brandName", str(info, "brandName"));
        row.addProperty("mainUnitName", str(info, "mainUnitName"));
        row.addProperty("pictureUrl", mainPicture(s, g));
        prices(row, g.getAsJsonArray("skus"));
        row.addProperty("typeOfProduct", g.get("typeOfProduct").getAsInt());
        row.addProperty("canSale", g.get("canSale").getAsInt());
        row.addProperty("status", 2);
        row.addProperty("priceLevel", g.get("priceLevel").getAsInt());
        row.addProperty("noCategory", g.getAsJsonArray("categoryIds").size() == 0 ? 2 : 0);
        BigDecimal stock = BigDecimal.ZERO;
        for (JsonElement e : g.getAsJsonArray("skus")) {
            stock = stock.add(BigDecimal.valueOf(num(e.getAsJsonObject(), "virtualStockNum", 0)));
        }
        row.addProperty("stockNum", stock);
        return row;
    }

    private static JsonObject storeRow(BackendServer s, JsonObject store, JsonObject sg, JsonObject g) {
        JsonObject row = merchantRow(s, g);
        row.addProperty("id", sg.get("id").getAsLong());
        row.addProperty("merchantProductId", g.get("id").getAsLong());
        row.addProperty("storeId", sg.get("storeId").getAsLong());
        row.addProperty("storeName", str(store, "orgName"));
        prices(row, sg.getAsJsonArray("skus"));
        row.addProperty("canSale", sg.get("storeCanSale").getAsInt());
        JsonArray categories = sg.getAsJsonArray("categoryIds");
        row.addProperty("noCategory", categories.size() == 0 ? 2 : 0);
        long first = 0, second = 0;
        if (categories.size() > 0) {
            JsonObject c = s.find("storeCategories", "id", categories.get(0).getAsString());
            JsonObject parent = c == null ? null : s.find("storeCategories", "id", c.get("parentId").getAsString());
            if (parent != null && parent.get("parentId").getAsLong() != 0) {
                first = parent.get("id").getAsLong();
                second = c.get("id").getAsLong();
            } else if (c != null) {
                first = c.get("id").getAsLong();
            }
        }
        row.addProperty("firstCategoryId", first);
        row.addProperty("secondCategoryId", second);
        row.addProperty("stockNum", stock(sg));
        return row;
    }

    /** Price fields of a list row from the SKU rows (merchant SKUs or a store's copies). */
    private static void prices(JsonObject row, JsonArray skus) {
        BigDecimal min = null, max = null;
        for (JsonElement e : skus) {
            BigDecimal p = dec(e.getAsJsonObject().get("salePrice"));
            if (p != null) {
                min = min == null || p.compareTo(min) < 0 ? p : min;
                max = max == null || p.compareTo(max) > 0 ? p : max;
            }
        }
        JsonObject first = skus.size() > 0 ? skus.get(0).getAsJsonObject() : new JsonObject();
        row.addProperty("salePriceWithTax", plain(dec(first.get("salePrice"))));
        row.addProperty("marketPrice", plain(dec(first.get("marketPrice"))));
        row.addProperty("minSalePriceWithTax", plain(min));
        row.addProperty("maxSalePriceWithTax", plain(max));
    }

    private static JsonObject page(BackendServer.Request r, List<JsonObject> rows) {
        int limit = (int) Math.max(1, r.longParam("limit", 10));
        int page = (int) Math.max(1, r.longParam("page", 1));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(rows.size(), page * limit); i++) {
            data.add(rows.get(i));
        }
        JsonObject fields = new JsonObject();
        fields.addProperty("total", rows.size());
        fields.addProperty("totalPages", (rows.size() + limit - 1) / limit);
        fields.add("data", data);
        return okFlat(fields);
    }

    private static boolean matches(JsonObject g, String name, Set<Long> categories, boolean noCategory) {
        JsonArray ids = g.getAsJsonArray("categoryIds");
        if (noCategory && ids.size() > 0) {
            return false;
        }
        if (categories != null) {
            boolean in = false;
            for (JsonElement id : ids) {
                in |= categories.contains(id.getAsLong());
            }
            if (!in) {
                return false;
            }
        }
        return name == null || name.isEmpty() || str(g.getAsJsonObject("info"), "chineseName").contains(name);
    }

    // ------------------------------------------------------------------ detail document

    /** The app's GoodsDetailBean for a merchant goods item, or for a store's copy of it (sg not null). */
    private static JsonObject detail(BackendServer s, JsonObject g, JsonObject sg) {
        long id = sg == null ? g.get("id").getAsLong() : sg.get("id").getAsLong();
        JsonObject doc = new JsonObject();
        doc.addProperty("dataType", 2);
        doc.addProperty("requestChannel", 2);
        doc.addProperty("isAdd", false);
        JsonObject vo = new JsonObject();
        vo.addProperty("id", id);
        vo.addProperty("merchantProductId", g.get("id").getAsLong());
        vo.addProperty("merchantId", g.get("merchantId").getAsLong());
        vo.addProperty("priceLevel", g.get("priceLevel").getAsInt());
        vo.addProperty("canSale", sg == null ? g.get("canSale").getAsInt() : sg.get("storeCanSale").getAsInt());
        vo.addProperty("dataType", 2);
        vo.addProperty("typeOfProduct", g.get("typeOfProduct").getAsInt());
        vo.addProperty("canTrace", 0);
        vo.addProperty("code", str(g, "code"));
        doc.add("productVO", vo);
        JsonObject info = g.getAsJsonObject("info").deepCopy();
        info.addProperty("id", g.get("id").getAsLong());
        doc.add("productInfoVO", info);
        doc.add("attributeEditVOS", g.getAsJsonArray("attributes").deepCopy());
        doc.add("saleAttributeEditVOS", g.getAsJsonArray("saleAttributes").deepCopy());
        JsonObject afterSale = new JsonObject();
        afterSale.addProperty("content", str(g, "afterSale"));
        afterSale.addProperty("merchantProductId", g.get("id").getAsLong());
        doc.add("afterSalePO", afterSale);
        JsonArray relations = new JsonArray();
        for (JsonElement e : g.getAsJsonArray("guarantees")) {
            JsonObject rel = new JsonObject();
            rel.add("securityId", e);
            relations.add(rel);
        }
        doc.add("relationPOS", relations);
        JsonArray media = new JsonArray();
        for (JsonElement e : g.getAsJsonArray("media")) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            m.remove("color");
            m.addProperty("pictureUrl", url(s, str(m, "pictureUrl")));
            m.addProperty("url", url(s, str(m, "url")));
            media.add(m);
        }
        doc.add("mediaList", media);
        doc.add("describePOS", new JsonArray());
        doc.add("chargingGroupVOS", new JsonArray());
        JsonObject tax = new JsonObject();
        tax.addProperty("saleTaxRateId", "0");
        tax.addProperty("saleTaxRate", 0);
        doc.add("taxRateVO", tax);
        JsonArray prices = new JsonArray();
        for (JsonElement e : g.getAsJsonArray("skus")) {
            JsonObject sku = e.getAsJsonObject();
            JsonObject own = sku;
            int canSale = (int) num(sku, "canSale", 1);
            if (sg != null) {
                own = storeSku(sg, sku.get("id").getAsLong());
                if (own == null) {
                    continue;
                }
                canSale = sg.get("storeCanSale").getAsInt();
            }
            JsonObject p = new JsonObject();
            p.addProperty("mpId", own.get("id").getAsLong());
            p.addProperty("priceId", own.get("id").getAsLong());
            p.addProperty("canSale", canSale);
            p.addProperty("skuCode", str(sku, "code"));
            p.add("salePrice", decOrNull(own.get("salePrice")));
            p.add("marketPrice", decOrNull(own.get("marketPrice")));
            p.add("purchasePrice", decOrNull(own.get("purchasePrice")));
            p.add("packagePrice", decOrNull(sku.get("packagePrice")));
            p.add("weightFloor", decOrNull(sku.get("weight")));
            p.add("weightCeiling", decOrNull(sku.get("weight")));
            p.addProperty("pictureUrl", url(s, str(sku, "pictureUrl")));
            JsonArray barcodes = new JsonArray();
            if (!str(sku, "barcode").isEmpty()) {
                JsonObject b = new JsonObject();
                b.addProperty("barcode", str(sku, "barcode"));
                b.addProperty("id", sku.get("id").getAsLong());
                b.addProperty("type", 1);
                barcodes.add(b);
            }
            p.add("barcodes", barcodes);
            p.add("saleAttrs", sku.has("saleAttrs") ? sku.get("saleAttrs").deepCopy() : new JsonArray());
            prices.add(p);
        }
        doc.add("barcodePriceVOS", prices);
        JsonObject control = new JsonObject();
        control.addProperty("merchantId", g.get("merchantId").getAsLong());
        doc.add("controlPO", control);
        return doc;
    }

    /** Takes a saved GoodsDetailBean into the merchant goods item g. */
    private static void saveGoods(BackendServer s, JsonObject g, JsonObject doc) {
        JsonObject vo = obj(doc, "productVO");
        JsonObject info = obj(doc, "productInfoVO").deepCopy();
        info.remove("id");
        // The server's own flag: the item sells in a limited period (dates, weekdays or time slots).
        info.addProperty("timeLimit", info.has("saleTimeStart") && !info.get("saleTimeStart").isJsonNull() ? 1 : 0);
        g.add("info", info);
        int type = (int) num(vo, "typeOfProduct", 0);
        g.addProperty("typeOfProduct", type);
        g.add("attributes", array(doc, "attributeEditVOS"));
        g.add("saleAttributes", array(doc, "saleAttributeEditVOS"));
        g.addProperty("afterSale", str(obj(doc, "afterSalePO"), "content"));
        JsonArray guarantees = new JsonArray();
        for (JsonElement e : array(doc, "relationPOS")) {
            guarantees.add(num(e.getAsJsonObject(), "securityId", 0));
        }
        g.add("guarantees", guarantees);
        JsonArray media = new JsonArray();
        for (JsonElement e : array(doc, "mediaList")) {
            media.add(e);
        }
        g.add("media", media);
        JsonArray skus = new JsonArray();
        boolean anyOnSale = false;
        long nextId = nextProductId(s);
        for (JsonElement e : array(doc, "barcodePriceVOS")) {
            JsonObject p = e.getAsJsonObject();
            long skuId;
            JsonObject old = sku(g, num(p, "mpId", -1));
            if (type != 3) {
                skuId = g.get("id").getAsLong();
                old = sku(g, skuId);
            } else {
                skuId = old != null ? old.get("id").getAsLong() : nextId++;
            }
            JsonObject sku = old != null ? old.deepCopy() : new JsonObject();
            sku.addProperty("id", skuId);
            sku.addProperty("code", old != null ? str(old, "code") : str(g, "code") + (type == 3 ? "-" + (skus.size() + 1) : ""));
            JsonArray attrs = array(p, "saleAttrs");
            StringBuilder label = new StringBuilder();
            for (JsonElement a : attrs) {
                label.append(label.length() == 0 ? "" : "/").append(str(a.getAsJsonObject(), "itemValue"));
            }
            sku.add("saleAttrs", attrs);
            sku.addProperty("saleAttribute", label.toString());
            JsonArray barcodes = array(p, "barcodes");
            sku.addProperty("barcode", barcodes.size() > 0 ? str(barcodes.get(0).getAsJsonObject(), "barcode") : "");
            sku.addProperty("weight", plain(dec(p.get("weightFloor"))));
            sku.addProperty("salePrice", plain(dec(p.get("salePrice"))));
            sku.addProperty("marketPrice", plain(dec(p.get("marketPrice"))));
            sku.addProperty("purchasePrice", plain(dec(p.get("purchasePrice"))));
            sku.addProperty("packagePrice", plain(dec(p.get("packagePrice"))));
            sku.addProperty("pictureUrl", str(p, "pictureUrl"));
            int canSale = (int) num(p, "canSale", 1);
            anyOnSale |= canSale == 1;
            sku.addProperty("canSale", canSale);
            if (!sku.has("virtualStockNum")) {
                sku.addProperty("virtualStockNum", 0);
            }
            skus.add(sku);
        }
        g.add("skus", skus);
        g.addProperty("canSale", vo.has("canSale") && !vo.get("canSale").isJsonNull()
                ? (int) num(vo, "canSale", 1) : anyOnSale ? 1 : 0);
    }

    /** A store edits only its copy: the retail prices and the shelf state. */
    private static void saveStoreGoods(JsonObject sg, JsonObject doc) {
        boolean anyOnSale = false;
        for (JsonElement e : array(doc, "barcodePriceVOS")) {
            JsonObject p = e.getAsJsonObject();
            for (JsonElement k : sg.getAsJsonArray("skus")) {
                JsonObject storeSku = k.getAsJsonObject();
                if (storeSku.get("id").getAsLong() == num(p, "mpId", -1)) {
                    BigDecimal price = dec(p.get("salePrice"));
                    if (price == null || price.signum() <= 0) {
                        throw fail("零售价必须大于0");
                    }
                    storeSku.addProperty("salePrice", plain(price));
                }
            }
            anyOnSale |= num(p, "canSale", 1) == 1;
        }
        sg.addProperty("storeCanSale", anyOnSale ? 1 : 0);
    }

    /** Keeps a store's copy in step with the merchant's SKUs: new SKUs come in at the merchant's prices. */
    private static void syncStoreSkus(BackendServer s, JsonObject g, JsonObject sg) {
        JsonArray kept = new JsonArray();
        long nextId = nextProductId(s);
        for (JsonElement e : g.getAsJsonArray("skus")) {
            JsonObject sku = e.getAsJsonObject();
            JsonObject own = storeSku(sg, sku.get("id").getAsLong());
            if (own == null) {
                own = new JsonObject();
                own.addProperty("id", g.get("typeOfProduct").getAsInt() == 3 ? nextId++ : sg.get("id").getAsLong());
                own.addProperty("skuId", sku.get("id").getAsLong());
                own.addProperty("salePrice", str(sku, "salePrice"));
                own.addProperty("marketPrice", str(sku, "marketPrice"));
                own.addProperty("purchasePrice", str(sku, "purchasePrice"));
                own.addProperty("virtualStockNum", 0);
            }
            kept.add(own);
        }
        sg.add("skus", kept);
    }

    // ------------------------------------------------------------------ stock and prices

    private static JsonObject stockRow(JsonObject holder, JsonObject stock) {
        long id = holder.get("id").getAsLong();
        JsonObject row = new JsonObject();
        row.addProperty("virtualStockId", id);
        row.addProperty("virtualStockNum", num(stock, "virtualStockNum", 0));
        row.addProperty("autoUpdateId", id);
        row.addProperty("autoUpdateStockNum", num(stock, "autoUpdateStockNum", 0));
        row.addProperty("autoUpdateStatus", (int) num(stock, "autoUpdateStatus", 1));   // 1: no automatic update
        for (String f : new String[]{"autoUpdateValidityTimeStart", "autoUpdateValidityTimeEnd"}) {
            row.add(f, stock.has(f) ? stock.get(f) : JsonNull.INSTANCE);
        }
        return row;
    }

    private static void checkStock(JsonObject row) {
        if (dec(row.get("virtualStockNum")) == null || dec(row.get("virtualStockNum")).signum() < 0
                || (dec(row.get("autoUpdateStockNum")) != null && dec(row.get("autoUpdateStockNum")).signum() < 0)) {
            throw fail("库存不能小于0");
        }
    }

    private static void setStock(JsonObject target, JsonObject row) {
        target.addProperty("virtualStockNum", dec(row.get("virtualStockNum")));
        BigDecimal auto = dec(row.get("autoUpdateStockNum"));
        target.addProperty("autoUpdateStockNum", auto == null ? BigDecimal.ZERO : auto);
        target.addProperty("autoUpdateStatus", (int) num(row, "autoUpdateStatus", 1));
        for (String f : new String[]{"autoUpdateValidityTimeStart", "autoUpdateValidityTimeEnd"}) {
            String day = str(row, f);
            if (day.isEmpty()) {
                target.remove(f);
            } else {
                target.addProperty(f, LocalDate.parse(day.substring(0, 10)).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
            }
        }
    }

    private static void setStoreSkuStock(JsonObject sg, JsonObject g, long skuId, JsonObject row) {
        if (sg.get("merchantProductId").getAsLong() != g.get("id").getAsLong()) {
            return;
        }
        JsonObject storeSku = storeSku(sg, skuId);
        if (storeSku != null) {
            setStock(storeSku, row);
        }
    }

    static BigDecimal stock(JsonObject sg) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement e : sg.getAsJsonArray("skus")) {
            total = total.add(BigDecimal.valueOf(num(e.getAsJsonObject(), "virtualStockNum", 0)));
        }
        return total;
    }

    private static JsonObject priceRow(JsonObject prices, long merchantSkuId, JsonObject sku) {
        JsonObject row = new JsonObject();
        row.addProperty("id", prices.get("id").getAsLong());
        row.addProperty("merchantProductId", merchantSkuId);
        row.addProperty("saleAttribute", sku == null ? "" : str(sku, "saleAttribute"));
        row.add("salePriceWithTax", decOrNull(prices.get("salePrice")));
        row.add("purchasePriceWithTax", decOrNull(prices.get("purchasePrice")));
        row.add("marketPrice", decOrNull(prices.get("marketPrice")));
        return row;
    }

    /** The price row (a store's SKU copy, else a merchant SKU) with this id, within the merchant. */
    private static JsonObject priceTarget(BackendServer s, long merchantId, long id) {
        for (JsonElement e : s.table("storeGoods")) {
            JsonObject sg = e.getAsJsonObject();
            JsonObject store = s.find("stores", "orgId", sg.get("storeId").getAsString());
            if (store == null || store.get("merchantId").getAsLong() != merchantId) {
                continue;
            }
            for (JsonElement k : sg.getAsJsonArray("skus")) {
                if (k.getAsJsonObject().get("id").getAsLong() == id) {
                    return k.getAsJsonObject();
                }
            }
        }
        try {
            return merchantSku(s, merchantId, id)[1];
        } catch (BackendServer.Failure notFound) {
            return null;
        }
    }

    // ------------------------------------------------------------------ lookups

    static long merchantId(BackendServer s, BackendServer.Request r) {
        return s.account(r).get("merchantId").getAsLong();
    }

    /** The store with this id, if it belongs to the caller's merchant. */
    static JsonObject store(BackendServer s, BackendServer.Request r, long storeId) {
        long merchantId = merchantId(s, r);
        JsonObject store = s.find("stores", "orgId", String.valueOf(storeId));
        if (store == null || store.get("merchantId").getAsLong() != merchantId) {
            throw fail("店铺不存在");
        }
        return store;
    }

    private static JsonObject goodsById(BackendServer s, long id) {
        return s.find("goods", "id", String.valueOf(id));
    }

    private static List<JsonObject> ownGoods(BackendServer s, BackendServer.Request r, JsonArray ids) {
        long merchantId = merchantId(s, r);
        if (ids == null || ids.size() == 0) {
            throw fail("请选择商品");
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement id : ids) {
            JsonObject g = goodsById(s, id.getAsLong());
            if (g == null || g.get("merchantId").getAsLong() != merchantId) {
                throw fail("商品不存在");
            }
            list.add(g);
        }
        return list;
    }

    private static List<JsonObject> ownStoreGoods(BackendServer s, BackendServer.Request r, JsonArray ids) {
        if (ids == null || ids.size() == 0) {
            throw fail("请选择商品");
        }
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement id : ids) {
            JsonObject sg = s.find("storeGoods", "id", id.getAsString());
            if (sg == null) {
                throw fail("门店商品不存在");
            }
            store(s, r, sg.get("storeId").getAsLong());
            list.add(sg);
        }
        return list;
    }

    private static List<JsonObject> storeGoods(BackendServer s, long storeId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : s.table("storeGoods")) {
            if (e.getAsJsonObject().get("storeId").getAsLong() == storeId) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    private static JsonObject storeCopy(BackendServer s, long storeId, long goodsId) {
        for (JsonObject sg : storeGoods(s, storeId)) {
            if (sg.get("merchantProductId").getAsLong() == goodsId) {
                return sg;
            }
        }
        return null;
    }

    private static JsonObject sku(JsonObject g, long skuId) {
        for (JsonElement e : g.getAsJsonArray("skus")) {
            if (e.getAsJsonObject().get("id").getAsLong() == skuId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject storeSku(JsonObject sg, long merchantSkuId) {
        for (JsonElement e : sg.getAsJsonArray("skus")) {
            if (e.getAsJsonObject().get("skuId").getAsLong() == merchantSkuId) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** {goods, sku} for a merchant SKU id. */
    private static JsonObject[] merchantSku(BackendServer s, long merchantId, long skuId) {
        for (JsonElement e : s.table("goods")) {
            JsonObject g = e.getAsJsonObject();
            JsonObject sku = g.get("merchantId").getAsLong() == merchantId ? sku(g, skuId) : null;
            if (sku != null) {
                return new JsonObject[]{g, sku};
            }
        }
        throw fail("商品不存在");
    }

    /** One more than every goods, store goods and SKU id, so the ids the app sends back stay unambiguous. */
    private static long nextProductId(BackendServer s) {
        long max = 0;
        for (String table : new String[]{"goods", "storeGoods"}) {
            for (JsonElement e : s.table(table)) {
                JsonObject o = e.getAsJsonObject();
                max = Math.max(max, o.get("id").getAsLong());
                for (JsonElement k : o.getAsJsonArray("skus")) {
                    max = Math.max(max, k.getAsJsonObject().get("id").getAsLong());
                }
            }
        }
        return max + 1;
    }

    private static void addCategory(JsonObject g, long categoryId) {
        JsonArray ids = g.getAsJsonArray("categoryIds");
        for (JsonElement id : ids) {
            if (id.getAsLong() == categoryId) {
                return;
            }
        }
        ids.add(categoryId);
    }

    private static int canSale(BackendServer.Request r) {
        long canSale = r.longParam("canSale", -1);
        if (canSale != 0 && canSale != 1) {
            throw fail("上下架状态不正确");
        }
        return (int) canSale;
    }

    private static List<JsonObject> arrayBody(BackendServer.Request r) {
        if (!r.json.isJsonArray() || r.json.getAsJsonArray().size() == 0) {
            throw fail("请求内容为空");
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : r.json.getAsJsonArray()) {
            rows.add(e.getAsJsonObject());
        }
        return rows;
    }

    private static JsonObject filters(BackendServer.Request r) {
        return obj(r.obj(), "filters");
    }

    // ------------------------------------------------------------------ JSON and pictures

    static JsonObject obj(JsonObject o, String f) {
        return o != null && o.has(f) && o.get(f).isJsonObject() ? o.getAsJsonObject(f) : new JsonObject();
    }

    private static JsonArray array(JsonObject o, String f) {
        return o.has(f) && o.get(f).isJsonArray() ? o.getAsJsonArray(f).deepCopy() : new JsonArray();
    }

    static String str(JsonObject o, String f) {
        return o != null && o.has(f) && !o.get(f).isJsonNull() ? o.get(f).getAsString() : "";
    }

    static long num(JsonObject o, String f, long fallback) {
        BigDecimal d = o == null ? null : dec(o.get(f));
        return d == null ? fallback : d.longValue();
    }

    static BigDecimal dec(JsonElement e) {
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive() || e.getAsString().trim().isEmpty()) {
            return null;
        }
        try {
            return new BigDecimal(e.getAsString().trim());
        } catch (NumberFormatException notNumber) {
            return null;
        }
    }

    private static JsonElement decOrNull(JsonElement e) {
        BigDecimal d = dec(e);
        return d == null ? JsonNull.INSTANCE : new com.google.gson.JsonPrimitive(d);
    }

    private static String plain(BigDecimal d) {
        return d == null ? "" : d.stripTrailingZeros().toPlainString();
    }

    private static String mainPicture(BackendServer s, JsonObject g) {
        for (JsonElement e : g.getAsJsonArray("media")) {
            if (num(e.getAsJsonObject(), "isMainPicture", 0) == 1) {
                return url(s, str(e.getAsJsonObject(), "pictureUrl"));
            }
        }
        return "";
    }

    /** A picture URL as the app gets it: seeded pictures ("files/...") are served by this server. */
    static String url(BackendServer s, String stored) {
        return stored.startsWith(BackendServer.FILES_PATH) ? s.baseUrl() + stored : stored;
    }

    /** Puts a small solid-colour PNG behind every seeded goods picture. */
    private static void seedPictures(BackendServer s) {
        for (JsonElement e : s.table("goods")) {
            for (JsonElement m : e.getAsJsonObject().getAsJsonArray("media")) {
                String stored = str(m.getAsJsonObject(), "pictureUrl");
                String color = str(m.getAsJsonObject(), "color");
                if (stored.startsWith(BackendServer.FILES_PATH) && !color.isEmpty()) {
                    s.files.put(stored.substring(BackendServer.FILES_PATH.length()),
                            new BackendServer.StoredFile(png(Integer.parseInt(color.substring(1), 16)), "image/png"));
                }
            }
        }
    }

    private static byte[] png(int rgb) {
        int size = 16;
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0, i = 0; y < size; y++) {
            raw[i++] = 0;
            for (int x = 0; x < size; x++) {
                raw[i++] = (byte) (rgb >> 16);
                raw[i++] = (byte) (rgb >> 8);
                raw[i++] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        byte[] buf = new byte[raw.length + 64];
        byte[] idat = java.util.Arrays.copyOf(buf, deflater.deflate(buf));
        ByteBuffer header = ByteBuffer.allocate(13).putInt(size).putInt(size).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", header.array());
        chunk(out, "IDAT", idat);
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
