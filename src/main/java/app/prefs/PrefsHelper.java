package app.prefs;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The remote-config flags kept on the device. RemoteConfigFetchListener stores each fetched value
 * here, and the screens read them with getString(key, default), so a flag that was never fetched
 * gives the caller's default.
 */
public final class PrefsHelper {
    public final SharedPreferences sharedPreferences;

    private PrefsHelper(Context context) {
        this.sharedPreferences = context.getApplicationContext().getSharedPreferences("remote_config_flags", Context.MODE_PRIVATE);
    }

    /**
     * Every instance reads and writes the same preferences file.
     */
    public static PrefsHelper getInstance(Context context) {
        return new PrefsHelper(context);
    }

    public static PrefsHelper create(Application application) {
        return getInstance(application);
    }

    public final String getString(String key, String defaultValue) {
        return this.sharedPreferences.getString(key, defaultValue);
    }

    public final void putString(String key, String value) {
        this.sharedPreferences.edit().putString(key, value).apply();
    }
}
