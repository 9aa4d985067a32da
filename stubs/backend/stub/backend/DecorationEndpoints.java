/* Backend stand-in (see BackendServer): store sign and posters. */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.imageio.ImageIO;

import static stub.backend.BackendServer.fail;
import static stub.backend.BackendServer.ok;

/**
 * The store sign is the store's "signUrl". A poster ("posters" of the seed) belongs to a store and holds its name,
 * picture (posterUrl), show dates (startTime/endTime, yyyy-MM-dd), the weekdays it shows on ("weeks", 0 = Sunday ..
 * 6), timeType (0 = only in "timeSlots", 1 = all day) and the goods linked to it ("posterSkuList"). The seed gives the
 * dates as days from today ("startInDays"/"endInDays"), so "showing" (today within the dates) and "pending" (starting
 * later) always hold the same posters; a seed picture "files/<name>" becomes a picture served by this server.
 */
final class DecorationEndpoints {

    private static final String DATE = "yyyy-MM-dd";
    /** Seven weekdays in the app's order (Monday first, Sunday = 0 last). */
    private static final int[] WEEK = {1, 2, 3, 4, 5, 6, 0};
    private static final String[] WEEK_NAMES = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    static final int MAX_POSTERS = 5;
    static final int MAX_GOODS = 20;

    private DecorationEndpoints() {
    }

    static void register(BackendServer s) {
        for (JsonElement e : s.table("posters")) {
            JsonObject poster = e.getAsJsonObject();
            if (poster.has("startInDays")) {
                poster.addProperty("startTime", day(poster.remove("startInDays").getAsInt()));
                poster.addProperty("endTime", day(poster.remove("endInDays").getAsInt()));
            }
            String url = text(poster, "posterUrl");
            if (url.startsWith(BackendServer.FILES_PATH)) {
                s.files.put(url.substring(BackendServer.FILES_PATH.length()), new BackendServer.StoredFile(png(), "image/png"));
                poster.addProperty("posterUrl", s.baseUrl() + url);
            }
        }

        // Publishes a sign picture, or removes the sign with an empty signUrl.
        s.route("ouser-web/api/store/updateStoreSignUrl.do", r -> {
            JsonObject store = StoreEndpoints.store(s, r, "storeId");
            String url = r.param("signUrl");
            store.addProperty("signUrl", url == null ? "" : url.trim());
            return ok(new JsonPrimitive(true));
        });

        // positiveFlag 1: showing today; 0: waiting to start. Ended posters are in neither list.
        s.route("ouser-web/api/poster/getPosterList.do", r -> {
            long storeId = StoreEndpoints.store(s, r, "storeId").get("orgId").getAsLong();
            boolean showing = r.longParam("positiveFlag", 1) == 1;
            String today = day(0);
            List<JsonObject> matching = new ArrayList<>();
            for (JsonElement e : s.table("posters")) {
                JsonObject poster = e.getAsJsonObject();
                String start = poster.get("startTime").getAsString();
                String end = poster.get("endTime").getAsString();
                if (poster.get("storeId").getAsLong() == storeId && (showing
                        ? start.compareTo(today) <= 0 && end.compareTo(today) >= 0 : start.compareTo(today) > 0)) {
                    matching.add(poster);
                }
            }
            matching.sort((a, b) -> a.get("startTime").getAsString().compareTo(b.get("startTime").getAsString()));
            int size = (int) Math.max(1, r.longParam("pageSize", 10));
            int page = (int) Math.max(1, r.longParam("pageNum", 1));
            JsonArray posters = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(matching.size(), page * size); i++) {
                JsonObject item = matching.get(i).deepCopy();
                item.addProperty("id", item.get("id").getAsString());
                item.remove("weeks");
                posters.add(item);
            }
            JsonObject data = new JsonObject();
            data.addProperty("totalPages", (matching.size() + size - 1) / size);
            data.add("posters", posters);
            return ok(data);
        });

        // The dates as epoch milliseconds (the edit page reads them so), every weekday with its "sel".
        s.route("ouser-web/api/poster/detail.do", r -> {
            JsonObject poster = poster(s, r).deepCopy();
            poster.addProperty("id", poster.get("id").getAsString());
            poster.addProperty("startTime", millis(poster.get("startTime").getAsString()));
            poster.addProperty("endTime", millis(poster.get("endTime").getAsString()));
            List<Integer> days = new ArrayList<>();
            for (JsonElement d : poster.getAsJsonArray("weeks")) {
                days.add(d.getAsInt());
            }
            JsonArray weeks = new JsonArray();
            for (int i = 0; i < WEEK.length; i++) {
                JsonObject day = new JsonObject();
                day.addProperty("dayOfWeek", WEEK[i]);
                day.addProperty("dayOfWeekName", WEEK_NAMES[i]);
                day.addProperty("sel", days.contains(WEEK[i]));
                weeks.add(day);
            }
            poster.add("weeks", weeks);
            for (JsonElement e : poster.getAsJsonArray("posterSkuList")) {
                e.getAsJsonObject().addProperty("price", price(s, poster.get("storeId").getAsLong(), e.getAsJsonObject()));
            }
            return ok(poster);
        });

        s.route("ouser-web/api/poster/add.do", r -> {
            long storeId = StoreEndpoints.store(s, r, "storeId").get("orgId").getAsLong();
            int counted = 0;
            String today = day(0);
            for (JsonElement e : s.table("posters")) {
                JsonObject poster = e.getAsJsonObject();
                if (poster.get("storeId").getAsLong() == storeId && poster.get("endTime").getAsString().compareTo(today) >= 0) {
                    counted++;
                }
            }
            if (counted >= MAX_POSTERS) {
                throw fail("最多只能上传" + MAX_POSTERS + "张海报");
            }
            JsonObject poster = new JsonObject();
            poster.addProperty("id", s.nextId("posters"));
            poster.addProperty("storeId", storeId);
            fill(s, poster, r.obj());
            s.table("posters").add(poster);
            return ok(new JsonPrimitive(poster.get("id").getAsLong()));
        });

        s.route("ouser-web/api/poster/update.do", r -> {
            JsonObject poster = poster(s, r);
            fill(s, poster, r.obj());
            return ok(new JsonPrimitive(true));
        });

        s.route("ouser-web/api/poster/delete.do", r -> {
            s.table("posters").remove(poster(s, r));
            return ok(new JsonPrimitive(true));
        });
    }

    /** The poster named by the request's "id", if it belongs to a store of the caller's merchant. */
    private static JsonObject poster(BackendServer s, BackendServer.Request r) {
        JsonObject account = s.account(r);
        JsonObject poster = s.find("posters", "id", String.valueOf(r.longParam("id", -1)));
        JsonObject store = poster == null ? null : s.find("stores", "orgId", poster.get("storeId").getAsString());
        if (store == null || store.get("merchantId").getAsLong() != account.get("merchantId").getAsLong()) {
            throw fail("海报不存在");
        }
        return poster;
    }

    /** Checks a poster as the app sends it (add and update) and stores its fields. */
    private static void fill(BackendServer s, JsonObject poster, JsonObject in) {
        String name = text(in, "name").trim();
        String url = text(in, "posterUrl").trim();
        if (name.isEmpty()) {
            throw fail("请输入海报标题");
        }
        if (url.isEmpty()) {
            throw fail("请上传海报图片");
        }
        String start = date(text(in, "startTime"));
        String end = date(text(in, "endTime"));
        if (start.compareTo(end) > 0) {
            throw fail("开始日期不能晚于结束日期");
        }
        JsonArray weeks = new JsonArray();
        if (in.has("weeks") && in.get("weeks").isJsonArray()) {
            for (JsonElement e : in.getAsJsonArray("weeks")) {
                JsonObject day = e.getAsJsonObject();
                int d = day.has("dayofweek") ? day.get("dayofweek").getAsInt() : day.get("dayOfWeek").getAsInt();
                if (d < 0 || d > 6) {
                    throw fail("星期不正确");
                }
                if (!weeks.contains(new JsonPrimitive(d))) {
                    weeks.add(d);
                }
            }
        }
        if (weeks.size() == 0) {
            throw fail("请选择展示的星期");
        }
        int timeType = in.has("timeType") ? in.get("timeType").getAsInt() : 1;
        JsonArray slots = new JsonArray();
        if (timeType == 0) {
            if (!in.has("timeSlots") || !in.get("timeSlots").isJsonArray() || in.getAsJsonArray("timeSlots").size() == 0) {
                throw fail("请添加展示时间段");
            }
            for (JsonElement e : in.getAsJsonArray("timeSlots")) {
                String from = text(e.getAsJsonObject(), "startTime");
                String to = text(e.getAsJsonObject(), "endTime");
                if (!from.matches("\\d{2}:\\d{2}") || !to.matches("\\d{2}:\\d{2}") || from.compareTo(to) >= 0) {
                    throw fail("展示时间段不正确");
                }
                JsonObject slot = new JsonObject();
                slot.addProperty("startTime", from);
                slot.addProperty("endTime", to);
                slots.add(slot);
            }
        }
        JsonArray goods = new JsonArray();
        if (in.has("posterSkuList") && in.get("posterSkuList").isJsonArray()) {
            for (JsonElement e : in.getAsJsonArray("posterSkuList")) {
                JsonObject sku = e.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.addProperty("mpId", sku.get("mpId").getAsLong());
                item.addProperty("mpName", text(sku, "mpName"));
                String price = price(s, poster.get("storeId").getAsLong(), item);
                if (price.isEmpty()) {
                    throw fail("关联的商品不在本店");
                }
                item.addProperty("price", price);
                goods.add(item);
            }
        }
        if (goods.size() > MAX_GOODS) {
            throw fail("最多关联" + MAX_GOODS + "个商品");
        }
        poster.addProperty("name", name);
        poster.addProperty("posterUrl", url);
        poster.addProperty("startTime", start);
        poster.addProperty("endTime", end);
        poster.addProperty("timeType", timeType == 0 ? 0 : 1);
        poster.add("weeks", weeks);
        poster.add("timeSlots", slots);
        poster.add("posterSkuList", goods);
    }

    /**
     * The store's current price of a linked goods item: the lowest sale price of its SKUs in "storeGoods" (the item's
     * id there is the mpId the store goods list gives out); the price kept with the poster when it is gone.
     */
    private static String price(BackendServer s, long storeId, JsonObject sku) {
        BigDecimal lowest = null;
        for (JsonElement e : s.table("storeGoods")) {
            JsonObject row = e.getAsJsonObject();
            if (row.get("id").getAsLong() == sku.get("mpId").getAsLong() && row.get("storeId").getAsLong() == storeId) {
                for (JsonElement p : row.getAsJsonArray("skus")) {
                    String text = text(p.getAsJsonObject(), "salePrice");
                    if (!text.isEmpty() && (lowest == null || new BigDecimal(text).compareTo(lowest) < 0)) {
                        lowest = new BigDecimal(text);
                    }
                }
            }
        }
        return lowest != null ? lowest.stripTrailingZeros().toPlainString() : text(sku, "price");
    }

    private static String date(String text) {
        try {
            SimpleDateFormat format = new SimpleDateFormat(DATE);
            format.setLenient(false);
            return format.format(format.parse(text.trim()));
        } catch (ParseException e) {
            throw fail("请选择展示日期");
        }
    }

    private static long millis(String date) {
        try {
            return new SimpleDateFormat(DATE).parse(date).getTime();
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String day(int fromToday) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, fromToday);
        return new SimpleDateFormat(DATE).format(c.getTime());
    }

    private static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    /** A small solid picture for the seed posters. */
    private static byte[] png() {
        BufferedImage image = new BufferedImage(32, 16, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 32; x++) {
            for (int y = 0; y < 16; y++) {
                image.setRGB(x, y, 0xFF4050);
            }
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
