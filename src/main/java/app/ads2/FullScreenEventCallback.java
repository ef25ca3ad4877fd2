/*
 * Handles full-screen events for the manager's app open ads, with the mode chosen at construction
 * picking the ad: 0 is the splash ad and any other value is the resume ad. Clicks are logged
 * against splashAdId or resumeAdId to match. Showing sets the static AppOpenManager.isShowingAd
 * flag and drops the manager's reference to the shown ad. Dismissal, or a failed resume show,
 * clears the flag, nulls resumeAd and calls fetchAd. Because isShowingAd is static, it is shared
 * by every manager and callback instance.
 */
package app.ads2;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import com.ads.qtonz.admob.AppOpenManager;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class FullScreenEventCallback extends FullScreenContentCallback {

    public final int mode;

    public final AppOpenManager manager;

    public FullScreenEventCallback(AppOpenManager appOpenManager, int mode) {
        this.mode = mode;
        this.manager = appOpenManager;
    }

    @Override
    public final void onAdClicked() {
        int mode = this.mode;
        AppOpenManager appOpenManager = this.manager;
        switch (mode) {
            case 0:
                super.onAdClicked();
                // Clicks are logged only while the manager tracks an activity; with a null
                // currentActivity the click goes unlogged in either mode.
                Activity activity = appOpenManager.currentActivity;
                if (activity != null) {
                    AdEventLog.logAdClick(activity, appOpenManager.splashAdId);
                    return;
                }
                return;
            default:
                super.onAdClicked();
                Activity activity2 = appOpenManager.currentActivity;
                if (activity2 != null) {
                    AdEventLog.logAdClick(activity2, appOpenManager.resumeAdId);
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        int mode = this.mode;
        AppOpenManager appOpenManager = this.manager;
        switch (mode) {
            case 0:
                // Even in splash mode the dismissal nulls resumeAd, not splashAd; splashAd was
                // already cleared when the ad was shown.
                appOpenManager.resumeAd = null;
                appOpenManager.adWasDismissed = true;
                AdLoader2.getInstance().getClass();
                System.currentTimeMillis();
                // The shared AdLoader2 showCount is reset to 0 on every dismissal, in both modes.
                AdLoader2.getInstance().showCount = 0;
                AppOpenManager.isShowingAd = false;
                // Splash mode refetches with true and stops there. Resume mode refetches with
                // false and then notifies the manager through onResumeAdDismissed.
                appOpenManager.fetchAd(true);
                return;
            default:
                appOpenManager.resumeAd = null;
                appOpenManager.adWasDismissed = true;
                AdLoader2.getInstance().getClass();
                System.currentTimeMillis();
                AdLoader2.getInstance().showCount = 0;
                AppOpenManager.isShowingAd = false;
                appOpenManager.fetchAd(false);
                appOpenManager.onResumeAdDismissed();
                return;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError p1) {
        int mode = this.mode;
        AppOpenManager appOpenManager = this.manager;
        switch (mode) {
            case 0:
                // A splash show failure changes no state here, leaving the flag, the ad references
                // and the dialogs as they were.
                appOpenManager.getClass();
                return;
            default:
                Log.e("AppOpenManager", "onAdFailedToShowFullScreenContent: " + p1.getMessage());
                appOpenManager.getClass();
                Activity activity = appOpenManager.currentActivity;
                // The loading dialog is dismissed only if the activity is alive and the dialog is
                // showing. A dismiss failure is printed, so the reset below still runs.
                if (activity != null && !activity.isDestroyed()) {
                    Dialog dialog = appOpenManager.loadingDialog;
                    if (dialog != null && dialog.isShowing()) {
                        Log.d("AppOpenManager", "dismiss dialog loading ad open: ");
                        try {
                            appOpenManager.loadingDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // resumeAd is dropped before refetching, as after a dismissal, but adWasDismissed
                // and showCount are left untouched on this path.
                appOpenManager.resumeAd = null;
                AppOpenManager.isShowingAd = false;
                appOpenManager.fetchAd(false);
                return;
        }
    }

	@Override
    public final void onAdImpression() {
        switch (this.mode) {
            case 1:
                super.onAdImpression();
                Activity activity = this.manager.currentActivity;
                return;
            default:
                super.onAdImpression();
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        int mode = this.mode;
        AppOpenManager appOpenManager = this.manager;
        switch (mode) {
            case 0:
                appOpenManager.getClass();
                AppOpenManager.isShowingAd = true;
                appOpenManager.splashAd = null;
                return;
            default:
                appOpenManager.getClass();
                AppOpenManager.isShowingAd = true;
                appOpenManager.resumeAd = null;
                return;
        }
    }
}
