/*
 * Handles a tap on a language row by moving the selected flag in the adapter's list to the tapped
 * model and, when that model has a country code, reporting the choice to the hosting
 * LanguageActivity. The activity may log an analytics event, and its action view is made visible.
 * On the first such tap, a native ad is either requested or its slot is hidden, depending on a
 * stored setting. The activity's selectedLanguage and selectedCountryPosition fields hold the
 * result. Nothing happens unless the adapter's context is a LanguageActivity, and the adapter's
 * listener is cast to that type.
 */
package app.adapters;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.media.LayoutBinding;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.lifecycle.LiveData;

import app.ads3.AdManager;
import app.callback.AdRequestConfig;
import app.prefs.PreferenceStore;

import com.zalmefen.cleanermaster.waterremove.MyApplication;
import com.zalmefen.cleanermaster.waterremove.R;
import com.zalmefen.cleanermaster.waterremove.activity.LanguageActivity;
import com.facebook.shimmer.ShimmerFrameLayout;

import app.util.LogUtils;
import kotlin.jvm.internal.Intrinsics;

import app.prefs.PrefsHelper;

import java.util.Iterator;
import java.util.List;

import a5.LanguageModel;
import app.listeners.LanguageAdBinder;
import app.listeners.ObserverAdapter;

public final class LanguageClickListener implements View.OnClickListener {
    public final LanguageAdapter adapter;
    public final LanguageModel languageModel;
    /**
     * This is the adapter position captured when the row was bound.
     */
    public final int position;

    public LanguageClickListener(LanguageAdapter adapter, LanguageModel languageModel, int position) {
        this.adapter = adapter;
        this.languageModel = languageModel;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        LanguageAdapter languageAdapter = this.adapter;
        Intrinsics.checkNotNullParameter(languageAdapter, "this$0");
        LanguageModel languageModel = this.languageModel;
        Intrinsics.checkNotNullParameter(languageModel, "$languageModel");
        Context context = languageAdapter.context;
        // Every step below needs the activity, so a click from any other host context is ignored.
        if (context instanceof LanguageActivity) {
            List<LanguageModel> list = languageAdapter.languages;
            Iterator<LanguageModel> it = list.iterator();
            // Finds the first model marked selected, and selectedIndex ends as -1 when none is.
            // For example, with flags [false, true, false] the loop stops at 1.
            int selectedIndex = 0;
            while (true) {
                if (!it.hasNext()) {
                    selectedIndex = -1;
                    break;
                }
                if (Intrinsics.areEqual(it.next().selected, Boolean.TRUE)) {
                    break;
                }
                selectedIndex++;
            }
            // Clears the previous selection and rebinds that row so its marker turns off. Tapping
            // the row that is already selected clears and then sets the same model, so it ends
            // selected.
            if (selectedIndex != -1) {
                list.get(selectedIndex).selected = Boolean.FALSE;
                languageAdapter.notifyItemChanged(selectedIndex);
            }
            languageModel.selected = Boolean.TRUE;
            int i = this.position;
            languageAdapter.notifyItemChanged(i);
            String countryCode = languageModel.countryCode;
            // Without a country code the marker still moves, but the activity is not told and
            // nothing is stored.
            if (countryCode != null) {
                // This cast throws a ClassCastException if the adapter's listener is not a
                // LanguageActivity.
                LanguageActivity languageActivity = (LanguageActivity) languageAdapter.listener;
                PreferenceStore preferenceStore = PreferenceStore.getInstance(languageActivity);

                // A failed preference read counts as "not first run", so the click is still logged
                boolean isFirstRun = false;
                try {
                    isFirstRun = preferenceStore.sharedPreferences.getBoolean("is_first_run", false);
                } catch (Exception e) {
                }
                if (!isFirstRun) {
                    MyApplication application = MyApplication.instance;
                    Intrinsics.checkNotNull(application);
                    application.logEvent(new Bundle(), "lfo_click_language");
                }

                LayoutBinding layoutBinding1 = languageActivity.binding;
                // A null binding means the activity's views were never set up, so this throws
                // Kotlin's uninitialized-property error instead of continuing.
                if (layoutBinding1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppCompatImageView) layoutBinding1.actionView).setVisibility(View.VISIBLE);
                // adLoaded makes the ad step run only on the first tap with a country code for
                // this activity instance.
                if (!languageActivity.adLoaded) {
                    languageActivity.adLoaded = true;
                    // A stored "0" turns this ad off by hiding its container and shimmer. Any
                    // other value, including the default "1" when nothing is stored, loads the ad.
                    if ((PrefsHelper.getInstance(languageActivity).getString("native_language_two", "1")).equals("0")) {
                        LayoutBinding layoutBinding2 = languageActivity.binding;
                        if (layoutBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((FrameLayout) layoutBinding2.containerView).setVisibility(View.GONE);
                        LayoutBinding layoutBinding3 = languageActivity.binding;
                        if (layoutBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ShimmerFrameLayout) ((LayoutBinding) layoutBinding3.startView).endView).setVisibility(View.GONE);
                    } else {
                        AdManager.loadNativeAd(languageActivity, MyApplication.nativeLanguageTwoId, R.layout.native_ad_container_layout, new AdRequestConfig(8));
                        // The observer is tied to the activity's lifecycle, so it stops receiving
                        // resumeAdSignal updates once the activity is destroyed.
                        LiveData<Object> liveData = MyApplication.resumeAdSignal;
                        LanguageAdBinder languageAdBinder1 = new LanguageAdBinder(languageActivity, 1);
                        liveData.observe(languageActivity, new ObserverAdapter(0, languageAdBinder1));
                    }
                }
                // The position is the one captured when the row was bound. The code is what the
                // confirm button saves and applies.
                languageActivity.selectedLanguage = countryCode;
                languageActivity.selectedCountryPosition = i;
                // countryCode was checked for null above, so concat receives a value.
                LogUtils.log("countryCode ".concat(countryCode));
                LogUtils.log("selectedCountryPosition " + languageActivity.selectedCountryPosition);
            }
        }
    }
}
