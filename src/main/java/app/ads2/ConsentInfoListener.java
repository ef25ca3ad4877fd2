/*
 * Receives the result of a consent-information update. On success it asks the UMP SDK to load and
 * show the consent form if required, and ConsentFormDismissListener takes over from there. On
 * failure it logs the error code and message to Firebase Analytics and completes setup directly,
 * unless another path already has.
 */
package app.ads2;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

import app.ads3.AdManager;
import app.input.CommitContentListener;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ConsentInfoListener implements
    ConsentInformation.OnConsentInfoUpdateSuccessListener,
    ConsentInformation.OnConsentInfoUpdateFailureListener {
public final ConsentHelper manager;
public final CommitContentListener callback;

public ConsentInfoListener(ConsentHelper manager, CommitContentListener callback) {
    this.manager = manager;
    this.callback = callback;
}

@Override
public void onConsentInfoUpdateFailure(@NonNull FormError e) {
    ConsentHelper manager = this.manager;
    android.util.Log.w("AdsConsentManager", e.getMessage());
    Bundle params = new Bundle();
    params.putInt("error_code", e.getErrorCode());
    params.putString("error_msg", e.getMessage());
    Activity activity = manager.activity;
    FirebaseAnalytics.getInstance(activity).logEvent("ump_request_failed", params);
    AtomicBoolean h = manager.handled;
    // ConsentFormDismissListener shares this flag, so onComplete and initAppOpenManager run at
    // most once between the two.
    if (!h.getAndSet(true)) {
        Log.e("AdsConsentManager", " --> 2");
        ConsentHelper.isConsentGiven(activity);
        this.callback.onComplete();
        AdManager.getInstance().initAppOpenManager();
    }
}

@Override
public void onConsentInfoUpdateSuccess() {
    ConsentHelper manager = this.manager;
    ConsentFormDismissListener callback = new ConsentFormDismissListener(manager, this.callback);
    Activity activity = manager.activity;
    // Completion on this path is left to ConsentFormDismissListener.
    UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, callback);
}
}
