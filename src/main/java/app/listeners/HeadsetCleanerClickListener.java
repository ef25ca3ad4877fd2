/*
 * Click handler for the headset cleaner screen, with one mode per control. Modes 0 and 3 go back.
 * Mode 1 opens the system Bluetooth settings unless a headset is already connected. Mode 2 asks
 * for confirmation before stopping a running cleaning. Mode 5 closes the stop dialog and stops the
 * cleaning, and the default closes the dialog only. Mode 4 continues the flow either directly
 * through proceed or behind an interstitial ad, whose HeadsetCleanerAdListener calls proceed from
 * onNextAction.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import app.ads2.AdLoader2;
import app.ads3.AdManager;
import app.ads4.InterstitialAdItem;
import app.prefs.PrefsHelper;
import app.util.LogUtils;

import com.zalmefen.cleanermaster.waterremove.MyApplication;
import com.zalmefen.cleanermaster.waterremove.activity.HeadsetCleanerActivity;

public final class HeadsetCleanerClickListener implements View.OnClickListener {
    public final int mode;
    public final HeadsetCleanerActivity activity;

    public HeadsetCleanerClickListener(HeadsetCleanerActivity headsetCleanerActivity,
                                       int i) {
        this.mode = i;
        this.activity = headsetCleanerActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        HeadsetCleanerActivity headsetCleanerActivity = this.activity;
        switch (i) {
            case 0:
                headsetCleanerActivity.goBack();
                return;
            case 1:
                if (headsetCleanerActivity.isBluetoothConnected) {
                    return;
                }
                // Request code 13 is what the activity's onActivityResult receives when the user
                // returns from the settings screen.
                headsetCleanerActivity.startActivityForResult(
                        new Intent("android.settings.BLUETOOTH_SETTINGS"), 13);
                return;
            case 2:
                // A click while idle does nothing, so the stop dialog appears only during
                // playback.
                if (headsetCleanerActivity.isPlaying) {
                    headsetCleanerActivity.showStopDialog(headsetCleanerActivity);
                    return;
                }
                return;
            case 3:
                headsetCleanerActivity.goBack();
                return;
            case 4:
                // Set before either path is taken, so proceed sees actionCode 101 whether it runs
                // now or after the ad.
                headsetCleanerActivity.actionCode = 101;
                // A missing preference reads as "0", so interstitials are skipped unless the
                // stored value is exactly "1".
                if (!PrefsHelper.getInstance(headsetCleanerActivity).getString("inter_all", "0").equals("1")) {
                    headsetCleanerActivity.proceed();
                    return;
                }
                InterstitialAdItem interstitialAdItem = MyApplication.adConfigHolder;
                // With no interstitial held in MyApplication.adConfigHolder, the flow does not
                // wait and proceeds at once.
                if (interstitialAdItem != null) {
                    LogUtils.log("CLICK_COUNT => Click Count: "
                            + AdLoader2.getInstance().interstitialCount);
                    AdManager adManager = AdManager.getInstance();
                    HeadsetCleanerAdListener headsetCleanerAdListener =
                            new HeadsetCleanerAdListener(headsetCleanerActivity, 1);
                    adManager.getClass();
                    AdManager.showInterstitialAd(headsetCleanerActivity, interstitialAdItem,
                            headsetCleanerAdListener);
                } else {
                    headsetCleanerActivity.proceed();
                }
                return;
            case 5:
                // Relies on stopDialog having been created by showStopDialog before this button
                // can be clicked.
                headsetCleanerActivity.stopDialog.dismiss();
                headsetCleanerActivity.stopCleaning();
                return;
            default:
                headsetCleanerActivity.stopDialog.dismiss();
                return;
        }
    }
}
