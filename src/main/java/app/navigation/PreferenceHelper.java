package app.navigation;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Class to save Shared Preference in form of String key and String value.
 */
public final class PreferenceHelper {
    public static final void savePreference(Context context, String key, String value) {
        // apply() updates memory at once and writes to disk
        // asynchronously.
        SharedPreferences.Editor edit = context.getSharedPreferences("axis_shared_preference", Context.MODE_PRIVATE).edit();
        edit.putString(key, value);
        edit.apply();
    }
}
