/* Backend stand-in (see BackendServer): the app upgrade record and its download. */
package stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static stub.backend.BackendServer.fail;
import static stub.backend.BackendServer.okFlat;

/**
 * "upgrades" of the seed: the released versions per platform and app (uniqueCode), the last one being the current
 * release. Its package ("file") is served under {@link BackendServer#FILES_PATH}; the server makes it when a
 * record is first offered: a zip archive that names the app and version (there is no signed build here).
 */
final class UpdateEndpoints {

    static final String APK_TYPE = "application/vnd.android.package-archive";

    private UpdateEndpoints() {
    }

    static void register(BackendServer s) {
        s.route("social-web/app/upgrade", r -> {
            String platform = String.valueOf(r.longParam("platformId", -1));
            String app = String.valueOf(r.param("uniqueCode"));
            JsonObject latest = null;
            for (JsonElement e : s.table("upgrades")) {
                JsonObject record = e.getAsJsonObject();
                if (record.get("platformId").getAsString().equals(platform)
                        && record.get("uniqueCode").getAsString().equals(app)) {
                    latest = record;
                }
            }
            if (latest == null) {
                throw fail("没有该应用的版本信息");
            }
            JsonObject release = latest;
            String file = release.get("file").getAsString();
            s.files.computeIfAbsent(file, name -> new BackendServer.StoredFile(pack(app, release), APK_TYPE));
            JsonObject data = new JsonObject();
            data.add("versionCode", release.get("versionCode"));
            data.add("description", release.get("description"));
            data.add("releaseTime", release.get("releaseTime"));
            data.addProperty("obtainUrl", s.baseUrl() + BackendServer.FILES_PATH + file);
            JsonObject fields = new JsonObject();
            fields.add("data", data);
            return okFlat(fields);
        });
    }

    private static byte[] pack(String app, JsonObject release) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("META-INF/release.txt"));
            zip.write(("app=" + app + "\nversion=" + release.get("versionCode").getAsString() + "\n")
                    .getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }
}
