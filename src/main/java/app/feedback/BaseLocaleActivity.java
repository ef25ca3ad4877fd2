/*
 * Base activity that pins the font scale at 1.0 while the context is attached. In onCreate it
 * loads the preference store, then switches the process locale and the activity's resources to the
 * saved or default language, and makes Back finish the activity. applySystemBarStyle turns off the
 * light appearance of both system bars, and onLanguageReady is an empty hook for subclasses.
 */
package app.feedback;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.Window;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import util.CollectionUtils;

import java.util.List;
import java.util.Locale;

import app.prefs.PreferenceStore;

public abstract class BaseLocaleActivity extends AppCompatActivity {

    public PreferenceStore ePreferences;

    public BaseLocaleActivity() {
        // AppCompatActivity's constructor registers its saved-state provider and context listener.
        super();
    }

    @Override // android.content.ContextWrapper
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        Configuration configuration;
        Resources resources;
        // A null context or null resources leaves configuration null instead of reading it.
        if (base == null || (resources = base.getResources()) == null) {
            configuration = null;
        } else {
            configuration = resources.getConfiguration();
        }
        // Pin the font scale so system font size settings do not affect layouts
        final Configuration overrideConfiguration = new Configuration(configuration);
        overrideConfiguration.fontScale = 1.0f;
        // applyOverrideConfiguration is only accepted before this activity's resources are first
        // requested, which is why it runs during attach.
        applyOverrideConfiguration(overrideConfiguration);
    }

    public final PreferenceStore getPreferenceStore() {
        return this.ePreferences;
    }

    public void onLanguageReady() {
    }

    public final void applySystemBarStyle() {
        final Window window = getWindow();
        // The compat controller picks the insets controller from API 30 and the window flags below.
        final WindowInsetsControllerCompat insetsController = WindowCompat.getInsetsController(window, window.getDecorView());
        insetsController.setAppearanceLightStatusBars(false);
        insetsController.setAppearanceLightNavigationBars(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be set before getPreferenceStore is used below, which returns null until then.
        this.ePreferences = PreferenceStore.getInstance(this);

        // getLanguage gives the language code only, such as "de" for a German (Germany) device.
        String locale = Locale.getDefault().getLanguage();

        List<String> list = CollectionUtils.asList("en", "en-gb", "hi", "pt-br", "de", "pt", "sa", "om", "bn", "in", "es", "tn", "mr", "te", "ta", "ru", "fr", "vi", "ko", "ja", "tr", "zh", "it", "th", "nl", "da", "ga", "pl", "zu");

        String defLang;

        // Example: a device language "de" is in the list, so defLang is "de"; "sv" is not, so
        // defLang becomes "en".
        if (list.contains(locale))
            defLang = locale;
        else
            defLang = "en";

        // A stored SELECTED_LANG value takes precedence; defLang applies only when nothing has
        // been saved.
        String selectedValue = getPreferenceStore().sharedPreferences.getString("SELECTED_LANG", defLang);
        if (selectedValue != null) {
            Locale newLocale = new Locale(selectedValue);
            Locale.setDefault(newLocale);
            Configuration configuration = getResources().getConfiguration();
            configuration.setLocale(newLocale);
            createConfigurationContext(configuration);
            // Updating the activity's resources in place means resources read after this, such as
            // layouts a subclass inflates after super.onCreate, use the new locale.
            getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
        }
        // Back closes this screen; subclasses that override onBackPressed reach it through super.
        OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                finish();
            }
        };
        // Tied to this activity's lifecycle, so the callback is removed when the activity is
        // destroyed.
        getOnBackPressedDispatcher().addCallback(this, backCallback);
    }
}
