/* Backend stand-in (see BackendServer): verification codes and the write-off log. */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static stub.backend.BackendServer.fail;
import static stub.backend.BackendServer.ok;
import static stub.backend.BackendServer.okFlat;

/**
 * The codes live in each stored order's soVerificationCodeList ({verificationCode, canVerifyNum,
 * verifiedNum, refundedNum, businessId = the soItem id}); a code has canVerifyNum - refundedNum uses
 * left. A write-off moves uses from canVerifyNum to verifiedNum, logs a row in "verificationLogs"
 * and completes the order (1999) when no code of it has a use left.
 */
final class WriteOffEndpoints {

    private WriteOffEndpoints() {
    }

    static void register(BackendServer s) {
        s.route("oms-web/so/getSoWithRelationByVerificationCode", r -> {
            JsonObject account = s.account(r);
            String code = r.param("verificationCode");
            if (code == null || code.trim().isEmpty()) {
                throw fail("请输入核销码");
            }
            if (r.longParam("merchantId", merchantId(account)) != merchantId(account)) {
                throw fail("核销码不存在");
            }
            JsonObject order = orderOfCode(s, account, code.trim());
            if (left(codeIn(order, code.trim())) <= 0) {
                throw fail(usedMessage(codeIn(order, code.trim())));
            }
            return ok(relation(order));
        });

        s.route("oms-web/soPackage/verifyOrder", r -> {
            JsonObject account = s.account(r);
            JsonObject order = s.find("orders", "orderCode", String.valueOf(r.param("orderCode")));
            if (order == null || order.get("merchantId").getAsLong() != merchantId(account)) {
                throw fail("订单不存在");
            }
            String code = r.param("verificationCode");
            String verifyNum = r.param("verifyNum");
            if ((code == null || code.isEmpty()) && verifyNum == null) {
                throw fail("请输入核销码");
            }
            int n = verifyNum == null ? 1 : (int) r.longParam("verifyNum", 0);
            if (n <= 0) {
                throw fail("核销数量必须大于0");
            }
            if (order.get("orderStatus").getAsInt() != 1050) {
                throw fail("订单当前状态不可核销：" + order.get("orderStatusStr").getAsString());
            }
            List<JsonObject> from = new ArrayList<>();
            if (code != null && !code.isEmpty()) {
                JsonObject c = codeIn(order, code);
                if (c == null) {
                    throw fail("核销码与订单不符");
                }
                if (left(c) <= 0) {
                    throw fail(usedMessage(c));
                }
                from.add(c);
            } else {
                for (JsonElement e : codes(order)) {
                    from.add(e.getAsJsonObject());
                }
            }
            int available = 0;
            for (JsonObject c : from) {
                available += Math.max(0, left(c));
            }
            if (n > available) {
                throw fail("核销数量超过可核销次数（剩余" + available + "次）");
            }
            JsonArray usedCodes = new JsonArray();
            Map<Long, Integer> perItem = new LinkedHashMap<>();
            int rest = n;
            for (JsonObject c : from) {
                int take = Math.min(rest, Math.max(0, left(c)));
                if (take == 0) {
                    continue;
                }
                c.addProperty("canVerifyNum", num(c, "canVerifyNum") - take);
                c.addProperty("verifiedNum", num(c, "verifiedNum") + take);
                usedCodes.add(c.get("verificationCode").getAsString());
                perItem.merge(c.has("businessId") ? c.get("businessId").getAsLong() : 0L, take, Integer::sum);
                rest -= take;
            }
            boolean anyLeft = false;
            for (JsonElement e : codes(order)) {
                anyLeft |= left(e.getAsJsonObject()) > 0;
            }
            if (!anyLeft) {
                order.addProperty("orderStatus", 1999);
                order.addProperty("orderStatusStr", "已完成");
            }
            s.table("verificationLogs").add(log(s, account, order, usedCodes, perItem));
            return okFlat(new JsonObject());
        });

        s.route("oms-web/soVerificationLog/listPage", r -> {
            JsonObject account = s.account(r);
            JsonObject filters = r.obj().has("filters") && r.obj().get("filters").isJsonObject()
                    ? r.obj().getAsJsonObject("filters") : new JsonObject();
            int limit = (int) Math.max(1, r.longParam("limit", 10));
            int page = (int) Math.max(1, r.longParam("page", 1));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : s.table("verificationLogs")) {
                JsonObject row = e.getAsJsonObject();
                if (row.get("merchantId").getAsLong() == merchantId(account)
                        && matches(filters, "createUserid", row) && matches(filters, "orderCode", row)) {
                    rows.add(row);
                }
            }
            rows.sort((a, b) -> {
                int byTime = b.get("createTime").getAsString().compareTo(a.get("createTime").getAsString());
                return byTime != 0 ? byTime : Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong());
            });
            JsonArray data = new JsonArray();
            for (int i = (page - 1) * limit; i < Math.min(rows.size(), page * limit); i++) {
                data.add(rows.get(i));
            }
            JsonObject fields = new JsonObject();
            fields.addProperty("total", rows.size());
            fields.addProperty("totalPages", (rows.size() + limit - 1) / limit);
            fields.add("data", data);
            return okFlat(fields);
        });
    }

    private static long merchantId(JsonObject account) {
        return account.get("merchantId").getAsLong();
    }

    private static JsonArray codes(JsonObject order) {
        return order.has("soVerificationCodeList") && order.get("soVerificationCodeList").isJsonArray()
                ? order.getAsJsonArray("soVerificationCodeList") : new JsonArray();
    }

    private static JsonObject codeIn(JsonObject order, String code) {
        for (JsonElement e : codes(order)) {
            if (code.equals(e.getAsJsonObject().get("verificationCode").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The merchant's order holding the code; refuses an unknown code. */
    private static JsonObject orderOfCode(BackendServer s, JsonObject account, String code) {
        for (JsonElement e : s.table("orders")) {
            JsonObject order = e.getAsJsonObject();
            if (order.has("merchantId") && order.get("merchantId").getAsLong() == merchantId(account)
                    && codeIn(order, code) != null) {
                return order;
            }
        }
        throw fail("核销码不存在");
    }

    private static double num(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsDouble() : 0;
    }

    private static int left(JsonObject code) {
        return (int) (num(code, "canVerifyNum") - num(code, "refundedNum"));
    }

    private static String usedMessage(JsonObject code) {
        return num(code, "verifiedNum") > 0 ? "该核销码已使用，不能重复核销" : "该核销码已失效";
    }

    private static boolean matches(JsonObject filters, String field, JsonObject row) {
        if (!filters.has(field) || filters.get(field).isJsonNull()
                || filters.get(field).getAsString().isEmpty()) {
            return true;
        }
        return filters.get(field).getAsString().equals(row.get(field).getAsString())
                || field.equals("createUserid") && filters.get(field).getAsLong() == row.get(field).getAsLong();
    }

    /** The order as getSoWithRelationByVerificationCode answers it (VerificationOrderResult's fields). */
    private static JsonObject relation(JsonObject order) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"id", "orderCode", "merchantId", "storeId", "orderStatus", "orderStatusStr",
                "createTime", "goodReceiverName", "goodReceiverMobile", "goodReceiverAddress", "orderRemarkUser",
                "orderGivePoints", "orderDeliveryFee", "orderPaidByCoupon", "orderPromotionDiscount", "productAmount"}) {
            if (order.has(f)) {
                o.add(f, order.get(f));
            }
        }
        o.addProperty("orderAmount", num(order, "paymentAmount"));
        o.add("expectDeliverDate", order.get("expectArrivalStartTime"));
        JsonArray items = new JsonArray();
        for (JsonElement e : array(order, "soItemList")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject i = new JsonObject();
            for (String f : new String[]{"id", "productCname", "productPicPath", "standard", "barCode", "productPriceOriginal"}) {
                if (item.has(f)) {
                    i.add(f, item.get(f));
                }
            }
            i.addProperty("productItemAmount", num(item, "productPriceSale"));
            i.addProperty("productItemNum", (int) num(item, "productItemNum"));
            items.add(i);
        }
        o.add("soItemList", items);
        JsonArray codes = new JsonArray();
        for (JsonElement e : codes(order)) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            c.addProperty("orderCode", order.get("orderCode").getAsString());
            codes.add(c);
        }
        o.add("soVerificationCodeList", codes);
        return o;
    }

    private static JsonArray array(JsonObject o, String field) {
        return o.has(field) && o.get(field).isJsonArray() ? o.getAsJsonArray(field) : new JsonArray();
    }

    private static JsonObject log(BackendServer s, JsonObject account, JsonObject order, JsonArray usedCodes,
                                  Map<Long, Integer> perItem) {
        JsonArray products = new JsonArray();
        for (Map.Entry<Long, Integer> e : perItem.entrySet()) {
            JsonObject item = null;
            for (JsonElement i : array(order, "soItemList")) {
                if (i.getAsJsonObject().get("id").getAsLong() == e.getKey()) {
                    item = i.getAsJsonObject();
                }
            }
            if (item == null && array(order, "soItemList").size() > 0) {
                item = array(order, "soItemList").get(0).getAsJsonObject();
            }
            JsonObject p = new JsonObject();
            p.addProperty("productName", item == null ? "" : item.get("productCname").getAsString());
            p.addProperty("productPicPath", item == null || !item.has("productPicPath") ? "" : item.get("productPicPath").getAsString());
            p.addProperty("verifyNum", e.getValue());
            products.add(p);
        }
        JsonObject row = new JsonObject();
        row.addProperty("id", s.nextId("verificationLogs"));
        row.addProperty("merchantId", merchantId(account));
        row.add("storeId", order.get("storeId"));
        row.addProperty("orderCode", order.get("orderCode").getAsString());
        row.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        row.add("createUserid", account.get("userId"));
        row.add("createUsername", account.get("name"));
        row.add("verificationCodeList", usedCodes);
        row.add("productList", products);
        return row;
    }
}
