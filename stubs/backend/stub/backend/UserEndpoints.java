/* Backend stand-in (see BackendServer): accounts, log in / out, SMS codes, rights, push alias. */
package stub.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.security.SecureRandom;
import java.util.UUID;

import static stub.backend.BackendServer.fail;
import static stub.backend.BackendServer.ok;
import static stub.backend.BackendServer.okFlat;

final class UserEndpoints {

    private static final SecureRandom RANDOM = new SecureRandom();

    private UserEndpoints() {
    }

    static void register(BackendServer s) {
        s.route("ouser-web/mobileRegister/sendCaptchas", r -> {
            String mobile = r.param("mobile");
            if (mobile == null || !mobile.matches("1\\d{10}")) {
                throw fail("手机号格式不正确");
            }
            String code = String.format("%06d", RANDOM.nextInt(1_000_000));
            s.captchas.put(mobile + "|" + r.param("type"), code);
            // The code is only printed to this server's console and never sent as an SMS, so the
            // six digits to enter at log-in are read from that output.
            System.out.println("[backend] SMS code for " + mobile + " (type " + r.param("type") + "): " + code);
            return ok(new JsonPrimitive(true));
        });

        s.route("ouser-web/mobileLogin/backendLogin.do", r -> {
            JsonObject account;
            String captcha = r.param("captchas");
            if (captcha != null && !captcha.isEmpty()) {
                String mobile = r.param("mobile");
                account = s.find("accounts", "mobile", String.valueOf(mobile));
                if (account == null) {
                    throw fail("该手机号未注册");
                }
                if (!takeCaptcha(s, mobile, "1", captcha)) {
                    throw fail("验证码错误或已失效");
                }
            } else {
                String username = String.valueOf(r.param("username"));
                account = s.find("accounts", "username", username);
                if (account == null) {
                    account = s.find("accounts", "mobile", username);
                }
                String password = r.param("password");
                if (account == null || password == null
                        || !account.get("passwordMd5").getAsString().equalsIgnoreCase(password)) {
                    throw fail("账号或密码错误");
                }
            }
            String ut = UUID.randomUUID().toString().replace("-", "");
            s.sessions.put(ut, account);
            JsonObject fields = new JsonObject();
            fields.addProperty("ut", ut);
            return okFlat(fields);
        });

        s.route("ouser-web/mobileLogin/getEmployeeInfo.do", r -> {
            JsonObject account = s.account(r);
            JsonObject fields = new JsonObject();
            fields.addProperty("username", account.get("name").getAsString());
            fields.addProperty("headPicUrl", account.get("headPicUrl").getAsString());
            fields.addProperty("userId", account.get("userId").getAsLong());
            fields.addProperty("merchantId", account.get("merchantId").getAsLong());
            return okFlat(fields);
        });

        s.route("ouser-web/api/employee/getUserPosition.do", r -> {
            JsonObject account = s.account(r);
            JsonObject data = new JsonObject();
            data.addProperty("userId", account.get("userId").getAsLong());
            data.addProperty("username", account.get("name").getAsString());
            data.addProperty("merchantId", account.get("merchantId").getAsLong());
            return ok(data);
        });

        s.route("ouser-web/storeAction/getIconByMerchantIdOrStoreId.do", r -> {
            s.account(r);
            JsonArray data = new JsonArray();
            JsonElement ids = r.obj().get("merchantIds");
            if (ids != null && ids.isJsonArray()) {
                for (JsonElement id : ids.getAsJsonArray()) {
                    // the merchant's rights: the operate type of its first store
                    for (JsonElement e : s.table("stores")) {
                        JsonObject store = e.getAsJsonObject();
                        if (!id.isJsonNull() && store.get("merchantId").getAsLong() == id.getAsLong()) {
                            JsonObject right = new JsonObject();
                            right.addProperty("operateType", store.get("operateType").getAsInt());
                            data.add(right);
                            break;
                        }
                    }
                }
            }
            JsonObject fields = new JsonObject();
            fields.add("data", data);
            return okFlat(fields);
        });

        s.route("social-back-web/vl/device/bundleAlias.do", r -> {
            JsonObject account = s.account(r);
            String deviceNo = r.param("deviceNo");
            if (deviceNo == null || deviceNo.isEmpty()) {
                throw fail("设备号不能为空");
            }
            String alias = "u" + account.get("userId").getAsLong() + "_" + Integer.toHexString(deviceNo.hashCode());
            JsonObject device = s.find("devices", "deviceNo", deviceNo);
            if (device == null) {
                device = new JsonObject();
                device.addProperty("deviceNo", deviceNo);
                s.table("devices").add(device);
            }
            device.addProperty("alias", alias);
            device.addProperty("userId", account.get("userId").getAsLong());
            device.addProperty("appType", r.param("appType"));
            device.addProperty("loginTime", System.currentTimeMillis());
            return ok(new JsonPrimitive(alias));
        });

        s.route("ouser-web/mobileLogin/backendExit", r -> {
            s.account(r);
            s.sessions.remove(r.ut);
            return ok(new JsonPrimitive(true));
        });
    }

    /** Checks and uses up the code sent to mobile for type. */
    static boolean takeCaptcha(BackendServer s, String mobile, String type, String code) {
        String key = mobile + "|" + type;
        if (code != null && code.equals(s.captchas.get(key))) {
            s.captchas.remove(key);
            return true;
        }
        return false;
    }
}
