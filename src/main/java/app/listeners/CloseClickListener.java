package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ads3.AdManager;
import app.callback.AdRequestConfig;
import app.prefs.PreferenceStore;
import app.prefs.PrefsHelper;

import com.zalmefen.cleanermaster.waterremove.MyApplication;
import com.zalmefen.cleanermaster.waterremove.R;
import com.zalmefen.cleanermaster.waterremove.activity.MainActivity;
import com.zalmefen.cleanermaster.waterremove.fragment.RateUsDialogFragment;
import com.zalmefen.cleanermaster.waterremove.fragment.ThanksBottomSheetFragment;
import com.zalmefen.cleanermaster.waterremove.onbording.StartFragment_3;

/**
 * The buttons that close what their host shows, chosen by classId: 7 is the rate-us "later" button
 * (RateUsDialogFragment), 8 the thanks sheet's OK (ThanksBottomSheetFragment), which ends the app
 * after the exit sheet, and 9 the last onboarding page's next (StartFragment_3), which finishes
 * onboarding and opens MainActivity. host must be of the matching type.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final Object host;
    public final int classId;

    public CloseClickListener(Object host, int i) {
        this.host = host;
        this.classId = i;
    }

    @Override
    public final void onClick(View view) {
        switch (this.classId) {
            case 7:
                ((RateUsDialogFragment) this.host).dismiss();
                return;
            case 8:
                ThanksBottomSheetFragment thanks = (ThanksBottomSheetFragment) this.host;
                FragmentActivity thanksActivity = thanks.requireActivity();
                thanks.dismiss();
                thanksActivity.finishAffinity();
                return;
            default:
                StartFragment_3 fragment = (StartFragment_3) this.host;
                FragmentActivity activity = fragment.requireActivity();
                // The same finish sequence as the skip buttons of the first two pages: the home
                // natives are requested (or their signal gets null), onboarding is marked done and
                // MainActivity replaces the onboarding screen.
                if (!PrefsHelper.getInstance(activity).getString("native_feature_home", "1").equals("0")) {
                    AdManager.loadNativeAd(activity, MyApplication.nativeFeatureScreenId, R.layout.medium_native_ad_container_layout, new AdRequestConfig(9));
                } else {
                    MyApplication.nativeLanguageSignalTwo.setValue(null);
                }
                if (!PrefsHelper.getInstance(activity).getString("native_feature_home_medium", "1").equals("0")) {
                    AdManager.loadNativeAd(activity, MyApplication.nativeFeatureScreenId, R.layout.native_medium_layout_new, new AdRequestConfig(10));
                } else {
                    MyApplication.onboardingSignalOne.setValue(null);
                }
                PreferenceStore.getInstance(activity).markDone("IS_ONBOARDING_FINISH");
                fragment.startActivity(new Intent(activity, MainActivity.class));
                activity.finish();
                activity.overridePendingTransition(0, 0);
                return;
        }
    }
}
