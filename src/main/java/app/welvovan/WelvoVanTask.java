package app.welvovan;

import app.jalbevo.HeadsetUpdateTask;

import com.zalmefen.cleanermaster.waterremove.activity.welvoVan.HeadsetWelvoVanActivity;

/**
 * The headset dust screen's name for HeadsetUpdateTask: mode 3 is the countdown (it sleeps, so it
 * runs on its own thread) and mode 2 refreshes the screen when the tone has ended.
 */
public final class WelvoVanTask implements Runnable {
    public final int mode;
    public final HeadsetWelvoVanActivity activity;

    public WelvoVanTask(HeadsetWelvoVanActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // HeadsetUpdateTask refreshes the screen as mode 1.
        new HeadsetUpdateTask(activity, mode == 2 ? 1 : mode).run();
    }
}
