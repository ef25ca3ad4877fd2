/*
 * Builds the language list from the fixed code and name table and marks the row whose index equals
 * the saved SELECTED_LANG_POS. Selection lives in the public fields selectedCountryPosition and
 * selectedLanguage, which the row and button listeners receive through the activity they are
 * given. The done view becomes visible here when a saved row matches. A native ad is requested,
 * and its result is bound through the LanguageAdBinder observer on nativeLanguageSignalOne.
 */
package com.zalmefen.cleanermaster.waterremove.activity;

import android.os.Bundle;
import android.support.v4.media.LayoutBinding;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import a5.LanguageModel;

import app.adapters.LanguageAdapter;
import app.adapters.LanguageSelectListener;
import app.ads3.AdManager;
import app.callback.AdRequestConfig;
import app.feedback.BaseLocaleActivity;
import app.listeners.LanguageAdBinder;
import app.listeners.LanguageClickListener;
import app.listeners.ObserverAdapter;

import com.zalmefen.cleanermaster.waterremove.MyApplication;
import com.zalmefen.cleanermaster.waterremove.R;

import java.util.ArrayList;

/**
 * The language list. A row click (adapters.LanguageClickListener) marks the row and keeps its
 * position and code here; the done button (listeners.LanguageClickListener 0) saves and applies
 * the code and goes on to onboarding, or back to the home screen when opened from there.
 */
public class LanguageActivity extends BaseLocaleActivity implements LanguageSelectListener {
    public static final int DEFAULT_STATE = 0;

    /** The languages BaseLocaleActivity applies, with the name shown for each. */
    private static final String[][] LANGUAGES = {
            {"en", "English"}, {"en-gb", "English (UK)"}, {"hi", "Hindi"}, {"pt-br", "Portuguese (Brazil)"},
            {"de", "German"}, {"pt", "Portuguese"}, {"sa", "Sanskrit"}, {"om", "Oromo"}, {"bn", "Bengali"},
            {"in", "Indonesian"}, {"es", "Spanish"}, {"tn", "Tswana"}, {"mr", "Marathi"}, {"te", "Telugu"},
            {"ta", "Tamil"}, {"ru", "Russian"}, {"fr", "French"}, {"vi", "Vietnamese"}, {"ko", "Korean"},
            {"ja", "Japanese"}, {"tr", "Turkish"}, {"zh", "Chinese"}, {"it", "Italian"}, {"th", "Thai"},
            {"nl", "Dutch"}, {"da", "Danish"}, {"ga", "Irish"}, {"pl", "Polish"}, {"zu", "Zulu"}};

    public LayoutBinding binding;
    /**
     * -1 means no row is marked. It is set from the saved index below, and it also names the index
     * later stored under SELECTED_LANG_POS.
     */
    public int selectedCountryPosition = -1;
    public String selectedLanguage;
    public boolean openedFromMain;
    public boolean adLoaded;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        binding = new LayoutBinding(findViewById(R.id.languageRoot), LayoutBinding.bind(findViewById(R.id.includeLarge)),
                findViewById(R.id.ivBack), findViewById(R.id.ivDone), findViewById(R.id.layoutAdNativeLarge),
                findViewById(R.id.rlToolbar), findViewById(R.id.rvLanguage), findViewById(R.id.tvTitle), 2);
        // Defaults to false when the extra is absent, so a plain launch counts as not coming from
        // the home screen.
        openedFromMain = getIntent().getBooleanExtra("openedFromMain", false);

        // A language saved earlier starts out marked, so done keeps it without a new choice.
        int savedPosition = getPreferenceStore().sharedPreferences.getInt("SELECTED_LANG_POS", -1);
        ArrayList<LanguageModel> languages = new ArrayList<>();
        // Table position i is the index saved under SELECTED_LANG_POS, so reordering or inserting
        // into LANGUAGES would make an existing saved index mark a different language.
        for (int i = 0; i < LANGUAGES.length; i++) {
            LanguageModel model = new LanguageModel(LANGUAGES[i][1], LANGUAGES[i][0], LANGUAGES[i][0]);
            // The default -1, or a saved index at or past the table's length (29 rows), matches no
            // row. selectedCountryPosition then stays -1, selectedLanguage stays null, and the
            // done view is not made visible here.
            if (i == savedPosition) {
                model.selected = Boolean.TRUE;
                selectedCountryPosition = i;
                selectedLanguage = model.countryCode;
                ((View) binding.actionView).setVisibility(View.VISIBLE);
            }
            languages.add(model);
        }
        RecyclerView list = findViewById(R.id.rvLanguage);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The activity is passed both as context and as the LanguageSelectListener that a row
        // click reports to.
        list.setAdapter(new LanguageAdapter(this, languages, this));

        ((View) binding.actionView).setOnClickListener(new LanguageClickListener(this, 0));
        findViewById(R.id.ivBack).setOnClickListener(new LanguageClickListener(this, 1));
        AdManager.loadNativeAd(this, MyApplication.nativeLanguageOneId, R.layout.native_ad_container_layout, new AdRequestConfig(6));
        // The observer is registered with this activity as owner, so the ad reaches
        // LanguageAdBinder mode 0 only while the screen is alive.
        MyApplication.nativeLanguageSignalOne.observe(this, new ObserverAdapter(0, new LanguageAdBinder(this, 0)));
    }

    /**
     * Closes without saving, so a row marked since opening is dropped with this instance's fields.
     */
    public void onBackClicked() {
        finish();
    }
}
