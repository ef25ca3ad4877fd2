/*
 * Checks, under Robolectric, that a consent request completes its callback exactly once, even when
 * a failure report arrives on the same flow afterwards. It also checks that completing the request
 * starts the app-open manager with the resume id taken from the ad config.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.ads.qtonz.admob.AppOpenManager;
import com.google.android.ump.FormError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

import app.ads3.AdManager;
import app.input.CommitContentListener;
import v2.AdConfig;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ConsentHelperTest {

    @Test
    public void consentCompletesOnceAndStartsTheAppOpenManager() {
        // A Robolectric activity that has been through setup, so its application context is a real
        // Application that can be put into the config.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // What MyApplication.onCreate hands to AdManager before any consent flow runs.
        AdConfig config = new AdConfig();
        config.interstitialIds = new ArrayList<>();
        config.application = (Application) activity.getApplicationContext();
        config.appOpenEnabled = true;
        config.appOpenResumeId = "resume";
        // The AdManager singleton is given the application and config before requestConsent runs,
        // so the resume id asserted at the end is the one set here.
        AdManager.getInstance().application = config.application;
        AdManager.getInstance().config = config;
        // A one-element array lets the anonymous callback count its calls; a second completion
        // would make it 2.
        int[] completed = new int[1];
        CommitContentListener callback = new CommitContentListener(activity, 0) {
            @Override
            public void onComplete() {
                completed[0]++;
            }
        };
        ConsentHelper helper = new ConsentHelper(activity);

        helper.requestConsent(callback);
        // A late failure report on the same flow must not complete it a second time.
        new ConsentInfoListener(helper, callback).onConsentInfoUpdateFailure(new FormError(1, "late"));

        assertEquals(1, completed[0]);
        // Completing consent initialises the app-open manager, and its resume id is the
        // appOpenResumeId from the config.
        assertTrue(AppOpenManager.getInstance().isInitialized);
        assertEquals("resume", AppOpenManager.getInstance().resumeAdId);
    }
}
