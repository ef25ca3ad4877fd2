package app.feedback;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;

import androidx.fragment.app.p0_2;

import util.CollectionUtils;

import base.AdHostActivity;
import base.ContextAvailableListener;
import base.SavedStateProvider;

import java.util.List;
import java.util.Locale;

import insets.WindowInsetsHelperApi26;
import insets.WindowInsetsHelperApi30;
import insets.WindowInsetsHelperLegacy;

import prefs.PreferenceStore;
import decor.DecorViewWrapper;
import callbacks.AdjustSessionCallback;

/**
 * Base activity that pins the font scale, applies the stored or device language and registers a
 * back callback before subclasses build their UI.
 */
public abstract class BaseLocaleActivity extends AdHostActivity {

    public PreferenceStore ePreferences;

    public BaseLocaleActivity() {
        savedStateController.registry.registerProvider("androidx:appcompat", new SavedStateProvider(this));
        addContextAvailableListener(new ContextAvailableListener(this));
    }

    @Override // android.content.ContextWrapper
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        Configuration configuration;
        Resources resources;
        // Configuration stays null when there is no base context or it has no resources.
        if (base == null || (resources = base.getResources()) == null) {
            configuration = null;
        } else {
            configuration = resources.getConfiguration();
        }
        // Pin the font scale so system font size settings do not affect layouts
        final Configuration overrideConfiguration = new Configuration(configuration);
        overrideConfiguration.fontScale = 1.0f;
        // Must run here in attachBaseContext, because Android refuses an override configuration
        // once the activity's resources have been used.
        applyOverrideConfiguration(overrideConfiguration);
    }

    public final PreferenceStore getAppPrefs() {
        return this.ePreferences;
    }

    public void onLanguageReady() {
    }

    public final void applySystemBarStyle() {
        final Window window = getWindow();
        final AdjustSessionCallback insetsHelper;
        final DecorViewWrapper decorViewWrapper = new DecorViewWrapper(getWindow().getDecorView());
        // The helper depends on the API level: the insets controller from 30, the window-based
        // helpers below that.
        if (Build.VERSION.SDK_INT >= 30) {
            final WindowInsetsHelperApi30 api30Helper = new WindowInsetsHelperApi30(window.getInsetsController(), decorViewWrapper);
            insetsHelper = api30Helper;
            // Only the API 30 helper gets the window after construction.
            api30Helper.window = window;
        } else if (Build.VERSION.SDK_INT >= 26) {
            insetsHelper = new WindowInsetsHelperApi26(window, decorViewWrapper);
        } else {
            insetsHelper = new WindowInsetsHelperLegacy(window, decorViewWrapper);
        }
        // Both bars are set to the non-light appearance.
        insetsHelper.setLightStatusBar(false);
        insetsHelper.setLightNavigationBar(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be set before getAppPrefs is used below, which returns null until then.
        this.ePreferences = PreferenceStore.getInstance(this);

        // getLanguage gives only the language, e.g. "pt" for Brazilian Portuguese, so "en-gb" and
        // "pt-br" never match here and can come only from the saved preference.
        String locale = Locale.getDefault().getLanguage();

        List<String> list = CollectionUtils.asList("en", "en-gb", "hi", "pt-br", "de", "pt", "sa", "om", "bn", "in", "es", "tn", "mr", "te", "ta", "ru", "fr", "vi", "ko", "ja", "tr", "zh", "it", "th", "nl", "da", "ga", "pl", "zu");

        String defLang;

        // Any device language not in the list falls back to "en".
        if (list.contains(locale))
            defLang = locale;
        else
            defLang = "en";

        // A saved SELECTED_LANG always takes priority over the device default.
        String selectedValue = getAppPrefs().sharedPreferences.getString("SELECTED_LANG", defLang);
        if (selectedValue != null) {
            Locale newLocale = new Locale(selectedValue);
            // Changes the default locale for the whole process, not just this activity.
            Locale.setDefault(newLocale);
            Configuration configuration = getResources().getConfiguration();
            configuration.setLocale(newLocale);
            createConfigurationContext(configuration);
            // Applies the locale to this activity's current resources.
            getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
        }
        p0_2 backCallback = new p0_2(this, 2);
        // Tied to this activity's lifecycle, so the dispatcher drops the callback when the
        // activity is destroyed.
        getOnBackPressedDispatcher().addCallback(this, backCallback);
    }
}
