/* Backend stand-in (see BackendServer): settlements and their orders; the manage tab's figures of today's orders and
   the merchant's business manager. */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static stub.backend.BackendServer.fail;
import static stub.backend.BackendServer.ok;

/**
 * A settlement ("settlements" of the seed) belongs to a store, has a status (1 pending, 2 settled) and its rows
 * ("orders": settlementType 0 order, 1 after-sale, 2 adjustment) with the order amount and fees, each signed as it
 * counts for the merchant. A row's settlement money is the sum of its amounts, a settlement's money the sum of its
 * rows; a settled one was paid out in full (settlementActualMoney), a pending one not yet.
 */
final class BillEndpoints {

    /** Row amounts that make up its settlement money; sellPoint is the platform's service fee. */
    private static final String[] AMOUNTS = {"orderAmount", "deliveryFee", "packagingFee", "merchantActivePoint",
            "sellPoint", "packagingFeePoint", "payPoint", "integralPayPoint", "giveIntegralPoint"};
    /** Fee breakdowns kept as JSON arrays [{vname, vcontent}]; the app reads them as JSON text. */
    private static final String[] DETAILS = {"merchantActiveDetail", "platformActiveDetail", "packagingFeeDetail",
            "thirdPayDetail", "integralPayDetail", "giveIntegralDetail"};
    /** Orders that count as valid: all but unpaid (1010) and cancelled (9000) ones. */
    private static final int UNPAID = 1010;
    private static final int CANCELLED = 9000;

    private BillEndpoints() {
    }

    static void register(BackendServer s) {
        s.route("back-finance-web/settlementMain/selectSettlement", r -> {
            long storeId = StoreEndpoints.store(s, r, "storeId").get("orgId").getAsLong();
            int status = (int) r.longParam("settlementStatus", 0);
            List<JsonObject> matching = new ArrayList<>();
            for (JsonElement e : s.table("settlements")) {
                JsonObject bill = e.getAsJsonObject();
                if (bill.get("storeId").getAsLong() == storeId
                        && (status == 0 || bill.get("settlementStatus").getAsInt() == status)) {
                    matching.add(bill);
                }
            }
            matching.sort((a, b) -> b.get("settlementTime").getAsString().compareTo(a.get("settlementTime").getAsString()));
            int size = (int) Math.max(1, r.longParam("pageSize", 10));
            int page = (int) Math.max(1, r.longParam("pageNum", 1));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(matching.size(), page * size); i++) {
                JsonObject bill = matching.get(i);
                JsonObject row = new JsonObject();
                for (String field : new String[]{"settlementCode", "storeId", "settlementStatus", "lastSettlementTime",
                        "settlementTime", "expireDay"}) {
                    row.add(field, bill.get(field));
                }
                BigDecimal money = money(bill);
                row.addProperty("settlementMoney", money);
                row.addProperty("settlementActualMoney", bill.get("settlementStatus").getAsInt() == 2 ? money : BigDecimal.ZERO);
                list.add(row);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            data.addProperty("total", matching.size());
            return ok(data);
        });

        s.route("back-finance-web/settlementMain/collectSettlementAmount", r -> {
            long storeId = StoreEndpoints.store(s, r, "storeId").get("orgId").getAsLong();
            int status = (int) r.longParam("settlementStatus", 1);
            BigDecimal total = BigDecimal.ZERO;
            for (JsonElement e : s.table("settlements")) {
                JsonObject bill = e.getAsJsonObject();
                if (bill.get("storeId").getAsLong() == storeId && bill.get("settlementStatus").getAsInt() == status) {
                    total = total.add(money(bill));
                }
            }
            return ok(new JsonPrimitive(total.toPlainString()));
        });

        s.route("back-finance-web/settlementMain/selectAppSettlementSo", r -> {
            JsonObject account = s.account(r);
            JsonObject bill = s.find("settlements", "settlementCode", String.valueOf(r.param("settlementCode")));
            JsonObject store = bill == null ? null : s.find("stores", "orgId", bill.get("storeId").getAsString());
            if (store == null || store.get("merchantId").getAsLong() != account.get("merchantId").getAsLong()) {
                throw fail("结算单不存在");
            }
            String type = r.param("settlementType");
            List<JsonObject> rows = new ArrayList<>();
            int[] counts = new int[3];
            for (JsonElement e : bill.getAsJsonArray("orders")) {
                JsonObject row = e.getAsJsonObject();
                int rowType = row.get("settlementType").getAsInt();
                counts[rowType]++;
                if (type == null || type.isEmpty() || type.equals(String.valueOf(rowType))) {
                    rows.add(row);
                }
            }
            int size = (int) Math.max(1, r.longParam("pageSize", 20));
            int page = (int) Math.max(1, r.longParam("pageNum", 1));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
                list.add(row(bill, rows.get(i)));
            }
            JsonObject pageDetail = new JsonObject();
            pageDetail.addProperty("totalCount", rows.size());
            pageDetail.addProperty("pageSize", size);
            pageDetail.addProperty("totalPage", (rows.size() + size - 1) / size);
            pageDetail.addProperty("currPage", page);
            pageDetail.add("list", list);

            JsonObject numbers = new JsonObject();
            numbers.addProperty("orderNum", counts[0]);
            numbers.addProperty("afterSaleNum", counts[1]);
            numbers.addProperty("adjustNum", counts[2]);
            JsonObject data = new JsonObject();
            data.add("pageDetail", pageDetail);
            data.add("orderTypeNumVO", numbers);
            data.add("orderDetail", summary(bill, 0));
            data.add("returnDetail", summary(bill, 1));
            data.add("settlementDetail", summary(bill, 2));
            return ok(data);
        });

        // Today's figures of the manage tab: the request carries only the time range, so they cover the caller's
        // merchant (all its stores).
        s.route("oms-web/so/getSoStatistics", r -> {
            JsonObject account = s.account(r);
            JsonObject filters = r.obj().has("filters") && r.obj().get("filters").isJsonObject()
                    ? r.obj().getAsJsonObject("filters") : new JsonObject();
            String from = string(filters, "startCreateTime");
            String to = string(filters, "endCreateTime");
            BigDecimal amount = BigDecimal.ZERO;
            int valid = 0;
            for (JsonElement e : s.table("orders")) {
                JsonObject order = e.getAsJsonObject();
                String created = createTime(order);
                int status = order.has("orderStatus") ? order.get("orderStatus").getAsInt() : 0;
                if (merchantOf(s, order) == account.get("merchantId").getAsLong() && created != null
                        && (from == null || created.compareTo(from) >= 0) && (to == null || created.compareTo(to) <= 0)
                        && status != UNPAID && status != CANCELLED) {
                    valid++;
                    amount = amount.add(decimal(order, "productAmount"));
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("productAmount", amount);
            data.addProperty("payNum", valid);
            return ok(data);
        });

        // The merchant's business manager; the body is the bare merchant id.
        s.route("api/ouser-web/merchantOrgInfo/queryBusinessManagerByOrgId.do", r -> {
            JsonObject account = s.account(r);
            String id = r.json.isJsonPrimitive() ? r.json.getAsString() : "";
            JsonObject merchant = s.find("merchants", "merchantId", id);
            if (merchant == null || merchant.get("merchantId").getAsLong() != account.get("merchantId").getAsLong()) {
                throw fail("商户不存在");
            }
            JsonObject data = new JsonObject();
            data.add("orgId", merchant.get("merchantId"));
            data.add("orgName", merchant.get("merchantName"));
            data.add("businessManager", merchant.get("businessManager"));
            data.add("businessManagerMobileNo", merchant.get("businessManagerMobileNo"));
            return ok(data);
        });
    }

    /** One row as the app reads it: amounts, their signs (0 plus, 1 minus), breakdowns as JSON text, money. */
    private static JsonObject row(JsonObject bill, JsonObject stored) {
        JsonObject row = stored.deepCopy();
        for (String detail : DETAILS) {
            if (row.has(detail) && row.get(detail).isJsonArray()) {
                row.addProperty(detail, row.get(detail).toString());
            }
        }
        for (String amount : AMOUNTS) {
            row.addProperty(amount, decimal(stored, amount));
            row.addProperty(amount + "Sign", decimal(stored, amount).signum() < 0 ? 1 : 0);
        }
        row.addProperty("platformActivePoint", decimal(stored, "sellPoint"));
        row.addProperty("thirdPayPoint", decimal(stored, "payPoint"));
        String money = rowMoney(stored).toPlainString();
        row.addProperty("settlementMoney", money);
        row.addProperty("soSettlementMoney", money);
        row.addProperty("settlementCode", bill.get("settlementCode").getAsString());
        row.add("settlementTime", bill.get("settlementTime"));
        return row;
    }

    /** Totals of one row type of a settlement, as the detail page's three sections show them. */
    private static JsonObject summary(JsonObject bill, int type) {
        int count = 0;
        BigDecimal[] sums = new BigDecimal[AMOUNTS.length];
        java.util.Arrays.fill(sums, BigDecimal.ZERO);
        BigDecimal money = BigDecimal.ZERO;
        for (JsonElement e : bill.getAsJsonArray("orders")) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("settlementType").getAsInt() != type) {
                continue;
            }
            count++;
            for (int i = 0; i < AMOUNTS.length; i++) {
                sums[i] = sums[i].add(decimal(row, AMOUNTS[i]));
            }
            money = money.add(rowMoney(row));
        }
        JsonObject summary = new JsonObject();
        summary.addProperty("orderNums", count);
        summary.addProperty("settlementAmount", money);
        summary.addProperty("originPrice", sums[0]);
        summary.addProperty("deliveryFee", sums[1]);
        summary.addProperty("packagingFee", sums[2]);
        summary.addProperty("merchantActivePoint", sums[3]);
        summary.addProperty("platformActivePoint", sums[4]);
        summary.addProperty("packagingFeePoint", sums[5]);
        summary.addProperty("payPoint", sums[6]);
        summary.addProperty("integralPayPoint", sums[7]);
        return summary;
    }

    static BigDecimal money(JsonObject bill) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonElement e : bill.getAsJsonArray("orders")) {
            total = total.add(rowMoney(e.getAsJsonObject()));
        }
        return total;
    }

    private static BigDecimal rowMoney(JsonObject row) {
        BigDecimal total = BigDecimal.ZERO;
        for (String amount : AMOUNTS) {
            total = total.add(decimal(row, amount));
        }
        return total.setScale(2, RoundingMode.HALF_UP);
    }

    private static BigDecimal decimal(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull()
                ? o.get(field).getAsBigDecimal().setScale(2, RoundingMode.HALF_UP) : BigDecimal.ZERO.setScale(2);
    }

    private static String string(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() && !o.get(field).getAsString().isEmpty()
                ? o.get(field).getAsString() : null;
    }

    /** An order's creation time as "yyyy-MM-dd HH:mm:ss" (stored as that text or as epoch milliseconds). */
    private static String createTime(JsonObject order) {
        JsonElement t = order.get("createTime");
        if (t == null || t.isJsonNull()) {
            return null;
        }
        if (t.getAsJsonPrimitive().isNumber()) {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(t.getAsLong()));
        }
        return t.getAsString();
    }

    /** The merchant an order belongs to: its own merchantId, else that of its store. */
    private static long merchantOf(BackendServer s, JsonObject order) {
        if (order.has("merchantId") && !order.get("merchantId").isJsonNull()) {
            return order.get("merchantId").getAsLong();
        }
        JsonObject store = order.has("storeId") ? s.find("stores", "orgId", order.get("storeId").getAsString()) : null;
        return store == null ? -1 : store.get("merchantId").getAsLong();
    }
}
