/*
 * Routes the callbacks of a circular seek bar to one of three cleaner screens, chosen by the mode
 * given at construction: 0 for ManualCleanerActivity, 1 for DustCleanerActivity, any other value
 * for WaterClearanceActivity. A drag (onProgressChanged) stores the value on the activity and
 * builds and starts its tone tracks when none is ready. It then shows the progress and a derived
 * number. Releasing the finger with progress at or below 80 only marks pendingStop, and the next
 * touch start stops the sound and clears the flag. The activity passed in must be of the type the
 * mode selects, since each handler casts it.
 */
package app.listeners;

import app.util.LogUtils;
import kotlin.jvm.internal.Intrinsics;
import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.view.View;
import android.widget.ProgressBar;

import app.feedback.BaseLocaleActivity;
import app.seekbar.SeekBarChangeListener;
import app.views.DustCleanerBinding;
import com.zalmefen.cleanermaster.waterremove.activity.ManualCleanerActivity;
import com.zalmefen.cleanermaster.waterremove.activity.welvoVan.DustCleanerActivity;
import com.zalmefen.cleanermaster.waterremove.activity.waterRemover.WaterClearanceActivity;
import com.zalmefen.cleanermaster.waterremove.view.CircleSeekBar;

/**
 * Keeps no audio or UI state itself: every handler reads and writes fields of the activity, so the
 * static handlers can also be called directly with an activity of the right type.
 */
public final class CircleSeekBarListener implements SeekBarChangeListener {
    /**
     * Picks the handler set in each switch: 0 manual, 1 dust, any other value water. If it does
     * not match the activity's type, the first callback fails with a ClassCastException.
     */
    public final int mode;
    public final BaseLocaleActivity activity;

    public CircleSeekBarListener(BaseLocaleActivity baseLocaleActivity, int i) {
        this.mode = i;
        this.activity = baseLocaleActivity;
    }

    /**
     * Called as the seek bar moves; i is the raw seek value, and the handlers act on the audio and
     * progress only up to 800.
     */
    public final void onProgressChanged(CircleSeekBar circleSeekBar, int i) {
        switch (this.mode) {
            case 0:
            manualProgressChanged(this.activity, circleSeekBar, i);
            break;

            case 1:
            dustProgressChanged(this.activity, circleSeekBar, i);
            break;

            default:
            waterProgressChanged(this.activity, circleSeekBar, i);
        }
    }

    /**
     * A touch start is where a stop marked by the previous release takes effect.
     */
    public final void onStartTrackingTouch(CircleSeekBar circleSeekBar) {
        switch (this.mode) {
            case 0:
            manualStartTouch(this.activity, circleSeekBar);
            break;

            case 1:
            dustStartTouch(this.activity, circleSeekBar);
            break;

            default:
            waterStartTouch(this.activity, circleSeekBar);
        }
    }

    /**
     * Releasing never stops sound directly; it can only mark a stop for the next touch start.
     */
    public final void onStopTrackingTouch(CircleSeekBar circleSeekBar) {
        switch (this.mode) {
            case 0:
            manualStopTouch(this.activity, circleSeekBar);
            break;

            case 1:
            dustStopTouch(this.activity, circleSeekBar);
            break;

            default:
            waterStopTouch(this.activity, circleSeekBar);
        }
    }

    /**
     * Marks a pending stop when viewD progress is 80 or less. Progress set by
     * manualProgressChanged peaks at 80 (800 / 10), so any position reached through that handler
     * qualifies.
     */
    public static final void manualStopTouch(BaseLocaleActivity baseActivity, CircleSeekBar circleSeekBar) {
        ManualCleanerActivity manualCleanerActivity = (ManualCleanerActivity) baseActivity;
        if (((ProgressBar) manualCleanerActivity.binding.viewD).getProgress() <= 80) {
            manualCleanerActivity.pendingStop = true;
        }
    }

    /**
     * Plays the tone for the new seek value and mirrors it on screen. Values above 800 skip the
     * audio and progress update but, unlike the dust and water handlers, still reveal viewN when
     * positive.
     */
    public static final void manualProgressChanged(BaseLocaleActivity baseActivity, CircleSeekBar circleSeekBar, int i) {
        LogUtils.log("Value of i :: " + i);
        // Example: i = 437 stores seekValue 437.0, sets viewD progress to 43 by integer division
        // and shows 546.25 (437 × 1.25) in labelR.
        if (i <= 800) {
            double value = (double) i;
            ManualCleanerActivity manualCleanerActivity = (ManualCleanerActivity) baseActivity;
            manualCleanerActivity.seekValue = value;
            AudioTrack track = manualCleanerActivity.audioTrack;
            // State 1 is AudioTrack.STATE_INITIALIZED. A missing or uninitialized track is
            // rebuilt, while a ready one just gets playTone for the new seekValue.
            if (track == null || track.getState() != 1) {
                // Usage 1 and content type 2 are media and music. The format is 16-bit PCM
                // (encoding 2) with mono output (mask 4) at the activity's sample rate.
                AudioAttributes build = new AudioAttributes.Builder().setUsage(1).setContentType(2).build();
                int sampleRate = manualCleanerActivity.sampleRate;
                AudioFormat build2 = new AudioFormat.Builder().setEncoding(2).setSampleRate(sampleRate).setChannelMask(4).build();
                // The minimum buffer size for that format is kept on the activity. The check below
                // rejects -1 and -2, the error results of getMinBufferSize, by throwing out of the
                // seek-bar callback.
                manualCleanerActivity.bufferSize = AudioTrack.getMinBufferSize(sampleRate, 4, 2);
                int bufferSize = manualCleanerActivity.bufferSize;
                if (bufferSize == -1 || bufferSize == -2) {
                    throw new IllegalArgumentException("Invalid buffer size: " + manualCleanerActivity.bufferSize);
                }
                // Transfer mode 1 is streaming, so samples are written to the track as they are
                // produced rather than loaded up front.
                manualCleanerActivity.audioTrack = new AudioTrack.Builder().setAudioAttributes(build).setAudioFormat(build2).setBufferSizeInBytes(manualCleanerActivity.bufferSize).setTransferMode(1).build();
                AudioAttributes build3 = new AudioAttributes.Builder().setUsage(1).setContentType(2).build();
                AudioFormat build4 = new AudioFormat.Builder().setEncoding(2).setSampleRate(sampleRate).setChannelMask(4).build();
                int minBufferSize = AudioTrack.getMinBufferSize(sampleRate, 4, 2);
                if (minBufferSize == -1 || minBufferSize == -2) {
                    throw new IllegalArgumentException("Invalid buffer size: " + minBufferSize);
                }
                // A second track of the same format is built and stored on the activity but not
                // started here.
                manualCleanerActivity.secondAudioTrack = new AudioTrack.Builder().setAudioAttributes(build3).setAudioFormat(build4).setBufferSizeInBytes(minBufferSize).build();
                AudioTrack createdTrack = manualCleanerActivity.audioTrack;
                // Playback starts only if the new track initialized. Otherwise nothing plays on
                // this move, and the next move rebuilds both tracks again.
                if (createdTrack != null && createdTrack.getState() == 1) {
                    manualCleanerActivity.audioTrack.play();
                    manualCleanerActivity.playTone();
                }
            } else {
                manualCleanerActivity.playTone();
            }
            ((ProgressBar) manualCleanerActivity.binding.viewD).setProgress(i / 10);
            manualCleanerActivity.binding.labelR.setText(String.valueOf(value * 1.25d));
        }
        // Checked apart from the 800 limit, so any positive value shows viewN, while zero leaves
        // its visibility as it was.
        if (i > 0) {
            ((ManualCleanerActivity) baseActivity).binding.viewN.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same flow as the manual handler, for the dust screen: it writes to progressBar and
     * frequencyText and reveals no extra view.
     */
    public static final void dustProgressChanged(BaseLocaleActivity baseActivity, CircleSeekBar circleSeekBar, int i) {
        Intrinsics.checkNotNullParameter(circleSeekBar, "circleSeekBar");
        LogUtils.log("Value of i :: " + i);
        // Example: i = 800 gives progress 80 and text 1000.0. A value of 801 or more is logged but
        // leaves audio and display untouched.
        if (i <= 800) {
            double value = (double) i;
            DustCleanerActivity dustCleanerActivity = (DustCleanerActivity) baseActivity;
            dustCleanerActivity.seekValue = value;
            AudioTrack track = dustCleanerActivity.audioTrack;
            if (track == null || track.getState() != 1) {
                AudioAttributes build = new AudioAttributes.Builder().setUsage(1).setContentType(2).build();
                int sampleRate = dustCleanerActivity.sampleRate;
                AudioFormat build2 = new AudioFormat.Builder().setEncoding(2).setSampleRate(sampleRate).setChannelMask(4).build();
                dustCleanerActivity.bufferSize = AudioTrack.getMinBufferSize(sampleRate, 4, 2);
                int bufferSize = dustCleanerActivity.bufferSize;
                if (bufferSize == -1 || bufferSize == -2) {
                    throw new IllegalArgumentException("Invalid buffer size: " + bufferSize);
                }
                dustCleanerActivity.audioTrack = new AudioTrack.Builder().setAudioAttributes(build).setAudioFormat(build2).setBufferSizeInBytes(dustCleanerActivity.bufferSize).setTransferMode(1).build();
                AudioAttributes build3 = new AudioAttributes.Builder().setUsage(1).setContentType(2).build();
                AudioFormat build4 = new AudioFormat.Builder().setEncoding(2).setSampleRate(sampleRate).setChannelMask(4).build();
                int minBufferSize = AudioTrack.getMinBufferSize(sampleRate, 4, 2);
                if (minBufferSize == -1 || minBufferSize == -2) {
                    throw new IllegalArgumentException("Invalid buffer size: " + minBufferSize);
                }
                dustCleanerActivity.secondAudioTrack = new AudioTrack.Builder().setAudioAttributes(build3).setAudioFormat(build4).setBufferSizeInBytes(minBufferSize).build();
                AudioTrack createdTrack = dustCleanerActivity.audioTrack;
                // Play and the first tone happen only when the rebuilt track reports initialized.
                if (createdTrack != null && createdTrack.getState() == 1) {
                    AudioTrack audioTrack = dustCleanerActivity.audioTrack;
                    Intrinsics.checkNotNull(audioTrack);
                    audioTrack.play();
                    dustCleanerActivity.playTone();
                }
            } else {
                dustCleanerActivity.playTone();
            }
            DustCleanerBinding dustCleanerBinding = dustCleanerActivity.binding;
            dustCleanerBinding.progressBar.setProgress(i / 10);
            dustCleanerBinding.frequencyText.setText(String.valueOf(value * 1.25d));
        }
    }

    /**
     * Water-screen copy of the dust handler. Its activity's binding is also a DustCleanerBinding,
     * so the same progressBar and frequencyText fields are updated.
     */
    public static final void waterProgressChanged(BaseLocaleActivity baseActivity, CircleSeekBar circleSeekBar, int i) {
        Intrinsics.checkNotNullParameter(circleSeekBar, "circleSeekBar");
        LogUtils.log("Value of i :: " + i);
        if (i <= 800) {
            double value = (double) i;
            WaterClearanceActivity waterClearanceActivity = (WaterClearanceActivity) baseActivity;
            waterClearanceActivity.seekValue = value;
            AudioTrack track = waterClearanceActivity.audioTrack;
            // Same rebuild rule: a null or uninitialized audioTrack recreates both tracks before
            // any tone plays.
            if (track == null || track.getState() != 1) {
                AudioAttributes build = new AudioAttributes.Builder().setUsage(1).setContentType(2).build();
                int sampleRate = waterClearanceActivity.sampleRate;
                AudioFormat build2 = new AudioFormat.Builder().setEncoding(2).setSampleRate(sampleRate).setChannelMask(4).build();
                waterClearanceActivity.bufferSize = AudioTrack.getMinBufferSize(sampleRate, 4, 2);
                int bufferSize = waterClearanceActivity.bufferSize;
                if (bufferSize == -1 || bufferSize == -2) {
                    throw new IllegalArgumentException("Invalid buffer size: " + bufferSize);
                }
                waterClearanceActivity.audioTrack = new AudioTrack.Builder().setAudioAttributes(build).setAudioFormat(build2).setBufferSizeInBytes(waterClearanceActivity.bufferSize).setTransferMode(1).build();
                AudioAttributes build3 = new AudioAttributes.Builder().setUsage(1).setContentType(2).build();
                AudioFormat build4 = new AudioFormat.Builder().setEncoding(2).setSampleRate(sampleRate).setChannelMask(4).build();
                int minBufferSize = AudioTrack.getMinBufferSize(sampleRate, 4, 2);
                if (minBufferSize == -1 || minBufferSize == -2) {
                    throw new IllegalArgumentException("Invalid buffer size: " + minBufferSize);
                }
                waterClearanceActivity.secondAudioTrack = new AudioTrack.Builder().setAudioAttributes(build3).setAudioFormat(build4).setBufferSizeInBytes(minBufferSize).build();
                AudioTrack createdTrack = waterClearanceActivity.audioTrack;
                if (createdTrack != null && createdTrack.getState() == 1) {
                    AudioTrack audioTrack = waterClearanceActivity.audioTrack;
                    Intrinsics.checkNotNull(audioTrack);
                    audioTrack.play();
                    waterClearanceActivity.playTone();
                }
            } else {
                waterClearanceActivity.playTone();
            }
            DustCleanerBinding dustCleanerBinding = waterClearanceActivity.binding;
            // Example: i = 240 gives progress 24 and text 300.0.
            dustCleanerBinding.progressBar.setProgress(i / 10);
            dustCleanerBinding.frequencyText.setText(String.valueOf(value * 1.25d));
        }
    }

    /**
     * Runs when a touch starts on the water screen. If the last release marked a stop, the second
     * track is stopped if initialized and the tone is ended before the new drag plays again.
     */
    public static final void waterStartTouch(BaseLocaleActivity baseActivity, CircleSeekBar circleSeekBar) {
        Intrinsics.checkNotNullParameter(circleSeekBar, "circleSeekBar");
        WaterClearanceActivity waterClearanceActivity = (WaterClearanceActivity) baseActivity;
        if (waterClearanceActivity.pendingStop) {
            AudioTrack audioTrack1 = waterClearanceActivity.secondAudioTrack;
            if (audioTrack1 != null && audioTrack1.getState() == 1) {
                AudioTrack audioTrack2 = waterClearanceActivity.secondAudioTrack;
                Intrinsics.checkNotNull(audioTrack2);
                audioTrack2.stop();
                waterClearanceActivity.pendingStop = false;
            }
            // The playing tone is audioTrack: it ends here, as stopPlayback ends the manual one.
            waterClearanceActivity.stopTone();
        }
        // Cleared in every case, so a stop marked by one release is acted on at most once. A touch
        // with no pending stop leaves the audio running.
        waterClearanceActivity.pendingStop = false;
    }

    /**
     * Manual counterpart: a pending stop is carried out through stopPlayback, then the flag is
     * reset either way.
     */
    public static final void manualStartTouch(BaseLocaleActivity baseActivity, CircleSeekBar circleSeekBar) {
        ManualCleanerActivity manualCleanerActivity = (ManualCleanerActivity) baseActivity;
        if (manualCleanerActivity.pendingStop) {
            manualCleanerActivity.stopPlayback();
        }
        manualCleanerActivity.pendingStop = false;
    }

    /**
     * Dust counterpart of waterStartTouch, in the same order: stop the second track if
     * initialized, end the tone, then clear the flag.
     */
    public static final void dustStartTouch(BaseLocaleActivity baseActivity, CircleSeekBar circleSeekBar) {
        Intrinsics.checkNotNullParameter(circleSeekBar, "circleSeekBar");
        DustCleanerActivity dustCleanerActivity = (DustCleanerActivity) baseActivity;
        if (dustCleanerActivity.pendingStop) {
            AudioTrack audioTrack1 = dustCleanerActivity.secondAudioTrack;
            if (audioTrack1 != null && audioTrack1.getState() == 1) {
                AudioTrack audioTrack2 = dustCleanerActivity.secondAudioTrack;
                Intrinsics.checkNotNull(audioTrack2);
                audioTrack2.stop();
                dustCleanerActivity.pendingStop = false;
            }
            // The playing tone is audioTrack: it ends here, as stopPlayback ends the manual one.
            dustCleanerActivity.stopTone();
        }
        dustCleanerActivity.pendingStop = false;
    }

    /**
     * Marks a stop when progressBar is at 80 or less. The dust progress handler sets at most 80,
     * so a release after any handled move qualifies.
     */
    public static final void dustStopTouch(BaseLocaleActivity baseActivity, CircleSeekBar circleSeekBar) {
        Intrinsics.checkNotNullParameter(circleSeekBar, "circleSeekBar");
        DustCleanerActivity dustCleanerActivity = (DustCleanerActivity) baseActivity;
        DustCleanerBinding dustCleanerBinding = dustCleanerActivity.binding;
        if (dustCleanerBinding.progressBar.getProgress() <= 80) {
            dustCleanerActivity.pendingStop = true;
        }
    }

    /**
     * Same rule applied to the water screen's progressBar.
     */
    public static final void waterStopTouch(BaseLocaleActivity baseActivity, CircleSeekBar circleSeekBar) {
        Intrinsics.checkNotNullParameter(circleSeekBar, "circleSeekBar");
        WaterClearanceActivity waterClearanceActivity = (WaterClearanceActivity) baseActivity;
        DustCleanerBinding dustCleanerBinding = waterClearanceActivity.binding;
        if (dustCleanerBinding.progressBar.getProgress() <= 80) {
            waterClearanceActivity.pendingStop = true;
        }
    }
}
