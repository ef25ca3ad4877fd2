package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own settings (chosen language, onboarding and first-run flags) in one preferences
 * file.
 */
public final class PreferenceStore {
    public final SharedPreferences sharedPreferences;

    private PreferenceStore(Context context) {
        this.sharedPreferences = context.getApplicationContext().getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
    }

    /**
     * Every instance reads and writes the same preferences file.
     */
    public static PreferenceStore getInstance(Context context) {
        return new PreferenceStore(context);
    }

    /**
     * Stores true under the key.
     */
    public final void markDone(String key) {
        this.sharedPreferences.edit().putBoolean(key, true).apply();
    }
}
