/*
 * Plays a looping test sound whose loudness the slider raises. onCreate builds a MediaPlayer from
 * the raw resource and attaches a LoudnessEnhancer to its audio session. It hands the play and
 * back images to VibrateTestingClickListener 0 and 1 and the slider to VolumeSeekBarListener 0. It
 * then loads a native ad with MultiAdListener 7. onDestroy releases the effect before the player.
 */
package com.zalmefen.cleanermaster.waterremove.activity;

import android.media.MediaPlayer;
import android.media.audiofx.LoudnessEnhancer;
import android.os.Bundle;
import android.support.v4.media.LayoutBinding;
import android.widget.SeekBar;

import app.ads3.AdManager;
import app.feedback.BaseLocaleActivity;
import app.listeners.MultiAdListener;
import app.listeners.VibrateTestingClickListener;
import app.listeners.VolumeSeekBarListener;

import com.zalmefen.cleanermaster.waterremove.MyApplication;
import com.zalmefen.cleanermaster.waterremove.R;

/**
 * Sound test: the play button plays and pauses a looping test sound, and the slider sets its
 * loudness gain in millibels.
 */
public class VibrateTestingActivity extends BaseLocaleActivity {
    public LayoutBinding binding;
    public MediaPlayer mediaPlayer;
    public LoudnessEnhancer loudnessEnhancer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vibrate_testing);
        binding = new LayoutBinding(findViewById(R.id.rootLayout),
                LayoutBinding.bind(findViewById(R.id.includeLarge)), findViewById(R.id.ivBack),
                findViewById(R.id.ivPlay), findViewById(R.id.layoutAdNativeLarge),
                findViewById(R.id.tvMessage), findViewById(R.id.lottieView),
                findViewById(R.id.seekBar), 7);
        applySystemBarStyle();
        // MediaPlayer.create returns a player that is already prepared, so start can be called
        // without a prepare step. Nothing plays until then.
        mediaPlayer = MediaPlayer.create(this, R.raw.test_sound);
        mediaPlayer.setLooping(true);
        // The enhancer is tied to this player's audio session id, so the player must exist first.
        // The gain affects only this player's output.
        loudnessEnhancer = new LoudnessEnhancer(mediaPlayer.getAudioSessionId());
        loudnessEnhancer.setEnabled(true);
        findViewById(R.id.ivPlay).setOnClickListener(new VibrateTestingClickListener(this, 0));
        findViewById(R.id.ivBack).setOnClickListener(new VibrateTestingClickListener(this, 1));
        ((SeekBar) binding.endView).setOnSeekBarChangeListener(new VolumeSeekBarListener(this, 0));
        AdManager.loadNativeAd(this, MyApplication.nativeFeatureScreenId,
                R.layout.native_ad_container_layout, new MultiAdListener(this, 7));
    }

    @Override
    public void onDestroy() {
        // The effect is released before the player that owns its audio session.
        loudnessEnhancer.release();
        mediaPlayer.release();
        super.onDestroy();
    }
}
