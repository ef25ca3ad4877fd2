package com.zalmefen.cleanermaster.waterremove.activity.welvoVan;

import android.media.AudioTrack;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.feedback.BaseLocaleActivity;
import app.listeners.CircleSeekBarListener;
import app.views.DustCleanerBinding;
import app.welvovan.DustCleanerClickListener;

import com.zalmefen.cleanermaster.waterremove.R;
import com.zalmefen.cleanermaster.waterremove.view.CircleSeekBar;

/**
 * Dust removal wizard: speaker, headphone or manual; how dusty; a knob tone on the manual tab;
 * start opens the cleaning screen that the choices give.
 */
public class DustCleanerActivity extends BaseLocaleActivity {
    public DustCleanerBinding binding;
    public int cleanTarget;
    public int wetLevel;
    public volatile AudioTrack audioTrack;
    public AudioTrack secondAudioTrack;
    public int sampleRate = 44100;
    public int bufferSize;
    public volatile double seekValue;
    public boolean pendingStop;
    private volatile boolean toneStopped;
    private Thread toneThread;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dust_cleaner);
        binding = new DustCleanerBinding(findViewById(R.id.rootLayout),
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
        applySystemBarStyle();
        binding.tvSpeaker.setOnClickListener(new DustCleanerClickListener(this, 0));
        binding.tvHeadPhone.setOnClickListener(new DustCleanerClickListener(this, 1));
        binding.tvManual.setOnClickListener(new DustCleanerClickListener(this, 2));
        binding.imgSlightWet.setOnClickListener(new DustCleanerClickListener(this, 3));
        binding.imgVeryWet.setOnClickListener(new DustCleanerClickListener(this, 4));
        binding.imgStrongWet.setOnClickListener(new DustCleanerClickListener(this, 5));
        findViewById(R.id.ivBack).setOnClickListener(new DustCleanerClickListener(this, 6));
        findViewById(R.id.ivHelp).setOnClickListener(new DustCleanerClickListener(this, 7));
        binding.statusText.setOnClickListener(new DustCleanerClickListener(this, 8));
        ((CircleSeekBar) findViewById(R.id.knob)).setOnSeekBarChangeListener(new CircleSeekBarListener(this, 1));
        // The wizard opens on the speaker tab with the slight dust level chosen.
        binding.tvSpeaker.performClick();
        binding.imgSlightWet.performClick();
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

    /** Marks the chosen dust level and clears the others. */
    public static void selectImageOption(ImageView selected, ImageView[] others) {
        selected.setBackgroundResource(R.drawable.tab_selected);
        selected.setAlpha(1.0f);
        for (ImageView other : others) {
            other.setBackgroundResource(R.drawable.tab_unselected);
            other.setAlpha(0.5f);
        }
    }

    /**
     * Keeps a writer thread feeding the playing track with a sine of seekValue x 1.25 Hz; a knob
     * move while it runs only changes the frequency it writes next.
     */
    public void playTone() {
        toneStopped = false;
        if (toneThread != null && toneThread.isAlive()) {
            return;
        }
        final AudioTrack track = audioTrack;
        toneThread = new Thread(() -> {
            short[] samples = new short[Math.max(bufferSize / 2, 1024)];
            double phase = 0.0D;
            while (!toneStopped && audioTrack == track) {
                double step = 2.0D * Math.PI * seekValue * 1.25D / sampleRate;
                for (int i = 0; i < samples.length; i++) {
                    samples[i] = (short) (Math.sin(phase) * Short.MAX_VALUE);
                    phase = (phase + step) % (2.0D * Math.PI);
                }
                if (track.write(samples, 0, samples.length) < 0) {
                    break;
                }
            }
        });
        toneThread.start();
    }

    @Override
    public void onDestroy() {
        toneStopped = true;
        AudioTrack track = audioTrack;
        audioTrack = null;
        if (track != null) {
            if (track.getState() == AudioTrack.STATE_INITIALIZED) {
                track.stop();
            }
            track.release();
        }
        if (secondAudioTrack != null) {
            secondAudioTrack.release();
        }
        super.onDestroy();
    }
}
