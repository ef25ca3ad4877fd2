package com.zalmefen.cleanermaster.waterremove.activity;

import android.media.AudioTrack;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.feedback.BaseLocaleActivity;
import app.views.DustCleanerBinding;

import com.zalmefen.cleanermaster.waterremove.R;

/**
 * The knob tone that the manual cleaner and the water and dust wizards share: CircleSeekBarListener
 * builds the tracks and sets seekValue, playTone sounds a sine of seekValue x 1.25 Hz.
 */
public abstract class KnobToneActivity extends BaseLocaleActivity {
    public volatile AudioTrack audioTrack;
    public AudioTrack secondAudioTrack;
    public int sampleRate = 44100;
    public int bufferSize;
    public volatile double seekValue;
    public boolean pendingStop;
    public volatile boolean isStopped;
    private Thread toneThread;

    /**
     * Keeps a writer thread feeding the playing track with a sine of seekValue x 1.25 Hz; a knob
     * move while it runs only changes the frequency it writes next.
     */
    public void playTone() {
        isStopped = false;
        if (toneThread != null && toneThread.isAlive()) {
            return;
        }
        final AudioTrack track = audioTrack;
        toneThread = new Thread(() -> {
            // 16-bit little-endian PCM, two bytes a sample.
            byte[] samples = new byte[Math.max(bufferSize, 2048) & ~1];
            double phase = 0.0D;
            while (!isStopped && audioTrack == track) {
                double step = 2.0D * Math.PI * seekValue * 1.25D / sampleRate;
                for (int i = 0; i < samples.length; i += 2) {
                    short sample = (short) (Math.sin(phase) * Short.MAX_VALUE);
                    samples[i] = (byte) sample;
                    samples[i + 1] = (byte) (sample >> 8);
                    phase = (phase + step) % (2.0D * Math.PI);
                }
                if (track.write(samples, 0, samples.length) < 0) {
                    break;
                }
            }
        });
        toneThread.start();
    }

    /** Ends the tone and frees both tracks; the next knob move builds new ones. */
    public void stopTone() {
        isStopped = true;
        AudioTrack track = audioTrack;
        audioTrack = null;
        if (track != null && track.getState() == AudioTrack.STATE_INITIALIZED) {
            track.stop();
        }
        if (toneThread != null) {
            try {
                toneThread.join(1000L);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        if (track != null) {
            track.release();
        }
        if (secondAudioTrack != null) {
            secondAudioTrack.release();
            secondAudioTrack = null;
        }
    }

    /** Another screen (or home) covers this one: its tone must not play under it. */
    @Override
    public void onStop() {
        stopTone();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        stopTone();
        super.onDestroy();
    }

    /** The wizards' holder, from the ids their layouts share. */
    protected DustCleanerBinding bindWizard() {
        return new DustCleanerBinding(findViewById(R.id.rootLayout),
                (TextView) findViewById(R.id.btnClean),
                (TextView) findViewById(R.id.tvFrequency),
                (ImageView) findViewById(R.id.imgCleanType),
                (ImageView) findViewById(R.id.imgSlightWet),
                (ImageView) findViewById(R.id.imgStrongWet),
                (ImageView) findViewById(R.id.imgVeryWet),
                findViewById(R.id.layoutHeadphoneBottom),
                findViewById(R.id.layoutHeadphoneTop),
                findViewById(R.id.layoutManual),
                findViewById(R.id.layoutSpeaker),
                findViewById(R.id.layoutWetLevel),
                (ProgressBar) findViewById(R.id.progressBar),
                (TextView) findViewById(R.id.tvHeadPhone),
                (TextView) findViewById(R.id.tvManual),
                (TextView) findViewById(R.id.tvSpeaker));
    }

    /** Marks the chosen tab and clears the others. */
    public static void selectTextOption(TextView selected, TextView[] others) {
        selected.setBackgroundResource(R.drawable.tab_selected);
        selected.setTextColor(ContextCompat.getColor(selected.getContext(), R.color.text_light));
        for (TextView other : others) {
            other.setBackgroundResource(R.drawable.tab_unselected);
            other.setTextColor(ContextCompat.getColor(other.getContext(), R.color.text_dark));
        }
    }

    /** Marks the chosen level and clears the others. */
    public static void selectImageOption(ImageView selected, ImageView[] others) {
        selected.setBackgroundResource(R.drawable.tab_selected);
        selected.setAlpha(1.0f);
        for (ImageView other : others) {
            other.setBackgroundResource(R.drawable.tab_unselected);
            other.setAlpha(0.5f);
        }
    }
}
