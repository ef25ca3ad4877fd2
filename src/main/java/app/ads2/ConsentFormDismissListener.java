/*
 * Handles the end of the consent form shown by loadAndShowConsentFormIfRequired. Any form error is
 * logged to Firebase Analytics. If consent is still required and no form is flagged as showing,
 * the form is loaded again. The current consent result is logged, and then setup finishes once.
 * The handled flag on ConsentHelper makes the completion callback and app-open manager setup run
 * only for whichever of this path or ConsentInfoListener's failure path gets there first.
 */
package app.ads2;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import app.ads3.AdManager;
import app.input.CommitContentListener;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
public final ConsentHelper manager;
public final CommitContentListener callback;

public ConsentFormDismissListener(ConsentHelper manager, CommitContentListener callback) {
    this.manager = manager;
    this.callback = callback;
}

@Override
public void onConsentFormDismissed(FormError e) {
    ConsentHelper manager = this.manager;
    Activity activity = manager.activity;
    if (e != null) {
        android.util.Log.w("AdsConsentManager", e.getMessage());
        Bundle params = new Bundle();
        params.putInt("error_code", e.getErrorCode());
        params.putString("error_msg", e.getMessage());
        FirebaseAnalytics.getInstance(activity).logEvent("ump_consent_failed", params);
    }
    // formShowing stops a second form from loading while one is open. ConsentStatusListener clears
    // it on dismissal.
    // Only while consent is still required: a form already answered, or one not required, is not
    // shown again.
    if (manager.consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED
            && manager.consentInformation.isConsentFormAvailable() && !manager.formShowing) {
        manager.formShowing = true;
        Log.e("AdsConsentManager", " --> 5");
        Log.e("AdsConsentManager", " --> 6");
        // On success, ConsentFormLoadListener shows the form, and load errors go to
        // ConsentFormFailureListener.
        UserMessagingPlatform.loadConsentForm(activity,
            new ConsentFormLoadListener(manager),
            new ConsentFormFailureListener(manager));
    }

    // Read right after the reload has been started, before any re-shown form is answered.
    boolean consentStatus =
        ConsentHelper.isConsentGiven(activity);
    Bundle consentResultParams = new Bundle();
    consentResultParams.putBoolean("consent", consentStatus);
    FirebaseAnalytics.getInstance(activity).logEvent("ump_consent_result", consentResultParams);
    AtomicBoolean h = manager.handled;
    // getAndSet returns the old value, so only the first caller across both listeners sees false
    // and runs this block.
    if (!h.getAndSet(true)) {
        Log.e("AdsConsentManager", " --> 1");
        ConsentHelper.isConsentGiven(activity);
        this.callback.onComplete();
        // The app-open manager is set up only after the completion callback has run.
        AdManager.getInstance().initAppOpenManager();
    }
}
}
