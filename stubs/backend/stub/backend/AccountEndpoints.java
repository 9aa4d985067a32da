/* Backend stand-in (see BackendServer): account pages: captcha checks, passwords, phones, login devices. */
package stub.backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import static stub.backend.BackendServer.fail;
import static stub.backend.BackendServer.ok;
import static stub.backend.BackendServer.okFlat;

/**
 * The SMS code pages (forgot / change password: type 3, bind / change phone: type 4) send a code
 * with sendCaptchas, then check it here; a passed check uses the code up and issues a
 * verificationSign that the password change must bring back with the same mobile and code.
 * Binding a phone is kept on the device only (the app sends no bind call), and the login-device
 * list is the app's own, so neither has an endpoint.
 */
final class AccountEndpoints {

    static final String FIND_PWD_TYPE = "3";

    private AccountEndpoints() {
    }

    static void register(BackendServer s) {
        // verificationSign -> {mobile, type, captchas}
        Map<String, JsonObject> signs = new ConcurrentHashMap<>();

        s.route("ouser-web/mobileRegister/checkCaptchasForm.do", r -> {
            String mobile = r.param("mobile");
            String type = r.param("type");
            String captchas = r.param("captchas");
            if (!UserEndpoints.takeCaptcha(s, mobile, type, captchas)) {
                throw fail("验证码错误或已失效");
            }
            String sign = UUID.randomUUID().toString().replace("-", "");
            JsonObject checked = new JsonObject();
            checked.addProperty("mobile", mobile);
            checked.addProperty("type", type);
            checked.addProperty("captchas", captchas);
            signs.put(sign, checked);
            JsonObject fields = new JsonObject();
            fields.addProperty("verificationSign", sign);
            return okFlat(fields);
        });

        s.route("ouser-web/mobileRegister/modifyEmployeePassword.do", r -> {
            String mobile = r.param("mobile");
            JsonObject checked = r.param("verificationSign") == null ? null : signs.get(r.param("verificationSign"));
            if (checked == null || !checked.get("mobile").getAsString().equals(mobile)
                    || !checked.get("captchas").getAsString().equals(r.param("captchas"))
                    || !checked.get("type").getAsString().equals(FIND_PWD_TYPE)) {
                throw fail("验证信息已失效，请重新获取验证码");
            }
            String password1 = r.param("password1");
            if (password1 == null || password1.isEmpty()) {
                throw fail("请输入密码");
            }
            if (!password1.equalsIgnoreCase(r.param("password2"))) {
                throw fail("两次密码输入不一致");
            }
            JsonObject account = s.find("accounts", "mobile", mobile);
            if (account == null) {
                throw fail("该手机号未注册");
            }
            signs.remove(r.param("verificationSign"));
            account.addProperty("passwordMd5", password1.toLowerCase());
            return ok(new JsonPrimitive(true));
        });
    }
}
