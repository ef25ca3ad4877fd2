/*
 * Shows a freshly loaded consent form over the helper's activity and hands its dismissal to
 * ConsentStatusListener, which updates analytics from the resulting status.
 */
package app.ads2;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentFormLoadListener implements UserMessagingPlatform.OnConsentFormLoadSuccessListener {
public final ConsentHelper manager;

public ConsentFormLoadListener(ConsentHelper manager) {
    this.manager = manager;
}

@Override
public void onConsentFormLoadSuccess(ConsentForm consentForm) {
    consentForm.show(manager.activity, new ConsentStatusListener(this));
}
}
