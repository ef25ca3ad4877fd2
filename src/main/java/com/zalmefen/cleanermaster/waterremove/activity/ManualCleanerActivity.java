package com.zalmefen.cleanermaster.waterremove.activity;

import android.media.AudioTrack;
import android.os.Bundle;
import android.support.v4.media.LayoutBinding;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ads3.AdManager;
import app.feedback.BaseLocaleActivity;
import app.listeners.CircleSeekBarListener;
import app.listeners.ManualCleanerClickListener;
import app.listeners.MultiAdListener;
import app.views.WaterProgressBinding;

import com.google.android.material.textview.MaterialTextView;
import com.zalmefen.cleanermaster.waterremove.MyApplication;
import com.zalmefen.cleanermaster.waterremove.R;
import com.zalmefen.cleanermaster.waterremove.view.CircleSeekBar;

/**
 * Manual tone: the knob (0-1000, played up to 800) picks the frequency, value x 1.25 Hz, and the
 * tone sounds until stop is pressed.
 */
public class ManualCleanerActivity extends BaseLocaleActivity {
    public WaterProgressBinding binding;
    public volatile AudioTrack audioTrack;
    public AudioTrack secondAudioTrack;
    public int sampleRate = 44100;
    public int bufferSize;
    public volatile double seekValue;
    public boolean pendingStop;
    public volatile boolean isStopped;
    private Thread toneThread;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manual_cleaner);
        binding = new WaterProgressBinding((RelativeLayout) findViewById(R.id.rootLayout),
                (Button) findViewById(R.id.btnStop),
                LayoutBinding.bind(findViewById(R.id.includeLarge)),
                (ImageView) findViewById(R.id.ivBack),
                (FrameLayout) findViewById(R.id.layoutAdNativeLarge),
                (LinearLayout) findViewById(R.id.lltAd),
                (CircleSeekBar) findViewById(R.id.knob),
                (CircleSeekBar) findViewById(R.id.circleRing),
                (ProgressBar) findViewById(R.id.progressBar),
                (RelativeLayout) findViewById(R.id.rlToolbar),
                (RelativeLayout) findViewById(R.id.rlKnob),
                (RelativeLayout) findViewById(R.id.rlFrequency),
                (RelativeLayout) findViewById(R.id.rlBottom),
                (TextView) findViewById(R.id.tvTitle),
                (TextView) findViewById(R.id.tvMessage),
                (MaterialTextView) findViewById(R.id.tvFrequency),
                (TextView) findViewById(R.id.tvAutoMode),
                (TextView) findViewById(R.id.tvHz),
                (TextView) findViewById(R.id.tvHint));
        applySystemBarStyle();
        ((CircleSeekBar) binding.viewP).setOnSeekBarChangeListener(new CircleSeekBarListener(this, 0));
        binding.viewN.setOnClickListener(new ManualCleanerClickListener(this, 0));
        binding.imageA.setOnClickListener(new ManualCleanerClickListener(this, 1));
        binding.viewH.setOnClickListener(new ManualCleanerClickListener(this, 2));
        AdManager.loadNativeAd(this, MyApplication.nativeFeatureScreenId,
                R.layout.native_ad_container_layout, new MultiAdListener(this, 2));
    }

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
    public void stopPlayback() {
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
        binding.viewN.setVisibility(View.GONE);
    }

    public void goBack() {
        finish();
    }

    @Override
    public void onDestroy() {
        stopPlayback();
        super.onDestroy();
    }
}
