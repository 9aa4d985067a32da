/* Backend stand-in (see BackendServer): orders, after-sale returns, carriers, delivery and riders. */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stub.backend.BackendServer.fail;
import static stub.backend.BackendServer.ok;
import static stub.backend.BackendServer.okFlat;

/**
 * Orders are stored in state.orders in the shape of the app's OrderListSoResult.DataBean (plus merchantId, storeId and
 * orderPaymentStatus to filter on, and per package a "tracks" list and the rider's riderLat/riderLng); returns in
 * state.returns in the shape of ReturnOrderListSoResult.DataBean. What the app reads but the state does not hold
 * (status texts, the prepare clock, the cancel / refund buttons, the order's return list, a return's order) is
 * worked out when an answer is made. Seed dates may be written "D-1 10:00:00" (day offset from today).
 */
final class OrderEndpoints {

    private static final Pattern RELATIVE_DATE = Pattern.compile("^D([+-]\\d+)(.*)$");
    /** Return statuses of a request still waiting for the merchant or the customer. */
    private static final List<Integer> OPEN_RETURN = List.of(4000, 4010, 4030);
    /** Return statuses that gave nothing back (refused, inspection failed, closed). */
    private static final List<Integer> VOID_RETURN = List.of(4020, 4041, 9000);

    private OrderEndpoints() {
    }

    static void register(BackendServer s) {
        resolveDates(s.table("orders"));
        resolveDates(s.table("returns"));

        // ------------------------------------------------------------------ tabs, lists, counts

        s.route("oms-web/public/statusMapping/get", r -> {
            s.account(r);
            String type = r.param("operateType");
            if (type == null || type.isEmpty()) {
                throw fail("缺少经营类型");
            }
            JsonArray tabs = new JsonArray();
            for (JsonElement e : s.table("orderTabs")) {
                JsonObject tab = e.getAsJsonObject();
                if (tab.get("operateType").getAsString().equals(type)) {
                    JsonObject t = tab.deepCopy();
                    t.remove("operateType");
                    tabs.add(t);
                }
            }
            return ok(tabs);
        });

        s.route("oms-web/so/listSoPage", r -> {
            JsonObject account = s.account(r);
            JsonObject f = filters(r);
            List<JsonObject> rows = select(s.table("orders"), o -> orderMatches(s, account, f, o, true));
            sortByCreateTime(rows, r);
            return page(r, rows, o -> orderView(s, o));
        });

        s.route("oms-web/so/countByOrderStatus", r -> {
            JsonObject account = s.account(r);
            JsonObject f = filters(r);
            Map<String, Integer> counts = new TreeMap<>();
            for (JsonObject o : select(s.table("orders"), o -> orderMatches(s, account, f, o, false))) {
                counts.merge(o.get("orderStatus").getAsString(), 1, Integer::sum);
            }
            return ok(countList(counts));
        });

        s.route("oms-web/so/summaryOrder", r -> {
            JsonObject account = s.account(r);
            JsonObject f = filters(r);
            int num = 0;
            double amount = 0;
            for (JsonObject o : select(s.table("orders"), o -> orderMatches(s, account, f, o, false))) {
                if (o.get("orderStatus").getAsInt() == 1999) {
                    num++;
                    amount += dbl(o, "settlementAmount");
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("orderNum", num);
            data.addProperty("orderTotalAmount", money(amount));
            return ok(data);
        });

        s.route("oms-web/soReturn/listPage", r -> {
            JsonObject account = s.account(r);
            JsonObject f = filters(r);
            List<JsonObject> rows = select(s.table("returns"), ret -> returnMatches(s, account, f, ret));
            sortByCreateTime(rows, r);
            return page(r, rows, ret -> returnView(s, ret));
        });

        s.route("oms-web/soReturn/countByReturnStatus", r -> {
            JsonObject account = s.account(r);
            JsonObject f = filters(r);
            Map<String, Integer> counts = new TreeMap<>();
            for (JsonObject ret : select(s.table("returns"), ret -> returnMatches(s, account, f, ret))) {
                counts.merge(ret.get("returnStatus").getAsString(), 1, Integer::sum);
            }
            return ok(countList(counts));
        });

        // The path is shared with the store's business-time editor (StoreSettingEndpoints answers it when present):
        // the order tab asks for the pre-order reminder rows (timeTypeList [5]) of the current store.
        s.route("ouser-web/storeCalendarAction/queryStoreBusinessTimeInfo.do", r -> {
            s.account(r);
            String orgId = r.param("orgId");
            JsonElement types = r.obj().get("timeTypeList");
            JsonArray rows = new JsonArray();
            for (JsonElement e : s.table("businessTimes")) {
                JsonObject row = e.getAsJsonObject();
                if (String.valueOf(orgId).equals(str(row, "orgId"))
                        && (types == null || !types.isJsonArray() || types.getAsJsonArray().contains(row.get("timeType")))) {
                    rows.add(row);
                }
            }
            return ok(rows);
        });

        // ------------------------------------------------------------------ accepting and preparing

        s.route("oms-api/so/autoUpdateStatus", r -> {
            JsonObject order = order(s, r, "orderCode");
            int status = order.get("orderStatus").getAsInt();
            if (status != 1020 && status != 1030) {
                throw fail(status == 9000 ? "订单已取消，无法接单" : "订单已接单，请勿重复操作");
            }
            String now = now();
            order.addProperty("orderStatus", 1050);
            order.addProperty("orderConfirmTime", now);
            order.addProperty("acceptType", r.longParam("type", 1));
            order.addProperty("acceptDeviceAlias", r.param("deviceAlias"));
            order.addProperty("prepareStatus", 0);
            order.addProperty("prepareTime", now);
            order.addProperty("canStartPickUp", num(order, "isAdvanceOrder") == 1 ? 0 : 1);
            if ("22".equals(str(order, "orderDeliveryMethodId"))) {
                order.add("doVO", dispatch(3000, now));
            }
            return okFlat(new JsonObject());
        });

        s.route("oms-web/so/prepareSuccess", r -> {
            JsonObject order = order(s, r, "orderCode");
            int status = order.get("orderStatus").getAsInt();
            if ((status != 1031 && status != 1050) || num(order, "canStartPickUp") != 1 || num(order, "prepareStatus") != 0) {
                throw fail("订单不在备货中");
            }
            order.addProperty("hmspreTimeStr", elapsed(str(order, "prepareTime")));
            order.addProperty("prepareStatus", 1);
            return okFlat(new JsonObject());
        });

        // ------------------------------------------------------------------ shipping and delivery

        s.route("oms-web/merchantExpressConfig/list", r -> {
            JsonObject account = s.account(r);
            JsonObject f = filters(r);
            long merchantId = account.get("merchantId").getAsLong();
            JsonArray data = new JsonArray();
            for (JsonElement e : s.table("carriers")) {
                JsonObject c = e.getAsJsonObject();
                if (c.get("merchantId").getAsLong() == merchantId
                        && (!f.has("isAvailable") || num(f, "isAvailable") == num(c, "isAvailable"))) {
                    JsonObject row = c.deepCopy();
                    row.remove("merchantId");
                    data.add(row);
                }
            }
            return ok(data);
        });

        s.route("oms-web/soPackage/confirmSend", r -> {
            JsonObject order = order(s, r, "orderCode");
            String method = str(order, "orderDeliveryMethodId");
            if (order.get("orderStatus").getAsInt() != 1050) {
                throw fail("订单当前状态不能发货");
            }
            if ("23".equals(method) && num(order, "prepareStatus") != 1) {
                throw fail("请先完成备货再发起配送");
            }
            String company = r.param("deliveryCompanyName");
            String waybill = r.param("deliveryExpressNbr");
            if ("10".equals(method) && isEmpty(company)) {
                throw fail("请选择物流公司");
            }
            if ("10".equals(method) && isEmpty(waybill)) {
                throw fail("请填写物流单号");
            }
            JsonElement list = r.obj().get("itemVOList");
            if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
                throw fail("请选择发货商品");
            }
            JsonArray packageItems = new JsonArray();
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject line = e.getAsJsonObject();
                JsonObject item = item(order, line.get("id").getAsLong());
                double n = line.has("deliveryNum") && !line.get("deliveryNum").isJsonNull() ? line.get("deliveryNum").getAsDouble() : 0;
                if (item == null) {
                    throw fail("商品不属于该订单");
                }
                if (n <= 0 || n > dbl(item, "unDeliveryNum")) {
                    throw fail("【" + str(item, "productCname") + "】发货数量不正确");
                }
            }
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject line = e.getAsJsonObject();
                JsonObject item = item(order, line.get("id").getAsLong());
                double n = line.get("deliveryNum").getAsDouble();
                item.addProperty("deliveryNum", dbl(item, "deliveryNum") + n);
                item.addProperty("unDeliveryNum", dbl(item, "unDeliveryNum") - n);
                item.addProperty("unDoNum", dbl(item, "unDoNum") - n);
                JsonObject pi = new JsonObject();
                pi.addProperty("soItemId", item.get("id").getAsLong());
                pi.addProperty("productCname", str(item, "productCname"));
                pi.addProperty("productPicPath", str(item, "productPicPath"));
                pi.addProperty("deliveryNum", n);
                packageItems.add(pi);
            }
            String now = now();
            JsonObject pkg = new JsonObject();
            long id = nextPackageId(s);
            pkg.addProperty("id", id);
            pkg.addProperty("packageCode", "PK" + order.get("orderCode").getAsString() + "-" + id);
            pkg.addProperty("packageStatus", 3020);
            pkg.addProperty("packageStatusStr", "23".equals(method) ? "配送中" : "已发货");
            pkg.addProperty("createTime", now);
            pkg.addProperty("deliverName", r.param("deliverName"));
            pkg.addProperty("deliverMobile", r.param("deliverMobile"));
            pkg.addProperty("deliveryCompanyId", r.param("deliveryCompanyId"));
            pkg.addProperty("deliveryCompanyName", company);
            pkg.addProperty("deliveryExpressNbr", waybill);
            for (String field : new String[]{"goodReceiverName", "goodReceiverMobile", "goodReceiverAddress"}) {
                pkg.addProperty(field, str(order, field));
            }
            pkg.add("itemList", packageItems);
            JsonArray tracks = new JsonArray();
            tracks.add(track("23".equals(method) ? "商家已发起配送" : "商家已发货，" + company + " " + waybill, now));
            pkg.add("tracks", tracks);
            if (!order.has("soPackageList")) {
                order.add("soPackageList", new JsonArray());
            }
            order.getAsJsonArray("soPackageList").add(pkg);
            boolean all = true;
            for (JsonElement e : order.getAsJsonArray("soItemList")) {
                all &= dbl(e.getAsJsonObject(), "unDeliveryNum") <= 0;
            }
            if (all) {
                order.addProperty("orderStatus", 1060);
                order.addProperty("orderLogisticsTime", now);
            }
            return okFlat(new JsonObject());
        });

        s.route("oms-web/soPackage/updateExpressComAndNbr", r -> {
            JsonObject account = s.account(r);
            long id = r.longParam("id", -1);
            JsonObject order = null;
            JsonObject pkg = null;
            for (JsonObject o : merchantOrders(s, account)) {
                for (JsonObject p : list(o, "soPackageList")) {
                    if (p.get("id").getAsLong() == id) {
                        order = o;
                        pkg = p;
                    }
                }
            }
            if (pkg == null) {
                throw fail("包裹不存在");
            }
            if (num(pkg, "packageStatus") >= 3040 || order.get("orderStatus").getAsInt() >= 1070) {
                throw fail("包裹已签收，不能修改物流信息");
            }
            String company = r.param("deliveryCompanyName");
            String waybill = r.param("deliveryExpressNbr");
            if (isEmpty(company)) {
                throw fail("请选择物流公司");
            }
            if (isEmpty(waybill)) {
                throw fail("请填写物流单号");
            }
            pkg.addProperty("deliveryCompanyId", r.param("deliveryCompanyId"));
            pkg.addProperty("deliveryCompanyName", company);
            pkg.addProperty("deliveryExpressNbr", waybill);
            if (!pkg.has("tracks")) {
                pkg.add("tracks", new JsonArray());
            }
            pkg.getAsJsonArray("tracks").add(track("运单信息已修改为 " + company + " " + waybill, now()));
            return okFlat(new JsonObject());
        });

        s.route("oms-dataex/transport/api/deliveryList", r -> {
            JsonObject account = s.account(r);
            String code = r.param("packageCode");
            JsonObject holder = null;
            for (JsonObject o : merchantOrders(s, account)) {
                for (JsonObject p : list(o, "soPackageList")) {
                    if (p.get("packageCode").getAsString().equals(code)) {
                        holder = p;
                    }
                }
            }
            for (JsonObject ret : select(s.table("returns"), ret -> mine(s, account, ret))) {
                if (String.valueOf(code).equals(str(ret, "packageCode"))) {
                    holder = ret;
                }
            }
            if (holder == null) {
                throw fail("未查询到物流信息");
            }
            List<JsonObject> tracks = list(holder, "tracks");
            tracks.sort(Comparator.comparing((JsonObject t) -> str(t, "createTime")).reversed());
            JsonArray data = new JsonArray();
            tracks.forEach(data::add);
            return ok(data);
        });

        s.route("oms-dataex/transport/api/order/addOrder", r -> {
            JsonObject order = order(s, r, "orderCode");
            if ("23".equals(str(order, "orderDeliveryMethodId"))) {
                throw fail("商家自配送订单无需呼叫骑手");
            }
            if (order.get("orderStatus").getAsInt() != 1050) {
                throw fail("订单当前状态不能发起配送");
            }
            int dispatch = order.has("doVO") ? num(order.getAsJsonObject("doVO"), "dispatchStatus") : 3000;
            boolean again = r.longParam("reAddOrder", 0) == 1;
            if (again && dispatch != 3030) {
                throw fail("当前配送状态不能重新发起配送");
            }
            if (!again && dispatch != 3000) {
                throw fail(dispatch == 3010 ? "已发起配送，正在等待骑手接单" : "当前配送状态不能发起配送");
            }
            order.add("doVO", dispatch(3010, now()));
            JsonObject data = new JsonObject();
            JsonObject store = s.find("stores", "orgId", str(order, "storeId"));
            double[] buyer = buyerPosition(order);
            data.addProperty("distance", store == null || buyer == null ? 0
                    : Math.round(metres(dbl(store, "latitude"), dbl(store, "longitude"), buyer[0], buyer[1])));
            data.addProperty("fee", dbl(order, "orderDeliveryFee"));
            data.addProperty("deliverFee", dbl(order, "orderDeliveryFee"));
            data.addProperty("couponFee", 0);
            data.addProperty("tips", 0);
            data.addProperty("insuranceFee", 0);
            return ok(data);
        });

        // The transport service answers in its own envelope (OrderStatusResponse: code as a number, msg, fail).
        s.route("oms-dataex/transport/api/order/status/query", r -> {
            JsonObject account = s.account(r);
            JsonObject order = null;
            for (JsonObject o : merchantOrders(s, account)) {
                if (o.get("orderCode").getAsString().equals(r.param("orderId"))) {
                    order = o;
                }
            }
            JsonObject body = new JsonObject();
            if (order == null) {
                body.addProperty("code", 1);
                body.addProperty("fail", true);
                body.addProperty("status", "fail");
                body.addProperty("msg", "订单不存在");
                return body;
            }
            body.addProperty("code", 0);
            body.addProperty("fail", false);
            body.addProperty("status", "success");
            body.addProperty("msg", "成功");
            double[] buyer = buyerPosition(order);
            if (buyer != null) {
                body.addProperty("customerlat", String.valueOf(buyer[0]));
                body.addProperty("customerlng", String.valueOf(buyer[1]));
            }
            JsonObject store = s.find("stores", "orgId", str(order, "storeId"));
            if (store != null) {
                body.addProperty("storelat", str(store, "latitude"));
                body.addProperty("storelng", str(store, "longitude"));
            }
            for (JsonObject p : list(order, "soPackageList")) {
                if (p.has("riderLat")) {
                    JsonObject data = new JsonObject();
                    data.addProperty("orderId", order.get("orderCode").getAsString());
                    data.addProperty("transporterName", str(p, "deliverName"));
                    data.addProperty("transporterPhone", str(p, "deliverMobile"));
                    data.addProperty("transporterLat", str(p, "riderLat"));
                    data.addProperty("transporterLng", str(p, "riderLng"));
                    data.addProperty("statusCode", num(p, "packageStatus"));
                    data.addProperty("statusMsg", str(p, "packageStatusStr"));
                    body.add("data", data);
                }
            }
            return body;
        });

        s.route("oms-web/so/confirmReceive", r -> {
            JsonObject account = s.account(r);
            long id = r.longParam("id", -1);
            JsonObject order = null;
            for (JsonObject o : merchantOrders(s, account)) {
                if (o.get("id").getAsLong() == id) {
                    order = o;
                }
            }
            if (order == null) {
                throw fail("订单不存在");
            }
            if (order.get("orderStatus").getAsInt() != 1060) {
                throw fail("订单当前状态不能确认送达");
            }
            String now = now();
            order.addProperty("orderStatus", 1070);
            order.addProperty("orderReceiveDate", now);
            for (JsonObject p : list(order, "soPackageList")) {
                p.addProperty("packageStatus", 3040);
                p.addProperty("packageStatusStr", "已签收");
                if (p.has("tracks")) {
                    p.getAsJsonArray("tracks").add(track("已送达，顾客已签收", now));
                }
            }
            return ok(new JsonPrimitive(true));
        });

        // ------------------------------------------------------------------ cancel, refund, after-sale

        s.route("oms-web/public/order/code/select", r -> {
            s.account(r);
            String category = r.param("category");
            JsonArray data = new JsonArray();
            for (JsonElement e : s.table("returnReasons")) {
                JsonObject reason = e.getAsJsonObject();
                if (reason.get("category").getAsString().equals(category)) {
                    JsonObject row = new JsonObject();
                    row.addProperty("code", str(reason, "code"));
                    row.addProperty("name", str(reason, "name"));
                    data.add(row);
                }
            }
            if (data.size() == 0) {
                throw fail("未找到售后原因");
            }
            return ok(data);
        });

        s.route("oms-web/soReturnItem/listSoItem", r -> {
            JsonObject order = order(s, r, "orderCode");
            JsonArray data = new JsonArray();
            for (JsonObject item : list(order, "soItemList")) {
                double available = available(s, order, item);
                if (available <= 0) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.addProperty("id", item.get("id").getAsLong());
                row.addProperty("mpId", num(item, "mpId"));
                row.addProperty("orderCode", order.get("orderCode").getAsString());
                row.addProperty("productCname", str(item, "productCname"));
                row.addProperty("productPicPath", str(item, "productPicPath"));
                row.addProperty("productItemAmount", dbl(item, "productItemAmount"));
                row.addProperty("productPriceSale", dbl(item, "productPriceSale"));
                row.addProperty("productItemNum", (int) dbl(item, "productItemNum"));
                row.addProperty("availableReturnProductItemNum", available);
                row.addProperty("availableReturnProductAmount", money(unitPrice(item) * available));
                row.addProperty("returnedReturnProductItemNum", dbl(item, "productItemNum") - available);
                row.addProperty("returnedApplyReturnAmount", money(unitPrice(item) * (dbl(item, "productItemNum") - available)));
                row.addProperty("unit", str(item, "unit"));
                row.addProperty("type", r.longParam("type", 0));
                data.add(row);
            }
            return ok(data);
        });

        s.route("oms-web/soReturn/getReturnAmount", r -> {
            JsonObject account = s.account(r);
            double amount = 0;
            for (JsonObject req : requests(r)) {
                JsonObject order = order(s, account, str(req, "orderCode"));
                amount += itemsAmount(s, order, req);
            }
            JsonObject data = new JsonObject();
            data.addProperty("returnAmount", money(amount));
            return ok(data);
        });

        s.route("oms-web/soReturn/batchAdd", r -> {
            JsonObject account = s.account(r);
            List<JsonObject> requests = requests(r);
            if (requests.isEmpty()) {
                throw fail("请选择退款商品");
            }
            for (JsonObject req : requests) {
                JsonObject order = order(s, account, str(req, "orderCode"));
                int source = num(req, "source");
                JsonObject buttons = buttons(s, order);
                // a whole-order return (8) is the cancel before anything went out, or a refund of all that is left
                boolean allowed = buttons.get("rpart").getAsBoolean() || (source == 8 && buttons.get("rall").getAsBoolean());
                if (!allowed) {
                    throw fail(source == 8 ? "订单当前状态不能取消" : "订单当前状态不能申请退款");
                }
                if (isEmpty(str(req, "returnReason"))) {
                    throw fail("请选择原因");
                }
                itemsAmount(s, order, req);
            }
            for (JsonObject req : requests) {
                JsonObject order = order(s, account, str(req, "orderCode"));
                addMerchantReturn(s, order, req);
            }
            return ok(new JsonPrimitive(true));
        });

        s.route("oms-web/soReturn/auditReturnApplyPass", r -> {
            JsonObject ret = pendingReturn(s, r, "returnId", 4000);
            String now = now();
            ret.addProperty("auditTime", now);
            ret.addProperty("auditReason", r.param("auditReason"));
            if ("1".equals(str(ret, "isPickUp"))) {
                ret.addProperty("returnStatus", 4010);
            } else {
                refund(s, ret, now);
            }
            return ok(new JsonPrimitive(true));
        });

        s.route("oms-web/soReturn/auditReturnApplyNotPass", r -> {
            JsonObject ret = pendingReturn(s, r, "returnId", 4000);
            ret.addProperty("returnStatus", 4020);
            ret.addProperty("auditTime", now());
            ret.addProperty("auditReason", r.param("auditReason"));
            return ok(new JsonPrimitive(true));
        });

        s.route("oms-web/soReturn/checkGoodsPassed", r -> {
            JsonObject ret = pendingReturn(s, r, "id", 4030);
            String now = now();
            ret.addProperty("inspectionDate", now);
            ret.addProperty("serviceReturnReason", r.param("serviceReturnReason"));
            refund(s, ret, now);
            return ok(new JsonPrimitive(true));
        });

        s.route("oms-web/soReturn/checkGoodsNotPassed", r -> {
            JsonObject ret = pendingReturn(s, r, "id", 4030);
            ret.addProperty("returnStatus", 4041);
            ret.addProperty("inspectionDate", now());
            ret.addProperty("serviceReturnReason", r.param("serviceReturnReason"));
            return ok(new JsonPrimitive(true));
        });
    }

    // ------------------------------------------------------------------ filters and views

    private static JsonObject filters(BackendServer.Request r) {
        JsonElement f = r.obj().get("filters");
        JsonObject filters = new JsonObject();
        if (f != null && f.isJsonObject()) {
            f.getAsJsonObject().entrySet().stream().filter(e -> !e.getValue().isJsonNull())
                    .forEach(e -> filters.add(e.getKey(), e.getValue()));
        }
        return filters;
    }

    private static List<JsonObject> select(JsonArray table, Predicate<JsonObject> test) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : table) {
            if (test.test(e.getAsJsonObject())) {
                rows.add(e.getAsJsonObject());
            }
        }
        return rows;
    }

    private static List<JsonObject> merchantOrders(BackendServer s, JsonObject account) {
        return select(s.table("orders"), o -> mine(s, account, o));
    }

    private static boolean mine(BackendServer s, JsonObject account, JsonObject row) {
        return merchantOf(s, row) == account.get("merchantId").getAsLong();
    }

    /** The merchant of an order or return: its merchantId, else its store's. */
    private static long merchantOf(BackendServer s, JsonObject row) {
        JsonObject store = row.has("merchantId") ? null : s.find("stores", "orgId", str(row, "storeId"));
        return store != null ? (long) dbl(store, "merchantId") : (long) dbl(row, "merchantId");
    }

    /** The store of the filters (0 or none = every store of the merchant); another merchant's store is refused. */
    private static long storeOf(BackendServer s, JsonObject account, JsonObject f) {
        long storeId = f.has("storeId") && !f.get("storeId").isJsonNull() ? f.get("storeId").getAsLong() : 0;
        if (storeId != 0) {
            JsonObject store = s.find("stores", "orgId", String.valueOf(storeId));
            if (store == null || store.get("merchantId").getAsLong() != account.get("merchantId").getAsLong()) {
                throw fail("店铺不存在");
            }
        }
        return storeId;
    }

    /** The list filters of OrderListSoRequestParam / CountOrderStatusRequestParam; withStatus = apply orderStatus. */
    private static boolean orderMatches(BackendServer s, JsonObject account, JsonObject f, JsonObject o, boolean withStatus) {
        long storeId = storeOf(s, account, f);
        if (!mine(s, account, o) || (storeId != 0 && (long) dbl(o, "storeId") != storeId)) {
            return false;
        }
        // an order without a payment status counts as paid (3)
        String paid = o.has("orderPaymentStatus") ? str(o, "orderPaymentStatus") : "3";
        if (f.has("orderPaymentStatus") && !f.get("orderPaymentStatus").getAsString().equals(paid)) {
            return false;
        }
        if (f.has("orderCode") && !f.get("orderCode").getAsString().equals(str(o, "orderCode"))) {
            return false;
        }
        if (f.has("keyWord") && !keyWordMatches(o, f.get("keyWord").getAsString().trim())) {
            return false;
        }
        if (withStatus && !inList(f, "orderStatus", o.get("orderStatus"))) {
            return false;
        }
        if (!inList(f, "orderDeliveryMethodId", o.get("orderDeliveryMethodId"))) {
            return false;
        }
        if (f.has("orderSource") && f.get("orderSource").getAsInt() != num(o, "orderSource")) {
            return false;
        }
        boolean preOrders = f.has("isAdvanceOrder") && f.get("isAdvanceOrder").getAsInt() == 1;
        if (preOrders && num(o, "isAdvanceOrder") != 1) {
            return false;
        }
        // pre-orders are picked by the day they are to be delivered, the others by the day they were placed
        return inTimeRange(f, str(o, preOrders ? "expectArrivalStartTime" : "createTime"));
    }

    private static boolean keyWordMatches(JsonObject o, String keyWord) {
        if (keyWord.isEmpty()) {
            return true;
        }
        for (String field : new String[]{"orderCode", "goodReceiverName", "goodReceiverMobile", "seqNo"}) {
            if (str(o, field).contains(keyWord)) {
                return true;
            }
        }
        for (JsonObject item : list(o, "soItemList")) {
            if (str(item, "productCname").contains(keyWord)) {
                return true;
            }
        }
        return false;
    }

    private static boolean returnMatches(BackendServer s, JsonObject account, JsonObject f, JsonObject ret) {
        long storeId = storeOf(s, account, f);
        if (!mine(s, account, ret) || (storeId != 0 && (long) dbl(ret, "storeId") != storeId)) {
            return false;
        }
        if (!inList(f, "returnStatus", ret.get("returnStatus"))) {
            return false;
        }
        if (f.has("returnCode") && !f.get("returnCode").getAsString().equals(str(ret, "returnCode"))) {
            return false;
        }
        if (f.has("orderCode") && !f.get("orderCode").getAsString().equals(str(ret, "orderCode"))) {
            return false;
        }
        return inTimeRange(f, str(ret, "createTime"));
    }

    /** True when the filter list is absent or empty, or holds the value. */
    private static boolean inList(JsonObject f, String field, JsonElement value) {
        JsonElement list = f.get(field);
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
            return true;
        }
        for (JsonElement e : list.getAsJsonArray()) {
            if (value != null && !value.isJsonNull() && e.getAsString().equals(value.getAsString())) {
                return true;
            }
        }
        return false;
    }

    private static boolean inTimeRange(JsonObject f, String time) {
        String start = f.has("startOrderCreateTime") ? f.get("startOrderCreateTime").getAsString() : null;
        String end = f.has("endOrderCreateTime") ? f.get("endOrderCreateTime").getAsString() : null;
        return (start == null || time.compareTo(start) >= 0) && (end == null || time.compareTo(end) <= 0);
    }

    private static void sortByCreateTime(List<JsonObject> rows, BackendServer.Request r) {
        boolean asc = false;
        JsonElement sorts = r.obj().get("sorts");
        if (sorts != null && sorts.isJsonArray() && sorts.getAsJsonArray().size() > 0) {
            JsonObject first = sorts.getAsJsonArray().get(0).getAsJsonObject();
            asc = first.has("asc") && first.get("asc").getAsBoolean();
        }
        Comparator<JsonObject> byTime = Comparator.comparing((JsonObject o) -> str(o, "createTime"))
                .thenComparing(o -> dbl(o, "id"));
        rows.sort(asc ? byTime : byTime.reversed());
    }

    /** A page of rows as the app's paged list answers hold it: total, totalPages and data at the top level. */
    private static JsonObject page(BackendServer.Request r, List<JsonObject> rows, java.util.function.Function<JsonObject, JsonObject> view) {
        int limit = (int) Math.max(1, r.longParam("limit", 10));
        int page = (int) Math.max(1, r.longParam("page", 1));
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(rows.size(), page * limit); i++) {
            data.add(view.apply(rows.get(i)));
        }
        JsonObject fields = new JsonObject();
        fields.addProperty("total", rows.size());
        fields.addProperty("totalPages", (rows.size() + limit - 1) / limit);
        fields.add("data", data);
        return okFlat(fields);
    }

    private static JsonArray countList(Map<String, Integer> counts) {
        JsonArray data = new JsonArray();
        counts.forEach((code, count) -> {
            JsonObject row = new JsonObject();
            row.addProperty("code", code);
            row.addProperty("count", count);
            data.add(row);
        });
        return data;
    }

    /** The order as listSoPage answers it. */
    static JsonObject orderView(BackendServer s, JsonObject order) {
        JsonObject v = order.deepCopy();
        int status = order.get("orderStatus").getAsInt();
        v.addProperty("orderStatusStr", statusText(status, str(order, "orderDeliveryMethodId"), num(order, "storeId")));
        if (num(order, "prepareStatus") == 0 && num(order, "canStartPickUp") == 1 && order.has("prepareTime")) {
            v.addProperty("hmspreTimeStr", elapsed(str(order, "prepareTime")));
        }
        v.add("operationBtn", buttons(s, order));
        JsonObject types = new JsonObject();
        types.addProperty("rw", 1);
        types.addProperty("rpart", 1);
        types.addProperty("rall", 1);
        v.add("operationReturn", types);
        JsonArray returns = new JsonArray();
        for (JsonObject ret : returnsOf(s, order)) {
            JsonObject row = new JsonObject();
            row.addProperty("returnCode", str(ret, "returnCode"));
            row.addProperty("returnStatus", num(ret, "returnStatus"));
            row.addProperty("createTime", str(ret, "createTime"));
            returns.add(row);
        }
        v.add("soReturnList", returns);
        return v;
    }

    /** The return as soReturn/listPage answers it: with its order under "so". */
    private static JsonObject returnView(BackendServer s, JsonObject ret) {
        JsonObject v = ret.deepCopy();
        v.addProperty("returnStatusStr", returnStatusText(num(ret, "returnStatus")));
        JsonObject order = s.find("orders", "orderCode", str(ret, "orderCode"));
        if (order != null) {
            v.add("so", orderView(s, order));
            if (order.has("soInvoice")) {
                v.add("soInvoice", order.get("soInvoice"));
            }
        }
        return v;
    }

    private static String statusText(int status, String method, int storeId) {
        boolean pickUp = "20".equals(method) || "21".equals(method) || "24".equals(method);
        switch (status) {
            case 1010: return "待支付";
            case 1020: case 1030: return "待接单";
            case 1031: return "已接单";
            case 1050: return pickUp ? "待自提" : "待发货";
            case 1051: return "待骑手取货";
            case 1052: return "骑手已到店";
            case 1060: return "22".equals(method) || "23".equals(method) ? "配送中" : "已发货";
            case 1070: return "已签收";
            case 1999: return "已完成";
            case 9000: return "已取消";
            default: return "";
        }
    }

    private static String returnStatusText(int status) {
        switch (status) {
            case 4000: return "待审核";
            case 4010: return "审核通过";
            case 4020: return "审核不通过";
            case 4030: return "待验货";
            case 4040: return "验货通过";
            case 4041: return "验货不通过";
            case 4099: return "已完成";
            case 9000: return "已关闭";
            default: return "";
        }
    }

    // ------------------------------------------------------------------ after-sale rules

    private static List<JsonObject> returnsOf(BackendServer s, JsonObject order) {
        String code = order.get("orderCode").getAsString();
        return select(s.table("returns"), ret -> code.equals(str(ret, "orderCode")));
    }

    /** Quantity of an order line that no return has taken (or is taking) back yet. */
    private static double available(BackendServer s, JsonObject order, JsonObject item) {
        double taken = 0;
        for (JsonObject ret : returnsOf(s, order)) {
            if (!VOID_RETURN.contains(num(ret, "returnStatus"))) {
                for (JsonObject line : list(ret, "soReturnItemList")) {
                    if (line.get("soItemId").getAsLong() == item.get("id").getAsLong()) {
                        taken += dbl(line, "returnProductItemNum");
                    }
                }
            }
        }
        return dbl(item, "productItemNum") - taken;
    }

    private static double unitPrice(JsonObject item) {
        double num = dbl(item, "productItemNum");
        return num == 0 ? 0 : dbl(item, "productItemAmount") / num;
    }

    /**
     * The card's buttons: cancelling the whole order (rall) until anything was sent out or given back; refunding part
     * of it (rpart) while something can still be given back; neither while a return request is open.
     */
    private static JsonObject buttons(BackendServer s, JsonObject order) {
        int status = order.get("orderStatus").getAsInt();
        boolean open = false;
        boolean anyReturn = false;
        for (JsonObject ret : returnsOf(s, order)) {
            open |= OPEN_RETURN.contains(num(ret, "returnStatus"));
            anyReturn |= !VOID_RETURN.contains(num(ret, "returnStatus"));
        }
        double delivered = 0;
        double left = 0;
        for (JsonObject item : list(order, "soItemList")) {
            delivered += dbl(item, "deliveryNum");
            left += available(s, order, item);
        }
        JsonObject b = new JsonObject();
        b.addProperty("rw", false);
        b.addProperty("rall", !open && !anyReturn && delivered == 0 && List.of(1020, 1030, 1031, 1050).contains(status)
                && (!order.has("orderPaymentStatus") || num(order, "orderPaymentStatus") == 3));
        b.addProperty("rpart", !open && left > 0 && List.of(1050, 1060, 1070, 1999).contains(status));
        return b;
    }

    private static List<JsonObject> requests(BackendServer.Request r) {
        List<JsonObject> list = new ArrayList<>();
        if (r.json.isJsonArray()) {
            for (JsonElement e : r.json.getAsJsonArray()) {
                list.add(e.getAsJsonObject());
            }
        }
        return list;
    }

    /** Amount of the request's returnItems (unit price of the line x quantity); refuses quantities not available. */
    private static double itemsAmount(BackendServer s, JsonObject order, JsonObject req) {
        List<JsonObject> lines = list(req, "returnItems");
        if (lines.isEmpty()) {
            throw fail("请选择退款商品");
        }
        double amount = 0;
        for (JsonObject line : lines) {
            JsonObject item = item(order, line.get("soItemId").getAsLong());
            if (item == null) {
                throw fail("商品不属于该订单");
            }
            double n = dbl(line, "returnProductItemNum");
            if (n <= 0 || n > available(s, order, item)) {
                throw fail("【" + str(item, "productCname") + "】退款数量超过可退数量");
            }
            amount += money(unitPrice(item) * n);
        }
        return amount;
    }

    /** A return the merchant starts (cancel = source 8, part refund = 7, weight difference = 6): refunded at once. */
    private static void addMerchantReturn(BackendServer s, JsonObject order, JsonObject req) {
        String now = now();
        long id = s.nextId("returns");
        int source = num(req, "source");
        JsonObject ret = new JsonObject();
        ret.addProperty("id", id);
        ret.addProperty("returnCode", "R" + order.get("orderCode").getAsString().substring(2) + String.format("%03d", id));
        ret.addProperty("orderCode", order.get("orderCode").getAsString());
        ret.addProperty("merchantId", merchantOf(s, order));
        ret.addProperty("storeId", (long) dbl(order, "storeId"));
        ret.addProperty("returnStatus", 4000);
        ret.addProperty("source", String.valueOf(source));
        ret.addProperty("type", num(req, "type"));
        ret.addProperty("typeStr", "仅退款");
        ret.addProperty("isPickUp", "0");
        ret.addProperty("isAutoAudit", "0");
        ret.addProperty("returnReason", str(req, "returnReason"));
        ret.addProperty("returnReasonStr", reasonName(s, str(req, "returnReason")));
        ret.addProperty("returnRemark", str(req, "returnRemark"));
        ret.addProperty("createTime", now);
        ret.addProperty("applyTime", now);
        ret.addProperty("isReturnFreight", String.valueOf(num(req, "isReturnFreight")));
        JsonArray lines = new JsonArray();
        double amount = 0;
        int n = 1;
        for (JsonObject line : list(req, "returnItems")) {
            JsonObject item = item(order, line.get("soItemId").getAsLong());
            double qty = dbl(line, "returnProductItemNum");
            double lineAmount = money(unitPrice(item) * qty);
            amount += lineAmount;
            JsonObject row = new JsonObject();
            row.addProperty("id", id * 10 + n++);
            row.addProperty("returnId", id);
            row.addProperty("soItemId", item.get("id").getAsLong());
            row.addProperty("orderCode", order.get("orderCode").getAsString());
            for (String field : new String[]{"mpId", "productCname", "productPicPath", "productItemNum", "productPriceSale",
                    "productPriceOriginal", "standard", "barCode"}) {
                if (item.has(field)) {
                    row.add(field, item.get(field));
                }
            }
            row.addProperty("returnProductItemNum", qty);
            row.addProperty("applyReturnAmount", lineAmount);
            row.addProperty("actualReturnAmount", lineAmount);
            lines.add(row);
        }
        double freight = num(req, "isReturnFreight") == 1 ? dbl(order, "orderDeliveryFee") : 0;
        double packaging = source == 8 ? dbl(order, "packagingFee") : 0;
        ret.addProperty("freight", freight);
        ret.addProperty("showPackagingFee", packaging);
        ret.addProperty("returnTotalAmount", money(amount + freight + packaging));
        ret.addProperty("applyReturnAmount", money(amount));
        ret.add("soReturnItemList", lines);
        ret.add("refundmentList", new JsonArray());
        s.table("returns").add(ret);
        ret.addProperty("auditTime", now);
        ret.addProperty("auditReason", "商家发起");
        refund(s, ret, now);
    }

    private static String reasonName(BackendServer s, String code) {
        JsonObject reason = s.find("returnReasons", "code", code);
        return reason == null ? "" : str(reason, "name");
    }

    /** Pays the return back through the order's payment channel; an order with nothing left to give back is cancelled. */
    private static void refund(BackendServer s, JsonObject ret, String now) {
        ret.addProperty("returnStatus", 4099);
        ret.addProperty("completionTime", now);
        ret.addProperty("refundTime", now);
        JsonObject order = s.find("orders", "orderCode", str(ret, "orderCode"));
        JsonObject refundment = new JsonObject();
        refundment.addProperty("amount", dbl(ret, "returnTotalAmount"));
        List<JsonObject> pays = order == null ? List.of() : list(order, "soOrderpayFllowList");
        refundment.addProperty("channelStr", pays.isEmpty() ? "原路" : str(pays.get(0), "paymentChannelStr"));
        refundment.addProperty("createTime", now);
        ret.getAsJsonArray("refundmentList").add(refundment);
        if (order == null) {
            return;
        }
        boolean left = false;
        for (JsonObject item : list(order, "soItemList")) {
            left |= available(s, order, item) > 0;
        }
        if (!left && !list(order, "soItemList").isEmpty()) {
            order.addProperty("orderStatus", 9000);
            order.addProperty("orderCancelDate", now);
        }
    }

    private static JsonObject pendingReturn(BackendServer s, BackendServer.Request r, String field, int status) {
        JsonObject account = s.account(r);
        JsonObject ret = s.find("returns", "id", String.valueOf(r.longParam(field, -1)));
        if (ret == null || !mine(s, account, ret)) {
            throw fail("售后单不存在");
        }
        if (num(ret, "returnStatus") != status) {
            throw fail("售后单状态已变更，请刷新后重试");
        }
        return ret;
    }

    // ------------------------------------------------------------------ small helpers

    /** The order named by the request's field, if it belongs to the caller's merchant. */
    private static JsonObject order(BackendServer s, BackendServer.Request r, String field) {
        return order(s, s.account(r), r.param(field));
    }

    private static JsonObject order(BackendServer s, JsonObject account, String orderCode) {
        JsonObject order = s.find("orders", "orderCode", String.valueOf(orderCode));
        if (order == null || !mine(s, account, order)) {
            throw fail("订单不存在");
        }
        return order;
    }

    private static JsonObject item(JsonObject order, long id) {
        for (JsonObject item : list(order, "soItemList")) {
            if (item.get("id").getAsLong() == id) {
                return item;
            }
        }
        return null;
    }

    private static long nextPackageId(BackendServer s) {
        long max = 0;
        for (JsonElement e : s.table("orders")) {
            for (JsonObject p : list(e.getAsJsonObject(), "soPackageList")) {
                max = Math.max(max, p.get("id").getAsLong());
            }
        }
        return max + 1;
    }

    private static JsonObject dispatch(int status, String time) {
        JsonObject doVO = new JsonObject();
        doVO.addProperty("dispatchStatus", status);
        doVO.addProperty("dispatchTime", time);
        return doVO;
    }

    private static JsonObject track(String text, String time) {
        JsonObject t = new JsonObject();
        t.addProperty("deliveryType", text);
        t.addProperty("createTime", time);
        return t;
    }

    /** The buyer's position from the order's extInfo {"lat":..,"lng":..}, or null. */
    private static double[] buyerPosition(JsonObject order) {
        try {
            JsonObject ext = com.google.gson.JsonParser.parseString(str(order, "extInfo")).getAsJsonObject();
            return new double[]{ext.get("lat").getAsDouble(), ext.get("lng").getAsDouble()};
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static double metres(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double a = Math.pow(Math.sin((p2 - p1) / 2), 2)
                + Math.cos(p1) * Math.cos(p2) * Math.pow(Math.sin(Math.toRadians(lng2 - lng1) / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(a));
    }

    static List<JsonObject> list(JsonObject o, String field) {
        List<JsonObject> rows = new ArrayList<>();
        JsonElement e = o.get(field);
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                rows.add(x.getAsJsonObject());
            }
        }
        return rows;
    }

    static String str(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int num(JsonObject o, String field) {
        return (int) dbl(o, field);
    }

    static double dbl(JsonObject o, String field) {
        JsonElement e = o.get(field);
        try {
            return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
        } catch (RuntimeException notNumber) {
            return 0;
        }
    }

    private static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static double money(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static SimpleDateFormat format() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    }

    static String now() {
        return format().format(new Date());
    }

    /** Time since start ("yyyy-MM-dd HH:mm:ss") as HH:mm:ss. */
    private static String elapsed(String start) {
        try {
            long seconds = Math.max(0, (System.currentTimeMillis() - format().parse(start).getTime()) / 1000);
            return String.format(Locale.ROOT, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
        } catch (java.text.ParseException | NullPointerException e) {
            return "00:00:00";
        }
    }

    /** Replaces every "D-2 10:00:00" string (day offset from today, then the time) in the rows by its date. */
    private static void resolveDates(JsonArray rows) {
        for (int i = 0; i < rows.size(); i++) {
            rows.set(i, resolve(rows.get(i)));
        }
    }

    private static JsonElement resolve(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> field : e.getAsJsonObject().entrySet()) {
                field.setValue(resolve(field.getValue()));
            }
        } else if (e.isJsonArray()) {
            resolveDates(e.getAsJsonArray());
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = RELATIVE_DATE.matcher(e.getAsString());
            if (m.matches()) {
                Calendar day = Calendar.getInstance();
                day.add(Calendar.DATE, Integer.parseInt(m.group(1)));
                return new JsonPrimitive(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(day.getTime()) + m.group(2));
            }
        }
        return e;
    }
}
