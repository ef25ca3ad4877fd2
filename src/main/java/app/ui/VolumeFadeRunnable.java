/*
 * Steps the BlowerActivity player's volume on the activity handler. Each run turns
 * fadeState.element into a fraction of ten and passes it with targetVolume to
 * StringUtils.scaleOffset. It sets the result on both channels, then reposts itself 100 ms later
 * until the step reaches 10.
 */
package app.ui;

import android.media.MediaPlayer;

import com.zalmefen.cleanermaster.waterremove.activity.blower.BlowerActivity;

import kotlin.jvm.internal.Ref;

/**
 * Ajusta o volume do player da BlowerActivity a cada 100ms até o passo 10.
 */
public final class VolumeFadeRunnable implements Runnable {

    public final Ref.IntRef fadeState;
    public final float targetVolume;
    public final BlowerActivity activity;

    public VolumeFadeRunnable(Ref.IntRef fadeState, float targetVolume,
                        BlowerActivity activity) {
        this.fadeState = fadeState;
        this.targetVolume = targetVolume;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Starting from 0, runs use fractions 0.0, 0.1 and so on up to 1.0: eleven runs, and the
        // run at step 10 does not repost.
        float fraction = (float) fadeState.element / 10;
        float currentVolume = app.text.StringUtils.scaleOffset(targetVolume, 0.0F, fraction, 0.0F);
        MediaPlayer player = activity.player;
        // With no player the volume is skipped, but stepping and reposting go on.
        if (player != null)
            player.setVolume(currentVolume, currentVolume);
        if (fadeState.element < 10) {
            fadeState.element++;
            activity.handler.postDelayed(this, 100);
        }
    }
}
