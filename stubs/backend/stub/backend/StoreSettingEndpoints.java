/* Backend stand-in (see BackendServer): store settings: hours, phones, coverage, return address, QR code, qualifications, areas and districts. */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import javax.imageio.ImageIO;

import static stub.backend.BackendServer.fail;
import static stub.backend.BackendServer.ok;

final class StoreSettingEndpoints {

    static final int MAX_QUALIFICATIONS = 5;

    private StoreSettingEndpoints() {
    }

    static void register(BackendServer s) {
        seedPictures(s);

        // -------------------------------------------------------------- business hours
        // rows of one store: timeType 1 = business hours; type 2 every day, 1 open / 3 closed on a weekday
        s.route("ouser-web/storeCalendarAction/queryStoreBusinessTimeInfo.do", r -> {
            JsonObject store = StoreEndpoints.store(s, r, "orgId");
            Set<Integer> types = new HashSet<>();
            JsonElement list = r.obj().get("timeTypeList");
            if (list != null && list.isJsonArray()) {
                list.getAsJsonArray().forEach(t -> types.add(t.getAsInt()));
            }
            JsonArray data = new JsonArray();
            for (JsonElement e : s.table("businessTimes")) {
                JsonObject row = e.getAsJsonObject();
                if (row.get("orgId").getAsLong() == store.get("orgId").getAsLong()
                        && (types.isEmpty() || types.contains(row.get("timeType").getAsInt()))) {
                    data.add(row);
                }
            }
            return ok(data);
        });

        s.route("api/ouser-web/storeCalendarAction/updateStoreBusinessTime.do", r -> {
            JsonObject store = StoreEndpoints.store(s, r, "orgId");
            long orgId = store.get("orgId").getAsLong();
            int timeType = (int) r.longParam("timeType", 1);
            JsonElement list = r.obj().get("timeList");
            if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
                throw fail("请设置营业时间");
            }
            JsonArray rows = new JsonArray();
            for (JsonElement e : list.getAsJsonArray()) {
                JsonObject in = e.getAsJsonObject();
                int type = in.get("type").getAsInt();
                String week = in.has("week") && !in.get("week").isJsonNull() ? in.get("week").getAsString() : null;
                if (type != 2 && (week == null || !week.matches("[1-7]"))) {
                    throw fail("星期不正确");
                }
                String effective = in.has("effectiveTime") && !in.get("effectiveTime").isJsonNull()
                        ? in.get("effectiveTime").getAsString() : null;
                if (type != 3) {
                    checkSlots(effective);
                }
                JsonObject row = new JsonObject();
                row.addProperty("id", s.nextId("businessTimes") + rows.size());
                row.addProperty("orgId", orgId);
                row.addProperty("timeType", timeType);
                row.addProperty("type", type);
                row.addProperty("week", type == 2 ? null : week);
                row.addProperty("timePeriod", 0);
                row.addProperty("effectiveTime", type == 3 ? null : effective);
                rows.add(row);
            }
            for (Iterator<JsonElement> it = s.table("businessTimes").iterator(); it.hasNext(); ) {
                JsonObject row = it.next().getAsJsonObject();
                if (row.get("orgId").getAsLong() == orgId && row.get("timeType").getAsInt() == timeType) {
                    it.remove();
                }
            }
            s.table("businessTimes").addAll(rows);
            return ok(new JsonPrimitive(true));
        });

        // -------------------------------------------------------------- delivery range, return address
        s.route("ouser-web/storeAction/queryStoreCoverageMap.do", r -> {
            JsonObject store = StoreEndpoints.store(s, r, "storeId");
            return ok(rowsOf(s, "coverages", "storeId", store.get("orgId").getAsLong()));
        });

        s.route("api/ouser-web/merchantOrgAddress/queryMerchantOrgAddressWithParam.do", r -> {
            JsonObject store = StoreEndpoints.store(s, r, "orgId");
            JsonObject data = new JsonObject();
            data.add("listObj", rowsOf(s, "returnAddresses", "orgId", store.get("orgId").getAsLong()));
            return ok(data);
        });

        // -------------------------------------------------------------- collection QR code
        // a PNG (Base64) of a QR code that carries the store's payment link
        s.route("ouser-web/api/qrcode/getStoreQrCode", r -> {
            JsonObject store = StoreEndpoints.store(s, r, "orgId");
            String link = "https://pay.obvario.com/store?merchantId=" + store.get("merchantId").getAsLong()
                    + "&orgId=" + store.get("orgId").getAsLong() + "&orgCode=" + store.get("orgCode").getAsString();
            return ok(new JsonPrimitive(Base64.getEncoder().encodeToString(qrPng(link, 400))));
        });

        // -------------------------------------------------------------- qualifications (licences)
        // bodies: the bare orgId / id; the batch save takes a JSON array
        s.route("ouser-web/merchantOrgContact/queryMerchantOrgCertificateByOrgId.do", r -> {
            long orgId = ownOrgId(s, r, scalar(r));
            JsonObject data = new JsonObject();
            data.add("listObj", rowsOf(s, "qualifications", "orgId", orgId));
            return ok(data);
        });

        s.route("ouser-web/merchantOrgContact/batchEditMerchantOrgCertificate.do", r -> {
            if (!r.json.isJsonArray()) {
                throw fail("参数错误");
            }
            JsonArray list = r.json.getAsJsonArray();
            Set<Long> orgIds = new HashSet<>();
            for (JsonElement e : list) {
                JsonObject in = e.getAsJsonObject();
                long orgId = ownOrgId(s, r, in.has("orgId") ? in.get("orgId").getAsLong() : -1);
                orgIds.add(orgId);
                if (text(in, "certificateName").isEmpty()) {
                    throw fail("请填写资质名称");
                }
                if (text(in, "fileUrl").isEmpty()) {
                    throw fail("请上传资质图片");
                }
                if (in.get("periodEnd").getAsLong() < in.get("periodBegin").getAsLong()) {
                    throw fail("有效期结束日期不能早于开始日期");
                }
                if (in.has("id") && !in.get("id").isJsonNull()) {
                    JsonObject row = s.find("qualifications", "id", String.valueOf(in.get("id").getAsLong()));
                    if (row == null || row.get("orgId").getAsLong() != orgId) {
                        throw fail("资质不存在");
                    }
                }
            }
            for (long orgId : orgIds) {
                int count = rowsOf(s, "qualifications", "orgId", orgId).size();
                for (JsonElement e : list) {
                    JsonObject in = e.getAsJsonObject();
                    if (in.get("orgId").getAsLong() == orgId && (!in.has("id") || in.get("id").isJsonNull())) {
                        count++;
                    }
                }
                if (count > MAX_QUALIFICATIONS) {
                    throw fail("经营资质最多" + MAX_QUALIFICATIONS + "个");
                }
            }
            for (JsonElement e : list) {
                JsonObject in = e.getAsJsonObject();
                JsonObject row = in.has("id") && !in.get("id").isJsonNull()
                        ? s.find("qualifications", "id", String.valueOf(in.get("id").getAsLong())) : null;
                if (row == null) {
                    row = new JsonObject();
                    row.addProperty("id", s.nextId("qualifications"));
                    s.table("qualifications").add(row);
                }
                row.addProperty("orgId", in.get("orgId").getAsLong());
                row.addProperty("certificateName", text(in, "certificateName").trim());
                row.add("certificateType", in.has("certificateType") ? in.get("certificateType") : null);
                row.addProperty("fileUrl", text(in, "fileUrl"));
                row.addProperty("periodBegin", in.get("periodBegin").getAsLong());
                row.addProperty("periodEnd", in.get("periodEnd").getAsLong());
            }
            return ok(new JsonPrimitive(true));
        });

        s.route("ouser-web/merchantOrgContact/deleteMerchantOrgCertificateById.do", r -> {
            JsonObject row = s.find("qualifications", "id", String.valueOf(scalar(r)));
            if (row == null) {
                throw fail("资质不存在");
            }
            ownOrgId(s, r, row.get("orgId").getAsLong());
            s.table("qualifications").remove(row);
            return ok(new JsonPrimitive(true));
        });

        // -------------------------------------------------------------- areas and business districts
        s.route("ouser-web/area/queryArea", r -> {
            s.account(r);
            return ok(rowsOf(s, "areas", "parentCode", r.longParam("parentCode", -1)));
        });

        s.route("ouser-web/businessDistrict/listByRegionCode", r -> {
            s.account(r);
            return ok(rowsOf(s, "districts", "regionCode", r.longParam("regionCode", -1)));
        });

        s.route("ouser-web/businessDistrict/listByStoreCode", r -> {
            JsonObject store = byCode(s, r, r.param("storeCode"));
            JsonArray data = new JsonArray();
            for (JsonElement e : s.table("districts")) {
                if (e.getAsJsonObject().getAsJsonArray("storeCodes").contains(store.get("orgCode"))) {
                    data.add(e);
                }
            }
            return ok(data);
        });

        // binds the store to the districts given (its earlier districts are let go)
        s.route("ouser-web/businessDistrict/batchSaveDistrictStoreRef", r -> {
            JsonObject store = byCode(s, r, r.param("storeCode"));
            JsonElement ids = r.obj().get("districtIds");
            if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) {
                throw fail("请选择商圈");
            }
            for (JsonElement id : ids.getAsJsonArray()) {
                if (s.find("districts", "id", id.getAsString()) == null) {
                    throw fail("商圈不存在");
                }
            }
            for (JsonElement e : s.table("districts")) {
                JsonArray codes = e.getAsJsonObject().getAsJsonArray("storeCodes");
                codes.remove(store.get("orgCode"));
                if (ids.getAsJsonArray().contains(new JsonPrimitive(e.getAsJsonObject().get("id").getAsString()))) {
                    codes.add(store.get("orgCode"));
                }
            }
            return ok(new JsonPrimitive(true));
        });

        // -------------------------------------------------------------- the store's categories and brands
        s.route("api/ouser-web/storeBusiness/getListGrantCategoryByParam.do",
                r -> ok(named(StoreEndpoints.store(s, r, "orgId"), "grantCategoryNames")));
        s.route("ouser-web/storeBrand/getBrandData", r -> ok(named(StoreEndpoints.store(s, r, "orgId"), "brandNames")));
    }

    /** Seeded licence pictures ("picture:#RRGGBB") become solid-colour PNGs served by this server. */
    private static void seedPictures(BackendServer s) {
        for (JsonElement e : s.table("qualifications")) {
            JsonObject row = e.getAsJsonObject();
            String url = text(row, "fileUrl");
            if (url.startsWith("picture:#")) {
                BufferedImage image = new BufferedImage(160, 120, BufferedImage.TYPE_INT_RGB);
                int rgb = Integer.parseInt(url.substring(9), 16);
                for (int y = 0; y < image.getHeight(); y++) {
                    for (int x = 0; x < image.getWidth(); x++) {
                        image.setRGB(x, y, rgb);
                    }
                }
                String id = "licence-" + row.get("id").getAsLong() + ".png";
                s.files.put(id, new BackendServer.StoredFile(png(image), "image/png"));
                row.addProperty("fileUrl", s.baseUrl() + BackendServer.FILES_PATH + id);
            }
        }
    }

    /** The rows of a table whose numeric field equals value. */
    static JsonArray rowsOf(BackendServer s, String table, String field, long value) {
        JsonArray rows = new JsonArray();
        for (JsonElement e : s.table(table)) {
            JsonObject row = e.getAsJsonObject();
            if (row.has(field) && !row.get(field).isJsonNull() && row.get(field).getAsLong() == value) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** [{"name": ...}] from a list of names kept on the store. */
    private static JsonArray named(JsonObject store, String field) {
        JsonArray data = new JsonArray();
        if (store.has(field)) {
            for (JsonElement name : store.getAsJsonArray(field)) {
                JsonObject o = new JsonObject();
                o.add("name", name);
                data.add(o);
            }
        }
        return data;
    }

    /** A bare scalar body (a number or a string holding one). */
    private static long scalar(BackendServer.Request r) {
        try {
            return r.json.isJsonPrimitive() ? (long) Double.parseDouble(r.json.getAsString()) : -1;
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** orgId if it is a store of the caller's merchant; refuses otherwise. */
    private static long ownOrgId(BackendServer s, BackendServer.Request r, long orgId) {
        JsonObject account = s.account(r);
        JsonObject store = s.find("stores", "orgId", String.valueOf(orgId));
        if (store == null || store.get("merchantId").getAsLong() != account.get("merchantId").getAsLong()) {
            throw fail("店铺不存在");
        }
        return orgId;
    }

    private static JsonObject byCode(BackendServer s, BackendServer.Request r, String code) {
        JsonObject store = s.find("stores", "orgCode", String.valueOf(code));
        if (store == null) {
            s.account(r);
            throw fail("店铺不存在");
        }
        ownOrgId(s, r, store.get("orgId").getAsLong());
        return store;
    }

    private static String text(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    /** Refuses a slot list that is not [{"beginTime":"HH:mm:ss","endTime":"HH:mm:ss"}...] with begin before end. */
    private static void checkSlots(String effective) {
        try {
            JsonArray slots = JsonParser.parseString(effective).getAsJsonArray();
            if (slots.size() == 0) {
                throw fail("请设置营业时间");
            }
            for (JsonElement e : slots) {
                String begin = e.getAsJsonObject().get("beginTime").getAsString();
                String end = e.getAsJsonObject().get("endTime").getAsString();
                String time = "([01]\\d|2[0-3]):[0-5]\\d:[0-5]\\d";
                if (!begin.matches(time) || !end.matches(time) || begin.compareTo(end) >= 0) {
                    throw fail("营业时间不正确：" + begin + "-" + end);
                }
            }
        } catch (RuntimeException e) {
            if (e instanceof BackendServer.Failure) {
                throw e;
            }
            throw fail("营业时间不正确");
        }
    }

    /** A QR code of text as PNG bytes, size x size pixels, black on white. */
    static byte[] qrPng(String text, int size) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size,
                    Collections.singletonMap(EncodeHintType.MARGIN, 2));
            BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < matrix.getHeight(); y++) {
                for (int x = 0; x < matrix.getWidth(); x++) {
                    image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            return png(image);
        } catch (WriterException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] png(BufferedImage image) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
