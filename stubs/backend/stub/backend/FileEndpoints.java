/* Backend stand-in (see BackendServer): uploaded pictures and videos, kept in memory and served back by URL. */
package stub.backend;

import com.google.gson.JsonObject;

import java.util.Map;

import static stub.backend.BackendServer.fail;
import static stub.backend.BackendServer.ok;

final class FileEndpoints {

    private FileEndpoints() {
    }

    static void register(BackendServer s) {
        s.route("api/ouser-web/media/fileUploadToKsy", r -> ok(store(s, r, "Filedata")));
        s.route("api/back-product-web/back/mp/media/uploadMedia.do", r -> ok(store(s, r, "file")));
    }

    private static JsonObject store(BackendServer s, BackendServer.Request r, String part) {
        s.account(r);
        byte[] bytes = r.files.get(part);
        if (bytes == null || bytes.length == 0) {
            throw fail("上传文件不能为空");
        }
        String id = s.files.size() + 1 + "";
        s.files.put(id, new BackendServer.StoredFile(bytes, r.fileTypes.get(part)));
        JsonObject data = new JsonObject();
        data.addProperty("url", s.baseUrl() + BackendServer.FILES_PATH + id);
        return data;
    }

    /** The bytes an URL given out by this server points at, or null. */
    static BackendServer.StoredFile file(BackendServer s, String url) {
        int at = url.indexOf(BackendServer.FILES_PATH);
        return at < 0 ? null : s.files.get(url.substring(at + BackendServer.FILES_PATH.length()));
    }

    static Map<String, BackendServer.StoredFile> all(BackendServer s) {
        return s.files;
    }
}
