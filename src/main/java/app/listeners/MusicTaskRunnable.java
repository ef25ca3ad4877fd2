/*
 * Fills the music screen's sound list in two steps. Mode 0 waits two seconds, appends seven fixed
 * entries to activity.sounds, then posts a mode 1 instance with runOnUiThread. Mode 1 refreshes
 * the adapter and closes the loading dialog. Mode 0 blocks the thread it runs on for the whole
 * wait.
 */
package app.listeners;

import android.app.Dialog;

import app.models.SoundModel;
import com.zalmefen.cleanermaster.waterremove.activity.MusicActivity;

public final class MusicTaskRunnable implements Runnable {
    public final int mode;
    public final MusicActivity activity;

    public MusicTaskRunnable(MusicActivity musicActivity, int i) {
        this.mode = i;
        this.activity = musicActivity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: loadSounds(this.activity);
                return;
            default: showSounds(this.activity);
                return;
        }
    }

    public static final void showSounds(MusicActivity activity) {
        activity.adapter.notifyDataSetChanged();
        Dialog dialog = activity.loadingDialog;
        // The dialog may be null or already closed; in either case dismiss is skipped.
        if (dialog != null && dialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
    }

    public static final void loadSounds(MusicActivity activity) {
        try {
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Entries are appended, not replaced, so each run of mode 0 adds another seven.
        activity.sounds.add(new SoundModel("Azeri Bass Music", "Bass", 30));
        activity.sounds.add(new SoundModel("Bubble Sms", "Stereo", 4));
        activity.sounds.add(new SoundModel("Ad View", "AD", 0));
        activity.sounds.add(new SoundModel("Sweet Guitar", "Surround", 18));
        activity.sounds.add(new SoundModel("Boef Range Sessie", "High Pitch", 8));
        activity.sounds.add(new SoundModel("Piano Instrumental", "Mid Range", 27));
        activity.sounds.add(new SoundModel("Lambo Car Instrumental", "Stereo", 35));
        // The adapter is notified on the UI thread only after all seven entries are in the list.
        activity.runOnUiThread(new MusicTaskRunnable(activity, 1));
    }
}
