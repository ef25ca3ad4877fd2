/*
 * Runs the automatic cleaner's work, chosen by mode. Mode 0 builds and plays a tone on the calling
 * thread and starts the mode 6 ticker once. The ticker posts mode 7 or 8 each second, and those
 * tick modes build a ProgressUpdateTask for the UI thread and advance tickCount. Modes 2 to 5
 * restore the stopped view, and mode 1 posts a tick and shows the success text. The activity's
 * isPlaying, tickerStarted, tickCount, remainingSeconds and audioTrack fields are shared between
 * the audio thread, the ticker thread and the UI thread.
 */
package app.jalbevo;

import android.media.AudioTrack;
import android.media.audiofx.LoudnessEnhancer;

import com.zalmefen.cleanermaster.waterremove.R;
import com.zalmefen.cleanermaster.waterremove.activity.waterRemover.AutoWaterCleanerActivity;

public final class AutoCleanTask implements Runnable {
    public final int mode;
    public final AutoWaterCleanerActivity activity;

    public AutoCleanTask(AutoWaterCleanerActivity activity,
            int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                AutoWaterCleanerActivity cleanerActivity = this.activity;
                try {
                    // The write below blocks on this streaming track until the samples are queued,
                    // so running mode 0 on the UI thread would freeze it; playback only goes ahead
                    // when getState reports 1, an initialized track.
                    cleanerActivity.audioTrack = new AudioTrack(3, 44100, 4, 2,
                            AudioTrack.getMinBufferSize(44100, 4, 2), 1);
                    if (cleanerActivity.audioTrack.getState() == 1) {
                        // 30 seconds of a 200 Hz sine wave at 44.1 kHz
                        short[] samples = new short[1323000];
                        int i = 0;
                        while (i < samples.length) {
                            // Each sample is the sine of the running phase scaled to the signed
                            // 16-bit range, so values span -32767 to 32767.
                            samples[i] = (short) (Math.sin(
                                    0.02849517146113191 * (double) i) * 32767.0);
                            ++i;
                        }
                        cleanerActivity.isPlaying = true;
                        // tickerStarted keeps this to one mode 6 ticker per activity even if
                        // playback starts again; the ticker then runs by remainingSeconds, not by
                        // playback.
                        if (!cleanerActivity.tickerStarted) {
                            cleanerActivity.tickerStarted = true;
                            new Thread(new AutoCleanTask(cleanerActivity, 6)).start();
                        }
                        LoudnessEnhancer loudnessEnhancer = new LoudnessEnhancer(
                                cleanerActivity.audioTrack.getAudioSessionId());
                        // Target gain is in millibels, so 6000 asks for 60 dB of boost; the
                        // enhancer is bound to this track's session and released once write
                        // returns.
                        loudnessEnhancer.setTargetGain(6000);
                        loudnessEnhancer.setEnabled(true);
                        cleanerActivity.audioTrack.play();
                        cleanerActivity.audioTrack.write(samples, 0, 1323000);
                        loudnessEnhancer.release();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // The Exception path does its own cleanup and breaks out, so the cleanup after
                    // the try runs only on a normal end; the three paths post different
                    // stopped-state modes to the UI thread: 3 normal, 4 Exception, 5 other
                    // Throwable.
                    if (cleanerActivity.audioTrack != null) {
                        cleanerActivity.audioTrack.release();
                    }
                    cleanerActivity.resetAudio();
                    cleanerActivity.isPlaying = false;
                    cleanerActivity.audioTrack = null;
                    cleanerActivity.runOnUiThread(
                            new AutoCleanTask(cleanerActivity, 4));
                    break;
                } catch (Throwable t) {
                    if (cleanerActivity.audioTrack != null) {
                        cleanerActivity.audioTrack.release();
                    }
                    cleanerActivity.resetAudio();
                    cleanerActivity.isPlaying = false;
                    cleanerActivity.audioTrack = null;
                    cleanerActivity.runOnUiThread(
                            new AutoCleanTask(cleanerActivity, 5));
                    // Non-Exception throwables are rethrown after the same cleanup, so the thread
                    // still ends with the error.
                    throw t;
                }
                if (cleanerActivity.audioTrack != null) {
                    cleanerActivity.audioTrack.release();
                }
                cleanerActivity.resetAudio();
                cleanerActivity.isPlaying = false;
                cleanerActivity.audioTrack = null;
                cleanerActivity.runOnUiThread(
                        new AutoCleanTask(cleanerActivity, 3));
                break;
            }
            case 7: {
                AutoWaterCleanerActivity cleanerActivity = this.activity;
                // The ProgressUpdateTask constructor reads tickCount now, before the increment
                // below, so the first tick shows 0% and tick n shows (n-1)*30/9.
                cleanerActivity.runOnUiThread(
                        new ProgressUpdateTask(cleanerActivity, 1));
                ++cleanerActivity.tickCount;
                break;
            }
            // Mode 8, posted by the ticker when modeNumber isn't "default", lands here and uses
            // ProgressUpdateTask mode 0, which also stops the media player once progress reaches
            // 100.
            default: {
                AutoWaterCleanerActivity autoWaterCleanerActivity = this.activity;
                autoWaterCleanerActivity.runOnUiThread(new ProgressUpdateTask(
                        autoWaterCleanerActivity, 0));
                ++autoWaterCleanerActivity.tickCount;
                break;
            }
            case 2: {
                AutoWaterCleanerActivity cleanerActivity = this.activity;
                cleanerActivity.showStoppedState();
                break;
            }
            case 3: {
                AutoWaterCleanerActivity cleanerActivity = this.activity;
                cleanerActivity.showStoppedState();
                break;
            }
            case 4: {
                AutoWaterCleanerActivity cleanerActivity = this.activity;
                cleanerActivity.showStoppedState();
                break;
            }
            case 5: {
                AutoWaterCleanerActivity cleanerActivity = this.activity;
                cleanerActivity.showStoppedState();
                break;
            }
            case 1: {
                // Mode 1 sets labelE directly, so it has to run on the UI thread.
                if ("default".equals(this.activity.modeNumber)) {
                    this.activity.runOnUiThread(new ProgressUpdateTask(
                            this.activity, 1));
                    ++this.activity.tickCount;
                } else {
                    this.activity.runOnUiThread(new ProgressUpdateTask(
                            this.activity, 0));
                    ++this.activity.tickCount;
                }
                this.activity.binding.labelE.setTextColor(androidx.core.content.ContextCompat.getColor(this.activity, R.color.bg_color));
                this.activity.binding.labelE.setText(R.string.cleaning_success);
                break;
            }
            case 6: {
                // Because the test is >= 0, a start of 30 gives 31 ticks, from 30 down to 0.
                while (this.activity.remainingSeconds >= 0.0) {
                    if (this.activity.modeNumber.equals("default")) {
                        this.activity.runOnUiThread(
                                new AutoCleanTask(this.activity, 7));
                    } else {
                        this.activity.runOnUiThread(
                                new AutoCleanTask(this.activity, 8));
                    }
                    try {
                        Thread.sleep(1000L);
                    } catch (InterruptedException e) {
                        // An interrupt only cuts one sleep short; the loop keeps going.
                        e.printStackTrace();
                    }
                    --this.activity.remainingSeconds;
                }
                break;
            }
        }
    }
}
