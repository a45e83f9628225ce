/*
 * Derives a key from the trailing path segments of a URL, and returns an empty key when the
 * segments cannot be read.
 */
package d.a.a.url;

import java.util.List;

import kotlin.text.StringsKt;

public final class UrlHelper {
    // Joins two path segments of the URL (query dropped) with '_';
    // one segment earlier when the URL contains "check" or "status".
    public static final String buildUrlKey(String url) {
        String urlKey;
        try {
            List paths = StringsKt.split((CharSequence)StringsKt.split(url, new String[]{"?"}, false, 0).get(0), new String[]{"/"}, false, 0);
            int checkOrStatus = isCheckOrStatus(url);
            String api = (String)paths.get(paths.size() - 2 - checkOrStatus);
            checkOrStatus = isCheckOrStatus(url);
            String pid = (String)paths.get(paths.size() - 1 - checkOrStatus);
            StringBuilder sb = new StringBuilder();
            sb.append(api);
            sb.append('_');
            sb.append(pid);
            urlKey = sb.toString();
        } catch (Exception e) {
            // Too few segments make get use a negative index and throw; for example "abc" splits
            // to size 1 and asks for index -1, which gives the empty key.
            urlKey = "";
        }
        return urlKey;
    }

    public static final int isCheckOrStatus(String url) {
        // Case-sensitive, and applied to the whole URL including the query, so "Check" does not
        // shift the key, while a query value that contains "status" does.
        return StringsKt.contains(url, "check", false) || StringsKt.contains(url, "status", false) ? 1 : 0;
    }
}
