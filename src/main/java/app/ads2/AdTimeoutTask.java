package app.ads2;

import app.callback.AdListener2;

/** Posted while an ad loads: when it runs first, the caller stops waiting and goes on. */
public final class AdTimeoutTask implements Runnable {
    public final AdListener2 callback;

    public AdTimeoutTask(AdListener2 callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.onNextAction();
        }
    }
}
