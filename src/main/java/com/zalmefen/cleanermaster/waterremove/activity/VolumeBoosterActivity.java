/*
 * Plays one audio file and boosts its loudness. onCreate reads the file path, prepares a
 * MediaPlayer, and attaches a LoudnessEnhancer to its session. If the microphone permission is
 * granted, it also attaches a Visualizer that feeds VisualizerDataListener. The knob only moves
 * the slider, and the slider's VolumeSeekBarListener 1 is what reaches applyBoost. When the track
 * ends, VolumeBoosterCompletionListener calls back and onPlaybackCompleted restarts it.
 */
package com.zalmefen.cleanermaster.waterremove.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.audiofx.LoudnessEnhancer;
import android.media.audiofx.Visualizer;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ads3.AdManager;
import app.feedback.BaseLocaleActivity;
import app.listeners.MultiAdListener;
import app.listeners.VisualizerDataListener;
import app.listeners.VolumeBoosterCompletionListener;
import app.listeners.VolumeSeekBarListener;
import app.views.NativeScreenBinding;
import app.views.WaterKnobBinding;

import com.zalmefen.cleanermaster.waterremove.MyApplication;
import com.zalmefen.cleanermaster.waterremove.R;

import it.beppi.knoblibrary.Knob;

import java.io.File;
import java.io.IOException;

/**
 * Plays the track handed in as "path" and boosts it: the slider (0-100%) and the knob (ten steps of
 * 10%) set the loudness gain, up to 30 dB. The visualizer tracks the quietest and loudest level.
 */
public class VolumeBoosterActivity extends BaseLocaleActivity {
    public WaterKnobBinding binding;
    /**
     * These start values mean any first reading is lower than minLevel. A first reading above zero
     * is also higher than maxLevel.
     */
    public double minLevel = Double.MAX_VALUE;
    public double maxLevel = 0.0d;
    public MediaPlayer mediaPlayer;
    public LoudnessEnhancer loudnessEnhancer;
    public Visualizer visualizer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_volume_booster);
        // Only the read views are bound; the image and the last two text slots stay empty.
        binding = new WaterKnobBinding((RelativeLayout) findViewById(R.id.rootLayout),
                NativeScreenBinding.bind(findViewById(R.id.includeLarge)), null, null, null, null,
                (Knob) findViewById(R.id.knob), (FrameLayout) findViewById(R.id.layoutAdNativeLarge),
                (SeekBar) findViewById(R.id.seekBar), (TextView) findViewById(R.id.tvTrackName),
                (TextView) findViewById(R.id.tvBoost), null, null);
        applySystemBarStyle();
        // The extra must be set, because new File(null) throws NullPointerException.
        String path = getIntent().getStringExtra("path");
        // getName keeps the part after the last separator, so "a/b/song.mp3" shows as "song.mp3".
        binding.labelI.setText(new File(path).getName());
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(path);
            // prepare blocks until the file is ready, which lets start be called later in onCreate
            // without a prepared callback.
            mediaPlayer.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            // The return ends onCreate before the enhancer and visualizer are created. onDestroy
            // can therefore find both null.
            finish();
            return;
        }
        mediaPlayer.setOnCompletionListener(new VolumeBoosterCompletionListener(this));
        loudnessEnhancer = new LoudnessEnhancer(mediaPlayer.getAudioSessionId());
        loudnessEnhancer.setEnabled(true);
        // The visualizer needs the microphone permission.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
            visualizer = new Visualizer(mediaPlayer.getAudioSessionId());
            // The rate is half the maximum capture rate. Waveform capture is on and FFT capture is
            // off.
            visualizer.setDataCaptureListener(new VisualizerDataListener(this), Visualizer.getMaxCaptureRate() / 2, true, false);
            visualizer.setEnabled(true);
        }
        binding.seekBar.setOnSeekBarChangeListener(new VolumeSeekBarListener(this, 1));
        binding.knob.setNumberOfStates(11);
        // The eleven states run from 0 to 10, giving progress 0 to 100. For example, state 7 sets
        // 70. setProgress fires the slider's change listener, so the knob changes the gain through
        // the slider.
        binding.knob.setOnStateChanged(state -> binding.seekBar.setProgress(state * 10));
        mediaPlayer.start();
        AdManager.loadNativeAd(this, MyApplication.nativeFeatureScreenId,
                R.layout.native_ad_container_layout, new MultiAdListener(this, 8));
    }

    /** Boost in percent: 100% is a gain of 3000 mB (30 dB). */
    public void applyBoost(int percent) {
        // setTargetGain takes millibels. For example, 50% gives 50 × 30 = 1500 mB, which is 15 dB.
        loudnessEnhancer.setTargetGain(percent * 30);
        binding.labelJ.setText(percent + "%");
    }

    /** The track has ended: it starts again from the beginning. */
    public void onPlaybackCompleted() {
        // Seeking back to 0 and calling start again replays the track in a loop.
        mediaPlayer.seekTo(0);
        mediaPlayer.start();
    }

    @Override
    public void onDestroy() {
        // visualizer stays null when the permission was denied or onCreate returned early.
        if (visualizer != null) {
            visualizer.release();
        }
        if (loudnessEnhancer != null) {
            loudnessEnhancer.release();
        }
        // The player is created before the try block, so it is non-null here even after a failed
        // prepare.
        mediaPlayer.release();
        super.onDestroy();
    }
}
