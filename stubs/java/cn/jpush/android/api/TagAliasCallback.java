/* Stand-in for JPush's TagAliasCallback (JPush Android SDK, not served by any registry;
 * io.github.jpush:jiguang-sdk is the server-side REST SDK): the old three-argument alias result. */
package cn.jpush.android.api;

import java.util.Set;

public interface TagAliasCallback {

    /**
     * @param responseCode 0 on success
     */
    void gotResult(int responseCode, String alias, Set<String> tags);
}
