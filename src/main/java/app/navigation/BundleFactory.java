/*
 * Builds small Bundles of string entries and logs each through Logger with a prefix before the key
 * that tags its kind: req_, res_, err_, scs_ or fail_. Every bundle stores the key under "k" and
 * the value under "v"; request and response bundles also add "url". Null checks, whether through
 * requireNotNull or explicit branches, hand a label to i.f and then execute throw null, so a null
 * argument ends in an exception rather than a bundle.
 */
package app.navigation;

import android.os.Bundle;

import app.util.StringFormatter;

import com.orhanobut.logger.Logger;

public class BundleFactory {
    public static final Bundle createRequestBundle(String key, String value, String url) {
        Bundle bundle = new Bundle();
        // Checked before logging, so a null value stops here and never reaches the log line or the
        // bundle.
        requireNotNull(value);
        Logger.d("reqname k-> req_" + key + " v -> " + value);
        bundle.putString("k", key);
        requireNotNull(value);
        bundle.putString("v", value);
        bundle.putString("url", url);
        return bundle;
    }

    public static final Bundle createResponseBundle(String key, String value, String url) {
        // Key and url are checked here and the value by requireNotNull below; a null key fails
        // first with label "resname", then a null url with "url".
        if (key != null) {
            if (url != null) {
                requireNotNull(value);
                Logger.d("reqname k-> res_" + key + " v -> " + value);
                Bundle bundle = new Bundle();
                bundle.putString("k", key);
                requireNotNull(value);
                bundle.putString("v", value);
                bundle.putString("url", url);
                return bundle;
            }
            w0.x.c.i.f("url");
            throw null;
        }
        w0.x.c.i.f("resname");
        throw null;
    }

    public static final Bundle createErrorBundle(String key, String value) {
        requireNotNull(value);
        Logger.d("reqname k-> err_" + key + " v -> " + value);
        Bundle bundle = new Bundle();
        bundle.putString("k", key);
        requireNotNull(value);
        bundle.putString("v", value);
        return bundle;
    }

    public static final Bundle createSuccessBundle(String key, String value) {
        Bundle bundle = new Bundle();
        requireNotNull(value);
        Logger.d("reqname k-> scs_" + key + " v -> " + value);
        bundle.putString("k", key);
        requireNotNull(value);
        bundle.putString("v", value);
        return bundle;
    }

    /**
     * The long is turned into text twice, once for the log and once for the bundle; for example,
     * 42 is stored as the string "42" under "v".
     */
    public static final Bundle createSuccessBundleWithValue(String key, long value) {
        Bundle bundle = new Bundle();
        StringBuilder sb = StringFormatter.builderOf("reqname k-> scs_", key, " v -> ");
        String valueText = String.valueOf(value);
        requireNotNull(valueText);
        sb.append(valueText);
        Logger.d(sb.toString());
        bundle.putString("k", key);
        String bundleValue = String.valueOf(value);
        requireNotNull(bundleValue);
        bundle.putString("v", bundleValue);
        return bundle;
    }

    public static final Bundle createFailureBundle(String key, String errMsg) {
        // Unlike the other builders, a null error message is rejected before the bundle is
        // created.
        if (errMsg != null) {
            Bundle bundle = new Bundle();
            requireNotNull(errMsg);
            Logger.d("reqname k-> fail_" + key + " v -> " + errMsg);
            bundle.putString("k", key);
            requireNotNull(errMsg);
            bundle.putString("v", errMsg);
            return bundle;
        }
        w0.x.c.i.f("errmsg");
        throw null;
    }

    public static final String requireNotNull(String s) {
        if (s != null) {
            return s;
        }
        w0.x.c.i.f("s");
        throw null;
    }
}
