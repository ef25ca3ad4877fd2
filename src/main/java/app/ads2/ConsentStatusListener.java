/*
 * Runs after a re-shown consent form is dismissed. When consent is obtained, it turns Firebase
 * Analytics collection on and marks ad personalization and ad user data as granted. Otherwise it
 * turns collection off. It then clears the helper's formShowing flag.
 */
package app.ads2;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class ConsentStatusListener implements ConsentForm.OnConsentFormDismissedListener {
public final ConsentFormLoadListener parent;

public ConsentStatusListener(ConsentFormLoadListener parent) {
    this.parent = parent;
}

@Override
public void onConsentFormDismissed(FormError e) {
    ConsentFormLoadListener parent = this.parent;
    int consentStatus = parent.manager.consentInformation.getConsentStatus();
    ConsentHelper manager = parent.manager;
    // 3 is the "obtained" consent status
    if (consentStatus == 3) {
        FirebaseAnalytics.getInstance(manager.activity).setAnalyticsCollectionEnabled(true);
        FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(manager.activity);
        analytics.setUserProperty("ad_personalization", "granted");
        analytics.setUserProperty("ad_user_data", "granted");
    } else {
        Log.e("GDPR", "Consent not obtained.");
        FirebaseAnalytics.getInstance(manager.activity).setAnalyticsCollectionEnabled(false);
    }
    // Cleared for every status, and also when a FormError is passed, which is otherwise ignored
    // here.
    manager.formShowing = false;
}
}
