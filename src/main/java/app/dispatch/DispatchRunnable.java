/*
 * Runs one deferred action, picked by stage, on whatever thread executes it, passing the int field
 * to the dispatch object. Stages 0 to 3 forward the int to a font retrieval failure callback or to
 * library static methods. Stages 4 and 5 build and stream a sine tone for a headset activity while
 * holding its lock, then stop audio and post a task to the UI thread. Stage 6 picks a named raw
 * sound for a list row, logs it to AppsFlyer and plays it. Any other stage releases a target and
 * its references from a TargetStore.
 */
package app.dispatch;

import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.os.Build;

import app.adapters.SoundAdapter;
import app.adapters.SoundCompletionListener;
import app.welvovan.WelvoVanTask;
import app.feedback.Analytics;
import app.model.EntryKey;
import app.store.TargetRecord;
import app.store.TargetStore;
import app.util.Assertions;
import app.jalbevo.HeadsetUpdateTask;

import androidx.core.content.res.ResourcesCompat;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.zalmefen.cleanermaster.waterremove.activity.welvoVan.HeadsetWelvoVanActivity;
import com.zalmefen.cleanermaster.waterremove.activity.waterRemover.HeadsetWaterRemoverActivity;

import java.time.Instant;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run: 0 to 6 pick a fixed action, and every other value, negatives
     * included, falls to the target release.
     */
    public final int stage;
    /**
     * Receiver of the action; its runtime type must match what the chosen stage casts it to, or
     * run throws ClassCastException.
     */
    public final Object dispatch;
    /**
     * Int handed to the action: a font failure reason, a tone multiplier, a list row position or a
     * target id, depending on stage.
     */
    public final int field;

    public DispatchRunnable(Object dispatch, int fieldToDispatch, int stage) {
        this.stage = stage;
        this.dispatch = dispatch;
        this.field = fieldToDispatch;
    }

    public final void run() {
        switch (this.stage) {
            case 0:
                ((ResourcesCompat.FontCallback) this.dispatch).onFontRetrievalFailed(this.field);
                return;
            case 1:
                com.applovin.impl.adview.a_2.f((com.applovin.impl.adview.a_2) this.dispatch, this.field);
                return;
            case 2:
                com.applovin.impl.sdk.f_2.b((com.applovin.impl.sdk.f_2.a_2) this.dispatch, this.field);
                return;
            case 3:
                MaxAdPlacer.a((MaxAdPlacer) this.dispatch, this.field);
                return;
            case 4: {
                HeadsetWelvoVanActivity mainActivity = (HeadsetWelvoVanActivity) this.dispatch;
                int freq = this.field;
                // Holding the activity's lock through building, playing and teardown makes a
                // second tone for the same activity wait until this one has fully stopped.
                synchronized (mainActivity.lock) {
                    mainActivity.audioTrack = new AudioTrack(3, 44100, 4, 2, AudioTrack.getMinBufferSize(44100, 4, 2), 1);
                    short[] samples = new short[44100];
                    // The int is a multiple of 440 Hz, so field 2 gives 880 Hz. Since the buffer
                    // is exactly one second, a whole-number frequency fills it with an integral
                    // count of cycles (880 here), so repeated writes join without a jump.
                    double freqAdjusted = (double) freq * 440;
                    // one second of a sine tone at 16-bit full scale
                    for (int i = 0; i < 44100; i++) {
                        samples[i] = (short) (Math.sin(freqAdjusted * 2 * Math.PI * i / 44100.0) * 32767);
                    }
                    mainActivity.isPlaying = true;
                    // Only one helper task is started per playback; if isTimerRunning is already
                    // true, the existing one is left alone.
                    if (!mainActivity.isTimerRunning) {
                        mainActivity.isTimerRunning = true;
                        new Thread(new WelvoVanTask(mainActivity, 3)).start();
                    }
                    mainActivity.audioTrack.play();
                    try {
                        // With durationSeconds at 0 the deadline is already reached, so no samples
                        // are written and playback stops at once. Each pass writes one second, so
                        // the tone can run up to about a second past the deadline, and clearing
                        // isPlaying takes effect at the next pass.
                        long endTime = System.currentTimeMillis() + (long) (mainActivity.durationSeconds * 1000);
                        while (System.currentTimeMillis() < endTime) {
                            if (!mainActivity.isPlaying) break;
                            mainActivity.audioTrack.write(samples, 0, samples.length);
                        }
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    } finally {
                        // Runs even when write throws, so the track is always handed to stopAudio.
                        mainActivity.stopAudio();
                    }
                    // Clears the timer state only if it is still set, cancelling queued handler
                    // messages and zeroing the duration before resetTimer.
                    if (mainActivity.isTimerRunning) {
                        mainActivity.isTimerRunning = false;
                        mainActivity.handler.removeCallbacksAndMessages(null);
                        mainActivity.durationSeconds = 0;
                        mainActivity.resetTimer();
                    }
                    mainActivity.runOnUiThread(new WelvoVanTask(mainActivity, 2));
                    mainActivity.isPlaying = false;
                }
                return;
            }
            case 5: {
                HeadsetWaterRemoverActivity mainActivity2 = (HeadsetWaterRemoverActivity) this.dispatch;
                int freq = this.field;
                // Same sequence as stage 4 for the water remover activity, but with
                // HeadsetUpdateTask and code 1 for the UI-thread post.
                synchronized (mainActivity2.lock) {
                    mainActivity2.audioTrack = new AudioTrack(3, 44100, 4, 2, AudioTrack.getMinBufferSize(44100, 4, 2), 1);
                    short[] samples = new short[44100];
                    double freqAdjusted = (double) freq * 440;
                    // one second of a sine tone at 16-bit full scale
                    for (int i = 0; i < 44100; i++) {
                        samples[i] = (short) (Math.sin(freqAdjusted * 2 * Math.PI * i / 44100.0) * 32767);
                    }
                    mainActivity2.isPlaying = true;
                    if (!mainActivity2.isTimerRunning) {
                        mainActivity2.isTimerRunning = true;
                        new Thread(new HeadsetUpdateTask(mainActivity2, 3)).start();
                    }
                    mainActivity2.audioTrack.play();
                    try {
                        long endTime = System.currentTimeMillis() + (long) (mainActivity2.durationSeconds * 1000);
                        while (System.currentTimeMillis() < endTime) {
                            if (!mainActivity2.isPlaying) break;
                            mainActivity2.audioTrack.write(samples, 0, samples.length);
                        }
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    } finally {
                        mainActivity2.stopAudio();
                    }
                    if (mainActivity2.isTimerRunning) {
                        mainActivity2.isTimerRunning = false;
                        mainActivity2.handler.removeCallbacksAndMessages(null);
                        mainActivity2.durationSeconds = 0;
                        mainActivity2.resetTimer();
                    }
                    mainActivity2.runOnUiThread(new HeadsetUpdateTask(mainActivity2, 1));
                    mainActivity2.isPlaying = false;
                }
                return;
            }
            case 6:
                SoundAdapter soundAdapter = (SoundAdapter) this.dispatch;
                int position = this.field;
                // Positions outside 0 to 6 leave currentSound as it was, so the previously chosen
                // name is logged and played again.
                switch (position) {
                    case 0:
                        soundAdapter.currentSound = "azera_bass";
                        break;
                    case 1:
                        soundAdapter.currentSound = "bubble_sms";
                        break;
                    case 2:
                        // The list's "Ad View" row has no sound to play.
                        return;
                    case 3:
                        soundAdapter.currentSound = "guitar";
                        break;
                    case 4:
                        soundAdapter.currentSound = "high_range";
                        break;
                    case 5:
                        soundAdapter.currentSound = "piano_instrumental";
                        break;
                    case 6:
                        soundAdapter.currentSound = "car_instrumental";
                        break;
                }

                Map<String, Object> params = new HashMap<>();
                params.put("sound_name", soundAdapter.currentSound);
                // java.time.Instant needs API 26; older devices use currentTimeMillis, and both
                // give epoch milliseconds.
                if (Build.VERSION.SDK_INT >= 26) {
                    params.put("af_timestamp", Instant.now().toEpochMilli());
                } else {
                    params.put("af_timestamp", System.currentTimeMillis());
                }
                Analytics.appsFlyer.logEvent(soundAdapter.context, "sound_played", params);
                // The sound name is resolved at run time to a raw resource id in the app's own
                // package.
                soundAdapter.mediaPlayer = MediaPlayer.create(soundAdapter.context,
                        soundAdapter.context.getResources().getIdentifier(soundAdapter.currentSound, "raw", soundAdapter.context.getPackageName()));
                // The listener gets the row position so the completion can be tied to the row that
                // started it.
                soundAdapter.mediaPlayer.setOnCompletionListener(new SoundCompletionListener(soundAdapter, position));
                soundAdapter.mediaPlayer.start();
                return;
            default:
                TargetStore store = (TargetStore) this.dispatch;
                int targetId = this.field;
                TargetRecord target = (TargetRecord) store.targetsById.get(targetId);
                // The id must already be registered; the check runs before anything is removed.
                Assertions.check(target != null, "Tried to release nonexistent target: %s", targetId);
                // References are removed from storage before the target itself, and the in-memory
                // maps are cleared last, so the lookups by id and by target are dropped together.
                Iterator it = store.references.removeForTarget(targetId).iterator();
                while (it.hasNext()) {
                    store.storage.h().removeReference((EntryKey) it.next());
                }
                store.storage.h().removeTarget(target);
                store.targetsById.remove(targetId);
                store.targetIds.remove(target.target);
        }
    }
}
