package app.ads2;

import android.util.Log;

import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentFormFailureListener implements UserMessagingPlatform.OnConsentFormLoadFailureListener {

    public final ConsentHelper owner;

    public ConsentFormFailureListener(ConsentHelper consentHelper) {
        this.owner = consentHelper;
    }

    /**
     * Clears the owner's formShowing flag, so it no longer reports a form load in progress after a
     * failure.
     */
    @Override
    public final void onConsentFormLoadFailure(FormError formError) {
        Log.e("GDPR", "Error loading consent form: " + formError.getMessage());
        this.owner.formShowing = false;
    }
}
