/*
 * Runnable tasks for the headset cleaner, picked by mode, that play the cleaning tone, run its
 * countdown and update the screen. Mode 0 builds a 16-bit sample buffer, marks the activity as
 * playing and starts the countdown thread (mode 3) if none is running. It then plays the buffer
 * through a loudness-boosted AudioTrack and, once the write returns, releases the audio objects,
 * resets the timer and posts mode 2 to the UI thread. Each second the countdown posts the default
 * mode to the UI thread to refresh the timer text, and it quits when the time runs out or
 * stopCount changes. Modes 1 and 2 both call onCleaningFinished.
 */
package app.listeners;

import android.media.AudioTrack;
import android.media.audiofx.LoudnessEnhancer;

import com.zalmefen.cleanermaster.waterremove.activity.HeadsetCleanerActivity;

public final class HeadsetCleanerTask implements Runnable {
    public final int mode;
    public final HeadsetCleanerActivity activity;

    public HeadsetCleanerTask(HeadsetCleanerActivity headsetCleanerActivity, int i) {
        this.mode = i;
        this.activity = headsetCleanerActivity;
    }

    @Override
    public final void run() {
        int i = this.mode;
        HeadsetCleanerActivity headsetCleanerActivity = this.activity;
        switch (i) {
            case 0:
                headsetCleanerActivity.getClass();
                headsetCleanerActivity.audioTrack = new AudioTrack(3, 44100, 4, 2,
                        AudioTrack.getMinBufferSize(44100, 4, 2), 1);
                // 30 seconds of a 200 Hz sine wave at full amplitude
                short[] samples = new short[1323000];
                for (int index = 0; index < 1323000; index++) {
                    // Each sample is a sine value scaled by 32767, the largest short, so the wave
                    // spans the full 16-bit range without overflow.
                    samples[index] = (short) (Math.sin(((double) index) * 0.02849517146113191d) * 32767.0d);
                }
                headsetCleanerActivity.isPlaying = true;
                // isTimerRunning keeps a second countdown thread from starting while one is still
                // counting.
                if (!headsetCleanerActivity.isTimerRunning) {
                    headsetCleanerActivity.isTimerRunning = true;
                    new Thread(new HeadsetCleanerTask(headsetCleanerActivity, 3)).start();
                }

                LoudnessEnhancer loudnessEnhancer = new LoudnessEnhancer(
                        headsetCleanerActivity.audioTrack.getAudioSessionId());
                // The gain, in millibels, applies only to this track's audio session; the enhancer
                // is released right after the write.
                loudnessEnhancer.setTargetGain(6000);
                loudnessEnhancer.setEnabled(true);
                headsetCleanerActivity.audioTrack.play();
                // Everything below runs only after this write has returned.
                headsetCleanerActivity.audioTrack.write(samples, 0, 1323000);
                loudnessEnhancer.release();
                AudioTrack audioTrack = headsetCleanerActivity.audioTrack;
                if (audioTrack != null) {
                    audioTrack.release();
                }
                // If the countdown is still marked as running, its state is reset and
                // remainingSeconds is zeroed, so the loop's condition fails once it next
                // decrements.
                if (headsetCleanerActivity.isTimerRunning) {
                    headsetCleanerActivity.tickCount = 0;
                    headsetCleanerActivity.isTimerRunning = false;
                    headsetCleanerActivity.handler.removeCallbacksAndMessages(null);
                    headsetCleanerActivity.remainingSeconds = 0.0d;
                    headsetCleanerActivity.updateTimerText();
                }
                headsetCleanerActivity.runOnUiThread(new HeadsetCleanerTask(headsetCleanerActivity, 2));
                headsetCleanerActivity.isPlaying = false;
                headsetCleanerActivity.audioTrack = null;
                return;
            case 1:
                headsetCleanerActivity.onCleaningFinished();
                return;
            case 2:
                headsetCleanerActivity.onCleaningFinished();
                return;
            case 3:
                // Countdown: refresh the timer once per second until it runs out
                int stops = headsetCleanerActivity.stopCount;
                // Worked count: with remainingSeconds at 3.0 the text is refreshed at 3, 2, 1 and
                // 0, then the value drops to -1.0 and the loop ends after four refreshes.
                while (headsetCleanerActivity.remainingSeconds >= 0.0d) {
                    headsetCleanerActivity.runOnUiThread(new HeadsetCleanerTask(headsetCleanerActivity, 4));
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        // An interrupt only prints the trace; the pass still decrements, so the
                        // second is counted even if the sleep was cut short.
                        e.printStackTrace();
                    }
                    // Stopped meanwhile: a restart's countdown runs alone, not beside this one.
                    if (stops != headsetCleanerActivity.stopCount) {
                        return;
                    }
                    headsetCleanerActivity.remainingSeconds -= 1.0d;
                }
                return;
            default:
                headsetCleanerActivity.updateTimerText();
                return;
        }
    }
}
