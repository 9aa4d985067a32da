/* Backend stand-in (see BackendServer): customer reviews and replies. */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import static stub.backend.BackendServer.fail;
import static stub.backend.BackendServer.ok;

/**
 * A review ("reviews" of the seed) belongs to a store (shopId), has a rate of 1 to 5, its text and pictures, the
 * merchant's reply (replyContent) and at most one follow-up review (children[0]) with the reply to it
 * (replyAddContent). The seed gives the age in days ("daysAgo"); on start it becomes createTime (epoch ms) counted
 * back from now, so "the last month" always holds the same reviews.
 */
final class ReviewEndpoints {

    private static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    private ReviewEndpoints() {
    }

    static void register(BackendServer s) {
        for (JsonElement e : s.table("reviews")) {
            JsonObject review = e.getAsJsonObject();
            if (review.has("daysAgo")) {
                review.addProperty("createTime", System.currentTimeMillis() - review.get("daysAgo").getAsLong() * 86_400_000L);
                review.remove("daysAgo");
            }
        }

        s.route("api/social-back-web/review/comment/get.do", r -> {
            long shopId = shop(s, r, "shopId");
            int startRate = (int) r.longParam("startRate", 0);
            int endRate = (int) r.longParam("endRate", 5);
            String hasReply = r.param("hasReply");
            long minLength = r.longParam("contentLengthMin", -1);
            long maxLength = r.longParam("contentLengthMax", -1);
            String from = r.param("createStartTime");
            String to = r.param("createEndTime");
            List<JsonObject> matching = new ArrayList<>();
            for (JsonElement e : s.table("reviews")) {
                JsonObject review = e.getAsJsonObject();
                int rate = review.get("rate").getAsInt();
                int length = text(review, "content").length();
                boolean replied = !text(review, "replyContent").isEmpty();
                String created = format(review.get("createTime").getAsLong());
                if (review.get("shopId").getAsLong() == shopId && rate >= startRate && rate <= endRate
                        && (hasReply == null || hasReply.isEmpty() || hasReply.equals(replied ? "1" : "0"))
                        // "has content" sends min 1 (at least that long), "no content" max 1 (shorter than that)
                        && (minLength < 0 || length >= minLength) && (maxLength < 0 || length < maxLength)
                        && (from == null || from.isEmpty() || created.compareTo(from) >= 0)
                        && (to == null || to.isEmpty() || created.compareTo(to) <= 0)) {
                    matching.add(review);
                }
            }
            matching.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
            int size = (int) Math.max(1, r.longParam("pageSize", 10));
            int page = (int) Math.max(1, r.longParam("pageNo", 1));
            JsonArray listObj = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(matching.size(), page * size); i++) {
                JsonObject review = matching.get(i).deepCopy();
                review.addProperty("createTimeStr", format(review.get("createTime").getAsLong()));
                if (!review.has("children")) {
                    review.add("children", new JsonArray());
                }
                listObj.add(review);
            }
            JsonObject data = new JsonObject();
            data.addProperty("total", matching.size());
            data.add("listObj", listObj);
            return ok(data);
        });

        // commentId is a review's id (the merchant's reply) or its follow-up's id (the reply to the follow-up).
        s.route("api/social-back-web/review/comment/reply", r -> {
            JsonObject account = s.account(r);
            String content = r.param("replyContent");
            if (content == null || content.trim().isEmpty()) {
                throw fail("回复内容不能为空");
            }
            String id = String.valueOf(r.longParam("commentId", -1));
            for (JsonElement e : s.table("reviews")) {
                JsonObject review = e.getAsJsonObject();
                JsonObject store = s.find("stores", "orgId", review.get("shopId").getAsString());
                if (store == null || store.get("merchantId").getAsLong() != account.get("merchantId").getAsLong()) {
                    continue;
                }
                if (review.get("id").getAsString().equals(id)) {
                    return reply(review, "replyContent", content.trim());
                }
                if (review.has("children")) {
                    for (JsonElement c : review.getAsJsonArray("children")) {
                        if (c.getAsJsonObject().get("id").getAsString().equals(id)) {
                            return reply(c.getAsJsonObject(), "replyAddContent", content.trim());
                        }
                    }
                }
            }
            throw fail("评价不存在");
        });

        // Positive (4-5 stars), moderate (3) and negative (1-2) reviews of the store in the last month.
        s.route("social-back-web/review/comment/statistics/getRecentMonth.do", r -> {
            long shopId = shop(s, r, "shopId");
            Calendar monthAgo = Calendar.getInstance();
            monthAgo.add(Calendar.MONTH, -1);
            int positive = 0;
            int moderate = 0;
            int negative = 0;
            for (JsonElement e : s.table("reviews")) {
                JsonObject review = e.getAsJsonObject();
                if (review.get("shopId").getAsLong() != shopId
                        || review.get("createTime").getAsLong() < monthAgo.getTimeInMillis()) {
                    continue;
                }
                int rate = review.get("rate").getAsInt();
                if (rate >= 4) {
                    positive++;
                } else if (rate == 3) {
                    moderate++;
                } else {
                    negative++;
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("positive", positive);
            data.addProperty("moderate", moderate);
            data.addProperty("negative", negative);
            return ok(data);
        });
    }

    private static JsonElement reply(JsonObject target, String field, String content) {
        if (!text(target, field).isEmpty()) {
            throw fail("已回复过该评价");
        }
        target.addProperty(field, content);
        return ok(new JsonPrimitive(true));
    }

    /** The store id of the request, if that store belongs to the caller's merchant. */
    private static long shop(BackendServer s, BackendServer.Request r, String field) {
        return StoreEndpoints.store(s, r, field).get("orgId").getAsLong();
    }

    private static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    private static String format(long millis) {
        return new SimpleDateFormat(DATE_TIME).format(new Date(millis));
    }
}
