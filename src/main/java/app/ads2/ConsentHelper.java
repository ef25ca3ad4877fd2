package app.ads2;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import java.util.concurrent.atomic.AtomicBoolean;

import app.input.CommitContentListener;

/**
 * Runs the consent flow for one activity: asks for the consent state, shows the form if one is
 * required, and then tells the callback once (see ConsentInfoListener).
 */
public final class ConsentHelper {
    public final Activity activity;
    public final ConsentInformation consentInformation;
    public final AtomicBoolean handled = new AtomicBoolean(false);
    public boolean formShowing;

    public ConsentHelper(Activity activity) {
        this.activity = activity;
        this.consentInformation = UserMessagingPlatform.getConsentInformation(activity);
    }

    public static boolean isConsentGiven(Context context) {
        return UserMessagingPlatform.getConsentInformation(context).canRequestAds();
    }

    public void requestConsent(CommitContentListener callback) {
        ConsentInfoListener listener = new ConsentInfoListener(this, callback);
        consentInformation.requestConsentInfoUpdate(activity, new ConsentRequestParameters.Builder().build(), listener, listener);
    }
}
